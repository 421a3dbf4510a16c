/*
 * Two states marking whether an image is still uploading or finished.
 */
package com.etsy.android.soe.ui.fentevan.edit.inventory.pqs.linkphoto

enum class LoadingState {
    UPLOADING, FINISHED,
}
