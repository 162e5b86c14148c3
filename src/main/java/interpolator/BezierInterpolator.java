package interpolator;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/** Cubic Bezier easing curves (the CSS cubic-bezier control points). */
public final class BezierInterpolator {
    private BezierInterpolator() {
    }

    public static Interpolator create(float x1, float y1, float x2, float y2) {
        return PathInterpolatorCompat.create(x1, y1, x2, y2);
    }
}
