/*
 * A TabLayout that stays in step with a ViewPager2 and reports its own scrolling. bindViewPager
 * stores the pager, attaches a TabLayoutMediator and then registers this layout's tab-selected and
 * page-change listeners. unbindViewPager removes both listeners again, so the two calls go in
 * pairs. onScrollChanged passes the new scroll position to an optional OnScrollListener.
 */
package com.galvito.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import listener.PageChangeListener;
import listener.TabSelectedListener;

public final class ScrollTabLayout extends TabLayout {
    public OnScrollListener listener;
    public ViewPager2 viewPager;
    public boolean scrollEnabled;

    /**
     * Both listeners are created once per layout so that unbindViewPager can remove the same
     * instances that bindViewPager added, since a new instance would not match and the old one
     * would stay registered.
     */
    public final TabSelectedListener tabSelectedListener = new TabSelectedListener(this);
    public final PageChangeListener pageChangeListener = new PageChangeListener(this);


    public interface OnScrollListener {
        void onScrolled(int dx, int dy);
    }

    public ScrollTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static final ViewPager2 getViewPager(ScrollTabLayout layout) {
        return layout.viewPager;
    }

    public static final boolean isScrollEnabled(ScrollTabLayout layout) {
        return layout.scrollEnabled;
    }

    public static final void setScrollEnabled(ScrollTabLayout layout, boolean enabled) {
        layout.scrollEnabled = enabled;
    }


    public final void bindViewPager(ViewPager2 viewPager2, TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy) {
        this.viewPager = viewPager2;
        // autoRefresh and smoothScroll are both true, so the tabs are rebuilt when the adapter's
        // data changes and a tab selection scrolls the pager smoothly.
        new TabLayoutMediator(this, viewPager2, true, true, tabConfigurationStrategy).attach();

        // This clears every tab-selected listener, including the one the mediator just attached
        // and any added by other callers, so afterwards only tabSelectedListener reacts to tab
        // selection.
        clearOnTabSelectedListeners();

        addOnTabSelectedListener(tabSelectedListener);
        viewPager2.registerOnPageChangeCallback(pageChangeListener);
    }

    public final void unbindViewPager() {
        removeOnTabSelectedListener(tabSelectedListener);
        ViewPager2 viewPager2 = this.viewPager;
        // The field is null until bindViewPager has run, so unbinding a layout that was never
        // bound only removes the tab listener.
        if (viewPager2 != null) {
            viewPager2.unregisterOnPageChangeCallback(pageChangeListener);
        }
    }

    public final OnScrollListener getListener() {
        return listener;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged(int dx, int dy, int oldL, int oldT) {
        // The first two arguments are the new horizontal and vertical scroll positions from
        // View.onScrollChanged, and they are forwarded as they are.
        super.onScrollChanged(dx, dy, oldL, oldT);
        OnScrollListener l = listener;
        if (l != null) {
            l.onScrolled(dx, dy);
        }
    }

    public final void setListener(OnScrollListener listener) {
        this.listener = listener;
    }
}
