/*
 * Edits the user's first and last name. initFromIntent seeds the view model from the first_name
 * and last_name extras sent by the profile editor and opens the keyboard. onCreate styles the
 * toolbar and observes the update result. When that result emits, the page routes back to the
 * profile editor and closes itself.
 */
package com.galvito.me.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.appkit.base.BaseViewModelActivity;
import com.galvito.widget.toolbar.NavToolBar;

import app.display.AppUtils;
import app.binding8.ProfileEditBinding;
import app.util.ScreenUtil;
import app.me.edit.EditNameViewModel;
import app.constants2.DrawableIds;
import app.constants2.LayoutIds;
import router.Router;

@Route(path = "/me/edit/name")
public final class EditNameActivity extends BaseViewModelActivity<ProfileEditBinding, EditNameViewModel> {

    /**
     * With these flags, a profile editor already in the task is brought to the front and receives
     * onNewIntent, which reloads the user info so the new name shows. closePage then removes this
     * page.
     */
    public static final void onNameSaved$lambda$1(EditNameActivity this$0, Void it) {
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        Router.navigateWithCallback$default(Router.INSTANCE, this$0, "/me/edit/profile", null, 603979776, null, null, 52, null);
        this$0.closePage();
    }

    public static final void onBackClick$lambda$3(EditNameActivity this$0, View it) {
        this$0.closePage();
    }

    @Override
    public String getPageName() {
        return "editname";
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.profile_edit;
    }

    @Override
    public void bindViewModel() {
        getBinding().setViewModel(getViewModel());
    }

    public final void observeSaveResult() {
        getViewModel().getUpdateResult().observe(this, it -> onNameSaved$lambda$1(this, it));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        observeSaveResult();
    }

    public final void setupToolbar() {
        NavToolBar toolBar = getBinding().toolbar;
        toolBar.setLeftDrawable(DrawableIds.ic_back);
        toolBar.setLineAlpha(1.0f);
        toolBar.setOnLeftClickListener(it -> onBackClick$lambda$3(this, it));
        // Push the toolbar content below the status bar
        Context context = toolBar.getContext();
        int statusBarHeight = ScreenUtil.getStatusBarHeight(context);
        // Only the top padding is replaced; start, end and bottom padding keep their current
        // values.
        toolBar.setPadding(toolBar.getPaddingStart(), statusBarHeight, toolBar.getPaddingEnd(), toolBar.getPaddingBottom());
    }

    @Override
    public void initFromIntent() {
        super.initFromIntent();
        String firstNameExtra = getIntent().getStringExtra("first_name");
        // A missing extra becomes an empty string, so setNames never receives null. The profile
        // editor sends null names when it has no user info yet.
        String firstName = firstNameExtra == null ? "" : firstNameExtra;
        String lastNameExtra = getIntent().getStringExtra("last_name");
        String lastName = lastNameExtra != null ? lastNameExtra : "";
        getViewModel().setNames(firstName, lastName);
        AppUtils.INSTANCE.showKeyboard(this, getBinding().emailInput);
    }
}
