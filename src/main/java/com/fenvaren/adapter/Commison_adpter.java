/*
 * Adapts a list of commission records to a RecyclerView. onBindViewHolder copies three fields of
 * the record at each position into the text views its holder looked up when it was inflated.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.model.Commission_res;

import java.util.List;

/**
 * Rows of commission records: date, referral play amount and commission amount.
 */
public class Commison_adpter extends RecyclerView.Adapter<Commison_adpter.ViewHolder>{

    List<Commission_res> data;
    Context context;

    /**
     * The list is held by reference, so the item count follows whatever the caller later puts in
     * it.
     */
    public Commison_adpter(List<Commission_res> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.commision,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each getter is called through data.get(position), so every row reads the list as it is
        // at bind time.
        holder.date.setText(data.get(position).getDate());
        holder.ref_amnt.setText(data.get(position).getRefPlayGameAmnt());
        holder.com_amnt.setText(data.get(position).getCommissionAmnt());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView date,ref_amnt,com_amnt;


        public ViewHolder(View itemView) {
            super(itemView);

            date=itemView.findViewById(R.id.date);
            ref_amnt=itemView.findViewById(R.id.ref_amnt);
            com_amnt=itemView.findViewById(R.id.com_amnt);
        }
    }
}
