/*
 * Holds a data binding that a lifecycle observer clears once its owner is destroyed. On destroy,
 * the observer detaches itself and posts the clearing to its handler, so the binding turns null
 * only after the current callback returns. The handler must be assigned before onDestroy runs, as
 * it is used without a null check.
 */
package com.galvito.appkit.databinding;

import android.os.Handler;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewBindingProperty {
    /**
     * Becomes null once the observer's posted clear has run, so readers must allow for null
     * afterwards.
     */
    public ViewDataBinding binding;

    public final void setBinding(ViewDataBinding viewDataBinding) {
        this.binding = viewDataBinding;
    }

    public final class BindingLifecycleObserver implements DefaultLifecycleObserver {

        public Handler handler;

        public ViewBindingProperty property;

        /**
         * Nulls the given property's binding; the property itself must not be null.
         */
        public static final void clearProperty(ViewBindingProperty property) {
            property.setBinding(null);
        }

        @Override
        public void onCreate(LifecycleOwner owner) {
            // Start, resume, pause and stop likewise only delegate to the interface's default
            // methods.
            DefaultLifecycleObserver.super.onCreate(owner);
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStart(owner);
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onStop(owner);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            // Removing itself first stops this observer from receiving further events from the
            // owner's lifecycle.
            owner.getLifecycle().removeObserver(this);
            // Copying the fields to locals lets the posted lambda capture the values held at
            // destroy time.
            Handler handler = this.handler;
            ViewBindingProperty property = this.property;
            // the binding is cleared after the current destroy dispatch has finished
            handler.post(() -> clearProperty(property));
        }
    }
}
