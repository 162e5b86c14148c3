/*
 * Describes one key card as a numeric id, an external id, a digital key string and an Inventory2.
 * The three reference fields are checked non-null at construction. Equality and hashing combine
 * all four fields, delegating the inventory part to Inventory2. KeyCardModel holds a list of
 * these.
 */
package app.model.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class KeyCardItem {

  public final int keyCardId;
  public final String externalKeyCardId;
  public final String digitalKey;
  public final Inventory2 inventory;

  public KeyCardItem(int keyCardId, String externalKeyCardId, String digitalKey, Inventory2 inventory) {
    // Only the three reference arguments are checked; the int id cannot be null.
    Intrinsics.checkNotNullParameter(externalKeyCardId, "externalKeyCardId");
    Intrinsics.checkNotNullParameter(digitalKey, "digitalKey");
    Intrinsics.checkNotNullParameter(inventory, "inventory");
    this.keyCardId = keyCardId;
    this.externalKeyCardId = externalKeyCardId;
    this.digitalKey = digitalKey;
    this.inventory = inventory;
  }


  public final String getDigitalKey() {
    return this.digitalKey;
  }


  public final String getExternalKeyCardId() {
    return this.externalKeyCardId;
  }


  public final Inventory2 getInventory() {
    return this.inventory;
  }


  public final int getKeyCardId() {
    return this.keyCardId;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof KeyCardItem)) {
      return false;
    }
    KeyCardItem keyCardItem = (KeyCardItem) obj;
    // The int comparison runs first, so differing ids exit before any string or inventory
    // comparison.
    if (this.keyCardId != keyCardItem.keyCardId) {
      return false;
    }
    if (!Intrinsics.areEqual(this.externalKeyCardId, keyCardItem.externalKeyCardId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.digitalKey, keyCardItem.digitalKey)) {
      return false;
    }
    return Intrinsics.areEqual(this.inventory, keyCardItem.inventory);
  }

  public int hashCode() {
    int i = this.keyCardId;
    // The int id seeds the 31-multiplier fold; e.g. id 2 with both string hashes and the inventory
    // hash at 0 gives ((2*31)*31)*31 = 59582.
    return (((((i * 31) + this.externalKeyCardId.hashCode()) * 31) + this.digitalKey.hashCode()) * 31) + this.inventory.hashCode();
  }


  public String toString() {
    // The printed label is KeyCardList, not the class name.
    return "KeyCardList(keycardId=" + this.keyCardId + ", externalKeyCardId=" + this.externalKeyCardId + ", digitalKey=" + this.digitalKey + ", inventory=" + this.inventory + ")";
  }
}
