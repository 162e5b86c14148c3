/*
 * Keeps the booking module provider behind a Lazy, so Router is asked only on the first
 * getBookingProvider call and that object is returned afterwards.
 */
package app.modules;

import com.galvito.router.provider.IBookingModuleProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class BookingModuleRouter {
    public static final BookingModuleRouter instance = new BookingModuleRouter();
    public static final Lazy provider$delegate = LazyKt.lazy(BookingProviderLoader.INSTANCE);

    public final IBookingModuleProvider getBookingProvider() {
        return (IBookingModuleProvider) provider$delegate.getValue();
    }
}
