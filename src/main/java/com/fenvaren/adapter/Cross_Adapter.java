/*
 * Lists cross entries as number and price rows, each with a delete icon. A tap on the icon reports
 * the row's position and its price, parsed as an integer, to the Game_Activity passed to the
 * constructor. What the activity does with them is decided there.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.Game_Activity;
import com.fenvaren.R;
import com.fenvaren.model.Cross;

import java.util.List;

public class Cross_Adapter extends RecyclerView.Adapter<Cross_Adapter.ViewHolder>{

    List<Cross> data;
    Context context;
    /**
     * The activity that receives delete taps through setCross_data.
     */
    Game_Activity game_activity;

    public Cross_Adapter(List<Cross> data, Context context, Game_Activity game_activity) {
        this.data = data;
        this.context = context;
        this.game_activity = game_activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.cross,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.number.setText(data.get(position).getNumber());
        holder.amnt.setText(data.get(position).getPrice());
        // The listener captures the position at bind time, so a row that has moved without being
        // bound again reports its old index.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the list may have shrunk since this row was bound
                if (data.size()>position)
                    game_activity.setCross_data(position,Integer.parseInt(data.get(position).getPrice()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The views are found once per inflated row and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView number,amnt;
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            number=itemView.findViewById(R.id.number);
            amnt=itemView.findViewById(R.id.amnt);
            delete=itemView.findViewById(R.id.delete);

        }
    }
}
