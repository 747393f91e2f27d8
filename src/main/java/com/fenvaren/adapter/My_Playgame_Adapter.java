/*
 * Binds each played-game record to a playgame row by copying its text values into six TextViews;
 * ah, bh and no show a dash when empty, while the game, amount and win amount are shown as given.
 * Rows have no click handling.
 */
package com.fenvaren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.model.My_Play_game_data;

import java.util.List;

public class My_Playgame_Adapter extends RecyclerView.Adapter<My_Playgame_Adapter.ViewHolder> {

    List<My_Play_game_data>  data;
    Context context;


    /**
     * Keeps the list by reference; getItemCount and binding read it directly.
     */
    public My_Playgame_Adapter(List<My_Play_game_data> data, Context context) {
        this.data    = data;
        this.context = context;

    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.playgame,parent,false);
        return new ViewHolder(view);

    }



    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // isEmpty throws on null, so getAh, getBh and getNo must return empty strings, not null,
        // for missing values.
        if (data.get( position ).getAh().isEmpty()){

            // Each branch always sets the text, so a recycled row never keeps the previous row's
            // value.
            holder.ah.setText( "-" );

        }
            else {

            holder.ah.setText( data.get( position ).getAh() );

        }

        if (data.get( position ).getBh().isEmpty()){

            holder.bh.setText( "-" );

        }
        else {

            holder.bh.setText( data.get( position ).getBh() );

        }

        if (data.get( position ).getNo().isEmpty()){

            holder.no.setText( "-" );

        }
        else {
            holder.no.setText( data.get( position ).getNo() );

        }

        // No dash fallback here: an empty string leaves these fields blank.
        holder.game.setText( data.get( position ).getGame() );
        holder.amt.setText( data.get( position ).getAmt() );
        holder.winamt.setText( data.get( position ).getWinAmt() );



    }



    @Override
    public int getItemCount()
    {
        return data.size();
    }


    /**
     * Static, since the holder only looks up its views and needs nothing from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView  game, ah, bh, no, amt, winamt;

        public ViewHolder(@NonNull final View itemView)
        {
            super(itemView);
            game  =       itemView.findViewById( R.id.game );
            ah    =     itemView.findViewById( R.id.ah );
            bh    =     itemView.findViewById( R.id.bh );
            no    =     itemView.findViewById( R.id.no );
            amt   =     itemView.findViewById( R.id.amt );
            winamt   =     itemView.findViewById( R.id.winamt );

        }

    }


}
