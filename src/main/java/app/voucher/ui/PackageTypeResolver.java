/*
 * One-argument function that ignores its int input and always returns LayoutIds.l. invoke(Object)
 * unboxes a Number first, so any other argument type throws ClassCastException.
 */
package app.voucher.ui;

import app.res.LayoutIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PackageTypeResolver extends Lambda implements Function1{

        public static final PackageTypeResolver INSTANCE = new PackageTypeResolver();

        public PackageTypeResolver() {
            super(1);
        }

        public final Integer invoke(int it) {
            return LayoutIds.l;
        }

        @Override
        public Object   invoke(Object value){
         return this.invoke(((Number) value).intValue());
        }
}
