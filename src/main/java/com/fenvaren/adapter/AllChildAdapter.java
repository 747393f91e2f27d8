/*
 * Binds a list of profiles to rows that show each profile's registration date, name and mobile
 * number. The adapter keeps the caller's list, and getItemCount reads its size on every call.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.R;
import com.fenvaren.model.Profile_res;

import java.util.List;

public class AllChildAdapter extends RecyclerView.Adapter<AllChildAdapter.AllChildViewHolder>{

    Context context;
    List<Profile_res> userModules;

    /**
     * The list is kept by reference, so changes the caller makes show up on the next refresh of
     * the view.
     */
    public AllChildAdapter(Context context, List<Profile_res> userModules) {
        this.context = context;
        this.userModules = userModules;
    }

    @Override
    public AllChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.all_child_view, parent, false);
        return new AllChildViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AllChildViewHolder holder, int position) {
        Profile_res mUser = userModules.get(position);
        // A null entry skips all three setText calls. A recycled holder then keeps the text of
        // whatever row it showed before.
        if (mUser != null)
        {
            holder.date.setText(mUser.getRegDate());
            holder.name.setText(mUser.getpFName());
            holder.mobileNumber.setText(mUser.getpMobile());
        }
    }

    @Override
    public int getItemCount() {
        return userModules.size();
    }

    /**
     * A static nested class, so it holds no reference to the adapter. It looks up the three text
     * views once per inflated row.
     */
    public static class AllChildViewHolder extends RecyclerView.ViewHolder{
        TextView date, name, mobileNumber;
        public AllChildViewHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.date);
            name = itemView.findViewById(R.id.name);
            mobileNumber = itemView.findViewById(R.id.mobile_number);
        }
    }
}
