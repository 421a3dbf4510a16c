package com.example.android.soe;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.etsy.android.soe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

import app.cleanup.ListingDraftHelper;
import stubserver.StubServer;

/** The server's config: the app fetches it as it starts and for a member who signs in, and its values are in effect. */
@RunWith(DeviceRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ConfigTest {

    @Test
    public void theTagLimitOfTheServersConfigIsInEffectInTheListingEditor() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // the seed's TagsMaxcount is 13; the mug has 3 tags
            assertEquals("Up to 10 more tags", tagEditorHint(server));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aConfigTheServerFailsToSendLeavesTheDefaultsWhichSetNoTagLimit() throws Exception {
        StubServer server = new StubServer().start();
        try {
            server.store.root.put("config", "unreadable"); // the server fails the config request (500)
            assertEquals("You've used all 0 tags", tagEditorHint(server));
        } finally {
            server.stop();
        }
    }

    /** Signs in, waits for the listing sync, opens the mug in the listing editor and its tags, and reads the tag field's hint. */
    private static String tagEditorHint(StubServer server) throws Exception {
        AppStart start = AppStart.signIn(server, "lunapottery", "glaze-2026");
        AppStart.idle(() -> ListingDraftHelper.hasAnyListings(start.top()), 100);
        start.step("tap:tab_more");
        start.step("tap:text=Listings");
        start.step("type:search_src_text=Speckled");
        start.step("tap:text=Speckled stoneware mug, 12 oz");
        start.step("tap:text=coffee"); // a tag of the tags field opens the tag editor
        return ((EditText) start.window().findViewById(R.id.edit_text)).getHint().toString();
    }
}
