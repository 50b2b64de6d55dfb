package com.zalnoria.zgpjw;

public final class R {

    public static final class string {
        public static final int smash_login = 2131362771;
        public static final int smash_times = 2131362770;
        public static final int smash_gold_no_times = 2131362773;
        public static final int smash_gold_egg_text = 2131362403;
        public static final int upon_region_member = 2131362750;
        public static final int support_online_pay = 2131362751;

        public static final int xmpp_connect_error = 2131362600;
        public static final int xmpp_send_right = 2131362597;
        public static final int xmpp_send_left = 2131362598;
        public static final int xmpp_select_img = 2131362599;
        public static final int xmpp_login_net = 2131362594;

        public static final int xmpp_network_status = 2131362507;
        public static final int xmpp_auto_login = 2131362514;
        public static final int xmpp_user_pass = 2131362512;
        public static final int xmpp_user_name = 2131362511;
        public static final int xmpp_remember_pass = 2131362513;
        public static final int xmpp_login_success = 2131362679;
        public static final int xmpp_login_fail = 2131362678;

        public static final int xmpp_add_fail = 2131362525;
        public static final int xmpp_add_success = 2131362524;
        public static final int xmpp_add_right = 2131362523;
        public static final int xmpp_add_left = 2131362522;

        public static final int xmpp_id_exist = 2131362526;
        public static final int xmpp_self = 2131362521;
        public static final int xmpp_result_null = 2131362520;
        public static final int xmpp_addfriend_title = 2131362519;

        public static final int xmpp_consulte = 2131362116;
        public static final int xmpp_online_consulting = 2131362772;
        public static final int xlistview_footer_hint_normal = 2131361921;
        public static final int xlistview_header_last_time = 2131361920;
        public static final int yes = 2131362760;
        public static final int wxpay = 2131362727;
        public static final int weak_net = 2131361909;

        public static final int time_is_shot = 2131362495;
        public static final int waiting_for_develop = 2131362055;
        public static final int weixin_phone_email = 2131362692;
        public static final int weixin_id = 2131362691;
        public static final int weixin_need_coplete = 2131362689;
        public static final int weixin_complete_info = 2131362690;
        public static final int weixin_get_token_fail = 2131362040;
        public static final int weixin_appid = 2131361898;

        public static final int wxpay_support = 2131362723;
        public static final int weakday = 2131362643;

        public static final int wednes = 2131362663;
        public static final int wednesday = 2131362442;
        public static final int write_name = 2131362262;
        public static final int write_city = 2131362264;
        public static final int write_province = 2131362263;
        public static final int write_country = 2131362265;
        public static final int write_address = 2131362266;
        public static final int write_phone = 2131362267;

        public static final int version_check_hint = 2131361937;

        public static final int vip = 2131362388;
        public static final int verify_success = 2131362718;
        public static final int verify_phone = 2131362716;
        public static final int verify_please = 2131362719;
        public static final int verification_fail = 2131362675;
        public static final int verification_none = 2131362077;
        public static final int verification_success = 2131362096;

        public static final int version_notifi_tips = 2131361935;
        public static final int version_update_cancel = 2131361938;
        public static final int version_installation = 2131361942;
        public static final int version_update_confirm = 2131361939;
        public static final int version_dialog_tips = 2131361936;
        public static final int version_download_error = 2131361941;
        public static final int version_download_percent = 2131361940;
        public static final int version_new = 2131362171;
        public static final int uploaded = 2131362702;
        public static final int upon_receipt = 2131362310;
        public static final int upon_paid = 2131362312;
        public static final int upon_other = 2131362311;
        public static final int upload_img_success = 2131361988;
        public static final int unknow_error = 2131362373;
        public static final int unfilled_order = 2131362482;
        public static final int user_price = 2131362449;
        public static final int use_coupons = 2131362686;
        public static final int use_third_login = 2131362039;
        public static final int used_integral = 2131362327;
        public static final int user = 2131362418;
        public static final int user_login_success = 2131361954;
        public static final int usercenter = 2131361971;
        public static final int userland_password = 2131361963;
        public static final int userland_password_isempty = 2131361961;
        public static final int userland_title = 2131361953;
        public static final int userland_user_hint = 2131361955;
        public static final int userland_user_isempty = 2131361962;
        public static final int userland_ver_isempty = 2131362073;
        public static final int username = 2131362398;
        public static final int userscore = 2131362399;
        public static final int today = 2131362644;

