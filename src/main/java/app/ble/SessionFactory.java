/*
 * Keeps at most one cached Session per advertisement type and rebinds it to the latest
 * advertisement on each call. A null or connected advertisement selects the BLUENET entry, built
 * as a LockConnectionHandler. Any other advertisement selects the LEGACY entry, built as a
 * BluenetConnection. Callers get the shared cached instance, so setAdvertisement changes state
 * that every holder of that session sees.
 */
package app.ble;

import android.content.Context;

import com.saltosystems.justinmobile.sdk.ble.JustinBleService;

import java.util.concurrent.ConcurrentHashMap;

public class SessionFactory {

    public enum AdvertisementType {
        LEGACY,
        BLUENET
    }

    public static final ConcurrentHashMap<AdvertisementType, Session> sessionCache = new ConcurrentHashMap<>();

    /**
     * Gets or creates a connection handler
     * @return returns the connection handler for the advertisement type
     */
    public static Session getOrCreate(final Context context, final JustinBleService bleService,
                                      Advertisement advertisement) {

        Logger log = LoggerFactory.getLogger(SessionFactory.class);
        Session session;

        // A null advertisement takes the BLUENET branch and is then set on the cached session as
        // null.
        if (advertisement == null || advertisement.isConnected()) {
            log.info("BLUEnet advertisement");
            // A new handler is built on every call, but putIfAbsent keeps only the first one, so
            // later instances are discarded.
            sessionCache.putIfAbsent(AdvertisementType.BLUENET, new LockConnectionHandler(context, bleService, advertisement));
            session = sessionCache.get(AdvertisementType.BLUENET);

        } else {
            log.info("Legacy advertisement");
            sessionCache.putIfAbsent(AdvertisementType.LEGACY, new BluenetConnection(context, bleService, advertisement));
            session = sessionCache.get(AdvertisementType.LEGACY);
        }
        if (session != null) {
            session.setAdvertisement(advertisement);
        }
        return session;
    }
}
