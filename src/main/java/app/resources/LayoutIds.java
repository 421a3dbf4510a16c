package app.resources;

public final class LayoutIds {

  // aapt resource value: 0x7f0e0000
  public static final int abc_action_bar_title_item = 0x7f0e0000;

  // aapt resource value: 0x7f0e0001
  public static final int abc_action_bar_up_container = 0x7f0e0001;

  // aapt resource value: 0x7f0e0002
  public static final int abc_action_menu_item_layout = 0x7f0e0002;

  // aapt resource value: 0x7f0e0003
  public static final int abc_action_menu_layout = 0x7f0e0003;

  // aapt resource value: 0x7f0e0004
  public static final int abc_action_mode_bar = 0x7f0e0004;

  // aapt resource value: 0x7f0e0005
  public static final int abc_action_mode_close_item_material = 0x7f0e0005;

  // aapt resource value: 0x7f0e0006
  public static final int abc_activity_chooser_view = 0x7f0e0006;

  // aapt resource value: 0x7f0e0007
  public static final int abc_activity_chooser_view_list_item = 0x7f0e0007;

  // aapt resource value: 0x7f0e0008
  public static final int abc_alert_dialog_button_bar_material = 0x7f0e0008;

  // aapt resource value: 0x7f0e0009
  public static final int abc_alert_dialog_material = 0x7f0e0009;

  // aapt resource value: 0x7f0e000a
  public static final int abc_alert_dialog_title_material = 0x7f0e000a;

  // aapt resource value: 0x7f0e000b
  public static final int abc_cascading_menu_item_layout = 0x7f0e000b;

  // aapt resource value: 0x7f0e000c
  public static final int abc_dialog_title_material = 0x7f0e000c;

  // aapt resource value: 0x7f0e000d
  public static final int abc_expanded_menu_layout = 0x7f0e000d;

  // aapt resource value: 0x7f0e000e
  public static final int abc_list_menu_item_checkbox = 0x7f0e000e;

  // aapt resource value: 0x7f0e000f
  public static final int abc_list_menu_item_icon = 0x7f0e000f;

  // aapt resource value: 0x7f0e0010
  public static final int abc_list_menu_item_layout = 0x7f0e0010;

  // aapt resource value: 0x7f0e0011
  public static final int abc_list_menu_item_radio = 0x7f0e0011;

  // aapt resource value: 0x7f0e0012
  public static final int abc_popup_menu_header_item_layout = 0x7f0e0012;

  // aapt resource value: 0x7f0e0013
  public static final int abc_popup_menu_item_layout = 0x7f0e0013;

  // aapt resource value: 0x7f0e0014
  public static final int abc_screen_content_include = 0x7f0e0014;

  // aapt resource value: 0x7f0e0015
  public static final int abc_screen_simple = 0x7f0e0015;

  // aapt resource value: 0x7f0e0016
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0e0016;

  // aapt resource value: 0x7f0e0017
  public static final int abc_screen_toolbar = 0x7f0e0017;

  // aapt resource value: 0x7f0e0018
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0e0018;

  // aapt resource value: 0x7f0e0019
  public static final int abc_search_view = 0x7f0e0019;

  // aapt resource value: 0x7f0e001a
  public static final int abc_select_dialog_material = 0x7f0e001a;

  // aapt resource value: 0x7f0e001b
  public static final int abc_tooltip = 0x7f0e001b;

  // aapt resource value: 0x7f0e001e
  public static final int activity_admin_toolbar = 0x7f0e001e;

  // aapt resource value: 0x7f0e001f
  public static final int activity_admin_toolbar_json = 0x7f0e001f;

  // aapt resource value: 0x7f0e0020
  public static final int activity_base_preference = 0x7f0e0020;

  // aapt resource value: 0x7f0e0023
  public static final int activity_custom_view_demo = 0x7f0e0023;

  // aapt resource value: 0x7f0e0027
  public static final int activity_frame = 0x7f0e0027;

  // aapt resource value: 0x7f0e0029
  public static final int activity_navigation_base = 0x7f0e0029;

  // aapt resource value: 0x7f0e002a
  public static final int activity_navigation_scrolling = 0x7f0e002a;

  // aapt resource value: 0x7f0e002b
  public static final int activity_pager = 0x7f0e002b;

  // aapt resource value: 0x7f0e0031
  public static final int activity_split_pane = 0x7f0e0031;

  // aapt resource value: 0x7f0e0033
  public static final int activity_transparent_overlay_frame = 0x7f0e0033;

  // aapt resource value: 0x7f0e0034
  public static final int activity_transparent_overlay_with_app_bar = 0x7f0e0034;

  // aapt resource value: 0x7f0e0035
  public static final int app_bar = 0x7f0e0035;

  // aapt resource value: 0x7f0e0036
  public static final int app_bar_extension = 0x7f0e0036;

  // aapt resource value: 0x7f0e0037
  public static final int app_bar_spinner = 0x7f0e0037;

  // aapt resource value: 0x7f0e0038
  public static final int bottom_navigation_badge = 0x7f0e0038;

  // aapt resource value: 0x7f0e0039
  public static final int bottom_navigation_indicator = 0x7f0e0039;

  // aapt resource value: 0x7f0e003a
  public static final int browser_actions_context_menu_page = 0x7f0e003a;

  // aapt resource value: 0x7f0e003b
  public static final int browser_actions_context_menu_row = 0x7f0e003b;

  // aapt resource value: 0x7f0e003d
  public static final int button_orange = 0x7f0e003d;

  // aapt resource value: 0x7f0e003e
  public static final int card_review = 0x7f0e003e;

  // aapt resource value: 0x7f0e0040
  public static final int card_tabview = 0x7f0e0040;

  // aapt resource value: 0x7f0e0041
  public static final int clg_actiongroup_checkable_item = 0x7f0e0041;

  // aapt resource value: 0x7f0e0042
  public static final int clg_actiongroup_checkable_item_small = 0x7f0e0042;

