/*
 * Declares the typed view holder for the home fragment layout: one public final reference per view
 * in that layout, plus a SpaceDetailViewModel that the layout's expressions read. The class is
 * abstract, so every instance comes from a concrete subclass that ViewDataBinding creates once one
 * of the static bind or inflate methods passes it LayoutIds.homeFragment. Each non-deprecated
 * overload fills in DataBindingUtil's default component and then forwards to its deprecated
 * counterpart, so both routes end in the same library call. Callers hand over the view model
 * through setViewModel.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import app.spacedetail.SpaceDetailViewModel;

public abstract class HomeFragmentBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBar;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomContainer;

    public final androidx.constraintlayout.widget.ConstraintLayout topContainer;

    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    public final androidx.constraintlayout.widget.Guideline guideline;

    public final android.view.View dividerView;

    public final com.galvito.space.widget.CategoryFilterView categoryFilter;

    public final com.galvito.appkit.component.flowlayout.FlowLayout flowLayout;

    public final com.galvito.widget.rating.RatingOnlyShowLayout ratingLayout;

    public final android.view.View spacerView;

    public final com.zhpan.bannerview.BannerViewPager bannerPager;

    public final com.galvito.widget.textview.SpannableTextView descriptionText;

    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

    public final com.galvito.widget.toolbar.NavToolBar navToolbar;

    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public final androidx.appcompat.widget.AppCompatImageView coverImage;

    public final androidx.appcompat.widget.AppCompatTextView priceText;

    public final androidx.appcompat.widget.AppCompatTextView scoreText;

    public final android.view.View footerView;

    public final com.galvito.appkit.component.flowlayout.TagFlowGroup tagGroup;

    public final androidx.appcompat.widget.AppCompatTextView closeText;

    /**
     * The constructor does not assign this field, so it starts null. It is the only non-final
     * field here and can be replaced at any time.
     */
    public SpaceDetailViewModel viewModel;

    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , com.google.android.material.button.MaterialButton actionButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomContainer
        , androidx.constraintlayout.widget.ConstraintLayout topContainer
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , androidx.constraintlayout.widget.Guideline guideline
        , android.view.View dividerView
        , com.galvito.space.widget.CategoryFilterView categoryFilter
        , com.galvito.appkit.component.flowlayout.FlowLayout flowLayout
        , com.galvito.widget.rating.RatingOnlyShowLayout ratingLayout
        , android.view.View spacerView
        , com.zhpan.bannerview.BannerViewPager bannerPager
        , com.galvito.widget.textview.SpannableTextView descriptionText
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , com.galvito.widget.toolbar.NavToolBar navToolbar
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatImageView coverImage
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView scoreText
        , android.view.View footerView
        , com.galvito.appkit.component.flowlayout.TagFlowGroup tagGroup
        , androidx.appcompat.widget.AppCompatTextView closeText
        ) {
        // localFieldCount goes to ViewDataBinding, which sizes its per-field change listeners from
        // it. The views are then stored exactly as given, and because the fields are final, a null
        // view stays null for the life of the binding.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.fragmentContainer = fragmentContainer;
        this.guideline = guideline;
        this.dividerView = dividerView;
        this.categoryFilter = categoryFilter;
        this.flowLayout = flowLayout;
        this.ratingLayout = ratingLayout;
        this.spacerView = spacerView;
        this.bannerPager = bannerPager;
        this.descriptionText = descriptionText;
        this.detailLayout = detailLayout;
        this.navToolbar = navToolbar;
        this.nameText = nameText;
        this.coverImage = coverImage;
        this.priceText = priceText;
        this.scoreText = scoreText;
        this.footerView = footerView;
        this.tagGroup = tagGroup;
        this.closeText = closeText;
    }

    @Deprecated
    public static HomeFragmentBinding bindTo(View view, Object component) {
        // view must be the root of a tree inflated from LayoutIds.homeFragment. The library builds
        // the binding for that layout id, and the result is narrowed to this type.
        return (HomeFragmentBinding)ViewDataBinding.bind(component, view, LayoutIds.homeFragment);
    }

    @Deprecated
    public static HomeFragmentBinding inflateWithGroup(LayoutInflater layoutInflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // root supplies layout parameters for the inflated tree. When attachToRoot is true, root
        // also becomes its parent.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.homeFragment, root, attachToRoot, component);
    }

    @Deprecated
    public static HomeFragmentBinding inflateWith(LayoutInflater layoutInflater, Object component) {
        // With a null parent and false, the inflated tree is returned detached and gets no layout
        // parameters until the caller adds it to a parent.
        return (HomeFragmentBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.homeFragment, null, false, component);
    }

    public static HomeFragmentBinding bind(View view) {
        // DataBindingUtil.getDefaultComponent returns whatever component the app registered
        // process-wide, or null if it registered none.
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup root,
        boolean attachToRoot) {
        // Same result as calling inflateWithGroup with the default component, so it shares that
        // method's attach rules.
        return inflateWithGroup(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflateWith(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract here. The concrete subclass decides how the new model is stored and which bindings
     * it marks for refresh.
     */
    public abstract void setViewModel(SpaceDetailViewModel viewModel);

}
