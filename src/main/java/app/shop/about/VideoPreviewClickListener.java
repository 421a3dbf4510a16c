/*
 * Click handler that opens VideoActivity to play the fragment's about video. It passes the video's
 * URL under the video_url extra and launches through an activity navigator.
 */
package app.shop.about;

import android.content.Intent;
import android.view.View;

import com.etsy.android.soe.ui.core.VideoActivity;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;

import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;

public class VideoPreviewClickListener implements View.OnClickListener {
    public final ShopEditAboutVideoFragment fragment;

    public VideoPreviewClickListener(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
        // The URL is read at click time, so if the fragment's aboutVideo changes after the
        // listener is built, the newer video is shown.
        String videoUrl = fragment.aboutVideo.getVideoUrl();
        Intent intent = new Intent(navigator.activity, VideoActivity.class);
        intent.putExtra("video_url", videoUrl);
        navigator.navigate(intent);
    }
}
