/*
 * Holds the clear button, title, search input and footer views of the search_bar layout together
 * with its root. inflate places the layout's views directly under a required parent and binds that
 * parent, which becomes the root. bind looks up the four ids in a fixed order. It throws a
 * NullPointerException naming the first id that has no matching view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import app.resources3.LayoutRes;
import app.resources3.ResId;
import com.galvito.widget.edit.ClearEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class SearchBarBinding implements ViewBinding {
    public final View rootView;

    public final View clearView;
    public final View footerView;

    public final AppCompatTextView titleView;
    public final ClearEditText searchInput;

    /**
     * clearView and footerView are both plain View, so the arguments must follow the signature's
     * order or the two fields are swapped without any error.
     */
    public SearchBarBinding(
        @NonNull View rootView, 
        @NonNull View clearView, 
        @NonNull AppCompatTextView titleView, 
        @NonNull ClearEditText searchInput, 
        @NonNull View footerView) {
        this.rootView = rootView;
        this.clearView = clearView;
        this.titleView = titleView;
        this.searchInput = searchInput;
        this.footerView = footerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    public static SearchBarBinding inflate(@NonNull LayoutInflater inflater, 
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(LayoutRes.search_bar, parent);
        return bind(parent);
    }

    public static @NonNull SearchBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResId.clearView;
            // findChildViewById searches below rootView, not rootView itself, and returns null
            // when nothing matches.
            View clearView = ViewBindings.findChildViewById(rootView, id);
            if (clearView == null) {
                break missingId;
            }

            id = ResId.searchTitleView;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResId.searchInput;
            ClearEditText searchInput = (ClearEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ResId.footerView;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            return new SearchBarBinding(rootView, clearView, titleView, searchInput, footerView);
        }
        // This line is reached only through a break, so id holds the resource whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
