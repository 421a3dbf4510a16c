/*
 * Holds named int identifiers for animator entries. Each is a public static final int with a
 * literal initializer, so it is a compile-time constant that javac copies into every class that
 * reads it. There is no state and no call order, and a changed value reaches callers only after
 * they are recompiled.
 */
package app.resources3;

public final class AnimatorIds {
  /**
   * The fifteen values rise strictly in declaration order with no repeats, so each can serve as a
   * distinct switch case label.
   */
  public static final int design_appbar_state_list_animator = 0x7f020009;

  public static final int design_fab_hide_motion_spec = 0x7f02000a;

  public static final int design_fab_show_motion_spec = 0x7f02000b;

  public static final int mtrl_btn_state_list_anim = 0x7f020014;

  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020015;

  public static final int mtrl_card_state_list_anim = 0x7f020016;

  public static final int mtrl_chip_state_list_anim = 0x7f020017;

  public static final int mtrl_extended_fab_change_size_motion_spec = 0x7f020018;

  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f020019;

  public static final int mtrl_extended_fab_show_motion_spec = 0x7f02001a;

  public static final int mtrl_extended_fab_state_list_animator = 0x7f02001b;

  public static final int mtrl_fab_hide_motion_spec = 0x7f02001c;

  public static final int mtrl_fab_show_motion_spec = 0x7f02001d;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f02001e;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02001f;
}
