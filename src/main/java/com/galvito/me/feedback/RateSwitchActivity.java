/*
 * Runs a score-and-comment survey screen. On create it asks the view model for rate info, and the
 * score options then fill labelFlow as equal-width chips. Picking a score stores its label, shows
 * the text box, and fills tagFlow with that score's follow-up question and rate options. Submit
 * sends the stored label and the typed text. Success shows a toast and closes the screen, while an
 * error shows a retry state that fetches again. statusHelper, created in initViews, drives the
 * success and error states.
 */
package com.galvito.me.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.analytics.Analytics;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.chip.Chip;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.widget.toolbar.NavToolBar;

import app.constants2.ColorIds;
import app.constants2.LayoutIds;
import app.constants2.StringIds;
import constants.ViewIds;

import app.binding8.FragmentEditPostBinding;

import app.display.OneShot;
import app.display.ViewUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.multistate.MultiStateContainers;
import app.multistate.MultiStateController;
import app.multistate.MultiStateHost;

import nps.DetailViewModel;

import npsmodel.PostInfo;
import npsmodel.NpsOption;

import app.model.tag.SelectableItem;

import toast.ToastUtil;

import app.util.ViewExtensionsKt2;
import app.util.ScreenUtil;
import app.util.ViewExtensionsKt;

import java.util.Iterator;

