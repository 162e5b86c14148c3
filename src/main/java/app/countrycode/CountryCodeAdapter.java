/*
 * Shows a list of country codes in a RecyclerView, built on DataBindingListAdapter with a DiffUtil
 * callback. Rows bind in one of two modes fixed at construction by showCountryInfo. In search mode
 * the flagImage view is hidden and the part of the display name that matches the fragment's search
 * query is highlighted. Otherwise, each item's selected flag decides whether flagImage shows and
 * which text color is used. selectMatching sets those flags from a phone code before submitting
 * the list, getSectionName derives section labels from group names, and a row click passes the
 * item at the holder's current position to itemClick.
 */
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

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import refresh.DataBindingListAdapter;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

public final class CountryCodeAdapter extends DataBindingListAdapter<CountryCode> {

  public static final Companion Companion = new Companion(null);
  /**
   * Rows count as the same item when their ids are equal, and as unchanged only when the whole
   * objects are equal, so a change in any compared field, such as the selected flag, makes the row
   * rebind.
   */
  public static final DiffUtil.ItemCallback<CountryCode> DIFF_CALLBACK = new DiffUtil.ItemCallback<CountryCode>() {

    @Override
    public boolean areContentsTheSame(CountryCode oldItem, CountryCode newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(CountryCode oldItem, CountryCode newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
  };

  public final CountryCodeDialogFragment fragment;
  public final boolean showCountryInfo;
  public final Function1<CountryCode, Unit> itemClick;
  /**
   * Captured once from the fragment in the constructor, so the adapter has to be created while the
   * fragment can supply a context.
   */
  public final Context context;

  public CountryCodeAdapter(CountryCodeDialogFragment fragment, boolean showCountryInfo, Function1<? super CountryCode, Unit> itemClick) {
    super(DIFF_CALLBACK, LayoutIds.itemCountryCode, LimitValues.COUNT);
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(itemClick, "itemClick");
    this.fragment = fragment;
    this.showCountryInfo = showCountryInfo;
    this.itemClick = (Function1<CountryCode, Unit>) itemClick;
    Context requireContext = fragment.requireContext();
    Intrinsics.checkNotNullExpressionValue(requireContext, "fragment.requireContext()");
    this.context = requireContext;
  }

  /**
   * The position is read when the click happens, not when the row was bound, so rows that moved
   * after binding still resolve to the right item. NO_POSITION means the holder no longer maps to
   * an item, and the click is dropped.
   */
  public static final void onItemClicked(CountryCodeAdapter adapter, RecyclerView.ViewHolder holder, View view) {
    Intrinsics.checkNotNullParameter(adapter, "this$0");
    Intrinsics.checkNotNullParameter(holder, "$holder");
    Function1<CountryCode, Unit> click = adapter.itemClick;
    int position = holder.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    Object item = adapter.getItem(position);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.bindingAdapterPosition)");
    click.invoke((CountryCode) item);
  }

  /**
   * i must be a valid index into the current list. An empty list gives "", and a group name equal
   * to the fixed section title is returned whole. A blank name gives "". Any other name yields its
   * first character upper-cased in the default locale, so "brazil" becomes "B".
   */
  public final String getSectionName(int i) {
    if (getCurrentList().isEmpty()) {
      return "";
    }
    String sectionKey = getCurrentList().get(i).getGroupName();
    if (Intrinsics.areEqual(sectionKey, this.context.getString(StringIds.fixedSectionTitle))) {
      return sectionKey;
    }
    if (StringsKt.isBlank(sectionKey)) {
      return "";
    }
    String valueOf = String.valueOf(sectionKey.charAt(0));
    Locale locale = Locale.getDefault();
    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
    String upperCase = valueOf.toUpperCase(locale);
    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
    return upperCase;
  }

  /**
   * The result is a start index and an exclusive end index. The search is case-sensitive because
   * ignoreCase is false. For query "ind" and text "india" this gives (0, 3). A blank query, or a
   * query that is not found, gives (-1, -1).
   */
  public final Pair<Integer, Integer> findMatchRange(String query, String text) {
    if (StringsKt.isBlank(query)) {
      return new Pair<>(-1, -1);
    }
    int start = StringsKt.indexOf(text, query, 0, false);
    return new Pair<>(Integer.valueOf(start), Integer.valueOf(start >= 0 ? start + query.length() : start));
  }

  /**
   * Only items whose phone code exactly equals the query are flagged. Flags already set on other
   * items are left unchanged, so earlier selections are not cleared here.
   */
  public final void selectMatching(String query, List<CountryCode> list) {
    Intrinsics.checkNotNullParameter(list, "list");
    Iterable<CountryCode> iterable = list;
    List<CountryCode> arrayList = new ArrayList<>();
    for (CountryCode country : iterable) {
      if (Intrinsics.areEqual(country.getPhoneCode(), query)) {
        arrayList.add(country);
      }
    }
    for (CountryCode selected : arrayList) {
      selected.setSelected(true);
    }
    submitList(list);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    // The base class binds the item through data binding first, and the lines below then override
    // the visibility, color and text.
    super.onBindViewHolder(viewHolder, position);
    // Only BindingViewHolder rows get this styling, but the click listener below is attached to
    // every holder.
    if (viewHolder instanceof DataBindingListAdapter.BindingViewHolder) {
      String displayName = getItem(position).getDisplayName();
      CountryCodeItemBinding binding = (CountryCodeItemBinding) ((DataBindingListAdapter.BindingViewHolder) viewHolder).getBinding();
      if (this.showCountryInfo) {
        binding.flagImage.setVisibility(View.GONE);
        binding.codeText.setTextColor(ViewExtensionsKt2.resolveColor(this.context, ColorIds.searchText));
        AppCompatTextView countryInfo = binding.codeText;
        Intrinsics.checkNotNullExpressionValue(countryInfo, "countryInfo");
        TextStyler styler = TextViewStylerKt.styleText(countryInfo, displayName);
        String showLoading = this.fragment.getSearchQuery();
        int highlightColor = ColorIds.primaryText;
        String showLoading2 = this.fragment.getSearchQuery();
        // The name is lower-cased with Locale.ROOT so matching does not depend on the device
        // language. The query is used as typed, so "ind" matches "India" at (0, 3), but "Ind"
        // gives (-1, -1) and nothing is highlighted.
        Locale locale = Locale.ROOT;
        String lowerCase = displayName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        styler.setColor(showLoading, highlightColor, findMatchRange(showLoading2, lowerCase)).render();
      } else {
        // A selected row shows flagImage and uses selectedText. Any other row hides it and uses
        // primaryText.
        boolean isSelected = getItem(position).isSelected();
        View imgSelect = binding.flagImage;
        Intrinsics.checkNotNullExpressionValue(imgSelect, "imgSelect");
        imgSelect.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        binding.codeText.setTextColor(isSelected ? ViewExtensionsKt2.resolveColor(this.context, ColorIds.selectedText) : ViewExtensionsKt2.resolveColor(this.context, ColorIds.primaryText));
        binding.codeText.setText(displayName);
      }
    }
    // The listener is set again on every bind and captures the holder rather than the position, so
    // a recycled view never keeps a stale position.
    viewHolder.itemView.setOnClickListener(view -> onItemClicked(this, viewHolder, view));
  }

  public static final class Companion {

    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

}
