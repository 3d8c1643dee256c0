/*
 * Retrofit endpoint declarations for the neighborhood backend; each relative path is resolved
 * against the base URL of the Retrofit instance that creates this interface, and each returned
 * Call runs only when executed or enqueued. Most endpoints are GETs that carry their arguments as
 * query parameters, usually led by sop and lang, while signup, login and profile update are
 * form-encoded POSTs. Responses come back as raw Gson trees (JsonObject, JsonArray) that callers
 * pick apart themselves, as the typed CMS or PageResponse models, or with no body at all.
 */
package talrebex.neighborhood.Networks;

import talrebex.neighborhood.Models.CMS;
import talrebex.neighborhood.Models.PageResponse;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface Services {

    @GET("GET_HOME")
    Call<JsonObject> GET_HOME(@Query("sop") String sop, @Query("lang") String lang);

    /**
     * Same query as GET_HOME, but the converter turns the body straight into a CMS model.
     */
    @GET("GET_CMS")
    Call<CMS> GET_CMS(@Query("sop") String sop, @Query("lang") String lang);

    @GET("GET_VENDOR_PROFILE")
    Call<JsonObject> GET_VENDOR_PROFILE(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_USERID") String tB_USERID);

    /**
     * All twelve values, profile text and phone numbers included, travel URL-encoded in the query
     * string of a GET, in the order declared here.
     */
    @GET("INSERTUPDATE_VENDOR_PROFILE")
    Call<JsonObject> INSERTUPDATE_VENDOR_PROFILE(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_ID") String tB_ID,
                                                  @Query("TB_USERID") String tB_USERID, @Query("TB_CATID") String tB_CATID, @Query("TB_NAME") String tB_NAME,
                                                  @Query("TB_DESC") String tB_DESC, @Query("TB_ADDRESS") String tB_ADDRESS, @Query("TB_MIN_CHARGES") String tB_MIN_CHARGES,
                                                  @Query("TB_PHONE1") String tB_PHONE1, @Query("TB_PHONE2") String tB_PHONE2, @Query("TB_EMAIL") String tB_EMAIL);

    /**
     * Price and order are passed as Strings, so any numeric formatting is left to the caller.
     */
    @GET("INSERTUPDATE_PRODUCT")
    Call<JsonObject> INSERTUPDATE_PRODUCT(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_ID") String tB_ID,
                                                  @Query("TB_MAINID") String tB_MAINID, @Query("TB_CATID") String tB_CATID, @Query("TB_CAT_SUBID") String tB_CAT_SUBID,
                                                  @Query("TB_NAME") String tB_NAME, @Query("TB_DESC") String tB_DESC, @Query("TB_PRICE") String tB_PRICE,
                                                  @Query("TB_ORDER") String tB_ORDER);

    @GET("GET_PRODUCT")
    Call<JsonObject> GET_PRODUCT(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_CAT_SUBID") String tB_CAT_SUBID, @Query("TB_STATUS") String TB_STATUS);

    /**
     * The keys mix prefixes: DELIVERY_STATUS and DELIVERY_DATE have no TB_ prefix while
     * TB_DELIVERY_TIME does, and the server sees exactly these names.
     */
    @GET("GET_COMPLETE")
    Call<JsonObject> GET_COMPLETE(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_USERID") String tB_USERID,
                                      @Query("TB_ORDERID") String TB_ORDERID, @Query("DELIVERY_STATUS") String DELIVERY_STATUS,
                                      @Query("DELIVERY_DATE") String DELIVERY_DATE, @Query("TB_DELIVERY_TIME") String TB_DELIVERY_TIME,
                                      @Query("TB_ADDRESSID") String TB_ADDRESSID
    );

    @GET("GET_CAT")
    Call<JsonObject> GET_CAT(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_MAINID") String TB_MAINID);

    @GET("INSERTUPDATE_ADDRESS")
    Call<JsonObject> INSERTUPDATE_ADDRESS(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_ID") String tB_ID,
                                           @Query("TB_USERID") String tB_USERID, @Query("TB_NAME") String tB_NAME,
                                           @Query("TB_CITY") String tB_CITY, @Query("TB_AREA") String tB_AREA, @Query("TB_STREET") String tB_STREET,
                                           @Query("TB_ZIP") String tB_ZIP, @Query("TB_HOUSENO") String tB_HOUSENO, @Query("TB_FLOOR") String tB_FLOOR, @Query("TB_PHONE") String tB_PHONE
    );

    @GET("GET_ADDRESS")
    Call<JsonObject> GET_ADDRESS(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_USERID") String tB_USERID
    );

    @GET("GET_CAT_SUB")
    Call<JsonObject> GET_CAT_SUB(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_CATID") String TB_CATID);

    /**
     * The only endpoint typed to a JsonArray, and it sends neither sop nor lang.
     */
    @GET("GET_UDID")
    Call<JsonArray> GET_UDID(@Query("UDID") String UDID, @Query("Type") String Type);

    // Passwords go in the form body of a POST, never in the URL.
    @FormUrlEncoded
    @POST("INSERT_SIGNUP")
    Call<PageResponse> INSERT_SIGNUP(@Query("lang") String lang, @Query("TB_TYPE") String TB_TYPE,
                                     @Query("TB_FNAME") String TB_FNAME, @Query("TB_EMAIL") String TB_EMAIL,
                                     @Query("TB_MOBILE") String TB_MOBILE, @Field("TB_PASS") String TB_PASS,
                                     @Field("RETYPE_PASSWORD") String RETYPE_PASSWORD, @Query("FULL_ADDRESS") String FULL_ADDRESS,
                                     @Query("TB_UDID") String TB_UDID, @Query("TB_AGE18") String TB_AGE18
    );

    @FormUrlEncoded
    @POST("GET_LOGIN")
    Call<JsonObject> GET_LOGIN(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_EMAIL") String TB_EMAIL, @Field("TB_PASS") String TB_PASS, @Query("UDID") String UDID);

    /**
     * Sends no sop, and the key is lowercase email rather than the TB_EMAIL used by login.
     */
    @GET("FORGOTE_PASS")
    Call<JsonObject> FORGOTE_PASS(@Query("lang") String lang, @Query("email") String email);

    @GET("GET_CAT_SIDEMENU")
    Call<JsonObject> GET_CAT_SIDEMENU(@Query("sop") String sop, @Query("lang") String lang);

    @GET("GET_MY_ORDER")
    Call<JsonObject> GET_MY_ORDER(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_USERID") String tB_USERID);

    @GET("GET_PROFILE")
    Call<JsonObject> GET_PROFILE(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_USERID") String tB_USERID);

    @FormUrlEncoded
    @POST("UPDATE_PROFILE")
    Call<JsonObject> UPDATE_PROFILE(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_USERID") String TB_USERID, @Query("TB_NAME") String TB_NAME
            , @Query("TB_PHONE") String TB_PHONE, @Query("TB_ADDRESS") String TB_ADDRESS, @Field("TB_OLD_PASS") String TB_OLD_PASS
            , @Field("TB_NEW_PASS") String TB_NEW_PASS, @Field("TB_NEW_PASS_CONFIRM") String TB_NEW_PASS_CONFIRM);

    /**
     * These keys drop the TB_ prefix (USERID, ORDERID, CAT_SUBID, PROID, PRICE, QTY), so the Java
     * parameter names do not match the names sent.
     */
    @GET("GET_CART")
    Call<JsonObject> GET_CART(@Query("sop") String sop, @Query("lang") String lang,
                               @Query("USERID") String userId, @Query("ORDERID") String order,
                               @Query("CAT_SUBID") String tB_CAT_SUBID, @Query("PROID") String proId,
                               @Query("PRICE") String proPrice, @Query("QTY") String quantity,
                               @Query("OLD_VENDOR_DATA") String OLD_VENDOR_DATA
                              );

    @GET("GET_CART_VIEW")
    Call<JsonObject> GET_CART_VIEW(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_USERID") String tB_USERID,
                                   @Query("TB_ORDERID") String TB_ORDERID);

    @GET("DEL_CART")
    Call<JsonObject> DEL_CART(@Query("sop") String sop, @Query("lang") String lang, @Query("TB_ID") String tB_ID,
                                   @Query("TB_ORDERID") String TB_ORDERID);

    @GET
    Call<Void> pingGoogle(
            @Url String googleUrl
    );

}
