/*
 * Starts media selection from an activity or fragment through a headless InvisibleSelPicFragment
 * kept under a fixed tag. On each pickMedia call a FragmentHost finds or adds that fragment, then
 * hands the result callback to pickImages or pickImagesDirect depending on ImageLoaderProvider's
 * picker flag. setSelectionLimit writes into that shared provider object rather than into the
 * host, and returns the host so calls can be chained. The Companion builds hosts from an activity
 * only.
 */
package picker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvito.widget.imagepicker.model.MediaData;
import com.galvito.widget.imagepicker.ui.InvisibleSelPicFragment;

import provider.ImageLoaderProvider;

import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MediaPicker {

    public static final class FragmentHost {
        /**
         * Weak references avoid keeping a finished activity or fragment alive; once both are
         * cleared, getFragmentManager returns null.
         */
        public WeakReference<FragmentActivity> activityRef;
        public WeakReference<Fragment> fragmentRef;

        public FragmentHost(FragmentActivity activity, Fragment fragment) {
            this.activityRef = new WeakReference<>(activity);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        public final void pickMedia(Function1<? super List<MediaData>, Unit> func) {
            InvisibleSelPicFragment pickerFragment = findOrAddFragment();
            if (ImageLoaderProvider.INSTANCE.isPickerEnabled()) {
                if (pickerFragment != null) {
                    pickerFragment.pickImages(func);
                }
            } else {
                if (pickerFragment != null) {
                    pickerFragment.pickImagesDirect(func);
                }
            }
        }

        public final FragmentActivity getActivity() {
            return activityRef != null ? activityRef.get() : null;
        }

        public final Fragment getFragment() {
            return fragmentRef != null ? fragmentRef.get() : null;
        }

        /**
         * A fragment host takes priority and uses its child manager, so the picker is scoped to
         * that fragment; otherwise the activity's support manager is used.
         */
        public final FragmentManager getFragmentManager() {
            Fragment fragment = getFragment();
            if (fragment != null) {
                Fragment parent = getFragment();
                return parent != null ? parent.getChildFragmentManager() : null;
            } else {
                FragmentActivity activity = getActivity();
                return activity != null ? activity.getSupportFragmentManager() : null;
            }
        }

        // Reuses the headless picker fragment if already attached, otherwise adds a new one
        public final InvisibleSelPicFragment findOrAddFragment() {
            FragmentManager fm = getFragmentManager();
            Fragment existing = fm != null ? fm.findFragmentByTag("InvisibleSelPicFragment") : null;
            if (existing != null) {
                return (InvisibleSelPicFragment) existing;
            }
            // With no fragment manager, the new fragment is returned without being attached.
            InvisibleSelPicFragment fragment = new InvisibleSelPicFragment();
            if (fm != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                if (transaction != null) {
                    FragmentTransaction added = transaction.add(fragment, "InvisibleSelPicFragment");
                    if (added != null) {
                        // commitNowAllowingStateLoss attaches synchronously, so the next lookup by
                        // tag finds this fragment instead of adding a duplicate, and it proceeds
                        // even after state has been saved.
                        added.commitNowAllowingStateLoss();
                    }
                }
            }
            return fragment;
        }

        public final FragmentHost setSelectionLimit(int limit) {
            ImageLoaderProvider.INSTANCE.setSelectionLimit(limit);
            return this;
        }
    }

    public static final class Companion {
        public Companion() {}

        /**
         * The fragment is null here, so the picker attaches to the activity's support fragment
         * manager.
         */
        public final FragmentHost create(AppCompatActivity activity) {
            return new FragmentHost(activity, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}
