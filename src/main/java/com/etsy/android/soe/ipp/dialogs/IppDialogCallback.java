package com.etsy.android.soe.ipp.dialogs;

/**
 * What a screen hands to the in-person payment dialog it shows for one transaction
 * (IppDialogHost.showDialogFor), to hear back from that dialog. The screens in the tree only pass
 * it on; none of them calls a member of it.
 */
public interface IppDialogCallback {
}
