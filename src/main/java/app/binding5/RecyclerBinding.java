/*
 * Abstract data-binding class for a layout that has only a RecyclerView and a toolbar and no bound
 * variables. It keeps the two view references and provides bind and inflate factories. The
 * overloads without a component pass the default component to the deprecated ones, which inflate
 * or bind by layout id through the data-binding runtime.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.toolbar.NavToolBar;

import resources.LayoutIds;

public abstract class RecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final NavToolBar toolbar;

  /**
   * The int goes to the base class as the local field count; the concrete subclass passes 0
   * because it observes nothing.
   */
  public RecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView2,
      NavToolBar navToolBar) {
    super(obj, view, i);
    this.recyclerView = recyclerView2;
    this.toolbar = navToolBar;
  }

  @Deprecated
  public static RecyclerBinding bindView(View view, Object v) {
    return (RecyclerBinding) bind(v, view, LayoutIds.RECYCLER);
  }

  @Deprecated
  public static RecyclerBinding inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    // When z is true the inflated root is added to viewGroup; when it is false, viewGroup only
    // supplies layout parameters.
    return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.RECYCLER, viewGroup, z,
        obj);
  }

  @Deprecated
  public static RecyclerBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
    return (RecyclerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.RECYCLER, null, false,
        obj);
  }

  public static RecyclerBinding bind(View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    return inflateView(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBinding inflate(LayoutInflater layoutInflater) {
    return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
  }
}
