/*
 * Shows one row per date group of Game_history_data: the date label comes from the group's first
 * entry, and a horizontal nested RecyclerView shows one Model per entry built from its result.
 * Rows alternate light and dark styling by position, and the choice is handed to
 * Custom_Gmae_History as isWhite.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.model.Game_history_data;
import com.fenvaren.model.Model;

import java.util.ArrayList;
import java.util.List;

public class Result_history_Adapter extends RecyclerView.Adapter<Result_history_Adapter.ViewHolder> {

    List<List<Game_history_data>> data;
    Context context;

    /**
     * models and custom_gmae_history are replaced on every bind, so between binds they only hold
     * the last bound row's list and adapter.
     */
    List<Model> models;
    Custom_Gmae_History custom_gmae_history;

    public Result_history_Adapter(List<List<Game_history_data>> data, Context context) {
        this.data  = data;
        this.context = context;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.result_history,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // A fresh layout manager and inner adapter are set on every bind, replacing whatever the
        // recycled holder showed before.
        holder.game_name_recy.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));

        models = new ArrayList<>();
        models = new ArrayList<>();
        // Builds one Model per entry, in the group's order.
        for (int j = 0; j < data.get(position).size(); j++) {

            Model model = new Model(data.get(position).get(j).getResult());
            models.add(model);
        }
        boolean isWhite;
        // get(0) needs every group to be non-empty; an empty group throws
        // IndexOutOfBoundsException.
        holder.date.setText(data.get(position).get(0).getDate());
        // Even positions get black text on the white tab and isWhite true; odd positions get white
        // text on the dark tab.
        if (position %2 == 0) {
            isWhite = true;

            holder.date.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));
            holder.date.setBackgroundResource(R.drawable.history_tab_background_white);
        } else {
            holder.date.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            holder.date.setBackgroundResource(R.drawable.history_tab_background);
            isWhite = false;
        }
        custom_gmae_history = new Custom_Gmae_History(models, context, isWhite);
        holder.game_name_recy.setAdapter(custom_gmae_history);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView    gali, fb, dswr, gzb, ke, pod,date;
        RecyclerView game_name_recy;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            date  = itemView.findViewById(R.id.date);
            game_name_recy = itemView.findViewById(R.id.game_name_recy);
        }

    }

}
