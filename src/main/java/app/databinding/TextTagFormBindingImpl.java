/*
 * Pushes a RatingDetailItem into its form: the content and title texts, the star rate and the tag
 * list. The text and tag views are hidden when they have nothing to show. No fields are observed.
 * setData or invalidateAll sets a dirty bit, and executeBindings later applies all values
 * together.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BR;
import app.ui.binding2.VisibilityAdapters;
import app.ui.widget.SwitchTag;
import app.visit2.RatingDetailItem;

import com.galvito.widget.tag.SwitchTagFlowLayout;

import java.util.List;

public class TextTagFormBindingImpl extends TextTagFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means all five views are found by their binding tags. Indices 0 to 4 hold the root,
     * subtitle text, rating bar, tag layout and title text.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: data, bit 1: invalidate all
    public long dirtyFlags = -1L;

    public TextTagFormBindingImpl(@Nullable DataBindingComponent _bindingComponent,
                                  @NonNull View _root
    ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public TextTagFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
    ) {
        // Local field count 0 means no LiveData or observable is watched, so onFieldChange never
        // requests a rebind.
        super(_bindingComponent, _root, 0
                , (AppCompatTextView) _bindings[4]
                , (SwitchTagFlowLayout) _bindings[3]
                , (AppCompatRatingBar) _bindings[2]
                , (AppCompatTextView) _bindings[1]
        );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.tagLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(_root);
        // Sets bit 1 so the first pass resets and hides the views even when no data has been set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int lId, Object vw, int lbId) {
        switch (lId) {
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        // Assignment rather than OR is enough here, because 0x3 is the only mask tested and it
        // includes bit 1.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.data returns false.
        if (BR.data == variableId) {
            setData((RatingDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable RatingDetailItem Data) {
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under the lock; a concurrent setData
            // marks new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<SwitchTag> dataTags = null;
        int dataTagSize = 0;
        boolean dataTagSizeEqualsInt0 = false;
        boolean androidTextTextUtilsIsEmptyDataContent = false;
        int dataRate = 0;
        String dataTitle = null;
        String dataContent = null;
        RatingDetailItem data = this.data;

        // Without data the tag list stays null and counts as size 0, and the content is null, so
        // TextUtils.isEmpty reports true and both titleText and tagLayout end up hidden. Example:
        // two tags with content "" show tagLayout but hide titleText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.tags
                dataTags = data.getTags();
                // read data.rate
                dataRate = data.getRate();
                // read data.title
                dataTitle = data.getTitle();
                // read data.content
                dataContent = data.getContent();
            }

            // read data.tags.size(), 0 when there are no tags
            dataTagSize = dataTags != null ? dataTags.size() : 0;
            // read android.text.TextUtils.isEmpty(data.content)
            androidTextTextUtilsIsEmptyDataContent = TextUtils.isEmpty(dataContent);
            // read data.tags.size() == 0
            dataTagSizeEqualsInt0 = (dataTagSize) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, dataContent);
            // titleText shows the content and is hidden exactly when that content is null or
            // empty.
            VisibilityAdapters.setGone(this.titleText, androidTextTextUtilsIsEmptyDataContent);
            VisibilityAdapters.setGone(this.tagLayout, dataTagSizeEqualsInt0);
            // Tags are passed on even when null or empty; in that case the line above has already
            // hidden the layout.
            this.tagLayout.setTags(dataTags);
            RatingBarBindingAdapter.setRating(this.ratingBar, dataRate);
            TextViewBindingAdapter.setText(this.subtitleText, dataTitle);
        }
    }
}
