package com.galvito.appkit.utils.permission;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import permission.PermissionRequest;
import permission.RationaleHandler;

/**
 * A fragment without a view that asks for permissions on behalf of its activity (PermissionRequest).
 */
public final class PermissionFragment extends Fragment {
    public static final Companion companion = new Companion();
    private static final String TAG = "PermissionFragment";

    private Function1<? super Boolean, Unit> resultCallback;
    private RationaleHandler rationaleHandler;
    private final ActivityResultLauncher<String[]> launcher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);

    public static final class Companion {
        public final PermissionFragment getInstance(FragmentActivity activity) {
            FragmentManager manager = activity.getSupportFragmentManager();
            Fragment added = manager.findFragmentByTag(TAG);
            if (added instanceof PermissionFragment) {
                return (PermissionFragment) added;
            }
            PermissionFragment fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
            return fragment;
        }
    }

    public final void requestPermissionsWith(List<String> permissions, Function1<? super Boolean, Unit> resultCallback,
                                             RationaleHandler rationaleHandler, PermissionRequest request) {
        this.resultCallback = resultCallback;
        this.rationaleHandler = rationaleHandler;
        launcher.launch(permissions.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> results) {
        boolean granted = !results.isEmpty() && !results.containsValue(Boolean.FALSE);
        if (!granted && rationaleHandler != null && getActivity() != null) {
            rationaleHandler.onDenied(requireActivity());
        }
        if (resultCallback != null) {
            resultCallback.invoke(granted);
        }
    }
}
