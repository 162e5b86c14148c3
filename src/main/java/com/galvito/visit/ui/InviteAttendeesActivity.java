package com.galvito.visit.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.visit.model.InviteEmail;
import com.galvito.visit.model.InviteInfo;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListScreenBinding;
import app.resources.LayoutIds;
import app.resources.R;
import app.ui.InviteEmailAdapter;
import kotlin.Unit;
import visit.viewmodel.InviteAttendeesViewModel;

/**
 * 邀请参会者: the visit's organiser enters an e-mail, or picks attendees invited before, and sends the invitations.
 * Opened by the visit detail and the visits list with the visit's "orderId".
 */
public final class InviteAttendeesActivity extends BaseViewModelActivity<ListScreenBinding, InviteAttendeesViewModel> {
    public InviteEmailAdapter adapter;

    @Override
    public String getPageName() {
        return "invite_attendees";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.listScreen;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    @Override
    public void initViews() {
        super.initViews();
        getViewModel().updateInviteInfo(getIntent().getStringExtra("orderId"), null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new InviteEmailAdapter(new ArrayList<>(), true, (index, email) -> {
            getViewModel().getInviteEmails().set(index, email);
            getViewModel().syncSelection();
            refreshSendEnabled();
            return Unit.INSTANCE;
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().itemHeader.emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                refreshSendEnabled();
            }
        });
        getViewModel().getInviteInfoLiveData().observe(this, this::showInviteInfo);
        getViewModel().getSendDone().observe(this, done -> send());
    }

    private void showInviteInfo(InviteInfo info) {
        getViewModel().setInviteEmails(info.getInviteHistoryList());
        adapter.setItems(getViewModel().getInviteEmails());
        getBinding().itemHeader.countText.setText(getString(R.string.invite_attendees_count, info.getInviteHistoryList().size(), info.getInviteLimit()));
    }

    /** Sending needs an e-mail entered or an attendee picked. */
    public final void refreshSendEnabled() {
        boolean picked = false;
        for (InviteEmail email : getViewModel().getInviteEmails()) {
            picked |= email.isSelected();
        }
        getViewModel().getAnySelected().setValue(picked || getInput().trim().length() > 0);
    }

    /** The view model checks the e-mails, then sends them or asks the organiser to check them. */
    public final void send() {
        List<String> picked = new ArrayList<>();
        for (InviteEmail email : getViewModel().getInviteEmails()) {
            if (email.isSelected()) {
                picked.add(email.getEmail());
            }
        }
        getViewModel().setSendPending(true);
        getViewModel().verifyEmails(this, picked, getInput().trim());
    }

    private String getInput() {
        return String.valueOf(getBinding().itemHeader.emailEdit.getText());
    }
}
