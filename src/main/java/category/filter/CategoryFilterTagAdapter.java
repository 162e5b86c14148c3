/*
 * Shows CategoryFilterTag items in a list; a click reports the tag at the bound position through
 * itemClick and then redraws the whole list. The adapter changes no tag state itself, so what the
 * refresh shows depends on what itemClick does to the tags.
 */
package category.filter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import refresh.BaseBindingAdapter;
import util.ViewClickHelper;

public final class CategoryFilterTagAdapter extends BaseBindingAdapter<CategoryFilterTag> {
    public final Function1<CategoryFilterTag, Unit> itemClick;

    public CategoryFilterTagAdapter(Function1<? super CategoryFilterTag, Unit> itemClick) {
        super(new ArrayList<>(), TagLayoutFactory.INSTANCE, TagPlaceholderFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        this.itemClick = (Function1<CategoryFilterTag, Unit>) itemClick;
    }

    @Override
    public void bindItem(BaseBindingAdapter.BaseViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindItem(holder, i);
        // Reports the tag at the bound position and refreshes the list
        final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
            public final int position;

            ItemClickAction(int position) {
                // The 0 is the arity of the action, which takes no arguments.
                super(0);
                this.position = position;
            }

            @Override
            public Unit invoke() {
                // Returns Unit.INSTANCE after the work because Function0 must yield a value.
                invoke_2();
                return Unit.INSTANCE;
            }

            public final void invoke_2() {
                // Looks the tag up by the position captured at bind time when the click happens.
                CategoryFilterTagAdapter.this.itemClick.invoke(CategoryFilterTagAdapter.this.getItems().get(position));
                CategoryFilterTagAdapter.this.notifyDataSetChanged();
            }
        }
        // Each bind installs a fresh action holding the current position, registered through
        // ViewClickHelper instead of setOnClickListener.
        ViewClickHelper.INSTANCE.setOnClick(holder.itemView, new ItemClickAction(i));
    }
}
