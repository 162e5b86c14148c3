/*
 * Registers a voucher module provider with ARouter at "/voucher/provider"; its status is always
 * the name of VoucherListStatus.AVAILABLE, and init does nothing.
 */
package app.services;

import android.content.Context;

import deeplink.VoucherListStatus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.galvito.router.provider.IVoucherModuleProvider;

@Route(path = "/voucher/provider")
public final class VoucherModuleProvider implements IVoucherModuleProvider {
    public String getStatus() {
        return VoucherListStatus.AVAILABLE.name();
    }

    public void init(Context context) {
    }
}