  // aapt resource value: 0x7f0e0043
  public static final int clg_actiongroup_removable_item = 0x7f0e0043;

  // aapt resource value: 0x7f0e0044
  public static final int clg_actiongroup_removable_item_small = 0x7f0e0044;

  // aapt resource value: 0x7f0e0045
  public static final int clg_alert = 0x7f0e0045;

  // aapt resource value: 0x7f0e0046
  public static final int clg_bottom_sheet = 0x7f0e0046;

  // aapt resource value: 0x7f0e0047
  public static final int clg_content_toggle = 0x7f0e0047;

  // aapt resource value: 0x7f0e0048
  public static final int clg_list_item = 0x7f0e0048;

  // aapt resource value: 0x7f0e0049
  public static final int clg_rating_buttons = 0x7f0e0049;

  // aapt resource value: 0x7f0e004a
  public static final int clg_select_dropdown = 0x7f0e004a;

  // aapt resource value: 0x7f0e004b
  public static final int clg_select_item = 0x7f0e004b;

  // aapt resource value: 0x7f0e004c
  public static final int clg_switch = 0x7f0e004c;

  // aapt resource value: 0x7f0e004d
  public static final int clg_tab_layout = 0x7f0e004d;

  // aapt resource value: 0x7f0e004e
  public static final int clg_tab_with_badge = 0x7f0e004e;

  // aapt resource value: 0x7f0e004f
  public static final int clg_text_input = 0x7f0e004f;

  // aapt resource value: 0x7f0e0050
  public static final int clg_tooltip_layout = 0x7f0e0050;

  // aapt resource value: 0x7f0e0051
  public static final int collage_button_with_description = 0x7f0e0051;

  // aapt resource value: 0x7f0e0052
  public static final int com_appboy_banner_image_card = 0x7f0e0052;

  // aapt resource value: 0x7f0e0053
  public static final int com_appboy_banner_image_content_card = 0x7f0e0053;

  // aapt resource value: 0x7f0e0054
  public static final int com_appboy_captioned_image_card = 0x7f0e0054;

  // aapt resource value: 0x7f0e0055
  public static final int com_appboy_captioned_image_content_card = 0x7f0e0055;

  // aapt resource value: 0x7f0e0056
  public static final int com_appboy_content_cards = 0x7f0e0056;

  // aapt resource value: 0x7f0e0057
  public static final int com_appboy_content_cards_activity = 0x7f0e0057;

  // aapt resource value: 0x7f0e0058
  public static final int com_appboy_content_cards_empty = 0x7f0e0058;

  // aapt resource value: 0x7f0e0059
  public static final int com_appboy_default_card = 0x7f0e0059;

  // aapt resource value: 0x7f0e005a
  public static final int com_appboy_default_content_card = 0x7f0e005a;

  // aapt resource value: 0x7f0e005b
  public static final int com_appboy_feed = 0x7f0e005b;

  // aapt resource value: 0x7f0e005c
  public static final int com_appboy_feed_activity = 0x7f0e005c;

  // aapt resource value: 0x7f0e005d
  public static final int com_appboy_feed_footer = 0x7f0e005d;

  // aapt resource value: 0x7f0e005e
  public static final int com_appboy_feed_header = 0x7f0e005e;

  // aapt resource value: 0x7f0e005f
  public static final int com_appboy_feed_read_indicator_holder = 0x7f0e005f;

  // aapt resource value: 0x7f0e0060
  public static final int com_appboy_inappmessage_full = 0x7f0e0060;

  // aapt resource value: 0x7f0e0061
  public static final int com_appboy_inappmessage_full_graphic = 0x7f0e0061;

  // aapt resource value: 0x7f0e0062
  public static final int com_appboy_inappmessage_html_full = 0x7f0e0062;

  // aapt resource value: 0x7f0e0063
  public static final int com_appboy_inappmessage_modal = 0x7f0e0063;

  // aapt resource value: 0x7f0e0064
  public static final int com_appboy_inappmessage_modal_graphic = 0x7f0e0064;

  // aapt resource value: 0x7f0e0065
  public static final int com_appboy_inappmessage_slideup = 0x7f0e0065;

  // aapt resource value: 0x7f0e0066
  public static final int com_appboy_notification_story_one_image = 0x7f0e0066;

  // aapt resource value: 0x7f0e0067
  public static final int com_appboy_short_news_card = 0x7f0e0067;

  // aapt resource value: 0x7f0e0068
  public static final int com_appboy_short_news_content_card = 0x7f0e0068;

  // aapt resource value: 0x7f0e0069
  public static final int com_appboy_stubbed_feed_image_view = 0x7f0e0069;

  // aapt resource value: 0x7f0e006a
  public static final int com_appboy_text_announcement_card = 0x7f0e006a;

  // aapt resource value: 0x7f0e006b
  public static final int com_appboy_text_announcement_content_card = 0x7f0e006b;

  // aapt resource value: 0x7f0e006c
  public static final int com_appboy_webview_activity = 0x7f0e006c;

  // aapt resource value: 0x7f0e006d
  public static final int com_facebook_activity_layout = 0x7f0e006d;

  // aapt resource value: 0x7f0e006e
  public static final int com_facebook_device_auth_dialog_fragment = 0x7f0e006e;

  // aapt resource value: 0x7f0e006f
  public static final int com_facebook_login_fragment = 0x7f0e006f;

  // aapt resource value: 0x7f0e0070
  public static final int com_facebook_smart_device_dialog_fragment = 0x7f0e0070;

  // aapt resource value: 0x7f0e0071
  public static final int com_facebook_tooltip_bubble = 0x7f0e0071;

  // aapt resource value: 0x7f0e0074
  public static final int convo_image = 0x7f0e0074;

  // aapt resource value: 0x7f0e007a
  public static final int custom_dialog = 0x7f0e007a;

  // aapt resource value: 0x7f0e007c
  public static final int custom_shipping_spinner = 0x7f0e007c;

  // aapt resource value: 0x7f0e007d
  public static final int customview_collection_card = 0x7f0e007d;

