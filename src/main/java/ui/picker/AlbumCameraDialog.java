/*
 * Bottom-anchored, full-width dialog offering two choices. A tap on the first or second text
 * reports "open_album" or "open_camera" to the callback and then dismisses the dialog, while the
 * third text acts as the negative button. The layout binding is lazy through InflateBinding, but
 * the constructor reads it at once, so inflation happens during construction.
 */
package ui.picker;

import android.content.Context;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.dialog.AppDialog;

import app.binding8.PartialStatsBinding;

import kotlin.jvm.functions.Function1;

import styles.StyleIds;

import app.util.ScreenUtil;

public final class AlbumCameraDialog extends AppDialog {
    public final Function1<String, Unit> itemClickListener;
    public final Lazy<PartialStatsBinding> binding;

    public AlbumCameraDialog(Context context, Function1<? super String, Unit> itemClickListener) {
        super(context, StyleIds.DialogStyleFadeAnim);
        this.itemClickListener = (Function1<String, Unit>) itemClickListener;
        this.binding = LazyKt.lazy(new InflateBinding(context));
        // This first getBinding call runs InflateBinding and inflates the layout.
        View root = getBinding().getRoot();
        // 80 is Gravity.BOTTOM
        AppDialog dialog = setCustomView(root).setWidth(ScreenUtil.getScreenWidth(context)).setGravity(80);
        // Mask 2 asks setNegativeButtonDefault to use the default for the argument passed as null.
        AppDialog.setNegativeButtonDefault(dialog, getBinding().thirdText, null, 2, null);
        bindListeners();
    }

    public final void bindListeners() {
        getBinding().firstText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AlbumCameraDialog.onAlbumClicked(AlbumCameraDialog.this, view);
            }
        });
        getBinding().secondText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                AlbumCameraDialog.onCameraClicked(AlbumCameraDialog.this, view);
            }
        });
    }

    public static final void onAlbumClicked(AlbumCameraDialog this$0, View view) {
        // The callback runs before dismiss, so it sees the dialog still showing.
        this$0.itemClickListener.invoke("open_album");
        this$0.dismiss();
    }

    public static final void onCameraClicked(AlbumCameraDialog this$0, View view) {
        this$0.itemClickListener.invoke("open_camera");
        this$0.dismiss();
    }

    /**
     * Each call returns the same binding instance that the lazy holder cached.
     */
    public final PartialStatsBinding getBinding() {
        return (PartialStatsBinding) this.binding.getValue();
    }
}
