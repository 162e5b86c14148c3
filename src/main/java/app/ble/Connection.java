/*
 * Byte-level link to a device, with connect, disconnect and mode control.
 */
package app.ble;

public interface Connection {
    public byte[] transceive(byte[] input);

    void connect();

    void disconnect();

    void setMode(int connectionMode);
}
