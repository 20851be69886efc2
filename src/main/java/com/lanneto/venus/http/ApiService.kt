/*
 * Declares the backend endpoints as Retrofit suspend functions, each resolving to an HttpResult
 * whose code and msg come from BaseResp and whose data holds the typed payload.
 * ApiFactory.getApiService builds the implementation from HttpManager's Retrofit, so
 * HttpManager.init must run before any call. Paths that begin with "/" resolve from the host root
 * and drop any path in the base URL, while paths such as "m2/Video/share" resolve under the base
 * URL's path. The two SMS endpoints return a bare body, which CombineInterceptor wraps into the
 * HttpResult shape with code 200 before Gson decodes it. Being suspend functions, these calls run
 * inside a coroutine, and a non-2xx reply surfaces as a Retrofit HttpException rather than as an
 * HttpResult.
 */
package com.lanneto.venus.http

import com.lanneto.venus.bean.ChargeBean
import com.lanneto.venus.bean.CheckVerifyCode
import com.lanneto.venus.bean.CommonBean
import com.lanneto.venus.bean.EGoldRewardResultBeanV3
import com.lanneto.venus.bean.EpisodeBean
import com.lanneto.venus.bean.EpisodeBeanV2
import com.lanneto.venus.bean.GoldRewardBean
import com.lanneto.venus.bean.IndexData
import com.lanneto.venus.bean.InformationBean
import com.lanneto.venus.bean.NovelItem
import com.lanneto.venus.bean.PaymentData
import com.lanneto.venus.bean.PlayVideoBean
import com.lanneto.venus.bean.ProductBean
import com.lanneto.venus.bean.RegisterBean
import com.lanneto.venus.bean.ShareBean
import com.lanneto.venus.bean.ShortVideoBean
import com.lanneto.venus.bean.SubscribeListBean
import com.lanneto.venus.bean.TypeVideoBean
import com.lanneto.venus.bean.UnlockRecordBean
import com.lanneto.venus.bean.UnlockResultBean
import com.lanneto.venus.bean.UserBean
import com.lanneto.venus.bean.UserShareBean
import com.lanneto.venus.bean.VideoResourceBean
import com.lanneto.venus.bean.VipExchangeBean
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @desc: http请求ApiService
 *
 * http接口服务
 * */


interface ApiService {
    /**
     * 视频首页数据
     */
    @GET("/m2/video/indexData")
    suspend fun getIndexData(): HttpResult<IndexData>

    /**
     * 获取视频剧集列表
     */
    @GET("/m2/video/episodes")
    suspend fun getEpisodeList(
        @Query("userId") userId: String,
        @Query("videoId") videoId: Int,
        @Query("episodeId") episodeId: String,
    ): HttpResult<List<EpisodeBean>>

    /**
     * 获取视频剧集列表
     */
    @GET("/m2/video/episodesV2")
    suspend fun getEpisodeListV2(
        @Query("userId") userId: String,
        @Query("videoId") videoId: Int,
        @Query("episodeId") episodeId: String,
    ): HttpResult<EpisodeBeanV2>

    /**
     * 视频播放接口
     */
    @GET("/m2/video/play")
    suspend fun getPlayVideo(
        @Query("userId") userId: String,
        @Query("videoId") videoId: Int,
        @Query("episode_id") episodeId: String,
    ): HttpResult<PlayVideoBean>

    /**
     * 获取短视频
     */
    @GET("/m2/video/swiperData")
    suspend fun getShortVideo(): HttpResult<List<ShortVideoBean>>

    /**
     * 金币奖励
     * reward_id  金币奖励ID
     */
    @GET("/m2/user/addEgoldRewardV2")
    suspend fun addGoldReward(
        @Query("reward_id") reward_id: String = "0",
    ): HttpResult<GoldRewardBean>

    /**
     * 金币奖励
     * reward_id  金币奖励ID
     */
    @GET("/m2/user/addFreeVipReward")
    suspend fun addFreeVipReward(
        @Query("reward_id") reward_id: Int = 0
    ): HttpResult<GoldRewardBean>

    /**
     * 登录
     */
    @GET("/m2/user/register")
    suspend fun doRegisterUser(): HttpResult<RegisterBean>

    /**
     * 搜索接口列表
     * keyword=小
     */
    @GET("/m2/video/search?keyword=")
    suspend fun getSearchList(
        @Query("keyword") keyword: String
    ): HttpResult<List<NovelItem>>

    /**
     * 订阅
     */
    @GET("/m2/video/subscribe")
    suspend fun doSubscribe(
        @Query("userId") userId: String,
        @Query("video_id") videoId: String,
        @Query("act") act: String
    ): HttpResult<Any>

    /**
     * 订阅
     */
    @GET("/m2/video/subscribe")
    suspend fun doSubscribeV1(
        @Query("userId") userId: String,
        @Query("video_id") videoId: Int,
        @Query("act") act: String
    ): HttpResult<Any>

    /**
     * 订阅
     */
    @GET("/m2/video/subscribe")
    suspend fun doSubscribe(
        @Query("userId") userId: String,
        @Query("video_id") videoId: Int,
        @Query("act") act: String
    ): HttpResult<Any>

    /**
     * 发送登录验证码  用于手机短信注册/登录
     */
    @POST("/m2/alimobile/SendSmsVerifyCode")
    suspend fun sendSmsVerifyCode(
        @Query("phoneNumber") phoneNumber: String,
    ): HttpResult<CheckVerifyCode>

