/*
 * Section text whose label is a string resource id chosen by the caller, stored unchanged and
 * resolved through the supplied Context on every getText call.
 */
package app.etsy.translations;

import android.content.Context;

import shophome.faq.model.SectionText;

public class SectionTextItem extends SectionText {
    public final int textRes;

    public SectionTextItem(ShopHomeAdapter adapter, int textRes) {
        this.textRes = textRes;
    }

    @Override
    public CharSequence getText(Context context) {
        return context.getString(textRes);
    }
}
