/*
 * Fragment that records whether it is resumed and keeps, in binding, a lazily built SessionState
 * made from getView(). The lazy is replaced after each view destruction, so every view gets its
 * own instance.
 */
package com.galvito.appkit.base;

import androidx.fragment.app.Fragment;

import app.loading.SessionState;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

public class ViewBindingFragment extends Fragment {
    public boolean resumed;

    public Lazy binding = createBinding();

    private Lazy createBinding() {
        return LazyKt.lazy(new Function0<SessionState>() {
            @Override
            public SessionState invoke() {
                // Unlike requireView(), getView() returns null when there is no view, so
                // evaluating too early passes null.
                return new SessionState(getView());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A fresh lazy keeps the next view from reusing the old SessionState.
        this.binding = createBinding();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.resumed = false;
    }
}
