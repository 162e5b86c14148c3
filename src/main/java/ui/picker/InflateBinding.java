/*
 * Supplies the lazy binding for AlbumCameraDialog: invoke inflates PartialStatsBinding from the
 * captured context with no parent view.
 */
package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding8.PartialStatsBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class InflateBinding extends Lambda<PartialStatsBinding> implements Function0<PartialStatsBinding> {
    public final Context $context;

    public InflateBinding(Context $context2) {
        // Arity 0 matches Function0.
        super(0);
        this.$context = $context2;
    }

    @Override
    public final PartialStatsBinding invoke() {
        PartialStatsBinding inflate = PartialStatsBinding.inflate(LayoutInflater.from(this.$context));
        return inflate;
    }
}
