/*
 * Maps readable names to fixed int values, one public static final int per name, grouped by name
 * prefix, with the literal values rising in declaration order. Every field but one is set from a
 * literal, which makes it a compile-time constant that javac copies into each class that reads it.
 * The exception, invoid_face_detected_stroke_width, is filled once by the static initializer from
 * R.dimen.invoid_face_detected_stroke_width. There are no methods and no instance state, so
 * callers only read fields and no call order applies, though the first read of that one field is
 * what runs the initializer.
 */
package co.quarofen.livenesscheck;

/**
 * Declared final, so no subclass can add fields that reuse these names. No constructor is
 * declared, so Java supplies a public no-argument one, but an instance would carry nothing because
 * every field is static.
 */
public final class Dimen {
    /**
     * Because this value is a literal, a reader's bytecode holds the number 2131165944 itself
     * rather than a reference to Dimen. If a value here changes, every class that reads the field
     * must be recompiled, or it keeps the old number. Reading a constant like this one also does
     * not trigger Dimen's static initializer.
     */
    public static final int abc_action_bar_content_inset_material = 2131165944;

    public static final int abc_action_bar_content_inset_with_nav = 2131165945;

    public static final int abc_action_bar_default_height_material = 2131165946;

    public static final int abc_action_bar_default_padding_end_material = 2131165947;

    public static final int abc_action_bar_default_padding_start_material = 2131165948;

    public static final int abc_action_bar_elevation_material = 2131165949;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165950;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165951;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165952;

    public static final int abc_action_bar_stacked_max_height = 2131165953;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165954;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165955;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165956;

    public static final int abc_action_button_min_height_material = 2131165957;

    public static final int abc_action_button_min_width_material = 2131165958;

    public static final int abc_action_button_min_width_overflow_material = 2131165959;

    public static final int abc_alert_dialog_button_bar_height = 2131165960;

    public static final int abc_alert_dialog_button_dimen = 2131165961;

    public static final int abc_button_inset_horizontal_material = 2131165962;

    public static final int abc_button_inset_vertical_material = 2131165963;

    public static final int abc_button_padding_horizontal_material = 2131165964;

    public static final int abc_button_padding_vertical_material = 2131165965;

    public static final int abc_cascading_menus_min_smallest_width = 2131165966;

    public static final int abc_config_prefDialogWidth = 2131165967;

    public static final int abc_control_corner_material = 2131165968;

    public static final int abc_control_inset_material = 2131165969;

    public static final int abc_control_padding_material = 2131165970;

    public static final int abc_dialog_corner_radius_material = 2131165971;

    public static final int abc_dialog_fixed_height_major = 2131165972;

    public static final int abc_dialog_fixed_height_minor = 2131165973;

    public static final int abc_dialog_fixed_width_major = 2131165974;

    public static final int abc_dialog_fixed_width_minor = 2131165975;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165976;

    public static final int abc_dialog_list_padding_top_no_title = 2131165977;

    public static final int abc_dialog_min_width_major = 2131165978;

    public static final int abc_dialog_min_width_minor = 2131165979;

    public static final int abc_dialog_padding_material = 2131165980;

    public static final int abc_dialog_padding_top_material = 2131165981;

    public static final int abc_dialog_title_divider_material = 2131165982;

