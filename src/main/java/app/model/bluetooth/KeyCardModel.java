/*
 * Wraps a list of KeyCardItem values. The one-argument constructor accepts null, while the no-arg
 * constructor supplies a fresh empty ArrayList. Equality, hashing and toString all follow the
 * list.
 */
package app.model.bluetooth;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyCardModel {

  public final List<KeyCardItem> keyCardList;

  public KeyCardModel(List<KeyCardItem> keyCardList) {
    this.keyCardList = keyCardList;
  }


  public final List<KeyCardItem> getKeyCardList() {
    return this.keyCardList;
  }

  public KeyCardModel(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
    // Mask bit 1 means the list was omitted, so a new ArrayList takes its place.
    this((i & 1) != 0 ? new ArrayList() : list);
  }

  public KeyCardModel() {
    this(null, 1, null);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof KeyCardModel)) {
      return false;
    }
    return Intrinsics.areEqual(this.keyCardList, ((KeyCardModel) obj).keyCardList);
  }

  public int hashCode() {
    List<KeyCardItem> list = this.keyCardList;
    // A null list hashes to 0, consistent with equals treating two null lists as equal.
    if (list == null) {
      return 0;
    }
    return list.hashCode();
  }


  public String toString() {
    return "KeyCardModel(keyCardList=" + this.keyCardList + ")";
  }
}
