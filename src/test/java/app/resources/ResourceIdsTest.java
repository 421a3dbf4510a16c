/*
 * Checks that hand-written id tables hold the same numbers the resource compiler puts in the
 * generated R class, with one assertion per kind: ids, strings, plurals, layouts, drawables,
 * styles and fractions. A mismatch means that table's number now names a different resource.
 */
package app.resources;

import static org.junit.Assert.assertEquals;

import com.etsy.android.soe.R;
import org.junit.Test;

/** The id tables write resource ids as numbers: aapt must give the same ids (res/values/public.xml). */
public class ResourceIdsTest {
    @Test
    public void tablesMatchGeneratedIds() {
        assertEquals(ViewIds.BOTTOM_END, R.id.BOTTOM_END);
        // View ids come from two tables, the second in the user session package.
        assertEquals(app.user.session.ViewIds.ALT, R.id.ALT);
        assertEquals(StringIds.tags_hint, R.string.tags_hint);
        assertEquals(StringIds.app_name, R.string.app_name);
        assertEquals(StringRes.buyer_favorite_big_title, R.plurals.buyer_favorite_big_title);
        assertEquals(LayoutIds.abc_action_bar_title_item, R.layout.abc_action_bar_title_item);
        assertEquals(Drawables.abc_ab_share_pack_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha);
        assertEquals(StyleIds.AppTheme, R.style.AppTheme);
        assertEquals(IdRes.convo_image_attachments_ratio, R.fraction.convo_image_attachments_ratio);
    }
}
