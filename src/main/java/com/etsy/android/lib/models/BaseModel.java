package com.etsy.android.lib.models;

/**
 * Base of the models read from the server or the local store.
 */
public class BaseModel {
}
