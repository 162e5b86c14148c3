package com.galvito.china.jpush;

import android.content.Context;

import e.p.d.i.c_2;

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
        c_2.a.c(this.context, this.alias);
    }
}
