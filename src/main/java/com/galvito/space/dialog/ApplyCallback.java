/*
 * Wraps a three-argument Kotlin function around AreaDialogFragment: given the chosen
 * FilterAreaData plus a tab name and value, it first reports the tab choice for tracking and then
 * applies the area data, which runs the dialog's apply callback and closes it.
 */
package com.galvito.space.dialog;

import com.galvito.space.data.FilterAreaData;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyCallback extends Lambda implements Function3 {
   public final AreaDialogFragment fragment;

   public ApplyCallback(AreaDialogFragment fragment) {
      super(3);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object filterAreaData, Object tabName, Object value) {
      // Generic entry point: the casts throw ClassCastException on other argument types, and Unit
      // is returned because the function type must produce a value.
      invoke((FilterAreaData) filterAreaData, (String) tabName, (String) value);
      return Unit.INSTANCE;
   }

   public final void invoke(FilterAreaData filterAreaData, String tabName, String value) {
      Intrinsics.checkNotNullParameter(filterAreaData, "filterAreaData");
      Intrinsics.checkNotNullParameter(tabName, "tabName");
      Intrinsics.checkNotNullParameter(value, "value");
      AreaDialogFragment.reportTabValue(this.fragment, tabName, value);
      AreaDialogFragment.applyAreaFilterFrom(this.fragment, filterAreaData);
   }
}
