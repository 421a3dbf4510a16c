/*
 * Holds three int identifiers; convo_image_attachments_ratio is assigned in the static block, the
 * other two at declaration.
 */
package app.resources;

public final class IdRes {
    public static final int convo_image_attachments_ratio;
    public static final int machine_translation_globe_scale = 2131361793;
    public static final int side_bar_convo = 2131361795;

    static {
        convo_image_attachments_ratio = 2131361792;
    }
}
