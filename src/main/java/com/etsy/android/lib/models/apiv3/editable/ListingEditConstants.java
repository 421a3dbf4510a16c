package com.etsy.android.lib.models.apiv3.editable;

import java.io.Serializable;

/**
 * Limits and choices that the server sets for editing a listing. Serializable, as the editor keeps
 * them in a file between sessions.
 */
public class ListingEditConstants implements Serializable {
}
