/*
 * Dialog button handler that launches the fragment's video picker, passing the fragment and the
 * choose_image string resource. The button index is ignored, so every button wired to it acts the
 * same.
 */
package app.shop.about;

import android.content.DialogInterface;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;

public class VideoChooseClickListener implements DialogInterface.OnClickListener {
    public final ShopEditAboutVideoFragment fragment;

    public VideoChooseClickListener(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.videoPicker.launchVideoOrFileChooser(fragment, R.string.choose_image);
    }
}
