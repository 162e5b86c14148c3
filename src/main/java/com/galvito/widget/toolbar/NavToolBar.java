package com.galvito.widget.toolbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.galvito.app.R;

/**
 * The app's top bar: a back icon (or a left text) at the start, a centre title, a right text or icon at the end and
 * a 1px line at the bottom. The bar is 44dp high plus its paddings (screens under a transparent status bar add the
 * status bar height as top padding). The line starts invisible: screens show it with setLineAlpha(1f), and
 * app.toolbar.ToolbarFader fades it in with the background and the title as a page scrolls.
 */
public class NavToolBar extends RelativeLayout {

    public enum PageMode {
        // A page reached from the bottom tabs or at the end of a flow: no way back, no back icon.
        MAIN_PAGE
    }

    private static final int BAR_HEIGHT_DP = 44;

    private final FrameLayout leftLayout;
    private final ImageView backView;
    private final TextView leftTextView;
    private final TextView centerTextView;
    private final LinearLayout rightLayout;
    private final TextView rightTextView;
    private final ImageView rightImageView;
    private final View lineView;

    private OnClickListener backClickListener;

    //######################################## constructors ###############################################

    public NavToolBar(Context context) {
        this(context, null);
    }

    public NavToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int barHeight = dp(BAR_HEIGHT_DP);

        leftLayout = new FrameLayout(context);
        leftLayout.setId(View.generateViewId());
        backView = new AppCompatImageView(context);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        backView.setImageResource(R.drawable.ic_nav_back);
        leftLayout.addView(backView, new FrameLayout.LayoutParams(barHeight, barHeight, Gravity.CENTER_VERTICAL));
        leftTextView = new AppCompatTextView(context);
        leftTextView.setGravity(Gravity.CENTER_VERTICAL);
        leftTextView.setPadding(dp(16), 0, dp(16), 0);
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        leftTextView.setTextColor(Color.parseColor("#333333"));
        leftTextView.setVisibility(View.GONE);
        leftLayout.addView(leftTextView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER_VERTICAL));
        leftLayout.setOnClickListener(this::onBackClick);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(leftLayout, leftParams);

        rightLayout = new LinearLayout(context);
        rightLayout.setId(View.generateViewId());
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView = new AppCompatTextView(context);
        rightTextView.setGravity(Gravity.CENTER_VERTICAL);
        rightTextView.setPadding(dp(16), 0, dp(16), 0);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        rightTextView.setTextColor(Color.parseColor("#333333"));
        rightTextView.setVisibility(View.GONE);
        rightLayout.addView(rightTextView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, barHeight));
        rightImageView = new AppCompatImageView(context);
        rightImageView.setScaleType(ImageView.ScaleType.CENTER);
        rightImageView.setVisibility(View.GONE);
        rightLayout.addView(rightImageView, new LinearLayout.LayoutParams(barHeight, barHeight));
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(rightLayout, rightParams);

        centerTextView = new AppCompatTextView(context);
        centerTextView.setGravity(Gravity.CENTER);
        centerTextView.setSingleLine(true);
        centerTextView.setEllipsize(TextUtils.TruncateAt.END);
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f);
        centerTextView.setTypeface(Typeface.DEFAULT_BOLD);
        centerTextView.setTextColor(Color.parseColor("#222222"));
        // The layout may give the title (android:title); a screen's setCenterText replaces it.
        android.content.res.TypedArray title = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        centerTextView.setText(title.getText(0));
        title.recycle();
        LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight);
        centerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Kept clear of the widest of the two sides, so that the title stays centred.
        centerParams.leftMargin = barHeight + dp(16);
        centerParams.rightMargin = barHeight + dp(16);
        addView(centerTextView, centerParams);

        lineView = new View(context);
        lineView.setBackgroundColor(Color.parseColor("#E5E5E5"));
        lineView.setAlpha(0f);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(lineView, lineParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = dp(BAR_HEIGHT_DP) + getPaddingTop() + getPaddingBottom();
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    //######################################## left ###############################################

    public final void setBackClickListener(OnClickListener listener) {
        this.backClickListener = listener;
    }

    public final void setNavigationClickListener(OnClickListener listener) {
        setBackClickListener(listener);
    }

    public final void setLeftClickListener(OnClickListener listener) {
        setBackClickListener(listener);
    }

    public final void setOnLeftClickListener(OnClickListener listener) {
        setBackClickListener(listener);
    }

    // Without a listener the back icon leaves the screen: a click listener set on the whole bar gets the click
    // (WebLinkActivity goes back in its web view that way), else the hosting Activity finishes.
    private void onBackClick(View view) {
        if (backClickListener != null) {
            backClickListener.onClick(view);
        } else if (hasOnClickListeners()) {
            performClick();
        } else {
            Activity activity = findActivity(getContext());
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public final void setLeftDrawable(int resId) {
        backView.setImageResource(resId);
    }

    // Replaces the back arrow by a plain colour (a transparent one clears it), for a bar that shows a left text.
    public final void setClearBackDrawable(int color) {
        backView.setImageDrawable(new ColorDrawable(color));
    }

    public final void setBackVisible(int visibility) {
        backView.setVisibility(visibility);
    }

    public final void setLeftText(CharSequence text) {
        leftTextView.setText(text);
        leftTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public final void setPageMode(PageMode mode) {
        leftLayout.setVisibility(mode == PageMode.MAIN_PAGE ? View.GONE : View.VISIBLE);
    }

    //######################################## centre ###############################################

    public final void setCenterText(CharSequence text) {
        centerTextView.setText(text);
    }

    public final void setCenterTitleAlpha(float alpha) {
        centerTextView.setAlpha(alpha);
    }

    //######################################## right ###############################################

    public final void setRightText(CharSequence text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public final void setRightText(int resId) {
        setRightText(getContext().getString(resId));
    }

    public final void setRightTitleColor(int color) {
        rightTextView.setTextColor(color);
    }

    public final void boldRightTitle() {
        rightTextView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public final void showRightTitle() {
        rightLayout.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.VISIBLE);
    }

    public final void setRightDrawable(int resId) {
        rightImageView.setImageResource(resId);
        rightImageView.setVisibility(View.VISIBLE);
    }

    public final void setRightVisible(int visibility) {
        rightLayout.setVisibility(visibility);
    }

    public final void setRightClickListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }

    public final void setOnRightClickListener(OnClickListener listener) {
        setRightClickListener(listener);
    }

    //######################################## line ###############################################

    public final void setLineAlpha(float alpha) {
        lineView.setAlpha(alpha);
    }

    //######################################## helpers ###############################################

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
