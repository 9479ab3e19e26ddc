/*
 * Holds a flat table of named int constants, one per dimension id, with no methods, no mutable
 * state and no call order of its own: other code reads a field by name and gets its number back.
 * Every field is public, static, final and set from an int literal, so each is a compile-time
 * constant that javac copies into any class that reads it. A changed value therefore reaches a
 * reading class only after that class is recompiled too. Names run in ascending character-code
 * order and values ascend strictly with them, so no two names share a value and the table reads as
 * a sorted map from name to id.
 */
package app.res.dimen;

/**
 * Dimension resource ids.
 */
public final class Dimen {

	/**
	 * The first run climbs by exactly one per line, from 2131099652 here to 2131099729 at
	 * abc_text_size_title_material_toolbar. That gives 2131099729 - 2131099652 + 1 = 78 ids for
	 * the 78 fields in between, with no gap and no repeat. Because every value is a constant
	 * expression, any of these fields can be used directly as a case label in a switch over an id.
	 */
	public final static int abc_action_bar_content_inset_material = 2131099652;
	public final static int abc_action_bar_content_inset_with_nav = 2131099653;
	public final static int abc_action_bar_default_height_material = 2131099654;
	public final static int abc_action_bar_default_padding_end_material = 2131099655;
	public final static int abc_action_bar_default_padding_start_material = 2131099656;
	public final static int abc_action_bar_elevation_material = 2131099657;
	public final static int abc_action_bar_icon_vertical_padding_material = 2131099658;
	public final static int abc_action_bar_overflow_padding_end_material = 2131099659;
	public final static int abc_action_bar_overflow_padding_start_material = 2131099660;
	public final static int abc_action_bar_stacked_max_height = 2131099661;
	public final static int abc_action_bar_stacked_tab_max_width = 2131099662;
	public final static int abc_action_bar_subtitle_bottom_margin_material = 2131099663;
	public final static int abc_action_bar_subtitle_top_margin_material = 2131099664;
	public final static int abc_action_button_min_height_material = 2131099665;
	public final static int abc_action_button_min_width_material = 2131099666;
	public final static int abc_action_button_min_width_overflow_material = 2131099667;
	/**
	 * abc_alert_dialog_button_bar_height and abc_alert_dialog_button_dimen sit on neighbouring ids
	 * 2131099668 and 2131099669. Adjacency here comes only from name order, so neighbouring ids
	 * say nothing about how two dimensions relate.
	 */
	public final static int abc_alert_dialog_button_bar_height = 2131099668;
	public final static int abc_alert_dialog_button_dimen = 2131099669;
	public final static int abc_button_inset_horizontal_material = 2131099670;
	public final static int abc_button_inset_vertical_material = 2131099671;
	public final static int abc_button_padding_horizontal_material = 2131099672;
	public final static int abc_button_padding_vertical_material = 2131099673;
	public final static int abc_cascading_menus_min_smallest_width = 2131099674;
	public final static int abc_config_prefDialogWidth = 2131099675;
	public final static int abc_control_corner_material = 2131099676;
	public final static int abc_control_inset_material = 2131099677;
	public final static int abc_control_padding_material = 2131099678;
	public final static int abc_dialog_corner_radius_material = 2131099679;
	public final static int abc_dialog_fixed_height_major = 2131099680;
	public final static int abc_dialog_fixed_height_minor = 2131099681;
	public final static int abc_dialog_fixed_width_major = 2131099682;
	public final static int abc_dialog_fixed_width_minor = 2131099683;
	public final static int abc_dialog_list_padding_bottom_no_buttons = 2131099684;
	public final static int abc_dialog_list_padding_top_no_title = 2131099685;
	public final static int abc_dialog_min_width_major = 2131099686;
	public final static int abc_dialog_min_width_minor = 2131099687;
	public final static int abc_dialog_padding_material = 2131099688;
	public final static int abc_dialog_padding_top_material = 2131099689;
	public final static int abc_dialog_title_divider_material = 2131099690;
	/**
	 * Names that differ only in a trailing _dark or _light still get separate, adjacent ids
	 * (2131099691 and 2131099692). The pair never aliases, so one cannot stand in for the other as
	 * a key.
	 */
	public final static int abc_disabled_alpha_material_dark = 2131099691;
	public final static int abc_disabled_alpha_material_light = 2131099692;
	public final static int abc_dropdownitem_icon_width = 2131099693;
	public final static int abc_dropdownitem_text_padding_left = 2131099694;
	public final static int abc_dropdownitem_text_padding_right = 2131099695;
	public final static int abc_edit_text_inset_bottom_material = 2131099696;
	public final static int abc_edit_text_inset_horizontal_material = 2131099697;
	public final static int abc_edit_text_inset_top_material = 2131099698;
	public final static int abc_floating_window_z = 2131099699;
	public final static int abc_list_item_height_large_material = 2131099700;
	public final static int abc_list_item_height_material = 2131099701;
	public final static int abc_list_item_height_small_material = 2131099702;
	public final static int abc_list_item_padding_horizontal_material = 2131099703;
	public final static int abc_panel_menu_list_width = 2131099704;
	public final static int abc_progress_bar_height_material = 2131099705;
	public final static int abc_search_view_preferred_height = 2131099706;
	public final static int abc_search_view_preferred_width = 2131099707;
	public final static int abc_seekbar_track_background_height_material = 2131099708;
	public final static int abc_seekbar_track_progress_height_material = 2131099709;
	public final static int abc_select_dialog_padding_start_material = 2131099710;
	public final static int abc_switch_padding = 2131099711;
	/**
	 * The text-size fields are one unbroken stretch of 18 ids, 2131099712 through 2131099729. The
	 * toolbar variants fall into place purely by name: subtitle_material_toolbar (2131099727)
	 * sorts before title_material (2131099728), and that sorts before title_material_toolbar
	 * (2131099729).
	 */
	public final static int abc_text_size_body_1_material = 2131099712;
	public final static int abc_text_size_body_2_material = 2131099713;
	public final static int abc_text_size_button_material = 2131099714;
	public final static int abc_text_size_caption_material = 2131099715;
	public final static int abc_text_size_display_1_material = 2131099716;
	public final static int abc_text_size_display_2_material = 2131099717;
	public final static int abc_text_size_display_3_material = 2131099718;
	public final static int abc_text_size_display_4_material = 2131099719;
	public final static int abc_text_size_headline_material = 2131099720;
	public final static int abc_text_size_large_material = 2131099721;
	public final static int abc_text_size_medium_material = 2131099722;
	public final static int abc_text_size_menu_header_material = 2131099723;
	public final static int abc_text_size_menu_material = 2131099724;
	public final static int abc_text_size_small_material = 2131099725;
	public final static int abc_text_size_subhead_material = 2131099726;
	public final static int abc_text_size_subtitle_material_toolbar = 2131099727;
	public final static int abc_text_size_title_material = 2131099728;
	public final static int abc_text_size_title_material_toolbar = 2131099729;
	/**
	 * The step from 2131099729 to 2131099737 is 8 rather than 1, and the seven numbers between are
	 * not bound to any name in this table. Code must never derive an id by adding an offset to a
	 * neighbouring constant, because such arithmetic can land on a number with no name here.
	 */
	public final static int action_bar_size = 2131099737;
	/**
	 * Another jump, from 2131099737 to 2131099758. Only the relative order of values is kept
	 * across these gaps, not their spacing.
	 */
	public final static int appcompat_dialog_background_inset = 2131099758;
	/**
	 * The cardview fields restart counting at 2131099803 and then step by one for the next two
	 * names, up to 2131099805.
	 */
	public final static int cardview_compat_inset_shadow = 2131099803;
	public final static int cardview_default_elevation = 2131099804;
	public final static int cardview_default_radius = 2131099805;
	/**
	 * The seven compat fields form a consecutive block, 2131099823 to 2131099829. The two
	 * notification icon limits close the block at 2131099828 and 2131099829.
	 */
	public final static int compat_button_inset_horizontal_material = 2131099823;
	public final static int compat_button_inset_vertical_material = 2131099824;
	public final static int compat_button_padding_horizontal_material = 2131099825;
	public final static int compat_button_padding_vertical_material = 2131099826;
	public final static int compat_control_corner_material = 2131099827;
	public final static int compat_notification_large_icon_max_height = 2131099828;
	public final static int compat_notification_large_icon_max_width = 2131099829;
	/**
	 * default_dimension stands alone at 2131099839, ten above the previous value. It is followed
	 * by a gap of five before the design block begins.
	 */
	public final static int default_dimension = 2131099839;

