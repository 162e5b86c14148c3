/*
 * Lazy initializer for ChannelModuleRouter. It fetches whatever Router has registered at
 * "/channel/provider" and casts it, throwing ClassCastException if the type does not match.
 */
package app.modules;

import com.galvito.router.provider.IChannelModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelProviderLoader extends Lambda<IChannelModuleProvider> implements Function0<IChannelModuleProvider> {
    public static final ChannelProviderLoader INSTANCE = new ChannelProviderLoader();

    public ChannelProviderLoader() {
        super(0);
    }

    @Override
    public final IChannelModuleProvider invoke() {
        return (IChannelModuleProvider) Router.INSTANCE.getProvider("/channel/provider");
    }
}
