package com.galvito.appkit.base;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;

import app.analytics.Analytics;
import toast.ToastUtil;

/** The app's base screen: its status bar, its name for analytics and how it reports errors. */
public abstract class BaseActivity extends AppCompatActivity {
    public ImmersionBar immersionBar;

    /** The screen's name for analytics. */
    public String getPageName() {
        return "";
    }

    public final Activity getActivity() {
        return this;
    }

    public final Context getHostContext() {
        return this;
    }

    public final ImmersionBar getImmersionBar() {
        return this.immersionBar;
    }

    public final void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    /** A light status bar with dark text; screens override it for another look. */
    public void initStatusBar() {
        this.immersionBar = ImmersionBar.with(this);
        this.immersionBar.statusBarDarkFont(true).init();
    }

    public final void setStatusBarDarkFont(boolean dark) {
        if (this.immersionBar == null) {
            this.immersionBar = ImmersionBar.with(this);
        }
        this.immersionBar.statusBarDarkFont(dark).init();
    }

    /** Leaves the screen. */
    public void closePage() {
        finish();
    }

    /** Shows the error's message; for an API error that is the server's message. */
    public void handleErrorToast(Throwable throwable) {
        ToastUtil.INSTANCE.show(throwable.getMessage());
    }

    /** Shows an error of a screen part (fragment); screens override it for errors that need more than a message. */
    public void showErrorMessage(Throwable throwable) {
        handleErrorToast(throwable);
    }

    /** The activity-wide view model of the class, shared with the activity's fragments. */
    public final <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return new ViewModelProvider(this).get(modelClass);
    }

    /** The parameters that go with the page's screen view (none by default). */
    public java.util.HashMap<String, Object> getTrackParams() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Analytics.trackScreen(getPageName(), getTrackParams());
    }

    /** Writes a message about the page to the app's log. */
    public void logMessage(String message) {
        logging.Logger.tag(getPageName()).info(message);
    }
}
