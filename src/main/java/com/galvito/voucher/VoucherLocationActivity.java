/*
 * Hosts a location screen inside a fragment-host layout. It sets the toolbar title, and on first
 * creation it asks the router for the fragment at "/location/main", passing along this activity's
 * intent extras, and adds it to the container under the tag "location".
 */
package com.galvito.voucher;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseDataBindingActivity;
import com.galvito.widget.toolbar.NavToolBar;

import app.display.ViewUtils;
import app.binding9.FragmentHostBinding;
import router.Router;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Route(path = "/voucher/location")
public final class VoucherLocationActivity extends BaseDataBindingActivity<FragmentHostBinding> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NavToolBar navToolBar = getBinding().toolBar;
        ViewUtils.setupToolbar(navToolBar, this, R.string.location);
        // Runs only on a fresh start. After recreation the fragment manager restores the fragment,
        // so adding it again would stack a second copy.
        if (bundle == null) {
            Object resolve = Router.INSTANCE.navigateForResult("/location/main", getIntent().getExtras());
            if (resolve instanceof Fragment) {
            } else {
                // A router result that is not a Fragment becomes null, leaving the container
                // empty.
                resolve = null;
            }
            Fragment fragment = (Fragment) resolve;
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragmentContainer, fragment, "location").commit();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_host;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
