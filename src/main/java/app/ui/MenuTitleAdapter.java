/*
 * Shows the text of each ActionButton as one title row and tolerates a null list. The holder finds
 * its title view once at creation, and binding only sets that view's text from the item at the
 * bound position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import model.ActionButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class MenuTitleAdapter extends RecyclerView.Adapter<MenuTitleAdapter.MenuTitleViewHolder> {
    public final Context context;
    public final List<ActionButton> items;

    public MenuTitleAdapter(Context context, List<ActionButton> items) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.items = items;
    }

    @Override
    public MenuTitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.titleItem, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new MenuTitleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MenuTitleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<ActionButton> list = this.items;
        ActionButton button = list != null ? list.get(position) : null;
        TextView titleView = holder.getTitleView();
        String text = button != null ? button.getText() : null;
        // Falls back to empty text so a recycled row never keeps the previous item's title.
        if (text == null) {
            text = "";
        }
        titleView.setText(text);
    }

    @Override
    public int getItemCount() {
        List<ActionButton> list = this.items;
        // A null list counts as empty, so RecyclerView never asks onBindViewHolder to read from
        // it.
        return list != null ? list.size() : 0;
    }

    public static final class MenuTitleViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;

        public MenuTitleViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View findViewById = itemView.findViewById(ViewIds.tv_menu_title);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.tv_menu_title)");
            // The cast throws ClassCastException if the layout's tv_menu_title view is not an
            // AppCompatTextView.
            this.titleView = (AppCompatTextView) findViewById;
        }

        public final AppCompatTextView getTitleView() {
            return this.titleView;
        }
    }
}
