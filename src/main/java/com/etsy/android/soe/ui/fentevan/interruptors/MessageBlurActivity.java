/*
 * Opens one of four listing-edit prompts over a blurred activity, chosen by the integer "type"
 * extra, and passes the other extras on to the fenteVan navigator.
 */
package com.etsy.android.soe.ui.fentevan.interruptors;

import android.os.Bundle;

import com.etsy.android.soe.ui.core.BlurActivity;
import com.etsy.android.soe.ui.nav.ActivityNavigator;

/**
 * Wrapper activity to use with dialogs to create a "blurry" effect.
 */
public class MessageBlurActivity extends BlurActivity {
    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // A missing "type" extra reads as 0, which opens the discard confirmation; a value outside
        // 0 to 3 opens nothing.
        int type = getIntent().getIntExtra("type", 0);
        // Skipped when restoring saved state, so recreating the activity, for example on rotation,
        // does not open the prompt again.
        if (savedState == null) {
            switch (type) {
                case 0: {
                    String listingIdString = getIntent().getStringExtra("listing_id_string");
                    String listOfFields = getIntent().getStringExtra("list_of_fields");
                    // Defaults to false when the extra is absent; types 0 and 3 both read it.
                    boolean finishOnDiscard = getIntent().getBooleanExtra("finish_on_discard", false);
                    ActivityNavigator.from(this).fenteVan().confirmDiscard(listingIdString, listOfFields, finishOnDiscard);
                    break;
                }
                case 1: {
                    String listOfFields = getIntent().getStringExtra("list_of_fields");
                    ActivityNavigator.from(this).fenteVan().showSavePrompt(listOfFields);
                    break;
                }
                case 2:
                    ActivityNavigator.from(this).fenteVan().showUnsavedPrompt();
                    break;
                case 3: {
                    String listingIdString = getIntent().getStringExtra("listing_id_string");
                    boolean finishOnDiscard = getIntent().getBooleanExtra("finish_on_discard", false);
                    ActivityNavigator.from(this).fenteVan().promptListing(listingIdString, finishOnDiscard);
                    break;
                }
            }
        }
    }
}
