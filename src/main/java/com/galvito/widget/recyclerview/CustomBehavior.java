/*
 * Adjusts the app bar's drag behaviour so that a touch down or up first stops any fling still
 * running in an inherited scroller. The scroller is reached through reflection, and then the usual
 * interception logic decides.
 */
package com.galvito.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    public CustomBehavior(){

    }

    // Reads a field declared three levels up the class hierarchy via reflection.
    private Object getSuperSuperField(Object instance, String name) {
        Object mValue = null;
        try {
            // The three steps are counted from the runtime class, so a subclass of this behavior
            // would shift which class is searched.
            Field mHider = instance.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(name);
            mHider.setAccessible(true);
            mValue = mHider.get(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mValue;
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP){
            // Stop any running fling of the inherited scroller on touch down or up.
            Object scroller = getSuperSuperField(this,"scroller");
            // A null here covers both a failed lookup and a scroller that was never created, so
            // the abort is skipped.
            if(scroller != null && scroller instanceof OverScroller){
                ((OverScroller)scroller).abortAnimation();
            }

        }

        // The interception decision itself is left to the inherited behavior.
        return super.onInterceptTouchEvent(parent, child, event);
    }
}
