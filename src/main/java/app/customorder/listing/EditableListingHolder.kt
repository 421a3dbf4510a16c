/*
 * Wraps one EditableListing so it can be passed along as one value.
 */
package app.customorder.listing

import com.etsy.android.lib.models.editable.EditableListing

class EditableListingHolder(val listing: EditableListing)
