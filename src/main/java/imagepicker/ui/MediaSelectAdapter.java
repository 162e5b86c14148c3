/*
 * Shows media in a grid where several items can be picked, up to the provider's maximum count.
 * selectList is shared with the caller and kept in tap order. Each picked tile shows its 1-based
 * place in that order. A tap removes a picked item, or adds an unpicked one if there is room, and
 * otherwise shows a toast. The matching rows are redrawn, and itemClickListener runs after every
 * tap.
 */
package imagepicker.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galvito.widget.imagepicker.model.MediaData;

import kotlin.Unit;

import app.resources3.AppStrings;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtil;

import app.ui.binding2.PickerItemBinding;

import kotlin.jvm.functions.Function0;

import provider.ImageLoaderProvider;

public final class MediaSelectAdapter extends ListAdapter<MediaData, MediaSelectAdapter.MediaViewHolder> {
    /**
     * Changed in place by taps. Its order sets the numbers shown on the tiles.
     */
    public final List<MediaData> selectList;
    public final Function0<Unit> itemClickListener;

    public MediaSelectAdapter(List<MediaData> selectList, Function0<Unit> itemClickListener) {
        // ListAdapter uses MediaData's diff callback to compare submitted lists.
        super(MediaData.Companion.getDiffCallback());
        this.selectList = selectList;
        this.itemClickListener = itemClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        int i = holder.getAbsoluteAdapterPosition();
        MediaData item = getItem(i);
        PickerItemBinding binding = holder.getBinding();
        ImageLoaderProvider.INSTANCE.getImageLoader().load(item, binding.squareImage);

        boolean isSelected = selectList.contains(item);

        binding.pickerText.setChecked(isSelected);

        if (isSelected) {
            binding.badge.setAlpha(1);
            // The number is the item's index in selectList plus one, so the third pick shows "3".
            binding.pickerText.setText(String.valueOf(selectList.indexOf(item) + 1));
        } else {
            binding.badge.setAlpha(0.2f);
            binding.pickerText.setText("");
        }

        holder.itemView.setOnClickListener(v -> {
            // Positions are collected before any removal, so the removed row and every row whose
            // number shifts are all redrawn.
            List<Integer> indexes = new ArrayList<>();
            for (MediaData selectMedia : selectList) {
                indexes.add(getCurrentList().indexOf(selectMedia));
            }
            if (selectList.contains(item)) {
                selectList.remove(item);
                // 刷新所有已选中的图片
                for (int index : indexes) {
                    notifyItemChanged(index);
                }
            } else {
                // With a maximum of 9 and nine picked, a tenth tap only shows the formatted hint.
                if (selectList.size() >= ImageLoaderProvider.INSTANCE.getMaxSelectCount()) {
                    String formatHint = binding.squareImage.getContext()
                            .getString(AppStrings.promptMaxSelImgNum);
                    String hint = String.format(formatHint, ImageLoaderProvider.INSTANCE.getMaxSelectCount());
                    ToastUtil.INSTANCE.show(hint);
                } else {
                    selectList.add(item);
                    // New picks are added at the end, so the other numbers stay the same and only
                    // this row changes.
                    notifyItemChanged(i);
                }
            }

            // Runs on every tap, including taps rejected by the limit.
            itemClickListener.invoke();
        });
    }

    @Override
    public MediaViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        PickerItemBinding binding = PickerItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new MediaViewHolder(binding);
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PickerItemBinding binding;

        public MediaViewHolder(PickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PickerItemBinding getBinding() {
            return binding;
        }
    }
}
