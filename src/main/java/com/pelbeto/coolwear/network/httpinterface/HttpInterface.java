/*
 * Declares the app's HTTP endpoints for Retrofit. Each returns an RxJava Observable of a
 * BaseEntity wrapper, and BaseObserver subclasses unwrap it into onSuccess or error handling. Most
 * methods send their arguments as query parameters, even on POST. The user-info calls come in
 * pairs: a form-encoded version taking a string map and a multipart version taking RequestBody
 * parts for an image upload. Some endpoints return a raw BaseEntity with no result type. dialList
 * and getAllGroupCourse are overloaded, each overload mapping to its own path.
 */
package com.pelbeto.coolwear.network.httpinterface;

import com.pelbeto.coolwear.DialMarketBean;
import com.pelbeto.coolwear.bean.AppInfoBean;
import com.pelbeto.coolwear.bean.CourseGroupBean;
import com.pelbeto.coolwear.bean.DeviceDetailBean;
import com.pelbeto.coolwear.bean.FaceConfigBean;
import com.pelbeto.coolwear.bean.FaceDetailBean;
import com.pelbeto.coolwear.bean.FaceMoreBaseBean;
import com.pelbeto.coolwear.bean.OtaModel;
import com.pelbeto.coolwear.bean.SlideshowBean;
import com.pelbeto.coolwear.bean.UserInfo;
import com.pelbeto.coolwear.bean.UserTarget;
import com.pelbeto.coolwear.bean.WeatherBean;
import com.pelbeto.coolwear.network.config.BaseEntity;
import com.pelbeto.coolwear.room.table.FitnessCourseDetailTb;
import com.pelbeto.coolwear.room.table.FitnessCourseTb;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * 网络请求，接口方法
 */

public interface HttpInterface {
    String URL_new = "url_name:url_new";
    /**
     * Header line attached only to dialMarket and getOtaInfo, the two GET calls under the
     * TalsaRoService path.
     */
    String URL_old = "url_name:url_old";
    /**
     * 推送log到服务器
     * @param pushStr
     * @return
     */
    @POST("TalsaRoService/log/log")
    Observable<BaseEntity> postLog(@Body String pushStr);

    /**
     * 退出登录时上传信息
     * @param userId
     * @param appVersion
     * @param packageName
     * @param phoneVersion
     * @param resolutionRatio
     * @return
     */
    @POST("account/mobile/uploadByLogout")
    Observable<BaseEntity<UserInfo>> uploadByLogout(@Query("userId") String userId, @Query("appVersion") String appVersion,
                                                    @Query("packageName") String packageName, @Query("phoneVersion") String phoneVersion,
                                                    @Query("resolutionRatio") String resolutionRatio);

    /**
     * 登录时上传信息
     * @param appVersion
     * @param packageName
     * @param phoneVersion
     * @param resolutionRatio
     * @return
     */
    @POST("account/mobile/uploadByLogin")
    Observable<BaseEntity<UserInfo>> uploadByLogin(@Query("appVersion") String appVersion, @Query("packageName") String packageName,
                                                   @Query("phoneVersion") String phoneVersion, @Query("resolutionRatio") String resolutionRatio);

    /**
     * 注册账号
     */
    @POST("account/signup/register")
    Observable<BaseEntity<UserInfo>> appRegister(@Query("email") String email, @Query("password") String password,
                                                 @Query("uniqueId") String uniqueId);

    /**
     * 登录
     *
     * @param email
     * @param password
     * @return
     */
    @POST("account/signin/login")
    Observable<BaseEntity<UserInfo>> appLogin(@Query("email") String email, @Query("password") String password);


    /**
     * 游客用户登录
     * @param uniqueId 设备唯一标识
     * @return
     */
    @POST("account/signin/touristLogin")
    Observable<BaseEntity<UserInfo>> touristLogin(@Query("uniqueId") String uniqueId);


    /**
     * 设置用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("account/userinfo/fillUserInfo")
    Observable<BaseEntity<UserInfo>> appSetUserInfo(@FieldMap Map<String, String> params);

    /**
     * 设置用户信息，上传图片
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("account/userinfo/fillUserInfo")
    Observable<BaseEntity<UserInfo>> appSetUserInfoWithHeadImage(@PartMap Map<String, RequestBody> params);

    /**
     * 修改用户信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("account/userinfo/modifyUserInfo")
    Observable<BaseEntity<UserInfo>> modifyUserInfo(@FieldMap Map<String, String> params);

    /**
     * 修改用户信息，上传图片
     *
     * @param params
     * @return
     */
    @Multipart
    @POST("account/userinfo/modifyUserInfo")
    Observable<BaseEntity<UserInfo>> modifyUserInfoWithHeadImage(@PartMap Map<String, RequestBody> params);

