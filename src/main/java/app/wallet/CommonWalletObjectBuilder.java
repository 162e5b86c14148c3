/*
 * Wraps a caller-supplied CommonWalletObject. setLabel writes the label straight into it and
 * returns the builder for chaining, and build returns that same changed instance, not a copy.
 */
package app.wallet;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

public final class CommonWalletObjectBuilder {
    public final CommonWalletObject walletObject;

    public CommonWalletObjectBuilder(CommonWalletObject object, SessionState sessionState) {
        this.walletObject = object;
    }

    public final CommonWalletObjectBuilder setLabel(String str) {
        this.walletObject.label = str;
        return this;
    }

    public final CommonWalletObject build() {
        return this.walletObject;

    }
}
