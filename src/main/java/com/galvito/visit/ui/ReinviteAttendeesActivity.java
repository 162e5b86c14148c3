/*
 * Screen that lists a visit's earlier invite emails so attendees can be invited again. The intent
 * supplies an order id and an InviteInfo, which go to the view model. When the view model
 * publishes invite info, its history becomes the view model's email list and is pushed into the
 * adapter. Row edits flow back through AttendeeInviteUpdater, and any select-all change redraws
 * every row.
 */
package com.galvito.visit.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.visit.model.InviteEmail;
import com.galvito.visit.model.InviteInfo;

import kotlin.Unit;

import app.resources.LayoutIds;

import app.ui.InviteEmailAdapter;

import java.util.ArrayList;

import app.databinding.NavListBinding;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.analytics.Analytics;

import visit.viewmodel.InviteAttendeesViewModel;

@Route(path = "/visit/reinvite_attendees")
public final class ReinviteAttendeesActivity extends BaseViewModelActivity<NavListBinding, InviteAttendeesViewModel> {

    /**
     * Stays null until setupAdapter runs, which is why both observers check it before use.
     */
    public InviteEmailAdapter adapter;

    @Override
    public String getPageName() {
        return "reinvite";
    }

    @Override
    public void bindViewModel() {
        this.getBinding().setModel(this.getViewModel());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.navList;
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle extras = getIntent().getExtras();
        // With no extras at all, the view model receives neither an order id nor invite info.
        if (extras != null) {
            getViewModel().updateInviteInfo(extras.getString("orderId"), (InviteInfo) extras.getParcelable("invite_emails"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupCancelButton();
        setupAdapter();
        observeData();
    }

    public final void setupCancelButton() {
        getBinding().navToolBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Mask 2 leaves the parameter after the event name at its default, so the null
                // passed in its place is not used.
                Analytics.trackEvent$default(Analytics.instance, "reinvite_click_cancel", null, 2, null);
                ReinviteAttendeesActivity.this.finish();
            }
        });
    }

    public final void setupAdapter() {
        // Starts with an empty list; rows appear only once invite info is observed.
        adapter = new InviteEmailAdapter(
                new ArrayList<>(),
                true,
                new AttendeeInviteUpdater()
        );
        getBinding().itemList.setAdapter(adapter);
    }

    public final void observeData() {
        getViewModel().getInviteInfoLiveData().observe(this, info -> onInviteInfoChanged(this, info));
        getViewModel().getSelectAllState().observe(this, selectAll -> onSelectAllChanged(this, selectAll));
    }

    private static void onInviteInfoChanged(ReinviteAttendeesActivity this$0, InviteInfo info) {
        // The history is stored in the view model first, and the adapter is then fed from the view
        // model's list rather than from info directly.
        this$0.getViewModel().setInviteEmails(info.getInviteHistoryList());
        InviteEmailAdapter inviteEmailAdapter = this$0.adapter;
        if (inviteEmailAdapter != null) {
            inviteEmailAdapter.setItems(this$0.getViewModel().getInviteEmails());
        }
    }

    private static void onSelectAllChanged(ReinviteAttendeesActivity this$0, Boolean selectAll) {
        InviteEmailAdapter inviteEmailAdapter = this$0.adapter;
        if (inviteEmailAdapter != null) {
            // The new flag value itself is ignored; a full redraw lets each row re-read its
            // selection state.
            inviteEmailAdapter.notifyDataSetChanged();
        }
    }

    // Stores an edited invite email back into the view model's list.
    private final class AttendeeInviteUpdater extends Lambda<Unit> implements Function2<Integer, InviteEmail, Unit> {

        AttendeeInviteUpdater() {
            super(2);
        }

        @Override
        public Unit invoke(Integer index, InviteEmail info) {
            invoke(index.intValue(), info);
            return Unit.INSTANCE;
        }

        public final void invoke(int index, InviteEmail info) {
            // Replaces the entry at the edited row's position, then syncSelection brings the view
            // model's selection state in line with the changed list.
            ReinviteAttendeesActivity.this.getViewModel().getInviteEmails().set(index, info);
            ReinviteAttendeesActivity.this.getViewModel().syncSelection();
        }
    }
}
