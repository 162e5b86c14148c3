/*
 * Shows the name of each RefundReasonDetail as one title row, using the same row layout and title
 * view id as the menu title list. The list must be non-null; getItemCount and onBindViewHolder
 * read it directly, so changes to it appear only after the adapter is notified.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.visit2.RefundReasonDetail;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {
    public final Context context;
    public final List<RefundReasonDetail> data;

    public TitleAdapter(Context context, List<RefundReasonDetail> data) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "mData");
        this.context = context;
        this.data = data;
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.titleItem, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new TitleViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(TitleViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // RecyclerView only binds positions below getItemCount, so the lookup stays in range while
        // the list and notifications agree.
        holder.getTitleView().setText(this.data.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView titleView;

        public TitleViewHolder(View itemView) {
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
