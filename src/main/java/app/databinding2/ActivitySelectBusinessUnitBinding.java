package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.app.R;
import com.galvito.widget.toolbar.NavToolBar;
import com.google.android.material.button.MaterialButton;

/** The binding of activity_select_business_unit (the enterprise mapper's case): a title, the units' list, Next. */
public class ActivitySelectBusinessUnitBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolBar, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.actionButton, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NavToolBar toolBar;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialButton actionButton;

    public ActivitySelectBusinessUnitBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewsWithIds));
    }

    public ActivitySelectBusinessUnitBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.toolBar = (NavToolBar) bindings[1];
        this.titleText = (AppCompatTextView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.actionButton = (MaterialButton) bindings[4];
        this.rootLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }
}
