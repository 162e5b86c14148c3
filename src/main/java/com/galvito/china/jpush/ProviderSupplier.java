/*
 * Kotlin zero-argument function that fetches the notification navigation provider from the router
 * on each invoke.
 */
package com.galvito.china.jpush;

import com.galvito.router.provider.INotificationNavigationProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProviderSupplier
        extends Lambda<INotificationNavigationProvider>
        implements Function0<INotificationNavigationProvider> {

    public static final ProviderSupplier INSTANCE = new ProviderSupplier();

    @Override
    public final INotificationNavigationProvider invoke() {
        // Nothing is cached, so every call repeats the router lookup; a registered object of
        // another type throws ClassCastException here.
        return (INotificationNavigationProvider)
                router.Router.INSTANCE.getProvider("/notification/provider");
    }

    public ProviderSupplier() {
        // Arity 0 matches Function0.
        super(0);
    }
}
