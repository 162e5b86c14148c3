// Stand-in for a door lock of the Salto JustIN system (a device): the digital keys that the API stand-in issues to
// visits, as TLV records (1: the key's id, 2: its 16-byte secret), in hex.
package server;

import java.util.Random;

public final class DoorLock {
    private DoorLock() {
    }

    static String newKey(Random random) {
        byte[] id = new byte[8], secret = new byte[16];
        random.nextBytes(id);
        random.nextBytes(secret);
        return "0108" + hex(id) + "0210" + hex(secret);
    }

    static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02X", b));
        return s.toString();
    }
}
