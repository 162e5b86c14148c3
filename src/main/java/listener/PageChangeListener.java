package listener;

import androidx.viewpager2.widget.ViewPager2;

import com.galvito.widget.layout.ScrollTabLayout;

/** Marks a {@link ScrollTabLayout} as scrolling while the user drags its pager, so tab selection does not move the pager back. */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    private final ScrollTabLayout layout;

    public PageChangeListener(ScrollTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        ScrollTabLayout.setScrollEnabled(layout, state != ViewPager2.SCROLL_STATE_IDLE);
    }
}