    /**
     * Despite the alpha in its name, this field is an int like every other here. Nothing in this
     * class holds a fraction, so any fractional value has to come from wherever this id is looked
     * up.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165983;

    public static final int abc_disabled_alpha_material_light = 2131165984;

    public static final int abc_dropdownitem_icon_width = 2131165985;

    public static final int abc_dropdownitem_text_padding_left = 2131165986;

    public static final int abc_dropdownitem_text_padding_right = 2131165987;

    public static final int abc_edit_text_inset_bottom_material = 2131165988;

    public static final int abc_edit_text_inset_horizontal_material = 2131165989;

    public static final int abc_edit_text_inset_top_material = 2131165990;

    public static final int abc_floating_window_z = 2131165991;

    /**
     * Values rise in declaration order but are not contiguous: abc_floating_window_z is 2131165991
     * and this field is 2131165995, so a gap of four. Code must not derive one id from another by
     * adding an offset or by assuming neighbours differ by one.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165995;

    public static final int abc_panel_menu_list_width = 2131165996;

    public static final int abc_progress_bar_height_material = 2131165997;

    public static final int abc_search_view_preferred_height = 2131165998;

    public static final int abc_search_view_preferred_width = 2131165999;

    public static final int abc_seekbar_track_background_height_material = 2131166000;

    public static final int abc_seekbar_track_progress_height_material = 2131166001;

    public static final int abc_select_dialog_padding_start_material = 2131166002;

    public static final int abc_switch_padding = 2131166006;

    public static final int abc_text_size_body_1_material = 2131166007;

    public static final int abc_text_size_body_2_material = 2131166008;

    public static final int abc_text_size_button_material = 2131166009;

    public static final int abc_text_size_caption_material = 2131166010;

    public static final int abc_text_size_display_1_material = 2131166011;

    public static final int abc_text_size_display_2_material = 2131166012;

    public static final int abc_text_size_display_3_material = 2131166013;

    public static final int abc_text_size_display_4_material = 2131166014;

    public static final int abc_text_size_headline_material = 2131166015;

    public static final int abc_text_size_large_material = 2131166016;

    public static final int abc_text_size_medium_material = 2131166017;

    public static final int abc_text_size_menu_header_material = 2131166018;

    public static final int abc_text_size_menu_material = 2131166019;

    public static final int abc_text_size_small_material = 2131166020;

    public static final int abc_text_size_subhead_material = 2131166021;

    public static final int abc_text_size_subtitle_material_toolbar = 2131166022;

    public static final int abc_text_size_title_material = 2131166023;

    public static final int abc_text_size_title_material_toolbar = 2131166024;

    /**
     * All values in the class are distinct, so a map or switch keyed on them cannot meet a
     * duplicate key. A new field that repeats an existing number would break that for any lookup
     * that relies on it.
     */
    public static final int cardview_compat_inset_shadow = 2131166029;

    public static final int cardview_default_elevation = 2131166030;

    public static final int cardview_default_radius = 2131166031;

    public static final int compat_button_inset_horizontal_material = 2131166049;

    public static final int compat_button_inset_vertical_material = 2131166050;

    public static final int compat_button_padding_horizontal_material = 2131166051;

    public static final int compat_button_padding_vertical_material = 2131166052;

    public static final int compat_control_corner_material = 2131166053;

    public static final int compat_notification_large_icon_max_height = 2131166054;

    public static final int compat_notification_large_icon_max_width = 2131166055;

    /**
     * Another gap: compat_notification_large_icon_max_width is 2131166055 and this group starts at
     * 2131166059. Looping from the first id of a prefix to the last would therefore hit numbers
     * that no field here names.
     */
    public static final int design_appbar_elevation = 2131166059;

    public static final int design_bottom_navigation_active_item_max_width = 2131166060;

    public static final int design_bottom_navigation_active_item_min_width = 2131166061;

    public static final int design_bottom_navigation_active_text_size = 2131166062;

    public static final int design_bottom_navigation_elevation = 2131166063;

    public static final int design_bottom_navigation_height = 2131166064;

    public static final int design_bottom_navigation_icon_size = 2131166065;

    public static final int design_bottom_navigation_item_max_width = 2131166066;

    public static final int design_bottom_navigation_item_min_width = 2131166067;

    public static final int design_bottom_navigation_margin = 2131166069;

    public static final int design_bottom_navigation_shadow_height = 2131166070;

    public static final int design_bottom_navigation_text_size = 2131166071;

    public static final int design_bottom_sheet_modal_elevation = 2131166073;

    public static final int design_bottom_sheet_peek_height_min = 2131166074;

    public static final int design_fab_border_width = 2131166075;

    public static final int design_fab_elevation = 2131166076;

    public static final int design_fab_image_size = 2131166077;

    public static final int design_fab_size_mini = 2131166078;

    public static final int design_fab_size_normal = 2131166079;

    public static final int design_fab_translation_z_hovered_focused = 2131166080;

    public static final int design_fab_translation_z_pressed = 2131166081;

