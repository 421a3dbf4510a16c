/*
 * Supplies a fixed section label: getText resolves the around_the_web string resource through
 * whichever Context it is handed when the text is rendered.
 */
package app.etsy.translations;

import android.content.Context;

import app.resources.StringIds;
import shophome.faq.model.SectionText;

public class AroundTheWebItem extends SectionText {

    public AroundTheWebItem(ShopHomeAdapter adapter) {

    }

    @Override
    public CharSequence getText(Context context) {
        return context.getString(StringIds.around_the_web);
    }
}
