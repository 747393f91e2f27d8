/*
 * Shows one text row per game, taking the label from getgName. A tap reads the name and id from
 * the list at the holder's current layout position and hands them to My_Playgame.getname, so the
 * list and the listener must both be in place when rows can be tapped.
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
import com.fenvaren.fragment.My_Playgame;
import com.fenvaren.fragment.Result_History;
import com.fenvaren.model.Play_game_Data;

import java.util.List;

public class Game_Name_Adapter extends RecyclerView.Adapter<Game_Name_Adapter.ViewHolder> {

    List<Play_game_Data> data;
    Context context;
    My_Playgame my_playgame;
    Result_History result_history;




    /**
     * Leaves result_history null; taps on rows go to my_playgame.
     */
    public Game_Name_Adapter(List<Play_game_Data> data, Context context,My_Playgame my_playgame) {
        this.data = data;
        this.context = context;
        this.my_playgame=my_playgame;
    }

    /**
     * Sets only result_history, so my_playgame stays null with this constructor and a tap on a
     * row does nothing.
     */
    public Game_Name_Adapter(List<Play_game_Data> data, Context context, Result_History result_history) {
        this.data = data;
        this.context = context;
        this.result_history=result_history;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        return new ViewHolder(LayoutInflater.from(context).inflate( R.layout.game_name_adapter ,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position)
    {
        // Only the name is shown; the id is looked up from data again on tap.
        holder.txt.setText(data.get(position).getgName());

    }



    @Override
    public int getItemCount()
    {
        return data.size();
    }


    /**
     * Inner class so the click handler can read the adapter's data and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txt;


        public ViewHolder(View itemView) {
            super(itemView);
            txt= itemView.findViewById( R.id.txt );

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a My_Playgame listener, a tap does nothing instead of throwing.
                    if (my_playgame != null)
                        my_playgame.getname(data.get(getLayoutPosition()).getgName(),data.get(getLayoutPosition()).getgId());
                }
            });
        }
    }
}
