package com.etsy.android.lib.models.apiv3;

/**
 * The answer to a bulk edit request; its callers only need that one came back.
 */
public class BulkEditStatus {
}
