/*
 * Describes the app's HTTP calls as a Retrofit interface whose methods each return an RxJava 1
 * Observable. Every method takes its address through @Url, so the caller picks the endpoint on
 * each call instead of an annotation fixing it. Most methods send a token and a JSONObject param
 * as query values on a POST that has no body, and decode the reply into HttpInEnty wrapping the
 * payload type named in the signature. A few return the raw ResponseBody or a bare User instead,
 * and one multipart upload adds a list of parts alongside the same query values. The companion
 * holds two server addresses taken from BaseApplication.
 */
package com.example.administrator.xiaosun_chengke.utils.httputils

import com.example.administrator.xiaosun_chengke.activity.User
import com.example.administrator.xiaosun_chengke.activity.actvity_ent.TingCheBaseEnt
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.AroundSearchCar
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindAroundSearchEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCallContactEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCancellReasonList
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindCostDetailsEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindFeedEnts
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindItemInForMationEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindMemberAccountEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindMemberOrderListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindPriceRuleEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindReceiptInfoListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindcomplainInfoDetailEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HistoryDriverEntry
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.JinEeEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.PaoTuiBaseEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.PingJiaEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.ReceiptInfoOrderListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.SaveAlarmCenterEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.UpdateMemberIntegrationEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.WeiChatPlayEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.couponListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.findCarInfoEnty
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.findMemberCarByMemberInfoEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.findReceiptInfoOrderListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.findcomplainInfoListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.getActualPriceEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.memberIntegrationDetailListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.memberReceiptEnt


import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

import rx.Observable

interface APIService {
    /**
     * Both fields are copied from BaseApplication when the companion is first initialised; as var
     * they can be reassigned later, and no method in this interface reads them.
     */
    companion object {
        var https = BaseApplication.IP
        var webHttps = BaseApplication.webIP
    }

