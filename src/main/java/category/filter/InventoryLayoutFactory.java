/*
 * Returns BindingVariables.viewModel whatever position is passed; CategoryFilterInventoryAdapter
 * hands its shared INSTANCE to its base adapter.
 */
package category.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.res.BindingVariables;

public final class InventoryLayoutFactory extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final InventoryLayoutFactory INSTANCE = new InventoryLayoutFactory();

    public InventoryLayoutFactory() {
        super(1);
    }

    public final Integer invoke(int i) {
        return Integer.valueOf((int) BindingVariables.viewModel);
    }

    @Override
    public Integer invoke(Integer num) {
        // Boxed Function1 entry point that unboxes and delegates, so a null argument throws.
        return invoke(num.intValue());
    }
}
