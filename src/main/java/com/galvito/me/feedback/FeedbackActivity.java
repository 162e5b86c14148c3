/*
 * Shows a toolbar screen with two tappable texts. Tapping mSubtitleText logs an event and routes
 * to the rate-switch screen. Tapping mTitleText logs an event and opens customer support on the
 * feedback topic.
 */
package com.galvito.me.feedback;

import android.os.Bundle;
import android.view.View;

import app.analytics.Analytics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseActivity;
import com.galvito.widget.toolbar.NavToolBar;

import app.constants2.StringIds;

import app.binding8.ToolbarLayoutBinding;

import app.display.ViewUtils;

import router.Router;

import support.CustomerSupport;
import support.SupportTopic;

@Route(path = "/me/feedback")
public final class FeedbackActivity extends BaseActivity {
    private ToolbarLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content before initListeners runs, because
        // the listeners attach to its views.
        binding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        NavToolBar toolBar = binding.mToolbar;
        ViewUtils.setupToolbar(toolBar, this, StringIds.feedback_title);
        initListeners();
    }

    public final void initListeners() {
        binding.mSubtitleText.setOnClickListener(this::onRateClick);
        binding.mTitleText.setOnClickListener(this::onFeedbackClick);
    }

    private void onRateClick(View view) {
        // Each handler logs its event first and only then navigates or opens support.
        Analytics.trackEvent$default(Analytics.instance, "feedback_click_rate", null, 2, null);
        Router.navigateWithCallback$default(Router.INSTANCE, this, "/me/rateSwitch", null, 0, null, null, 60, null);
    }

    private void onFeedbackClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "feedback_click_feedback", null, 2, null);
        CustomerSupport.instance.open(this, SupportTopic.FEED_BACK);
    }

}
