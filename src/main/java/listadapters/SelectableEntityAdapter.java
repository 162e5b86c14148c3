/*
 * Lists entity models with a checkbox on each row and uses a DiffUtil callback that matches items
 * by id and compares their contents with equals. Each bind attaches two paths that report
 * (position, selected, model) to the caller's callback. A click on the whole row negates the
 * model's selected flag and ticks the box to match. The checkbox listener reports only when the
 * box itself is pressed. Neither path writes the selected flag back into the model; it changes
 * only if the callback changes it.
 */
package listadapters;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.CheckItemBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galvito.enterprise.model.EntityModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import refresh.DataBindingListAdapter;

import xg.BR;
import xg.LayoutIds;

/**
 * An entity adapter for user selection
 *
 * @param itemClick function called every time item is clicked
 */
public final class SelectableEntityAdapter extends DataBindingListAdapter<EntityModel> {

    /**
     * Has no members; its marker-taking constructor just delegates to the no-argument one.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    public final Function3<Integer, Boolean, EntityModel, Unit> itemClickListener;
    /**
     * A single static callback is shared by every instance. Items with equal ids count as the same
     * item, and contents are compared with equals, so an item that keeps its id but has changed
     * fields is rebound in place rather than treated as a removal and an insertion.
     */
    public static final DiffUtil.ItemCallback<EntityModel> diffCallback2 = new DiffUtil.ItemCallback<EntityModel>() {
        @Override
        public boolean areContentsTheSame(EntityModel oldItem, EntityModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(EntityModel oldItem, EntityModel newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
        }
    };

    public SelectableEntityAdapter(Function3<? super Integer, ? super Boolean, ? super EntityModel, Unit> itemClick) {
        super(diffCallback2, LayoutIds.checkItemLayout, BR.all);
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        itemClickListener = (Function3<Integer, Boolean, EntityModel, Unit>) itemClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        final EntityModel data = getItem(position);
        // A holder of any other type gets no listeners at all.
        if (holder instanceof DataBindingListAdapter.BindingViewHolder) {
            ViewDataBinding binding = ((DataBindingListAdapter.BindingViewHolder) holder).getBinding();
            MaterialCheckBox checkBox = null;
            // For any other binding, checkBox stays null: row clicks are still reported, but no
            // check listener is attached.
            if (binding instanceof CheckItemBinding) {
                checkBox = ((CheckItemBinding) binding).checkBox;
            }
            final MaterialCheckBox finalCheckBox = checkBox;
            final SelectableEntityAdapter selectableEntityAdapter = this;
            // Listeners are replaced on each bind, so a recycled row reports the item and position
            // bound now, not the ones from its previous use.
            holder.itemView.setOnClickListener(view -> onItemClick(data, finalCheckBox, selectableEntityAdapter, position, view));
            if (finalCheckBox != null) {
                finalCheckBox.setOnCheckedChangeListener((compoundButton, z) -> onCheckChanged(finalCheckBox, selectableEntityAdapter, position, data, compoundButton, z));
            }
        }
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * Computes the new state as the negation of data.isSelected(), ticks the box to match, then
     * reports that state; for example, an unselected model reports true. The setChecked call also
     * fires the box's change listener, but onCheckChanged ignores it because the box is not
     * pressed, so a row click is reported once.
     */
    public static final void onItemClick(EntityModel data, MaterialCheckBox finalCheckBox,
                                         SelectableEntityAdapter selectableEntityAdapter, final int position, View view) {
        Intrinsics.checkNotNullParameter(selectableEntityAdapter, "this$0");
        final boolean selected = !data.isSelected();
        if (finalCheckBox != null) {
            finalCheckBox.setChecked(selected);
        }
        final Function3<Integer, Boolean, EntityModel, Unit> function3 = selectableEntityAdapter.itemClickListener;
        final Integer valueOf = position;
        final Boolean valueOf2 = selected;
        final EntityModel entityModel = data;
        Intrinsics.checkNotNullExpressionValue(entityModel, "data");
        function3.invoke(valueOf, valueOf2, entityModel);
    }

    public static final void onCheckChanged(MaterialCheckBox $this_with, SelectableEntityAdapter selectableEntityAdapter, int i,
                                            EntityModel data, CompoundButton compoundButton, boolean checked) {
        Intrinsics.checkNotNullParameter(selectableEntityAdapter, "this$0");
        // The isPressed check filters out changes made through setChecked, such as the one in
        // onItemClick, so only a direct tap on the box reports here. In that case checked is the
        // box's new state.
        if ($this_with.isPressed()) {
            Function3<Integer, Boolean, EntityModel, Unit> function3 = selectableEntityAdapter.itemClickListener;
            final Integer valueOf = i;
            final Boolean valueOf2 = checked;
            final EntityModel entityModel = data;
            Intrinsics.checkNotNullExpressionValue(entityModel, "data");
            function3.invoke(valueOf, valueOf2, entityModel);
        }
    }
}
