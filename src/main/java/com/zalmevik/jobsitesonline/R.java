package com.zalmevik.jobsitesonline;

public final class R {

    public static final class anim {
        public static final int slide_in_bottom = 2130772008;
        public static final int slide_in_left = 2130772009;
        public static final int slide_in_right = 2130772010;
        public static final int slide_in_top = 2130772011;
        public static final int slide_out_bottom = 2130772012;
        public static final int slide_out_left = 2130772013;
        public static final int slide_out_right = 2130772014;
        public static final int slide_out_top = 2130772015;

        private anim() {
        }
    }

    public static final class array {
        public static final int Categories = 2130903040;
        public static final int com_google_android_gms_fonts_certs = 2130903043;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903044;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903045;
        public static final int level = 2130903046;
        public static final int preloaded_fonts = 2130903047;

        private array() {
        }
    }

    public static final class color {
        public static final int actionBarBackgroundColor = 2131099675;
        public static final int backgroundColor = 2131099710;
        public static final int black = 2131099715;
        public static final int blue = 2131099716;
        public static final int bottomNavBackground = 2131099717;
        public static final int bottomNavCheckedItemColor = 2131099718;
        public static final int bottomNavItemColor = 2131099719;
        public static final int bottom_nav_view_item_color = 2131099720;
        public static final int cardBackgroundColor = 2131099733;
        public static final int cardDescriptionColor = 2131099734;
        public static final int cardTitleColor = 2131099735;
        public static final int colorOnPrimary = 2131099740;
        public static final int colorPrimary = 2131099741;
        public static final int colorPrimaryVariant = 2131099742;
        public static final int dark = 2131099754;
        public static final int darkGray = 2131099755;
        public static final int darker = 2131099756;
        public static final int detailDesTextColor = 2131099795;
        public static final int detailTextColor = 2131099796;
        public static final int dialog_color1 = 2131099797;
        public static final int dialog_color2 = 2131099798;
        public static final int drawer_menu_background = 2131099813;
        public static final int drawer_menu_text = 2131099814;
        public static final int end_color = 2131099815;
        public static final int iconColorMenu = 2131099822;
        public static final int lightGray = 2131099823;
        public static final int mediumGray = 2131100255;
        public static final int placeholderColor = 2131100313;
        public static final int purple_200 = 2131100322;
        public static final int purple_500 = 2131100323;
        public static final int purple_700 = 2131100324;
        public static final int searchBackgroundColor = 2131100327;
        public static final int searchIconsColor = 2131100328;
        public static final int searchStrokeColor = 2131100329;
        public static final int searchTextColor = 2131100330;
        public static final int smallTextColor = 2131100335;
        public static final int start_color = 2131100336;
        public static final int statusBarColor = 2131100337;
        public static final int strokeColor = 2131100338;
        public static final int teal_200 = 2131100346;
        public static final int teal_700 = 2131100347;
        public static final int textColor = 2131100348;
        public static final int white = 2131100351;
        public static final int yellow = 2131100380;

        private color() {
        }
    }

    public static final class drawable {
        public static final int blur_background = 2131230981;
        public static final int button_background = 2131230990;
        public static final int five_star = 2131231018;
        public static final int four_star = 2131231019;
        public static final int gradient = 2131231022;
        public static final int gradient_nav = 2131231023;
        public static final int gradient_overlay = 2131231024;
        public static final int ic_baseline_bookmark = 2131231025;
        public static final int ic_calendar = 2131231026;
        public static final int ic_dark_mode = 2131231028;
        public static final int ic_description = 2131231029;
        public static final int ic_developer = 2131231030;
        public static final int ic_error = 2131231031;
        public static final int ic_feedback = 2131231032;
        public static final int ic_home = 2131231033;
        public static final int ic_info = 2131231034;
        public static final int ic_info_blue = 2131231035;
        public static final int ic_launcher_background = 2131231037;
        public static final int ic_launcher_foreground = 2131231038;
        public static final int ic_no_data = 2131231047;
        public static final int ic_privacy_policy = 2131231048;
        public static final int ic_sad = 2131231049;
        public static final int ic_save_outlined = 2131231050;
        public static final int ic_search = 2131231051;
        public static final int ic_share = 2131231052;
        public static final int ic_star = 2131231053;
        public static final int ic_store = 2131231054;
        public static final int ic_update = 2131231055;
        public static final int ic_wifi_off = 2131231056;
        public static final int icons_bookmark = 2131231057;
        public static final int icons_remove_bookmark = 2131231058;
        public static final int ics_time = 2131231059;
        public static final int item_background = 2131231060;
        public static final int item_background_update = 2131231061;
        public static final int loading_progressbar = 2131231062;
        public static final int logo_app_splash = 2131231063;
        public static final int one_star = 2131231133;
        public static final int radius_corner = 2131231135;
        public static final int radius_corner_100 = 2131231136;
        public static final int radius_corner_top = 2131231137;
        public static final int round_back_blue_10 = 2131231138;
        public static final int round_back_brown_6 = 2131231139;
        public static final int rounded_back_while_stroke_1000 = 2131231140;
        public static final int rounded_back_white_1000 = 2131231141;
        public static final int tab_indicator = 2131231142;
        public static final int tablayout_background = 2131231143;
        public static final int three_star = 2131231146;
        public static final int two_star = 2131231149;

