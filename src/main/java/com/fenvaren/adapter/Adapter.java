/*
 * Binds a list of Home_result_model rows to card views. Each holder keeps the g_name and result
 * text views, and binding copies the row's game and result into them. The adapter keeps the list
 * it is given rather than a copy, so the caller must notify it after changing that list.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.model.Home_result_model;

import java.util.List;

/**
 * Pages of the earlier home screen's result pager: one game and its result in the card layout.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

    /**
     * Read live by getItemCount and onBindViewHolder, so its size is the number of pages.
     */
    List<Home_result_model> data;
    Context context;

    public Adapter(List<Home_result_model> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.card, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.game.setText(data.get(position).getGame());
        holder.result.setText(data.get(position).getResult());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView game, result;

        public ViewHolder(View itemView) {
            super(itemView);
            game = itemView.findViewById(R.id.g_name);
            result = itemView.findViewById(R.id.result);
        }
    }
}
