package com.yandex.mapkit;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int font              = 0x7f04017f;
        public static final int fontProviderAuthority       = 0x7f040181;
        public static final int fontProviderCerts        = 0x7f040182;
        public static final int fontProviderFetchStrategy   = 0x7f040183;
        public static final int fontProviderFetchTimeout    = 0x7f040184;
        public static final int fontProviderPackage      = 0x7f040185;
        public static final int fontProviderQuery        = 0x7f040186;
        public static final int fontStyle             = 0x7f040188;
        public static final int fontWeight            = 0x7f04018a;
        public static final int movable               = 0x7f040269;
        public static final int noninteractive        = 0x7f040273;
        public static final int renderDebug           = 0x7f0402d3;
        public static final int vulkanEnabled         = 0x7f0403b6;
    }

    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class color {
        private color() {}

        public static final int notification_action_color_filter = 0x7f0600cc;
        public static final int notification_icon_bg_color              = 0x7f0600cd;

        public static final int ripple_material_light                   = 0x7f0600db;
        public static final int secondary_text_default_material_light   = 0x7f0600dd;
    }

    public static final class dimen {
        private dimen() {}

        public static final int compat_button_inset_horizontal_material   = 0x7f070098;
        public static final int compat_button_inset_vertical_material     = 0x7f070099;
        public static final int compat_button_padding_horizontal_material = 0x7f07009a;
        public static final int compat_button_padding_vertical_material   = 0x7f07009b;
        public static final int compat_control_corner_material            = 0x7f07009c;
        public static final int notification_action_icon_size             = 0x7f0701a0;
        public static final int notification_action_text_size             = 0x7f0701a1;
        public static final int notification_big_circle_margin            = 0x7f0701a2;
        public static final int notification_content_margin_start         = 0x7f0701a3;
        public static final int notification_large_icon_height            = 0x7f0701a4;
        public static final int notification_large_icon_width             = 0x7f0701a5;
        public static final int notification_main_column_padding_top      = 0x7f0701a6;
        public static final int notification_media_narrow_margin          = 0x7f0701a7;
        public static final int notification_right_icon_size              = 0x7f0701a8;
        public static final int notification_right_side_padding_top       = 0x7f0701a9;
        public static final int notification_small_icon_background_padding = 0x7f0701aa;
        public static final int notification_small_icon_size_as_large     = 0x7f0701ab;
        public static final int notification_subtext_size                 = 0x7f0701ac;
        public static final int notification_top_pad                      = 0x7f0701ad;
        public static final int notification_top_pad_large_text           = 0x7f0701ae;
    }

    public static final class drawable {
        private drawable() {}

        public static final int notification_action_background       = 0x7f0800fc;
        public static final int notification_bg                      = 0x7f0800fd;
        public static final int notification_bg_low                  = 0x7f0800fe;
        public static final int notification_bg_low_normal           = 0x7f0800ff;
        public static final int notification_bg_low_pressed          = 0x7f080100;
        public static final int notification_bg_normal               = 0x7f080101;
        public static final int notification_bg_normal_pressed       = 0x7f080102;
        public static final int notification_icon_background         = 0x7f080103;
        public static final int notification_template_icon_bg        = 0x7f080104;
        public static final int notification_template_icon_low_bg    = 0x7f080105;
        public static final int notification_tile_bg                 = 0x7f080106;
        public static final int notify_panel_notification_icon_bg    = 0x7f080107;

        public static final int yandex_logo_en         = 0x7f08011e;
        public static final int yandex_logo_en_white   = 0x7f08011f;
        public static final int yandex_logo_ru         = 0x7f080120;
        public static final int yandex_logo_ru_white   = 0x7f080121;
    }

    public static final class id {
        private id() {}

        public static final int action_container      = 0x7f0a003c;
        public static final int action_divider                = 0x7f0a003e;
        public static final int action_image                  = 0x7f0a003f;
        public static final int action_text                   = 0x7f0a0045;
        public static final int actions                        = 0x7f0a0046;
        public static final int async                         = 0x7f0a0058;
        public static final int blocking                      = 0x7f0a0065;
        public static final int chronometer                   = 0x7f0a009a;
        public static final int forever                       = 0x7f0a0100;
        public static final int icon                          = 0x7f0a0112;
        public static final int icon_group                    = 0x7f0a0113;
        public static final int info                          = 0x7f0a011f;
        public static final int italic                        = 0x7f0a0123;
        public static final int line1                         = 0x7f0a013b;
        public static final int line3                         = 0x7f0a013c;
        public static final int normal                        = 0x7f0a0177;
        public static final int notification_background       = 0x7f0a0178;
        public static final int notification_main_column      = 0x7f0a0179;
        public static final int notification_main_column_container = 0x7f0a017a;
        public static final int right_icon                    = 0x7f0a01b2;
        public static final int right_side                    = 0x7f0a01b3;
        public static final int tag_transition_group          = 0x7f0a0218;
        public static final int text                  = 0x7f0a0220;
        public static final int text2                 = 0x7f0a0221;
        public static final int time                          = 0x7f0a023b;
        public static final int title                         = 0x7f0a023c;
    }

    public static final class integer {
        private integer() {}

        public static final int status_bar_notification_info_maxnum = 0x7f0b0015;
    }

    public static final class layout {
        private layout() {}

        public static final int notification_action               = 0x7f0d00a7;
        public static final int notification_action_tombstone     = 0x7f0d00a8;
        public static final int notification_template_custom_big  = 0x7f0d00af;
        public static final int notification_template_icon_group  = 0x7f0d00b0;
        public static final int notification_template_part_chronometer = 0x7f0d00b4;
        public static final int notification_template_part_time   = 0x7f0d00b5;
    }

    public static final class string {
        private string() {}

        public static final int status_bar_notification_info_overflow   = 0x7f120107;
    }

    public static final class style {
        private style() {}

        public static final int TextAppearance_Compat_Notification       = 0x7f13018f;
        public static final int TextAppearance_Compat_Notification_Info  = 0x7f130190;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f130192;
        public static final int TextAppearance_Compat_Notification_Time  = 0x7f130195;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f130197;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f13027d;
        public static final int Widget_Compat_NotificationActionText = 0x7f13027e;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] FontFamily = {
                0x7f040181, 0x7f040182, 0x7f040183, 0x7f040184,
                0x7f040185, 0x7f040186, 0x7f040187
        };
        public static final int FontFamily_fontProviderAuthority = 0x00000000;
        public static final int FontFamily_fontProviderCerts = 0x00000001;
        public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;
        public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;
        public static final int FontFamily_fontProviderPackage = 0x00000004;
        public static final int FontFamily_fontProviderQuery = 0x00000005;
        public static final int FontFamily_fontProviderSystemFontFamily = 0x00000006;

        public static final int[] FontFamilyFont = {
                android.R.attr.font, android.R.attr.fontWeight, android.R.attr.fontStyle,
                android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
                0x7f04017f, 0x7f040188, 0x7f040189, 0x7f04018a, 0x7f0403ab
        };
        public static final int FontFamilyFont_android_font = 0x00000000;
        public static final int FontFamilyFont_android_fontStyle = 0x00000002;
        public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static final int FontFamilyFont_android_fontWeight = 0x00000001;
        public static final int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static final int FontFamilyFont_font = 0x00000005;
        public static final int FontFamilyFont_fontStyle = 0x00000006;
        public static final int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static final int FontFamilyFont_fontWeight = 0x00000008;
        public static final int FontFamilyFont_ttcIndex = 0x00000009;

        public static final int[] PlatformView = {
                0x7f040269, 0x7f040273, 0x7f0402d3, 0x7f0403b6
        };
        public static final int PlatformView_movable = 0x00000000;
        public static final int PlatformView_noninteractive = 0x00000001;
        public static final int PlatformView_renderDebug = 0x00000002;
        public static final int PlatformView_vulkanEnabled = 0x00000003;
    }
}
