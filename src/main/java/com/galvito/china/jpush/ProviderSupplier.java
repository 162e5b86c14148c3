package com.galvito.china.jpush;

import com.galvito.router.provider.INotificationNavigationProvider;

import g.c0.c.a;
import g.c0.d.m;

public final class ProviderSupplier
        extends m<INotificationNavigationProvider>
        implements a<INotificationNavigationProvider> {

    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
    public final INotificationNavigationProvider invoke() {
        return (INotificationNavigationProvider)
                e.p.o.a.a_4.d("/notification/provider");
    }

    public ProviderSupplier() {
        super(0);
    }
}
