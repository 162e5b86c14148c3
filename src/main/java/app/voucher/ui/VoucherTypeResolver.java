/*
 * One-argument function that ignores its int input and always returns LayoutIds.j. invoke(Object)
 * unboxes a Number first, so any other argument type throws ClassCastException.
 */
package app.voucher.ui;

import app.res.LayoutIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VoucherTypeResolver extends Lambda implements Function1{

        public static final VoucherTypeResolver INSTANCE = new VoucherTypeResolver();

        public VoucherTypeResolver() {
            super(1);
        }

        public final Integer invoke(int it) {
            return LayoutIds.j;
        }

        @Override
        public Object   invoke(Object value){
         return this.invoke(((Number) value).intValue());
        }
}
