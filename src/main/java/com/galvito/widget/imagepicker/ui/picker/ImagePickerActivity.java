/*
 * Shows a four-column grid of device media for picking, lets the user switch folders through a
 * collapsible panel, and returns the chosen items to the caller. onCreate inflates the layout,
 * seeds the selection from ImageLoaderProvider, asks the view model to load images, then observes
 * its media and folder lists. The same selectedMedia instance is handed to MediaSelectAdapter's
 * constructor, and the selection counter is redrawn through refreshSelectionUi. Confirming puts
 * the selection under "selected_result" with RESULT_OK and finishes.
 */
package com.galvito.widget.imagepicker.ui.picker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import imagepicker.ui.FolderAdapter;
import imagepicker.ui.MediaSelectAdapter;

import com.galvito.widget.imagepicker.model.Folder;
import com.galvito.widget.imagepicker.model.MediaData;

import provider.ImageLoaderProvider;

import app.ui.binding2.ListPanelBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import app.resources3.AppStrings;

import imagepicker.ImagePickerViewModel;

public final class ImagePickerActivity extends AppCompatActivity {

    public ListPanelBinding binding;
    /**
     * Built on first getViewModel call, using this activity's ViewModel store and factory, so the
     * instance survives configuration changes.
     */
    public final Lazy<ImagePickerViewModel> viewModel =
            new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ImagePickerViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this));

    /**
     * Must remain an ArrayList, because the confirm handler casts it to ArrayList to put it into
     * the result intent.
     */
    public List<MediaData> selectedMedia = new ArrayList<>();

    /**
     * Created lazily on first getMediaAdapter call in initView, which runs after the previous
     * selection has been copied into selectedMedia.
     */
    public final Lazy<MediaSelectAdapter> mediaAdapter = LazyKt.lazy(() ->
            new MediaSelectAdapter(selectedMedia, new RefreshSelectionCallback(ImagePickerActivity.this))
    );

    /* ───────────── Lifecycle ───────────── */

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ListPanelBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // initView and bindClickListeners both use binding, so they must run after setContentView.
        initView();
        bindClickListeners();

        getViewModel().getImageList();
        observeViewModel();
    }

    @Override
    public void onBackPressed() {
        // If folder group is visible – hide it first
        if (binding.group.isShown()) {
            setFolderGroupVisible(false);
            return;
        }

        // Default back behaviour
        super.onBackPressed();
    }

    /* ───────────── Init ───────────── */

    public final void initView() {
        setupStatusBar();

        List<MediaData> pickedMedia = ImageLoaderProvider.INSTANCE.getPickedMedia();
        // Null or empty means nothing was picked before, so the subtitle keeps its layout default
        // instead of being redrawn.
        if (pickedMedia != null && !pickedMedia.isEmpty()) {
            selectedMedia.addAll(pickedMedia);
            updateSelectionUi();
        }

        binding.previewList.setLayoutManager(new GridLayoutManager(this, 4));
        binding.previewList.setAdapter(getMediaAdapter());
    }

    public final void setupStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    /* ───────────── ViewModel ───────────── */

    public final void observeViewModel() {
        getViewModel().getMediaList().observe(this, mediaList -> {
            // Appends selected items missing from the loaded list so they stay visible, e.g.
            // loaded [A,B] with selected [B,C] gives [A,B,C]; matching relies on MediaData.equals.
            List<MediaData> merged = new ArrayList<>(mediaList);
            for (MediaData media : selectedMedia) {
                if (!merged.contains(media)) {
                    merged.add(media);
                }
            }
            getMediaAdapter().submitList(merged);
        });

        getViewModel().getFolderList().observe(this, folderList -> {
            // With zero or one folder, no folder adapter is set and the bottom bar is made
            // unclickable, disabling the toggle listener set earlier.
            if (folderList.size() > 1) {
                binding.list.setAdapter(new FolderAdapter(folderList, new FolderSelectListener(this)));
            } else {
                binding.bottomBar.setClickable(false);
            }
        });
    }

    public final void bindClickListeners() {
        // Back button
        binding.icon.setOnClickListener(v -> onBackPressed());

        // Open folder list
        binding.bottomBar.setOnClickListener(v -> {
            // Each bottom bar click flips the panel, using the list's current visibility as its
            // state.
            boolean isVisible = binding.list.getVisibility() == View.VISIBLE;
            setFolderGroupVisible(!isVisible);
        });

        // Confirm selection
        binding.subtitleText.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("selected_result", (ArrayList<MediaData>) selectedMedia);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        // Close folder list when clicking overlay
        binding.divider.setOnClickListener(v -> setFolderGroupVisible(false));
    }

    /* ───────────── UI Helpers ───────────── */

    public static final void onFolderSelected(ImagePickerActivity activity, Folder folder) {
        activity.showFolder(folder);
    }

    public static final void refreshSelectionUi(ImagePickerActivity activity) {
        activity.updateSelectionUi();
    }

    public final void showFolder(Folder folder) {
        binding.titleText.setText(folder.getName());
        // Unlike the media observer, this shows only the folder's own images without appending
        // selected items.
        getMediaAdapter().submitList(folder.getImages());
        setFolderGroupVisible(false);
    }

    @SuppressLint("SetTextI18n")
    public final void updateSelectionUi() {
        // E.g. two items selected with a limit of nine gives the select label followed by "(2/9)";
        // an empty selection hides the button.
        binding.subtitleText.setVisibility(selectedMedia.isEmpty() ? View.GONE : View.VISIBLE);
        binding.subtitleText.setText(selectedMedia.isEmpty() ? String.valueOf(getString(AppStrings.select)) :
                getString(AppStrings.select) + "(" + selectedMedia.size() + "/" + ImageLoaderProvider.INSTANCE.getMaxSelectable() + ")");
    }

    public final void setFolderGroupVisible(boolean visible) {
        binding.group.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The arrow is turned 180 degrees while the panel is open and reset when it closes.
        binding.closeIcon.setRotation(visible ? 180f : 0f);
    }

    public final MediaSelectAdapter getMediaAdapter() {
        return mediaAdapter.getValue();
    }

    public final ImagePickerViewModel getViewModel() {
        return viewModel.getValue();
    }

}
