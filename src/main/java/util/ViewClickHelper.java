package util;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Click listeners given as a block. */
public final class ViewClickHelper {
    public static final ViewClickHelper INSTANCE = new ViewClickHelper();

    public final void setOnClick(View view, Function0<?> block) {
        view.setOnClickListener(v -> block.invoke());
    }
}
