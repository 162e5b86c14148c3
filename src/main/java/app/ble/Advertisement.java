/*
 * Wraps one scanned Bluetooth device with its signal strength and an optional decoded profile
 * frame, and derives connection state from that frame. A device without a valid profile header
 * counts as not connected.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

public class Advertisement {

  public final BluetoothDevice device;
  public final Integer rssi;
  public final Frame profile;

  public Advertisement(BluetoothDevice device, int rssi, Frame profileData) {
    this.device = device;
    this.rssi = rssi;
    this.profile = profileData;
  }

  public Integer getRssi() {
    return rssi;
  }

  public String getAddress() {
    return device.getAddress();
  }

  public boolean isConnected() {
    return profile != null && profile.isValidHeader();
  }

  public String getName() {
    return device.getName();
  }

  /**
   * Reads as "not connected, or (P1 is 1 or 2 and mode enabled)", since && binds tighter than ||.
   * A device with no valid profile is always connectable, and the profile getters are reached only
   * when a valid profile exists.
   */
  public boolean isConnectable() {
    return !this.isConnected() ||
            (profile.getP1() == 1 || profile.getP1() == 2) &&
            profile.getMode().isEnabled();
  }
}
