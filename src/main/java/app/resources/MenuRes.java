/*
 * Holds eleven int identifier fields; values ascend in declaration order from 2131689473 to
 * 2131689502 with gaps, for example 2131689477 is followed by 2131689488.
 */
package app.resources;

public final class MenuRes {
    public static final int convo_compose_action_bar = 2131689473;
    public static final int convo_message_action_bar = 2131689474;
    public static final int convo_snippet_contextual_ab = 2131689475;
    public static final int convo_snippet_menu_item = 2131689476;
    public static final int convo_thread_options = 2131689477;
    /**
     * preference_action_bar and shop_share_menu are blank finals set in the static block, so
     * readers fetch them at run time instead of inlining them.
     */
    public static final int preference_action_bar;
    public static final int share_action_bar = 2131689493;
    public static final int shop_share_menu;
    public static final int shop_share_photo_menu = 2131689496;
    public static final int shop_share_update_tag_menu = 2131689498;
    public static final int stats_filter = 2131689502;

    static {
        preference_action_bar = 2131689488;
        shop_share_menu = 2131689495;
    }
}
