/*
 * Holds one photo of a share read from JSON: parseField fills the image, the size it was uploaded
 * at and its annotations, whose coordinates are in those width and height pixels. ShareItem treats
 * the first of its photos as primary and reads that photo's first annotation.
 */
package com.etsy.android.lib.models.shopshare;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.apiv3.Image;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One photo of a share: its image, the size it was uploaded at (annotation coordinates are in
 * those pixels) and the annotations on it.
 */
public class ShareMedia extends BaseFieldModel {

    public Image mImage;
    /**
     * Both sizes stay 0 when the JSON lacks them.
     */
    public int mOriginalWidth;
    public int mOriginalHeight;
    /**
     * Starts empty so a photo without an annotations field still gives an empty list.
     */
    public List<ShareAnnotation> mAnnotations = new ArrayList<>();

    public Image getImage() {
        return mImage;
    }

    public int getOriginalWidth() {
        return mOriginalWidth;
    }

    public int getOriginalHeight() {
        return mOriginalHeight;
    }

    public List<ShareAnnotation> getAnnotations() {
        return mAnnotations;
    }

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "image":
                // mImage stays null when the image field is absent.
                mImage = parseObject(jp, Image.class);
                return true;
            case "original_width":
                mOriginalWidth = jp.getValueAsInt();
                return true;
            case "original_height":
                mOriginalHeight = jp.getValueAsInt();
                return true;
            case "annotations":
                mAnnotations = parseArray(jp, ShareAnnotation.class);
                return true;
            default:
                return false;
        }
    }
}
