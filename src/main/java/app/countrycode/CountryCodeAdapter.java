package app.countrycode;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.CountryCodeItemBinding;
import app.constants.ColorIds;
import app.constants.LayoutIds;
import app.constants.LimitValues;
import app.constants.StringIds;
import app.display.TextStyler;
import app.display.TextViewStylerKt;
import app.util.ViewExtensionsKt2;

import com.galvito.login.login.fragment.countrycode.CountryCodeDialogFragment;
import com.galvito.login.model.CountryCode;

import cp.m_2;
import cp.x_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import np.l_2;

import op.j_2;
import op.r_2;

import refresh.BaseListAdapter;

import xp.v_2;
import xp.w_2;

public final class CountryCodeAdapter extends BaseListAdapter<CountryCode> {

  public static final Companion Companion = new Companion(null);
  public static final DiffUtil.ItemCallback<CountryCode> DIFF_CALLBACK = new DiffUtil.ItemCallback<CountryCode>() {

    @Override
    public boolean a(CountryCode oldItem, CountryCode newItem) {
      r_2.f(oldItem, "oldItem");
      r_2.f(newItem, "newItem");
      return r_2.b(oldItem, newItem);
    }

    @Override
    public boolean b(CountryCode oldItem, CountryCode newItem) {
      r_2.f(oldItem, "oldItem");
      r_2.f(newItem, "newItem");
      return r_2.b(oldItem.getId(), newItem.getId());
    }
  };

  public final CountryCodeDialogFragment fragment;
  public final boolean showCountryInfo;
  public final l_2<CountryCode, x_2> itemClick;
  public final Context context;

  public CountryCodeAdapter(CountryCodeDialogFragment fragment, boolean showCountryInfo, l_2<? super CountryCode, x_2> itemClick) {
    super(DIFF_CALLBACK, LayoutIds.itemCountryCode, LimitValues.COUNT);
    r_2.f(fragment, "fragment");
    r_2.f(itemClick, "itemClick");
    this.fragment = fragment;
    this.showCountryInfo = showCountryInfo;
    this.itemClick = (l_2<CountryCode, x_2>) itemClick;
    Context requireContext = fragment.requireContext();
    r_2.e(requireContext, "fragment.requireContext()");
    this.context = requireContext;
  }

  public static final void onItemClicked(CountryCodeAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    r_2.f(adapter, "this$0");
    r_2.f(holder, "$holder");
    l_2<CountryCode, x_2> click = adapter.itemClick;
    Object item = adapter.e(holder.getBindingAdapterPosition());
    r_2.e(item, "getItem(holder.bindingAdapterPosition)");
    click.invoke((CountryCode) item);
  }

  public final String getSectionName(int i) {
    if (d().isEmpty()) {
      return "";
    }
    String sectionKey = ((CountryCode) d().get(i)).getSectionKey();
    if (r_2.b(sectionKey, this.context.getString(StringIds.fixedSectionTitle))) {
      return sectionKey;
    }
    if (v_2.t(sectionKey)) {
      return "";
    }
    String valueOf = String.valueOf(sectionKey.charAt(0));
    Locale locale = Locale.getDefault();
    r_2.e(locale, "getDefault()");
    String upperCase = valueOf.toUpperCase(locale);
    r_2.e(upperCase, "this as java.lang.String).toUpperCase(locale)");
    return upperCase;
  }

  public final m_2<Integer, Integer> findMatchRange(String query, String text) {
    if (v_2.t(query)) {
      return new m_2<>(-1, -1);
    }
    int start = w_2.U(text, query, 0, false, 6, (Object) null);
    return new m_2<>(Integer.valueOf(start), Integer.valueOf(start >= 0 ? start + query.length() : start));
  }

  public final void selectMatching(String query, List<CountryCode> list) {
    r_2.f(list, "list");
    Iterable<CountryCode> iterable = list;
    List<CountryCode> arrayList = new ArrayList<>();
    for (CountryCode country : iterable) {
      if (r_2.b(country.getPhoneCode(), query)) {
        arrayList.add(country);
      }
    }
    for (CountryCode selected : arrayList) {
      selected.setSelected(true);
    }
    g(list);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    r_2.f(viewHolder, "holder");
    super.onBindViewHolder(viewHolder, position);
    if (viewHolder instanceof BaseListAdapter.BaseViewHolder) {
      String displayName = e(position).getDisplayName();
      CountryCodeItemBinding binding = (CountryCodeItemBinding) ((BaseListAdapter.BaseViewHolder) viewHolder).getBinding();
      if (this.showCountryInfo) {
        binding.flagImage.setVisibility(View.GONE);
        binding.codeText.setTextColor(ViewExtensionsKt2.resolveColor(this.context, ColorIds.searchText));
        AppCompatTextView countryInfo = binding.codeText;
        r_2.e(countryInfo, "countryInfo");
        TextStyler styler = TextViewStylerKt.styleText(countryInfo, displayName);
        String showLoading = this.fragment.showLoading();
        int highlightColor = ColorIds.primaryText;
        String showLoading2 = this.fragment.showLoading();
        Locale locale = Locale.ROOT;
        String lowerCase = displayName.toLowerCase(locale);
        r_2.e(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        styler.setColor(showLoading, highlightColor, findMatchRange(showLoading2, lowerCase)).render();
      } else {
        boolean isSelected = e(position).isSelected();
        View imgSelect = binding.flagImage;
        r_2.e(imgSelect, "imgSelect");
        imgSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        binding.codeText.setTextColor(isSelected ? ViewExtensionsKt2.resolveColor(this.context, ColorIds.selectedText) : ViewExtensionsKt2.resolveColor(this.context, ColorIds.primaryText));
        binding.codeText.setText(displayName);
      }
    }
    viewHolder.itemView.setOnClickListener(view -> onItemClicked(this, viewHolder, view));
  }

  public static final class Companion {

    public Companion() {}

    public Companion(j_2 marker) {
      this();
    }
  }

}
