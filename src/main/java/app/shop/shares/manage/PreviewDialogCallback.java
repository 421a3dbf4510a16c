package app.shop.shares.manage;

import com.etsy.android.soe.ui.dialog.SOETrioDialogFragment;
import com.etsy.android.soe.ui.shopshare.preview.PreviewFragment;

/**
 * Dialog callback whose yes button deletes the share of the given PreviewFragment; no other button is overridden
 * here.
 */
public class PreviewDialogCallback extends SOETrioDialogFragment.SimpleButtonCallback {

    public final PreviewFragment fragment;

    public PreviewDialogCallback(PreviewFragment f) {
        fragment = f;
    }

    @Override
    public void onYes() {
        PreviewFragment.deleteShare(fragment);
    }
}
