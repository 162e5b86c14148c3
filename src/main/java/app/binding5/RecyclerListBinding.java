package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

/**
 * RecyclerListBinding is a data binding class used to bind views in a layout
 * for displaying a list of items in a RecyclerView. This class provides access
 * to the title text, image view, and RecyclerView components defined in the XML layout.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    // Fields for binding the views defined in the XML layout.
    public RecyclerListBinding(Object component, View root, int index, AppCompatTextView title, ImageView image, RecyclerView list) {
        super(component, root, index);
        this.titleText = title; // Binds the AppCompatTextView for titles.
        this.imageView = image; // Binds the ImageView for images.
        this.itemsList = list; // Binds the RecyclerView for displaying items.
    }

    public final AppCompatTextView titleText; // Text view for the title.
    public final ImageView imageView; // Image view for images associated with items.
    public final RecyclerView itemsList; // RecyclerView for the list of items.


    /**
     * Binds the layout with the given view and returns an instance of RecyclerListBinding.
     *
     * @param view The view to be bound.
     * @return An instance of RecyclerListBinding bound to the provided view.
     */
    public static RecyclerListBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout with the given view and component, returning an instance of RecyclerListBinding.
     *
     * @param view      The view to be bound.
     * @param component The component used in the binding process.
     * @return An instance of RecyclerListBinding bound to the provided view and component.
     */
    @Deprecated
    public static RecyclerListBinding bindTo(View view, Object component) {
        return (RecyclerListBinding) ViewDataBinding.bind(component, view, LayoutIds.recyclerList);
    }

    /**
     * Inflates the layout and returns a binding instance.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @param parent   The parent view that the layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return An instance of RecyclerListBinding for the inflated layout.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateTo(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and returns a binding instance without a parent.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return An instance of RecyclerListBinding for the inflated layout.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with a specified parent and component.
     *
     * @param inflater       The layout inflater used to inflate the layout.
     * @param parent         The parent view that the layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @param component      The component used in the binding process.
     * @return An instance of RecyclerListBinding for the inflated layout.
     */
    @Deprecated
    public static RecyclerListBinding inflateTo(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerList, parent, attachToParent, component);
    }

    /**
     * Inflates the layout without a parent and with a specified component.
     *
     * @param inflater  The layout inflater used to inflate the layout.
     * @param component The component used in the binding process.
     * @return An instance of RecyclerListBinding for the inflated layout.
     */
    @Deprecated
    public static RecyclerListBinding inflateNoParent(LayoutInflater inflater, Object component) {
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.recyclerList, null, false, component);
    }
}
