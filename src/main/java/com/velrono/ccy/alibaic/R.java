package com.velrono.ccy.alibaic;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131624025;
        public static final int aliusersdk_session_error = 2131624024;
        public static final int aliusersdk_network_error = 2131624023;
        public static final int com_taobao_nb_sdk_loading_progress_message = 2131624078;
        public static final int com_taobao_tae_sdk_confirm = 2131624084;
        public static final int com_taobao_tae_sdk_alert_message = 2131624079;
        public static final int com_taobao_tae_sdk_system_exception = 2131624092;
        public static final int com_taobao_tae_sdk_network_not_available_message = 2131624089;
        public static final int com_taobao_tae_sdk_loading_progress_message = 2131624086;
        public static final int com_taobao_tae_sdk_login_progress_message = 2131624087;
        public static final int com_taobao_tae_sdk_logout_fail_message = 2131624088;
        public static final int com_taobao_tae_sdk_bind_title = 2131624082;
        public static final int com_taobao_tae_sdk_authorize_title = 2131624080;
        public static final int com_taobao_tae_sdk_ssl_error_title = 2131624091;
        public static final int com_taobao_tae_sdk_ssl_error_info = 2131624090;
        public static final int com_taobao_tae_sdk_back_message = 2131624081;
        public static final int com_taobao_tae_sdk_close_message = 2131624083;
        public static final int com_taobao_tae_sdk_confirm_cancel = 2131624085;
        public static final int alisdk_message_801_message = 2131623991;
        public static final int alisdk_message_802_message = 2131623995;
        public static final int alisdk_message_803_message = 2131623999;
        public static final int alisdk_message_804_message = 2131624003;
        public static final int alisdk_message_805_message = 2131624007;
        public static final int alisdk_message_806_message = 2131624011;
        public static final int alisdk_message_807_message = 2131624015;
        public static final int alisdk_message_808_message = 2131624019;
        public static final int alisdk_message_809_message = 2131624022;
        public static final int alisdk_message_17_message = 2131623987;
        public static final int alisdk_message_14_message = 2131623985;
        public static final int alisdk_message_17_name = 2131623988;
        public static final int alisdk_message_801_name = 2131623992;
        public static final int alisdk_message_802_name = 2131623996;
        public static final int alisdk_message_803_name = 2131624000;
        public static final int alisdk_message_804_name = 2131624004;
        public static final int alisdk_message_805_name = 2131624008;
        public static final int alisdk_message_806_name = 2131624012;
        public static final int alisdk_message_807_name = 2131624016;
        public static final int alisdk_message_808_name = 2131624020;
        public static final int alisdk_message_10008_message = 2131623978;
        public static final int alisdk_message_10008_name = 2131623979;
        public static final int alisdk_message_10009_message = 2131623982;
        public static final int alisdk_message_10009_name = 2131623983;
        public static final int auth_sdk_message_15_message = 2131624051;
        public static final int auth_sdk_message_15_name = 2131624052;
        public static final int auth_sdk_message_10003_message = 2131624027;
        public static final int auth_sdk_message_10003_name = 2131624028;
        public static final int auth_sdk_message_10005_message = 2131624035;
        public static final int auth_sdk_message_10005_name = 2131624036;
        public static final int auth_sdk_message_10010_message = 2131624039;
        public static final int auth_sdk_message_10010_name = 2131624040;
        public static final int auth_sdk_message_10015_message = 2131624043;
        public static final int auth_sdk_message_10015_name = 2131624044;
        public static final int auth_sdk_message_10101_message = 2131624047;
        public static final int auth_sdk_message_10101_name = 2131624048;
        public static final int auth_sdk_message_10004_message = 2131624031;
        public static final int auth_sdk_message_10004_name = 2131624032;
        public static final int init_success = 2131624096;
        public static final int alisdk_message_10008_action = 2131623977;
        public static final int alisdk_message_10008_type = 2131623980;
        public static final int alisdk_message_10009_action = 2131623981;
        public static final int alisdk_message_10009_type = 2131623984;
        public static final int alisdk_message_801_action = 2131623990;
        public static final int alisdk_message_801_type = 2131623993;
        public static final int alisdk_message_802_action = 2131623994;
        public static final int alisdk_message_802_type = 2131623997;
        public static final int alisdk_message_803_action = 2131623998;
        public static final int alisdk_message_803_type = 2131624001;
        public static final int alisdk_message_804_action = 2131624002;
        public static final int alisdk_message_804_type = 2131624005;
        public static final int alisdk_message_805_action = 2131624006;
        public static final int alisdk_message_805_type = 2131624009;
        public static final int alisdk_message_806_action = 2131624010;
        public static final int alisdk_message_806_type = 2131624013;
        public static final int alisdk_message_807_action = 2131624014;
        public static final int alisdk_message_807_type = 2131624017;
        public static final int alisdk_message_808_action = 2131624018;
        public static final int alisdk_message_808_type = 2131624021;
        public static final int alisdk_message_17_action = 2131623986;
        public static final int alisdk_message_17_type = 2131623989;
        public static final int auth_sdk_message_15_action = 2131624050;
        public static final int auth_sdk_message_15_type = 2131624053;
        public static final int auth_sdk_message_10003_action = 2131624026;
        public static final int auth_sdk_message_10003_type = 2131624029;
        public static final int auth_sdk_message_10005_action = 2131624034;
        public static final int auth_sdk_message_10005_type = 2131624037;
        public static final int auth_sdk_message_10010_action = 2131624038;
        public static final int auth_sdk_message_10010_type = 2131624041;
        public static final int auth_sdk_message_10015_action = 2131624042;
        public static final int auth_sdk_message_10015_type = 2131624045;
        public static final int auth_sdk_message_10101_action = 2131624046;
        public static final int auth_sdk_message_10101_type = 2131624049;
        public static final int auth_sdk_message_10004_action = 2131624030;
        public static final int auth_sdk_message_10004_type = 2131624033;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 2131689478;
        public static final int alibc_auth_dialog = 2131689897;
        public static final int tae_sdk_login_qr_activity_style = 2131689900;
    }

    public static final class layout {
        private layout() {
        }

        public static final int com_taobao_nb_sdk_web_view_activity = 2131361821;
        public static final int com_taobao_nb_sdk_web_view_title_bar = 2131361822;
        public static final int com_taobao_tae_sdk_web_view_activity = 2131361823;
        public static final int com_taobao_tae_sdk_web_view_title_bar = 2131361824;
        public static final int login_hidden = 2131361833;
        public static final int com_alibc_auth_actiivty = 2131361820;
    }

    public static final class id {
        private id() {
        }

        public static final int com_taobao_nb_sdk_web_view_title_bar_back_button = 2131230787;
        public static final int com_taobao_nb_sdk_web_view_title_bar_close_button = 2131230788;
        public static final int com_taobao_nb_sdk_webview_click = 2131230790;
        public static final int com_taobao_nb_sdk_web_view_title_bar = 2131230786;
        public static final int com_taobao_nb_sdk_web_view_title_bar_title = 2131230789;
        public static final int com_taobao_tae_sdk_web_view_title_bar_back_button = 2131230792;
        public static final int com_taobao_tae_sdk_web_view_title_bar_close_button = 2131230793;
        public static final int com_taobao_tae_sdk_web_view_title_bar = 2131230791;
        public static final int com_taobao_tae_sdk_web_view_title_bar_title = 2131230794;
        public static final int com_alibc_auth_progressbar = 2131230785;
        public static final int open_auth_btn_cancel = 2131230862;
        public static final int open_auth_btn_grant = 2131230864;
        public static final int open_auth_btn_close = 2131230863;
        public static final int open_auth_title = 2131230867;
        public static final int open_auth_desc = 2131230865;
        public static final int open_auth_rl = 2131230866;
        public static final int login_layout = 2131230849;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int com_taobao_nb_sdk_web_view_title_bar_back = 2131165273;
        public static final int com_taobao_nb_sdk_web_view_title_bar_close = 2131165274;
        public static final int com_taobao_tae_sdk_web_view_title_bar_back = 2131165275;
        public static final int com_taobao_tae_sdk_web_view_title_bar_close = 2131165276;
        public static final int yw_1222 = 2131165453;
        public static final int com_alibaba_bc_auth_cancle_btn = 2131165269;
        public static final int com_alibaba_bc_auth_ll_bg = 2131165270;
        public static final int com_alibaba_bc_auth_success_btn = 2131165271;
        public static final int com_alibc_trade_auth_close = 2131165272;
    }

    public static final class color {
        private color() {
        }

        public static final int alibc_transparent = 2131034138;
    }

    public static final class raw {
        private raw() {
        }

        public static final int keep = 2131558400;
    }
}
