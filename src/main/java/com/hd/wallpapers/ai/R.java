package com.hd.wallpapers.ai;

public final class R {
    private R() {
    }

    public static final class transition {
        public static final int enter_transition = 2132082688;
        public static final int exit_transition = 2132082689;

        private transition() {
        }
    }

    public static final class string {
        public static final int about_text = 2131886107;
        public static final int added_to_fav = 2131886108;
        public static final int admob_app_id = 2131886109;
        public static final int admob_banner_id = 2131886110;
        public static final int admob_interstitial_id = 2131886111;
        public static final int admob_native_id = 2131886112;
        public static final int admob_reward_id = 2131886113;
        public static final int app_name = 2131886115;
        public static final int app_premium = 2131886116;
        public static final int app_version = 2131886117;
        public static final int apply_screen = 2131886119;
        public static final int apply_wall = 2131886120;
        public static final int ask_qn = 2131886121;
        public static final int author = 2131886122;
        public static final int author_name = 2131886123;
        public static final int auto_change_detail_text = 2131886124;
        public static final int auto_wall = 2131886125;
        public static final int black_desc = 2131886126;
        public static final int cancel = 2131886133;
        public static final int cat_name = 2131886134;
        public static final int category_name = 2131886135;
        public static final int colors = 2131886140;
        public static final int creative_common = 2131886161;
        public static final int dark_theme = 2131886162;
        public static final int dev_page = 2131886163;
        public static final int dialog_option_cancel = 2131886164;
        public static final int donate_large = 2131886165;
        public static final int donate_medium = 2131886166;
        public static final int donate_small = 2131886167;
        public static final int donate_xl = 2131886168;
        public static final int download = 2131886169;
        public static final int download_complated = 2131886170;
        public static final int duration = 2131886171;
        public static final int email = 2131886172;
        public static final int enable_lock = 2131886173;
        public static final int failed_to_load = 2131886180;
        public static final int favorite = 2131886184;
        public static final int fif_sec = 2131886186;
        public static final int fifteen_min = 2131886187;
        public static final int five_min = 2131886188;
        public static final int forty_five_min = 2131886189;
        public static final int hello_blank_fragment = 2131886190;
        public static final int hex = 2131886191;
        public static final int home_screen = 2131886193;
        public static final int info = 2131886195;
        public static final int license = 2131886197;
        public static final int light_theme = 2131886198;
        public static final int loading = 2131886199;
        public static final int material_u = 2131886241;
        public static final int menu_about = 2131886242;
        public static final int menu_exit = 2131886243;
        public static final int menu_more = 2131886244;
        public static final int menu_other = 2131886245;
        public static final int menu_rate = 2131886246;
        public static final int menu_request_submit = 2131886247;
        public static final int menu_setting = 2131886248;
        public static final int menu_share = 2131886249;
        public static final int more = 2131886250;
        public static final int more_apps = 2131886251;
        public static final int more_apps_drawer = 2131886252;
        public static final int msg_cache_cleared = 2131886253;
        public static final int msg_clear_cache = 2131886254;
        public static final int msg_clearing_cache = 2131886255;
        public static final int msg_please_wait = 2131886256;
        public static final int nav_close = 2131886324;
        public static final int nav_open = 2131886325;
        public static final int no_found = 2131886326;
        public static final int off = 2131886330;
        public static final int ok = 2131886338;
        public static final int one_hour = 2131886339;
        public static final int one_min = 2131886340;
        public static final int option_yes = 2131886341;
        public static final int owner = 2131886342;
        public static final int premium = 2131886352;
        public static final int premium_text = 2131886353;
        public static final int preparing = 2131886354;
        public static final int privacy_policy = 2131886355;
        public static final int privacy_policy_url = 2131886356;
        public static final int private_copyright = 2131886357;
        public static final int remove_from_fav = 2131886358;
        public static final int resolution = 2131886359;
        public static final int search_wall = 2131886368;
        public static final int set = 2131886372;
        public static final int set_both = 2131886373;
        public static final int set_home_screen = 2131886374;
        public static final int set_lock_screen = 2131886375;
        public static final int set_wallpaper = 2131886376;
        public static final int set_with = 2131886377;
        public static final int settings = 2131886378;
        public static final int share_text = 2131886379;
        public static final int sub_setting_clear_cache_end = 2131886383;
        public static final int sub_setting_clear_cache_start = 2131886384;
        public static final int sub_title_setting_copyright = 2131886385;
        public static final int switch_to_change = 2131886387;
        public static final int tap_to_copy = 2131886388;
        public static final int ten_min = 2131886389;
        public static final int theme_Setting = 2131886390;
        public static final int thirty_minutes = 2131886391;
        public static final int thirty_sec = 2131886392;
        public static final int three_hour = 2131886393;
        public static final int title_categories = 2131886394;
        public static final int title_fav = 2131886395;
        public static final int title_featured = 2131886396;
        public static final int title_more = 2131886397;
        public static final int title_random = 2131886398;
        public static final int title_recents = 2131886399;
        public static final int title_setting_clear_cache = 2131886400;
        public static final int title_setting_copyright = 2131886401;
        public static final int twelve_hour = 2131886402;
        public static final int twenty_four_hour = 2131886403;
        public static final int two_min = 2131886404;
        public static final int type = 2131886405;
        public static final int use_black = 2131886406;
        public static final int use_material = 2131886407;
        public static final int wallaper_name = 2131886410;
        public static final int wallpaper_applied = 2131886411;
        public static final int wallpaper_applying = 2131886412;
        public static final int when_available = 2131886413;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2131951625;
        public static final int AppTheme_Overlay = 2131951626;
        public static final int CustomBottomSheetDialog = 2131951903;
        public static final int amoled_theme = 2131952754;
        public static final int custom_btn = 2131952755;
        public static final int helvetica = 2131952756;
        public static final int lato = 2131952757;
        public static final int manrope = 2131952758;
        public static final int myButtonTheme = 2131952759;
        public static final int nothing = 2131952760;
        public static final int titleium = 2131952761;
        public static final int uni_sans = 2131952762;

