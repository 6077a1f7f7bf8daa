package com.android.geolo.library.taggroup;

public final class R {
    public static final class attr {
        public static final int atg_backgroundColor = 0x7f0100e9;
        public static final int atg_borderColor = 0x7f0100e7;
        public static final int atg_borderStrokeWidth = 0x7f0100f2;
        public static final int atg_checkedBackgroundColor = 0x7f0100f0;
        public static final int atg_checkedBorderColor = 0x7f0100ed;
        public static final int atg_checkedMarkerColor = 0x7f0100ef;
        public static final int atg_checkedTextColor = 0x7f0100ee;
        public static final int atg_dashBorderColor = 0x7f0100ea;
        public static final int atg_horizontalPadding = 0x7f0100f6;
        public static final int atg_horizontalSpacing = 0x7f0100f4;
        public static final int atg_inputHint = 0x7f0100e6;
        public static final int atg_inputHintColor = 0x7f0100eb;
        public static final int atg_inputTextColor = 0x7f0100ec;
        public static final int atg_modleStyle = 0x7f0100e5;
        public static final int atg_pressedBackgroundColor = 0x7f0100f1;
        public static final int atg_textColor = 0x7f0100e8;
        public static final int atg_textSize = 0x7f0100f3;
        public static final int atg_verticalPadding = 0x7f0100f7;
        public static final int atg_verticalSpacing = 0x7f0100f5;
        public static final int tagGroupStyle = 0x7f01015e;
    }

    public static final class style {
        public static final int TagGroup;
        public static final int TagGroup_Beauty_Red = 0x7f0b00ea;
        public static final int TagGroup_Beauty_Red_Inverse = 0x7f0b00eb;
        public static final int TagGroup_Large = 0x7f0b00ec;
        public static final int TagGroup_Small = 0x7f0b00ed;

        static {
            TagGroup = 0x7f0b00e9;
        }
    }

    public static final class string {
        public static final int add_tag = 0x7f09003b;
    }

    public static final class id {
        public static final int append = 0x7f0f004c;
        public static final int multi_select = 0x7f0f004d;
        public static final int normal = 0x7f0f0023;
        public static final int radio = 0x7f0f004e;
    }

    public static final class styleable {
        public static final int GeoloTagGroup_atg_backgroundColor = 0x00000004;
        public static final int GeoloTagGroup_atg_borderColor = 0x00000002;
        public static final int GeoloTagGroup_atg_borderStrokeWidth = 0x0000000d;
        public static final int GeoloTagGroup_atg_checkedBackgroundColor = 0x0000000b;
        public static final int GeoloTagGroup_atg_checkedBorderColor = 0x00000008;
        public static final int GeoloTagGroup_atg_checkedMarkerColor = 0x0000000a;
        public static final int GeoloTagGroup_atg_checkedTextColor = 0x00000009;
        public static final int GeoloTagGroup_atg_dashBorderColor = 0x00000005;
        public static final int GeoloTagGroup_atg_horizontalPadding = 0x00000011;
        public static final int GeoloTagGroup_atg_horizontalSpacing = 0x0000000f;
        public static final int GeoloTagGroup_atg_inputHint = 0x00000001;
        public static final int GeoloTagGroup_atg_inputHintColor = 0x00000006;
        public static final int GeoloTagGroup_atg_inputTextColor = 0x00000007;
        public static final int GeoloTagGroup_atg_modleStyle = 0x00000000;
        public static final int GeoloTagGroup_atg_pressedBackgroundColor = 0x0000000c;
        public static final int GeoloTagGroup_atg_textColor = 0x00000003;
        public static final int GeoloTagGroup_atg_textSize = 0x0000000e;
        public static final int GeoloTagGroup_atg_verticalPadding = 0x00000012;
        public static final int GeoloTagGroup_atg_verticalSpacing = 0x00000010;
        public static final int[] GeoloTagGroup;
        public static final int[] Themes;
        public static final int Themes_tagGroupStyle = 0;

        static {
            GeoloTagGroup = new int[] { 2130772197, 2130772198, 2130772199, 2130772200, 2130772201, 2130772202,
                2130772203, 2130772204, 2130772205, 2130772206, 2130772207, 2130772208, 2130772209, 2130772210,
                2130772211, 2130772212, 2130772213, 2130772214, 2130772215 };
            Themes = new int[] { 2130772318 };
        }
    }
}