        public static final int to_wait_deal = 2131362551;
        public static final int token_no_coupon = 2131362102;
        public static final int try_again = 2131362384;
        public static final int tues = 2131362662;
        public static final int tuesday = 2131362441;
        public static final int twelve = 2131362659;
        public static final int two = 2131362649;
        public static final int thursday = 2131362443;
        public static final int three = 2131362650;
        public static final int thank_for_join = 2131362078;
        public static final int ten = 2131362657;

        public static final int time_length = 2131362046;
        public static final int time_format = 2131362647;
        public static final int time = 2131362474;
        public static final int thurs = 2131362664;
        public static final int title_360panoramic = 2131362129;
        public static final int title_article = 2131362127;
        public static final int title_articlereview = 2131362132;
        public static final int title_articlestore = 2131362131;
        public static final int title_msg = 2131362130;
        public static final int title_part = 2131362126;
        public static final int title_photo = 2131361906;
        public static final int title_start = 2131362386;
        public static final int taiwan = 2131362105;
        public static final int temporary_no = 2131362324;

        public static final int status_online = 2131362501;
        public static final int surplus_integral = 2131362328;
        public static final int submit_regist = 2131362240;
        public static final int submit_order = 2131362243;
        public static final int submit_comment = 2131362376;
        public static final int six = 2131362653;
        public static final int standard = 2131362362;
        public static final int status_xa = 2131362500;
        public static final int status_dnd = 2131362499;
        public static final int status_chat = 2131362502;
        public static final int status_away = 2131362497;
        public static final int status_offline = 2131362498;
        public static final int still_start = 2131362372;
        public static final int still_end = 2131362112;
        public static final int store_success = 2131362120;
        public static final int store_canncel = 2131362121;
        public static final int storelist_empty = 2131362140;
        public static final int string_msg = 2131362153;
        public static final int string_review = 2131362109;
        public static final int start_time_hint = 2131362432;
        public static final int start_time = 2131362423;

        public static final int sookinad_channel = 2131361902;
        public static final int sold_out = 2131362329;
        public static final int shopping_num = 2131362125;
        public static final int shop_commemt_num = 2131362115;

        public static final int sunday = 2131362439;
        public static final int success = 2131362611;
        public static final int sun = 2131362660;
        public static final int sort_sales_num = 2131362122;
        public static final int sort_sales = 2131362235;
        public static final int sort_price = 2131362234;
        public static final int sort_popularity = 2131362233;
        public static final int sort_evaluate = 2131362237;

