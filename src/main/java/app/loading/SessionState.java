package app.loading;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentContainerView;

/**
 * The loading indicator of a screen part, driven by messages on the main thread: 1 shows a progress spinner over
 * the view (when it is a frame or its parent is a frame other than a fragment container), 2 hides it.
 */
public final class SessionState extends Handler {
    public static final int SHOW = 1;
    public static final int HIDE = 2;

    private final View view;
    private ProgressBar progress;

    public SessionState(View view) {
        super(Looper.getMainLooper());
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SHOW) {
            show();
        } else if (msg.what == HIDE && progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    private void show() {
        if (progress == null) {
            ViewGroup host = view instanceof FrameLayout ? (ViewGroup) view
                    : view != null && view.getParent() instanceof FrameLayout ? (ViewGroup) view.getParent() : null;
            // A fragment container holds only fragments' views, a scroll view only its one child
            if (host == null || host instanceof FragmentContainerView || host instanceof androidx.core.widget.NestedScrollView) {
                return;
            }
            progress = new ProgressBar(host.getContext());
            host.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        progress.setVisibility(View.VISIBLE);
    }
}
