/*
 * Returns the item_category_filter_inventory layout id whatever position is passed;
 * CategoryFilterInventoryAdapter gives its INSTANCE to its base adapter.
 */
package category.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.res.LayoutIds;

public final class InventoryPlaceholderFactory extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final InventoryPlaceholderFactory INSTANCE = new InventoryPlaceholderFactory();

    public InventoryPlaceholderFactory() {
        super(1);
    }

    public final Integer invoke(int i) {
        return Integer.valueOf((int) LayoutIds.item_category_filter_inventory);
    }

    @Override
    public Integer invoke(Integer num) {
        // Boxed Function1 entry point that unboxes and delegates, so a null argument throws.
        return invoke(num.intValue());
    }
}
