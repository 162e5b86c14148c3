/*
 * Timer task that retries alias registration by passing its stored context and alias to the shared
 * PushAliasManager when fired.
 */
package com.galvito.china.jpush;

import android.content.Context;

import com.galvito.app.push.PushAliasManager;

import java.util.TimerTask;

public final class AliasRetryTask extends TimerTask {
    public final Context context;
    public final String alias;

    public AliasRetryTask(Context context, String alias) {
        super();
        this.context = context;
        this.alias = alias;
    }

    @Override
    public void run() {
        // Each run makes the full setAlias call again, and this task keeps no attempt count.
        PushAliasManager.INSTANCE.setAlias(this.context, this.alias);
    }
}
