/*
 * Maps each mipmap image name to a fixed int identifier in the Android resource ID format. In that
 * format the top byte 0x7f marks the app's own package, the next byte 0x0d marks the mipmap type,
 * and the low 16 bits give the entry index. Each field is a compile-time constant, so Java copies
 * its value into every class that reads it, and a changed value only takes effect once those
 * classes are recompiled too.
 */
package com.veltalor;

/**
 * Being final, the class cannot be subclassed; its 180 int constants run from 0x7f0d0000 to
 * 0x7f0d00b3, one per name, with no gaps and no repeated values.
 */
public final class R$mipmap {
  /**
   * Entries are sorted by name in plain character order and numbered upward from zero, so
   * add_vocabulary gets index 0x0000 and each following line adds one; a value can be checked by
   * counting its position in the list.
   */
  public static final int add_vocabulary = 0x7f0d0000;
  public static final int add_vocabulary_success = 0x7f0d0001;
  public static final int alipay = 0x7f0d0002;
  public static final int audio_icon1 = 0x7f0d0003;
  public static final int audio_icon2 = 0x7f0d0004;
  public static final int audio_icon3 = 0x7f0d0005;
  public static final int audio_pause = 0x7f0d0006;
  public static final int audio_play = 0x7f0d0007;
  /**
   * Names such as audio_select and audio_unselect sit side by side only because of the sort, which
   * gives them consecutive values, here 0x0008 and 0x0009.
   */
  public static final int audio_select = 0x7f0d0008;
  public static final int audio_unselect = 0x7f0d0009;
  public static final int back = 0x7f0d000a;
  public static final int back_white = 0x7f0d000b;
  public static final int battery_pack = 0x7f0d000c;
  public static final int battery_pack_icon = 0x7f0d000d;
  public static final int bg_ladder = 0x7f0d000e;
  public static final int bg_shadow = 0x7f0d000f;
  public static final int bg_shadow_top = 0x7f0d0010;
  public static final int big_audio = 0x7f0d0011;
  public static final int big_lock = 0x7f0d0012;
  public static final int big_power = 0x7f0d0013;
  public static final int birth = 0x7f0d0014;
  public static final int board_icon = 0x7f0d0015;
  public static final int camera = 0x7f0d0016;
  public static final int cha = 0x7f0d0017;
  public static final int challenge_fail = 0x7f0d0018;
  public static final int challenge_success = 0x7f0d0019;
  public static final int checkbox = 0x7f0d001a;
  public static final int checkbox_un = 0x7f0d001b;
  public static final int collect = 0x7f0d001c;
  public static final int comment = 0x7f0d001d;
  public static final int community_select = 0x7f0d001e;
  public static final int community_unselect = 0x7f0d001f;
  public static final int community_write = 0x7f0d0020;
  public static final int completed = 0x7f0d0021;
  public static final int content_null = 0x7f0d0022;
  public static final int country = 0x7f0d0023;
  public static final int day = 0x7f0d0024;
  public static final int dian = 0x7f0d0025;
  public static final int douyin = 0x7f0d0026;
  public static final int down = 0x7f0d0027;
  public static final int edit = 0x7f0d0028;
  public static final int email = 0x7f0d0029;
  public static final int facebook = 0x7f0d002a;
  public static final int fenxiang = 0x7f0d002b;
  public static final int google = 0x7f0d002c;
  public static final int hanzi = 0x7f0d002d;
  public static final int headicon = 0x7f0d002e;
  public static final int heart = 0x7f0d002f;
  public static final int home_select = 0x7f0d0030;
  public static final int home_unselect = 0x7f0d0031;
  /**
   * Names starting with ic_ sort before names starting with icon_ because the underscore (0x5f)
   * has a lower character code than the letter o (0x6f), which is why ic_question at 0x0039 comes
   * just before icon_hide at 0x003a.
   */
  public static final int ic_answer = 0x7f0d0032;
  public static final int ic_edit = 0x7f0d0033;
  public static final int ic_flag = 0x7f0d0034;
  /**
   * A name that is a prefix of another sorts before it, so ic_launcher takes 0x0035 and
   * ic_launcher_round the next value, 0x0036; they are two separate entries.
   */
  public static final int ic_launcher = 0x7f0d0035;
  public static final int ic_launcher_round = 0x7f0d0036;
  public static final int ic_msg_board_img_select = 0x7f0d0037;
  public static final int ic_placeholder = 0x7f0d0038;
  public static final int ic_question = 0x7f0d0039;
  public static final int icon_hide = 0x7f0d003a;
  public static final int icon_list = 0x7f0d003b;
  public static final int icon_report = 0x7f0d003c;
  public static final int icon_show = 0x7f0d003d;
  public static final int icon_subscrip_service = 0x7f0d003e;
  public static final int icon_viewpager = 0x7f0d003f;
  public static final int icon_website = 0x7f0d0040;
  public static final int image = 0x7f0d0041;
  public static final int image_unselect = 0x7f0d0042;
  public static final int learn_close = 0x7f0d0043;
  public static final int learn_select = 0x7f0d0044;
  public static final int learn_unselect = 0x7f0d0045;
  public static final int left_line = 0x7f0d0046;
  public static final int level_desc = 0x7f0d0047;
  public static final int level_duration = 0x7f0d0048;
  public static final int level_end = 0x7f0d0049;
  public static final int level_hsk = 0x7f0d004a;
  public static final int level_hsk_icon = 0x7f0d004b;
  public static final int level_icon = 0x7f0d004c;
  public static final int like = 0x7f0d004d;
  public static final int little_headicon = 0x7f0d004e;
  public static final int little_power = 0x7f0d004f;
  public static final int lock = 0x7f0d0050;
  public static final int luncher = 0x7f0d0051;
  public static final int luncher_start = 0x7f0d0052;
  public static final int main_photo = 0x7f0d0053;
  public static final int man = 0x7f0d0054;
  public static final int man_white = 0x7f0d0055;
  public static final int member = 0x7f0d0056;
  public static final int member_success = 0x7f0d0057;
  public static final int member_success_header = 0x7f0d0058;
  public static final int message = 0x7f0d0059;
  public static final int message_img = 0x7f0d005a;
  public static final int message_select = 0x7f0d005b;
  public static final int message_unselect = 0x7f0d005c;
  public static final int mine_select = 0x7f0d005d;
  public static final int mine_unselect = 0x7f0d005e;
  public static final int my_board = 0x7f0d005f;
  public static final int my_notes = 0x7f0d0060;
  public static final int my_teacher = 0x7f0d0061;
  public static final int name = 0x7f0d0062;
  public static final int next = 0x7f0d0063;
  public static final int no_collect = 0x7f0d0064;
  public static final int no_heart = 0x7f0d0065;
  public static final int no_like = 0x7f0d0066;
  public static final int no_shoucang = 0x7f0d0067;
  public static final int one_to_one = 0x7f0d0068;
  public static final int option_btn_single_checked = 0x7f0d0069;
  public static final int option_btn_single_normal = 0x7f0d006a;
  public static final int pause = 0x7f0d006b;
  public static final int pay_pal = 0x7f0d006c;
  public static final int pay_service = 0x7f0d006d;
  public static final int payssion = 0x7f0d006e;
  public static final int photo = 0x7f0d006f;
  public static final int play = 0x7f0d0070;
  public static final int power_add = 0x7f0d0071;
  public static final int py_audio = 0x7f0d0072;
  public static final int py_cha = 0x7f0d0073;
  public static final int py_table = 0x7f0d0074;
  public static final int record = 0x7f0d0075;
  public static final int recording = 0x7f0d0076;
  public static final int rect = 0x7f0d0077;
  public static final int right = 0x7f0d0078;
  public static final int round_luncher = 0x7f0d0079;
  public static final int search = 0x7f0d007a;
  public static final int setting = 0x7f0d007b;
  public static final int sex = 0x7f0d007c;
  public static final int share = 0x7f0d007d;
  public static final int share_num = 0x7f0d007e;
  public static final int shoucang = 0x7f0d007f;
  public static final int shu = 0x7f0d0080;
  public static final int star_icon = 0x7f0d0081;
  public static final int stripe = 0x7f0d0082;
  public static final int student_login = 0x7f0d0083;
  /**
   * The eight subscribe_pic entries fill 0x0084 through 0x008b, so subscribe_picN has index 0x0083
   * + N; for example subscribe_pic5 is 0x0083 + 5 = 0x0088.
   */
  public static final int subscribe_pic1 = 0x7f0d0084;
  public static final int subscribe_pic2 = 0x7f0d0085;
  public static final int subscribe_pic3 = 0x7f0d0086;
  public static final int subscribe_pic4 = 0x7f0d0087;
  public static final int subscribe_pic5 = 0x7f0d0088;
  public static final int subscribe_pic6 = 0x7f0d0089;
  public static final int subscribe_pic7 = 0x7f0d008a;
  public static final int subscribe_pic8 = 0x7f0d008b;
  public static final int subscribe_serice = 0x7f0d008c;
  public static final int subscribe_service1 = 0x7f0d008d;
  public static final int teacher_login = 0x7f0d008e;
  public static final int top_student = 0x7f0d008f;
  public static final int top_teacher = 0x7f0d0090;
  public static final int up = 0x7f0d0091;
  public static final int video = 0x7f0d0092;
  public static final int video_play = 0x7f0d0093;
  public static final int video_unselect = 0x7f0d0094;
  public static final int vip = 0x7f0d0095;
  public static final int vocabulary_audio = 0x7f0d0096;
  public static final int wallet = 0x7f0d0097;
  public static final int wenhao = 0x7f0d0098;
  public static final int white_power = 0x7f0d0099;
  public static final int wodeshoucang = 0x7f0d009a;
  public static final int woman = 0x7f0d009b;
  public static final int woman_white = 0x7f0d009c;
  public static final int woneiroong = 0x7f0d009d;
  public static final int word_error = 0x7f0d009e;
  public static final int word_right = 0x7f0d009f;
  public static final int word_self = 0x7f0d00a0;
  public static final int word_test = 0x7f0d00a1;
  public static final int word_test_bg = 0x7f0d00a2;
  public static final int words = 0x7f0d00a3;
  /**
   * words and words_ differ only by a trailing underscore, yet they are separate constants, 0x00a3
   * and 0x00a4, and a lookup must use the exact name.
   */
  public static final int words_ = 0x7f0d00a4;
  public static final int write = 0x7f0d00a5;
  /**
   * The twelve zhu_l entries come in gray and yellow pairs numbered 1 to 6, each yellow value one
   * above its gray partner; for n from 1 to 6 the gray value is 0x7f0d00a6 + 2·(n−1), so
   * zhu_l3_gray is 0x00a6 + 4 = 0x00aa and zhu_l3_yellow is 0x00ab.
   */
  public static final int zhu_l1_gray = 0x7f0d00a6;
  public static final int zhu_l1_yellow = 0x7f0d00a7;
  public static final int zhu_l2_gray = 0x7f0d00a8;
  public static final int zhu_l2_yellow = 0x7f0d00a9;
  public static final int zhu_l3_gray = 0x7f0d00aa;
  public static final int zhu_l3_yellow = 0x7f0d00ab;
  public static final int zhu_l4_gray = 0x7f0d00ac;
  public static final int zhu_l4_yellow = 0x7f0d00ad;
  public static final int zhu_l5_gray = 0x7f0d00ae;
  public static final int zhu_l5_yellow = 0x7f0d00af;
  public static final int zhu_l6_gray = 0x7f0d00b0;
  public static final int zhu_l6_yellow = 0x7f0d00b1;
  /**
   * zhuanfa follows every zhu_ entry because the underscore in "zhu_" has a lower character code
   * than the letter a in "zhua".
   */
  public static final int zhuanfa = 0x7f0d00b2;
  /**
   * As the last entry, zixun holds the highest index, 0x00b3 or 179, which is one less than the
   * count of 180 names because numbering starts at zero.
   */
  public static final int zixun = 0x7f0d00b3;
}
