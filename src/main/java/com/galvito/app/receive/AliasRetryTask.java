/*
 * A TimerTask that, when run, sets the push alias given at construction through PushAliasManager,
 * using the stored context.
 */
package com.galvito.app.receive;

import android.content.Context;

import com.galvito.app.push.PushAliasManager;

import java.util.TimerTask;

public final class AliasRetryTask extends TimerTask {

    public final Context context;

    public final String alias;

    public AliasRetryTask(Context context, String str) {
        this.context = context;
        this.alias = str;
    }

    @Override
    public void run() {
        // When scheduled on a java.util.Timer, this runs on the timer's background thread rather
        // than the main thread.
        PushAliasManager.INSTANCE.setAlias(this.context, this.alias);
    }
}
