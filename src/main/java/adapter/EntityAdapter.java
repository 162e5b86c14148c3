package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvito.enterprise.model.EntityModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The legal entities or business units to choose one of: a tap selects (or unselects) the row, onSelected is told. */
public final class EntityAdapter extends RecyclerView.Adapter<EntityAdapter.Holder> {
    public final Function3<Integer, Boolean, EntityModel, Unit> onSelected;
    public List<EntityModel> items = new ArrayList<>();

    public EntityAdapter(Function3<Integer, Boolean, EntityModel, Unit> onSelected) {
        this.onSelected = onSelected;
    }

    public final void submitList(List<EntityModel> list) {
        items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        EntityModel model = items.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(model.getName());
        row.setChecked(model.isSelected());
        row.setOnClickListener(view -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                onSelected.invoke(adapterPosition, !model.isSelected(), model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
