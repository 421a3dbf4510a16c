package com.etsy.android.soe.ui.shopedit.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.etsy.android.lib.models.ShopAboutVideo;
import com.etsy.android.soe.R;
import com.etsy.android.soe.sync.ShopAboutVideoUploadService;
import com.etsy.android.uikit.ui.core.TrackingBaseDialogFragment;

import net.melsatia.Marker;

import org.parceler.Parcels;

/**
 * Shown instead of the video editor while the shop's video is still uploading or the server is
 * still processing it: a spinner with a line telling which of the two is going on.
 */
public class ShopAboutVideoProcessingFragment extends TrackingBaseDialogFragment implements Marker {

    @Override
    public String getTrackingName() {
        return "shop_about_video_processing";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_about_video_processing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        ShopAboutVideo video = args != null ? (ShopAboutVideo) Parcels.unwrap(args.getParcelable("shop_video")) : null;
        TextView message = view.findViewById(R.id.processing_message);
        // An upload still running comes first; after it the server processes the video.
        if (ShopAboutVideoUploadService.isRunning || video == null) {
            message.setText(R.string.about_video_upload_in_progress);
        } else {
            message.setText(R.string.about_video_upload_hang_tight);
        }
    }
}
