/*
 * Shows folders as square tiles. Each tile has a cover taken from the folder's first image, the
 * folder name, its image count and a badge when selected. The selection lives in each Folder's
 * selected flag inside the shared list. A tap clears every flag, marks the tapped folder, redraws
 * all rows and only then calls onItemClick.
 */
package imagepicker.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.imagepicker.model.Folder;
import com.galvito.widget.imagepicker.model.MediaData;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

import app.util.ViewExtensionsKt2;

import app.ui.binding2.SquareItemBinding;

import kotlin.jvm.functions.Function1;

import app.resources3.AppColors;

import provider.ImageLoaderProvider;

public final class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {
    /**
     * The caller's list; taps change the selected flags of its Folder objects in place.
     */
    public final List<Folder> list;
    public final Function1<Folder, Unit> onItemClick;

    /**
     * The cast drops the wildcard so the field can be typed Function1<Folder, Unit>.
     */
    public FolderAdapter(List<Folder> list, Function1<? super Folder, Unit> onItemClick) {
        this.list = list;
        this.onItemClick = (Function1<Folder, Unit>) onItemClick;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(FolderViewHolder holder, int position) {
        // getOrNull returns null for a stale or out-of-range position such as -1, so the bind is
        // skipped.
        int i = holder.getBindingAdapterPosition();
        Folder item = CollectionsKt.getOrNull(list, i);
        if (item == null) return;

        // 加载图片
        MediaData cover = CollectionsKt.firstOrNull(item.getImages());
        // A folder with no images has no cover to load.
        if (cover != null) {
            ImageLoaderProvider.INSTANCE.getImageLoader()
                    .load(cover, holder.getBinding().squareImage);
        }

        // 更新 UI
        SquareItemBinding binding = holder.getBinding();
        binding.label.setText(item.getName());

        // Selected tiles use the selected text color and background. Others use the normal pair.
        binding.label.setTextColor(ViewExtensionsKt2.resolveColor(binding.getRoot().getContext(),
                item.isSelected() ? AppColors.selectedTextColor : AppColors.textColor
        ));

        binding.content.setBackgroundResource(
                item.isSelected() ? AppColors.selectedBackground : AppColors.background
        );

        // For example, a folder of 12 images shows "(12)".
        binding.subLabel.setText("(" + item.getImages().size() + ")");
        binding.badge.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            // 取消所有已选中的文件夹
            for (Folder folder : list) {
                // Clearing every flag first means at most one folder stays selected.
                folder.setSelected(false);
            }
            item.setSelected(true);
            // The old selection's row is not tracked, so every row is redrawn.
            notifyDataSetChanged();
            // Called after the flags change, so the listener sees this folder as the selected one.
            onItemClick.invoke(item);
        });
    }

    @Override
    public FolderViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        SquareItemBinding binding = SquareItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new FolderViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final SquareItemBinding binding;

        public FolderViewHolder(SquareItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SquareItemBinding getBinding() {
            return binding;
        }
    }
}
