/*
 * Holds an inventory's id, space id and name as non-null strings with value equality. Besides the
 * checked three-argument constructor, a default-argument constructor substitutes the empty string
 * for each argument whose mask bit is set. The no-arg constructor uses that path to build an
 * all-empty instance. Instances are embedded in KeyCardItem and take part in its equals and
 * hashCode.
 */
package app.model.bluetooth;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Inventory2 {

  public final String inventoryId;
  public final String inventorySpaceId;
  public final String inventoryName;

  public Inventory2(String inventoryId, String inventorySpaceId, String inventoryName) {
    Intrinsics.checkNotNullParameter(inventoryId, "id");
    Intrinsics.checkNotNullParameter(inventorySpaceId, "spaceId");
    Intrinsics.checkNotNullParameter(inventoryName, "name");
    this.inventoryId = inventoryId;
    this.inventorySpaceId = inventorySpaceId;
    this.inventoryName = inventoryName;
  }


  public final String getInventoryId() {
    return this.inventoryId;
  }

  public Inventory2(String inventoryId, String inventorySpaceId, String inventoryName, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 replaces the id, bit 2 the space id and bit 4 the name with the empty string; e.g.
    // mask 5 keeps only the given space id.
    this((i & 1) != 0 ? "" : inventoryId, (i & 2) != 0 ? "" : inventorySpaceId, (i & 4) != 0 ? "" : inventoryName);
  }

  public Inventory2() {
    // Mask 7 sets all three bits, so every field becomes the empty string.
    this(null, null, null, 7, null);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Inventory2)) {
      return false;
    }
    Inventory2 inventory = (Inventory2) obj;
    if (!Intrinsics.areEqual(this.inventoryId, inventory.inventoryId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.inventorySpaceId, inventory.inventorySpaceId)) {
      return false;
    }
    return Intrinsics.areEqual(this.inventoryName, inventory.inventoryName);
  }

  public int hashCode() {
    return (((this.inventoryId.hashCode() * 31) + this.inventorySpaceId.hashCode()) * 31) + this.inventoryName.hashCode();
  }


  public String toString() {
    // The printed label is Inventory, not Inventory2.
    return "Inventory(id=" + this.inventoryId + ", spaceId=" + this.inventorySpaceId + ", name=" + this.inventoryName + ")";
  }
}
