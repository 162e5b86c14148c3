/*
 * Pushes a RateVisitItem into the rating form: the category name and required marker, the star
 * rating, the comment text, and whether the comment field and tag layout are visible. No fields
 * are observed. Views refresh only when setData or invalidateAll sets a dirty bit and
 * executeBindings runs afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BR;
import app.ui.binding2.VisibilityAdapters;
import app.visit2.RateVisitItem;

import com.galvito.widget.edit.CounterEditText;
import com.galvito.widget.tag.SwitchTagFlowLayout;
import com.galvito.widget.textview.RequiredTextView;

public class RatingFormBindingImpl extends RatingFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every view is found by its binding tag. mapBindings fills five slots, indices 0
     * to 4: root, required text, rating bar, tag layout and counter edit.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: data, bit 1: invalidate all
    public long dirtyFlags = -1L;

    public RatingFormBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root
  ) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    public RatingFormBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings
  ) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(_bindingComponent, _root, 0
            , (CounterEditText) _bindings[4]
            , (SwitchTagFlowLayout) _bindings[3]
            , (AppCompatRatingBar) _bindings[2]
            , (RequiredTextView) _bindings[1]
    );
        this.counterEdit.setTag(null);
        this.tagLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.requiredText.setTag(null);
        setRootTag(_root);
        // Replaces the initial -1 with bit 1, so the first pass binds every view and resets it to
        // defaults if no data has been set.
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
        synchronized(this) {
                // Bit 1 alone is enough, because the only mask checked, 0x3, includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((RateVisitItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable RateVisitItem Data) {
        this.data = Data;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reads and clears the flags together under the lock, so a setData that arrives
            // mid-pass schedules another pass.
            this.dirtyFlags = 0;
        }
        boolean dataRatingEqualsInt0 = false;
        RateVisitItem data = this.data;
        int dataRating = 0;
        boolean dataNecessary = false;
        String dataComment = null;
        String dataCategoryName = null;

        // With no data every value keeps its default: rating 0, not required, null texts. A rating
        // of 0, whether from missing data or an unrated item, hides both the comment field and the
        // tag layout. A rating of 3, for example, leaves both visible.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.categoryName
                dataCategoryName = data.getCategoryName();
                // read data.rating
                dataRating = data.getRating();
                // read data.necessary
                dataNecessary = data.isNecessary();
                // read data.comment
                dataComment = data.getComment();
            }
            // read data.rating == 0
            dataRatingEqualsInt0 = (dataRating) == (0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            VisibilityAdapters.setGone(this.counterEdit, dataRatingEqualsInt0);
            // Sets the comment even while the field is hidden, so the field already holds the
            // right text when a nonzero rating reveals it.
            this.counterEdit.setText(dataComment);
            VisibilityAdapters.setGone(this.tagLayout, dataRatingEqualsInt0);
            RatingBarBindingAdapter.setRating(this.ratingBar, dataRating);
            TextViewBindingAdapter.setText(this.requiredText, dataCategoryName);
            this.requiredText.setRequired(dataNecessary);
        }
    }
}
