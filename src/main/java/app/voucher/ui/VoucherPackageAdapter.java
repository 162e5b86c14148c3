/*
 * Binds package cards for CountryData. It rebuilds two rows of shape text views, one from the
 * item's tags and one from its categories, and writes the price with currency sign and suffix into
 * the title. Taps on the action button or on the whole card go to the same PackageClickListener.
 * Tag views are built in code by createTagView, reached through createTagView$default, which
 * clears the fill or stroke color by mask first.
 */
package app.voucher.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding9.VoucherCardBinding2;
import app.display.PaymentDialogKt;
import app.res.AbstractAmenityBinding;
import app.res.ColorRes;
import app.res.DimenIds;
import app.util.ViewExtensionsKt2;

import com.galvito.widget.textview.CommonShapeTextView;

import refresh.ListAdapter;

import voucher.CountryData;

import java.util.Iterator;
import java.util.List;

public class VoucherPackageAdapter extends ListAdapter<CountryData> {


    public VoucherPackageAdapter(List<CountryData> list) {
        super(list, PackageLayoutResolver.INSTANCE, PackageTypeResolver.INSTANCE);
    }

    public PackageClickListener listener = null;


    @Override
    public void onBindViewHolder(ListAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CountryData data = getCurrentList().get(position);
        Context context = holder.itemView.getContext();
        VoucherCardBinding2 binding = (VoucherCardBinding2) holder.binding;
        // Clearing first keeps a holder that is bound again from stacking the previous item's tags
        // on top of the new ones.
        binding.tagGroup.removeAllViews();

        Iterator<String> tags = data.getTags().iterator();

        while (tags.hasNext()) {
            String tabName = tags.next();
            ViewGroup tagGroup = binding.tagGroup;
            int tp = ColorRes.j;
            // Tags are outlined: mask 8 clears the fill, and one color serves as both text and
            // stroke color.
            tagGroup.addView((View) createTagView$default(this, context, tabName, tp, (Integer) null, Integer.valueOf(tp), 8, (Object) null));
        }

        // Cleared for the same reason as the tag group before categories are added.
        binding.categoryGroup.removeAllViews();
        Iterator<String> categories = data.getCategories().iterator();

        while (categories.hasNext()) {
            String category = categories.next();
            ViewGroup categoryGroup = binding.categoryGroup;
            int cTb = ColorRes.c;
            int cFilled = ColorRes.f;
            // Categories are filled: mask 16 clears the stroke, so they get a fill color and no
            // border.
            categoryGroup.addView(createTagView$default(this, context, category, cTb, Integer.valueOf(cFilled), (Integer) null, 16, (Object) null));
        }

        AppCompatTextView voucherPackageAmount = binding.titleText;
        String currency = data.getCurrencySign();
        String price = data.getAmount();
        String suffix = data.getSuffix();
        int cost = AbstractAmenityBinding.d;
        int extra = AbstractAmenityBinding.e;

        int priceColor = ColorRes.e;


        int eight = ColorRes.i;
        // 1352 is the default-argument mask for setPriceText$default. Unlike the purchase history
        // row, this call also passes the item's suffix and a further ColorRes value.
        PaymentDialogKt.setPriceText$default(voucherPackageAmount, currency, price, suffix, (String) null, cost, priceColor, (Integer) null,
        		eight, (Integer) null,
        		extra, (String) null, 1352, (Object) null);
        // The button has its own listener, so taps on it reach onPackageClick through this lambda
        // instead of through handleItemClick.
        binding.actionButton.setOnClickListener((view) -> {
            PackageClickListener listener = this.listener;
            if (listener != null) {
                listener.onPackageClick(data);
            }

        });

        VoucherPackageAdapter adapter = this;
        holder.itemView.setOnClickListener((view) -> handleItemClick(adapter, data, view));

    }

    public static final void handleItemClick(VoucherPackageAdapter adapter, CountryData data, View view) {
        PackageClickListener listener = adapter.listener;
        if (listener != null) {
            listener.onPackageClick(data);
        }
    }

    public final CommonShapeTextView createTagView(Context context, String text, int textColor, Integer fillColor, Integer strokeColor) {
        Resources resources = context.getResources();
        CommonShapeTextView view = new CommonShapeTextView(context, null, 0);
        int horizontalPadding = resources.getDimensionPixelSize(DimenIds.c);


        view.setTextAppearance(AbstractAmenityBinding.b);
        view.setTextColor(ViewExtensionsKt2.resolveColor(context, textColor));
        // A null fill leaves the view's own fill untouched. The mask bridge can force null even
        // when a color was passed.
        if (fillColor != null) {
            view.setShapeFillColor(ViewExtensionsKt2.resolveColor(context, fillColor.intValue()));

        }

        // A stroke color also sets the border width from DimenIds.a. Without a stroke color,
        // neither the color nor the width is touched.
        if (strokeColor != null) {
            view.setShapeStorkColor(ViewExtensionsKt2.resolveColor(context, strokeColor));
            view.setShapeStorkWidthDp(resources.getDimensionPixelSize(DimenIds.a));
        }

        view.setShapeCornerRadius(2F);
        // 17 is Gravity.CENTER, so the text is centered both horizontally and vertically.
        view.setGravity(17);
        view.setText((CharSequence) text);
        // Vertical padding is half the horizontal padding, rounded down. A 13px dimension gives
        // left 13, top 6, right 13, bottom 6.
        view.setPadding(horizontalPadding, (horizontalPadding / 2), horizontalPadding, (horizontalPadding / 2));
        return view;
    }

    // Applies Kotlin default arguments: bit 8 clears fillColor, bit 16 clears strokeColor.
    public static CommonShapeTextView createTagView$default(VoucherPackageAdapter adapter, Context context, String text, int textColor, Integer fillColor, Integer strokeColor, int mask, Object handler) {
        // A non-null handler marks a super call with default arguments, which this bridge rejects
        // by throwing.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createTagView");
        }

        if ((mask & 8) != 0) {
            fillColor = null;
        }

        if ((mask & 16) != 0) {
            strokeColor = null;
        }

        return adapter.createTagView(context, text, textColor, fillColor, strokeColor);
    }


    public final void setListener(PackageClickListener listener) {
        this.listener = listener;
    }



    public interface PackageClickListener {
        void onPackageClick(CountryData data);
    }
}
