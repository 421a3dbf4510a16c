package com.etsy.android.lib.models.apiv3;

import com.etsy.android.lib.models.BaseModel;

/**
 * The server's answer to feedback the member sent. Only its arrival is used.
 */
public class Feedback extends BaseModel {
    private static final long serialVersionUID = 1L;
}
