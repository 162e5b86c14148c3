/*
 * Holds what an email verification result screen shows: the address, whether it is new, the result
 * code and the source the flow came from. update stores those values and calls refreshTitle.
 * refreshTitle derives title and showButton from fromSource, newEmail and resultCode, and the
 * getters expose both the stored and the derived values.
 */
package app.email;

import android.app.Application;

import androidx.annotation.NonNull;

import app.base.BaseViewModel;
import app.res.StringRes;
import deeplink.FromSource;

public final class EmailVerifyViewModel extends BaseViewModel {
    public final Application app;

    public String email = "";

    // -1 until update() supplies a result; 0 means the verification went through
    public int resultCode = -1;

    public boolean newEmail = true;

    public String title = "";

    public boolean showButton = true;

    public FromSource fromSource = FromSource.IBP_CREATE;

    public EmailVerifyViewModel(@NonNull Application application) {
        super(application);
        this.app = application;
    }

    public final String getEmail() {
        return email;
    }

    public final FromSource getFromSource() {
        return fromSource;
    }

    public final void update(boolean newEmail, String email, int resultCode, FromSource fromSource) {
        this.newEmail = newEmail;
        // A null address becomes an empty string, so getEmail returns null only if the field is
        // written directly.
        this.email = email == null ? "" : email;
        this.resultCode = resultCode;
        this.fromSource = fromSource;
        // Runs last so the derived fields use the values just stored.
        refreshTitle();
    }

    public final void refreshTitle() {
        // A null fromSource makes this switch throw NullPointerException. Sources with no case
        // keep the previous title and showButton.
        switch (fromSource) {
            case VISITS_LIST:
            case VISITS_DETAIL:
            case PURCHASE_VOUCHER_DETAIL:
                this.title = app.getResources().getString(StringRes.message_verification_email_suc_title);
                this.showButton = true;
                break;
            case IBP_CREATE:
            case IBP_UPDATE:
                // The success title and the button appear when the email is new or the result is
                // 0. For example, newEmail false with resultCode 3 gives update_email_to_verify
                // and no button.
                this.title = newEmail || resultCode == 0 ? app.getResources().getString(StringRes.message_verification_email_suc_title) : app.getResources().getString(StringRes.update_email_to_verify);
                this.showButton = newEmail || resultCode == 0;
                break;
            case EDIT_PROFILE_UPDATE:
                this.title = resultCode == 0 ? app.getResources().getString(StringRes.email_suc_edit_profile_title) : app.getResources().getString(StringRes.update_email_to_verify);
                // The button stays hidden for this source whatever the result.
                this.showButton = false;
                break;
            default:
                break;
        }
    }

    public final boolean getShowButton() {
        return showButton;
    }

    public final String getTitle() {
        return title;
    }

    public final boolean getNewEmail() {
        return newEmail;
    }
}
