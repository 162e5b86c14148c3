package ui.transform;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class ScalePageTransformer implements ViewPager2.PageTransformer {

    public final float minScale;

    public ScalePageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();

        page.setPivotY(page.getHeight() / 2f);
        page.setPivotX(pageWidth / 2f);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);

        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0)

                // Scale the page down (between minScale and 1)
                float scaleFactor = minScale
                        + (1 - minScale) * (1 + position);

                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f * (1 - position)));

            } else { // [0,1]
                // Scale the page down (between minScale and 1)
                float scaleFactor = minScale
                        + (1 - minScale) * (1 - position);

                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                page.setPivotX(pageWidth * (0.5f * (1 - position)));
            }
        } else { // (1,+Infinity)
            // This page is way off-screen to the right.
            page.setPivotX(0f);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }

}
