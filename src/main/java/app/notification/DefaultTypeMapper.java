package app.notification;

import app.resources2.MenuConstants;

import np.l_2;

import op.s_2;

public final class DefaultTypeMapper extends s_2 implements l_2 {

  public static final DefaultTypeMapper INSTANCE = new DefaultTypeMapper();

  public DefaultTypeMapper() {
    super(1);
  }

  public final Integer invoke(int i) {
    return MenuConstants.ITEM_SPAN_COUNT;
  }

  @Override
  public Object invoke(Object value) {
    return invoke(((Number) value).intValue());
  }
}
