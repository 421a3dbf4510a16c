/*
 * Click handler that plays a video whose URL comes from the app config map rather than from the
 * fragment's own video. It opens VideoActivity with a fade transition, and clicks arrive via
 * SafeClickListener's onSafeClick.
 */
package app.shop.about;

import android.content.Intent;
import android.view.View;

import com.etsy.android.soe.ui.core.VideoActivity;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;
import com.etsy.android.uikit.nav.ActivityNavigator;

import app.config.AppConfig;
import app.config.ConfigKeys2;
import app.ui.nav.AppNavigator;
import app.ui.nav.Navigator;
import app.ui.click.SafeClickListener;

public class VideoUrlClickHandler extends SafeClickListener {
    public final ShopEditAboutVideoFragment fragment;

    public VideoUrlClickHandler(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafeClick(View v) {
        AppNavigator navigator = Navigator.createActivityNavigator(fragment.getActivity());
        // The fade animation is set before navigate() so that it applies to this launch.
        navigator.animationMode = ActivityNavigator.AnimationMode.FADE_IN_OUT;
        Intent intent = new Intent(navigator.activity, VideoActivity.class);
        // The URL is looked up on every click, so a config change takes effect on the next tap.
        // The extra key is the same video_url that VideoPreviewClickListener uses for
        // VideoActivity.
        intent.putExtra("video_url", AppConfig.getInstance().configMap
                .getString(ConfigKeys2.SoeShopVideoKeys.VIDEO_URL));
        navigator.navigate(intent);
    }
}
