package zj;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/** The entry pass's pages (the QR code, then the door unlock when the visit has key cards), and their dots. */
public final class AesCipher extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public AesCipher(Fragment host, List<Fragment> fragments) {
        super(host);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    public Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /** Marks the dot of the page shown. */
    public void updateIndicator(View indicator, int position) {
        if (indicator instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) indicator;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setSelected(i == position);
            }
        }
    }
}
