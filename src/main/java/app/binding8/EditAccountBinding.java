/*
 * Binds an EditNameViewModel to an edit form: seven LiveData values (first and last name, their
 * counters, two integer lengths and a save-enabled flag) are observed and written into two
 * ClearEditText fields, two counter labels and a save button. Each observed value, the view model
 * itself and a full invalidation own one bit of mDirtyFlags. onFieldChange and setViewModel set
 * bits, and executeBindings takes and clears them, reads only the values whose masks match, then
 * pushes them to the views. Typing flows back through onTextChanged2 to setNameText, and a save
 * click reaches updateProfile through onItemClick.
 */
package app.binding8;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.galvito.widget.edit.ClearEditText;
import com.galvito.widget.toolbar.NavToolBar;

import androidx.appcompat.content.res.AppCompatResources;
import app.callback.TextChangeListener;
import app.callback.ViewClickListener;
import app.constants2.ColorIds;
import app.constants2.DrawableIds;
import app.constants2.NumericConstants;
import app.constants2.ViewIds;
import app.me.edit.EditNameViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

/**
 * Implements both handler interfaces so the listener objects built in the constructor can route
 * events back here by integer id: 1 and 2 for text changes, 3 for the click.
 */
public class EditAccountBinding extends ProfileEditBinding implements TextChangeListener.TextChangeHandler, ViewClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Gives the four id-only views fixed slots 6 to 9 of the bindings array; slots 0 to 5 are
        // the tagged views, ten slots in all as passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 6);
        sViewsWithIds.put(ViewIds.hintText, 7);
        sViewsWithIds.put(ViewIds.firstNameLabel, 8);
        sViewsWithIds.put(ViewIds.lastNameLabel, 9);
    }
    // views
    @NonNull
    public final ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mTitleWatcher;
    @Nullable
    public final TextViewBindingAdapter.OnTextChanged mNameWatcher;
    @Nullable
    public final View.OnClickListener mClickListener;

    public EditAccountBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into a ten-element array whose index order must match the casts in
        // the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EditAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields; it has to cover ids 0 to 6 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 7
                , (MaterialButton) bindings[5]
                , (ClearEditText) bindings[1]
                , (ClearEditText) bindings[3]
                , (NavToolBar) bindings[6]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[7]
                );
        // Clears the layout tags on the slot 0 to 5 views, which are the ones executeBindings
        // writes to.
        this.saveButton.setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.phoneLabel.setTag(null);
        this.addressLabel.setTag(null);

        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        this.mTitleWatcher = new TextChangeListener(this, 2);
        this.mNameWatcher = new TextChangeListener(this, 1);
        this.mClickListener = new ViewClickListener(this, 3);
        // Replaces the all-ones initial flags with bit 256 and schedules the first pass, which
        // runs every block because each mask includes 256.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a change arriving during the pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults are placeholders: each value is applied to a view only under the same
        // mask that computes it, so an uncomputed default is never written.
        String dataFirstNameCounter = null;
        boolean dataSaveEnabled = false;
        String dataLastNameCounter = null;
        int dataFirstNameLength = 0;
        int dataDefaultNameLength = 0;
        int dataMaxNameLength = 0;
        String dataLastName = null;
        int lastNameCounterColor = 0;
        Drawable lastNameBackground = null;
        int lastNameColor = 0;
        String dataFirstName = null;
        int firstNameColor = 0;
        int firstNameCounterColor = 0;
        EditNameViewModel viewModel = this.viewModel;

        Drawable firstNameBackground = null;
        // Bits: 1 firstNameCounter, 2 saveEnabled, 4 lastNameCounter, 8 defaultNameLength, 16
        // maxNameLength, 32 lastName, 64 firstName, 128 view model, 256 full invalidation; 511 is
        // any of them. Every block mask adds 384, so a new view model or invalidateAll re-reads
        // everything; for example 385 runs when only firstNameCounter (1) changed, or on 128 or
        // 256.
        if ((dirtyFlags & 511L) != 0) {


            if ((dirtyFlags & 385L) != 0) {
                // read viewModel.firstNameCounter
                LiveData firstNameCounter = null;
                if (viewModel != null) {
                    firstNameCounter = viewModel.getFirstNameCounter();
                }
                // Registers an observer under local id 0, replacing any earlier one; onFieldChange
                // case 0 turns its changes into bit 1. With no view model or LiveData the counter
                // text stays null.
                updateLiveDataRegistration(0, firstNameCounter);


                if (firstNameCounter != null) {
                    // read viewModel.firstNameCounter.getValue()
                    dataFirstNameCounter = (String) firstNameCounter.getValue();
                }
            }
            if ((dirtyFlags & 386L) != 0) {
                // read viewModel.saveEnabled
                LiveData saveEnabled = null;
                if (viewModel != null) {
                    saveEnabled = viewModel.getSaveEnabled();
                }
                updateLiveDataRegistration(1, saveEnabled);


                Boolean saveEnabledGetValue = null;
                if (saveEnabled != null) {
                    // read viewModel.saveEnabled.getValue()
                    saveEnabledGetValue = (Boolean) saveEnabled.getValue();
                }
                // safeUnbox turns a missing view model, LiveData or value into false, so the save
                // button stays disabled until a true value arrives.
                dataSaveEnabled = ViewDataBinding.safeUnbox(saveEnabledGetValue);
            }
            if ((dirtyFlags & 388L) != 0) {
                // read viewModel.lastNameCounter
                LiveData lastNameCounter = null;
                if (viewModel != null) {
                    lastNameCounter = viewModel.getLastNameCounter();
                }
                updateLiveDataRegistration(2, lastNameCounter);


                if (lastNameCounter != null) {
                    // read viewModel.lastNameCounter.getValue()
                    dataLastNameCounter = (String) lastNameCounter.getValue();
                }
            }

            // firstNameLength is a plain getter with no observer, so it is re-read only when the
            // view model is set or all is invalidated (mask 384), not when firstName changes.
            if ((dirtyFlags & 384L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstNameLength
                    dataFirstNameLength = viewModel.getFirstNameLength();
                }
            }

            if ((dirtyFlags & 392L) != 0) {
                // read viewModel.defaultNameLength
                LiveData defaultNameLength = null;
                if (viewModel != null) {
                    defaultNameLength = viewModel.getDefaultNameLength();
                }
                updateLiveDataRegistration(3, defaultNameLength);


                Integer defaultNameLengthGetValue = null;
                if (defaultNameLength != null) {
                    // read viewModel.defaultNameLength.getValue()
                    defaultNameLengthGetValue = (Integer) defaultNameLength.getValue();
                }
                // A null value becomes 0 here, as does maxNameLength below.
                dataDefaultNameLength = ViewDataBinding.safeUnbox(defaultNameLengthGetValue);
            }

            if ((dirtyFlags & 400L) != 0) {
                // read viewModel.maxNameLength
                LiveData maxNameLength = null;
                if (viewModel != null) {
                    maxNameLength = viewModel.getMaxNameLength();
                }
                updateLiveDataRegistration(4, maxNameLength);


                Integer maxNameLengthGetValue = null;
                if (maxNameLength != null) {
                    // read viewModel.maxNameLength.getValue()
                    maxNameLengthGetValue = (Integer) maxNameLength.getValue();
                }
                dataMaxNameLength = ViewDataBinding.safeUnbox(maxNameLengthGetValue);
            }

            if ((dirtyFlags & 416L) != 0) {
                // read viewModel.lastName
                LiveData lastName = null;
                if (viewModel != null) {
                    lastName = viewModel.getLastName();
                }
                updateLiveDataRegistration(5, lastName);


                if (lastName != null) {
                    // read viewModel.lastName.getValue()
                    dataLastName = (String) lastName.getValue();
                }

                // names longer than 32 characters are shown in the error style
                boolean lastNameTooLong = (dataLastName != null ? dataLastName.length() : 0) > 32;
                if ((dirtyFlags & 416L) != 0) {
                    if (lastNameTooLong) {
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 1048576L;
                    } else {
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 524288L;
                    }
                }

                // Example: a 33-character last name makes lastNameTooLong true, giving textError
                // for the addressLabel counter and the passwordInput text plus the error
                // background; at exactly 32 characters textSecondary, textPrimary and the normal
                // background are used. A null name counts as length 0.
                lastNameCounterColor = ViewDataBinding.getColorFromResource(this.addressLabel, lastNameTooLong ? ColorIds.textError : ColorIds.textSecondary);
                lastNameBackground = lastNameTooLong ? AppCompatResources.getDrawable(this.passwordInput.getContext(), DrawableIds.editBackgroundError) : AppCompatResources.getDrawable(this.passwordInput.getContext(), DrawableIds.editBackground);
                lastNameColor = ViewDataBinding.getColorFromResource(this.passwordInput, lastNameTooLong ? ColorIds.textError : ColorIds.textPrimary);
            }

            if ((dirtyFlags & 448L) != 0) {
                // read viewModel.firstName
                LiveData firstName = null;
                if (viewModel != null) {
                    firstName = viewModel.getFirstName();
                }
                updateLiveDataRegistration(6, firstName);


                if (firstName != null) {
                    // read viewModel.firstName.getValue()
                    dataFirstName = (String) firstName.getValue();
                }

                // names longer than 32 characters are shown in the error style
                boolean firstNameTooLong = (dataFirstName != null ? dataFirstName.length() : 0) > 32;
                if ((dirtyFlags & 448L) != 0) {
                    if (firstNameTooLong) {
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 131072L;
                    }
                }

                // Same 32-character rule for the first name, applied to the phoneLabel counter and
                // emailInput.
                firstNameCounterColor = ViewDataBinding.getColorFromResource(this.phoneLabel, firstNameTooLong ? ColorIds.textError : ColorIds.textSecondary);
                firstNameBackground = AppCompatResources.getDrawable(this.emailInput.getContext(), firstNameTooLong ? DrawableIds.editBackgroundError : DrawableIds.editBackground);
                if (firstNameTooLong) {
                    firstNameColor = ViewDataBinding.getColorFromResource(this.emailInput, ColorIds.textError);
                } else {
                    firstNameColor = ViewDataBinding.getColorFromResource(this.emailInput, ColorIds.textPrimary);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 386L) != 0) {
            // Runs when saveEnabled, the view model or full invalidation changed (2, 128 or 256).
            this.saveButton.setEnabled(dataSaveEnabled);
        }
        // Listeners are attached only on the full-invalidation pass, so setting a new view model
        // keeps the same watchers; they read this.viewModel when fired, so they still reach the
        // new model.
        if ((dirtyFlags & 256L) != 0) {
            this.saveButton.setOnClickListener(mClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, mNameWatcher, null, null);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, mTitleWatcher, null, null);
        }
        if ((dirtyFlags & 448L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor in place and stops the value from echoing back through mNameWatcher
            // on every keystroke.
            TextViewBindingAdapter.setText(this.emailInput, dataFirstName);
            this.emailInput.setTextColor(firstNameColor);
            ViewBindingAdapter.setBackground(this.emailInput, firstNameBackground);
            this.phoneLabel.setTextColor(firstNameCounterColor);
        }
        if ((dirtyFlags & 384L) != 0) {
            // Runs after the text write above in the same pass, so the position applies to the
            // freshly set text.
            this.emailInput.setSelection(dataFirstNameLength);
        }
        if ((dirtyFlags & 416L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, dataLastName);
            this.passwordInput.setTextColor(lastNameColor);
            ViewBindingAdapter.setBackground(this.passwordInput, lastNameBackground);
            this.addressLabel.setTextColor(lastNameCounterColor);
        }
        if ((dirtyFlags & 385L) != 0) {
            // Counter text is null when there is no view model or value.
            TextViewBindingAdapter.setText(this.phoneLabel, dataFirstNameCounter);
        }
        if ((dirtyFlags & 400L) != 0) {
            this.phoneLabel.setVisibility(dataMaxNameLength);
        }
        if ((dirtyFlags & 388L) != 0) {
            TextViewBindingAdapter.setText(this.addressLabel, dataLastNameCounter);
        }
        if ((dirtyFlags & 392L) != 0) {
            this.addressLabel.setVisibility(dataDefaultNameLength);
        }
    }
    // callback impl #1
    @Override
    public final void onTextChanged2(int callbackArg, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull_3 = false;
        boolean viewModelJavaLangObjectNull = false;
        EditNameViewModel viewModel = this.viewModel;
        // Reads the field once so the case sees a single view model; true marks text typed into
        // emailInput (id 1), false text from passwordInput (id 2), other ids do nothing.
        switch(callbackArg) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.setNameText(s, true);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull_3 = (viewModel) != null;
                if (viewModelJavaLangObjectNull_3) {
                    viewModel.setNameText(s, false);
                }
                break;
            }
        }
    }
    // callback impl #2
    @Override
    public final void onItemClick(int callbackArg, View source) {
        // callbackArg is not checked: every click routed here calls updateProfile, and nothing
        // happens while no view model is set.
        EditNameViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull_1 = (viewModel) != null;
        if (viewModelJavaLangObjectNull_1) {
            viewModel.updateProfile();
        }
    }
    @Override
    public void setViewModel(@Nullable EditNameViewModel viewModel) {
        // Bit 128 makes the next pass look up every LiveData on the new view model and move the
        // observers onto it, while the listeners stay as they are.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 128L;
        }
        // Announces the change under NumericConstants.LARGE_SIZE, the same id setVariable accepts.
        notifyPropertyChanged(NumericConstants.LARGE_SIZE);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration; case 0 sets bit 1 and so
        // on up to case 6 setting bit 64. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataFirstNameCounter((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataSaveEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataLastNameCounter((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeDataDefaultNameLength((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeDataMaxNameLength((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeDataLastName((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeDataFirstName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDataFirstNameCounter(MutableLiveData<String> DataFirstNameCounter, int fieldId) {
        // Only a change reported as NumericConstants.NONE marks the field dirty; returning true
        // makes the base class schedule a rebind.
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataSaveEnabled(MutableLiveData<Boolean> DataSaveEnabled, int fieldId) {
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataLastNameCounter(MutableLiveData<String> DataLastNameCounter, int fieldId) {
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataDefaultNameLength(MutableLiveData<Integer> DataDefaultNameLength, int fieldId) {
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 is part of mask 400 only.
     */
    public final boolean onChangeDataMaxNameLength(MutableLiveData<Integer> DataMaxNameLength, int fieldId) {
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 32 feeds mask 416: text, colors and background of passwordInput and the addressLabel
     * color.
     */
    public final boolean onChangeDataLastName(MutableLiveData<String> DataLastName, int fieldId) {
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 64 feeds mask 448 but not the cursor position, which follows 384.
     */
    public final boolean onChangeDataFirstName(MutableLiveData<String> DataFirstName, int fieldId) {
        if (fieldId == NumericConstants.NONE) {
            synchronized(this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (NumericConstants.LARGE_SIZE == variableId) {
            setViewModel((EditNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including a new view model or full invalidation, still waits for
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 256 alone is enough because every mask in
            // executeBindings contains it, and it is the only bit that re-attaches the listeners.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
