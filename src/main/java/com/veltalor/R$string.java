/*
 * Holds a flat table of named int identifiers, one public static final field per name, with no
 * methods and no mutable state. Other code reads a field by name and uses its number as a lookup
 * key; this class does not hold whatever the number identifies. The names run in ASCII order,
 * where an uppercase letter and then an underscore sort before lowercase letters, and the values
 * rise as the names go down. As a result no two fields share a value, even where two names differ
 * only by a trailing underscore or by letter case.
 */
package com.veltalor;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * a default one. An instance would carry no state, because every member is static. Each field is a
 * constant variable in the Java sense, so any class that names one takes its value when that class
 * is built. Changing a number here therefore reaches other classes only when they are rebuilt as
 * well.
 */
public final class R$string {
    /**
     * Java identifiers cannot begin with a digit, so the leading underscore on these first four
     * names is what makes them legal. Under ASCII order the underscore also sorts them ahead of
     * every name that starts with a letter, which is why they hold the lowest values, 0x7f100000
     * to 0x7f100003.
     */
    public static final int _1_3=0x7f100000;
    public static final int _3_more=0x7f100001;
    public static final int _6_1=0x7f100002;
    /**
     * This field is separate from text_comment_reply further down. This one is 0x7f100003 and that
     * one is 0x7f10022d, so passing one where the other is expected silently looks up a different
     * entry.
     */
    public static final int _text_comment_reply=0x7f100003;
    /**
     * This block of 27 names sharing one prefix runs without a break from 0x7f100004 to
     * 0x7f10001e. That is the same count as its lines: 0x1e minus 0x04 plus one equals 27.
     */
    public static final int abc_action_bar_home_description=0x7f100004;
    public static final int abc_action_bar_up_description=0x7f100005;
    public static final int abc_action_menu_overflow_description=0x7f100006;
    public static final int abc_action_mode_done=0x7f100007;
    public static final int abc_activity_chooser_view_see_all=0x7f100008;
    public static final int abc_activitychooserview_choose_application=0x7f100009;
    public static final int abc_capital_off=0x7f10000a;
    public static final int abc_capital_on=0x7f10000b;
    public static final int abc_menu_alt_shortcut_label=0x7f10000c;
    public static final int abc_menu_ctrl_shortcut_label=0x7f10000d;
    public static final int abc_menu_delete_shortcut_label=0x7f10000e;
    public static final int abc_menu_enter_shortcut_label=0x7f10000f;
    public static final int abc_menu_function_shortcut_label=0x7f100010;
    public static final int abc_menu_meta_shortcut_label=0x7f100011;
    public static final int abc_menu_shift_shortcut_label=0x7f100012;
    public static final int abc_menu_space_shortcut_label=0x7f100013;
    public static final int abc_menu_sym_shortcut_label=0x7f100014;
    public static final int abc_prepend_shortcut_label=0x7f100015;
    public static final int abc_search_hint=0x7f100016;
    public static final int abc_searchview_description_clear=0x7f100017;
    public static final int abc_searchview_description_query=0x7f100018;
    public static final int abc_searchview_description_search=0x7f100019;
    public static final int abc_searchview_description_submit=0x7f10001a;
    public static final int abc_searchview_description_voice=0x7f10001b;
    public static final int abc_shareactionprovider_share_with=0x7f10001c;
    public static final int abc_shareactionprovider_share_with_application=0x7f10001d;
    public static final int abc_toolbar_collapse_description=0x7f10001e;
    /**
     * From here the prefix-free names begin. Because placement is alphabetical, a name's value
     * depends on every name that sorts ahead of it, not on when the name was added.
     */
    public static final int about=0x7f10001f;
    public static final int activity_class_list=0x7f100020;
    public static final int activity_live=0x7f100021;
    public static final int ad_loading=0x7f100022;
    public static final int add_words=0x7f100023;
    public static final int advanced_course=0x7f100024;
    /**
     * The names sharing this prefix run from 0x7f100025 to 0x7f100035 with no gap, 17 values for
     * 17 fields.
     */
    public static final int agentweb_camera=0x7f100025;
    public static final int agentweb_cancel=0x7f100026;
    public static final int agentweb_click_open=0x7f100027;
    public static final int agentweb_coming_soon_download=0x7f100028;
    public static final int agentweb_current_downloading_progress=0x7f100029;
    public static final int agentweb_download=0x7f10002a;
    public static final int agentweb_download_fail=0x7f10002b;
    public static final int agentweb_download_task_has_been_exist=0x7f10002c;
    public static final int agentweb_file_chooser=0x7f10002d;
    public static final int agentweb_file_download=0x7f10002e;
    public static final int agentweb_honeycomblow=0x7f10002f;
    public static final int agentweb_leave=0x7f100030;
    public static final int agentweb_leave_app_and_go_other_page=0x7f100031;
    public static final int agentweb_loading=0x7f100032;
    public static final int agentweb_max_file_length_limit=0x7f100033;
    public static final int agentweb_tips=0x7f100034;
    public static final int agentweb_trickter=0x7f100035;
    /**
     * The trailing digit is part of the name as it stands, and no field without it exists here. A
     * reference must spell it exactly as agree1.
     */
    public static final int agree1=0x7f100036;
    public static final int album_name_all=0x7f100037;
    public static final int all=0x7f100038;
    public static final int all_course=0x7f100039;
    public static final int all_replys=0x7f10003a;
    public static final int all_student=0x7f10003b;
    public static final int all_video=0x7f10003c;
    public static final int alread_add_book=0x7f10003d;
    public static final int already_follow=0x7f10003e;
    public static final int and=0x7f10003f;
    public static final int annual_fee=0x7f100040;
    public static final int answer_right=0x7f100041;
    public static final int answer_wrong=0x7f100042;
    /**
     * app_name here (0x7f100043) and appname two lines down (0x7f100045) are distinct fields with
     * distinct values. The one in between sorts there because in ASCII an underscore comes before
     * the letter p.
     */
    public static final int app_name=0x7f100043;
    public static final int appbar_scrolling_view_behavior=0x7f100044;
    public static final int appname=0x7f100045;
    public static final int article_list=0x7f100046;
    public static final int as_monthly_service=0x7f100047;
    public static final int as_season_service=0x7f100048;
    public static final int as_year_service=0x7f100049;
    public static final int ask_questions=0x7f10004a;
    public static final int ask_questions_confirm=0x7f10004b;
    public static final int ask_questions_confirm_picture_uploading=0x7f10004c;
    public static final int ask_questions_confirm_success=0x7f10004d;
    public static final int ask_questions_enter=0x7f10004e;
    public static final int ask_questions_enter_tip=0x7f10004f;
    public static final int ask_questions_tip=0x7f100050;
    public static final int attendance=0x7f100051;
    public static final int audio=0x7f100052;
    public static final int balance=0x7f100053;
    public static final int battery_pack=0x7f100054;
    public static final int bingsuccess=0x7f100055;
    public static final int birth=0x7f100056;
    public static final int booking_success=0x7f100057;
    public static final int bottom_sheet_behavior=0x7f100058;
    public static final int brvah_app_name=0x7f100059;
    public static final int brvah_load_end=0x7f10005a;
    public static final int brvah_load_failed=0x7f10005b;
    public static final int brvah_loading=0x7f10005c;
    public static final int button_apply=0x7f10005d;
    public static final int button_apply_default=0x7f10005e;
    public static final int button_back=0x7f10005f;
    public static final int button_ok=0x7f100060;
    public static final int button_original=0x7f100061;
    public static final int button_preview=0x7f100062;
    public static final int button_sure=0x7f100063;
    public static final int button_sure_default=0x7f100064;
    /**
     * buy and buy_ differ only by the trailing underscore, yet they hold different values,
     * 0x7f100065 and 0x7f100066. Either spelling compiles, so a mistyped reference is not caught
     * by the compiler; it just points at the other entry.
     */
    public static final int buy=0x7f100065;
    public static final int buy_=0x7f100066;
    public static final int buy_complete=0x7f100067;
    public static final int buy_price=0x7f100068;
    public static final int by_name_to_teacher=0x7f100069;
    public static final int calcel_follow=0x7f10006a;
    public static final int cancel=0x7f10006b;
    public static final int challenge_fail=0x7f10006c;
    public static final int change_teacher=0x7f10006d;
    public static final int character_counter_content_description=0x7f10006e;
    public static final int character_counter_pattern=0x7f10006f;
    public static final int choice_words_fill=0x7f100070;
    public static final int class_address=0x7f100071;
    public static final int class_before=0x7f100072;
    public static final int class_desc=0x7f100073;
    public static final int class_finish=0x7f100074;
    public static final int class_tool=0x7f100075;
    public static final int class_url=0x7f100076;
    public static final int class_user_list=0x7f100077;
    public static final int class_way=0x7f100078;
    public static final int classmate_visible=0x7f100079;
    public static final int clear_cache=0x7f10007a;
    public static final int close=0x7f10007b;
    /**
     * The names with this prefix run from 0x7f10007c up to 0x7f10008a. The next field, two lines
     * below, holds 0x7f10008c, so the number 0x7f10008b belongs to no field here. IDs therefore
     * cannot safely be computed by adding an offset to a neighbour: 0x7f10008a plus one matches
     * nothing in this class.
     */
    public static final int com_facebook_device_auth_instructions=0x7f10007c;
    public static final int com_facebook_image_download_unknown_error=0x7f10007d;
    public static final int com_facebook_internet_permission_error_message=0x7f10007e;
    public static final int com_facebook_internet_permission_error_title=0x7f10007f;
    public static final int com_facebook_like_button_liked=0x7f100080;
    public static final int com_facebook_like_button_not_liked=0x7f100081;
    public static final int com_facebook_loading=0x7f100082;
    public static final int com_facebook_loginview_cancel_action=0x7f100083;
    public static final int com_facebook_loginview_log_in_button=0x7f100084;
    public static final int com_facebook_loginview_log_in_button_continue=0x7f100085;
    public static final int com_facebook_loginview_log_in_button_long=0x7f100086;
    public static final int com_facebook_loginview_log_out_action=0x7f100087;
    public static final int com_facebook_loginview_log_out_button=0x7f100088;
    public static final int com_facebook_loginview_logged_in_as=0x7f100089;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f10008a;
    /**
     * This field resumes the sequence at 0x7f10008c, after the skipped number. From here the
     * prefix continues up to 0x7f100093.
     */
    public static final int com_facebook_send_button_text=0x7f10008c;
    public static final int com_facebook_share_button_text=0x7f10008d;
    public static final int com_facebook_smart_device_instructions=0x7f10008e;
    public static final int com_facebook_smart_device_instructions_or=0x7f10008f;
    public static final int com_facebook_smart_login_confirmation_cancel=0x7f100090;
    public static final int com_facebook_smart_login_confirmation_continue_as=0x7f100091;
    public static final int com_facebook_smart_login_confirmation_title=0x7f100092;
    public static final int com_facebook_tooltip_default=0x7f100093;
    public static final int combined_pirce=0x7f100094;
    public static final int comment_success=0x7f100095;
    /**
     * These 15 names with one shared prefix take the consecutive values 0x7f100096 through
     * 0x7f1000a4.
     */
    public static final int common_google_play_services_enable_button=0x7f100096;
    public static final int common_google_play_services_enable_text=0x7f100097;
    public static final int common_google_play_services_enable_title=0x7f100098;
    public static final int common_google_play_services_install_button=0x7f100099;
    public static final int common_google_play_services_install_text=0x7f10009a;
    public static final int common_google_play_services_install_title=0x7f10009b;
    public static final int common_google_play_services_notification_channel_name=0x7f10009c;
    public static final int common_google_play_services_notification_ticker=0x7f10009d;
    public static final int common_google_play_services_unknown_issue=0x7f10009e;
    public static final int common_google_play_services_unsupported_text=0x7f10009f;
    public static final int common_google_play_services_update_button=0x7f1000a0;
    public static final int common_google_play_services_update_text=0x7f1000a1;
    public static final int common_google_play_services_update_title=0x7f1000a2;
    public static final int common_google_play_services_updating_text=0x7f1000a3;
    public static final int common_google_play_services_wear_update_text=0x7f1000a4;
    public static final int common_open_on_phone=0x7f1000a5;
    public static final int common_signin_button_text=0x7f1000a6;
    public static final int common_signin_button_text_long=0x7f1000a7;
    public static final int community=0x7f1000a8;
    public static final int community_dynamic=0x7f1000a9;
    public static final int confirm_account=0x7f1000aa;
    public static final int confirm_code=0x7f1000ab;
    public static final int confirm_label=0x7f1000ac;
    public static final int congratulation_member=0x7f1000ad;
    public static final int content=0x7f1000ae;
    public static final int content_null=0x7f1000af;
    public static final int controunty=0x7f1000b0;
    public static final int correct=0x7f1000b1;
    public static final int country=0x7f1000b2;
    public static final int course=0x7f1000b3;
    public static final int course_advisory=0x7f1000b4;
    public static final int course_center=0x7f1000b5;
    public static final int course_detail=0x7f1000b6;
    public static final int course_ing=0x7f1000b7;
    public static final int course_intro=0x7f1000b8;
    public static final int course_introduc=0x7f1000b9;
    public static final int course_list=0x7f1000ba;
    public static final int course_schedule=0x7f1000bb;
    public static final int courseware=0x7f1000bc;
    public static final int courseware_current=0x7f1000bd;
    public static final int courseware_record=0x7f1000be;
    public static final int daily_chinese=0x7f1000bf;
    public static final int dan_course_time=0x7f1000c0;
    public static final int day=0x7f1000c1;
    /**
     * Like every field here, this one is only an int identifier; the value it names is not stored
     * in this class. Reading the field gives 0x7f1000c2, not the value it names. Anything that
     * needs the actual content has to look it up by this number.
     */
    public static final int default_web_client_id=0x7f1000c2;
    public static final int degree=0x7f1000c3;
    public static final int delete=0x7f1000c4;
    public static final int delete_comment=0x7f1000c5;
    public static final int delete_comment_and_reply=0x7f1000c6;
    public static final int delete_community=0x7f1000c7;
    public static final int delete_success=0x7f1000c8;
    public static final int detail=0x7f1000c9;
    public static final int determine=0x7f1000ca;
    /**
     * Eight fields with this prefix sit together at 0x7f1000cb through 0x7f1000d2, because they
     * sort as one block.
     */
    public static final int dkplayer_continue_play=0x7f1000cb;
    public static final int dkplayer_error_message=0x7f1000cc;
    public static final int dkplayer_lock_tip=0x7f1000cd;
    public static final int dkplayer_locked=0x7f1000ce;
    public static final int dkplayer_replay=0x7f1000cf;
    public static final int dkplayer_retry=0x7f1000d0;
    public static final int dkplayer_unlocked=0x7f1000d1;
    public static final int dkplayer_wifi_tip=0x7f1000d2;
    public static final int done=0x7f1000d3;
    public static final int dont_konw_word=0x7f1000d4;
    public static final int downloading=0x7f1000d5;
    public static final int edit_account=0x7f1000d6;
    public static final int edit_email=0x7f1000d7;
    public static final int edit_home_page=0x7f1000d8;
    public static final int edit_invitation_code=0x7f1000d9;
    public static final int edit_name=0x7f1000da;
    public static final int edit_password=0x7f1000db;
    public static final int edit_person_profile=0x7f1000dc;
    public static final int edit_user_name=0x7f1000dd;
    public static final int edit_verification_code=0x7f1000de;
    public static final int email=0x7f1000df;
    public static final int email_format=0x7f1000e0;
    public static final int empty_text=0x7f1000e1;
    public static final int end=0x7f1000e2;
    public static final int error=0x7f1000e3;
    public static final int error_file_type=0x7f1000e4;
    public static final int error_gif=0x7f1000e5;
    public static final int error_no_video_activity=0x7f1000e6;
    public static final int error_over_count=0x7f1000e7;
    public static final int error_over_count_default=0x7f1000e8;
    public static final int error_over_original_count=0x7f1000e9;
    public static final int error_over_original_size=0x7f1000ea;
    public static final int error_over_quality=0x7f1000eb;
    public static final int error_type_conflict=0x7f1000ec;
    public static final int error_under_quality=0x7f1000ed;
    public static final int exclusive_rule=0x7f1000ee;
    public static final int exercise=0x7f1000ef;
    public static final int expand=0x7f1000f0;
    public static final int fab_transformation_scrim_behavior=0x7f1000f1;
    public static final int fab_transformation_sheet_behavior=0x7f1000f2;
    public static final int facebook=0x7f1000f3;
    /**
     * As with the other identifier fields, 0x7f1000f4 is a lookup number only. Reading this field
     * yields no part of the value it names.
     */
    public static final int facebook_app_id=0x7f1000f4;
    public static final int fans=0x7f1000f5;
    public static final int fayinshifan=0x7f1000f6;
    public static final int fb_login_protocol_scheme=0x7f1000f7;
    public static final int fcm_fallback_notification_channel_label=0x7f1000f8;
    public static final int finish_class=0x7f1000f9;
    /**
     * This field too holds only the identifier 0x7f1000fa. The value it names is not in this
     * class.
     */
    public static final int firebase_database_url=0x7f1000fa;
    public static final int follow=0x7f1000fb;
    public static final int follow_jia=0x7f1000fc;
    public static final int forawrd_community=0x7f1000fd;
    public static final int forget_password=0x7f1000fe;
    public static final int forward=0x7f1000ff;
    public static final int free=0x7f100100;
    public static final int free_activity=0x7f100101;
    public static final int friday=0x7f100102;
    public static final int from=0x7f100103;
    /**
     * The names from here to google_storage_bucket are identifiers, not the values they name.
     * Uppercase S in gcm_defaultSenderId does not change its place in the order, because
     * comparison reaches the differing letters in the prefix first.
     */
    public static final int gcm_defaultSenderId=0x7f100104;
    public static final int gender=0x7f100105;
    public static final int google=0x7f100106;
    /**
     * Each of these four neighbouring google_ fields is a separate int: 0x7f100107 to 0x7f10010a.
     * None of them contains the text its name refers to.
     */
    public static final int google_api_key=0x7f100107;
    public static final int google_app_id=0x7f100108;
    public static final int google_crash_reporting_api_key=0x7f100109;
    public static final int google_storage_bucket=0x7f10010a;
    public static final int graduated_school=0x7f10010b;
    public static final int handling_fee=0x7f10010c;
    /**
     * hasRead sorts before hasRead_ because the shorter name is a prefix of the longer. Both sort
     * before has_been_live because the uppercase R is below the underscore in ASCII. The three
     * values are 0x7f10010d, 0x7f10010e and 0x7f10010f.
     */
    public static final int hasRead=0x7f10010d;
    public static final int hasRead_=0x7f10010e;
    public static final int has_been_live=0x7f10010f;
    public static final int hasaccount=0x7f100110;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f100111;
    /**
     * This is the start of a run of 27 names sharing one prefix. They fill 0x7f100112 through
     * 0x7f10012d in the same order as their spellings.
     */
    public static final int hint=0x7f100112;
    public static final int hint_birth=0x7f100113;
    public static final int hint_comment=0x7f100114;
    public static final int hint_delete_com=0x7f100115;
    public static final int hint_delete_comment=0x7f100116;
    public static final int hint_delete_comment_reply=0x7f100117;
    public static final int hint_delete_community=0x7f100118;
    public static final int hint_exit=0x7f100119;
    public static final int hint_expired=0x7f10011a;
    public static final int hint_free=0x7f10011b;
    public static final int hint_free_course=0x7f10011c;
    public static final int hint_invitation_code=0x7f10011d;
    public static final int hint_leave_live=0x7f10011e;
    public static final int hint_logout=0x7f10011f;
    public static final int hint_member=0x7f100120;
    public static final int hint_no_course=0x7f100121;
    public static final int hint_no_function=0x7f100122;
    public static final int hint_no_uncourse=0x7f100123;
    public static final int hint_permisson=0x7f100124;
    public static final int hint_power=0x7f100125;
    public static final int hint_publish_comment=0x7f100126;
    public static final int hint_publish_community=0x7f100127;
    public static final int hint_qa_service=0x7f100128;
    public static final int hint_register=0x7f100129;
    public static final int hint_send_email=0x7f10012a;
    public static final int hint_to_community=0x7f10012b;
    public static final int hint_username=0x7f10012c;
    public static final int hint_version_updata=0x7f10012d;
    public static final int history=0x7f10012e;
    public static final int home_page=0x7f10012f;
    public static final int home_work=0x7f100130;
    public static final int hot_topic=0x7f100131;
    public static final int how_much=0x7f100132;
    public static final int how_much_words=0x7f100133;
    public static final int hudong_learn=0x7f100134;
    public static final int hudongke=0x7f100135;
    /**
     * A name given a single field like this still takes one slot in the numbering, and it shifts
     * every later value by one.
     */
    public static final int ijkplayer_dummy=0x7f100136;
    public static final int imme_open=0x7f100137;
    public static final int input_amount=0x7f100138;
    public static final int intermediate_course=0x7f100139;
    public static final int into_class=0x7f10013a;
    public static final int introduce1=0x7f10013b;
    public static final int introduce2=0x7f10013c;
    public static final int invite_code=0x7f10013d;
    public static final int jieke=0x7f10013e;
    public static final int join=0x7f10013f;
    public static final int join_member=0x7f100140;
    public static final int join_my_course=0x7f100141;
    public static final int know_detail=0x7f100142;
    /**
     * Each name ending in an underscore is paired with the name ending in _desc right after it,
     * and the two values differ by exactly one. For example, 0x7f100143 is paired with 0x7f100144.
     */
    public static final int l1_=0x7f100143;
    public static final int l1_desc=0x7f100144;
    public static final int l2_=0x7f100145;
    public static final int l2_desc=0x7f100146;
    public static final int l3_=0x7f100147;
    public static final int l3_desc=0x7f100148;
    public static final int l4_=0x7f100149;
    public static final int l4_desc=0x7f10014a;
    public static final int l5_=0x7f10014b;
    public static final int l5_desc=0x7f10014c;
    public static final int l6_=0x7f10014d;
    public static final int l6_desc=0x7f10014e;
    public static final int lbc_office_teacher=0x7f10014f;
    public static final int learn_content=0x7f100150;
    public static final int learn_courseware=0x7f100151;
    public static final int learn_data=0x7f100152;
    public static final int learn_finish=0x7f100153;
    public static final int learn_new_words=0x7f100154;
    public static final int learn_remind=0x7f100155;
    public static final int learn_word_by_yourself=0x7f100156;
    public static final int learn_words=0x7f100157;
    public static final int length_of_study=0x7f100158;
    public static final int less_6=0x7f100159;
    public static final int lesson_detail=0x7f10015a;
    public static final int lessons=0x7f10015b;
    public static final int level_ladder=0x7f10015c;
    public static final int linkedin=0x7f10015d;
    public static final int live_class=0x7f10015e;
    public static final int live_end=0x7f10015f;
    public static final int live_mall=0x7f100160;
    public static final int live_no_start=0x7f100161;
    public static final int live_student_num=0x7f100162;
    public static final int login=0x7f100163;
    public static final int login_out=0x7f100164;
    public static final int long_video=0x7f100165;
    public static final int man=0x7f100166;
    public static final int material_detail=0x7f100167;
    public static final int message_center=0x7f100168;
    public static final int message_q_a=0x7f100169;
    public static final int messenger_send_button_text=0x7f10016a;
    public static final int minutes=0x7f10016b;
    public static final int modify_success=0x7f10016c;
    public static final int monday=0x7f10016d;
    public static final int monthly_fee=0x7f10016e;
    public static final int more=0x7f10016f;
    public static final int more_message=0x7f100170;
    public static final int mother_tongue=0x7f100171;
    /**
     * This name sorts here, between more_message and my_answer, because comparison looks only at
     * the characters.
     */
    public static final int mtrl_chip_close_icon_content_description=0x7f100172;
    public static final int my_answer=0x7f100173;
    public static final int my_board=0x7f100174;
    public static final int my_collect=0x7f100175;
    public static final int my_content_release=0x7f100176;
    public static final int my_course=0x7f100177;
    public static final int my_file=0x7f100178;
    public static final int my_homework=0x7f100179;
    public static final int my_label=0x7f10017a;
    public static final int my_new_words=0x7f10017b;
    public static final int my_notes=0x7f10017c;
    public static final int my_question_message_board=0x7f10017d;
    public static final int my_questions=0x7f10017e;
    public static final int my_student=0x7f10017f;
    public static final int my_study_notes=0x7f100180;
    public static final int my_teacher=0x7f100181;
    public static final int my_teaching=0x7f100182;
    public static final int my_writting=0x7f100183;
    public static final int name=0x7f100184;
    public static final int network=0x7f100185;
    public static final int newest=0x7f100186;
    public static final int next=0x7f100187;
    public static final int next_word=0x7f100188;
    public static final int no_answer=0x7f100189;
    public static final int no_code=0x7f10018a;
    public static final int no_more_data=0x7f10018b;
    public static final int no_teaching_student=0x7f10018c;
    public static final int no_url=0x7f10018d;
    public static final int not_at=0x7f10018e;
    public static final int not_power=0x7f10018f;
    public static final int note_taking_succeeded=0x7f100190;
    public static final int notes_count=0x7f100191;
    public static final int notes_modified_successfully=0x7f100192;
    public static final int okcancel_cache=0x7f100193;
    public static final int one_lesson=0x7f100194;
    public static final int ongoing=0x7f100195;
    public static final int open=0x7f100196;
    public static final int other=0x7f100197;
    public static final int other_language=0x7f100198;
    public static final int other_languages=0x7f100199;
    public static final int other_login_way=0x7f10019a;
    public static final int package_ing=0x7f10019b;
    public static final int parsing=0x7f10019c;
    public static final int password=0x7f10019d;
    /**
     * The four path_ names below hold consecutive values 0x7f10019f to 0x7f1001a2. Their position
     * follows from the letters after the shared pa prefix: s, t, then y.
     */
    public static final int password_toggle_content_description=0x7f10019e;
    public static final int path_password_eye=0x7f10019f;
    public static final int path_password_eye_mask_strike_through=0x7f1001a0;
    public static final int path_password_eye_mask_visible=0x7f1001a1;
    public static final int path_password_strike_through=0x7f1001a2;
    public static final int pay_amount=0x7f1001a3;
    public static final int payment=0x7f1001a4;
    /**
     * The seven fields with this prefix hold 0x7f1001a5 through 0x7f1001ab. The ones named failed
     * sort before those named rationale inside each title or message pair.
     */
    public static final int permission_cancel=0x7f1001a5;
    public static final int permission_message_permission_failed=0x7f1001a6;
    public static final int permission_message_permission_rationale=0x7f1001a7;
    public static final int permission_resume=0x7f1001a8;
    public static final int permission_setting=0x7f1001a9;
    public static final int permission_title_permission_failed=0x7f1001aa;
    public static final int permission_title_permission_rationale=0x7f1001ab;
    public static final int personal=0x7f1001ac;
    public static final int photo=0x7f1001ad;
    public static final int photo_grid_capture=0x7f1001ae;
    /**
     * These eight fields sit together at 0x7f1001af through 0x7f1001b6. Within the block they are
     * ordered by the text after the shared prefix, not by time unit.
     */
    public static final int pickerview_cancel=0x7f1001af;
    public static final int pickerview_day=0x7f1001b0;
    public static final int pickerview_hours=0x7f1001b1;
    public static final int pickerview_minutes=0x7f1001b2;
    public static final int pickerview_month=0x7f1001b3;
    public static final int pickerview_seconds=0x7f1001b4;
    public static final int pickerview_submit=0x7f1001b5;
    public static final int pickerview_year=0x7f1001b6;
    public static final int piece=0x7f1001b7;
    public static final int please_keyword=0x7f1001b8;
    public static final int power_add=0x7f1001b9;
    public static final int primary_course=0x7f1001ba;
    public static final int privacy_policy=0x7f1001bb;
    public static final int project_id=0x7f1001bc;
    public static final int prompt_send=0x7f1001bd;
    public static final int publics=0x7f1001be;
    public static final int qa_service=0x7f1001bf;
    public static final int question_complete=0x7f1001c0;
    public static final int question_detail=0x7f1001c1;
    public static final int question_last_reply_time=0x7f1001c2;
    public static final int question_message_board=0x7f1001c3;
    public static final int question_size_count=0x7f1001c4;
    public static final int read=0x7f1001c5;
    public static final int read_article=0x7f1001c6;
    public static final int read_recommend=0x7f1001c7;
    public static final int recharge_balance=0x7f1001c8;
    public static final int recharge_compeleted=0x7f1001c9;
    public static final int recharge_success=0x7f1001ca;
    public static final int register=0x7f1001cb;
    public static final int register_live=0x7f1001cc;
    public static final int release_content=0x7f1001cd;
    public static final int release_success=0x7f1001ce;
    public static final int releaseing=0x7f1001cf;
    public static final int remaining_amount=0x7f1001d0;
    public static final int remind_time=0x7f1001d1;
    public static final int ren_follow=0x7f1001d2;
    public static final int repeat=0x7f1001d3;
    public static final int reply=0x7f1001d4;
    public static final int reply_user=0x7f1001d5;
    public static final int right=0x7f1001d6;
    public static final int right_answer=0x7f1001d7;
    public static final int s1=0x7f1001d8;
    public static final int s2=0x7f1001d9;
    public static final int s3=0x7f1001da;
    public static final int s4=0x7f1001db;
    public static final int s5=0x7f1001dc;
    public static final int s6=0x7f1001dd;
    public static final int s7=0x7f1001de;
    public static final int saturday=0x7f1001df;
    public static final int save=0x7f1001e0;
    public static final int search_content_null=0x7f1001e1;
    public static final int search_menu_title=0x7f1001e2;
    public static final int search_topic=0x7f1001e3;
    public static final int select_birth=0x7f1001e4;
    public static final int select_country=0x7f1001e5;
    public static final int select_finish_student=0x7f1001e6;
    public static final int select_gender=0x7f1001e7;
    public static final int select_hudong_teacher=0x7f1001e8;
    public static final int select_label=0x7f1001e9;
    public static final int select_lang=0x7f1001ea;
    public static final int select_lesson=0x7f1001eb;
    public static final int select_login_way=0x7f1001ec;
    public static final int select_pay_channel=0x7f1001ed;
    public static final int select_pay_way=0x7f1001ee;
    /**
     * select_payssion_channel falls between select_pay_way and select_qa_way. The underscore in
     * pay_way sorts below the s in payssion, and payssion sorts below qa.
     */
    public static final int select_payssion_channel=0x7f1001ef;
    public static final int select_qa_way=0x7f1001f0;
    public static final int select_register_way=0x7f1001f1;
    public static final int select_teacher=0x7f1001f2;
    public static final int selected=0x7f1001f3;
    public static final int self_introduction=0x7f1001f4;
    public static final int self_mall=0x7f1001f5;
    public static final int self_visible=0x7f1001f6;
    public static final int send=0x7f1001f7;
    public static final int sentence=0x7f1001f8;
    public static final int service_course=0x7f1001f9;
    public static final int setting=0x7f1001fa;
    public static final int share=0x7f1001fb;
    public static final int share_to_community=0x7f1001fc;
    public static final int share_to_friend=0x7f1001fd;
    public static final int shoot=0x7f1001fe;
    public static final int short_video=0x7f1001ff;
    public static final int shut_down=0x7f100200;
    public static final int skip_5=0x7f100201;
    public static final int sponsored=0x7f100202;
    public static final int start_class=0x7f100203;
    public static final int start_learn=0x7f100204;
    public static final int start_learn_by_yourself=0x7f100205;
    public static final int status_bar_notification_info_overflow=0x7f100206;
    public static final int stay_on_live=0x7f100207;
    public static final int student_detail=0x7f100208;
    public static final int study_courseware=0x7f100209;
    public static final int study_day_num=0x7f10020a;
    public static final int study_material=0x7f10020b;
    public static final int study_time=0x7f10020c;
    public static final int submit=0x7f10020d;
    public static final int subscribe_member=0x7f10020e;
    public static final int subscribe_rule=0x7f10020f;
    public static final int subscribe_service=0x7f100210;
    public static final int subtotal=0x7f100211;
    public static final int sunday=0x7f100212;
    /**
     * These six survey_ fields are consecutive, 0x7f100213 to 0x7f100218. Each numeric suffix sits
     * five below the low byte of its value: survey_1 is 0x13 and survey_6 is 0x18.
     */
    public static final int survey_1=0x7f100213;
    public static final int survey_2=0x7f100214;
    public static final int survey_3=0x7f100215;
    public static final int survey_4=0x7f100216;
    public static final int survey_5=0x7f100217;
    public static final int survey_6=0x7f100218;
    public static final int system_message=0x7f100219;
    public static final int take_notes=0x7f10021a;
    public static final int teach_shuoming=0x7f10021b;
    public static final int teacher=0x7f10021c;
    public static final int teacher_detail=0x7f10021d;
    public static final int teacher_exclusive_service=0x7f10021e;
    public static final int teacher_jianjie=0x7f10021f;
    public static final int teacher_live_service=0x7f100220;
    public static final int teacher_login=0x7f100221;
    public static final int teacher_qa_service=0x7f100222;
    public static final int teacher_select=0x7f100223;
    public static final int teacher_visible=0x7f100224;
    public static final int teaching_student=0x7f100225;
    public static final int terms_service=0x7f100226;
    public static final int text_add_topic=0x7f100227;
    public static final int text_again_record=0x7f100228;
    public static final int text_all_visible=0x7f100229;
    public static final int text_buy_answer=0x7f10022a;
    public static final int text_buy_exclusiveService=0x7f10022b;
    public static final int text_classmate_visible=0x7f10022c;
    /**
     * This is the counterpart without the underscore of the field _text_comment_reply near the
     * top. The two never share a value, so each reference picks exactly one of them.
     */
    public static final int text_comment_reply=0x7f10022d;
    public static final int text_course_group=0x7f10022e;
    public static final int text_dialog_level_content=0x7f10022f;
    public static final int text_dialog_level_title=0x7f100230;
    public static final int text_douyin=0x7f100231;
    public static final int text_exit_level_test=0x7f100232;
    public static final int text_finish=0x7f100233;
    public static final int text_free_learn=0x7f100234;
    public static final int text_full=0x7f100235;
    public static final int text_hint_login_code=0x7f100236;
    public static final int text_hsk_level=0x7f100237;
    public static final int text_hsk_test=0x7f100238;
    public static final int text_label=0x7f100239;
    public static final int text_learn_duration=0x7f10023a;
    public static final int text_least_label=0x7f10023b;
    public static final int text_level_desc=0x7f10023c;
    public static final int text_level_test_desc=0x7f10023d;
    public static final int text_live_warn=0x7f10023e;
    public static final int text_live_warn_message_board=0x7f10023f;
    public static final int text_login_code=0x7f100240;
    public static final int text_match=0x7f100241;
    public static final int text_maybe_later=0x7f100242;
    public static final int text_no=0x7f100243;
    public static final int text_no_open=0x7f100244;
    public static final int text_ok=0x7f100245;
    /**
     * text_one_to_one and text_one_to_one_ again differ only by a trailing underscore. They hold
     * 0x7f100246 and 0x7f100247.
     */
    public static final int text_one_to_one=0x7f100246;
    public static final int text_one_to_one_=0x7f100247;
    public static final int text_option=0x7f100248;
    public static final int text_orders=0x7f100249;
    public static final int text_overdue_time=0x7f10024a;
    public static final int text_pack_remind=0x7f10024b;
    public static final int text_pack_rule=0x7f10024c;
    public static final int text_pack_rule1=0x7f10024d;
    public static final int text_power_and_one=0x7f10024e;
    public static final int text_py_table=0x7f10024f;
    public static final int text_record=0x7f100250;
    public static final int text_recording=0x7f100251;
    public static final int text_refresh_code=0x7f100252;
    public static final int text_select_answer=0x7f100253;
    public static final int text_sentence=0x7f100254;
    /**
     * The six fields text_service_1 to text_service_6 are consecutive, from 0x7f100255 to
     * 0x7f10025a, so their order by value matches their numeric suffix.
     */
    public static final int text_service_1=0x7f100255;
    public static final int text_service_2=0x7f100256;
    public static final int text_service_3=0x7f100257;
    public static final int text_service_4=0x7f100258;
    public static final int text_service_5=0x7f100259;
    public static final int text_service_6=0x7f10025a;
    public static final int text_share=0x7f10025b;
    public static final int text_start_now=0x7f10025c;
    public static final int text_start_writing=0x7f10025d;
    public static final int text_subscrip_service=0x7f10025e;
    public static final int text_suggest=0x7f10025f;
    public static final int text_survey=0x7f100260;
    public static final int text_teacher_q_a=0x7f100261;
    public static final int text_teacher_visible=0x7f100262;
    public static final int text_test_end=0x7f100263;
    public static final int text_test_result=0x7f100264;
    public static final int text_test_rule=0x7f100265;
    public static final int text_test_success=0x7f100266;
    public static final int text_turn_remind=0x7f100267;
    public static final int text_unlock_lesson=0x7f100268;
    public static final int text_word_self=0x7f100269;
    public static final int text_word_test=0x7f10026a;
    public static final int text_words=0x7f10026b;
    public static final int text_writing=0x7f10026c;
    public static final int text_yes=0x7f10026d;
    public static final int this_study=0x7f10026e;
    public static final int thursday=0x7f10026f;
    public static final int tiao_content=0x7f100270;
    public static final int tips_not_wifi=0x7f100271;
    public static final int tips_not_wifi_cancel=0x7f100272;
    public static final int tips_not_wifi_confirm=0x7f100273;
    public static final int title_select_country=0x7f100274;
    public static final int to_member=0x7f100275;
    public static final int to_member_user=0x7f100276;
    public static final int to_recharge=0x7f100277;
    public static final int to_score=0x7f100278;
    public static final int total=0x7f100279;
    public static final int total_learn=0x7f10027a;
    public static final int totals=0x7f10027b;
    public static final int totop=0x7f10027c;
    public static final int transaction_detail=0x7f10027d;
    public static final int transaction_record=0x7f10027e;
    public static final int tuesday=0x7f10027f;
    public static final int tuijian=0x7f100280;
    public static final int tv_continue=0x7f100281;
    public static final int twitter=0x7f100282;
    /**
     * unRead and unRead_ sort ahead of unit_month because the uppercase R is below the lowercase i
     * in ASCII. Like hasRead and hasRead_, they are distinct values one apart.
     */
    public static final int unRead=0x7f100283;
    public static final int unRead_=0x7f100284;
    public static final int unit_month=0x7f100285;
    public static final int unit_reply=0x7f100286;
    public static final int unit_season=0x7f100287;
    public static final int unit_year=0x7f100288;
    public static final int unlock_success=0x7f100289;
    public static final int use=0x7f10028a;
    public static final int use_battery_pack=0x7f10028b;
    public static final int user_login=0x7f10028c;
    public static final int user_survey=0x7f10028d;
    public static final int vedio_explain=0x7f10028e;
    public static final int version_updata=0x7f10028f;
    public static final int video=0x7f100290;
    public static final int video_recommend=0x7f100291;
    public static final int video_tutorial=0x7f100292;
    public static final int view_all=0x7f100293;
    public static final int view_history=0x7f100294;
    public static final int view_photo=0x7f100295;
    public static final int visible_title=0x7f100296;
    public static final int wallet=0x7f100297;
    public static final int ware_no_notes=0x7f100298;
    public static final int ware_note_detail=0x7f100299;
    public static final int wednesday=0x7f10029a;
    public static final int woman=0x7f10029b;
    public static final int word=0x7f10029c;
    public static final int word_message=0x7f10029d;
    public static final int word_number=0x7f10029e;
    public static final int word_selection_order=0x7f10029f;
    public static final int word_self=0x7f1002a0;
    public static final int word_test=0x7f1002a1;
    public static final int word_time=0x7f1002a2;
    public static final int words=0x7f1002a3;
    public static final int write=0x7f1002a4;
    public static final int write_down_your_notes=0x7f1002a5;
    public static final int writing_task=0x7f1002a6;
    /**
     * These five fields with one shared prefix form the last block, 0x7f1002a7 to 0x7f1002ab.
     */
    public static final int x_recycler_click_load_more=0x7f1002a7;
    public static final int x_recycler_data_empty=0x7f1002a8;
    public static final int x_recycler_load_error=0x7f1002a9;
    public static final int x_recycler_load_more_message=0x7f1002aa;
    public static final int x_recycler_more_not=0x7f1002ab;
    public static final int your_exclusive=0x7f1002ac;
    /**
     * This is the last and highest value, 0x7f1002ad. Counting from 0x7f100000 gives 686 numbers;
     * with the single skipped number that leaves 685 fields.
     */
    public static final int your_qa_teacher=0x7f1002ad;
}
