/*
 * Declares the callback through which loading listing edit constants reports start, ready
 * constants and fetch result.
 */
package app.listing.edit.constants;

import com.etsy.android.lib.models.apiv3.editable.ListingEditConstants;

public interface InputField {

    interface PropertiesCallback {

        void onStarted();

        void onConstantsReady(ListingEditConstants propertiesContainer, boolean isCache);

        void onFetched(boolean success);
    }

}
