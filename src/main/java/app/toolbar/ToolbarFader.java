/*
 * Fades a toolbar's background, centred title and line from transparent to opaque as the content
 * below scrolls. The constructor starts fully transparent and posts a measurement of the fade
 * distance to run later. It then listens for scroll changes on a ScrollView or NestedScrollView,
 * or for offset changes on an AppBarLayout. Both listeners feed a scroll amount into onScrolled,
 * which turns it into an alpha for applyAlpha.
 */
package app.toolbar;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.galvito.widget.toolbar.NavToolBar;

import app.util.ViewExtensionsKt2;
import app.util.ScreenUtil;
import app.util.ViewExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.ColorIds;
import res.DimenIds;

public final class ToolbarFader {
    public final int color;
    public final Context context;
    public final int fadeStart;
    public final NavToolBar toolbar;
    public final View topView;
    /**
     * This is zero until the measurement posted from the constructor has run.
     */
    public int fadeDistance;

    public ToolbarFader(NavToolBar toolbar, View topView, View scrollView, int color) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(topView, "topView");
        Intrinsics.checkNotNullParameter(scrollView, "scrollView");
        this.toolbar = toolbar;
        this.topView = topView;
        this.color = color;
        Context context = toolbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        this.context = context;
        this.fadeStart = ViewExtensionsKt.dpToPx(context, 30.0f);
        applyAlpha(0.0f);
        // The measurement goes through the view's message queue instead of running during
        // construction; until it runs, fadeDistance stays 0.
        topView.post(() -> measureFadeDistance(ToolbarFader.this));
        // Other view types get no listener, so the toolbar then stays at its starting alpha of 0.
        if ((scrollView instanceof ScrollView) || (scrollView instanceof NestedScrollView)) {
            scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(ToolbarFader.this, v, scrollX, scrollY, oldScrollX, oldScrollY));
        } else if (scrollView instanceof AppBarLayout) {
            ((AppBarLayout) scrollView).addOnOffsetChangedListener((appBarLayout, verticalOffset) -> onOffsetChanged(ToolbarFader.this, appBarLayout, verticalOffset));
        }
    }

    public static final void onScrollChanged(ToolbarFader toolbarFader, View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Intrinsics.checkNotNullParameter(toolbarFader, "this$0");
        toolbarFader.onScrolled(scrollY);
    }

    public static final void onOffsetChanged(ToolbarFader toolbarFader, AppBarLayout appBarLayout, int verticalOffset) {
        Intrinsics.checkNotNullParameter(toolbarFader, "this$0");
        // The AppBarLayout offset is 0 when fully expanded and turns negative as it collapses, so
        // its size is the scroll amount.
        toolbarFader.onScrolled(Math.abs(verticalOffset));
    }

    public static final void measureFadeDistance(ToolbarFader toolbarFader) {
        Intrinsics.checkNotNullParameter(toolbarFader, "this$0");
        // The fade distance is the top view's layout height minus the toolbar height and the
        // status bar height. Example: a 300px header, a 56px toolbar and a 24px status bar give
        // 220px.
        int dimensionPixelSize = toolbarFader.topView.getLayoutParams().height - toolbarFader.context.getResources().getDimensionPixelSize(DimenIds.toolbarHeight);
        Context context = toolbarFader.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        toolbarFader.fadeDistance = dimensionPixelSize - ScreenUtil.getStatusBarHeight(context);
    }

    public final void applyAlpha(float alpha) {
        NavToolBar navToolBar = this.toolbar;
        Context context = navToolBar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "toolbar.context");
        navToolBar.setBackgroundColor(ViewExtensionsKt2.resolveColor(context, this.color));
        // mutate gives this background its own drawable state, so the alpha change does not reach
        // other views that share it. Alpha 0.5 becomes 127 after truncation.
        navToolBar.getBackground().mutate().setAlpha((int) (255 * alpha));
        navToolBar.setCenterTitleAlpha(alpha);
        navToolBar.setLineAlpha(alpha);
    }

    // Maps the scroll amount between fadeStart and fadeDistance to an alpha clamped to [0, 1].
    public final void onScrolled(float scrolled) {
        float alpha;
        int distance = this.fadeDistance;
        int start = this.fadeStart;
        int range = distance - start;
        // A zero scroll resets to transparent. Equal fadeDistance and fadeStart would otherwise
        // make the division below divide by zero.
        if (((scrolled > 0.0f ? 1 : (scrolled == 0.0f ? 0 : -1)) == 0) || range == 0) {
            applyAlpha(0.0f);
            return;
        }
        // Example: fadeStart 90px, fadeDistance 390px and a scroll of 240px give (240-90)/300 =
        // 0.5. A scroll of 500px gives about 1.37, which is clamped to 1.
        float fraction = (scrolled - start) / range;
        if (fraction > 1.0f) {
            alpha = 1.0f;
        } else {
            alpha = fraction < 0.0f ? 0.0f : fraction;
        }
        applyAlpha(alpha);
    }

    public /* synthetic */ ToolbarFader(NavToolBar toolbar, View topView, View scrollView, int color, int mask, DefaultConstructorMarker marker) {
        // Mask bit 8 replaces color with ColorIds.toolbarBackground; the other arguments are taken
        // as passed.
        this(toolbar, topView, scrollView, (mask & 8) != 0 ? ColorIds.toolbarBackground : color);
    }
}
