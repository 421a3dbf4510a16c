/*
 * Shows one tour page. onCreateView inflates the layout, onViewCreated caches the title, message
 * and image views, and onActivityCreated runs after both. It unwraps the page from the "page"
 * argument and fills the three views from it.
 */
package com.etsy.android.soe.ui.tour;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.etsy.image.GlideRequestBuilder;
import app.etsy.image.GlideRequestManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.SOEFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import org.parceler.Parcels;

public class StandardNormeTroPageFragment extends SOEFragment {
    public ImageView imageView;
    public TextView messageView;
    public TextView titleView;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hostActivity = getActivity();
        // The "page" argument is required; the unwrapped page is used right away.
        StandardNormeTroPage item = (StandardNormeTroPage) Parcels.unwrap(getArguments().getParcelable("page"));
        this.titleView.setText(item.getTitle());
        this.messageView.setText(item.getMessage());
        // The image is a drawable resource id, boxed as an Integer so Glide loads it as a
        // resource. It is cached with DiskCacheStrategy.ALL and scaled to fit centered in the
        // view.
        Glide.with(this).asDrawable().load(Integer.valueOf(item.getImageRes())).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(this.imageView);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.product_tour_page, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.messageView = (TextView) view.findViewById(R.id.message);
        this.imageView = (ImageView) view.findViewById(R.id.image);
    }
}
