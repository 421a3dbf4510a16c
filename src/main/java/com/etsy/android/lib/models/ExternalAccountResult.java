package com.etsy.android.lib.models;

/**
 * The server's answer to an external account sign-in request. Nothing of it is read yet.
 */
public class ExternalAccountResult extends BaseModel {
    private static final long serialVersionUID = 1L;
}
