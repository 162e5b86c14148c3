/*
 * One-argument function that ignores its int input and always returns LayoutIds.i, whatever
 * position it receives. invoke(Object) unboxes a Number first, so any other argument type throws
 * ClassCastException.
 */
package app.voucher.ui;

import app.res.LayoutIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseTypeResolver extends Lambda implements Function1{

        public static final PurchaseTypeResolver INSTANCE = new PurchaseTypeResolver();

        public PurchaseTypeResolver() {
            super(1);
        }

        public final Integer invoke(int it) {
            return LayoutIds.i;
        }

        @Override
        public Object   invoke(Object value){
         return this.invoke(((Number) value).intValue());
        }
}
