/*
 * Renders history labels with one of two color themes, chosen once for the whole adapter by
 * isWhite. Each bind sets both the text color and the row background, so the theme stays the same
 * across recycled rows.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.model.Model;

import java.util.List;

public class Custom_Gmae_History extends RecyclerView.Adapter<Custom_Gmae_History.ViewHolder>{


    List<Model> data;
    Context context;
    /**
     * Fixed at construction time. true gives black text on the white tab background, false gives
     * white text on the default background.
     */
    boolean isWhite;

    public Custom_Gmae_History(List<Model> data, Context context, boolean isWhite) {
        this.data = data;
        this.context = context;
        this.isWhite = isWhite;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_result_history,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.gzb.setText(data.get(position).getName());
        // Both branches set the color and the background. A recycled view therefore never keeps
        // the look of a different theme, even if views were shared between adapters.
        if (isWhite){
            // ColorStateList.valueOf wraps a single color, so the text looks the same in every
            // view state.
            holder.gzb.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black)));

            holder.itemView.setBackgroundResource(R.drawable.history_tab_background_white);
        }else{
            holder.gzb.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white)));
            holder.itemView.setBackgroundResource(R.drawable.history_tab_background);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView gzb;

        public ViewHolder(View itemView) {
            super(itemView);

            // Only this text view is looked up. The background is set on the row's root itemView.
            gzb=itemView.findViewById(R.id.gzb);
        }
    }
}
