package com.etsy.android.lib.models.cardviewelement;

import com.etsy.android.lib.models.BaseFieldModel;
import com.etsy.android.lib.models.BaseModel;
import com.fasterxml.jackson.core.JsonParser;

import java.io.IOException;

/**
 * A message shown in a card: its text and type, and whether it points (with its pointer's
 * position) at the element it belongs to. The fields stay package-visible for the parcel
 * wrappers, which reach them through BaseMessage$$PackageHelper.
 */
public abstract class BaseMessage extends BaseFieldModel {

    boolean hasPointer;
    String pointerPosition = "";
    String message = "";
    String type = "";

    @Override
    public boolean parseField(JsonParser jp, String fieldName) throws IOException {
        switch (fieldName) {
            case "has_pointer":
                hasPointer = jp.getValueAsBoolean();
                return true;
            case "pointer_position":
                pointerPosition = BaseModel.parseString(jp);
                return true;
            case "message":
                message = BaseModel.parseString(jp);
                return true;
            case "type":
                type = BaseModel.parseString(jp);
                return true;
            default:
                return false;
        }
    }
}