	/**
	 * Spreading the declaration over three lines changes nothing: the field is still a single int
	 * literal and still inlined as a compile-time constant. The design block starts here at
	 * 2131099844 and runs unbroken to design_textinput_caption_translate_y at 2131099889, which is
	 * 2131099889 - 2131099844 + 1 = 46 ids over 46 fields.
	 */
	public final static int design_appbar_elevation =
		2131099844
	;

	public final static int design_bottom_navigation_active_item_max_width = 2131099845;
	public final static int design_bottom_navigation_active_item_min_width = 2131099846;
	public final static int design_bottom_navigation_active_text_size = 2131099847;
	public final static int design_bottom_navigation_elevation = 2131099848;
	public final static int design_bottom_navigation_height = 2131099849;
	public final static int design_bottom_navigation_icon_size = 2131099850;
	public final static int design_bottom_navigation_item_max_width = 2131099851;
	public final static int design_bottom_navigation_item_min_width = 2131099852;
	public final static int design_bottom_navigation_margin = 2131099853;
	public final static int design_bottom_navigation_shadow_height = 2131099854;
	public final static int design_bottom_navigation_text_size = 2131099855;
	public final static int design_bottom_sheet_elevation = 2131099856;
	public final static int design_bottom_sheet_modal_elevation = 2131099857;

