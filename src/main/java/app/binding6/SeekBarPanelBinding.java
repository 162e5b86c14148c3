/*
 * Declares the typed fields of the data-binding layout LayoutIds.seekBarPanel: a RecyclerView, a
 * DoubleHeadedDragonBar and three text labels. The inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * SeekBarPanelBindingImpl is the subclass that supplies the views, taken from the binding slots it
 * maps. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package app.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.seekbar.DoubleHeadedDragonBar;

import app.res.LayoutIds;

public abstract class SeekBarPanelBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DoubleHeadedDragonBar seekBar;

    @NonNull
    public final TextView startLabel;

    @NonNull
    public final TextView endLabel;

    @NonNull
    public final TextView valueLabel;

    /**
     * SeekBarPanelBindingImpl passes the five views here in declaration order, which differs from
     * their slot numbers in its view-id table.
     */
    public SeekBarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, DoubleHeadedDragonBar seekBar, TextView startLabel,
            TextView endLabel, TextView valueLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.startLabel = startLabel;
        this.endLabel = endLabel;
        this.valueLabel = valueLabel;
    }

    @NonNull
    public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers avoid the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Deprecated @Nullable Object dataBindingComponent) {
        // The cast holds only if the library creates a SeekBarPanelBinding subclass for
        // LayoutIds.seekBarPanel; otherwise it throws ClassCastException.
        return (SeekBarPanelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.seekBarPanel,
                root, attachToRoot, dataBindingComponent);
    }

    @Deprecated
    @NonNull
    public static SeekBarPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Deprecated @Nullable Object dataBindingComponent) {
        // A null parent with attach false returns a detached root.
        return (SeekBarPanelBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.seekBarPanel,
                null, false, dataBindingComponent);
    }

    @NonNull
    public static SeekBarPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeekBarPanelBinding bind(@NonNull View view,
            @Deprecated @Nullable Object dataBindingComponent) {
        // Binds an already inflated view tree, using the same layout id as inflate so both paths
        // yield the same binding class.
        return (SeekBarPanelBinding) ViewDataBinding.bind(dataBindingComponent, view,
                LayoutIds.seekBarPanel);
    }
}
