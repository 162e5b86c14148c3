package app.ble;

/**
 * Marker interface.
 */
public interface Encodable {}
