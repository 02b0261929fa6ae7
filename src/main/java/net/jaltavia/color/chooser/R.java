package net.jaltavia.color.chooser;

public final class R {
    private R() {}

    public static final class array {
        private array() {}

        public static int material_colors = 2130903040;
        public static int mm2d_cc_amber = 2130903041;
        public static int mm2d_cc_blue = 2130903042;
        public static int mm2d_cc_blue_gray = 2130903043;
        public static int mm2d_cc_brown = 2130903044;
        public static int mm2d_cc_cyan = 2130903045;
        public static int mm2d_cc_deep_orange = 2130903046;
        public static int mm2d_cc_deep_purple = 2130903047;
        public static int mm2d_cc_gray = 2130903048;
        public static int mm2d_cc_green = 2130903049;
        public static int mm2d_cc_indigo = 2130903050;
        public static int mm2d_cc_light_blue = 2130903051;
        public static int mm2d_cc_light_green = 2130903052;
        public static int mm2d_cc_lime = 2130903053;
        public static int mm2d_cc_orange = 2130903054;
        public static int mm2d_cc_pink = 2130903055;
        public static int mm2d_cc_purple = 2130903056;
        public static int mm2d_cc_red = 2130903057;
        public static int mm2d_cc_teal = 2130903058;
        public static int mm2d_cc_yellow = 2130903059;
    }

    public static final class attr {
        private attr() {}

        public static int alphaMode = 2130968631;
        public static int baseColor = 2130968690;
        public static int maxColor = 2130969412;
        public static int maxHeight = 2130969413;
    }

    public static final class color {
        private color() {}

        public static int mm2d_cc_checker_dark = 2131100407;
        public static int mm2d_cc_checker_light = 2131100408;
        public static int mm2d_cc_sample_frame = 2131100409;
        public static int mm2d_cc_sample_shadow = 2131100410;
    }

    public static final class dimen {
        private dimen() {}

        public static int mm2d_cc_checker_size = 2131166531;
        public static int mm2d_cc_color_text = 2131166532;
        public static int mm2d_cc_hsv_margin = 2131166533;
        public static int mm2d_cc_hsv_size = 2131166534;
        public static int mm2d_cc_hue_width = 2131166535;
        public static int mm2d_cc_page_margin = 2131166536;
        public static int mm2d_cc_palette_padding = 2131166537;
        public static int mm2d_cc_panel_height = 2131166538;
        public static int mm2d_cc_panel_margin = 2131166539;
        public static int mm2d_cc_preview_height = 2131166540;
        public static int mm2d_cc_preview_width = 2131166541;
        public static int mm2d_cc_rgb_size = 2131166542;
        public static int mm2d_cc_sample_frame = 2131166543;
        public static int mm2d_cc_sample_horizontal_margin = 2131166544;
        public static int mm2d_cc_sample_radius = 2131166545;
        public static int mm2d_cc_sample_shadow = 2131166546;
        public static int mm2d_cc_seek_padding = 2131166547;
        public static int mm2d_cc_slider_height = 2131166548;
        public static int mm2d_cc_slider_width = 2131166549;
    }

    public static final class drawable {
        private drawable() {}

        public static int mm2d_cc_ic_check = 2131231238;
    }

    public static final class id {
        private id() {}

        public static int color_preview = 2131361952;
        public static int control_view = 2131361964;
        public static int edit_hex = 2131362016;
        public static int hue_view = 2131362080;
        public static int name = 2131362327;
        public static int sample_00 = 2131362463;
        public static int sample_01 = 2131362464;
        public static int sample_02 = 2131362465;
        public static int sample_03 = 2131362466;
        public static int sample_04 = 2131362467;
        public static int sample_05 = 2131362468;
        public static int sample_06 = 2131362469;
        public static int sample_07 = 2131362470;
        public static int sample_08 = 2131362471;
        public static int sample_09 = 2131362472;
        public static int sample_10 = 2131362473;
        public static int sample_11 = 2131362474;
        public static int sample_12 = 2131362475;
        public static int sample_13 = 2131362476;
        public static int seek_alpha = 2131362499;
        public static int seek_blue = 2131362500;
        public static int seek_green = 2131362501;
        public static int seek_red = 2131362502;
        public static int sv_view = 2131362555;
        public static int tab_layout = 2131362566;
        public static int text_alpha = 2131362588;
        public static int text_blue = 2131362589;
        public static int text_green = 2131362590;
        public static int text_red = 2131362594;
        public static int view_pager = 2131362746;
    }

    public static final class layout {
        private layout() {}

        public static int mm2d_cc_color_chooser = 2131558541;
        public static int mm2d_cc_item_material3 = 2131558542;
        public static int mm2d_cc_item_palette = 2131558543;
        public static int mm2d_cc_view_control = 2131558544;
        public static int mm2d_cc_view_dialog = 2131558545;
        public static int mm2d_cc_view_hsv = 2131558546;
        public static int mm2d_cc_view_slider = 2131558547;
    }

    public static final class style {
        private style() {}

        public static int palette_cell = 2132083824;
    }

    public static final class styleable {
        private styleable() {}

        public static int ColorSliderView_alphaMode = 0;
        public static int ColorSliderView_baseColor = 1;
        public static int ColorSliderView_maxColor = 2;
        public static int[] ColorSliderView = {2130968631, 2130968690, 2130969412};
        public static int MaxHeightViewPager_maxHeight = 0;
        public static int[] MaxHeightViewPager = {2130969413};
    }
}