  // aapt resource value: 0x7f0e007e
  public static final int customview_listing_card = 0x7f0e007e;

  // aapt resource value: 0x7f0e0080
  public static final int design_bottom_navigation_item = 0x7f0e0080;

  // aapt resource value: 0x7f0e0081
  public static final int design_bottom_sheet_dialog = 0x7f0e0081;

  // aapt resource value: 0x7f0e0082
  public static final int design_layout_snackbar = 0x7f0e0082;

  // aapt resource value: 0x7f0e0083
  public static final int design_layout_snackbar_include = 0x7f0e0083;

  // aapt resource value: 0x7f0e0084
  public static final int design_layout_tab_icon = 0x7f0e0084;

  // aapt resource value: 0x7f0e0085
  public static final int design_layout_tab_text = 0x7f0e0085;

  // aapt resource value: 0x7f0e0086
  public static final int design_menu_item_action_area = 0x7f0e0086;

  // aapt resource value: 0x7f0e0087
  public static final int design_navigation_item = 0x7f0e0087;

  // aapt resource value: 0x7f0e0088
  public static final int design_navigation_item_header = 0x7f0e0088;

  // aapt resource value: 0x7f0e0089
  public static final int design_navigation_item_separator = 0x7f0e0089;

  // aapt resource value: 0x7f0e008a
  public static final int design_navigation_item_subheader = 0x7f0e008a;

  // aapt resource value: 0x7f0e008b
  public static final int design_navigation_menu = 0x7f0e008b;

  // aapt resource value: 0x7f0e008c
  public static final int design_navigation_menu_item = 0x7f0e008c;

  // aapt resource value: 0x7f0e008d
  public static final int design_text_input_end_icon = 0x7f0e008d;

  // aapt resource value: 0x7f0e008e
  public static final int design_text_input_start_icon = 0x7f0e008e;

  // aapt resource value: 0x7f0e008f
  public static final int dialog_fragment_container = 0x7f0e008f;

  // aapt resource value: 0x7f0e0090
  public static final int dialog_header = 0x7f0e0090;

  // aapt resource value: 0x7f0e0095
  public static final int empty_layout = 0x7f0e0095;

  // aapt resource value: 0x7f0e0096
  public static final int endless_error = 0x7f0e0096;

  // aapt resource value: 0x7f0e0097
  public static final int endless_footer = 0x7f0e0097;

  // aapt resource value: 0x7f0e0099
  public static final int etsy_navigation_item = 0x7f0e0099;

  // aapt resource value: 0x7f0e009a
  public static final int etsy_navigation_item_content = 0x7f0e009a;

  // aapt resource value: 0x7f0e009b
  public static final int etsy_navigation_item_separator = 0x7f0e009b;

  // aapt resource value: 0x7f0e009c
  public static final int etsy_navigation_menu = 0x7f0e009c;

  // aapt resource value: 0x7f0e009d
  public static final int etsy_navigation_user_row = 0x7f0e009d;

  // aapt resource value: 0x7f0e009e
  public static final int event_horizon_activity = 0x7f0e009e;

  // aapt resource value: 0x7f0e009f
  public static final int exo_list_divider = 0x7f0e009f;

  // aapt resource value: 0x7f0e00a0
  public static final int exo_playback_control_view = 0x7f0e00a0;

  // aapt resource value: 0x7f0e00a1
  public static final int exo_player_control_view = 0x7f0e00a1;

  // aapt resource value: 0x7f0e00a2
  public static final int exo_player_view = 0x7f0e00a2;

  // aapt resource value: 0x7f0e00a3
  public static final int exo_simple_player_view = 0x7f0e00a3;

  // aapt resource value: 0x7f0e00a4
  public static final int exo_track_selection_dialog = 0x7f0e00a4;

  // aapt resource value: 0x7f0e00a5
  public static final int expand_button = 0x7f0e00a5;

  // aapt resource value: 0x7f0e00a6
  public static final int explore_segment_list_row = 0x7f0e00a6;

  // aapt resource value: 0x7f0e00a7
  public static final int fancy_cart_quantity_dropdown_item = 0x7f0e00a7;

  // aapt resource value: 0x7f0e00a8
  public static final int fancy_cart_shipping_dropdown_item = 0x7f0e00a8;

  // aapt resource value: 0x7f0e00bc
  public static final int fragment_baserecyclerview = 0x7f0e00bc;

  // aapt resource value: 0x7f0e00c1
  public static final int fragment_cropimage = 0x7f0e00c1;

  // aapt resource value: 0x7f0e00c4
  public static final int fragment_dialog = 0x7f0e00c4;

  // aapt resource value: 0x7f0e00c6
  public static final int fragment_dialog_trio = 0x7f0e00c6;

  // aapt resource value: 0x7f0e00cb
  public static final int fragment_event_horizon = 0x7f0e00cb;

  // aapt resource value: 0x7f0e00cc
  public static final int fragment_event_horizon_detail = 0x7f0e00cc;

  // aapt resource value: 0x7f0e00d1
  public static final int fragment_forgot_password = 0x7f0e00d1;

  // aapt resource value: 0x7f0e00da
  public static final int fragment_listing_video = 0x7f0e00da;

  // aapt resource value: 0x7f0e00de
  public static final int fragment_oauth2_testing = 0x7f0e00de;

  // aapt resource value: 0x7f0e00e3
  public static final int fragment_recyclerview_list = 0x7f0e00e3;

  // aapt resource value: 0x7f0e00e5
  public static final int fragment_share = 0x7f0e00e5;

  // aapt resource value: 0x7f0e00e6
  public static final int fragment_share_sa = 0x7f0e00e6;

  // aapt resource value: 0x7f0e00e7
  public static final int fragment_share_shop_about_video_header = 0x7f0e00e7;

  // aapt resource value: 0x7f0e00fe
  public static final int fragment_social_share = 0x7f0e00fe;

  // aapt resource value: 0x7f0e00ff
  public static final int fragment_social_share_appreciation_photo_header = 0x7f0e00ff;