    /**
     * 检测验证码是否 正确 用于手机短信注册/登录
     */
    @POST("/m2/alimobile/CheckSmsVerifyCode")
    suspend fun checkSmsVerifyCode(
        @Query("phoneNumber") phoneNumber: String,
        @Query("verifyCode") verifyCode: String
    ): HttpResult<CheckVerifyCode>

    /**
     * 获取vip的列表
     */
    @GET("/m2/pay/products")
    suspend fun getVideoProducts(
        @Query("userId") userId: String
    ): HttpResult<ProductBean>

    /**
     * 获取订阅列表
     */
    @GET("/m2/video/subscribeList")
    suspend fun getSubscribeList(
        @Query("userId") user: String
    ): HttpResult<SubscribeListBean>

    /**
     * 礼品码
     */
    @GET("/m2/user/giftCode")
    suspend fun giftCode(
        @Query("code") code: String,
        @Query("is_qr") is_qr: String?,
    ): HttpResult<CommonBean>

    /**
     * 获取解锁记录列表
     */
    @GET("/m2/video/unlockRecords")
    suspend fun getUnlockRecords(
        @Query("userId") user: String,
    ): HttpResult<List<UnlockRecordBean>>

    /**
     * 广告解锁
     */
    @POST("/m2/ad/onfinish")
    suspend fun unlock(
        @Query("userId") user: String,
        @Query("videoId") videoId: String,
        @Query("episode_id_list") episode_id_list: String,
        @Query("ecpm") ecpm: String,
        @Query("behavior") behavior: String,
    ): HttpResult<UnlockResultBean>

    /**
     * 获取发起支付详情
     */
    @FormUrlEncoded
    @POST("/m2/pay/pay")
    suspend fun getPayInfo(
        @Field("pay_id") pay_id: Int,
    ): HttpResult<PaymentData>

    /**
     * type_id
     * page
     * page_size
     * 获取分类获取获取视频列表
     */
    @GET("m2/Video/getTypeVideo")
    suspend fun getTypeVideo(
        @Query("type_id") type_id: String,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int,
    ): HttpResult<TypeVideoBean>

    /**
     * 获取分享链接
     */
    @GET("m2/Video/share")
    suspend fun getShareUrl(): HttpResult<ShareBean>

    /**
     * 获取分享链接
     */
    @GET("m2/Video/share")
    suspend fun getWxShareUrl(
        @Query("video_id") video_id: Int,
    ): HttpResult<ShareBean>

    /**
     * Reports an event for userid by sending userid, event_type and behavior as query parameters
     * of a POST with no body. The key is lowercase userid, not the userId used by most other
     * endpoints, and the relative path resolves under the base URL's path.
     */
    @POST("m2/adupload/juliangApp")
    suspend fun oceanEngineApp(
        @Query("userid") userid: String,
        @Query("event_type") event_type: String,
        @Query("behavior") behavior: String,
    ): HttpResult<Any>


    /**
     * 获取VIP充值列表
     */
    @GET("/m2/user/getFreeVipList")
    suspend fun getFreeVipList(): HttpResult<VipExchangeBean>

    /**
     * 获取订单列表
     */
    @GET("/m2/user/payOrders")
    suspend fun getPayOrders(): HttpResult<List<ChargeBean>>

    /**
     * videoIds
     * 获取链接
     */
    @GET("m2/video/getVideoResource")
    suspend fun getVideoResource(
        @Query("video_id") videoId: String,
        @Query("episode_order") episode_order: String,
    ): HttpResult<List<VideoResourceBean>>


    /**
     * Fetches the gold reward list with a plain GET and no parameters. The root-relative path
     * ignores any path in the base URL, and the payload decodes into EGoldRewardResultBeanV3.
     */
    @GET("/m2/user/getEgoldRewardListV3")
    suspend fun getEgoldRewardListV3(): HttpResult<EGoldRewardResultBeanV3>


    /**
     * Returns data as a list of strings. A missing or null data field leaves HttpResult.data null,
     * which is distinct from an empty list.
     */
    @GET("/m2/video/wallpaper")
    suspend fun getWallpaper(): HttpResult<List<String>>

    /**
     * Loads the profile for userId. Kotlin fills in the default at the call site, so omitting
     * refresh_user still sends refresh_user=0 rather than leaving the parameter out, and passing 1
     * sends refresh_user=1.
     */
    @GET("/m2/user/profile")
    suspend fun getUserInfo(
        @Query("userId") userId: String,
        @Query("refresh_user") refresh_user: Int = 0,
    ): HttpResult<UserBean>

    /**
     * Has the same path, parameters, default and result type as getUserInfo, so both produce
     * identical requests for the same arguments.
     */
    @GET("/m2/user/profile")
    suspend fun getUserInfoV1(
        @Query("userId") userId: String,
        @Query("refresh_user") refresh_user: Int = 0
    ): HttpResult<UserBean>

    /**
     * Fetches a list of InformationBean from the root-relative information path and takes no
     * parameters.
     */
    @GET("/m2/video/information")
    suspend fun getInformation(): HttpResult<List<InformationBean>>

    /**
     * Submits a share code as the code query parameter of a GET and returns a CommonBean. Retrofit
     * URL-encodes the code before sending.
     */
    @GET("/m2/user/saveUserShare")
    suspend fun saveUserShare(
        @Query("code") code: String,
    ): HttpResult<CommonBean>

    /**
     * Fetches share data for userid. Like oceanEngineApp it uses the lowercase userid key, whereas
     * getUserInfo sends userId, so the two parameter names cannot be swapped.
     */
    @GET("/m2/user/getUserShare")
    suspend fun getUserShare(
        @Query("userid") userid: String,
    ): HttpResult<UserShareBean>
}
