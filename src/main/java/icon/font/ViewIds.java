/*
 * Named int constants used as integer keys, such as the key Icons uses for its SparseArray.
 */
package icon.font;

/**
 * Every field is a compile-time constant, which javac copies into each class that reads it, so a
 * changed value takes effect there only after that class is recompiled.
 */
public final class ViewIds {

  /**
   * Values ascend in declaration order and all differ. Two names sharing a value would collide as
   * keys, and a later SparseArray put would replace the earlier entry, so a new constant must stay
   * unique.
   */
  public static final int action0 = 2131427389;

  public static final int action_bar = 2131427390;

  public static final int action_bar_activity_content = 2131427391;

  public static final int action_bar_container = 2131427392;

  public static final int action_bar_root = 2131427393;

  public static final int action_bar_spinner = 2131427394;

  public static final int action_bar_subtitle = 2131427395;

  public static final int action_bar_title = 2131427396;

  public static final int action_context_bar = 2131427402;

  public static final int action_divider = 2131427403;

  public static final int action_menu_divider = 2131427407;

  public static final int action_menu_presenter = 2131427408;

  public static final int action_mode_bar = 2131427409;

  public static final int action_mode_bar_stub = 2131427410;

  public static final int action_mode_close_button = 2131427411;

  public static final int activity_chooser_view_content = 2131427424;

  public static final int alertTitle = 2131427449;

  public static final int always = 2131427463;

  public static final int beginning = 2131427511;

  public static final int bottom = 2131427516;

  public static final int buttonPanel = 2131427554;

  public static final int cancel_action = 2131427584;

  public static final int center = 2131427604;

  public static final int center_horizontal = 2131427605;

  public static final int center_vertical = 2131427606;

  public static final int checkbox = 2131427623;

  public static final int chronometer = 2131427640;

  public static final int collapseActionView = 2131427718;

  public static final int contentPanel = 2131427838;

  public static final int custom = 2131427874;

  public static final int customPanel = 2131427875;

  public static final int decor_content_parent = 2131427908;

  public static final int default_activity_button = 2131427912;

  public static final int disableHome = 2131427943;

  public static final int edit_query = 2131427969;

  public static final int end = 2131427987;

  public static final int end_padder = 2131427990;

  public static final int expand_activities_button = 2131428062;

  public static final int expanded_menu = 2131428063;

  /**
   * Some neighbours differ by exactly one, such as home 2131428159 and homeAsUp 2131428160. No
   * code here does arithmetic between them, so treat each as an opaque key rather than deriving
   * one from another.
   */
  public static final int home = 2131428159;

  public static final int homeAsUp = 2131428160;

  /**
   * Icons' static block puts its demo icon under this key, so iconsById.get with this constant
   * returns that Icon. A constant that was never put returns null from SparseArray.get.
   */
  public static final int ic_demo_example = 2131428166;

  public static final int icon = 2131428219;

  public static final int ifRoom = 2131428232;

  public static final int image = 2131428237;

  public static final int info = 2131428265;

  public static final int left = 2131428323;

  public static final int line1 = 2131428327;

  /**
   * line3 is 2131428328, one above line1 at 2131428327. Each name maps to its own value, so names
   * need not be consecutive to have adjacent values.
   */
  public static final int line3 = 2131428328;

  public static final int listMode = 2131428341;

  public static final int list_item = 2131428343;

  public static final int media_actions = 2131428417;

  public static final int middle = 2131428459;

  public static final int multiply = 2131428492;

  public static final int never = 2131428513;

  public static final int none = 2131428526;

  public static final int normal = 2131428527;

  public static final int parentPanel = 2131428596;

  public static final int progress_circular = 2131428669;

  public static final int progress_horizontal = 2131428670;

  public static final int radio = 2131428690;

  public static final int right = 2131428765;

  public static final int screen = 2131428794;

  public static final int scrollView = 2131428799;

  public static final int search_badge = 2131428804;

  public static final int search_bar = 2131428805;

  public static final int search_button = 2131428807;

  public static final int search_close_btn = 2131428808;

  public static final int search_edit_frame = 2131428810;

  public static final int search_go_btn = 2131428812;

  public static final int search_mag_icon = 2131428813;

  public static final int search_plate = 2131428814;

  public static final int search_src_text = 2131428821;

  public static final int search_voice_btn = 2131428823;

  public static final int select_dialog_listview = 2131428833;

  public static final int shortcut = 2131428975;

  public static final int showCustom = 2131428976;

  public static final int showHome = 2131428977;

  public static final int showTitle = 2131428978;

  public static final int split_action_bar = 2131429025;

  public static final int src_atop = 2131429031;

  public static final int src_in = 2131429032;

  public static final int src_over = 2131429033;

  public static final int status_bar_latest_event_content = 2131429107;

  public static final int submit_area = 2131429140;

  public static final int tabMode = 2131429165;

  public static final int text = 2131429227;

  public static final int text2 = 2131429229;

  public static final int textSpacerNoButtons = 2131429231;

  public static final int time = 2131429311;

  public static final int title = 2131429315;

  public static final int title_template = 2131429325;

  public static final int top = 2131429332;

  public static final int topPanel = 2131429333;

  public static final int up = 2131429408;

  public static final int useLogo = 2131429420;

  public static final int withText = 2131429659;

  /**
   * Largest value in the class; a constant declared after it keeps the ascending order only if its
   * value is above 2131429662.
   */
  public static final int wrap_content = 2131429662;
}