    /**
     * 设置每日目标
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("account/userinfo/modifyDailyGoal")
    Observable<BaseEntity<UserTarget>> setGoalData(@FieldMap Map<String, String> params);

    /**
     * 通过Email找回密码 传递邮箱
     *
     * @param email
     * @return
     */
    @POST("account/pwd/getVerificationCode")
    Observable<BaseEntity> findPwdEmail(@Query("email") String email);

    /**
     * 绑定手表信息
     *
     * @param userId
     * @param customerId
     * @param macAddress
     * @param macId
     * @param softVersion
     * @param hardwareInfo
     * @param state
     * @param userType
     * @return
     */
    @POST("app/userWatch/bindWatchStatus")
    Observable<BaseEntity> bindWatch(@Query("userId") String userId, @Query("customerId") int customerId,
                                     @Query("macAddress") String macAddress, @Query("macId") String macId,
                                     @Query("softVersion") String softVersion, @Query("hardwareInfo") int hardwareInfo,
                                     @Query("state") int state, @Query("userType") int userType);

    /**
     * 获取指定设备的图片
     *
     * @param customerId
     * @return
     */
    @POST("app/watch/productPhoto")
    Observable<BaseEntity<DeviceDetailBean>> deviceImage(@Query("customerId") String customerId);

    /**
     * 获取表盘列表
     *
     * @return
     */
    @POST("app/dial/defaultClock")
    Observable<BaseEntity<List<FaceConfigBean>>> dialList(@Query("customerId") int customerId);

    /**
     * Unlike the other dial calls, which POST to app/dial paths, this one is a GET. It sends the
     * URL_old header, passes deviceId and pageIndex as query parameters, and returns one
     * FaceMoreBaseBean rather than a list.
     */
    @GET("TalsaRoService/app/faces.do?")
    @Headers(URL_old)
    Observable<BaseEntity<FaceMoreBaseBean>> dialMarket(@Query("deviceId") String deviceId, @Query("pageIndex") int pageIndex);

    /**
     * 获取表盘列表（用户上传的表盘）
     *
     * @return
     */
    @POST("app/dial/myClockList")
    Observable<BaseEntity<List<FaceConfigBean>>> dialList(@Query("customerId") int customerId, @Query("binId") String binId);

    /**
     * 记录表盘下载
     *
     * @param clockId
     * @return
     */
    @POST("app/userWatch/downloadClockData")
    Observable<BaseEntity> downloadClockData(@Query("clockId") int clockId);

    /**
     * 获取已下载的表盘列表
     *
     * @param customerId
     * @param page
     * @return
     */
    @POST("app/dial/downloadClockList")
    Observable<BaseEntity<List<DialMarketBean>>> downloadClockList(@Query("customerId") String customerId, @Query("page") int page);

    /**
     * 获取更多表盘
     *
     * @param binId
     * @return
     */
    @POST("app/dial/moreClock")
    Observable<BaseEntity<FaceDetailBean>> getMoreDial(@Query("binId") String binId);

    /**
     * app轮播图集合
     *
     * @param customerId
     * @return
     */
    @POST("app/config/showCarouselData")
    Observable<BaseEntity<List<SlideshowBean>>> getCarousel(@Query("customerId") String customerId);

    /**
     * 表盘市场 多套轮播图数据
     *
     * @param page
     * @param pageSize
     * @param customerId
     * @param subjectId
     * @return
     */
    @POST("app/config/pageCarouselClockData")
    Observable<BaseEntity<List<DialMarketBean>>> pageCarouselClockData(@Query("page") int page, @Query("pageSize") int pageSize, @Query("customerId") String customerId,
                                                                       @Query("subjectId") String subjectId);

    /**
     * 获取表盘市场轮播集合
     *
     * @param page
     * @param subjectId
     * @return
     */
    @Deprecated
    @POST("app/config/showCarouselClockData")
    Observable<BaseEntity<List<DialMarketBean>>> showCarouselClockData(@Query("page") int page, @Query("subjectId") String subjectId);

