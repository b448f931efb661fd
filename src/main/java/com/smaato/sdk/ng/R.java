package com.smaato.sdk.ng;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}
        public static int siArrowPosition = 2130969779;
        public static int siBorderAlpha = 2130969780;
        public static int siBorderColor = 2130969781;
        public static int siBorderType = 2130969782;
        public static int siBorderWidth = 2130969783;
        public static int siForeground = 2130969784;
        public static int siRadius = 2130969785;
        public static int siShape = 2130969786;
        public static int siSquare = 2130969787;
        public static int siStrokeCap = 2130969788;
        public static int siStrokeJoin = 2130969789;
        public static int siStrokeMiter = 2130969790;
        public static int siTriangleHeight = 2130969791;
    }

    public static final class bool {
        private bool() {}
        public static int is_tablet = 2131034118;
    }

    public static final class color {
        private color() {}
        public static int black_transparent = 2131099712;
        public static int countdown_bg = 2131099769;
        public static int learn_more_black = 2131099874;
        public static int learn_more_white = 2131099875;
        public static int progressbar_bg = 2131100655;
        public static int ui_ctrl_almost_white = 2131100687;
        public static int ui_ctrl_black = 2131100688;
        public static int ui_ctrl_grey = 2131100689;
        public static int ui_semitransparent = 2131100690;
    }

    public static final class dimen {
        private dimen() {}
        public static int big_cta_font_size = 2131165274;
        public static int close_view_size = 2131165285;
        public static int cta_font_size = 2131165309;
        public static int learn_more_bottom_down_margin_bottom = 2131165487;
        public static int learn_more_bottom_down_margin_end = 2131165488;
        public static int learn_more_bottom_up_margin_bottom = 2131165489;
        public static int learn_more_bottom_up_margin_end = 2131165490;
        public static int learn_more_default_padding_bottom = 2131165491;
        public static int learn_more_default_padding_end = 2131165492;
        public static int learn_more_default_padding_start = 2131165493;
        public static int learn_more_default_padding_top = 2131165494;
        public static int learn_more_default_text_size = 2131165495;
        public static int learn_more_icon_large_padding_bottom = 2131165496;
        public static int learn_more_icon_large_padding_end = 2131165497;
        public static int learn_more_icon_large_padding_start = 2131165498;
        public static int learn_more_icon_large_padding_top = 2131165499;
        public static int learn_more_icon_medium_padding_bottom = 2131165500;
        public static int learn_more_icon_medium_padding_end = 2131165501;
        public static int learn_more_icon_medium_padding_start = 2131165502;
        public static int learn_more_icon_medium_padding_top = 2131165503;
        public static int learn_more_large_padding_bottom = 2131165504;
        public static int learn_more_large_padding_end = 2131165505;
        public static int learn_more_large_padding_start = 2131165506;
        public static int learn_more_large_padding_top = 2131165507;
        public static int learn_more_large_text_size = 2131165508;
        public static int learn_more_margin_default = 2131165509;
        public static int learn_more_medium_padding_bottom = 2131165510;
        public static int learn_more_medium_padding_end = 2131165511;
        public static int learn_more_medium_padding_start = 2131165512;
        public static int learn_more_medium_padding_top = 2131165513;
        public static int learn_more_medium_text_size = 2131165514;
        public static int mute_view_size = 2131166371;
        public static int replay_view_size = 2131166392;
        public static int skip_view_size = 2131166394;
    }

    public static final class drawable {
        private drawable() {}
        public static int browser_back = 2131231058;
        public static int browser_back_disabled = 2131231059;
        public static int browser_background = 2131231060;
        public static int browser_background_selector = 2131231061;
        public static int browser_backward_selector = 2131231062;
        public static int browser_bottom_button_layout_bg = 2131231063;
        public static int browser_circle_close = 2131231064;
        public static int browser_close = 2131231065;
        public static int browser_core_lock = 2131231066;
        public static int browser_core_refresh = 2131231067;
        public static int browser_forward = 2131231068;
        public static int browser_forward_disabled = 2131231069;
        public static int browser_forward_selector = 2131231070;
        public static int browser_open_in_browser = 2131231071;
        public static int browser_progress_bar = 2131231072;
        public static int browser_secure_connection = 2131231073;
        public static int browser_top_button_layout_bg = 2131231074;
        public static int circle_progress_background = 2131231090;
        public static int close_card_button = 2131231091;
        public static int ic_human = 2131231292;
        public static int learn_more_background = 2131231322;
        public static int open_url_background = 2131231664;
        public static int pn_circular_progress = 2131231665;
        public static int timer_count_down_background = 2131231669;
    }

    public static final class id {
        private id() {}
        public static int bevel = 2131361942;
        public static int btnBackward = 2131362033;
        public static int btnClose = 2131362034;
        public static int btnForward = 2131362035;
        public static int btnLayoutBottom = 2131362036;
        public static int btnLayoutTop = 2131362037;
        public static int btnRefresh = 2131362038;
        public static int butt = 2131362042;
        public static int button_fullscreen_close = 2131362045;
        public static int button_fullscreen_close_small = 2131362046;
        public static int button_fullscreen_skip = 2131362047;
        public static int button_fullscreen_skip_small = 2131362048;
        public static int close_view = 2131362080;
        public static int end_card_skip_view = 2131362170;
        public static int end_card_skip_view_small = 2131362171;
        public static int endcard_close_countdown_view = 2131362173;
        public static int fill = 2131362233;
        public static int ic_context_icon = 2131362317;
        public static int ic_context_icon_custom = 2131362318;
        public static int left = 2131362591;
        public static int miter = 2131362828;
        public static int mraidCloseButton = 2131362901;
        public static int mraid_ad_view = 2131362902;
        public static int muteView = 2131362931;
        public static int openURL = 2131362968;
        public static int openURLIcon = 2131362969;
        public static int openURLOldIcon = 2131362970;
        public static int openUrlLayout = 2131362971;
        public static int progressBar = 2131363012;
        public static int progressSkipView = 2131363013;
        public static int progress_container = 2131363016;
        public static int right = 2131363028;
        public static int round = 2131363034;
        public static int skipView = 2131363076;
        public static int skipView_small = 2131363077;
        public static int square = 2131363100;
        public static int stroke = 2131363115;
        public static int textureView = 2131363154;
        public static int timer_container = 2131363157;
        public static int tvHostname = 2131363179;
        public static int tv_context_text = 2131363180;
        public static int uxLayout = 2131363190;
        public static int videoPlayerLayout = 2131363194;
        public static int videoPlayerLayoutContainer = 2131363195;
        public static int view_progress_bar = 2131363201;
        public static int view_progress_text = 2131363202;
        public static int webView = 2131363210;
    }

    public static final class layout {
        private layout() {}
        public static int ngsdk_activity_internal_browser = 2131558846;
        public static int ngsdk_content_info_left_aligned_layout = 2131558847;
        public static int ngsdk_linear_player_count_down = 2131558848;
        public static int ngsdk_player_count_down = 2131558849;
        public static int ngsdk_progress_count_down = 2131558850;
        public static int ngsdk_timer_count_down = 2131558851;
        public static int ngsdk_vast_controls = 2131558852;
        public static int ngsdk_vast_open_url = 2131558853;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int close = 2131755010;
        public static int mute = 2131755013;
        public static int redirect = 2131755014;
        public static int redirectios = 2131755015;
        public static int replay = 2131755016;
        public static int skip = 2131755017;
        public static int unmute = 2131755018;
    }

    public static final class raw {
        private raw() {}
        public static int shape_corner = 2131886098;
    }

    public static final class string {
        private string() {}
        public static int browser_hostname_content_description = 2131951726;
        public static int btn_browser_backward_content_description = 2131951727;
        public static int btn_browser_close_content_description = 2131951728;
        public static int btn_browser_forward_content_description = 2131951729;
        public static int btn_browser_open_content_description = 2131951730;
        public static int btn_browser_refresh_content_description = 2131951731;
        public static int close_card_votes = 2131951747;
        public static int content_info_icon = 2131951800;
        public static int custom_cta_ad_customisation_label = 2131951803;
        public static int custom_cta_button = 2131951804;
        public static int feedback_form = 2131951929;
        public static int learn_more = 2131951954;
        public static int learn_more_default_content_desc = 2131951955;
        public static int learn_more_icon_default = 2131951956;
        public static int loading = 2131951957;
        public static int mute_button = 2131952154;
        public static int no_external_browser_found = 2131952161;
        public static int skip_ad = 2131952205;
        public static int unmute_button = 2131952372;
    }

    public static final class style {
        private style() {}
        public static int BrowserActivityTheme = 2132017452;
        public static int browserProgressBar = 2132018400;
    }

    public static final class styleable {
        private styleable() {}
        public static int[] ShaderImageView = new int[]{
                2130969779, 2130969780, 2130969781, 2130969782, 2130969783, 2130969784, 2130969785,
                2130969786, 2130969787, 2130969788, 2130969789, 2130969790, 2130969791
        };
        public static int ShaderImageView_siArrowPosition = 0;
        public static int ShaderImageView_siBorderAlpha = 1;
        public static int ShaderImageView_siBorderColor = 2;
        public static int ShaderImageView_siBorderType = 3;
        public static int ShaderImageView_siBorderWidth = 4;
        public static int ShaderImageView_siForeground = 5;
        public static int ShaderImageView_siRadius = 6;
        public static int ShaderImageView_siShape = 7;
        public static int ShaderImageView_siSquare = 8;
        public static int ShaderImageView_siStrokeCap = 9;
        public static int ShaderImageView_siStrokeJoin = 10;
        public static int ShaderImageView_siStrokeMiter = 11;
        public static int ShaderImageView_siTriangleHeight = 12;
    }
}