    public static final int design_navigation_elevation = 2131166082;

    public static final int design_navigation_icon_padding = 2131166083;

    public static final int design_navigation_icon_size = 2131166084;

    public static final int design_navigation_item_horizontal_padding = 2131166085;

    public static final int design_navigation_item_icon_padding = 2131166086;

    public static final int design_navigation_max_width = 2131166088;

    public static final int design_navigation_padding_bottom = 2131166089;

    public static final int design_navigation_separator_vertical_padding = 2131166090;

    public static final int design_snackbar_action_inline_max_width = 2131166091;

    public static final int design_snackbar_background_corner_radius = 2131166093;

    public static final int design_snackbar_elevation = 2131166094;

    public static final int design_snackbar_extra_spacing_horizontal = 2131166095;

    public static final int design_snackbar_max_width = 2131166096;

    public static final int design_snackbar_min_width = 2131166097;

    public static final int design_snackbar_padding_horizontal = 2131166098;

    public static final int design_snackbar_padding_vertical = 2131166099;

    public static final int design_snackbar_padding_vertical_2lines = 2131166100;

    public static final int design_snackbar_text_size = 2131166101;

    public static final int design_tab_max_width = 2131166102;

    public static final int design_tab_scrollable_min_width = 2131166103;

    public static final int design_tab_text_size = 2131166104;

    public static final int design_tab_text_size_2line = 2131166105;

    public static final int design_textinput_caption_translate_y = 2131166106;

    /**
     * This is not the same entry as abc_disabled_alpha_material_dark, which is 2131165983 while
     * this one is 2131166107. The names differ only by prefix, so picking the wrong one yields a
     * different id with no compile error.
     */
    public static final int disabled_alpha_material_dark = 2131166107;

    public static final int disabled_alpha_material_light = 2131166108;

    public static final int fab_margin = 2131166121;

    public static final int fastscroll_default_thickness = 2131166122;

    public static final int fastscroll_margin = 2131166123;

    public static final int fastscroll_minimum_range = 2131166124;

    public static final int highlight_alpha_material_colored = 2131166125;

    public static final int highlight_alpha_material_dark = 2131166126;

    public static final int highlight_alpha_material_light = 2131166127;

    public static final int hint_alpha_material_dark = 2131166128;

    public static final int hint_alpha_material_light = 2131166129;

    public static final int hint_pressed_alpha_material_dark = 2131166130;

    public static final int hint_pressed_alpha_material_light = 2131166131;

    /**
     * The invoid_ group mixes two kinds of field. The three corner and peek-height fields are
     * literals and get inlined into readers, while the stroke-width field after them is assigned
     * at run time and is read through Dimen on each access.
     */
    public static final int invoid_bottom_sheet_corner_radius = 2131166132;

    public static final int invoid_bottom_sheet_peek_height = 2131166133;

    public static final int invoid_card_box_corner_radius = 2131166134;

    // Assigned in the static initializer, so it is not a compile-time constant.
    public static final int invoid_face_detected_stroke_width;