        private drawable() {
        }
    }

    public static final class font {
        public static final int alata = 2131296256;
        public static final int cairo_semibold = 2131296257;

        private font() {
        }
    }

    public static final class id {
        public static final int aboutFragment = 2131361806;
        public static final int action_categoriesFragment_to_detailsFragment = 2131361851;
        public static final int action_favJobFragment_to_detailsJobFragment = 2131361855;
        public static final int action_global_aboutFragment = 2131361856;
        public static final int action_global_findJobFragment = 2131361857;
        public static final int action_global_termsFragment = 2131361858;
        public static final int action_homeFragment_to_categoriesFragment = 2131361859;
        public static final int action_homeFragment_to_detailsFragment = 2131361860;
        public static final int action_homeFragment_to_detailsJobFragment = 2131361861;
        public static final int action_homeFragment_to_detailsTopicFragment = 2131361862;
        public static final int action_homeFragment_to_searchFragment = 2131361863;
        public static final int action_homeFragment_to_topicsFragment = 2131361864;
        public static final int action_searchFragment_to_detailsJobFragment = 2131361871;
        public static final int action_topicsFragment_to_detailsTopicFragment = 2131361874;
        public static final int app_name_nav_header = 2131361946;
        public static final int banner_container = 2131361977;
        public static final int blur_switch = 2131361989;
        public static final int bottom_nav = 2131361993;
        public static final int button = 2131362004;
        public static final int button_retry = 2131362006;
        public static final int button_search = 2131362007;
        public static final int cardView = 2131362012;
        public static final int cardview = 2131362013;
        public static final int categoriesFragment = 2131362015;
        public static final int constraintLayout = 2131362038;
        public static final int copyrightTextView = 2131362047;
        public static final int deleteAll_favorite_recipes_menu = 2131362062;
        public static final int detail_menu_help_id = 2131362071;
        public static final int detail_menu_share_id = 2131362072;
        public static final int detailsFragment = 2131362073;
        public static final int detailsJobFragment = 2131362074;
        public static final int detailsTopicFragment = 2131362075;
        public static final int drawer_layout = 2131362112;
        public static final int drawer_switch_toggle = 2131362113;
        public static final int end = 2131362123;
        public static final int error_imageView = 2131362127;
        public static final int error_textView = 2131362128;
        public static final int favJobFragment = 2131362140;
        public static final int fav_recyclerView = 2131362141;
        public static final int findJobFragment = 2131362148;
        public static final int frameLayout = 2131362162;
        public static final int gradient_overlay = 2131362173;
        public static final int homeFragment = 2131362185;
        public static final int imageRating = 2131362198;
        public static final int imageView = 2131362199;
        public static final int imageView2 = 2131362200;
        public static final int imageView3 = 2131362201;
        public static final int imageView4 = 2131362202;
        public static final int imageView5 = 2131362203;
        public static final int image_view = 2131362205;
        public static final int iv_category = 2131362221;
        public static final int iv_job = 2131362222;
        public static final int iv_job_detail = 2131362223;
        public static final int iv_topic = 2131362224;
        public static final int iv_topic_detail = 2131362225;
        public static final int iv_topic_home = 2131362226;
        public static final int later_btn = 2131362230;
        public static final int layout1 = 2131362232;
        public static final int layout2 = 2131362233;
        public static final int layout3 = 2131362234;
        public static final int layout4 = 2131362235;
        public static final int layout_Native_item = 2131362236;
        public static final int layout_home_fragment = 2131362237;
        public static final int layout_id = 2131362238;
        public static final int layout_id_topic = 2131362239;
        public static final int layout_job_detail_id = 2131362240;
        public static final int linearLayout = 2131362251;
        public static final int linearLayout_id_single_item = 2131362252;
        public static final int logoImageView = 2131362258;
        public static final int motionLayout = 2131362297;
        public static final int nativeLayout = 2131362326;
        public static final int native_ad_layout_template_recycleView = 2131362327;
        public static final int nav_about = 2131362331;
        public static final int nav_feedback = 2131362333;
        public static final int nav_find_job = 2131362334;
        public static final int nav_graph = 2131362335;
        public static final int nav_host_fragment_main = 2131362337;
        public static final int nav_more_app = 2131362338;
        public static final int nav_privacy = 2131362339;
        public static final int nav_rate = 2131362340;
        public static final int nav_share = 2131362341;
        public static final int nav_update_app = 2131362342;
        public static final int nav_view = 2131362343;
        public static final int no_data_imageView = 2131362357;
        public static final int no_data_textView = 2131362358;
        public static final int number_stars = 2131362365;
        public static final int ok_button = 2131362367;
        public static final int progress_bar = 2131362399;
        public static final int progress_bar_terms = 2131362400;
        public static final int rate_now_btn = 2131362405;
        public static final int rating_bar_id = 2131362407;
        public static final int recycle_view_category = 2131362412;
        public static final int recycle_view_home_horizontal = 2131362413;
        public static final int recycle_view_home_recent_job = 2131362414;
        public static final int recycle_view_home_topic = 2131362415;
        public static final int recycler_view = 2131362416;
        public static final int relativeLayout = 2131362417;
        public static final int row_background = 2131362435;
        public static final int sNative_detail_applovin = 2131362438;
        public static final int save_to_favorites_menu = 2131362441;
        public static final int scrollView2 = 2131362449;
        public static final int searchFragment = 2131362452;
        public static final int search_view = 2131362462;
        public static final int settingsFragment = 2131362467;
        public static final int shimmer_frame_layout_id = 2131362470;
        public static final int spinner_categories = 2131362492;
        public static final int spinner_level = 2131362493;
        public static final int start = 2131362508;
        public static final int tabLayout = 2131362521;
        public static final int termsAndConditions = 2131362538;
        public static final int termsFragment = 2131362539;
        public static final int textView = 2131362547;
        public static final int textView2 = 2131362548;
        public static final int textView3 = 2131362549;
        public static final int textView4 = 2131362550;
        public static final int textView5 = 2131362551;
        public static final int text_view_error = 2131362556;
        public static final int titleTextView = 2131362569;
        public static final int toolbar = 2131362573;
        public static final int topicsFragment = 2131362577;
        public static final int tv_companies = 2131362589;
        public static final int tv_detail = 2131362590;
        public static final int tv_equipment_needed = 2131362591;
        public static final int tv_introduction = 2131362592;
        public static final int tv_job_detail = 2131362593;
        public static final int tv_job_money = 2131362594;
        public static final int tv_job_title = 2131362595;
        public static final int tv_job_title_details = 2131362596;
        public static final int tv_loading_id = 2131362597;
        public static final int tv_money = 2131362598;
        public static final int tv_topic_date = 2131362599;
        public static final int tv_topic_date_home = 2131362600;
        public static final int tv_topic_detail = 2131362601;
        public static final int tv_topic_detail_date = 2131362602;
        public static final int tv_topic_detail_time_read = 2131362603;
        public static final int tv_topic_title = 2131362604;
        public static final int tv_topic_title_details = 2131362605;
        public static final int tv_topic_title_home = 2131362606;
        public static final int tv_topics_time_read = 2131362607;
        public static final int tv_topics_time_read_home = 2131362608;
        public static final int tv_view_more_categories = 2131362609;
        public static final int tv_view_more_jobs = 2131362610;
        public static final int tv_view_more_topics = 2131362611;
        public static final int view = 2131362627;
        public static final int view2 = 2131362628;
        public static final int view3 = 2131362629;
        public static final int view4 = 2131362630;
        public static final int view5 = 2131362631;
        public static final int view6 = 2131362632;
        public static final int view7 = 2131362633;
        public static final int view8 = 2131362634;
        public static final int view9 = 2131362635;
        public static final int viewPager = 2131362636;
        public static final int viewPager_id = 2131362637;
        public static final int view_all_id = 2131362638;
        public static final int view_center_id = 2131362639;
        public static final int webView = 2131362649;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_splash_screen = 2131558429;
        public static final int categories_item = 2131558450;
        public static final int fragment_about = 2131558469;
        public static final int fragment_categories = 2131558470;
        public static final int fragment_details = 2131558471;
        public static final int fragment_fav_job = 2131558472;
        public static final int fragment_find_job = 2131558473;
        public static final int fragment_home = 2131558474;
        public static final int fragment_job_details = 2131558475;
        public static final int fragment_search = 2131558476;
        public static final int fragment_terms = 2131558477;
        public static final int fragment_topic_details = 2131558478;
        public static final int fragment_topics = 2131558479;
        public static final int fragment_view_pager = 2131558480;
        public static final int item_fav_job = 2131558481;
        public static final int item_job = 2131558482;
        public static final int item_job_applovin = 2131558483;
        public static final int item_page = 2131558484;
        public static final int job_load_state_footer = 2131558485;
        public static final int loading_diyalog = 2131558486;
        public static final int nav_header = 2131558553;
        public static final int not_found_diyalog = 2131558554;
        public static final int placeholder_row_category_flayout = 2131558561;
        public static final int placeholder_row_category_layout = 2131558562;
        public static final int placeholder_row_job_layout = 2131558563;
        public static final int placeholder_row_text = 2131558564;
        public static final int placeholder_row_topic_layout = 2131558565;
        public static final int rate_us_dialog_layout = 2131558566;
        public static final int recently_posted_item = 2131558567;
        public static final int recommended_item = 2131558568;
        public static final int recommended_item_applovin = 2131558569;
        public static final int switch_item = 2131558575;
        public static final int topic_item = 2131558576;
        public static final int topic_item_applovin = 2131558577;
        public static final int topic_item_home = 2131558578;
        public static final int update_diyalog = 2131558579;

