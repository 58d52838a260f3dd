package com.pelvedex.core;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int app_name = 0x7f10001c;
        public static final int common_google_play_services_unknown_issue = 0x7f100042;
        public static final int status_bar_notification_info_overflow = 0x7f1000ae;
    }

    public static final class integer {
        private integer() {}
        public static final int google_play_services_version = 0x7f0a0006;
        public static final int status_bar_notification_info_maxnum = 0x7f0a0007;
        public static final int cancel_button_image_alpha = 0x7f0a0002;
    }

    public static final class drawable {
        private drawable() {}
        public static final int notify_panel_notification_icon_bg = 0x7f07014e;
        public static final int notification_tile_bg = 0x7f07014d;
        public static final int notification_template_icon_low_bg = 0x7f07014c;
        public static final int notification_template_icon_bg = 0x7f07014b;
        public static final int notification_icon_background = 0x7f07014a;
        public static final int notification_bg_normal_pressed = 0x7f070149;
        public static final int notification_bg_normal = 0x7f070148;
        public static final int notification_bg_low_pressed = 0x7f070147;
        public static final int notification_bg_low_normal = 0x7f070146;
        public static final int notification_bg_low = 0x7f070145;
        public static final int notification_bg = 0x7f070144;
        public static final int notification_action_background = 0x7f070143;
    }

    public static final class id {
        private id() {}
        public static final int text2 = 0x7f09016c;
        public static final int text = 0x7f09016b;
        public static final int blocking = 0x7f090050;
        public static final int async = 0x7f090048;
        public static final int forever = 0x7f0900b8;
        public static final int chronometer = 0x7f090062;
        public static final int time = 0x7f090171;
        public static final int title = 0x7f090172;
        public static final int status_bar_latest_event_content = 0x7f09015c;
        public static final int right_icon = 0x7f09013a;
        public static final int action_divider = 0x7f090034;
        public static final int icon_group = 0x7f0900bf;
        public static final int notification_background = 0x7f090121;
        public static final int notification_main_column = 0x7f090122;
        public static final int notification_main_column_container = 0x7f090123;
        public static final int right_side = 0x7f09013b;
        public static final int normal = 0x7f090120;
        public static final int action_text = 0x7f09003c;
        public static final int info = 0x7f0900c4;
        public static final int icon = 0x7f0900bd;
        public static final int line3 = 0x7f0900cf;
        public static final int line1 = 0x7f0900ce;
        public static final int italic = 0x7f0900c9;
        public static final int action0 = 0x7f09002a;
        public static final int action_container = 0x7f090032;
        public static final int action_image = 0x7f090035;
        public static final int cancel_action = 0x7f09005b;
        public static final int actions = 0x7f09003d;
        public static final int media_actions = 0x7f09010c;
        public static final int end_padder = 0x7f09007e;
    }

    public static final class dimen {
        private dimen() {}
        public static final int notification_action_text_size = 0x7f0600b0;
        public static final int notification_subtext_size = 0x7f0600bb;
        public static final int notification_big_circle_margin = 0x7f0600b1;
        public static final int notification_media_narrow_margin = 0x7f0600b6;
        public static final int notification_small_icon_size_as_large = 0x7f0600ba;
        public static final int notification_small_icon_background_padding = 0x7f0600b9;
        public static final int notification_right_icon_size = 0x7f0600b7;
        public static final int notification_right_side_padding_top = 0x7f0600b8;
        public static final int notification_large_icon_width = 0x7f0600b4;
        public static final int notification_large_icon_height = 0x7f0600b3;
        public static final int notification_main_column_padding_top = 0x7f0600b5;
        public static final int notification_top_pad = 0x7f0600bc;
        public static final int notification_top_pad_large_text = 0x7f0600bd;
        public static final int notification_action_icon_size = 0x7f0600af;
        public static final int notification_content_margin_start = 0x7f0600b2;
        public static final int compat_control_corner_material = 0x7f06006f;
        public static final int compat_button_padding_vertical_material = 0x7f06006e;
        public static final int compat_button_padding_horizontal_material = 0x7f06006d;
        public static final int compat_button_inset_vertical_material = 0x7f06006c;
        public static final int compat_button_inset_horizontal_material = 0x7f06006b;
    }

    public static final class color {
        private color() {}
        public static final int notification_material_background_media_default_color = 0x7f05009e;
        public static final int notification_action_color_filter = 0x7f05009c;
        public static final int ripple_material_light = 0x7f0500ac;
        public static final int secondary_text_default_material_light = 0x7f0500ae;
        public static final int secondary_text_default_material_dark = 0x7f0500ad;
        public static final int primary_text_default_material_dark = 0x7f0500a4;
        public static final int notification_icon_bg_color = 0x7f05009d;
    }

    public static final class bool {
        private bool() {}
        public static final int abc_action_bar_embed_tabs = 0x7f040000;
    }

    public static final class attr {
        private attr() {}
        public static final int fontProviderCerts = 0x7f0300c0;
        public static final int fontProviderFetchStrategy = 0x7f0300c1;
        public static final int fontProviderFetchTimeout = 0x7f0300c2;
        public static final int fontProviderPackage = 0x7f0300c3;
        public static final int fontProviderQuery = 0x7f0300c4;
        public static final int fontStyle = 0x7f0300c5;
        public static final int font = 0x7f0300bd;
        public static final int fontProviderAuthority = 0x7f0300bf;
        public static final int fontWeight = 0x7f0300c7;
    }

    public static final class style {
        private style() {}
        public static final int TextAppearance_Compat_Notification = 0x7f110137;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f11013d;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f110139;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f110138;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f1101b1;
        public static final int Widget_Compat_NotificationActionText = 0x7f1101b2;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f11013e;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f11013b;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f11013a;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f110140;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f11013f;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f11013c;
    }

    public static final class layout {
        private layout() {}
        public static final int notification_action = 0x7f0c0052;
        public static final int notification_media_cancel_action = 0x7f0c0055;
        public static final int notification_media_action = 0x7f0c0054;
        public static final int notification_template_media_custom = 0x7f0c005e;
        public static final int notification_template_media = 0x7f0c005d;
        public static final int notification_template_lines_media = 0x7f0c005c;
        public static final int notification_template_icon_group = 0x7f0c005b;
        public static final int notification_template_big_media_narrow_custom = 0x7f0c0059;
        public static final int notification_template_big_media_narrow = 0x7f0c0058;
        public static final int notification_template_big_media_custom = 0x7f0c0057;
        public static final int notification_template_big_media = 0x7f0c0056;
        public static final int notification_action_tombstone = 0x7f0c0053;
        public static final int notification_template_custom_big = 0x7f0c005a;
        public static final int notification_template_part_chronometer = 0x7f0c005f;
        public static final int notification_template_part_time = 0x7f0c0060;
    }

    public static final class styleable {
        private styleable() {}
        public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0300bd, 0x7f0300c5, 0x7f0300c6, 0x7f0300c7, 0x7f03019b };
        public static final int[] FontFamily = { 0x7f0300bf, 0x7f0300c0, 0x7f0300c1, 0x7f0300c2, 0x7f0300c3, 0x7f0300c4 };
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_ttcIndex = 3;
    }
}
