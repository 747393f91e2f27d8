/*
 * Feeds banner images to an auto image slider. The slider asks getCount for the number of pages,
 * and each page's ImageView is filled by Glide from the image value of the matching BannerPojo.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.fenvaren.R;
import com.fenvaren.model.BannerPojo;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class BannerAdapter extends SliderViewAdapter<BannerAdapter.BannerViewHolder>{

    Context context;
    List<BannerPojo> productModules;

    public BannerAdapter(Context context, List<BannerPojo> productModules) {
        this.context = context;
        this.productModules = productModules;
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent) {
        // The layout is inflated with the parent's context. Glide below uses the context passed to
        // the constructor instead.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_sale_view, parent, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        BannerPojo pojo = productModules.get(position);

        // Glide loads the image in the background and ties the request to the lifecycle of the
        // stored context. A holder bound again replaces its earlier load.
        Glide.with(context).load(pojo.getImage()).into(holder.banner);

    }

    @Override
    public int getCount() {
        return productModules.size();
    }

    public static class BannerViewHolder extends SliderViewAdapter.ViewHolder{
        ImageView banner;
        public BannerViewHolder(View itemView) {
            super(itemView);

            banner = itemView.findViewById(R.id.iv_auto_image_slider);
        }
    }
}