        private style() {
        }
    }

    public static final class raw {
        public static final int no_found_not_network = 2131820545;
        public static final int premium = 2131820546;
        public static final int pro = 2131820547;
        public static final int search = 2131820548;
        public static final int splash_anim = 2131820549;

        private raw() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_foreground = 2131689473;
        public static final int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131623936;
        public static final int menu_drawer = 2131623937;
        public static final int menu_toolbar = 2131623938;
        public static final int menu_wallpaper = 2131623939;

        private menu() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int activity_premium = 2131492893;
        public static final int activity_settings = 2131492894;
        public static final int activity_splash_screen = 2131492895;
        public static final int activity_wallpaper_category = 2131492896;
        public static final int activity_wallpaper_details = 2131492897;
        public static final int activity_wallpaper_search = 2131492898;
        public static final int bottom_sheet_dialog_layout = 2131492900;
        public static final int bottom_sheet_edit = 2131492901;
        public static final int category = 2131492904;
        public static final int category_wallpapers = 2131492905;
        public static final int dialog_about = 2131492922;
        public static final int dialog_remove_ads = 2131492923;
        public static final int dialog_remove_ads_main = 2131492924;
        public static final int dialog_remove_adsn = 2131492925;
        public static final int donate_dialog = 2131492926;
        public static final int download_dialog = 2131492927;
        public static final int fragment_cat_random = 2131492929;
        public static final int fragment_cat_recent = 2131492930;
        public static final int fragment_category = 2131492931;
        public static final int fragment_favourite = 2131492932;
        public static final int fragment_featured = 2131492933;
        public static final int fragment_more = 2131492934;
        public static final int fragment_random = 2131492935;
        public static final int fragment_recent = 2131492936;
        public static final int include_row_separator = 2131492940;
        public static final int item_native_ad = 2131492941;
        public static final int item_native_ad_dark = 2131492942;
        public static final int more_apps_item = 2131492962;
        public static final int wallpaper_item = 2131493031;
        public static final int wallpaper_item_fav = 2131493032;

        private layout() {
        }
    }

