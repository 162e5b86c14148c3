/*
 * Returns the item_category_filter_tag layout id whatever position is passed;
 * CategoryFilterTagAdapter gives its shared INSTANCE to its base adapter.
 */
package category.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.res.LayoutIds;

public final class TagPlaceholderFactory extends Lambda<Integer> implements Function1<Integer, Integer> {
    public static final TagPlaceholderFactory INSTANCE = new TagPlaceholderFactory();

    public TagPlaceholderFactory() {
        super(1);
    }

    public final Integer invoke(int i) {
        return Integer.valueOf((int) LayoutIds.item_category_filter_tag);
    }

    @Override
    public Integer invoke(Integer num) {
        // Boxed Function1 entry point that unboxes and delegates, so a null argument throws.
        return invoke(num.intValue());
    }
}
