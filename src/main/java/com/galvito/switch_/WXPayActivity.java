/*
 * Base activity for WeChat payment callbacks. It passes the launching intent and each new intent
 * to the WeChat open SDK, which calls back onReq or onResp on this activity. onResp turns a
 * payment response's error code into a PayResult and posts it on the "payResult" LiveEventBus
 * channel. It then finishes the activity, so the activity closes after every response it receives.
 */
package com.galvito.switch_;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.eventbus.Defaults;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import deeplink.PayResult;

public abstract class WXPayActivity extends AppCompatActivity implements IWXAPIEventHandler {
    /**
     * Set in onCreate; both handleIntent calls are skipped while it is null.
     */
    public IWXAPI api;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // started the activity.
        setIntent(intent);
        IWXAPI iwxapi = this.api;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(baseResp, "resp");
        // Logged for every response type, not only for payments.
        Logger.e("onPayFinish, errCode = " + baseResp.errCode);
        // Type 5 is a payment response
        if (baseResp.getType() == 5) {
            int errCode = baseResp.errCode;
            // -2 maps to CANCEL, any other nonzero code maps to ERROR, and 0 maps to SUCCESS; for
            // example, errCode -1 posts ERROR.
            if (errCode == -2) {
                Defaults defaults = Defaults.instance;
                LiveEventBus.get("payResult").post(PayResult.CANCEL);
            } else if (errCode != 0) {
                Defaults defaults2 = Defaults.instance;
                LiveEventBus.get("payResult").post(PayResult.ERROR);
            } else {
                Defaults defaults3 = Defaults.instance;
                LiveEventBus.get("payResult").post(PayResult.SUCCESS);
            }
        }
        // Also runs for non-payment responses, so nothing is posted for those but the activity
        // still closes.
        finish();
    }
}
