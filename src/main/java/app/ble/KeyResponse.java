/*
 * Holds one key entry (a tag, raw data bytes, its permission flags and a locked state) and
 * compares entries by value. Data can be replaced after construction.
 */
package app.ble;

import java.util.Arrays;
import java.util.List;

public class KeyResponse {

  public ByteValue tag;
  public byte[] data;
  public List<AccessFlag> permissions;
  public boolean locked;

  public KeyResponse(ByteValue tag, byte[] data, List<AccessFlag> permissions, boolean locked) {
    this.tag = tag;
    this.data = data;
    this.permissions = permissions;
    this.locked = locked;
  }

  public String getDataHex() {
    return ByteUtils.bytesToHex(data);
  }

  public List<AccessFlag> getPermissions() {
    return permissions;
  }

  public ByteValue getTag() {
    return tag;
  }

  public void setData(byte[] data) {
    this.data = data;
  }

  public boolean isLocked() {
    return locked;
  }

  @Override
  public boolean equals(Object other) {
    if (other == null ||
            !(other instanceof KeyResponse)) {
      return false;
    }

    // Tags are compared by reference, not with equals().
    if (this.tag != ((KeyResponse) other).getTag()) return false;
    if (!Arrays.equals(this.data, ((KeyResponse) other).getData())) return false;
    // Permissions match when both are null, or when both are non-null and
    // CollectionUtils.sameElements accepts them; exactly one null means no match.
    if ((permissions == null && ((KeyResponse) other).getPermissions() != null) ||
            (permissions != null && ((KeyResponse) other).getPermissions() == null) ||
            (permissions != null && ((KeyResponse) other).getPermissions() != null &&
                    !CollectionUtils.sameElements(this.permissions, ((KeyResponse) other).getPermissions())))
      return false;

    if (this.locked != ((KeyResponse) other).isLocked()) return false;

    return true;
  }

  public byte[] getData() {
    return data;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(tag.toString() + "-" + (data == null ? "" : ByteUtils.bytesToHex(data)));
    for (AccessFlag p : permissions) {
      result.append(" (").append(p.name()).append(")");
    }
    return result.toString();
  }

  /**
   * Each flag is a distinct single bit, so a set of flags fits in one byte, e.g. WRITABLE |
   * READABLE = 0x08 | 0x04 = 0x0C.
   */
  public enum AccessFlag {

    WRITE_WITHOUT_SECURITY((byte) 0x20),
    READ_WITHOUT_SECURITY((byte) 0x10),
    WRITABLE((byte) 0x08),
    READABLE((byte) 0x04),
    REMOVE_IF_ABSENT((byte) 0x02),
    OVERWRITE_IF_PRESENT((byte) 0x01);

    public byte mask;

    AccessFlag(byte mask) {
      this.mask = mask;
    }
  }
}
