/*
 * ViewModel for the login screen holding the login and intent types read from arguments and a
 * status LiveData fed by an ActionHandler. The constructor gives the handler a callback that sets
 * each reported integer on statusLive. resetState resets the handler and sets the status to 0;
 * onCleared calls it when the ViewModel is disposed.
 */
package app.login;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.modules.LoginModuleRouter;

import com.galvito.login.model.Login;
import com.galvito.serviceapi.bean.login.IntentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.ActionHandler;

/**
 * 登录界面
 */
public final class LoginViewModel extends BaseViewModel {
    public Login.LoginType loginType;
    public IntentType intentType;
    public final MutableLiveData<Integer> statusLive;
    public final ActionHandler actionHandler;

    public final void resetState() {
        actionHandler.reset();
        statusLive.setValue(0);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        resetState();
    }

    public final IntentType getIntentType() {
        return intentType;
    }

    public final Login.LoginType getLoginType() {
        return loginType;
    }

    public final MutableLiveData<Integer> getStatusLive() {
        return statusLive;
    }

    public final ActionHandler getActionHandler() {
        return actionHandler;
    }

    public final void readArguments(Bundle arguments) {
        // Both fields become null when arguments is null or lacks the key; a stored value of
        // another type throws ClassCastException.
        loginType = (Login.LoginType) (arguments != null ? arguments.getSerializable("loginType") : null);
        // The intent type key is taken from LoginModuleRouter rather than a literal.
        intentType = (IntentType) (arguments != null ? arguments.getSerializable(LoginModuleRouter.instance.getIntentTypeKey()) : null);
    }

    public LoginViewModel(Application app) {

        super(app);
        Intrinsics.checkNotNullParameter(app, "app");

        // Created before the handler so its callback can never find statusLive unassigned.
        statusLive = new MutableLiveData<>();

        // forwards each status reported by the action handler to statusLive
        final class StatusUpdater extends Lambda implements Function1 {
            StatusUpdater() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((Integer) o);
                return Unit.INSTANCE;
            }

            public final void invoke(Integer it) {
                // LiveData.setValue must run on the main thread, so the handler has to report
                // statuses there.
                getStatusLive().setValue(it);
            }
        }
        actionHandler = new ActionHandler(new StatusUpdater());
    }
}
