/*
 * Holds application-wide view state by handing the Application to BaseViewModel, rejecting a null
 * argument.
 */
package app.viewmodel;

import android.app.Application;

import app.base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationViewModel extends BaseViewModel {
    public ApplicationViewModel(Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
    }
}
