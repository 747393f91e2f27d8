/*
 * Holds the string constants that describe the backend: a server-type pair, a base service
 * address, and the script names of individual endpoints. The wallet history screen passes
 * add_withdrawal_history to the network client, and other callers can pass the other names the
 * same way.
 */
package com.fenvaren.Constant;

public class AppUrls {

    /**
     * SERVER_TYPE and LIVE_SERVER hold the same text, so an equality check between the two selects
     * the live branch.
     */
    public static final String SERVER_TYPE = "live";
    public static final String LIVE_SERVER = "live";

    /**
     * The base address ends with a slash and no endpoint name below starts with one, so appending
     * a name after it places the script under the api path.
     */
    public static final String LIVE_SERVICE_URL = "https://backend.example/api/";

    public static final String CLIENT_ID = "";
    public static final String CLIENT_SECRET = "";
    public static final String PUBLIC_KEY = "";
    public static final String NEW_VERSION = "apk_version.php";
    public static final String SUPPORT_NUMBER = "support_num.php";
    public static final String FREECOURSES = "get-course.php";
    public static final String REGISTER="register.php";
    public static final String Login="login.php";
    public static final String Game="game.php";
    public static final String play_game="play_game.php";
    public static final String play_game_history="play_game_history.php";
    public static final String wallet_history="wallet_history.php";
    public static final String add_money="add_money.php";
    /**
     * The constant names do not always match the script names: CURRENT_DATE points to
     * current_time.php, change_password to change_pwd.php, check_win_wallet to
     * wallet_check_withdrawal.php and CHECK_BHAV to p_current_rate.php.
     */
    public static final String CURRENT_DATE="current_time.php";
    public static final String commssion="commssion.php";
    public static final String wallet_check="wallet_check.php";
    public static final String latest_result="latest_result.php";
    public static final String home_result="home_result.php";
    public static final String payment_preference="payment_preference.php";
    public static final String video_wallet="video_wallet.php";
    public static final String r_history="r_history.php";
    public static final String appId = "";
    public static final String CHECK_GAME = "setting.php";
    public static final String message = "message.php";

    public static final String all_child = "all_child.php";
    public static final String profile_view = "profile_view.php";
    public static final String profile_edit = "profile_edit.php";
    public static final String change_password = "change_pwd.php";
    public static final String SEND_OTP = "smsapi.php";
    public static final String BANNER = "banner.php";
    public static final String Qr = "qr_code.php";
    public static final String upi = "upi.php";
    public static final String withdrawal = "withdrawal.php";
    public static final String PAYMENT_METHODE = "payment_methode.php";
    public static final String check_win_wallet = "wallet_check_withdrawal.php";
    /**
     * This is a different script from NEW_VERSION, which points to apk_version.php.
     */
    public static final String check_update = "apk_file_update.php";
    /**
     * Despite the add_ prefix, the wallet history screen uses this endpoint to fetch the user's
     * statement.
     */
    public static final String add_withdrawal_history = "add_withdrawal_history.php";
    public static final String CHECK_BHAV = "p_current_rate.php";
    public static final String secretKey = "";
    public static final String video = "video.php";

}
