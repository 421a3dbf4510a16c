package com.etsy.android.soe.ui.fentevan.edit;

/**
 * Enum that represents the various states that an image upload can be in.
 */
public enum ImageUploadStatus {
    TODO,
    UPLOADING,
    SUCCESS,
    FAILURE;
}
