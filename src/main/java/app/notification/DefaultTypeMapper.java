/*
 * Shared function that returns MenuConstants.ITEM_SPAN_COUNT for any index, so every item gets the
 * same value; SwitchListAdapter passes INSTANCE to ListAdapter.
 */
package app.notification;

import app.resources2.MenuConstants;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DefaultTypeMapper extends Lambda implements Function1 {

  public static final DefaultTypeMapper INSTANCE = new DefaultTypeMapper();

  public DefaultTypeMapper() {
    super(1);
  }

  public final Integer invoke(int i) {
    return MenuConstants.ITEM_SPAN_COUNT;
  }

  @Override
  public Object invoke(Object value) {
    // Unboxes the Number argument before delegating.
    return invoke(((Number) value).intValue());
  }
}
