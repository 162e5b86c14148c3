/*
 * ListAdapter over NotificationSettingModel rows that leaves rendering to the base class and adds
 * switch callbacks. Binding attaches a CheckedChangeHandler that remembers the row position. When
 * a SwitchListView reports a change, the handler sends the listener given at construction three
 * things: the (row, index) pair, the checked state and the row's model.
 */
package app.notification;

import androidx.databinding.ViewDataBinding;

import com.galvito.notification.widget.SwitchListView;

import app.notification.model.NotificationSettingModel;
import app.ui.binding.SwitchListBinding;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import refresh.ListAdapter;

import java.util.List;

public final class SwitchListAdapter extends ListAdapter<NotificationSettingModel> {

  public final List<NotificationSettingModel> dataList;
  public final Function3<Pair<Integer, Integer>, Boolean, NotificationSettingModel, Unit> onCheckedChangeListener;


  public SwitchListAdapter(List<NotificationSettingModel> dataList, Function3<? super Pair<Integer, Integer>, ? super Boolean, ? super NotificationSettingModel, Unit> checkedChangeListener) {
    super(dataList, DefaultTypeMapper.INSTANCE, DefaultLayoutMapper.INSTANCE);
    Intrinsics.checkNotNullParameter(dataList, "dataList");
    Intrinsics.checkNotNullParameter(checkedChangeListener, "onCheckedChangeListener");
    this.dataList = dataList;
    // Casts away the wildcards so the stored listener can be invoked with exact argument types.
    this.onCheckedChangeListener = (Function3<Pair<Integer, Integer>, Boolean, NotificationSettingModel, Unit>) (Function3) checkedChangeListener;
  }

  /**
   * Static accessors that the inner handler uses to reach the outer instance's list and listener.
   */
  public static final List getDataList(SwitchListAdapter switchListAdapter) {
    return switchListAdapter.dataList;
  }

  public static final Function3 getOnCheckedChangeListener(SwitchListAdapter switchListAdapter) {
    return switchListAdapter.onCheckedChangeListener;
  }

  @Override
  public void onBindViewHolder(ListAdapter.ViewHolder viewHolder, int position) {
    SwitchListView switchListView;
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    super.onBindViewHolder(viewHolder, position);
    SwitchListBinding switchListBinding = null;
    ViewDataBinding binding = viewHolder.binding;
    if (binding instanceof SwitchListBinding) {
      switchListBinding = (SwitchListBinding) binding;
    }
    // Only rows whose binding is a SwitchListBinding with a non-null switchList get a handler;
    // other rows are bound by the base class alone.
    if (!(switchListBinding == null || (switchListView = switchListBinding.switchList) == null)) {
      switchListView.setOnCheckedChangeListener(new CheckedChangeHandler(position));
    }
  }

  final class CheckedChangeHandler extends Lambda implements Function2 {

    public final int position;

    CheckedChangeHandler(int position) {
      super(2);
      this.position = position;
    }

    @Override
    public Object invoke(Object index, Object checked) {
      invoke(((Number) index).intValue(), ((Boolean) checked).booleanValue());
      return Unit.INSTANCE;
    }

    public final void invoke(int index, boolean checked) {
        // For example, when index 2 is switched on in row 0, this sends (Pair(0, 2), true,
        // dataList.get(0)); the row is the position captured at bind time.
        getOnCheckedChangeListener(SwitchListAdapter.this).invoke(new Pair<>(this.position, index), checked, getDataList(SwitchListAdapter.this).get(this.position));
    }
  }
}
