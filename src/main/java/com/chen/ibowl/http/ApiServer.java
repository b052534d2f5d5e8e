/*
 * Declares the HTTP endpoints as a Retrofit interface, and Retrofit generates the implementation.
 * Each method maps to a path relative to the base URL and returns an RxJava Observable that
 * performs the request when subscribed. Most calls yield the raw response body as a String for the
 * caller to parse. login yields a BaseModel, and downloadFile yields a streamed ResponseBody.
 */
package com.chen.ibowl.http;

import com.chen.ibowl.http.basehttp.BaseModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiServer {

    //注册
    @FormUrlEncoded
    @POST("addAPPUser")
    Observable<String> register(@Field("email") String email, @Field("password") String password, @Field("valid") String valid, @Field("privacyPolicy") String privacyPolicy);

    //验证邮箱是否注册过
    @GET("getUserFromEmail")
    Observable<String> checkIsRegister(@Query("UserEmail") String UserEmail);
    //登录

    // The password goes in the POST body, not in the URL.
    @FormUrlEncoded
    @POST("getUserInfo")
    Observable<BaseModel> login(@Field("email") String email, @Field("pwd") String pwd);
    /**
     * Posts to the same getUserInfo endpoint with the same field names as login, but delivers the
     * body as a String instead of a BaseModel.
     */
    @FormUrlEncoded
    @POST("getUserInfo")
    Observable<String> login1(@Field("email") String email, @Field("pwd") String pass);

    //激活邮件
    @GET("activateAPPUser")
    Observable<String> activateAPPUser(@Query("email") String email);

    /**
     * Sends only the email, as a query parameter on a GET request.
     */
    @GET("userPassword")
    Observable<String> userPassword(@Query("email") String email);

    /**
     * Looks a user up by the unionid query parameter alone.
     */
    @GET("wxUserinfo")
    Observable<String> wxUserinfo(@Query("unionid") String unionid);

    /**
     * All six values travel as URL query parameters on a GET, and Retrofit URL-encodes each one.
     */
    @GET("addwxUser")
    Observable<String> addwxUser(@Query("nickName") String nickName,@Query("unionid") String unionid,@Query("avatarUrl") String avatarUrl,@Query("city") String city,@Query("province") String province,@Query("country") String country);


    /**
     * Sends the same profile fields as addwxUser, but identifies the user by openid and UserId
     * instead of unionid.
     */
    @GET("updatewxUserinfo")
    Observable<String> updatewxUserinfo(@Query("nickName") String nickName,@Query("avatarUrl") String avatarUrl,@Query("city") String city,@Query("province") String province,@Query("country") String country,@Query("openid") String openid,@Query("UserId") String UserId);

    //更新用户
    @GET("updateUidList")
    Observable<String> updateUidList(@Query("uidList") String uidList, @Query("UserId") String userId);


    //下载文件
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    /**
     * The device parameter here is spelled UId, while getDeviceJson and getDeviceJsonData send
     * deviceId.
     */
    @GET("getDevice")
    Observable<String> getDevice(@Query("UId") String UId);

    /**
     * Pairs a UserId with a DeviceToken, both sent as query parameters.
     */
    @GET("updateAndroidDeviceToken")
    Observable<String> updateAndroidDeviceToken(@Query("UserId") String UserId, @Query("DeviceToken") String DeviceToken);
    //修改设备的用户自定义名称

    @GET("updateDeviceInfo")
    Observable<String> updateDeviceInfo(@Query("UserId") String UserId, @Query("UId") String UId, @Query("UserDefineName") String UserDefineName);

    /**
     * Only the device UId is sent; the request carries no time value.
     */
    @GET("updateAlarmDateTime")
    Observable<String> updateAlarmDateTime(@Query("UId") String UId);

    //查询指定设备的数据

    @GET("getDeviceJson")
    Observable<String> getDeviceJson(@Query("deviceId") String deviceId);

    //查询指定设备的数据

    @GET("getDeviceHistoryData")
    Observable<String> getDeviceJsonData(@Query("deviceId") String deviceId);

    //获取设备名称

    /**
     * UserID
     **/
    @GET("getDeviceName")
    Observable<String> getDeviceName(@Query("userID") String userId);
}
