/*
 * Lists Model1 items by name in the game_name_adapter row layout and, on tap, passes the tapped
 * item's name and id to Result_History.getmonth, read from the list at the holder's current layout
 * position.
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
import com.fenvaren.model.Model1;

import java.util.List;

public class Game_history_month_adapter extends RecyclerView.Adapter<Game_history_month_adapter.Objct> {

    List<Model1> datal;
    Context context;
    Result_History result_history;


    /**
     * result_history must not be null: the click handler calls it without a check.
     */
    public Game_history_month_adapter(List<Model1> datal, Context context, Result_History result_history) {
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
        // Only the name is shown; the id is read from datal when the row is tapped.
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


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Both values come from the same position, read at tap time, so they follow
                    // the holder's current row.
                    result_history.getmonth(datal.get(getLayoutPosition()).getName(),datal.get(getLayoutPosition()).getId());
                }
            });
        }
    }
}