        private layout() {
        }
    }

    public static final class menu {
        public static final int detail_menu = 2131689473;
        public static final int drawer_bottom_nav_menu = 2131689474;
        public static final int nav_draw_menu = 2131689476;
        public static final int options_menu = 2131689477;
        public static final int saved_job_menu = 2131689478;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_rounded = 2131755009;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131820544;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int connection_error = 2131951619;
        public static final int empty_box = 2131951620;
        public static final int loading = 2131951621;
        public static final int no_internet = 2131951622;
        public static final int not_found = 2131951623;
        public static final int rocket = 2131951625;
        public static final int show_hide = 2131951626;

        private raw() {
        }
    }

    public static final class string {
        public static final int Merc_applovin = 2132017152;
        public static final int Sdk_key_applovin = 2132017153;
        public static final int about_text = 2132017181;
        public static final int app_name = 2132017237;
        public static final int app_version_nav_head = 2132017238;
        public static final int banner_applovin = 2132017270;
        public static final int banner_applovin2 = 2132017271;
        public static final int banner_applovin3 = 2132017272;
        public static final int check_you_connection = 2132017282;
        public static final int choose_theme_text = 2132017283;
        public static final int continue_reading = 2132017303;
        public static final int copyright_c_about = 2132017305;
        public static final int delete_all = 2132017306;
        public static final int delivery = 2132017307;
        public static final int developer_email = 2132017308;
        public static final int feedback_email = 2132017317;
        public static final int food = 2132017318;
        public static final int hello_blank_fragment = 2132017319;
        public static final int info_text_single_item = 2132017322;
        public static final int inters_applovin = 2132017323;
        public static final int inters_applovin2 = 2132017324;
        public static final int inters_applovin3 = 2132017325;
        public static final int like = 2132017327;
        public static final int lorem = 2132017328;
        public static final int may_be_later_btn = 2132017360;
        public static final int native_applovin = 2132017417;
        public static final int native_small_applovin = 2132017421;
        public static final int no_data = 2132017424;
        public static final int nofound_string = 2132017425;
        public static final int ok = 2132017433;
        public static final int oops = 2132017434;
        public static final int payment = 2132017440;
        public static final int rate_now = 2132017441;
        public static final int rating_message = 2132017442;
        public static final int save_to_favorites = 2132017450;
        public static final int screen1_text = 2132017451;
        public static final int screen1_title = 2132017452;
        public static final int screen2_text = 2132017453;
        public static final int screen2_title = 2132017454;
        public static final int screen3_text = 2132017455;
        public static final int screen3_title = 2132017456;
        public static final int share_message = 2132017458;
        public static final int store_developer = 2132017460;
        public static final int update_message = 2132017461;
        public static final int website = 2132017463;

        private string() {
        }
    }

    public static final class style {
        public static final int CustomBottomNavigationViewStyle = 2132082994;
        public static final int MyRatingBarTheme = 2132083022;
        public static final int MyTheme_PopupOverlay = 2132083023;
        public static final int Theme_OnlineJob2022Kotlin = 2132083319;
        public static final int ToolbarTheme = 2132083427;

        private style() {
        }
    }

    public static final class xml {
        public static final int activity_splash_scene = 2132213760;
        public static final int backup_rules = 2132213761;
        public static final int data_extraction_rules = 2132213762;
        public static final int fragment_details_xml_linearlayout_scene = 2132213763;
        public static final int fragment_job_details_xml_layout_job_detail_id_scene = 2132213764;
        public static final int fragment_topic_details_xml_constraintlayout_scene = 2132213765;

        private xml() {
        }
    }

    private R() {
    }
}