@Route(path = "/me/rateSwitch")
public final class RateSwitchActivity extends BaseViewModelActivity<FragmentEditPostBinding, DetailViewModel> {
    /**
     * Created in initViews. The handlers that switch its state skip that step while it is still
     * null.
     */
    private MultiStateHost statusHelper;
    /**
     * Label of the last chosen score chip, with a null label stored as an empty string. It stays
     * null until a chip is picked, and it is what submit sends.
     */
    private String selectedOption;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_rate_switch;
    }

    @Override
    public String getPageName() {
        return "nps";
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavToolBar toolBar = getBinding().toolBar;
        ViewUtils.setupToolbar(toolBar, this, StringIds.rate_switch_title);
        observeViewModel();
    }

    @Override
    public void initViews() {
        super.initViews();
        statusHelper = MultiStateContainers.instance.createContainer(
                getBinding().contentLayout, ViewIds.status_content);
        getBinding().labelFlow.setOnSelectedListener(this::onTagSelected);
        getBinding().countEdit.setOnTextLengthListener(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean data) {
                // A true flag from the text box turns submit off, and a false flag turns it on.
                RateSwitchActivity.this.getBinding().submitButton.setEnabled(!data);
                return Unit.INSTANCE;
            }
        });
        getBinding().submitButton.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        Analytics.trackEvent$default(Analytics.instance, "nps_click_submit", null, 2, null);
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        getViewModel().submitRate(selectedOption, String.valueOf(getBinding().countEdit.getEditText().getText()));
    }

    public final void observeViewModel() {
        getViewModel().fetchRateInfo();
        getViewModel().getRateInfo().observe(this, this::onChipGroupsLoaded);
        getViewModel().getSubmitSuccess().observe(this, this::onSubmitSuccess);
        getViewModel().getErrorEvent().observe(this, this::onRequestError);
    }

    private void onChipGroupsLoaded(PostInfo data) {
        getBinding().contentLayout.setVisibility(View.VISIBLE);
        if (statusHelper != null) {
            MultiStateController.MultiStateControllerDefaults.showSuccess$default(statusHelper, null, null, 3, null);
        }
        // Chips are built only for a non-empty option list, which also keeps the column count
        // passed to createChip above zero. With no options the content is shown, but both flows
        // stay empty.
        if (data.getOption() != null && !data.getOption().isEmpty()) {
            getBinding().labelFlow.setAdapter(createChip(true, data.getOption().size()));
            // tagFlow gets the plain adapter here, but its chips arrive only when a score is
            // selected.
            getBinding().tagFlow.setAdapter(createChipDefaults(this, false, 0, 2, null));
            getBinding().labelFlow.setChipData(getViewModel().buildScoreItems(data));
        }
    }

    private void onSubmitSuccess(Boolean data) {
        // The emitted Boolean is not checked: any emission shows the toast and finishes.
        ToastUtil.instance.show(getString(StringIds.raise_score_hint2));
        finish();
    }

    private void onRequestError(OneShot data) {
        getBinding().contentLayout.setVisibility(View.VISIBLE);
        if (statusHelper != null) {
            // The retry callback calls fetchRateInfo again, so the result comes back through
            // onChipGroupsLoaded or this handler.
            MultiStateController.MultiStateControllerDefaults.showError$default(statusHelper, null, null,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            getViewModel().fetchRateInfo();
                            return Unit.INSTANCE;
                        }
                    }, 3, null);
        }
    }

    private void onTagSelected(SelectableItem data) {
        selectedOption = data.getLabel() == null ? "" : data.getLabel();
        PostInfo postInfo = getViewModel().getRateInfo().getValue();
        // Without loaded rate info the selection only updates selectedOption.
        if (postInfo == null) {
            return;
        }
        getBinding().countEdit.setVisibility(View.VISIBLE);
        // Submit is enabled only if countEdit reports its current input as legal.
        getBinding().submitButton.setEnabled(getBinding().countEdit.getInputIsLegal());
        NpsOption match = null;
        // Takes the first option whose score equals the raw chip label. Intrinsics.areEqual also
        // counts two nulls as equal.
        for (NpsOption item : postInfo.getOption()) {
            if (Intrinsics.areEqual(item.getScore(), data.getLabel())) {
                match = item;
                break;
            }
        }
        getBinding().labelText.setText(match == null ? null : match.getNextQuestionContent());
        if (match != null) {
            // Clears the selected flag on the match's rate options before they reach tagFlow, so a
            // score picked again starts with no tag chosen.
            Iterable<SelectableItem> iterable = match.getRateOption();
            if (iterable != null) {
                Iterator<SelectableItem> it = iterable.iterator();
                while (it.hasNext()) {
                    it.next().setSelected(false);
                }
            }
        }
        // No match, or a match without rate options, empties tagFlow so the tags of the previous
        // score do not stay visible.
        getBinding().tagFlow.setChipData(match == null || match.getRateOption() == null
                ? CollectionsKt.emptyList() : match.getRateOption());
    }

    // Uses a count of 0 when bit 1 of the mask is set.
    public static FlowLayout.ItemAdapter createChipDefaults(RateSwitchActivity rateSwitchActivity, boolean z, int i, int i2, Object obj) {
        if ((i2 & 2) != 0) {
            i = 0;
        }
        // With scored false, createChip never reads the count, so the forced 0 never reaches the
        // column division.
        return rateSwitchActivity.createChip(z, i);
    }

    public final FlowLayout.ItemAdapter createChip(boolean scored, int count) {
        return new FlowLayout.ItemAdapter() {
            public TextView createItemView() {
                Chip scoreChip;
                if (scored) {
                    // Spreads the score chips evenly across the screen width.
                    int totalWidth = ScreenUtil.getScreenWidth(RateSwitchActivity.this)
                            - ViewExtensionsKt.dpToPx(RateSwitchActivity.this, 32.0f);
                    int margin = ViewExtensionsKt.dpToPx(RateSwitchActivity.this, 8.0f);
                    int columns = count;
                    FlowLayout flowLayout = RateSwitchActivity.this.getBinding().labelFlow;
                    Intrinsics.checkNotNullExpressionValue(flowLayout, "binding.rateScore");

                    // Example: a 1080 px screen with 32 dp as 96 px and 8 dp as 24 px gives 984
                    // px. With 5 options each chip is (984 - 24 * 4) / 5 = 177.6, cast down to 177
                    // px.
                    scoreChip = flowLayout.createChip(RateSwitchActivity.this, 32f,
                            (int)((totalWidth - margin * (columns - 1)) / (float) columns),
                            0f, 0f);
                } else {
                    FlowLayout flowLayout = RateSwitchActivity.this.getBinding().labelFlow;
                    Intrinsics.checkNotNullExpressionValue(flowLayout, "binding.rateScore");

                    scoreChip = flowLayout.createChip(RateSwitchActivity.this, 40f,
                            0, 4f, 10f);
                }
                // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the text is 14 sp.
                scoreChip.setTextSize(1, 14);
                // The stroke colour is set once here. Selection toggles only the stroke width (1
                // dp on, 0 off), so the outline shows only on the selected chip.
                scoreChip.setChipStrokeColorResource(ColorIds.chip_accent);
                return scoreChip;
            }

            public void onItemSelected(TextView chip) {

                // The cast holds because createItemView returns a Chip for both kinds of chip.
                Chip scoreChip = (Chip) chip;
                Context context = scoreChip.getContext();
                scoreChip.setChipStrokeWidth(ViewExtensionsKt.dpToPx(context, 1.0f));
                scoreChip.setChipBackgroundColorResource(ColorIds.chip_selected_bg);
                scoreChip.setTextColor(ViewExtensionsKt2.resolveColor(scoreChip.getContext(), ColorIds.chip_accent));
            }

            public void onItemDeselected(TextView chip) {
                Chip scoreChip = (Chip) chip;
                scoreChip.setChipStrokeWidth(0f);
                scoreChip.setChipBackgroundColorResource(ColorIds.chip_default_bg);
                scoreChip.setTextColor(ViewExtensionsKt2.resolveColor(scoreChip.getContext(), ColorIds.chip_default_text));
            }
        };
    }
}
