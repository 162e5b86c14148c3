/*
 * Shared function that maps every item index to the same layout, Layouts.itemSwitchList;
 * SwitchListAdapter passes INSTANCE to ListAdapter.
 */
package app.notification;

import app.resources2.Layouts;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultLayoutMapper extends Lambda implements Function1 {

  public static final DefaultLayoutMapper INSTANCE = new DefaultLayoutMapper();

  public DefaultLayoutMapper() {
    super(1);
  }

  public final Integer invoke(int i) {
    return Layouts.itemSwitchList;
  }

  @Override
  public Object invoke(Object value) {
    // Unboxes the Number argument; any other type throws ClassCastException.
    return invoke(((Number) value).intValue());
  }
}