    public static final class id {
        public static final int about_card = 2131296270;
        public static final int adView = 2131296328;
        public static final int admob_native_ad_container = 2131296333;
        public static final int appbarlayout = 2131296344;
        public static final int apply_selection = 2131296345;
        public static final int apply_text = 2131296346;
        public static final int auhtor_name = 2131296350;
        public static final int auto_change = 2131296355;
        public static final int autochange_text = 2131296356;
        public static final int battery_opt_text = 2131296361;
        public static final int bg = 2131296365;
        public static final int bg_shadow_bottom = 2131296366;
        public static final int bitmap_update = 2131296367;
        public static final int bottom_linear = 2131296371;
        public static final int brightnesss_sliderbar = 2131296376;
        public static final int bt_clear = 2131296382;
        public static final int bt_close = 2131296383;
        public static final int bt_getcode = 2131296384;
        public static final int bt_more_apps = 2131296385;
        public static final int bt_remove_ads = 2131296386;
        public static final int btn_ask = 2131296387;
        public static final int btn_back = 2131296388;
        public static final int btn_clear_cache = 2131296389;
        public static final int btn_copyright = 2131296390;
        public static final int btn_download = 2131296391;
        public static final int btn_info = 2131296392;
        public static final int btn_privacy_policy = 2131296393;
        public static final int btn_set = 2131296394;
        public static final int btn_set_rlt = 2131296395;
        public static final int btn_share = 2131296396;
        public static final int btn_share_v = 2131296397;
        public static final int cancel = 2131296401;
        public static final int cat_name = 2131296405;
        public static final int cat_view = 2131296406;
        public static final int category_card = 2131296407;
        public static final int circular_indicator = 2131296420;
        public static final int close = 2131296425;
        public static final int collapsingtoolbarlayout = 2131296428;
        public static final int constraint_bg = 2131296432;
        public static final int constraint_layout = 2131296433;
        public static final int container = 2131296434;
        public static final int coordinator = 2131296439;
        public static final int coordinatorLayout = 2131296440;
        public static final int coordinator_layout = 2131296441;
        public static final int copyright_contant = 2131296442;
        public static final int dashboard_coordinator = 2131296452;
        public static final int detail_container = 2131296465;
        public static final int dev_page = 2131296466;
        public static final int donate_button_large = 2131296475;
        public static final int donate_button_small = 2131296476;
        public static final int donate_button_xxl = 2131296477;
        public static final int download = 2131296478;
        public static final int download_dialog = 2131296479;
        public static final int download_dialog_rlt = 2131296480;
        public static final int drag_handle = 2131296489;
        public static final int drawer_about = 2131296490;
        public static final int drawer_donate = 2131296491;
        public static final int drawer_exit_app = 2131296492;
        public static final int drawer_layout = 2131296493;
        public static final int drawer_prem = 2131296494;
        public static final int drawer_rate = 2131296495;
        public static final int drawer_request_submit = 2131296496;
        public static final int drawer_setting = 2131296497;
        public static final int drawer_share = 2131296498;
        public static final int drawer_shuffle = 2131296499;
        public static final int edit_wall = 2131296506;
        public static final int enjoy_txt = 2131296512;
        public static final int et_search = 2131296515;
        public static final int fav = 2131296520;
        public static final int favBtn = 2131296521;
        public static final int fav_del_Btn = 2131296522;
        public static final int fav_fragment = 2131296523;
        public static final int featured = 2131296524;
        public static final int featured_content = 2131296525;
        public static final int featured_image = 2131296526;
        public static final int file_size = 2131296527;
        public static final int font_change = 2131296540;
        public static final int font_selected = 2131296541;
        public static final int fragment_container = 2131296543;
        public static final int hue_sliderbar = 2131296564;
        public static final int imageView = 2131296573;
        public static final int imageView2 = 2131296574;
        public static final int image_type = 2131296575;
        public static final int image_view = 2131296576;
        public static final int img_pro = 2131296577;
        public static final int img_search = 2131296578;
        public static final int img_vert = 2131296579;
        public static final int info = 2131296583;
        public static final int labels_item = 2131296591;
        public static final int linearLayout = 2131296600;
        public static final int linearLayout2 = 2131296601;
        public static final int linear_ads = 2131296602;
        public static final int linear_progress = 2131296603;
        public static final int linear_themes = 2131296604;
        public static final int lyt_bottom = 2131296610;
        public static final int lyt_parent = 2131296611;
        public static final int lyt_shadow = 2131296612;
        public static final int lyt_tags = 2131296613;
        public static final int main_item = 2131296615;
        public static final int materialButton4 = 2131296620;
        public static final int materialButton5 = 2131296621;
        public static final int materialButton6 = 2131296622;
        public static final int materialButton7 = 2131296623;
        public static final int materialButton8 = 2131296624;
        public static final int materialButton9 = 2131296625;
        public static final int materialTextView3 = 2131296626;
        public static final int materialTextView5 = 2131296627;
        public static final int materialTextView6 = 2131296628;
        public static final int materialTextView7 = 2131296629;
        public static final int materialTextView95 = 2131296630;
        public static final int medium = 2131296654;
        public static final int menu_top_about = 2131296655;
        public static final int menu_top_moreapps = 2131296656;
        public static final int menu_top_rate = 2131296657;
        public static final int menu_top_setting = 2131296658;
        public static final int menu_top_share = 2131296659;
        public static final int nav_view = 2131296697;
        public static final int navigation_dashboard = 2131296704;
        public static final int navigation_featured = 2131296705;
        public static final int navigation_home = 2131296707;
        public static final int navigation_more = 2131296708;
        public static final int navigation_random = 2131296709;
        public static final int navigation_view = 2131296710;
        public static final int no_found = 2131296716;
        public static final int no_found_anim = 2131296717;
        public static final int no_found_walls = 2131296718;
        public static final int parent_view = 2131296742;
        public static final int prem_fun_dialog = 2131296754;
        public static final int premium_btn = 2131296755;
        public static final int premium_btn2 = 2131296756;
        public static final int premium_btn3 = 2131296757;
        public static final int price_life_time = 2131296759;
        public static final int progress = 2131296761;
        public static final int progress_bar = 2131296762;
        public static final int recyclerView = 2131296769;
        public static final int rel_copyright = 2131296771;
        public static final int relativeLayout = 2131296772;
        public static final int relativeLayout3 = 2131296773;
        public static final int relative_cat_bg = 2131296774;
        public static final int relative_layout = 2131296775;
        public static final int remove_ads = 2131296776;
        public static final int remove_ads_lifetime = 2131296777;
        public static final int res_size = 2131296778;
        public static final int rlt_layout = 2131296786;
        public static final int saturation_sliderbar = 2131296791;
        public static final int search_bar = 2131296803;
        public static final int search_box = 2131296805;
        public static final int search_find_image = 2131296809;
        public static final int select_duration = 2131296832;
        public static final int set_default = 2131296835;
        public static final int splash_bg = 2131296857;
        public static final int splash_logo = 2131296858;
        public static final int standard_bottom_sheet = 2131296869;
        public static final int start_autochange = 2131296874;
        public static final int sub1_text = 2131296880;
        public static final int sub2_text = 2131296881;
        public static final int sub_title_toolbar = 2131296882;
        public static final int swiperefreshlayout = 2131296886;
        public static final int switch_theme = 2131296888;
        public static final int switch_to_amoled = 2131296889;
        public static final int switch_to_start_autochange = 2131296890;
        public static final int tab_layout = 2131296892;
        public static final int theme_text_mode = 2131296922;
        public static final int thumbnail = 2131296923;
        public static final int title_toolbar = 2131296928;
        public static final int toolbar = 2131296930;
        public static final int toolbar_layout = 2131296931;
        public static final int tv_version = 2131296943;
        public static final int txt_cache_size = 2131296944;
        public static final int txt_wall_func = 2131296945;
        public static final int unlock_text = 2131296949;
        public static final int unlock_text2 = 2131296950;
        public static final int use_black = 2131296953;
        public static final int viewCount = 2131296955;
        public static final int viewPager = 2131296956;
        public static final int viewpager = 2131296963;
        public static final int wallpaper_name = 2131296966;
        public static final int wallpaper_thumb = 2131296967;
        public static final int wallpapers_card = 2131296968;
        public static final int watch_ads_to_action = 2131296969;

