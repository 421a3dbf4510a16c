/*
 * Holds twelve int identifier fields whose values run without gaps from 2131034112 to 2131034123
 * in alphabetical name order.
 */
package app.resources;

public final class BoolRes {
    public static final int abc_action_bar_embed_tabs = 2131034112;
    public static final int abc_allow_stacked_button_bar = 2131034113;
    public static final int abc_config_actionMenuItemAllCaps = 2131034114;
    public static final int config_materialPreferenceIconSpaceReserved = 2131034115;
    public static final int enable_system_alarm_service_default = 2131034116;
    public static final int enable_system_foreground_service_default = 2131034117;
    public static final int enable_system_job_service_default = 2131034118;
    public static final int mtrl_btn_textappearance_all_caps = 2131034119;
    /**
     * width_600, width_720 and width_960 are blank finals given 2131034120 to 2131034122 in the
     * static block, so unlike the literal fields they are read at run time rather than inlined.
     */
    public static final int width_600;
    public static final int width_720;
    public static final int width_960;
    public static final int workmanager_test_configuration = 2131034123;

    static {
        width_600 = 2131034120;
        width_720 = 2131034121;
        width_960 = 2131034122;
    }
}
