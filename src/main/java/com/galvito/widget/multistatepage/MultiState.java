package com.galvito.widget.multistatepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One state of a multi-state page (app/multistate): its view is made once, put in the page's container while the
 * state shows and taken out when another state replaces it. Success shows the page's own content; Error, Empty and
 * Skeleton cover it, each from an optional layout.
 */
public abstract class MultiState {
    private View multiStateView;

    protected abstract View onCreateMultiStateView(Context context, ViewGroup container);

    public final View getOrCreateMultiStateView(Context context, ViewGroup container) {
        if (multiStateView == null) {
            multiStateView = onCreateMultiStateView(context, container);
        }
        return multiStateView;
    }

    public final View getMultiStateView() {
        return multiStateView;
    }

    public void onMultiStateViewCreated(View view) {
    }

    public void onFinished(View view) {
    }

    static View inflateOrBlank(Context context, ViewGroup container, int layoutId) {
        if (layoutId != 0) {
            return LayoutInflater.from(context).inflate(layoutId, container, false);
        }
        return new FrameLayout(context);
    }

    /** The page's own content: no cover. */
    public static class Success extends MultiState {
        @Override
        protected View onCreateMultiStateView(Context context, ViewGroup container) {
            return new View(context);
        }
    }

    /** A failed load; a tap on it retries. */
    public static class Error extends MultiState {
        private final int layoutId;
        private Function0<Unit> retry;

        public Error() {
            this(0);
        }

        public Error(int layoutId) {
            this.layoutId = layoutId;
        }

        public final void setRetry(Function0<Unit> retry) {
            this.retry = retry;
        }

        @Override
        protected View onCreateMultiStateView(Context context, ViewGroup container) {
            View view = inflateOrBlank(context, container, layoutId);
            view.setOnClickListener(v -> {
                if (retry != null) {
                    retry.invoke();
                }
            });
            return view;
        }
    }

    /** Nothing to show. */
    public static class Empty extends MultiState {
        private final int layoutId;

        public Empty() {
            this(0);
        }

        public Empty(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        protected View onCreateMultiStateView(Context context, ViewGroup container) {
            return inflateOrBlank(context, container, layoutId);
        }
    }

    /** Placeholder rows while loading: the skeleton layout repeated itemSize times. */
    public static class Skeleton extends MultiState {
        private final int layoutId;
        private int itemSize = 1;

        public Skeleton() {
            this(0);
        }

        public Skeleton(int layoutId) {
            this.layoutId = layoutId;
        }

        public final void setItemSize(int itemSize) {
            this.itemSize = itemSize;
        }

        @Override
        protected View onCreateMultiStateView(Context context, ViewGroup container) {
            LinearLayout rows = new LinearLayout(context);
            rows.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; layoutId != 0 && i < itemSize; i++) {
                rows.addView(LayoutInflater.from(context).inflate(layoutId, rows, false));
            }
            return rows;
        }
    }
}
