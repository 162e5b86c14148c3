/*
 * Declares the view fields and factory methods for the card-detail layout's data binding, and
 * leaves the binding logic to a concrete subclass. The constructor only stores the fourteen view
 * references it is given. viewModel is a plain field that callers or subclasses assign. The public
 * bind and inflate methods supply DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, which builds the
 * concrete subclass, and then cast the result.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.SearchMemberModel;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.rating.RatingOnlyShowLayout;

public abstract class CardDetailBinding extends ViewDataBinding {

    
    public final ConstraintLayout rootLayout;
    
    public final View header;
    
    public final FlowLayout tagLayout;
    
    public final ShapeableImageView coverImage;
    
    public final ShapeableImageView avatarImage;
    
    public final LinearLayout ratingContainer;
    
    public final RatingOnlyShowLayout ratingView;
    
    public final Space spacer;
    
    public final AppCompatTextView titleText;
    
    public final TagFlowGroup tagGroup;
    
    public final AppCompatTextView subtitleText;
    
    public final AppCompatTextView priceText;
    
    public final AppCompatTextView countText;
    
    public final AppCompatTextView statusText;
    
    /**
     * Not set by the constructor and no setter is declared, so it stays null until assigned
     * directly.
     */
    public SearchMemberModel viewModel;

    public CardDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            View header,
            FlowLayout tagLayout,
            ShapeableImageView coverImage,
            ShapeableImageView avatarImage,
            LinearLayout ratingContainer,
            RatingOnlyShowLayout ratingView,
            Space spacer,
            AppCompatTextView titleText,
            TagFlowGroup tagGroup,
            AppCompatTextView subtitleText,
            AppCompatTextView priceText,
            AppCompatTextView countText,
            AppCompatTextView statusText
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by
        // it.
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
        this.header = header;
        this.tagLayout = tagLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.ratingContainer = ratingContainer;
        this.ratingView = ratingView;
        this.spacer = spacer;
        this.titleText = titleText;
        this.tagGroup = tagGroup;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * @deprecated Use {@link #bind(View)}.
     */
    @Deprecated
    public static CardDetailBinding bindTo(View view, Object bindingComponent) {
        // The cast is unchecked: a view inflated from a layout that maps to a different binding
        // class makes this throw ClassCastException.
        return (CardDetailBinding) ViewDataBinding.bind(
            bindingComponent, view, app.res.LayoutIds.layoutCardDetail
        );
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    public static CardDetailBinding inflateWithParent(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent,
            Object bindingComponent
    ) {
        // With attachToParent true the inflated root is added to parent, so parent must then be
        // non-null.
        return (CardDetailBinding) inflateInternal(
                inflater, app.res.LayoutIds.layoutCardDetail, parent, attachToParent, bindingComponent
        );
    }


    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    public static CardDetailBinding inflateWithComponent(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        // With no parent, the layout params declared on the XML root are not applied at inflation;
        // the caller must supply them when attaching.
        return (CardDetailBinding) inflateInternal(
                inflater, app.res.LayoutIds.layoutCardDetail, null, false, bindingComponent
        );
    }

    public static CardDetailBinding bind(View view) {
        // getDefaultComponent returns whatever component was registered app-wide, or null if none
        // was.
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    public static CardDetailBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static CardDetailBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
