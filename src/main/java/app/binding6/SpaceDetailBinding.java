/*
 * Abstract view holder for the space-detail screen. It exposes each section view (amenities,
 * description, opening hours, navigation instructions, other info, support, back and book
 * controls, a RecyclerView) and keeps the SpaceDetailViewModel the layout binds against. Static
 * bind and inflate entry points resolve DataBindingUtil's default component and hand off to
 * deprecated internal methods. Those pass LayoutIds.spaceDetail to ViewDataBinding and cast the
 * result. Subclasses supply the views through the long constructor and implement setViewModel.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutIds;
import app.spacedetail.SpaceDetailViewModel;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.galvito.appkit.component.amenity.AmenityExpandableLayout;
import com.galvito.appkit.component.support.SupportView;
import com.galvito.space.widget.HoursExpandableLayout;
import com.galvito.space.widget.SpaceInfoView;

public abstract class SpaceDetailBinding extends ViewDataBinding {

    /**
     * The concrete binding reads this during a rebind. Set it through setViewModel rather than
     * directly, because that path flags the change and requests a rebind.
     */
    public SpaceDetailViewModel mViewModel;

    public final AmenityExpandableLayout amenityLayout;

    public final AppCompatImageButton backButton;

    public final AppCompatTextView bookButton;

    public final RecyclerView contentView;

    public final ExpandableTextView descriptionView;

    public final View supportDividerView;

    public final AppCompatTextView firstTitleView;

    public final View operativeInstructionsViewDivider;

    public final SpaceInfoView operativeInstructionsView;

    public final View othersDividerView;

    public final AppCompatTextView operativeInstructionsViewTitle;

    public final HoursExpandableLayout openingHourLayout;

    public final View openingHourDividerView;

    public final SpaceInfoView othersView;

    public final View dividerView;

    public final AppCompatTextView othersTitleView;

    public final SupportView supportView;

    public final AppCompatTextView supportTitleView;

    /**
     * Each view argument is stored by position into its field. Several share a type: five plain
     * Views, five AppCompatTextViews and two SpaceInfoViews. Swapping two same-typed arguments
     * still compiles but wires the wrong section.
     */
    public SpaceDetailBinding(Object obj, View view, int localFieldCount, AmenityExpandableLayout amenityExpandableLayout, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView, RecyclerView recyclerView, ExpandableTextView expandableTextView, View view2, AppCompatTextView appCompatTextView2, View view3, SpaceInfoView spaceInfoView, View view4, AppCompatTextView appCompatTextView3, HoursExpandableLayout hoursExpandableLayout, View view5, SpaceInfoView spaceInfoView2, View view6, AppCompatTextView appCompatTextView4, SupportView supportView, AppCompatTextView appCompatTextView5) {
        super(obj, view, localFieldCount);
        this.amenityLayout = amenityExpandableLayout;
        this.backButton = appCompatImageButton;
        this.bookButton = appCompatTextView;
        this.contentView = recyclerView;
        this.descriptionView = expandableTextView;
        this.supportDividerView = view2;
        this.firstTitleView = appCompatTextView2;
        this.operativeInstructionsViewDivider = view3;
        this.operativeInstructionsView = spaceInfoView;
        this.othersDividerView = view4;
        this.operativeInstructionsViewTitle = appCompatTextView3;
        this.openingHourLayout = hoursExpandableLayout;
        this.openingHourDividerView = view5;
        this.othersView = spaceInfoView2;
        this.dividerView = view6;
        this.othersTitleView = appCompatTextView4;
        this.supportView = supportView;
        this.supportTitleView = appCompatTextView5;
    }

    @Deprecated
    public static SpaceDetailBinding bindInternal(View view, Object obj) {
        return (SpaceDetailBinding) ViewDataBinding.bind(obj, view, LayoutIds.spaceDetail);
    }

    @Deprecated
    public static SpaceDetailBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // viewGroup supplies the parent, and z decides whether the inflated root is attached to
        // it.
        return (SpaceDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.spaceDetail, viewGroup, z, obj);
    }

    @Deprecated
    public static SpaceDetailBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
        return (SpaceDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.spaceDetail, null, false, obj);
    }

    public static SpaceDetailBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static SpaceDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static SpaceDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Implementations keep the model in mViewModel; sections backed by it refresh only when the
     * resulting rebind runs.
     */
    public abstract void setViewModel(SpaceDetailViewModel spaceDetailViewModel);
}
