/*
 * Abstract view holder for a tags layout: an icon, title, subtitle and description, a spacer, a
 * CustomGroup, a TagFlowGroup and two FlowLayouts. Static bind and inflate methods resolve
 * DataBindingUtil's default component and hand off to the deprecated internal versions. Those pass
 * LayoutIds.tags to ViewDataBinding and cast the result, so the layout id must map to a subclass
 * of this type.
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.galvito.appkit.component.flowlayout.FlowLayout;
import com.galvito.appkit.component.flowlayout.TagFlowGroup;
import com.galvito.widget.group.CustomGroup;
import com.galvito.widget.textview.SpannableTextView;

public abstract class TagsBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final Space spacer;

    /**
     * Filled from the constructor's first FlowLayout argument, while flowLayout comes from the
     * second, so those two same-typed arguments must not be swapped.
     */
    public final FlowLayout tagLayout;

    public final CustomGroup tagGroup;

    public final FlowLayout flowLayout;

    public final TagFlowGroup tagFlowGroup;

    public final SpannableTextView descriptionView;

    public final AppCompatTextView titleView;

    public final SpannableTextView subtitleView;

    /**
     * Parameters follow a different order from the fields and are assigned by position, so a
     * subclass must pass views in exactly this order.
     */
    public TagsBinding(Object obj, View view, int localFieldCount, FlowLayout flowLayout, CustomGroup customGroup, AppCompatImageView appCompatImageView, FlowLayout flowLayout2, Space space, TagFlowGroup tagFlowGroup, SpannableTextView spannableTextView, AppCompatTextView appCompatTextView, SpannableTextView spannableTextView2) {
        super(obj, view, localFieldCount);
        this.tagLayout = flowLayout;
        this.tagGroup = customGroup;
        this.iconView = appCompatImageView;
        this.flowLayout = flowLayout2;
        this.spacer = space;
        this.tagFlowGroup = tagFlowGroup;
        this.descriptionView = spannableTextView;
        this.titleView = appCompatTextView;
        this.subtitleView = spannableTextView2;
    }

    @Deprecated
    public static TagsBinding bindInternal(View view, Object obj) {
        return (TagsBinding) ViewDataBinding.bind(obj, view, LayoutIds.tags);
    }

    @Deprecated
    public static TagsBinding inflateInternal(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // z is passed as the attach-to-parent flag for viewGroup.
        return (TagsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.tags, viewGroup, z, obj);
    }

    @Deprecated
    public static TagsBinding inflateDefault(LayoutInflater layoutInflater, Object obj) {
        return (TagsBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.tags, null, false, obj);
    }

    public static TagsBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    public static TagsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateInternal(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public static TagsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates detached, with no parent, using the default component.
        return inflateDefault(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}
