package app.notification;

import app.resources2.Layouts;

import np.l_2;

import op.s_2;

public final class DefaultLayoutMapper extends s_2 implements l_2 {

  public static final DefaultLayoutMapper INSTANCE = new DefaultLayoutMapper();

  public DefaultLayoutMapper() {
    super(1);
  }

  public final Integer invoke(int i) {
    return Layouts.itemSwitchList;
  }

  @Override
  public Object invoke(Object value) {
    return invoke(((Number) value).intValue());
  }
}