	/**
	 * Its value 2131099858 keeps the one-step sequence from design_bottom_sheet_modal_elevation at
	 * 2131099857. The wrapped layout of this and later fields does not interrupt the numbering.
	 */
	public final static int design_bottom_sheet_peek_height_min =
		2131099858
	;

	public final static int design_fab_border_width = 2131099859;
	public final static int design_fab_elevation = 2131099860;
	public final static int design_fab_image_size = 2131099861;

	/**
	 * design_fab_size_mini and design_fab_size_normal take consecutive ids 2131099862 and
	 * 2131099863 because "mini" sorts before "normal". The order of the ids follows the names
	 * alone.
	 */
	public final static int design_fab_size_mini =
		2131099862
	;

	public final static int design_fab_size_normal =
		2131099863
	;

	public final static int design_fab_translation_z_hovered_focused = 2131099864;
	public final static int design_fab_translation_z_pressed = 2131099865;
	public final static int design_navigation_elevation = 2131099866;
	public final static int design_navigation_icon_padding = 2131099867;

	public final static int design_navigation_icon_size =
		2131099868
	;

	/**
	 * The navigation fields from design_navigation_item_horizontal_padding onward continue the
	 * same run, 2131099869 through 2131099873, and the snackbar fields follow directly at
	 * 2131099874.
	 */
	public final static int design_navigation_item_horizontal_padding = 2131099869;
	public final static int design_navigation_item_icon_padding = 2131099870;
	public final static int design_navigation_max_width = 2131099871;
	public final static int design_navigation_padding_bottom = 2131099872;
	public final static int design_navigation_separator_vertical_padding = 2131099873;
	public final static int design_snackbar_action_inline_max_width = 2131099874;
	public final static int design_snackbar_action_text_color_alpha = 2131099875;
	public final static int design_snackbar_background_corner_radius = 2131099876;
	public final static int design_snackbar_elevation = 2131099877;
	public final static int design_snackbar_extra_spacing_horizontal = 2131099878;
	public final static int design_snackbar_max_width = 2131099879;
	public final static int design_snackbar_min_width = 2131099880;
	public final static int design_snackbar_padding_horizontal = 2131099881;

	public final static int design_snackbar_padding_vertical =
		2131099882
	;

	/**
	 * The _2lines field sorts after design_snackbar_padding_vertical because the longer name
	 * shares that prefix. It therefore receives the next id, 2131099883.
	 */
	public final static int design_snackbar_padding_vertical_2lines = 2131099883;
	public final static int design_snackbar_text_size = 2131099884;
	public final static int design_tab_max_width = 2131099885;
	public final static int design_tab_scrollable_min_width = 2131099886;
	public final static int design_tab_text_size = 2131099887;
	public final static int design_tab_text_size_2line = 2131099888;

	public final static int design_textinput_caption_translate_y =
		2131099889
	;

