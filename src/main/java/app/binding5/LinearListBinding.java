package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

/**
 * LinearListBinding is a data binding class used to bind views in a layout
 * for displaying a list of items in a RecyclerView. This class provides access
 * to the container, image view, RecyclerView and text views defined in the XML layout.
 */
public abstract class LinearListBinding extends ViewDataBinding {

    // Fields for binding the views defined in the XML layout.
    public LinearListBinding(Object component, View root, int index, LinearLayout parentLayout, ImageView image, RecyclerView list, AppCompatTextView first, AppCompatTextView second, AppCompatTextView third) {
        // Calls the superclass constructor to set up data binding.
        super(component, root, index);
        // Assigns the parameters to their respective fields for later use.
        this.listContainer = parentLayout;
        this.imageView = image;
        this.itemsList = list;
        this.firstText = first;
        this.secondText = second;
        this.thirdText = third;
    }

    // Public fields for easy access to the bound views.
    public final LinearLayout listContainer;      // Layout container for the list items.
    public final ImageView imageView;             // Image view for displaying an item's image.
    public final RecyclerView itemsList;          // RecyclerView that shows the list of items.
    public final AppCompatTextView firstText;     // Text view for the first piece of text in the list.
    public final AppCompatTextView secondText;    // Text view for the second piece of text in the list.
    public final AppCompatTextView thirdText;     // Text view for the third piece of text in the list.

    /**
     * Binds the layout with the given view and returns an instance of LinearListBinding.
     * @param view The view to be bound.
     * @return An instance of LinearListBinding bound to the provided view.
     */
    public static LinearListBinding bind(View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout with the given view and component, returning an instance of LinearListBinding.
     * @param view The view to be bound.
     * @param component The component used in the binding process.
     * @return An instance of LinearListBinding bound to the provided view and component.
     */
    @Deprecated
    public static LinearListBinding bindTo(View view, Object component) {
        return (LinearListBinding) ViewDataBinding.bind(component, view, LayoutIds.linearList);
    }

    /**
     * Inflates the layout and returns a binding instance.
     * @param inflater The layout inflater used to inflate the layout.
     * @param parent The parent view that the layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @return An instance of LinearListBinding for the inflated layout.
     */
    public static LinearListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateTo(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and returns a binding instance without a parent.
     * @param inflater The layout inflater used to inflate the layout.
     * @return An instance of LinearListBinding for the inflated layout.
     */
    public static LinearListBinding inflate(LayoutInflater inflater) {
        return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout with a specified parent and component.
     * @param inflater The layout inflater used to inflate the layout.
     * @param parent The parent view that the layout will be attached to.
     * @param attachToParent Whether to attach the inflated layout to the parent.
     * @param component The component used in the binding process.
     * @return An instance of LinearListBinding for the inflated layout.
     */
    @Deprecated
    public static LinearListBinding inflateTo(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (LinearListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.linearList, parent, attachToParent, component);
    }

    /**
     * Inflates the layout without a parent and with a specified component.
     * @param inflater The layout inflater used to inflate the layout.
     * @param component The component used in the binding process.
     * @return An instance of LinearListBinding for the inflated layout.
     */
    @Deprecated
    public static LinearListBinding inflateNoParent(LayoutInflater inflater, Object component) {
        return (LinearListBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.linearList, null, false, component);
    }
}
