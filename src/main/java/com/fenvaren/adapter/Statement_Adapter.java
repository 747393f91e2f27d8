/*
 * Shows wallet history entries as statement rows in a RecyclerView, each with a date, description
 * and amount. The ViewHolder caches the three text views once per inflated row. onBindViewHolder
 * then fills them from the entry at that position and picks the colour and sign from the exact
 * description text. The list passed to the constructor is read directly on every bind and for the
 * count.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.model.Wallet_History_data;

import java.util.List;

public class Statement_Adapter extends RecyclerView.Adapter<Statement_Adapter.ViewHolder> {
    List<Wallet_History_data> data;
    Context context;

    public Statement_Adapter(List<Wallet_History_data> data, Context context) {
        this.data = data;
        this.context = context;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.statement,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.date.setText(data.get(position).getDate());
    holder.desc.setText(data.get(position).getDescription());
    holder.amount.setText(data.get(position).getAmount());
    // Matches are exact and case-sensitive. A description in neither list keeps the unsigned
    // amount set above and the plain colour of the date.
    holder.desc.setTextColor(holder.date.getTextColors());
    // Both colours are reset before the checks because RecyclerView reuses holders, so a row last
    // bound as red or green would otherwise keep that colour. The date view is never recoloured,
    // so its colours serve as the default.
    holder.amount.setTextColor(holder.date.getTextColors());
    // Debits: an entry with description "Withdrawal" and amount "50" shows "-50", with description
    // and amount in red.
    if (data.get(position).getDescription().equals("Play Game") || data.get(position).getDescription().equals("Withdrawal")){
    holder.desc.setTextColor(Color.RED);
    holder.amount.setTextColor(Color.RED);
    holder.amount.setText("-"+data.get(position).getAmount());
    }
        // Credits get green and a "+" prefix. The two lists share no value, so at most one block
        // runs and this one never undoes the first.
        if (data.get(position).getDescription().equals("Win Amount") || data.get(position).getDescription().equals("Recharge") || data.get(position).getDescription().equals("Commission")){
    holder.desc.setTextColor(Color.parseColor("#4c8252"));
    holder.amount.setTextColor(Color.parseColor("#4c8252"));
    holder.amount.setText("+"+data.get(position).getAmount());
    }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date,desc,amount;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            desc = itemView.findViewById(R.id.desc);
            amount = itemView.findViewById(R.id.amount);
        }
    }

}