	/**
	 * The values resume at 2131099941 after design_textinput_caption_translate_y at 2131099889.
	 * That is a gap of 52 with no names bound to the numbers in it.
	 */
	public final static int disabled_alpha_material_dark = 2131099941;
	public final static int disabled_alpha_material_light = 2131099942;
	/**
	 * The largest jump in the upper half of the table, from 2131099942 to 2131100221, a step of
	 * 279. The three fastscroll fields then run consecutively to 2131100223.
	 */
	public final static int fastscroll_default_thickness = 2131100221;
	public final static int fastscroll_margin = 2131100222;
	public final static int fastscroll_minimum_range = 2131100223;
	/**
	 * The seven highlight and hint fields are consecutive, 2131100229 to 2131100235. As with the
	 * abc pair above, each _dark/_light pair occupies two distinct ids.
	 */
	public final static int highlight_alpha_material_colored = 2131100229;
	public final static int highlight_alpha_material_dark = 2131100230;
	public final static int highlight_alpha_material_light = 2131100231;
	public final static int hint_alpha_material_dark = 2131100232;
	public final static int hint_alpha_material_light = 2131100233;
	public final static int hint_pressed_alpha_material_dark = 2131100234;
	public final static int hint_pressed_alpha_material_light = 2131100235;
	/**
	 * The three item_touch_helper fields take 2131100266 to 2131100268. swipe_escape_max_velocity
	 * precedes swipe_escape_velocity because 'm' sorts before 'v' at the first differing
	 * character.
	 */
	public final static int item_touch_helper_max_drag_scroll_per_frame = 2131100266;
	public final static int item_touch_helper_swipe_escape_max_velocity = 2131100267;
	public final static int item_touch_helper_swipe_escape_velocity = 2131100268;
	/**
	 * The material fields take five consecutive ids, 2131100286 to 2131100290. The line-height
	 * pair follows the emphasis trio in name order.
	 */
	public final static int material_emphasis_disabled = 2131100286;
	public final static int material_emphasis_high_type = 2131100287;
	public final static int material_emphasis_medium = 2131100288;
	public final static int material_text_view_test_line_height = 2131100289;
	public final static int material_text_view_test_line_height_override = 2131100290;
	/**
	 * The mtrl block starts here at 2131100302 and climbs by one without a break to
	 * mtrl_toolbar_default_height at 2131100446. That is 2131100446 - 2131100302 + 1 = 145 ids,
	 * matching the count of mtrl fields. Both wrapped and single-line declarations share the one
	 * sequence.
	 */
	public final static int mtrl_alert_dialog_background_inset_bottom = 2131100302;
	public final static int mtrl_alert_dialog_background_inset_end = 2131100303;
	public final static int mtrl_alert_dialog_background_inset_start = 2131100304;
	public final static int mtrl_alert_dialog_background_inset_top = 2131100305;
	public final static int mtrl_alert_dialog_picker_background_inset = 2131100306;

	/**
	 * The six badge fields hold 2131100307 through 2131100312 in name order. mtrl_badge_text_size
	 * at 2131100311 lands between the text_horizontal_edge_offset and with_text_radius entries.
	 */
	public final static int mtrl_badge_horizontal_edge_offset =
		2131100307
	;

	public final static int mtrl_badge_long_text_horizontal_padding =
		2131100308
	;

	public final static int mtrl_badge_radius =
		2131100309
	;

	public final static int mtrl_badge_text_horizontal_edge_offset =
		2131100310
	;

	public final static int mtrl_badge_text_size = 2131100311;

	public final static int mtrl_badge_with_text_radius =
		2131100312
	;

	/**
	 * mtrl_bottomappbar_fabOffsetEndMode (2131100313) sorts before
	 * mtrl_bottomappbar_fab_bottom_margin (2131100314). The uppercase 'O' has character code 79
	 * and '_' has 95, so the ordering is by raw character code, not case-insensitive.
	 */
	public final static int mtrl_bottomappbar_fabOffsetEndMode = 2131100313;

	public final static int mtrl_bottomappbar_fab_bottom_margin =
		2131100314
	;

