/*
 * Shows one Model name per row. A tap calls getyear on the Result_History passed to the
 * constructor with that row's name, so that fragment decides what choosing a year does. The same
 * list feeds binding, item count and the tap handler.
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
import com.fenvaren.fragment.Result_History;
import com.fenvaren.model.Model;

import java.util.List;

/**
 * Lists years in the game_name_adapter row layout. Tapping a row hands its year to
 * Result_History.getyear.
 */
public class Game_result_year_adpter extends RecyclerView.Adapter<Game_result_year_adpter.Objct> {

    List<Model> datal;
    Context context;
    /**
     * Receives every row tap, so it must not be null once rows can be clicked.
     */
    Result_History result_history;

    public Game_result_year_adpter(List<Model> datal, Context context, Result_History result_history) {
        this.datal = datal;
        this.context = context;
        this.result_history = result_history;
    }

    @NonNull
    @Override
    public Objct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Objct(LayoutInflater.from(context).inflate(R.layout.game_name_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Objct holder, int position) {
        holder.txt.setText(datal.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return datal.size();
    }

    public class Objct extends RecyclerView.ViewHolder {

        TextView txt;

        public Objct(View itemView) {
            super(itemView);
            txt = itemView.findViewById(R.id.txt);
            // The listener is set once per holder. It reads the holder's layout position at click
            // time, so a recycled holder reports the row it currently shows rather than the one it
            // was created for.
            itemView.setOnClickListener(v -> result_history.getyear(datal.get(getLayoutPosition()).getName()));
        }
    }
}
