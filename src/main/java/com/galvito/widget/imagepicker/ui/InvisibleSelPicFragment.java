/*
 * A headless fragment that starts the image picker activity or the camera and passes the outcome
 * to callbacks the caller sets. All three result launchers are registered in the constructor,
 * because the activity result API needs registration before the fragment is created.
 * pickImagesDirect stores its callback and launches the picker on the launcher that reads back the
 * selected list. The camera launcher calls onUriSelected with pendingUri after a successful
 * capture.
 */
package com.galvito.widget.imagepicker.ui;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.galvito.widget.imagepicker.model.MediaData;
import com.galvito.widget.imagepicker.ui.picker.ImagePickerActivity;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import provider.ImageLoaderProvider;

public final class InvisibleSelPicFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    public final ActivityResultLauncher<Intent> pickImagesLauncher;
    public final ActivityResultLauncher<Intent> pickerLauncher;
    public final ActivityResultLauncher<Uri> permissionLauncher;
    public Function1<? super List<MediaData>, Unit> onImagesSelected;
    public Function1<? super Uri, Unit> onUriSelected;
    public Uri pendingUri;

    public InvisibleSelPicFragment() {
        super();
        ActivityResultLauncher<Intent> registerForActivityResult =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                    Function1<? super List<MediaData>, Unit> function1;
                    // -1 is Activity.RESULT_OK, so the callback runs only on success, only when
                    // ImageLoaderProvider does not report blocked, and only when a callback is
                    // set.
                    if (activityResult.getResultCode()
                            == -1 && !ImageLoaderProvider.INSTANCE.isBlocked() && (function1 =
                            onImagesSelected) != null) {
                        Intent data = activityResult.getData();
                        ArrayList<MediaData> parcelableArrayListExtra;
                        List<MediaData> list;
                        // A missing intent or a missing selected_result extra gives an empty list,
                        // so the callback still receives a non-null list.
                        if (data == null || (parcelableArrayListExtra =
                                data.getParcelableArrayListExtra("selected_result")) == null
                                || (list = CollectionsKt.toMutableList(parcelableArrayListExtra)) == null) {
                            list = new ArrayList<>();
                        }
                        function1.invoke(list);
                    }
                });
        this.pickImagesLauncher = registerForActivityResult;
        ActivityResultLauncher<Intent> registerForActivityResult2 =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                    activityResult.getResultCode();
                });
        this.pickerLauncher = registerForActivityResult2;
        ActivityResultLauncher<Uri> registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.TakePicture(), bool -> {
            // The TakePicture contract returns true only when the camera saved a picture to the
            // Uri given at launch.
            if (bool) {
                // The result carries only a boolean, so pendingUri must already hold the Uri that
                // was launched with.
                Uri uri = this.pendingUri;
                if (uri != null) {
                    Function1<? super Uri, Unit> function1 = this.onUriSelected;
                    if (function1 != null) {
                        function1.invoke(uri);
                    }
                }
            }
        });
        this.permissionLauncher = registerForActivityResult3;
    }

    public final void pickImages(Function1<? super List<MediaData>, Unit> result) {
        this.onImagesSelected = result;
        this.pickerLauncher.launch(
                new Intent(requireContext(), ImagePickerActivity.class));
    }

    /**
     * Replaces any earlier callback, so only the latest caller receives the result; requireContext
     * throws if the fragment is not attached.
     */
    public final void pickImagesDirect(Function1<? super List<MediaData>, Unit> result) {
        this.onImagesSelected = result;
        this.pickImagesLauncher.launch(
                new Intent(requireContext(), ImagePickerActivity.class));
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
