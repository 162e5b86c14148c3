// Stand-in for BannerViewPager (com.github.zhpan-bb / io.github.zhpanvip:bannerviewpager, not served here): a pager of
// the adapter's pages that keeps the indicator and page settings it is given. No indicator drawing, no auto-scroll.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager extends RelativeLayout {
    private final ViewPager2 pager;
    private BaseBannerAdapter adapter;
    private Lifecycle lifecycle;
    private int indicatorStyle, indicatorSlideMode, indicatorGravity, indicatorGap, indicatorHeight, pageMargin;
    private int normalColor, checkedColor, normalWidth, checkedWidth;
    private final int[] indicatorMargin = new int[4];

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public BannerViewPager setIndicatorStyle(int style) { indicatorStyle = style; return this; }

    public BannerViewPager setIndicatorSlideMode(int mode) { indicatorSlideMode = mode; return this; }

    public BannerViewPager setIndicatorGravity(int gravity) { indicatorGravity = gravity; return this; }

    public BannerViewPager setIndicatorSliderGap(int gap) { indicatorGap = gap; return this; }

    public BannerViewPager setIndicatorHeight(int height) { indicatorHeight = height; return this; }

    public BannerViewPager setIndicatorSliderColor(int normal, int checked) {
        normalColor = normal;
        checkedColor = checked;
        return this;
    }

    public BannerViewPager setIndicatorSliderWidth(int normal, int checked) {
        normalWidth = normal;
        checkedWidth = checked;
        return this;
    }

    public BannerViewPager setIndicatorMargin(int left, int top, int right, int bottom) {
        indicatorMargin[0] = left;
        indicatorMargin[1] = top;
        indicatorMargin[2] = right;
        indicatorMargin[3] = bottom;
        return this;
    }

    public BannerViewPager setPageMargin(int margin) { pageMargin = margin; return this; }

    public BannerViewPager setLifecycleRegistry(Lifecycle lifecycle) { this.lifecycle = lifecycle; return this; }

    public BannerViewPager setAdapter(BaseBannerAdapter adapter) { this.adapter = adapter; return this; }

    /** Builds the pager with the adapter set before. */
    public void create() {
        pager.setAdapter(adapter);
    }

    /** Shows the pages of the list (none when null). */
    @SuppressWarnings("unchecked")
    public void refreshData(List list) {
        if (adapter != null) adapter.setData(list);
    }
}