    /**
     * A JSONObject query value is sent as its toString() text, URL-encoded, so a large param
     * lengthens the URL itself. The reply comes back as the raw body, which
     * RetrofitUtils.retrofitUtilsJSON parses into a JSONObject.
     */
    @POST
    fun httpReqJSON(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<ResponseBody>

    /**
     * Takes no param, so only the token goes into the query string; the reply is decoded as
     * HttpInEnty holding a User.
     */
    @POST
    fun findXsnotice(@Url url: String, @Query("token") token: String): Observable<HttpInEnty<User>>

    /**
     * Same request shape as httpReqJSON, but the reply is decoded into HttpInEnty with a list
     * payload; Retrofit passes the full generic return type, so List<findMemberCarByMemberInfoEnt>
     * reaches the converter intact.
     */
    @POST
    fun findMemberCarByMemberInfoEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<findMemberCarByMemberInfoEnt>>>

    @POST
    fun findItemInForMationEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindItemInForMationEnt>>


    @POST
    fun findcomplainInfoListEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<findcomplainInfoListEnt>>

    @POST
    fun findcomplainInfoDetails(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindcomplainInfoDetailEnt>>

    @POST
    fun findMemberOrderEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindMemberOrderListEnt>>

    @POST
    fun findServiceTypeList(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<FindListEnt>>>

    /**
     * The payload type is the nested CostDetailsEnt inside FindCostDetailsEnt, while
     * findCostDetails further down decodes to the outer FindCostDetailsEnt; choose the method
     * whose type matches the reply of the path being called.
     */
    @POST
    fun costDetailsEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindCostDetailsEnt.CostDetailsEnt>>

    @POST
    fun findFeedEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindFeedEnts>>

    @POST
    fun receiptInfoOrderListEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<ReceiptInfoOrderListEnt>>

    @POST
    fun findEvaluationContentList(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<PingJiaEnt>>>

    //更新用户积分
    @POST
    fun UpdateMemberIntegrationEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<UpdateMemberIntegrationEnt>>

    @POST
    fun findCancelReasonList(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<FindCancellReasonList>>>

    /**
     * This method and the next differ only in the payload shape: a list of FindCallContactEnt
     * here, and a single FindCallContactEnt below.
     */
    @POST
    fun httpReqPostFindCallContactEnts(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<FindCallContactEnt>>>

    @POST
    fun httpReqPostFindCallContactEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindCallContactEnt>>

    //获取优惠卷列表数据

    @POST
    fun couponListEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<couponListEnt>>

    @POST
    fun findPriceRule(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindPriceRuleEnt>>

    @POST
    fun memberReceiptEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<memberReceiptEnt>>

    /**
     * Decodes the payload as a list of FindReceiptInfoListEnt, whereas the next method decodes a
     * single findReceiptInfoOrderListEnt object.
     */
    @POST
    fun findReceiptInfoListEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<FindReceiptInfoListEnt>>>


    @POST
    fun findReceiptInfoOrderListEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<findReceiptInfoOrderListEnt>>

    /**
     * Decodes a list of FindMemberOrderListEnt, while findMemberOrderEnt above decodes a single
     * one from the same kind of request.
     */
    @POST
    fun findMemberOrderList(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<FindMemberOrderListEnt>>>


    /**
     * Same query shape as httpReqJSON and also returns the undecoded ResponseBody, leaving the
     * caller to read and parse the body text.
     */
    @POST
    fun reqPost(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<ResponseBody>

    //文件上传

    @Multipart
    @POST
    fun updateDriverInfoHead(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject, @Part partLis: List<MultipartBody.Part>): Observable<HttpInEnty<Data>>


    /**
     * This is the only GET; both tdsourcetag and token go into the query string, and the reply is
     * decoded straight into User with no HttpInEnty wrapper.
     */
    @GET
    fun reqget(@Url url: String, @Query("tdsourcetag") tdsourcetag: String, @Query("token") token: String): Observable<User>

    /**
     * Here param is a String, so it is sent exactly as given, while the JSONObject methods send
     * param.toString(). The reply is decoded as a bare User. An overload of reqPost below takes a
     * RequestBody and sends it as the POST body instead of using query values.
     */
    @POST
    fun reqPost1(@Url url: String, @Query("token") token: String, @Query("param") param: String): Observable<User>

    //通过body 请求数据
    @POST
    fun reqPost(@Url url: String, @Body requestBody: RequestBody): Observable<User>

    @POST
    fun weiChatPlayEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<WeiChatPlayEnt>>

    /**
     * Use this when the reply's payload is a plain string rather than an object.
     */
    @POST
    fun httpReqPostString(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<String>>

    /**
     * List payload of HistoryDriverEntry; historyDriverEntry below sends the same query shape but
     * expects a single object.
     */
    @POST
    fun httpReqPostHistoryDriverEntry(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<List<HistoryDriverEntry>>>

    @POST
    fun historyDriverEntry(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<HistoryDriverEntry>>

    /**
     * General-purpose call for replies whose payload fits Data; since the path comes from the
     * caller, several endpoints can share it.
     */
    @POST
    fun httpReqPost(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<Data>>

    //获取会员的信息
    @POST
    fun httpReqPostfindMemberAccountEnty(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindMemberAccountEnt>>


    @POST
    fun httpReqPostfindCarInfoEnty(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<findCarInfoEnty>>

    @POST
    fun memberIntegrationDetailListEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<memberIntegrationDetailListEnt>>

    /**
     * Overloaded with the next method: Kotlin picks this one when param is a String, which is sent
     * verbatim, and the next one when param is a JSONObject, which is sent through toString().
     * Both use the same query key and decode to JinEeEnt.
     */
    @POST
    fun getEstimatedPrice(@Url url: String, @Query("token") token: String, @Query("param") param: String): Observable<HttpInEnty<JinEeEnt>>

    @POST
    fun getEstimatedPrice(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<JinEeEnt>>

    @POST
    fun getActualPrice(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<getActualPriceEnt>>

    @POST
    fun paoTuiBaseEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<PaoTuiBaseEnt>>

    /**
     * Decodes to the outer FindCostDetailsEnt; costDetailsEnt above decodes its nested
     * CostDetailsEnt instead.
     */
    @POST
    fun findCostDetails(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindCostDetailsEnt>>

    @POST
    fun findAroundSearch(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<FindAroundSearchEnt>>

    @POST
    fun aroundSearchCar(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<AroundSearchCar>>

    @POST
    fun tingCheBaseEnt(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<TingCheBaseEnt>>

    @POST
    fun saveAlarmCenter(@Url url: String, @Query("token") token: String, @Query("param") param: JSONObject): Observable<HttpInEnty<SaveAlarmCenterEnt>>
}
