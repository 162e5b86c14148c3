/*
 * A Firebase messaging service that passes each newly issued FCM token to AppsFlyer as its
 * uninstall-tracking token.
 */
package com.galvito.app.receive;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;

public final class MyNewFirebaseManager extends FirebaseMessagingService {

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), s);
    }

}
