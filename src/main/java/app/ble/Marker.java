package app.ble;

public interface Marker {
}