        public static final int ssdk_wechat = 2131361842;
        public static final int ssdk_neteasemicroblog = 2131361853;
        public static final int ssdk_baidutieba_client_inavailable = 2131361836;
        public static final int ssdk_laiwang_client_inavailable = 2131361837;
        public static final int ssdk_qzone = 2131361841;
        public static final int ssdk_sinaweibo = 2131361839;
        public static final int ssdk_alipay_client_inavailable = 2131361838;
        public static final int ssdk_wechatmoments = 2131361843;
        public static final int ssdk_tencentweibo = 2131361840;
        public static final int ssdk_kakaotalk = 2131361870;
        public static final int ssdk_tumblr = 2131361863;
        public static final int ssdk_wechatfavorite = 2131361844;
        public static final int ssdk_kaixin = 2131361848;
        public static final int ssdk_kakaotalk_client_inavailable = 2131361833;
        public static final int ssdk_google_plus_client_inavailable = 2131361827;
        public static final int ssdk_shortmessage = 2131361850;
        public static final int ssdk_oks_cancel = 2131361807;
        public static final int ssdk_renren = 2131361847;
        public static final int ssdk_douban = 2131361854;
        public static final int ssdk_evernote = 2131361856;
        public static final int ssdk_whatsapp = 2131361874;
        public static final int ssdk_instapaper_email = 2131361877;
        public static final int ssdk_instapaper_logining = 2131361880;
        public static final int ssdk_bluetooth = 2131361873;
        public static final int ssdk_mingdao_share_content = 2131361890;
        public static final int ssdk_foursquare = 2131361859;
        public static final int ssdk_sohumicroblog = 2131361851;
        public static final int ssdk_linkedin = 2131361857;
        public static final int ssdk_qq_client_inavailable = 2131361828;
        public static final int ssdk_laiwang = 2131361884;
        public static final int ssdk_yixin = 2131361867;
        public static final int ssdk_yixinmoments = 2131361868;
        public static final int ssdk_mingdao = 2131361869;
        public static final int ssdk_baidutieba = 2131361883;
        public static final int ssdk_share_to_qzone = 2131361888;
        public static final int ssdk_use_login_button = 2131361893;
        public static final int ssdk_alipay = 2131361886;
        public static final int ssdk_laiwangmoments = 2131361885;
        public static final int ssdk_kakaostory_client_inavailable = 2131361834;
        public static final int ssdk_yixin_client_inavailable = 2131361831;
        public static final int ssdk_dropbox = 2131361864;
        public static final int ssdk_email = 2131361849;
        public static final int ssdk_facebook = 2131361845;
        public static final int ssdk_facebookmessenger = 2131361882;
        public static final int ssdk_flickr = 2131361862;
        public static final int ssdk_googleplus = 2131361858;
        public static final int ssdk_instagram = 2131361866;
        public static final int ssdk_instagram_client_inavailable = 2131361830;
        public static final int ssdk_instapager_email_or_password_incorrect = 2131361881;
        public static final int ssdk_instapaper = 2131361876;
        public static final int ssdk_instapaper_login = 2131361879;
        public static final int ssdk_instapaper_pwd = 2131361878;
        public static final int ssdk_kakaostory = 2131361871;
        public static final int ssdk_line = 2131361872;
        public static final int ssdk_line_client_inavailable = 2131361832;
        public static final int ssdk_oks_finish = 2131361808;
        public static final int ssdk_oks_list_friends = 2131361816;
        public static final int ssdk_oks_multi_share = 2131361812;
        public static final int ssdk_oks_pull_to_refresh = 2131361818;
        public static final int ssdk_oks_refreshing = 2131361820;
        public static final int ssdk_oks_release_to_refresh = 2131361819;
        public static final int ssdk_oks_select_a_friend = 2131361822;
        public static final int ssdk_oks_select_one_plat_at_least = 2131361815;
        public static final int ssdk_oks_shake2share = 2131361821;
        public static final int ssdk_oks_share = 2131361811;
        public static final int ssdk_oks_share_canceled = 2131361814;
        public static final int ssdk_oks_share_completed = 2131361813;
        public static final int ssdk_oks_share_failed = 2131361817;
        public static final int ssdk_oks_share_to = 2131361810;
        public static final int ssdk_oks_sharing = 2131361809;
        public static final int ssdk_pinterest = 2131361861;
        public static final int ssdk_pinterest_client_inavailable = 2131361829;
        public static final int ssdk_pocket = 2131361875;
        public static final int ssdk_qq = 2131361860;
        public static final int ssdk_share_to_baidutieba = 2131361887;
        public static final int ssdk_share_to_mingdao = 2131361891;
        public static final int ssdk_share_to_qq = 2131361889;
        public static final int ssdk_share_to_qzone_default = 2131361892;
        public static final int ssdk_sohusuishenkan = 2131361852;
        public static final int ssdk_twitter = 2131361846;
        public static final int ssdk_vkontakte = 2131361865;
        public static final int ssdk_website = 2131361824;
        public static final int ssdk_wechat_client_inavailable = 2131361826;
        public static final int ssdk_weibo_oauth_regiseter = 2131361823;
        public static final int ssdk_weibo_upload_content = 2131361825;
        public static final int ssdk_whatsapp_client_inavailable = 2131361835;
        public static final int ssdk_youdao = 2131361855;
    }

    public static final class raw {
        public static final int beep = 2131034112;
        public static final int realm_properties = 2131034113;
    }
}
