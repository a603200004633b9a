/*
 * Star-rating row with a fixed five items, each a ★ TextView. onBindViewHolder colours positions
 * below score orange and the rest grey. Example: score 3 lights positions 0, 1 and 2 and leaves 3
 * and 4 grey.
 */
package com.lc.mengbinhealth.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Five stars in a row, the first score of them lit.
 */
public class EvaluateAdapter extends RecyclerView.Adapter<EvaluateAdapter.ViewHolder> {
    private Context context;
    /**
     * Number of stars to light. Zero or a negative value lights none; any value of 5 or more
     * lights all five.
     */
    private int score;

    public EvaluateAdapter(Context context, int score) {
        this.context = context;
        this.score = score;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView star = new TextView(context);
        star.setText("★");
        return new ViewHolder(star);
    }

    /**
     * The colour is set on every bind, so a recycled star never keeps the colour it had before.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setTextColor(position < score ? 0xFFFFA200 : 0xFFDDDDDD);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
