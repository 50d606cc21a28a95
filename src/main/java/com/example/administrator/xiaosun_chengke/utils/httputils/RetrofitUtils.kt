/*
 * Wraps each server endpoint in a helper that returns an RxJava Observable. Every companion helper
 * follows the same path: initRetrofit builds a fresh OkHttpClient and Retrofit for
 * APIService.https, Retrofit creates an APIService proxy, the named APIService method is called
 * with the endpoint path, BaseApplication.token and the parameters, and the result is set to run
 * on a new thread and deliver on the Android main thread. Replies are decoded by Gson into the
 * HttpInEnty type each helper declares, except where the raw body or a JSONObject is returned. Two
 * upload helpers first turn files into multipart parts. The instance method create keeps one
 * shared Retrofit for callers who want an APIService of their own.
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
import com.google.gson.Gson

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.ConnectionPool
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Holds two things: stateless request helpers in the companion, and an instance method, create,
 * that reads the single Retrofit kept in the companion.
 */
class RetrofitUtils {
    /**
     * Kotlin companion members are reached as RetrofitUtils.name without an instance. So the
     * helpers and mRetrofit are shared by every caller and every RetrofitUtils instance.
     */
    companion object {
        /**
         * Only create() uses this, building it on first use. The companion helpers build their
         * own Retrofit through initRetrofit and never touch it.
         */
        private var mRetrofit: Retrofit? = null
        /**
         * Builds a new OkHttpClient and Retrofit on every call, so each request wrapper below gets
         * its own client and connection pool. Nothing is cached between calls; only create()
         * keeps one in mRetrofit.
         */
        private fun initRetrofit(url: String): Retrofit {
            //这里可以对okhttp做一些配置，例如连接超时时间、设置一个拦截器等
            val builder = OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .connectionPool(ConnectionPool(5, 5L, TimeUnit.SECONDS))
                    .addInterceptor(EncryptInterceptor())
            // Read, connect and write each allow 30 seconds. The pool keeps at most 5 idle
            // connections, each for 5 seconds. Because every helper builds its own client, these
            // idle connections are not shared from one helper call to the next. EncryptInterceptor
            // sees every request made through this client.
            val client = builder.build()
            // Gson decodes each reply into the type argument of the APIService method. The RxJava
            // adapter lets those methods return rx.Observable. Retrofit's builder rejects a base
            // URL whose path does not end with "/", so APIService.https must keep its trailing
            // slash.
            val retrofit = Retrofit.Builder()
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .baseUrl(url)
                    .build()
            // The returned Retrofit is not stored, so each helper call pays the full build cost
            // again.
            return retrofit
        }

        /**
         * Wraps one file as a single form part with field name "head" and file name "png",
         * whatever the file's real name or type is. Only the parts are returned, so the caller
         * passes them on without this builder's boundary.
         */
        private fun generateRequestBody(file: File): List<MultipartBody.Part> {
            // FORM sets the multipart/form-data type on the builder. It is discarded once parts()
            // is taken, but build() still needs a type to run.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            builder.addFormDataPart(
                    "head", "png",
                    RequestBody.create(MediaType.parse("multipart/form-data"), file))
            return builder.build().parts()
        }

        /**
         * Turns each path into a part whose field name and file name are both "icon" plus its
         * position in the list. For example, ["a.jpg", "b.jpg"] becomes the parts icon0/icon0 and
         * icon1/icon1.
         */
        private fun generateRequestBody(files: List<String>): List<MultipartBody.Part> {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // The counter starts at 0 and is raised after each part, so the numbers follow the
            // list order with no gaps.
            var i=0
            for (f in files) {
                val file = File(f)
                val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                // Paths that repeat still get separate numbered parts, because the name comes from
                // the position and not from the path.
                builder.addFormDataPart("icon"+i, "icon"+i, body)
                i++
            }
            // MultipartBody.Builder.build() throws IllegalStateException when no part was added.
            // An empty files list fails here, before any request is made.
            return builder.build().parts()
        }

