package app.notification;

import androidx.databinding.ViewDataBinding;

import com.galvito.notification.widget.SwitchListView;

import app.notification.model.NotificationSettingModel;
import app.ui.binding.SwitchListBinding;

import cp.m_2;
import cp.x_2;

import np.p_2;
import np.q_2;

import op.r_2;
import op.s_2;

import refresh.ListAdapter;

import java.util.List;

public final class SwitchListAdapter extends ListAdapter<NotificationSettingModel> {

  public final List<NotificationSettingModel> dataList;
  public final q_2<m_2<Integer, Integer>, Boolean, NotificationSettingModel, x_2> onCheckedChangeListener;


  public SwitchListAdapter(List<NotificationSettingModel> dataList, q_2<? super m_2<Integer, Integer>, ? super Boolean, ? super NotificationSettingModel, x_2> checkedChangeListener) {
    super(dataList, DefaultTypeMapper.INSTANCE, DefaultLayoutMapper.INSTANCE);
    r_2.f(dataList, "dataList");
    r_2.f(checkedChangeListener, "onCheckedChangeListener");
    this.dataList = dataList;
    this.onCheckedChangeListener = (q_2<m_2<Integer, Integer>, Boolean, NotificationSettingModel, x_2>) (q_2) checkedChangeListener;
  }

  public static final List getDataList(SwitchListAdapter switchListAdapter) {
    return switchListAdapter.dataList;
  }

  public static final q_2 getOnCheckedChangeListener(SwitchListAdapter switchListAdapter) {
    return switchListAdapter.onCheckedChangeListener;
  }

  @Override
  public void onBindItem(ListAdapter.ViewHolder viewHolder, int position) {
    SwitchListView switchListView;
    r_2.f(viewHolder, "holder");
    super.onBindItem(viewHolder, position);
    SwitchListBinding switchListBinding = null;
    ViewDataBinding binding = viewHolder.getBinding();
    if (binding instanceof SwitchListBinding) {
      switchListBinding = (SwitchListBinding) binding;
    }
    if (!(switchListBinding == null || (switchListView = switchListBinding.switchList) == null)) {
      switchListView.setOnCheckedChangeListener(new CheckedChangeHandler(position));
    }
  }

  final class CheckedChangeHandler extends s_2 implements p_2 {

    public final int position;

    CheckedChangeHandler(int position) {
      super(2);
      this.position = position;
    }

    @Override
    public Object invoke(Object index, Object checked) {
      invoke(((Number) index).intValue(), ((Boolean) checked).booleanValue());
      return x_2.a;
    }

    public final void invoke(int index, boolean checked) {
        getOnCheckedChangeListener(SwitchListAdapter.this).invoke(new m_2<>(this.position, index), checked, getDataList(SwitchListAdapter.this).get(this.position));
    }
  }
}