  // aapt resource value: 0x7f0e0100
  public static final int fragment_social_share_content = 0x7f0e0100;

  // aapt resource value: 0x7f0e0101
  public static final int fragment_social_share_listing = 0x7f0e0101;

  // aapt resource value: 0x7f0e0102
  public static final int fragment_social_share_listing_header = 0x7f0e0102;

  // aapt resource value: 0x7f0e0103
  public static final int fragment_social_share_listing_header_item = 0x7f0e0103;

  // aapt resource value: 0x7f0e0104
  public static final int fragment_social_share_sa = 0x7f0e0104;

  // aapt resource value: 0x7f0e0105
  public static final int fragment_social_share_shop2_header = 0x7f0e0105;

  // aapt resource value: 0x7f0e0106
  public static final int fragment_social_share_shop_header = 0x7f0e0106;

  // aapt resource value: 0x7f0e0107
  public static final int fragment_social_share_shop_header_item = 0x7f0e0107;

  // aapt resource value: 0x7f0e0108
  public static final int fragment_social_share_shop_share_header = 0x7f0e0108;

  // aapt resource value: 0x7f0e0109
  public static final int fragment_social_share_shop_share_header_item = 0x7f0e0109;

  // aapt resource value: 0x7f0e010e
  public static final int fragment_swiper_permanently_denied_dialog = 0x7f0e010e;

  // aapt resource value: 0x7f0e0110
  public static final int fragment_text = 0x7f0e0110;

  // aapt resource value: 0x7f0e0111
  public static final int fragment_text_edit_numeric = 0x7f0e0111;

  // aapt resource value: 0x7f0e0112
  public static final int fragment_text_edit_sentences = 0x7f0e0112;

  // aapt resource value: 0x7f0e0113
  public static final int fragment_text_info = 0x7f0e0113;

  // aapt resource value: 0x7f0e0116
  public static final int fragment_vespa_recyclerview = 0x7f0e0116;

  // aapt resource value: 0x7f0e0122
  public static final int horizontal_image_and_heading = 0x7f0e0122;

  // aapt resource value: 0x7f0e0125
  public static final int image_frame = 0x7f0e0125;

  // aapt resource value: 0x7f0e0126
  public static final int imageview_loading = 0x7f0e0126;

  // aapt resource value: 0x7f0e0127
  public static final int imageview_loading_full_imageview = 0x7f0e0127;

  // aapt resource value: 0x7f0e0128
  public static final int imageview_loading_indicator = 0x7f0e0128;

  // aapt resource value: 0x7f0e0129
  public static final int imageview_loading_photoview = 0x7f0e0129;

  // aapt resource value: 0x7f0e012a
  public static final int imageview_loading_with_upload_states = 0x7f0e012a;

  // aapt resource value: 0x7f0e013f
  public static final int layout_filter_radio_button = 0x7f0e013f;

  // aapt resource value: 0x7f0e0140
  public static final int layout_filter_ships_to = 0x7f0e0140;

  // aapt resource value: 0x7f0e0141
  public static final int layout_heading_and_description = 0x7f0e0141;

  // aapt resource value: 0x7f0e0142
  public static final int layout_search_view = 0x7f0e0142;

  // aapt resource value: 0x7f0e0143
  public static final int layout_shop_location_text_input = 0x7f0e0143;

  // aapt resource value: 0x7f0e0144
  public static final int link_text = 0x7f0e0144;

  // aapt resource value: 0x7f0e0146
  public static final int list_item_actionable_header = 0x7f0e0146;

  // aapt resource value: 0x7f0e0148
  public static final int list_item_annotation = 0x7f0e0148;

  // aapt resource value: 0x7f0e0154
  public static final int list_item_bottom_sheet_user_action = 0x7f0e0154;

  // aapt resource value: 0x7f0e0156
  public static final int list_item_card_view_anchor_listing = 0x7f0e0156;

  // aapt resource value: 0x7f0e0157
  public static final int list_item_card_view_banner_full_bleed = 0x7f0e0157;

  // aapt resource value: 0x7f0e0158
  public static final int list_item_card_view_banner_hero = 0x7f0e0158;

  // aapt resource value: 0x7f0e0159
  public static final int list_item_card_view_banner_hero_wide = 0x7f0e0159;

  // aapt resource value: 0x7f0e015a
  public static final int list_item_card_view_banner_icon = 0x7f0e015a;

  // aapt resource value: 0x7f0e015b
  public static final int list_item_card_view_horiz_scroll_footer = 0x7f0e015b;

  // aapt resource value: 0x7f0e015c
  public static final int list_item_card_view_horiz_scroll_section = 0x7f0e015c;

  // aapt resource value: 0x7f0e015d
  public static final int list_item_card_view_listing_3x3 = 0x7f0e015d;

  // aapt resource value: 0x7f0e015e
  public static final int list_item_card_view_listing_clean_actions = 0x7f0e015e;

  // aapt resource value: 0x7f0e015f
  public static final int list_item_card_view_message = 0x7f0e015f;

  // aapt resource value: 0x7f0e0160
  public static final int list_item_card_view_placeholder = 0x7f0e0160;

  // aapt resource value: 0x7f0e0161
  public static final int list_item_card_view_section_collage_link_footer = 0x7f0e0161;

  // aapt resource value: 0x7f0e0162
  public static final int list_item_card_view_section_footer = 0x7f0e0162;

  // aapt resource value: 0x7f0e0163
  public static final int list_item_card_view_section_header = 0x7f0e0163;

  // aapt resource value: 0x7f0e0164
  public static final int list_item_card_view_section_header_deeplink = 0x7f0e0164;

  // aapt resource value: 0x7f0e0165
  public static final int list_item_card_view_stats_banner_container = 0x7f0e0165;

  // aapt resource value: 0x7f0e0166
  public static final int list_item_card_view_stats_section_header = 0x7f0e0166;

  // aapt resource value: 0x7f0e016c
  public static final int list_item_convo_contact = 0x7f0e016c;