        private id() {
        }
    }

    public static final class font {
        public static final int dotness = 2131230720;
        public static final int helvetica = 2131230721;
        public static final int lato_regular = 2131230722;
        public static final int manrope = 2131230723;
        public static final int titilliumregular = 2131230724;
        public static final int uni_sans_regular = 2131230725;

        private font() {
        }
    }

    public static final class drawable {
        public static final int background = 2131165308;
        public static final int background_end = 2131165309;
        public static final int bg_detail = 2131165310;
        public static final int bg_detail_dark = 2131165311;
        public static final int bg_gradient = 2131165312;
        public static final int bg_gradient_round = 2131165313;
        public static final int bg_gradient_top = 2131165314;
        public static final int brightness = 2131165315;
        public static final int cat_bg = 2131165324;
        public static final int cb_selector = 2131165325;
        public static final int container_bg = 2131165345;
        public static final int container_bg_amoled = 2131165346;
        public static final int container_bg_dark = 2131165347;
        public static final int drawer_prem = 2131165353;
        public static final int gradient_animation = 2131165358;
        public static final int gradient_center = 2131165359;
        public static final int gradient_end = 2131165360;
        public static final int gradient_start = 2131165361;
        public static final int hue = 2131165362;
        public static final int ic_back = 2131165365;
        public static final int ic_back_detail = 2131165366;
        public static final int ic_baseline_about_24 = 2131165367;
        public static final int ic_baseline_arrow_back_24 = 2131165368;
        public static final int ic_baseline_arrow_downward_24 = 2131165369;
        public static final int ic_baseline_category_24 = 2131165370;
        public static final int ic_baseline_close_24 = 2131165371;
        public static final int ic_baseline_exit_to_app_24 = 2131165372;
        public static final int ic_baseline_favorite_border_24 = 2131165373;
        public static final int ic_baseline_favorite_border_white = 2131165374;
        public static final int ic_baseline_filter_24 = 2131165375;
        public static final int ic_baseline_more_vert_24 = 2131165376;
        public static final int ic_baseline_rate_review_24 = 2131165377;
        public static final int ic_baseline_request_submit_24 = 2131165378;
        public static final int ic_baseline_settings_24 = 2131165379;
        public static final int ic_baseline_share_24 = 2131165380;
        public static final int ic_baseline_star_24 = 2131165381;
        public static final int ic_category = 2131165382;
        public static final int ic_chocolate_bar = 2131165383;
        public static final int ic_coffee_cup = 2131165386;
        public static final int ic_delete_24dp = 2131165387;
        public static final int ic_dinner = 2131165388;
        public static final int ic_download = 2131165389;
        public static final int ic_drawer_donate = 2131165390;
        public static final int ic_edit = 2131165391;
        public static final int ic_favorite_vd_theme_24px = 2131165392;
        public static final int ic_featured = 2131165393;
        public static final int ic_file_download = 2131165394;
        public static final int ic_info_black_24dp = 2131165395;
        public static final int ic_launcher_background = 2131165397;
        public static final int ic_launcher_foreground = 2131165398;
        public static final int ic_menu = 2131165402;
        public static final int ic_nav_more = 2131165407;
        public static final int ic_pizza = 2131165409;
        public static final int ic_premium = 2131165410;
        public static final int ic_pro = 2131165411;
        public static final int ic_random = 2131165412;
        public static final int ic_recent = 2131165413;
        public static final int ic_right = 2131165414;
        public static final int ic_search_vd_theme_24px = 2131165416;
        public static final int ic_search_wall = 2131165417;
        public static final int ic_set_wallpaper = 2131165418;
        public static final int ic_share = 2131165419;
        public static final int ic_shuffle_black_24dp = 2131165420;
        public static final int ic_view = 2131165421;
        public static final int iv_favorite_vd_theme_light = 2131165422;
        public static final int loading_shape = 2131165423;
        public static final int logo = 2131165424;
        public static final int one_purchase = 2131165496;
        public static final int refresh_arrow = 2131165498;
        public static final int ripple_eff = 2131165499;
        public static final int saturation = 2131165500;
        public static final int subscribe_bg = 2131165501;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int cat_card_demo_min_height = 2131099735;
        public static final int mtrl_ads_spacing_left_right = 2131100206;
        public static final int mtrl_card_dragged_z = 2131100295;
        public static final int spacing_large = 2131100426;
        public static final int spacing_middle = 2131100427;
        public static final int spacing_mlarge = 2131100428;
        public static final int spacing_small = 2131100429;
        public static final int spacing_xxlarge = 2131100430;
        public static final int spacing_xxlarge_setting = 2131100431;
        public static final int spacing_xxxlarge = 2131100432;

