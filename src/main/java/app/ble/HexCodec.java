package app.ble;

/**
 * Hexadecimal text, as the lock's messages and the mobile keys are written, to bytes.
 */
public final class HexCodec {

    private HexCodec() {
    }

    public static boolean isHex(String text) {
        return text != null && text.length() % 2 == 0 && text.matches("[0-9a-fA-F]*");
    }

    public static byte[] decode(String hex) {
        if (!isHex(hex)) {
            throw new IllegalArgumentException("Not hexadecimal: " + hex);
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    public static byte parseByte(String hex) {
        return decode(hex)[0];
    }
}
