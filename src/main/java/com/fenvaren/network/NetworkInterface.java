/*
 * Declares the Retrofit API for the app's PHP backend. Each method maps to one script path,
 * resolved against the base URL given when Retrofit creates the implementation. Each returns an
 * unsent Call that the caller must execute or enqueue. Most endpoints are POSTs with form-encoded
 * String fields, a few are parameterless GETs, and one add_Wallet overload is a multipart upload.
 * The configured converter turns responses into the model classes, except for two endpoints that
 * return a raw ResponseBody.
 */
package com.fenvaren.network;

import com.fenvaren.model.Add_wallet_Amount;
import com.fenvaren.model.ChangePasswordModule;
import com.fenvaren.model.CheckWinWalletModule;
import com.fenvaren.model.Check_Bhav;
import com.fenvaren.model.Check_Setting_Module;
import com.fenvaren.model.Commission_data;
import com.fenvaren.model.Current_Date_Time;
import com.fenvaren.model.Home_result_res;
import com.fenvaren.model.Latest_result;
import com.fenvaren.model.Message_data;
import com.fenvaren.model.My_play_game_res;
import com.fenvaren.model.NewVersion;
import com.fenvaren.model.Play_game_result;
import com.fenvaren.model.Profile_data;
import com.fenvaren.model.QrModule;
import com.fenvaren.model.Reffer_model;
import com.fenvaren.model.Register_Result;
import com.fenvaren.model.Upi_data;
import com.fenvaren.model.Video_res;
import com.fenvaren.model.Wallet_History;
import com.fenvaren.model.Wallet_balance;
import com.fenvaren.model.game_history_res;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface NetworkInterface {
    /**
     * Sends only f_id. For form-encoded methods, Retrofit omits a field whose argument is null
     * rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("login.php")
    Call<Register_Result> login(
            @Field("f_id") String f_id
    );

    /**
     * Three register overloads and check_refferid all post to register.php. The overloads are
     * resolved by argument count, and because every parameter is a String, swapped arguments still
     * compile.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<Register_Result> register(@Field("ref_idi") String ref_idi,
                                   @Field("f_name") String f_name,
                                   @Field("mobile") String mobile,
                                   @Field("pass") String pass,
                                   @Field("f_id") String f_id);

    /**
     * Sends the field ref_id, not the ref_idi key that the register overloads use, and expects a
     * Reffer_model response body.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<Reffer_model> check_refferid(
            @Field("ref_id") String ref_id
    );

    /**
     * The parameterless GETs (this one, Home_result, Video, new_version, message, Qr_image and
     * current_date_time) send no query string and rely only on the path.
     */
    @GET("latest_result.php")
    Call<Latest_result> latest_result();

    @GET("home_result.php")
    Call<Home_result_res> Home_result();

    @GET("video.php")
    Call<Video_res> Video();


    /**
     * The positional order here is f_name, mobile, f_id, ref_idi, unlike the five-argument
     * overload, which puts ref_idi first. A caller switching between them must reorder its
     * arguments.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<Register_Result> register(@Field("f_name") String f_name,
                                   @Field("mobile") String mobile,
                                   @Field("f_id") String f_id,
                                   @Field("ref_idi") String ref_idi);

    /**
     * The widest overload, with eight fields, sends caller-supplied wallet, winwallet and token
     * values along with the identity fields.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<Register_Result> register(@Field("ref_idi") String ref_idi,
                                   @Field("f_name") String f_name,
                                   @Field("l_name") String l_name,
                                   @Field("mobile") String mobile,
                                   @Field("pass") String pass,
                                   @Field("wallet") String wallet,
                                   @Field("token") String token,
                                   @Field("winwallet") String winwallet);

    @FormUrlEncoded
    @POST("game.php")
    Call<Play_game_result> game(@Field("game") String game);

    @FormUrlEncoded
    @POST("change_pwd.php")
    Call<ChangePasswordModule> change_password(@Field("user_id") String user_id, @Field("pwd") String pwd);

    /**
     * Keyed by the field p_id, while wallet_history and several others use user_id, so the field
     * name must match what each script reads.
     */
    @FormUrlEncoded
    @POST("wallet_check.php")
    Call<Wallet_balance> wallet_check(@Field("p_id") String p_id);

    @FormUrlEncoded
    @POST("wallet_history.php")
    Call<Wallet_History> wallet_history(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("p_current_rate.php")
    Call<Check_Bhav> check_bhav(@Field("f_id") String f_id);

    @FormUrlEncoded
    @POST("setting.php")
    Call<Check_Setting_Module> check_game(@Field("game_id") String game_id);

    /**
     * A form-encoded top-up with eleven fields, all plain Strings, so the caller formats amounts,
     * dates and times before the call.
     */
    @FormUrlEncoded
    @POST("add_money.php")
    Call<Add_wallet_Amount> add_Wallet(@Field("date") String date,
                                       @Field("p_id") String p_id,
                                       @Field("name") String name,
                                       @Field("mobile") String mobile,
                                       @Field("amount") String amount,
                                       @Field("time") String time,
                                       @Field("log_text") String log_text,
                                       @Field("transaction_id") String transaction_id,
                                       @Field("upi_id") String upi_id,
                                       @Field("gateway_id") String gateway_id,
                                       @Field("by_which") String by_which);

    @Multipart
    @POST("add_money.php")
    Call<Add_wallet_Amount> add_Wallet(@Part("date") RequestBody date,
                                       @Part("p_id") RequestBody p_id,
                                       @Part("name") RequestBody name,
                                       @Part("mobile") RequestBody mobile,
                                       @Part("amount") RequestBody amount,
                                       @Part("time") RequestBody time,
                                       @Part("transaction_id") RequestBody transaction_id,
                                       @Part MultipartBody.Part file);

    /**
     * Queries by year and month strings; no user field is sent.
     */
    @FormUrlEncoded
    @POST("r_history.php")
    Call<game_history_res> r_history(@Field("year") String year, @Field("month") String month);

    @FormUrlEncoded
    @POST("withdrawal.php")
    Call<Add_wallet_Amount> withdrawal(@Field("date") String date,
                                       @Field("p_id") String p_id,
                                       @Field("name") String name,
                                       @Field("bank") String bank,
                                       @Field("mobile") String mobile,
                                       @Field("amount") String amount,
                                       @Field("acc_no") String acc_no,
                                       @Field("ifsc") String ifsc,
                                       @Field("holder_name") String holder_name);

    @FormUrlEncoded
    @POST("wallet_check_withdrawal.php")
    Call<CheckWinWalletModule> check_win_wallet(@Field("p_id") String p_id);

    /**
     * Returns a raw ResponseBody, as check_update does, so the caller parses the bytes itself and
     * must close the body to release the connection.
     */
    @FormUrlEncoded
    @POST("payment_preference.php")
    Call<ResponseBody> payment_preference(@Field("add_amount") String add_amount);

    @GET("apk_version.php")
    Call<NewVersion> new_version();

    @FormUrlEncoded
    @POST("apk_file_update.php")
    Call<ResponseBody> check_update(@Field("check") String check);

    /**
     * The Java parameter date is sent under the field name datee.
     */
    @FormUrlEncoded
    @POST("play_game_history.php")
    Call<My_play_game_res> play_game_history(@Field("user_id") String user_id, @Field("datee") String date, @Field("g_id") String g_id);

    @FormUrlEncoded
    @POST("commssion.php")
    Call<Commission_data> commssion(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("all_child.php")
    Call<Profile_data> all_child(@Field("user_id") String user_id);

    @GET("message.php")
    Call<Message_data> message();


    @FormUrlEncoded
    @POST("add_withdrawal_history.php")
    Call<Wallet_History> add_withdrawal_history(@Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("upi.php")
    Call<Upi_data> upi(@Field("upi") String upi);

    /**
     * The whole play request travels in one data field, so the caller serializes it into a single
     * String beforehand.
     */
    @FormUrlEncoded
    @POST("play_game.php")
    Call<Add_wallet_Amount> playgame(@Field("data") String data);


    @FormUrlEncoded
    @POST("profile_view.php")
    Call<Profile_data> profile_view(@Field("user_id") String user_id
    );

    @FormUrlEncoded
    @POST("profile_edit.php")
    Call<Add_wallet_Amount> profile_edit(@Field("user_id") String user_id,
                                         @Field("fname") String fname,
                                         @Field("lname") String lname
    );

    @GET("qr_code.php")
    Call<QrModule> Qr_image();

    @GET("current_time.php")
    Call<Current_Date_Time> current_date_time();

}