        private dimen() {
        }
    }

    public static final class color {
        public static final int ic_launcher_background = 2131034234;
        public static final int md_theme_dark_background = 2131034776;
        public static final int md_theme_dark_error = 2131034777;
        public static final int md_theme_dark_errorContainer = 2131034778;
        public static final int md_theme_dark_inverseOnSurface = 2131034779;
        public static final int md_theme_dark_inversePrimary = 2131034780;
        public static final int md_theme_dark_inverseSurface = 2131034781;
        public static final int md_theme_dark_onBackground = 2131034782;
        public static final int md_theme_dark_onError = 2131034783;
        public static final int md_theme_dark_onErrorContainer = 2131034784;
        public static final int md_theme_dark_onPrimary = 2131034785;
        public static final int md_theme_dark_onPrimaryContainer = 2131034786;
        public static final int md_theme_dark_onSecondary = 2131034787;
        public static final int md_theme_dark_onSecondaryContainer = 2131034788;
        public static final int md_theme_dark_onSurface = 2131034789;
        public static final int md_theme_dark_onSurfaceVariant = 2131034790;
        public static final int md_theme_dark_onTertiary = 2131034791;
        public static final int md_theme_dark_onTertiaryContainer = 2131034792;
        public static final int md_theme_dark_outline = 2131034793;
        public static final int md_theme_dark_primary = 2131034794;
        public static final int md_theme_dark_primaryContainer = 2131034795;
        public static final int md_theme_dark_secondary = 2131034796;
        public static final int md_theme_dark_secondaryContainer = 2131034797;
        public static final int md_theme_dark_shadow = 2131034798;
        public static final int md_theme_dark_surface = 2131034799;
        public static final int md_theme_dark_surfaceTint = 2131034800;
        public static final int md_theme_dark_surfaceTintColor = 2131034801;
        public static final int md_theme_dark_surfaceVariant = 2131034802;
        public static final int md_theme_dark_tertiary = 2131034803;
        public static final int md_theme_dark_tertiaryContainer = 2131034804;
        public static final int md_theme_light_background = 2131034805;
        public static final int md_theme_light_error = 2131034806;
        public static final int md_theme_light_errorContainer = 2131034807;
        public static final int md_theme_light_inverseOnSurface = 2131034808;
        public static final int md_theme_light_inversePrimary = 2131034809;
        public static final int md_theme_light_inverseSurface = 2131034810;
        public static final int md_theme_light_onBackground = 2131034811;
        public static final int md_theme_light_onError = 2131034812;
        public static final int md_theme_light_onErrorContainer = 2131034813;
        public static final int md_theme_light_onPrimary = 2131034814;
        public static final int md_theme_light_onPrimaryContainer = 2131034815;
        public static final int md_theme_light_onSecondary = 2131034816;
        public static final int md_theme_light_onSecondaryContainer = 2131034817;
        public static final int md_theme_light_onSurface = 2131034818;
        public static final int md_theme_light_onSurfaceVariant = 2131034819;
        public static final int md_theme_light_onTertiary = 2131034820;
        public static final int md_theme_light_onTertiaryContainer = 2131034821;
        public static final int md_theme_light_outline = 2131034822;
        public static final int md_theme_light_primary = 2131034823;
        public static final int md_theme_light_primaryContainer = 2131034824;
        public static final int md_theme_light_secondary = 2131034825;
        public static final int md_theme_light_secondaryContainer = 2131034826;
        public static final int md_theme_light_shadow = 2131034827;
        public static final int md_theme_light_surface = 2131034828;
        public static final int md_theme_light_surfaceTint = 2131034829;
        public static final int md_theme_light_surfaceTintColor = 2131034830;
        public static final int md_theme_light_surfaceVariant = 2131034831;
        public static final int md_theme_light_tertiary = 2131034832;
        public static final int md_theme_light_tertiaryContainer = 2131034833;
        public static final int ripple_color = 2131034904;
        public static final int seed = 2131034911;

        private color() {
        }
    }

    public static final class attr {
        public static final int catalogToolbarStyle = 2130772139;
        public static final int catalogToolbarWithCloseButtonStyle = 2130772140;
        public static final int colorColor15 = 2130772217;
        public static final int colorColor15Container = 2130772218;
        public static final int colorOnColor15 = 2130772226;
        public static final int colorOnColor15Container = 2130772227;
        public static final int harmonizeColor15 = 2130772515;
        public static final int textInputSignInStyle = 2130773188;

        private attr() {
        }
    }

    public static final class anim {
        public static final int collapse_out_bottom = 2130903064;
        public static final int expand_in_bottom = 2130903069;
        public static final int expand_out_bottom = 2130903070;
        public static final int slide_in_left = 2130903091;
        public static final int slide_in_right = 2130903092;
        public static final int slide_in_top = 2130903093;
        public static final int slide_out_bottom = 2130903094;
        public static final int slide_out_left = 2130903095;
        public static final int slide_out_right = 2130903096;
        public static final int stay = 2130903097;

        private anim() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132148225;

        private xml() {
        }
    }
}
