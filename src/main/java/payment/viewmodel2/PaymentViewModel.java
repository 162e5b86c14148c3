/*
 * Holds payment screen state as LiveData: confirm publishes a new OneShot wrapping true into
 * submitState, and message carries text for observers.
 */
package payment.viewmodel2;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.display.OneShot;

public final class PaymentViewModel extends BaseViewModel {
  public final Application app;
  public final MutableLiveData<OneShot<Boolean>> submitState;
  public final MutableLiveData<String> message;

  public PaymentViewModel(Application app) {
    super(app);
    this.app = app;
    this.submitState = new MutableLiveData<OneShot<Boolean>>();
    this.message = new MutableLiveData<String>();;
  }

  public final MutableLiveData<OneShot<Boolean>> getSubmitState() {
    return submitState;
  }

  public final MutableLiveData<String> getMessage() {
    return message;
  }

  public final void confirm() {
    // LiveData.setValue must be called on the main thread; each confirmation wraps true in a fresh
    // OneShot.
    submitState.setValue(new OneShot<Boolean>(true));
  }
}
