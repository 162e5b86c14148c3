/*
 * Keeps the channel module provider behind a Lazy, so Router is asked only on the first
 * getChannelProvider call and that object is reused.
 */
package app.modules;

import com.galvito.router.provider.IChannelModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChannelModuleRouter {
    public static final ChannelModuleRouter instance = new ChannelModuleRouter();
    public static final Lazy provider$delegate = LazyKt.lazy(ChannelProviderLoader.INSTANCE);

    public final IChannelModuleProvider getChannelProvider() {
        return (IChannelModuleProvider) provider$delegate.getValue();
    }
}