  // aapt resource value: 0x7f0e016e
  public static final int list_item_country = 0x7f0e016e;

  // aapt resource value: 0x7f0e0176
  public static final int list_item_deep_link_segment_list = 0x7f0e0176;

  // aapt resource value: 0x7f0e0177
  public static final int list_item_deeplink_table_row = 0x7f0e0177;

  // aapt resource value: 0x7f0e0185
  public static final int list_item_explore_header = 0x7f0e0185;

  // aapt resource value: 0x7f0e0186
  public static final int list_item_explore_results_header = 0x7f0e0186;

  // aapt resource value: 0x7f0e0187
  public static final int list_item_explore_segment_list = 0x7f0e0187;

  // aapt resource value: 0x7f0e0189
  public static final int list_item_filter_category = 0x7f0e0189;

  // aapt resource value: 0x7f0e018a
  public static final int list_item_filter_multi_select = 0x7f0e018a;

  // aapt resource value: 0x7f0e018b
  public static final int list_item_filters_size = 0x7f0e018b;

  // aapt resource value: 0x7f0e018c
  public static final int list_item_group_divider = 0x7f0e018c;

  // aapt resource value: 0x7f0e018e
  public static final int list_item_html_text = 0x7f0e018e;

  // aapt resource value: 0x7f0e018f
  public static final int list_item_image_banner = 0x7f0e018f;

  // aapt resource value: 0x7f0e0190
  public static final int list_item_large_image_deeplink_card = 0x7f0e0190;

  // aapt resource value: 0x7f0e0192
  public static final int list_item_listing_card_collage = 0x7f0e0192;

  // aapt resource value: 0x7f0e0193
  public static final int list_item_listing_thumbnail = 0x7f0e0193;

  // aapt resource value: 0x7f0e0194
  public static final int list_item_loading = 0x7f0e0194;

  // aapt resource value: 0x7f0e0195
  public static final int list_item_looping_listing_thumbnail = 0x7f0e0195;

  // aapt resource value: 0x7f0e0198
  public static final int list_item_msco_html_text = 0x7f0e0198;

  // aapt resource value: 0x7f0e019c
  public static final int list_item_padding = 0x7f0e019c;

  // aapt resource value: 0x7f0e019e
  public static final int list_item_receipt_review = 0x7f0e019e;

  // aapt resource value: 0x7f0e01a0
  public static final int list_item_review = 0x7f0e01a0;

  // aapt resource value: 0x7f0e01a9
  public static final int list_item_sizeable_text = 0x7f0e01a9;

  // aapt resource value: 0x7f0e01aa
  public static final int list_item_snippet = 0x7f0e01aa;

  // aapt resource value: 0x7f0e01c3
  public static final int list_item_text = 0x7f0e01c3;

  // aapt resource value: 0x7f0e01c5
  public static final int list_item_two_line_text = 0x7f0e01c5;

  // aapt resource value: 0x7f0e01c6
  public static final int list_item_with_header = 0x7f0e01c6;

  // aapt resource value: 0x7f0e01cc
  public static final int listing_panel_image_page_indicator = 0x7f0e01cc;

  // aapt resource value: 0x7f0e01cd
  public static final int loading_dialog = 0x7f0e01cd;

  // aapt resource value: 0x7f0e01ce
  public static final int loading_with_description = 0x7f0e01ce;

  // aapt resource value: 0x7f0e01cf
  public static final int machine_translation_one_click = 0x7f0e01cf;

  // aapt resource value: 0x7f0e01d1
  public static final int mtrl_alert_dialog = 0x7f0e01d1;

  // aapt resource value: 0x7f0e01d2
  public static final int mtrl_alert_dialog_actions = 0x7f0e01d2;

  // aapt resource value: 0x7f0e01d3
  public static final int mtrl_alert_dialog_title = 0x7f0e01d3;

  // aapt resource value: 0x7f0e01d4
  public static final int mtrl_alert_select_dialog_item = 0x7f0e01d4;

  // aapt resource value: 0x7f0e01d5
  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0e01d5;

  // aapt resource value: 0x7f0e01d6
  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0e01d6;

  // aapt resource value: 0x7f0e01d7
  public static final int mtrl_calendar_day = 0x7f0e01d7;

  // aapt resource value: 0x7f0e01d8
  public static final int mtrl_calendar_day_of_week = 0x7f0e01d8;

  // aapt resource value: 0x7f0e01d9
  public static final int mtrl_calendar_days_of_week = 0x7f0e01d9;

  // aapt resource value: 0x7f0e01da
  public static final int mtrl_calendar_horizontal = 0x7f0e01da;

  // aapt resource value: 0x7f0e01db
  public static final int mtrl_calendar_month = 0x7f0e01db;

  // aapt resource value: 0x7f0e01dc
  public static final int mtrl_calendar_month_labeled = 0x7f0e01dc;

  // aapt resource value: 0x7f0e01dd
  public static final int mtrl_calendar_month_navigation = 0x7f0e01dd;

  // aapt resource value: 0x7f0e01de
  public static final int mtrl_calendar_months = 0x7f0e01de;

  // aapt resource value: 0x7f0e01df
  public static final int mtrl_calendar_vertical = 0x7f0e01df;

  // aapt resource value: 0x7f0e01e0
  public static final int mtrl_calendar_year = 0x7f0e01e0;

  // aapt resource value: 0x7f0e01e1
  public static final int mtrl_layout_snackbar = 0x7f0e01e1;

  // aapt resource value: 0x7f0e01e2
  public static final int mtrl_layout_snackbar_include = 0x7f0e01e2;

  // aapt resource value: 0x7f0e01e3
  public static final int mtrl_picker_actions = 0x7f0e01e3;

  // aapt resource value: 0x7f0e01e4
  public static final int mtrl_picker_dialog = 0x7f0e01e4;

  // aapt resource value: 0x7f0e01e5
  public static final int mtrl_picker_fullscreen = 0x7f0e01e5;

  // aapt resource value: 0x7f0e01e6
  public static final int mtrl_picker_header_dialog = 0x7f0e01e6;