        /**
         * Serialises the JSONObject with toString() and sends it as UTF-8 JSON text.
         */
        private fun getRequestBody(jsonObject: JSONObject): RequestBody {
            val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
            return body
        }

        /**
         * Sends param and the current token to url, and decodes the envelope with a Data payload.
         * BaseApplication.token is read when this function is called, not when the Observable is
         * subscribed. Nothing is sent until something subscribes, and each subscription sends the
         * request again.
         */
        fun retrofitUtils(url: String, param: JSONObject): Observable<HttpInEnty<Data>> {
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqPost(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Same pipeline as retrofitUtils, but the payload is decoded as findCarInfoEnty.
         */
        fun retrofitUtilsfindCarInfoEnty(url: String, param: JSONObject): Observable<HttpInEnty<findCarInfoEnty>> {
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqPostfindCarInfoEnty(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Same call shape, but the reply body is parsed as a bare JSONObject instead of an
         * HttpInEnty envelope.
         */
        fun retrofitUtilsJSON(url: String, param: JSONObject): Observable<JSONObject> {
            // it.string() reads the whole body into memory on the network thread, because map runs
            // before the thread switch. A reply that is not a JSON object makes JSONObject throw,
            // and that reaches the subscriber's onError.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqJSON(url, BaseApplication.token, param)
                    .map { JSONObject(it.string()) }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * The payload is kept as a String, so any structure inside it is left for the caller to
         * parse.
         */
        fun retrofitUtilsString(url: String, param: JSONObject): Observable<HttpInEnty<String>> {
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqPostString(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * The helper is named the same as its payload class. In the return type the name refers to
         * the imported class.
         */
        fun findReceiptInfoOrderListEnt(url: String, param: JSONObject):
                Observable<HttpInEnty<findReceiptInfoOrderListEnt>> {
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findReceiptInfoOrderListEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Calls httpReqPostfindMemberAccountEnty and decodes a FindMemberAccountEnt payload.
         */
        fun retrofitUtilsFindMemberAccountEnt(url: String, param: JSONObject): Observable<HttpInEnty<FindMemberAccountEnt>> {
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqPostfindMemberAccountEnty(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Decodes the payload as a list of HistoryDriverEntry. historyDriverEntry below expects a
         * single object instead.
         */
        fun retrofitUtilsHistoryDriverEntry(url: String, param: JSONObject): Observable<HttpInEnty<List<HistoryDriverEntry>>> {
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqPostHistoryDriverEntry(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //历史订单
        fun historyDriverEntry(url: String, param: JSONObject): Observable<HttpInEnty<HistoryDriverEntry>> {
            // Uses a different APIService method from retrofitUtilsHistoryDriverEntry, and the
            // payload is one HistoryDriverEntry, not a list.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .historyDriverEntry(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }
        //行程单

        fun memberReceiptEnt(url: String, param: JSONObject): Observable<HttpInEnty<memberReceiptEnt>> {
            // Decodes a memberReceiptEnt payload through APIService.memberReceiptEnt.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .memberReceiptEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //常用联系人列表
        fun retrofitUtilsFindCallContactEnts(url: String, param: JSONObject): Observable<HttpInEnty<List<FindCallContactEnt>>> {
            // The payload is a list of FindCallContactEnt. The helper below, whose name has no
            // trailing s, returns a single contact.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqPostFindCallContactEnts(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //添加常用联系人
        fun retrofitUtilsFindCallContactEnt(url: String, param: JSONObject): Observable<HttpInEnty<FindCallContactEnt>> {
            // Uses httpReqPostFindCallContactEnt, so the reply must decode as one
            // FindCallContactEnt object.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .httpReqPostFindCallContactEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //findAroundSearchCarInfoList,获取附近司机
        fun aroundSearchCar(url: String, param: JSONObject): Observable<HttpInEnty<AroundSearchCar>> {
            // Decodes an AroundSearchCar payload. The token and param are sent exactly as the
            // caller gives them.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .aroundSearchCar(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //查询预估价接口
        fun getEstimatedPrice(url: String, param: JSONObject): Observable<HttpInEnty<JinEeEnt>> {
            // This overload takes a JSONObject. Kotlin picks it or the String overload from the
            // static type of param at the call site.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .getEstimatedPrice(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //查询预估价接口
        fun getEstimatedPrice(url: String, param: String): Observable<HttpInEnty<JinEeEnt>> {
            // This overload passes param as an already built String to the matching APIService
            // method. The reply type is the same JinEeEnt envelope.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .getEstimatedPrice(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //查询实际价格接口
        fun getActualPrice(url: String, param: JSONObject): Observable<HttpInEnty<getActualPriceEnt>> {
            // Decodes a getActualPriceEnt payload. The pipeline is identical to the
            // estimated-price helpers.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .getActualPrice(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        fun saveAlarmCenter(url: String, param: JSONObject): Observable<HttpInEnty<SaveAlarmCenterEnt>> {
            // Decodes a SaveAlarmCenterEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .saveAlarmCenter(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //找车
        fun findServiceTypeList(url: String, param: JSONObject): Observable<HttpInEnty<List<FindListEnt>>> {
            // The payload is a list of FindListEnt.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findServiceTypeList(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //取消原因
        fun findCancelReasonList(url: String, param: JSONObject): Observable<HttpInEnty<List<FindCancellReasonList>>> {
            // The payload is a list of FindCancellReasonList.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findCancelReasonList(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //获取积分
        fun UpdateMemberIntegrationEnt(url: String, param: JSONObject):
                Observable<HttpInEnty<UpdateMemberIntegrationEnt>> {
            // The function shares its name with the imported UpdateMemberIntegrationEnt class. In
            // the return type the name resolves to the class.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .UpdateMemberIntegrationEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        fun weiChatPlayEnt(url: String, param: JSONObject):
                Observable<HttpInEnty<WeiChatPlayEnt>> {
            // Decodes a WeiChatPlayEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .weiChatPlayEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //本人订单界面
        fun findMemberOrderList(url: String, param: JSONObject):
                Observable<HttpInEnty<List<FindMemberOrderListEnt>>> {
            // The payload is a list of FindMemberOrderListEnt. findMemberOrderEnt below decodes a
            // single one of the same class.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findMemberOrderList(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //findAroundSearch
        fun findAroundSearch(url: String, param: JSONObject):
                Observable<HttpInEnty<FindAroundSearchEnt>> {
            // Decodes a FindAroundSearchEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findAroundSearch(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //findMemberOrderByItemType,创建订单
        fun findMemberOrderEnt(url: String, param: JSONObject):
                Observable<HttpInEnty<FindMemberOrderListEnt>> {
            // Same payload class as findMemberOrderList, but the reply must hold one object rather
            // than an array.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findMemberOrderEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //findMemberIntegrationDetailList,获取会员积分明细列表
        fun memberIntegrationDetailListEnt(url: String, param: JSONObject):
                Observable<HttpInEnty<memberIntegrationDetailListEnt>> {
            // Decodes a memberIntegrationDetailListEnt payload, which is a single object and not a
            // List.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .memberIntegrationDetailListEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //findUseCouponList,查询可用优惠券
        fun couponListEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<couponListEnt>> {
            // Decodes a couponListEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .couponListEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //获取订单明细
        fun costDetailsEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<FindCostDetailsEnt.CostDetailsEnt>> {
            // The payload type is the nested FindCostDetailsEnt.CostDetailsEnt, whereas
            // findCostDetails below uses the outer FindCostDetailsEnt.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .costDetailsEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        fun requestBody(url: String, param: JSONObject):
                Observable<ResponseBody> {
            // Returns the body undecoded, so the subscriber must read it. OkHttp expects a
            // ResponseBody to be consumed or closed.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .reqPost(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //查询订单明细,结算订单页面使用
        fun findCostDetails(url: String, param: JSONObject)
                : Observable<HttpInEnty<FindCostDetailsEnt>> {
            // Decodes the outer FindCostDetailsEnt, in contrast with costDetailsEnt above.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findCostDetails(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }
        //findItemInForMation,获取调度补贴
        fun findItemInForMationEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<FindItemInForMationEnt>> {
            // Decodes a FindItemInForMationEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findItemInForMationEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //findItemInForMation,获取跑腿数值
        fun paoTuiBaseEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<PaoTuiBaseEnt>> {
            // Decodes a PaoTuiBaseEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .paoTuiBaseEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        //findMemberCarByMemberInfoEnt
        fun findMemberCarByMemberInfoEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<List<findMemberCarByMemberInfoEnt>>> {
            // The payload is a list of findMemberCarByMemberInfoEnt.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findMemberCarByMemberInfoEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        fun tingCheBaseEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<TingCheBaseEnt>> {
            // Decodes a TingCheBaseEnt payload, a type imported from the activity entity package.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .tingCheBaseEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        //findComplainInfo,查询投诉信息,查看投诉信息和详情
        fun findcomplainInfoDetails(url: String, param: JSONObject)
                : Observable<HttpInEnty<FindcomplainInfoDetailEnt>> {
            // Decodes a FindcomplainInfoDetailEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findcomplainInfoDetails(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        fun findcomplainInfoListEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<findcomplainInfoListEnt>> {
            // Decodes a findcomplainInfoListEnt payload, which is a single object and not a List.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findcomplainInfoListEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        fun findPriceRule(url: String, param: JSONObject)
                : Observable<HttpInEnty<FindPriceRuleEnt>> {
            // Decodes a FindPriceRuleEnt payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findPriceRule(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        fun findFeedEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<FindFeedEnts>> {
            // Decodes a FindFeedEnts payload.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findFeedEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        fun receiptInfoOrderListEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<ReceiptInfoOrderListEnt>> {
            // Decodes a ReceiptInfoOrderListEnt payload. This is a different class from the
            // findReceiptInfoOrderListEnt used by the helper of that name.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .receiptInfoOrderListEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        fun updateDriverInfoHead(url: String, param: JSONObject, file: File)
                : Observable<HttpInEnty<Data>> {
            // Sends param together with a single "head" file part. The parts are built when this
            // function is called, before any subscription.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .updateDriverInfoHead(url, BaseApplication.token, param, generateRequestBody(file))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        //updatecomplainInfoIcon,修改所有头像,更新所有头像,可以用于所有的头像上传,为同一个接口
        fun updatecomplainInfoIcon(url: String, param: JSONObject, files: List<String>)
        : Observable<HttpInEnty<Data>> {
            // Calls the same updateDriverInfoHead endpoint method as the helper above. Only the
            // parts differ: one numbered icon part per path. An empty list throws while the parts
            // are built, before any Observable is returned.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .updateDriverInfoHead(url, BaseApplication.token, param, generateRequestBody(files))
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        fun findEvaluationContentList(url: String, param: JSONObject)
                : Observable<HttpInEnty<List<PingJiaEnt>>> {
            // The payload is a list of PingJiaEnt.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findEvaluationContentList(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        fun findReceiptInfoListEnt(url: String, param: JSONObject)
                : Observable<HttpInEnty<List<FindReceiptInfoListEnt>>> {
            // The payload is a list of FindReceiptInfoListEnt.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findReceiptInfoListEnt(url, BaseApplication.token, param)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }


        fun findXsnotice(url: String)
                : Observable<HttpInEnty<User>> {
            // Takes no parameters. Only the path and the token are passed on, and the payload is
            // decoded as User.
            return initRetrofit(APIService.https)
                    .create(APIService::class.java)
                    .findXsnotice(url, BaseApplication.token)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
        }

    }

    /**
     * Builds mRetrofit for APIService.https on the first call.
     */
    fun <T> create(clazz: Class<T>): T {
        // mRetrofit lives in the companion, so the first create call on any instance builds it,
        // and every later call on every instance reuses it.
        if (mRetrofit == null) mRetrofit = initRetrofit(APIService.https)
        // The cast cannot fail on this path, because the line above has just assigned the field
        // when it was null.
        return mRetrofit!!.create(clazz)
    }


}
