/*
 * Binds status entries into RecyclerView rows showing date, status, points and mode. Each holder
 * wraps its row in a StatusAdapterBinding once, so each bind reads views through that object
 * instead of searching the row again.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.databinding.StatusAdapterBinding;
import com.fenvaren.model.StatusModule;

import java.util.List;

public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    Context context;
    List<StatusModule> list;

    public StatusAdapter(Context context, List<StatusModule> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached because RecyclerView adds item views to the list itself.
        return new StatusViewHolder(LayoutInflater.from(context).inflate(R.layout.status_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        holder.adapterBinding.date.setText(list.get(position).getDate());
        holder.adapterBinding.status.setText(list.get(position).getStatus());
        holder.adapterBinding.points.setText(list.get(position).getPoints());
      // matches tests the whole string against a regex. The pattern "-" matches only the
      // one-character string "-", so that entry shows "Bank Account", while a mode such as "A-B"
      // is shown unchanged.
      if (list.get(position).getMode().matches("-")){
          holder.adapterBinding.mode.setText("Bank Account");
      }else {
          holder.adapterBinding.mode.setText(list.get(position).getMode());
      }

    }
    static class StatusViewHolder extends RecyclerView.ViewHolder {
        StatusAdapterBinding adapterBinding;
        public StatusViewHolder(@NonNull View itemView) {
            super(itemView);
            adapterBinding = StatusAdapterBinding.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