    /**
     * 表盘市场分类数据
     *
     * @param page
     * @param type
     * @param watchId
     * @return
     */
    @POST("app/dial/getDialCenterList")
    Observable<BaseEntity<List<DialMarketBean>>> getDialCenterList(@Query("page") int page, @Query("type") int type, @Query("watchId") int watchId);

    /**
     * 获取轮播图集合
     *
     * @param type
     * @return
     */
    @POST("app/pic/loop")
    Observable<BaseEntity<List<SlideshowBean>>> getPicLoop(@Query("type") int type);

    /**
     * 记录下载云端表盘
     * @param dialId
     * @param customerId
     * @return
     */
    @POST("app/dial/recordDownloadClock")
    Observable<BaseEntity<Integer>> recordDownloadClock(@Query("clockId") int dialId,@Query("customerId") String customerId);

    /**
     * 账号注销
     *
     * @param email
     * @return
     */
    @POST("account/userinfo/accountCancellation")
    Observable<BaseEntity> accountCancellation(@Query("email") String email);

    /**
     * 重置密码
     *
     * @param email
     * @param password
     * @param code
     * @return
     */
    @POST("account/pwd/confirmPassword")
    Observable<BaseEntity<UserInfo>> resetPwd(@Query("email") String email, @Query("password") String password, @Query("code") String code);

    /**
     * 验证验证码
     *
     * @param email
     * @param code
     * @return
     */
    @POST("account/pwd/verificationCode")
    Observable<BaseEntity> verifyCode(@Query("email") String email, @Query("code") String code);

    /**
     * 意见反馈
     *
     * @param params
     * @return
     */
    @POST("app/feedback/userFeedback")
    Observable<BaseEntity> feedback(@Body Map<String, String> params);

    /**
     * 获取用户信息，和设置接口对应
     */
    @POST("account/userinfo/getUserInfo")
    Observable<BaseEntity<UserInfo>> getUserInfo();

    /**
     * 获取课程
     */
    @POST("app/course/getCourseVideoList")
    Observable<BaseEntity<List<FitnessCourseTb>>> getAllCourse(@Query("page") int page,
                                                               @Query("bindStatus") int bindStatus,
                                                               @Query("fitTime") int fitTime, @Query("fitLevel") int fitLevel);

    /**
     * 获取分组课程
     */
    @POST("app/course/getCourseCategoryFitnessList")
    Observable<BaseEntity<List<CourseGroupBean>>> getAllGroupCourse(@Query("bindStatus") int bindStatus);

    /**
     * 获取该分组下的课程
     */
    @POST("app/course/getCourseCategoryFitnessOne")
    Observable<BaseEntity<List<FitnessCourseTb>>> getAllGroupCourse(@Query("page") int page,
                                                                    @Query("bindStatus") int bindStatus,
                                                                    @Query("fitTime") int fitTime, @Query("fitLevel") int fitLevel,
                                                                    @Query("categoryId") int categoryId);

    /**
     * 获取课程详情
     */
    @POST("app/course/getCourseDetail")
    Observable<BaseEntity<List<FitnessCourseDetailTb>>> getCourseDetail(@Query("courseId") int courseId);

    /**
     * 上传用户想要下载的手表机型
     */
    @POST("app/watch/allowWatch")
    Observable<BaseEntity<Integer>> allowWatch(@Query("customerId") String customerId, @Query("appId") int appId,
                                               @Query("bleName") String bleName);

    /**
     * 获取App最新版本
     * @return
     */
    @POST("app/config/appVersion")
    Observable<BaseEntity<AppInfoBean>> getAppVersion(@Query("appId") int appId);

    /**
     * 天气数据
     * @param appVersion
     * @param appName
     * @param cid
     * @param lon
     * @param lat
     * @param lang
     * @param city
     * @return
     */
    @POST("HEFENGWeather/weather/info.do")
    Observable<BaseEntity<WeatherBean>> getWeather(@Query("appVersion") String appVersion, @Query("appName") String appName, @Query("cid") String cid, @Query("lon") String lon, @Query("lat") String lat, @Query("lang") String lang, @Query("city") String city);

    /**
     * 获取OTA升级信息
     * @return
     */
    @GET("TalsaRoService/app/getAppInfo.do?")
    @Headers(URL_old)
    Observable<BaseEntity<List<OtaModel>>> getOtaInfo(@Query("product") String product, @Query("customerId") String customerId, @Query("language") String language,
                                                      @Query("appVersion") String appVersion, @Query("deviceVersion") String deviceVersion, @Query("userId") String userId);


}
