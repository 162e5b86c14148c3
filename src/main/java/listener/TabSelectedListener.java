package listener;

import androidx.viewpager2.widget.ViewPager2;

import com.galvito.widget.layout.ScrollTabLayout;
import com.google.android.material.tabs.TabLayout;

/** Shows the page of the tab that the user selects in a {@link ScrollTabLayout}. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final ScrollTabLayout layout;

    public TabSelectedListener(ScrollTabLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ViewPager2 viewPager = ScrollTabLayout.getViewPager(layout);
        if (viewPager != null && !ScrollTabLayout.isScrollEnabled(layout)) {
            viewPager.setCurrentItem(tab.getPosition(), false);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
