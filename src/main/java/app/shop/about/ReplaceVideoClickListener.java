/*
 * Click handler that shows a confirmation dialog for replacing the about video. OK starts video
 * picking through the fragment's static pickVideo, and Cancel, having a null listener, just closes
 * the dialog.
 */
package app.shop.about;

import android.content.DialogInterface;
import android.view.View;

import com.etsy.android.soe.R;
import com.etsy.android.soe.ui.shopedit.about.ShopEditAboutVideoFragment;

import androidx.appcompat.app.AlertDialog;

public class ReplaceVideoClickListener implements View.OnClickListener {
    public final ShopEditAboutVideoFragment fragment;

    public ReplaceVideoClickListener(ShopEditAboutVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
        builder.setTitle(R.string.about_video_replace_title);
        builder.setMessage(R.string.about_video_replace_message);
        // Because the dialog is not cancelable, back presses and outside taps leave it open, so
        // the user has to pick one of the two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.okay,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                            int which) {
                        // The picker is started only after confirmation, so a dismissed dialog
                        // leaves the current video untouched.
                        ShopEditAboutVideoFragment.pickVideo(fragment);
                    }
                });
        builder.setNegativeButton(R.string.cancel, null);
        builder.create().show();
    }
}
