package ui.picker;

import android.content.Context;
import android.view.LayoutInflater;

import app.binding8.PartialStatsBinding;

import np.a_2;

import op.s_2;

public final class InflateBinding extends s_2<PartialStatsBinding> implements a_2<PartialStatsBinding> {
    public final Context $context;

    public InflateBinding(Context $context2) {
        super(0);
        this.$context = $context2;
    }

    @Override
    public final PartialStatsBinding invoke() {
        PartialStatsBinding inflate = PartialStatsBinding.inflate(LayoutInflater.from(this.$context));
        return inflate;
    }
}