  // aapt resource value: 0x7f0e01e7
  public static final int mtrl_picker_header_fullscreen = 0x7f0e01e7;

  // aapt resource value: 0x7f0e01e8
  public static final int mtrl_picker_header_selection_text = 0x7f0e01e8;

  // aapt resource value: 0x7f0e01e9
  public static final int mtrl_picker_header_title_text = 0x7f0e01e9;

  // aapt resource value: 0x7f0e01ea
  public static final int mtrl_picker_header_toggle = 0x7f0e01ea;

  // aapt resource value: 0x7f0e01eb
  public static final int mtrl_picker_text_input_date = 0x7f0e01eb;

  // aapt resource value: 0x7f0e01ec
  public static final int mtrl_picker_text_input_date_range = 0x7f0e01ec;

  // aapt resource value: 0x7f0e01ee
  public static final int notification_action = 0x7f0e01ee;

  // aapt resource value: 0x7f0e01ef
  public static final int notification_action_tombstone = 0x7f0e01ef;

  // aapt resource value: 0x7f0e01f0
  public static final int notification_media_action = 0x7f0e01f0;

  // aapt resource value: 0x7f0e01f1
  public static final int notification_media_cancel_action = 0x7f0e01f1;

  // aapt resource value: 0x7f0e01f2
  public static final int notification_template_big_media = 0x7f0e01f2;

  // aapt resource value: 0x7f0e01f3
  public static final int notification_template_big_media_custom = 0x7f0e01f3;

  // aapt resource value: 0x7f0e01f4
  public static final int notification_template_big_media_narrow = 0x7f0e01f4;

  // aapt resource value: 0x7f0e01f5
  public static final int notification_template_big_media_narrow_custom = 0x7f0e01f5;

  // aapt resource value: 0x7f0e01f6
  public static final int notification_template_custom_big = 0x7f0e01f6;

  // aapt resource value: 0x7f0e01f7
  public static final int notification_template_icon_group = 0x7f0e01f7;

  // aapt resource value: 0x7f0e01f8
  public static final int notification_template_lines_media = 0x7f0e01f8;

  // aapt resource value: 0x7f0e01f9
  public static final int notification_template_media = 0x7f0e01f9;

  // aapt resource value: 0x7f0e01fa
  public static final int notification_template_media_custom = 0x7f0e01fa;

  // aapt resource value: 0x7f0e01fb
  public static final int notification_template_part_chronometer = 0x7f0e01fb;

  // aapt resource value: 0x7f0e01fc
  public static final int notification_template_part_time = 0x7f0e01fc;

  // aapt resource value: 0x7f0e0209
  public static final int partial_card_shop_share_header = 0x7f0e0209;

  // aapt resource value: 0x7f0e020a
  public static final int partial_card_view_shop_share = 0x7f0e020a;

  // aapt resource value: 0x7f0e020c
  public static final int partial_empty_result = 0x7f0e020c;

  // aapt resource value: 0x7f0e020d
  public static final int partial_empty_result_normal = 0x7f0e020d;

  // aapt resource value: 0x7f0e0211
  public static final int partial_loading = 0x7f0e0211;

  // aapt resource value: 0x7f0e0213
  public static final int partial_no_internet = 0x7f0e0213;

  // aapt resource value: 0x7f0e0214
  public static final int partial_no_internet_normal = 0x7f0e0214;

  // aapt resource value: 0x7f0e0219
  public static final int partial_twopane_arrow_view = 0x7f0e0219;

  // aapt resource value: 0x7f0e021a
  public static final int popup_alert = 0x7f0e021a;

  // aapt resource value: 0x7f0e021b
  public static final int popup_easy_opt_out = 0x7f0e021b;

  // aapt resource value: 0x7f0e0221
  public static final int preference = 0x7f0e0221;

  // aapt resource value: 0x7f0e0222
  public static final int preference_category = 0x7f0e0222;

  // aapt resource value: 0x7f0e0223
  public static final int preference_category_material = 0x7f0e0223;

  // aapt resource value: 0x7f0e0224
  public static final int preference_dialog_edittext = 0x7f0e0224;

  // aapt resource value: 0x7f0e0225
  public static final int preference_dropdown = 0x7f0e0225;

  // aapt resource value: 0x7f0e0226
  public static final int preference_dropdown_material = 0x7f0e0226;

  // aapt resource value: 0x7f0e0227
  public static final int preference_information = 0x7f0e0227;

  // aapt resource value: 0x7f0e0228
  public static final int preference_information_material = 0x7f0e0228;

  // aapt resource value: 0x7f0e0229
  public static final int preference_list_fragment = 0x7f0e0229;

  // aapt resource value: 0x7f0e022a
  public static final int preference_material = 0x7f0e022a;

  // aapt resource value: 0x7f0e022b
  public static final int preference_recyclerview = 0x7f0e022b;

  // aapt resource value: 0x7f0e022c
  public static final int preference_widget_checkbox = 0x7f0e022c;

  // aapt resource value: 0x7f0e022d
  public static final int preference_widget_seekbar = 0x7f0e022d;

  // aapt resource value: 0x7f0e022e
  public static final int preference_widget_seekbar_material = 0x7f0e022e;

  // aapt resource value: 0x7f0e022f
  public static final int preference_widget_switch = 0x7f0e022f;

  // aapt resource value: 0x7f0e0230
  public static final int preference_widget_switch_compat = 0x7f0e0230;

  // aapt resource value: 0x7f0e0233
  public static final int q_popover = 0x7f0e0233;

  // aapt resource value: 0x7f0e0234
  public static final int qsi_fragment = 0x7f0e0234;

  // aapt resource value: 0x7f0e0235
  public static final int pririmex_activity = 0x7f0e0235;

  // aapt resource value: 0x7f0e0236
  public static final int pririmex_bottom_sheet = 0x7f0e0236;

  // aapt resource value: 0x7f0e0237
  public static final int pririmex_survey_prompt = 0x7f0e0237;

