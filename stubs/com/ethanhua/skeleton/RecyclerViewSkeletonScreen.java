// Stand-in for the Skeleton library's RecyclerViewSkeletonScreen (com.ethanhua:skeleton, not served here): while
// shown, the list shows `count` rows of the placeholder layout in place of its adapter; hide() puts the adapter back.
// No shimmer animation.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen {
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final RecyclerView.Adapter skeletonAdapter;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        final int layout = builder.layoutRes;
        final int count = builder.count;
        skeletonAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
                return new RecyclerView.ViewHolder(item) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }

            @Override
            public int getItemCount() {
                return layout == 0 ? 0 : count;
            }
        };
    }

    public void show() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    public static class Builder {
        final RecyclerView recyclerView;
        RecyclerView.Adapter adapter;
        int count = 10;
        int layoutRes;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter) { this.adapter = adapter; return this; }
        public Builder shimmer(boolean shimmer) { return this; }
        public Builder angle(int angle) { return this; }
        public Builder duration(int duration) { return this; }
        public Builder count(int count) { this.count = count; return this; }
        public Builder frozen(boolean frozen) { return this; }
        public Builder load(int layoutRes) { this.layoutRes = layoutRes; return this; }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