	public final static int mtrl_bottomappbar_fab_cradle_margin = 2131100315;
	public final static int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131100316;
	public final static int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131100317;
	public final static int mtrl_bottomappbar_height = 2131100318;
	/**
	 * The button fields run 2131100319 to 2131100340. mtrl_btn_z comes last because a lone 'z'
	 * after "btn_" sorts after every other suffix in the group.
	 */
	public final static int mtrl_btn_corner_radius = 2131100319;
	public final static int mtrl_btn_dialog_btn_min_width = 2131100320;
	public final static int mtrl_btn_disabled_elevation = 2131100321;
	public final static int mtrl_btn_disabled_z = 2131100322;
	public final static int mtrl_btn_elevation = 2131100323;
	public final static int mtrl_btn_focused_z = 2131100324;
	public final static int mtrl_btn_hovered_z = 2131100325;
	public final static int mtrl_btn_icon_btn_padding_left = 2131100326;
	public final static int mtrl_btn_icon_padding = 2131100327;
	public final static int mtrl_btn_inset = 2131100328;
	public final static int mtrl_btn_letter_spacing = 2131100329;
	public final static int mtrl_btn_padding_bottom = 2131100330;
	public final static int mtrl_btn_padding_left = 2131100331;
	public final static int mtrl_btn_padding_right = 2131100332;
	public final static int mtrl_btn_padding_top = 2131100333;
	public final static int mtrl_btn_pressed_z = 2131100334;
	public final static int mtrl_btn_stroke_size = 2131100335;
	public final static int mtrl_btn_text_btn_icon_padding = 2131100336;
	public final static int mtrl_btn_text_btn_padding_left = 2131100337;
	public final static int mtrl_btn_text_btn_padding_right = 2131100338;
	public final static int mtrl_btn_text_size = 2131100339;
	public final static int mtrl_btn_z = 2131100340;
	/**
	 * The calendar fields occupy 2131100341 through 2131100381, a stretch of 41 ids that mixes
	 * wrapped and single-line declarations without any skip.
	 */
	public final static int mtrl_calendar_action_height = 2131100341;
	public final static int mtrl_calendar_action_padding = 2131100342;

	public final static int mtrl_calendar_bottom_padding =
		2131100343
	;

	public final static int mtrl_calendar_content_padding =
		2131100344
	;

	public final static int mtrl_calendar_day_corner = 2131100345;

	public final static int mtrl_calendar_day_height =
		2131100346
	;

	public final static int mtrl_calendar_day_horizontal_padding = 2131100347;
	public final static int mtrl_calendar_day_today_stroke = 2131100348;
	public final static int mtrl_calendar_day_vertical_padding = 2131100349;

	public final static int mtrl_calendar_day_width =
		2131100350
	;

	public final static int mtrl_calendar_days_of_week_height =
		2131100351
	;

	public final static int mtrl_calendar_dialog_background_inset =
		2131100352
	;

	/**
	 * The header fields continue at 2131100353. The _fullscreen variant of each name follows its
	 * base name immediately, for example 2131100353 and then 2131100354.
	 */
	public final static int mtrl_calendar_header_content_padding = 2131100353;
	public final static int mtrl_calendar_header_content_padding_fullscreen = 2131100354;
	public final static int mtrl_calendar_header_divider_thickness = 2131100355;
	public final static int mtrl_calendar_header_height = 2131100356;
	public final static int mtrl_calendar_header_height_fullscreen = 2131100357;
	public final static int mtrl_calendar_header_selection_line_height = 2131100358;
	public final static int mtrl_calendar_header_text_padding = 2131100359;
	public final static int mtrl_calendar_header_toggle_margin_bottom = 2131100360;
	public final static int mtrl_calendar_header_toggle_margin_top = 2131100361;
	public final static int mtrl_calendar_landscape_header_width = 2131100362;
	public final static int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131100363;

	public final static int mtrl_calendar_month_horizontal_padding =
		2131100364
	;

	public final static int mtrl_calendar_month_vertical_padding =
		2131100365
	;

	public final static int mtrl_calendar_navigation_bottom_padding =
		2131100366
	;

	public final static int mtrl_calendar_navigation_height =
		2131100367
	;

	public final static int mtrl_calendar_navigation_top_padding =
		2131100368
	;

