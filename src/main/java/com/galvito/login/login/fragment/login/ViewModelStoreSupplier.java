/*
 * Returns the activity's ViewModelStore when invoked, so a fragment's lazy view model is kept in
 * the activity's store and shared by every fragment of that activity that asks for the same class.
 */
package com.galvito.login.login.fragment.login;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    /**
     * Fragment whose activity is read each time the store is needed.
     */
    public final Fragment $this_activityViewModels;

    public ViewModelStoreSupplier(Fragment $receiver) {
        super(0);
        this.$this_activityViewModels = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        // Throws IllegalStateException before attach or after detach, because requireActivity
        // refuses a missing activity.
        ComponentActivity requireActivity = this.$this_activityViewModels.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewModelStore it = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(it, "requireActivity().viewModelStore");
        return it;
    }
}