  // aapt resource value: 0x7f0e023e
  public static final int renewal_management_prompt_dialog_trio = 0x7f0e023e;

  // aapt resource value: 0x7f0e0240
  public static final int sample_qsiengine = 0x7f0e0240;

  // aapt resource value: 0x7f0e0242
  public static final int search_list_item_card_view = 0x7f0e0242;

  // aapt resource value: 0x7f0e0243
  public static final int search_results_banner_1 = 0x7f0e0243;

  // aapt resource value: 0x7f0e0244
  public static final int section_header_carded_with_view_all = 0x7f0e0244;

  // aapt resource value: 0x7f0e0245
  public static final int section_header_no_view_all = 0x7f0e0245;

  // aapt resource value: 0x7f0e0246
  public static final int section_header_with_view_all = 0x7f0e0246;

  // aapt resource value: 0x7f0e0247
  public static final int select_dialog_item_material = 0x7f0e0247;

  // aapt resource value: 0x7f0e0248
  public static final int select_dialog_multichoice_material = 0x7f0e0248;

  // aapt resource value: 0x7f0e0249
  public static final int select_dialog_singlechoice_material = 0x7f0e0249;

  // aapt resource value: 0x7f0e024d
  public static final int shipping_picker = 0x7f0e024d;

  // aapt resource value: 0x7f0e024f
  public static final int shop2_heading_and_description = 0x7f0e024f;

  // aapt resource value: 0x7f0e0250
  public static final int shop_announcement_content = 0x7f0e0250;

  // aapt resource value: 0x7f0e0251
  public static final int shop_cover_photo = 0x7f0e0251;

  // aapt resource value: 0x7f0e025c
  public static final int shop_home_about_images = 0x7f0e025c;

  // aapt resource value: 0x7f0e025d
  public static final int shop_home_action_buttons = 0x7f0e025d;

  // aapt resource value: 0x7f0e025e
  public static final int shop_home_ap = 0x7f0e025e;

  // aapt resource value: 0x7f0e025f
  public static final int shop_home_faq_content = 0x7f0e025f;

  // aapt resource value: 0x7f0e0260
  public static final int shop_home_icon = 0x7f0e0260;

  // aapt resource value: 0x7f0e0261
  public static final int shop_home_info = 0x7f0e0261;

  // aapt resource value: 0x7f0e0262
  public static final int shop_home_info_center_aligned = 0x7f0e0262;

  // aapt resource value: 0x7f0e0263
  public static final int shop_home_info_left_aligned = 0x7f0e0263;

  // aapt resource value: 0x7f0e0264
  public static final int shop_home_info_redesign = 0x7f0e0264;

  // aapt resource value: 0x7f0e0265
  public static final int shop_home_items_filter = 0x7f0e0265;

  // aapt resource value: 0x7f0e0266
  public static final int shop_home_local_map = 0x7f0e0266;

  // aapt resource value: 0x7f0e0267
  public static final int shop_home_picker_display_view = 0x7f0e0267;

  // aapt resource value: 0x7f0e0268
  public static final int shop_home_redesigned_search_field = 0x7f0e0268;

  // aapt resource value: 0x7f0e0269
  public static final int shop_home_review_listing_info = 0x7f0e0269;

  // aapt resource value: 0x7f0e026a
  public static final int shop_home_review_message = 0x7f0e026a;

  // aapt resource value: 0x7f0e026b
  public static final int shop_home_review_rating = 0x7f0e026b;

  // aapt resource value: 0x7f0e026c
  public static final int shop_home_search = 0x7f0e026c;

  // aapt resource value: 0x7f0e026d
  public static final int shop_home_section_content_text = 0x7f0e026d;

  // aapt resource value: 0x7f0e026e
  public static final int shop_home_section_divider = 0x7f0e026e;

  // aapt resource value: 0x7f0e026f
  public static final int shop_home_section_header = 0x7f0e026f;

  // aapt resource value: 0x7f0e0270
  public static final int shop_home_section_heading = 0x7f0e0270;

  // aapt resource value: 0x7f0e0271
  public static final int shop_home_section_selector = 0x7f0e0271;

  // aapt resource value: 0x7f0e0272
  public static final int shop_home_subsection_title = 0x7f0e0272;

  // aapt resource value: 0x7f0e0273
  public static final int shop_home_subsection_with_translate = 0x7f0e0273;

  // aapt resource value: 0x7f0e0274
  public static final int shop_icon_left_aligned = 0x7f0e0274;

  // aapt resource value: 0x7f0e0275
  public static final int shop_icon_with_border_center_aligned = 0x7f0e0275;

  // aapt resource value: 0x7f0e0277
  public static final int shop_related_links = 0x7f0e0277;

  // aapt resource value: 0x7f0e0278
  public static final int shop_review_description = 0x7f0e0278;

  // aapt resource value: 0x7f0e0279
  public static final int shop_review_description_horizontal = 0x7f0e0279;

  // aapt resource value: 0x7f0e027a
  public static final int shop_review_description_vertical = 0x7f0e027a;

  // aapt resource value: 0x7f0e027b
  public static final int shop_share_annotation = 0x7f0e027b;

  // aapt resource value: 0x7f0e0280
  public static final int shop_vacation_banner = 0x7f0e0280;

  // aapt resource value: 0x7f0e0285
  public static final int sk_alert = 0x7f0e0285;

  // aapt resource value: 0x7f0e0286
  public static final int sk_dropdown_default = 0x7f0e0286;

  // aapt resource value: 0x7f0e0287
  public static final int sk_dropdown_item = 0x7f0e0287;

  // aapt resource value: 0x7f0e0288
  public static final int sk_dropdown_item_selected = 0x7f0e0288;

  // aapt resource value: 0x7f0e028a
  public static final int soe_convo_compose_dialog_header = 0x7f0e028a;

  // aapt resource value: 0x7f0e028b
  public static final int space = 0x7f0e028b;

  // aapt resource value: 0x7f0e028c
  public static final int spinner_dropdown_item = 0x7f0e028c;

