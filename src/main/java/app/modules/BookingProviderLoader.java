/*
 * Lazy initializer for BookingModuleRouter. It fetches whatever Router has registered at
 * "/booking/provider" and casts it, throwing ClassCastException if the type does not match.
 */
package app.modules;

import com.galvito.router.provider.IBookingModuleProvider;

import router.Router;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BookingProviderLoader extends Lambda<IBookingModuleProvider> implements Function0<IBookingModuleProvider> {
    public static final BookingProviderLoader INSTANCE = new BookingProviderLoader();

    public BookingProviderLoader() {
        super(0);
    }

    @Override
    public final IBookingModuleProvider invoke() {
        return (IBookingModuleProvider) Router.INSTANCE.getProvider("/booking/provider");
    }
}
