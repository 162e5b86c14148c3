/*
 * LiveData that hands each value from setValue to at most one of the observers registered through
 * observe. setValue raises the shared pending flag before dispatching. Each observer added through
 * observe is wrapped so that it forwards a value only if it can atomically clear that flag. A
 * second observer, or an observer that becomes active again and is re-sent the current value,
 * finds the flag cleared and receives nothing.
 */
package app.display;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    // Set on each new value and cleared by the first observer that receives it.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        super.observe(owner, new Observer() {

            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                SingleEventLiveData.dispatchIfPending(SingleEventLiveData.this, observer, obj);
            }
        });
    }

    public static final void dispatchIfPending(SingleEventLiveData singleEventLiveData, Observer observer, Object obj) {
        Intrinsics.checkNotNullParameter(singleEventLiveData, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet lets exactly one wrapper through per setValue; with two observers,
        // whichever one LiveData dispatches to first gets the value.
        if (singleEventLiveData.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

    @Override
    public void setValue(T t) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers synchronously and they check the flag.
        this.pending.set(true);
        super.setValue(t);
    }
}
