/*
 * Declares the app's HTTP endpoints as a Retrofit service interface; Retrofit builds the
 * implementation, and each method returns a Call that sends nothing until the caller runs
 * execute() or enqueue(). Most methods post a form-encoded body built from an ArrayMap of string
 * fields and put the caller's type string in the URL as the SDBMMATRIID or MATRIID query value;
 * some also add a TIMESTAMP value. Fixed paths come from the @POST annotation, while methods
 * taking @Url let the caller pass the endpoint, which Retrofit resolves against the base URL.
 * Replies are converted into parser classes, with BasicCommonParserNew shared by the many
 * endpoints that report only status; the two photo uploads are multipart and the notification
 * image is fetched raw.
 */
package com.melbera.model.api.entity;

import com.melbera.model.photo.EnlargePhotoParserNew;
import com.melbera.model.photo.PhotoUploadNew;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

import androidx.collection.ArrayMap;

public interface ApiInterface {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path the
     * base URL carries; type travels in the URL, not the form body, and the map's keys and values
     * are URL-encoded because encoded is not set.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/mminitialfetch.php")
    Call<DynamicValuesParser> getDynamicValues(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST
    Call<MatchesListParser> getProfileInfo(@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * Same shape and parser as getProfileInfo; the two differ only by the URL the caller passes.
     */
    @NotNull
    @FormUrlEncoded
    @POST
    Call<MatchesListParser> matchesReslutFromNode(@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields);


    /**
     * Retrofit writes the long timeStamp in decimal as the TIMESTAMP query value, so the URL
     * carries both type and timeStamp ahead of the form body.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/matches/viewmatches.php")
    Call<BasicCommonParserNew> viewMatchesApiCall(@Query("SDBMMATRIID") @NotNull String type, @Query("TIMESTAMP") long timeStamp, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * skippedCall, likedCall and blockCall share one signature and the BasicCommonParserNew
     * result; only the caller's URL tells them apart.
     */
    @NotNull
    @FormUrlEncoded
    @POST
    Call<BasicCommonParserNew> skippedCall(@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST
    Call<BasicCommonParserNew> likedCall(@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * Plain GET with no body; a ResponseBody result skips conversion, so the caller gets the raw
     * bytes and must read or close the body to release the connection.
     */
    @Nullable
    @GET
    Call<ResponseBody> getNotificationImage(@Url @Nullable String url);


    @NotNull
    @FormUrlEncoded
    @POST("/matches/superchat.php")
    Call<BasicCommonParserNew> superChatCall(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/registration/register.php")
    Call<RegisterParser> basicRegister(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/applogin/loginemailcheck.php")
    Call<BasicCommonParserNew> emailCheck(@Query("SDBMMATRIID") @NotNull String type, @Query("TIMESTAMP") long timeStamp, @FieldMap @Nullable ArrayMap<String, String> fields);


    @NotNull
    @FormUrlEncoded
    @POST("/applogin/loginwithdet.php")
    Call<SingleLoginParserNew> loginWithDet(@Query("SDBMMATRIID") @NotNull String type, @Query("TIMESTAMP") long timeStamp, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * Unlike loginWithDet, this login sends no TIMESTAMP query value.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/fblogin/fbloginwithtoken.php")

    Call<SingleLoginParserNew> loginWithFB(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);


    @NotNull
    @FormUrlEncoded
    @POST("/editprofile/editprofile.php")
    Call<EditProfileParser> editProfileFetch(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/editprofile/editprofileupdate.php")
    Call<RegisterParser> editProfileUpdate(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);


    @NotNull
    @FormUrlEncoded
    @POST("/editprofile/editprofiledatacomplete.php")
    Call<RegisterParser> editProfileProfileCompleteness(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/editprofile/changeemail.php")
    Call<RegisterParser> changeMail(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * Uses the MATRIID query name instead of SDBMMATRIID, as do paymentPageVisitApi, payPalApi,
     * autoRenewalApi and cancelMembershipRequestCall.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/registration/memberlangsettings.php")
    Call<BasicCommonParserNew> languageSetting(@Query("MATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/applogin/forgotpassword.php")
    Call<RegisterParser> resetPasswordSubmit(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/registration/getresidence.php")
    Call<ResidenceDetParser> residenceDetAPICall(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/applogin/forgotpasswordpin.php")
    Call<SingleLoginParserNew> forgotPasswordPin(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * Same path as forgotPasswordLinkRequest; the two differ only in the parser the reply is
     * converted into: SingleLoginParserNew here, BasicCommonParserNew there.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/applogin/forgotpasswordrequest.php")
    Call<SingleLoginParserNew> forgotPasswordRequest(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * Posts to the PIN path under /editprofile, not the /applogin one used by forgotPasswordPin,
     * and converts the reply with RegisterParser.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/editprofile/forgotpasswordpin.php")
    Call<RegisterParser> forgotpasswordrequestmm(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/applogin/forgotpasswordrequest.php")
    Call<BasicCommonParserNew> forgotPasswordLinkRequest(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/editprofile/getcontactdet.php")
    Call<RegisterParser> getContactDetails(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);


    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path
     * rather than from the host root; with a base URL that has no path, both forms reach the same
     * address.
     */
    @NotNull
    @FormUrlEncoded
    @POST("applogin/logout.php")
    Call<BasicCommonParserNew> logOut(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/deleteprofile/deleteprofileapi.php")
    Call<BasicCommonParserNew> deleteProfile(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * reportCall and safePartnerSearch post to the same path with the same parameter and result
     * types.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/registration/reportabuse.php")
    Call<BasicCommonParserNew> reportCall(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);



    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/upgradeprofile.php")
    Call<BasicCommonParserNew> upgradePayment(@Query("SDBMMATRIID") @NotNull String type, @Query("TIMESTAMP") long timeStamp, @FieldMap @Nullable ArrayMap<String, String> fields);


    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/paymentvisittrack.php")
    Call<BasicCommonParserNew> paymentPageVisitApi(@Query("MATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/paypalpayments/paypalpay.php")
    Call<BasicCommonParserNew> payPalApi(@Query("MATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/memberspaymentsettings.php")
    Call<MembershipSettingsParser> autoRenewalApi(@Query("MATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/mobpaymentpackages.php")
    Call<PackagesListParser> getPackageDetails(@Query("SDBMMATRIID") @NotNull String type, @Query("TIMESTAMP") long timeStamp, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/memberdetails.php")
    Call<MembershipDetListParser> getMembershipDetails(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/cancelmembership.php")
    Call<CancelMembershipParser> cancelMembershipCall(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/apppayment/cancelmembershiprequest.php")
    Call<CancelMembershipParser> cancelMembershipRequestCall(@Query("MATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);




    @NotNull
    @FormUrlEncoded
    @POST
    Call<BasicCommonParserNew> blockCall(@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields);



    @NotNull
    @FormUrlEncoded
    @POST("/registration/resendotp.php")
    Call<RegPhoneVerifyParser> regResendOTPCall(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/registration/sendotp.php")
    Call<RegPhoneVerifyParser> regPhoneVerifyCall(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/registration/missedcallverify.php")
    Call<BasicCommonParserNew> missedCallVerifyCall(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);


    @NotNull
    @FormUrlEncoded
    @POST("/matches/matches.php")
    Call<MatchesListParser> getMatches(@Query("SDBMMATRIID") @NotNull String type, @Query("TIMESTAMP") long timeStamp, @FieldMap @Nullable ArrayMap<String, String> fields);

    /**
     * The only fixed-path method with no query value, so everything the server receives comes from
     * the form fields.
     */
    @NotNull
    @FormUrlEncoded
    @POST("/feedback/feedback.php")
    Call<BasicCommonParserNew> feedback(@FieldMap @Nullable ArrayMap<String, String> fields);


    @NotNull
    @FormUrlEncoded
    @POST("/registration/apprating.php")
    Call<BasicCommonParserNew> appRating(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST("/registration/reportabuse.php")
    Call<BasicCommonParserNew> safePartnerSearch(@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);


    @NotNull
    @FormUrlEncoded
    @POST
    Call<EnlargePhotoParserNew> enlargephotodisplay (@Url @Nullable String url, @FieldMap @Nullable ArrayMap<String, String> fields, @Query("SDBMMATRIID") @NotNull String type);


    @NotNull
    @FormUrlEncoded
    @POST
    Call<EnlargePhotoParserNew> photoCrop (@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields, @Query("SDBMMATRIID") @NotNull String type);

    @NotNull
    @FormUrlEncoded
    @POST
    Call<BasicCommonParserNew> mainphoto (@Url @Nullable String url, @FieldMap @Nullable ArrayMap<String, String> fields, @Query("SDBMMATRIID") @NotNull String type);

    @NotNull
    @FormUrlEncoded
    @POST
    Call<BasicCommonParserNew> deletephoto (@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields, @Query("SDBMMATRIID") @NotNull String type);

    /**
     * Takes no query value, so anything the server needs must be in the URL or the field map.
     */
    @NotNull
    @FormUrlEncoded
    @POST
    Call<ViewedYouListParser> getViewedYouList(@Url @NotNull String url, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @FormUrlEncoded
    @POST
    Call<BasicCommonParserNew> setMainPhoto (@Url @Nullable String url, @FieldMap @Nullable ArrayMap<String, String> fields, @Query("SDBMMATRIID") @NotNull String type);

    /**
     * Same unslashed path form as logOut, resolved relative to the base URL's path;
     * resetPasswordSubmit posts to the slashed form of this path.
     */
    @NotNull
    @FormUrlEncoded
    @POST("applogin/forgotpassword.php")
    Call<BasicCommonParserNew> forgotPassword (@Query("SDBMMATRIID") @NotNull String type, @FieldMap @Nullable ArrayMap<String, String> fields);

    @NotNull
    @Multipart
    @POST
    Call<PhotoUploadNew> addphoto(@Url @NotNull String url, @PartMap @NotNull Map<String, RequestBody> partMap, @Part @NotNull MultipartBody.Part photo, @Query("SDBMMATRIID") @NotNull String type);


    /**
     * Same request shape as addphoto; only the caller's URL differs.
     */
    @NotNull
    @Multipart
    @POST
    Call<PhotoUploadNew> selfiephoto(@Url @NotNull String url, @PartMap @NotNull Map<String, RequestBody> partMap, @Part @NotNull MultipartBody.Part photo, @Query("SDBMMATRIID") @NotNull String type);

}