    /**
     * Literal constants resume here, so everything from this field down is again inlined into
     * readers. Only the one field above is tied to the static initializer and to Dimen being
     * initialized.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166136;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131166137;

    public static final int item_touch_helper_swipe_escape_velocity = 2131166138;

    /**
     * The jump from item_touch_helper_swipe_escape_velocity at 2131166138 to this field at
     * 2131166352 is 214, the largest gap in the class. Code that counts fields per prefix, or
     * assumes a dense range, would miscount here.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131166352;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131166354;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131166355;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131166356;

    public static final int mtrl_bottomappbar_height = 2131166357;

    public static final int mtrl_btn_corner_radius = 2131166358;

    public static final int mtrl_btn_dialog_btn_min_width = 2131166359;

    public static final int mtrl_btn_disabled_elevation = 2131166360;

    public static final int mtrl_btn_disabled_z = 2131166361;

    public static final int mtrl_btn_elevation = 2131166362;

    public static final int mtrl_btn_focused_z = 2131166363;

    public static final int mtrl_btn_hovered_z = 2131166364;

    public static final int mtrl_btn_icon_btn_padding_left = 2131166365;

    public static final int mtrl_btn_icon_padding = 2131166366;

    public static final int mtrl_btn_inset = 2131166367;

    public static final int mtrl_btn_letter_spacing = 2131166368;

    public static final int mtrl_btn_padding_bottom = 2131166370;

    public static final int mtrl_btn_padding_left = 2131166371;

    public static final int mtrl_btn_padding_right = 2131166372;

    public static final int mtrl_btn_padding_top = 2131166373;

    public static final int mtrl_btn_pressed_z = 2131166374;

    public static final int mtrl_btn_stroke_size = 2131166376;

    public static final int mtrl_btn_text_btn_icon_padding = 2131166377;

    public static final int mtrl_btn_text_btn_padding_left = 2131166378;

    public static final int mtrl_btn_text_btn_padding_right = 2131166379;

    public static final int mtrl_btn_text_size = 2131166380;

    public static final int mtrl_btn_z = 2131166381;

    public static final int mtrl_card_elevation = 2131166428;

    public static final int mtrl_card_spacing = 2131166429;

    public static final int mtrl_chip_pressed_translation_z = 2131166430;

    public static final int mtrl_chip_text_size = 2131166431;

    public static final int mtrl_fab_elevation = 2131166452;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131166454;

    public static final int mtrl_fab_translation_z_pressed = 2131166455;

    public static final int mtrl_navigation_elevation = 2131166468;

    public static final int mtrl_navigation_item_horizontal_padding = 2131166469;

    public static final int mtrl_navigation_item_icon_padding = 2131166470;

    public static final int mtrl_snackbar_background_corner_radius = 2131166510;

    public static final int mtrl_snackbar_margin = 2131166512;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131166516;

    public static final int mtrl_textinput_box_corner_radius_small = 2131166517;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131166518;

    public static final int mtrl_textinput_box_stroke_width_default = 2131166519;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131166520;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131166523;

    public static final int mtrl_toolbar_default_height = 2131166525;

    /**
     * Every literal field can serve as a case label in a switch, since it is a constant
     * expression. invoid_face_detected_stroke_width cannot, because its value is only known once
     * the initializer has run.
     */
    public static final int notification_action_icon_size = 2131166533;

    public static final int notification_action_text_size = 2131166534;

    public static final int notification_big_circle_margin = 2131166535;

    public static final int notification_content_margin_start = 2131166536;

    public static final int notification_large_icon_height = 2131166537;

    public static final int notification_large_icon_width = 2131166538;

    public static final int notification_main_column_padding_top = 2131166539;

    public static final int notification_media_narrow_margin = 2131166540;

    public static final int notification_right_icon_size = 2131166541;

    public static final int notification_right_side_padding_top = 2131166542;

    public static final int notification_small_icon_background_padding = 2131166543;

    public static final int notification_small_icon_size_as_large = 2131166544;

    public static final int notification_subtext_size = 2131166545;

    public static final int notification_top_pad = 2131166546;

    public static final int notification_top_pad_large_text = 2131166547;

    public static final int tooltip_corner_radius = 2131166567;

    public static final int tooltip_horizontal_padding = 2131166568;

    public static final int tooltip_margin = 2131166569;

    public static final int tooltip_precise_anchor_extra_offset = 2131166570;

    public static final int tooltip_precise_anchor_threshold = 2131166571;

    public static final int tooltip_vertical_padding = 2131166572;

    public static final int tooltip_y_offset_non_touch = 2131166573;

    /**
     * This is the largest literal, 2131166574, which is still below Integer.MAX_VALUE of
     * 2147483647. So every literal value here is positive, and a test such as id > 0 holds for
     * each of them.
     */
    public static final int tooltip_y_offset_touch = 2131166574;

    static {
        // Runs once, when Dimen is first initialized, for example on the first read of this field;
        // reads of the literal fields above do not start it. Readers fetch this field at run time,
        // so they see Dimen's current value without being rebuilt. If the right-hand side throws,
        // Java raises ExceptionInInitializerError and later uses of Dimen fail, while literal
        // values already copied into readers keep working.
        invoid_face_detected_stroke_width = R.dimen.invoid_face_detected_stroke_width;
    }
}
