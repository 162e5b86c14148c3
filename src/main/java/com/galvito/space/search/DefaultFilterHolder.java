/*
 * Supplies the default FilterData, built from fixed constructor values, as a new object on each
 * invoke; SearchViewAllActivity hands the single INSTANCE to LazyKt.lazy.
 */
package com.galvito.space.search;

import com.galvito.space.data.FilterData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFilterHolder extends Lambda<FilterData> implements Function0<FilterData> {
    @Override
    public final FilterData invoke() {
        return new FilterData(null, false,  null,
                null, null, null, 63, null);
    }

    public static final DefaultFilterHolder INSTANCE = new DefaultFilterHolder();

    public DefaultFilterHolder() {
        super(0);
    }
}