	/**
	 * The selection and title baseline fields keep the one-step run, 2131100369 to 2131100376,
	 * before the year fields take 2131100377 to 2131100381.
	 */
	public final static int mtrl_calendar_pre_l_text_clip_padding = 2131100369;
	public final static int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131100370;
	public final static int mtrl_calendar_selection_text_baseline_to_bottom = 2131100371;
	public final static int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131100372;
	public final static int mtrl_calendar_selection_text_baseline_to_top = 2131100373;
	public final static int mtrl_calendar_text_input_padding_top = 2131100374;
	public final static int mtrl_calendar_title_baseline_to_top = 2131100375;
	public final static int mtrl_calendar_title_baseline_to_top_fullscreen = 2131100376;
	public final static int mtrl_calendar_year_corner = 2131100377;
	public final static int mtrl_calendar_year_height = 2131100378;
	public final static int mtrl_calendar_year_horizontal_padding = 2131100379;
	public final static int mtrl_calendar_year_vertical_padding = 2131100380;
	public final static int mtrl_calendar_year_width = 2131100381;
	/**
	 * The card and chip fields hold 2131100382 to 2131100389, continuing the mtrl sequence
	 * directly after the calendar year fields.
	 */
	public final static int mtrl_card_checked_icon_margin = 2131100382;
	public final static int mtrl_card_checked_icon_size = 2131100383;
	public final static int mtrl_card_corner_radius = 2131100384;
	public final static int mtrl_card_dragged_z = 2131100385;
	public final static int mtrl_card_elevation = 2131100386;
	public final static int mtrl_card_spacing = 2131100387;
	public final static int mtrl_chip_pressed_translation_z = 2131100388;
	public final static int mtrl_chip_text_size = 2131100389;

	public final static int mtrl_exposed_dropdown_menu_popup_elevation =
		2131100390
	;

	public final static int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131100391;

	public final static int mtrl_exposed_dropdown_menu_popup_vertical_padding =
		2131100392
	;

	/**
	 * The extended fab fields span 2131100393 to 2131100409, 17 ids. Each _icon padding variant
	 * sits directly after the padding name it extends.
	 */
	public final static int mtrl_extended_fab_bottom_padding = 2131100393;
	public final static int mtrl_extended_fab_corner_radius = 2131100394;
	public final static int mtrl_extended_fab_disabled_elevation = 2131100395;
	public final static int mtrl_extended_fab_disabled_translation_z = 2131100396;
	public final static int mtrl_extended_fab_elevation = 2131100397;
	public final static int mtrl_extended_fab_end_padding = 2131100398;
	public final static int mtrl_extended_fab_end_padding_icon = 2131100399;
	public final static int mtrl_extended_fab_icon_size = 2131100400;
	public final static int mtrl_extended_fab_icon_text_spacing = 2131100401;
	public final static int mtrl_extended_fab_min_height = 2131100402;
	public final static int mtrl_extended_fab_min_width = 2131100403;
	public final static int mtrl_extended_fab_start_padding = 2131100404;
	public final static int mtrl_extended_fab_start_padding_icon = 2131100405;
	public final static int mtrl_extended_fab_top_padding = 2131100406;
	public final static int mtrl_extended_fab_translation_z_base = 2131100407;
	public final static int mtrl_extended_fab_translation_z_hovered_focused = 2131100408;
	public final static int mtrl_extended_fab_translation_z_pressed = 2131100409;
	public final static int mtrl_fab_elevation = 2131100410;
	public final static int mtrl_fab_min_touch_target = 2131100411;
	public final static int mtrl_fab_translation_z_hovered_focused = 2131100412;
	public final static int mtrl_fab_translation_z_pressed = 2131100413;
	/**
	 * The ripple alpha fields go high before low and, within each, default, focused, hovered,
	 * pressed. That is plain alphabetical order, giving 2131100414 to 2131100417 and 2131100419 to
	 * 2131100422. mtrl_large_touch_target takes the 2131100418 between them.
	 */
	public final static int mtrl_high_ripple_default_alpha = 2131100414;
	public final static int mtrl_high_ripple_focused_alpha = 2131100415;
	public final static int mtrl_high_ripple_hovered_alpha = 2131100416;
	public final static int mtrl_high_ripple_pressed_alpha = 2131100417;
	public final static int mtrl_large_touch_target = 2131100418;
	public final static int mtrl_low_ripple_default_alpha = 2131100419;
	public final static int mtrl_low_ripple_focused_alpha = 2131100420;
	public final static int mtrl_low_ripple_hovered_alpha = 2131100421;
	public final static int mtrl_low_ripple_pressed_alpha = 2131100422;
	public final static int mtrl_min_touch_target_size = 2131100423;
	public final static int mtrl_navigation_elevation = 2131100424;
	public final static int mtrl_navigation_item_horizontal_padding = 2131100425;
	public final static int mtrl_navigation_item_icon_padding = 2131100426;
	public final static int mtrl_navigation_item_icon_size = 2131100427;
	public final static int mtrl_navigation_item_shape_horizontal_margin = 2131100428;
	public final static int mtrl_navigation_item_shape_vertical_margin = 2131100429;
	/**
	 * The three shape corner sizes take 2131100430 to 2131100432 in the order large, medium,
	 * small. That is the alphabetical order of those words, not an order of size.
	 */
	public final static int mtrl_shape_corner_size_large_component = 2131100430;
	public final static int mtrl_shape_corner_size_medium_component = 2131100431;

