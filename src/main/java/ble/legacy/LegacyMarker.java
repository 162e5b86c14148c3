package ble.legacy;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

/**
 * A legacy lock advertises its service's 128-bit UUID (as the advertisement writes it, least significant byte first).
 */
public final class LegacyMarker {

    public static final UUID SERVICE = UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17");

    public static final byte[] SERVICE_UUID = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putLong(SERVICE.getLeastSignificantBits()).putLong(SERVICE.getMostSignificantBits()).array();

    private LegacyMarker() {
    }
}
