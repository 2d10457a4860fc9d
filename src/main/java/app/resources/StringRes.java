/*
 * Holds string resource ids as static final int constants with literal values, so each is a
 * compile-time constant inlined into the classes that read it. Values rise strictly in declaration
 * order across three separate ranges with gaps between them. All of them lie far above every value
 * in DrawableRes, so no string id here equals a drawable id there.
 */
package app.resources;

/**
 * Has only constants; all 53 values fall between 2131820560 and 2131820917.
 */
public final class StringRes {

  /**
   * The abc_ constants form one gap-free run of 27 ids, 2131820560 through 2131820586. Any one can
   * be found from the first by its position; e.g. the eleventh, abc_menu_delete_shortcut_label, is
   * 2131820560 + 10 = 2131820570.
   */
  public static final int abc_action_bar_home_description = 2131820560;
  public static final int abc_action_bar_up_description = 2131820561;
  public static final int abc_action_menu_overflow_description = 2131820562;
  public static final int abc_action_mode_done = 2131820563;
  public static final int abc_activity_chooser_view_see_all = 2131820564;
  public static final int abc_activitychooserview_choose_application = 2131820565;
  public static final int abc_capital_off = 2131820566;
  public static final int abc_capital_on = 2131820567;
  public static final int abc_menu_alt_shortcut_label = 2131820568;
  public static final int abc_menu_ctrl_shortcut_label = 2131820569;
  public static final int abc_menu_delete_shortcut_label = 2131820570;
  public static final int abc_menu_enter_shortcut_label = 2131820571;
  public static final int abc_menu_function_shortcut_label = 2131820572;
  public static final int abc_menu_meta_shortcut_label = 2131820573;
  public static final int abc_menu_shift_shortcut_label = 2131820574;
  public static final int abc_menu_space_shortcut_label = 2131820575;
  public static final int abc_menu_sym_shortcut_label = 2131820576;
  public static final int abc_prepend_shortcut_label = 2131820577;
  public static final int abc_search_hint = 2131820578;
  public static final int abc_searchview_description_clear = 2131820579;
  public static final int abc_searchview_description_query = 2131820580;
  public static final int abc_searchview_description_search = 2131820581;
  public static final int abc_searchview_description_submit = 2131820582;
  public static final int abc_searchview_description_voice = 2131820583;
  public static final int abc_shareactionprovider_share_with = 2131820584;
  public static final int abc_shareactionprovider_share_with_application = 2131820585;
  public static final int abc_toolbar_collapse_description = 2131820586;
  /**
   * A second gap-free run, 2131820785 through 2131820808, 24 constants, starting 199 above the
   * last abc_ value.
   */
  public static final int mr_button_content_description = 2131820785;
  public static final int mr_cast_button_connected = 2131820786;
  public static final int mr_cast_button_connecting = 2131820787;
  public static final int mr_cast_button_disconnected = 2131820788;
  public static final int mr_cast_dialog_title_view_placeholder = 2131820789;
  public static final int mr_chooser_searching = 2131820790;
  public static final int mr_chooser_title = 2131820791;
  public static final int mr_controller_album_art = 2131820792;
  public static final int mr_controller_casting_screen = 2131820793;
  public static final int mr_controller_close_description = 2131820794;
  public static final int mr_controller_collapse_group = 2131820795;
  public static final int mr_controller_disconnect = 2131820796;
  public static final int mr_controller_expand_group = 2131820797;
  public static final int mr_controller_no_info_available = 2131820798;
  public static final int mr_controller_no_media_selected = 2131820799;
  public static final int mr_controller_pause = 2131820800;
  public static final int mr_controller_play = 2131820801;
  public static final int mr_controller_stop = 2131820802;
  public static final int mr_controller_stop_casting = 2131820803;
  public static final int mr_controller_volume_slider = 2131820804;
  public static final int mr_dialog_device_header = 2131820805;
  public static final int mr_dialog_route_header = 2131820806;
  public static final int mr_system_route_name = 2131820807;
  public static final int mr_user_route_category_name = 2131820808;
  /**
   * A lone value after a jump from 2131820808 to 2131820892.
   */
  public static final int search_menu_title = 2131820892;
  /**
   * The largest id in the class, 25 above search_menu_title. Changing it without recompiling the
   * callers leaves them with the inlined old value.
   */
  public static final int status_bar_notification_info_overflow = 2131820917;
}
