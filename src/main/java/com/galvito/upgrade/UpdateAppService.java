/*
 * Keeps the progress receiver registered while the service lives. onCreate registers an
 * UpdateAppReceiver on the local broadcast manager for the action from StatusBarUtils.getAction,
 * the same action UpdateFragment sends on, and onDestroy unregisters it. Binding is not supported,
 * so onBind returns null.
 */
package com.galvito.upgrade;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import h.n.b.t.StatusBarUtils;

public class UpdateAppService extends Service {

    public BroadcastReceiver receiver = new UpdateAppReceiver();

    @Override
    public void onCreate() {
        super.onCreate();

        //注册广播
        String action = StatusBarUtils.getAction(this);
        IntentFilter intentFilter = new IntentFilter(action);
        LocalBroadcastManager
                .getInstance(this)
                .registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //注销广播
        LocalBroadcastManager
                .getInstance(this)
                .unregisterReceiver(receiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