	public final static int mtrl_shape_corner_size_small_component =
		2131100432
	;

	public final static int mtrl_snackbar_action_text_color_alpha = 2131100433;

	public final static int mtrl_snackbar_background_corner_radius =
		2131100434
	;

	/**
	 * The snackbar, switch and textinput fields complete the mtrl run, reaching 2131100446 at
	 * mtrl_toolbar_default_height.
	 */
	public final static int mtrl_snackbar_background_overlay_color_alpha = 2131100435;
	public final static int mtrl_snackbar_margin = 2131100436;
	public final static int mtrl_switch_thumb_elevation = 2131100437;
	public final static int mtrl_textinput_box_corner_radius_medium = 2131100438;
	public final static int mtrl_textinput_box_corner_radius_small = 2131100439;

	public final static int mtrl_textinput_box_label_cutout_padding =
		2131100440
	;

	public final static int mtrl_textinput_box_stroke_width_default =
		2131100441
	;

	public final static int mtrl_textinput_box_stroke_width_focused =
		2131100442
	;

	public final static int mtrl_textinput_end_icon_margin_start = 2131100443;
	public final static int mtrl_textinput_outline_box_expanded_padding = 2131100444;
	public final static int mtrl_textinput_start_icon_margin_end = 2131100445;
	public final static int mtrl_toolbar_default_height = 2131100446;
	/**
	 * Values jump from 2131100446 to 2131100466, a gap of 20. The 15 notification fields then run
	 * consecutively to 2131100480.
	 */
	public final static int notification_action_icon_size = 2131100466;
	public final static int notification_action_text_size = 2131100467;
	public final static int notification_big_circle_margin = 2131100468;
	public final static int notification_content_margin_start = 2131100469;
	public final static int notification_large_icon_height = 2131100470;
	public final static int notification_large_icon_width = 2131100471;
	public final static int notification_main_column_padding_top = 2131100472;
	public final static int notification_media_narrow_margin = 2131100473;
	public final static int notification_right_icon_size = 2131100474;
	public final static int notification_right_side_padding_top = 2131100475;
	public final static int notification_small_icon_background_padding = 2131100476;
	public final static int notification_small_icon_size_as_large = 2131100477;
	public final static int notification_subtext_size = 2131100478;
	public final static int notification_top_pad = 2131100479;
	public final static int notification_top_pad_large_text = 2131100480;
	/**
	 * A jump of 162, from 2131100480 to 2131100642, places this field ahead of the tooltip block.
	 * It still respects both the name order and the value order.
	 */
	public final static int test_mtrl_calendar_day_cornerSize = 2131100642;
	/**
	 * The tooltip fields restart at 2131100644, leaving 2131100643 unbound, and climb by one to
	 * 2131100651.
	 */
	public final static int tooltip_corner_radius = 2131100644;
	public final static int tooltip_horizontal_padding = 2131100645;
	public final static int tooltip_margin = 2131100646;
	public final static int tooltip_precise_anchor_extra_offset = 2131100647;
	public final static int tooltip_precise_anchor_threshold = 2131100648;
	public final static int tooltip_vertical_padding = 2131100649;
	public final static int tooltip_y_offset_non_touch = 2131100650;
	/**
	 * The last id, 2131100651, lies 2131100651 - 2131099652 = 999 above the first one. It is still
	 * 16382996 below Integer.MAX_VALUE, so every value fits a signed int with no overflow.
	 */
	public final static int tooltip_y_offset_touch = 2131100651;
}