  // aapt resource value: 0x7f0e028d
  public static final int spinner_dropdown_item_dark_grey = 0x7f0e028d;

  // aapt resource value: 0x7f0e028e
  public static final int spinner_dropdown_item_grey = 0x7f0e028e;

  // aapt resource value: 0x7f0e028f
  public static final int spinner_dropdown_item_prompt = 0x7f0e028f;

  // aapt resource value: 0x7f0e0290
  public static final int spinner_item_dark_grey = 0x7f0e0290;

  // aapt resource value: 0x7f0e0291
  public static final int spinner_item_dark_grey_no_padding = 0x7f0e0291;

  // aapt resource value: 0x7f0e0293
  public static final int spinner_item_orange_large_no_padding = 0x7f0e0293;

  // aapt resource value: 0x7f0e0294
  public static final int spinner_list_item = 0x7f0e0294;

  // aapt resource value: 0x7f0e0295
  public static final int spinner_list_item_dropdown = 0x7f0e0295;

  // aapt resource value: 0x7f0e0296
  public static final int spinner_list_item_no_padding = 0x7f0e0296;

  // aapt resource value: 0x7f0e0299
  public static final int spinner_with_line = 0x7f0e0299;

  // aapt resource value: 0x7f0e029a
  public static final int standard_image_grid_item = 0x7f0e029a;

  // aapt resource value: 0x7f0e029b
  public static final int standard_image_list_item = 0x7f0e029b;

  // aapt resource value: 0x7f0e02a6
  public static final int structured_policies_section_downloads = 0x7f0e02a6;

  // aapt resource value: 0x7f0e02a7
  public static final int structured_policies_section_payments = 0x7f0e02a7;

  // aapt resource value: 0x7f0e02a8
  public static final int structured_policies_section_privacy = 0x7f0e02a8;

  // aapt resource value: 0x7f0e02a9
  public static final int structured_policies_section_refunds = 0x7f0e02a9;

  // aapt resource value: 0x7f0e02aa
  public static final int structured_policies_section_shipping = 0x7f0e02aa;

  // aapt resource value: 0x7f0e02ad
  public static final int support_simple_spinner_dropdown_item = 0x7f0e02ad;

  // aapt resource value: 0x7f0e02ae
  public static final int switch_toggle = 0x7f0e02ae;

  // aapt resource value: 0x7f0e02b1
  public static final int test_action_chip = 0x7f0e02b1;

  // aapt resource value: 0x7f0e02b2
  public static final int test_chip_zero_corner_radius = 0x7f0e02b2;

  // aapt resource value: 0x7f0e02b3
  public static final int test_design_checkbox = 0x7f0e02b3;

  // aapt resource value: 0x7f0e02b4
  public static final int test_design_radiobutton = 0x7f0e02b4;

  // aapt resource value: 0x7f0e02b5
  public static final int test_reflow_chipgroup = 0x7f0e02b5;

  // aapt resource value: 0x7f0e02b6
  public static final int test_toolbar = 0x7f0e02b6;

  // aapt resource value: 0x7f0e02b7
  public static final int test_toolbar_custom_background = 0x7f0e02b7;

  // aapt resource value: 0x7f0e02b8
  public static final int test_toolbar_elevation = 0x7f0e02b8;

  // aapt resource value: 0x7f0e02b9
  public static final int test_toolbar_surface = 0x7f0e02b9;

  // aapt resource value: 0x7f0e02bb
  public static final int text_view_with_line_height_from_appearance = 0x7f0e02bb;

  // aapt resource value: 0x7f0e02bc
  public static final int text_view_with_line_height_from_layout = 0x7f0e02bc;

  // aapt resource value: 0x7f0e02bd
  public static final int text_view_with_line_height_from_style = 0x7f0e02bd;

  // aapt resource value: 0x7f0e02be
  public static final int text_view_with_theme_line_height = 0x7f0e02be;

  // aapt resource value: 0x7f0e02bf
  public static final int text_view_without_line_height = 0x7f0e02bf;

  // aapt resource value: 0x7f0e02c0
  public static final int textview_with_delete = 0x7f0e02c0;

  // aapt resource value: 0x7f0e02c1
  public static final int toolbar_tabs_layout = 0x7f0e02c1;

  // aapt resource value: 0x7f0e02ce
  public static final int view_custom_looping_page_indicator = 0x7f0e02ce;

  // aapt resource value: 0x7f0e02cf
  public static final int view_dismiss_button = 0x7f0e02cf;

  // aapt resource value: 0x7f0e02d1
  public static final int view_explore_segment_chip = 0x7f0e02d1;

  // aapt resource value: 0x7f0e02d8
  public static final int view_payment_methods = 0x7f0e02d8;

  // aapt resource value: 0x7f0e02d9
  public static final int view_progress_button = 0x7f0e02d9;

  // aapt resource value: 0x7f0e02da
  public static final int view_query_reformulation_card = 0x7f0e02da;

  // aapt resource value: 0x7f0e02db
  public static final int view_query_reformulation_pill = 0x7f0e02db;

  // aapt resource value: 0x7f0e02dd
  public static final int view_shop_stats_banner_basic = 0x7f0e02dd;

  // aapt resource value: 0x7f0e02e8
  public static final int view_structured_shop_downloads = 0x7f0e02e8;

  // aapt resource value: 0x7f0e02e9
  public static final int view_structured_shop_payments = 0x7f0e02e9;

  // aapt resource value: 0x7f0e02ea
  public static final int view_structured_shop_policies = 0x7f0e02ea;

  // aapt resource value: 0x7f0e02eb
  public static final int view_structured_shop_privacy = 0x7f0e02eb;

  // aapt resource value: 0x7f0e02ec
  public static final int view_structured_shop_refunds = 0x7f0e02ec;

  // aapt resource value: 0x7f0e02ed
  public static final int view_structured_shop_shipping = 0x7f0e02ed;

  // aapt resource value: 0x7f0e02ee
  public static final int view_taggable_image_view = 0x7f0e02ee;
}
