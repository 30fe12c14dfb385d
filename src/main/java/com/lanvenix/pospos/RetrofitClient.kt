/*
 * Declares the HTTP API that the point-of-sale app calls on its server as a Retrofit interface,
 * and builds working implementations of it. Each abstract method or property binds one relative
 * endpoint path, one HTTP method and its parameters, and Gson writes JSON bodies and reads replies
 * into the bean classes. A caller gets an implementation from one of the three companion
 * factories, calls a method to obtain a Call, and then executes or enqueues it. All three
 * factories give their client the same connect and read timeout and the same interceptor, which
 * picks an x-access-token from shared Util state at the moment each request is sent. They differ
 * only in where the base URL comes from and in how tolerant the Gson conversion is.
 */
package com.lanvenix.pospos

import com.lanvenix.pospos.beans.BeanAddressParser
import com.lanvenix.pospos.beans.BeanCashDrawer
import com.lanvenix.pospos.beans.BeanCashRegister
import com.lanvenix.pospos.beans.BeanCreatTax
import com.lanvenix.pospos.beans.BeanCreditDelivery
import com.lanvenix.pospos.beans.BeanEcommerceStatus
import com.lanvenix.pospos.beans.BeanInstallment
import com.lanvenix.pospos.beans.BeanKbankGenerate
import com.lanvenix.pospos.beans.BeanKbankInquiry
import com.lanvenix.pospos.beans.BeanLogin
import com.lanvenix.pospos.beans.BeanLoginAdmin
import com.lanvenix.pospos.beans.BeanNotification
import com.lanvenix.pospos.beans.BeanPin
import com.lanvenix.pospos.beans.BeanSellOnCredit
import com.lanvenix.pospos.beans.BeanShipping
import com.lanvenix.pospos.beans.BeanShop
import com.lanvenix.pospos.beans.BeanShowTax
import com.lanvenix.pospos.beans.BeanSummary
import com.lanvenix.pospos.beans.BeanToken
import com.lanvenix.pospos.beans.BeanTransaction
import com.lanvenix.pospos.beans.BeanTransactionAll
import com.lanvenix.pospos.beans.BeanTransactionSearch
import com.lanvenix.pospos.beans.ClockScheduleData
import com.lanvenix.pospos.beans.ClockScheduleOpenData
import com.lanvenix.pospos.beans.ClockScheduleResultData
import com.lanvenix.pospos.beans.ClockSummaryResultData
import com.lanvenix.pospos.beans.FeedResultBankAccount
import com.lanvenix.pospos.beans.FeedResultBankID
import com.lanvenix.pospos.beans.FeedResultCashRegister
import com.lanvenix.pospos.beans.FeedResultCategory
import com.lanvenix.pospos.beans.FeedResultCourier
import com.lanvenix.pospos.beans.FeedResultCreateMember
import com.lanvenix.pospos.beans.FeedResultCreditDelivery
import com.lanvenix.pospos.beans.FeedResultCreditDetail
import com.lanvenix.pospos.beans.FeedResultCustomerDisplayBanner
import com.lanvenix.pospos.beans.FeedResultDistrict
import com.lanvenix.pospos.beans.FeedResultEDCPayment
import com.lanvenix.pospos.beans.FeedResultEcommerce
import com.lanvenix.pospos.beans.FeedResultEcommerceTotalSales
import com.lanvenix.pospos.beans.FeedResultExchangeRate
import com.lanvenix.pospos.beans.FeedResultFoodDeliveryPayment
import com.lanvenix.pospos.beans.FeedResultInstallment
import com.lanvenix.pospos.beans.FeedResultKbank
import com.lanvenix.pospos.beans.FeedResultLogout
import com.lanvenix.pospos.beans.FeedResultMQTTNotification
import com.lanvenix.pospos.beans.FeedResultMember
import com.lanvenix.pospos.beans.FeedResultMemberCheck
import com.lanvenix.pospos.beans.FeedResultMemberPendingPayment
import com.lanvenix.pospos.beans.FeedResultNotice
import com.lanvenix.pospos.beans.FeedResultOnlinePayment
import com.lanvenix.pospos.beans.FeedResultPPShowInfo
import com.lanvenix.pospos.beans.FeedResultPackageBalance
import com.lanvenix.pospos.beans.FeedResultPauseSell
import com.lanvenix.pospos.beans.FeedResultProduct
import com.lanvenix.pospos.beans.FeedResultProductLookup
import com.lanvenix.pospos.beans.FeedResultProductSKU
import com.lanvenix.pospos.beans.FeedResultProductShopSKU
import com.lanvenix.pospos.beans.FeedResultProductUnit
import com.lanvenix.pospos.beans.FeedResultPromotion
import com.lanvenix.pospos.beans.FeedResultProvince
import com.lanvenix.pospos.beans.FeedResultRelationPrice
import com.lanvenix.pospos.beans.FeedResultSellOnCredit
import com.lanvenix.pospos.beans.FeedResultServerTime
import com.lanvenix.pospos.beans.FeedResultShop
import com.lanvenix.pospos.beans.FeedResultShopCurrency
import com.lanvenix.pospos.beans.FeedResultStaff
import com.lanvenix.pospos.beans.FeedResultSubDistrict
import com.lanvenix.pospos.beans.FeedResultSummary
import com.lanvenix.pospos.beans.FeedResultTaxShow
import com.lanvenix.pospos.beans.FeedResultTopping
import com.lanvenix.pospos.beans.FeedResultTransaction
import com.lanvenix.pospos.beans.FeedResultVersion
import com.lanvenix.pospos.beans.Member
import com.lanvenix.pospos.beans.OfflineTransactionAll
import com.lanvenix.pospos.beans.OfflineTransactionLog
import com.lanvenix.pospos.beans.OnlineClientInfo
import com.lanvenix.pospos.beans.PauseSell
import com.lanvenix.pospos.beans.Shipping
import com.lanvenix.pospos.beans.SubmitResultAddress
import com.lanvenix.pospos.beans.SubmitResultCashDrawer
import com.lanvenix.pospos.beans.SubmitResultChooseCashRegister
import com.lanvenix.pospos.beans.SubmitResultCredit
import com.lanvenix.pospos.beans.SubmitResultCreditDelivery
import com.lanvenix.pospos.beans.SubmitResultLogin
import com.lanvenix.pospos.beans.SubmitResultMember
import com.lanvenix.pospos.beans.SubmitResultProduct
import com.lanvenix.pospos.beans.SubmitResultShipping
import com.lanvenix.pospos.beans.SubmitResultSuccess
import com.lanvenix.pospos.beans.SubmitResultSwitchShop
import com.lanvenix.pospos.beans.SubmitResultToken
import com.lanvenix.pospos.beans.SubmitResultTransaction
import com.lanvenix.pospos.beans.SubmitResultTransactionSellOnCredit
import com.google.gson.GsonBuilder
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.util.concurrent.TimeUnit

interface RetrofitClient {
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("login")
    fun login(@Body body: BeanLogin?): Call<SubmitResultLogin?>?

    @GET("switch/branch")
    fun getBranch(): Call<FeedResultShop?>?

    @GET("myshop/{shopID}")
    fun getShop(@Path("shopID") shopID: String?): Call<FeedResultShop?>?

    @GET("staff/me")
    fun getStaff(): Call<FeedResultStaff?>?

    @GET("staff")
    fun getStaffList(@Query("show_pin_code") show_pin_code: Boolean): Call<FeedResultStaff?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("staff/{staffID}/verify-pin-code")
    fun verifyPin(@Path("staffID") staffID: String?, @Body body: BeanPin?): Call<FeedResultLogout?>?

    @GET("exchange_rate")
    fun getExchangeRate(): Call<FeedResultExchangeRate?>?

    @GET("notice/shop")
    fun getNotice(): Call<FeedResultNotice?>?

    @GET("category")
    fun getCategory(@Query("with_topping") with_topping: Boolean): Call<FeedResultCategory?>?

    @get:GET("product/topping")
    val topping: Call<FeedResultTopping?>?

    @GET("product/attribute/{productID}")
    fun getProductSKU(@Path("productID") productID: String?): Call<FeedResultProductSKU?>?

    @GET("product/attribute/shop")
    fun getProductShopSKU(@Query("term") term: String?): Call<FeedResultProductShopSKU?>?

    @GET("product/shop/pagination")
    fun getProduct(@Query("page") page: Int, @Query("limit") limit: Int, @Query("term") term: String?): Call<FeedResultProduct?>?

    @GET("product/relation-price")
    fun getRelationPrice(): Call<FeedResultRelationPrice?>?

    @GET("promotion/for/shop")
    fun getPromotion(@Query("is_all_active") is_all_active: Boolean): Call<FeedResultPromotion?>?

    @GET("member/all")
    fun getMember(): Call<FeedResultMember?>?

    @GET("on/member/pending_payment/{memberID}")
    fun getMemberPendingPayment(@Path("memberID") memberID: String?): Call<FeedResultMemberPendingPayment?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("member")
    fun member(@Body body: Member?): Call<SubmitResultMember?>?

    @GET("member/create/data")
    fun getCreateMember(): Call<FeedResultCreateMember?>?

    @GET("check/version")
    fun getVersion(): Call<FeedResultVersion?>?

    @GET("credit/card")
    fun getCredit(): Call<FeedResultCreditDetail?>?

    @GET("couriers")
    fun getCourier(): Call<FeedResultCourier?>?

    @GET("payment/installment/{id}")
    fun getInstallmentById(@Path("id") id: String?): Call<FeedResultInstallment?>?

    @GET("bank")
    fun getBank(): Call<FeedResultBankID?>?

    @GET("bank/account")
    fun getBankAcc(): Call<FeedResultBankAccount?>?

    @GET("cash/register")
    fun getCashRegister(): Call<FeedResultCashRegister?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("open/cashdrawer/native")
    fun openCashDrawer(@Body body: BeanCashDrawer?): Call<SubmitResultCashDrawer?>?

    @GET("provinces/th/{countryID}")
    fun getProvinceByID(@Path("countryID") countryID: String?): Call<FeedResultProvince?>?

    @GET("district/th/{provinceID}")
    fun getDistrictByID(@Path("provinceID") provinceID: String?): Call<FeedResultDistrict?>?

    @GET("sub-district/th/{districtID}")
    fun getSubDistrictByID(@Path("districtID") districtID: String?): Call<FeedResultSubDistrict?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("utility/address-parser")
    fun addressParser(@Body body: BeanAddressParser?): Call<SubmitResultAddress?>?

    @POST("product/global-lookup")
    fun product(@Body body: RequestBody?): Call<SubmitResultProduct?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("transaction/sell-on-credit")
    fun transactionSellOnCredit(@Body body: BeanTransaction?): Call<SubmitResultTransactionSellOnCredit?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("transaction/sell-for-cash")
    fun transaction(@Body body: BeanTransaction?): Call<SubmitResultTransaction?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("transaction/sync-offline")
    fun transactionAll(@Body body: BeanTransactionAll?): Call<SubmitResultTransaction?>?

    @GET("user-package/balances")
    fun getPackageBalances(): Call<FeedResultPackageBalance?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("transaction-offline")
    fun transactionOffline(@Body body: OfflineTransactionAll?): Call<SubmitResultSuccess?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("log/transaction-offline")
    fun transactionOfflineLog(@Body body: OfflineTransactionLog?): Call<SubmitResultSuccess?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("payment/installment")
    fun paymentSellOnCreditInstallment(@Body body: BeanInstallment?): Call<SubmitResultCredit?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("payment/credit")
    fun paymentSellOnCreditFull(@Body body: BeanCreditDelivery?): Call<SubmitResultCredit?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("delivery/invoice")
    fun deliveryInvoice(@Body body: BeanCreditDelivery?): Call<SubmitResultCreditDelivery?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("transaction/shipping/info")
    fun shipping(@Body body: BeanShipping?): Call<SubmitResultShipping?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("pause-sale/delete")
    fun deletePauseSell(@Body body: PauseSell?): Call<FeedResultPauseSell?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("refresh/token")
    fun refreshToken(@Body body: BeanToken?): Call<SubmitResultToken?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("sell/on/credit/pagination")
    fun getSellOnCredit(@Body body: BeanSellOnCredit?): Call<FeedResultSellOnCredit?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("report/sale/day")
    fun getSummary(@Body body: BeanSummary?): Call<FeedResultSummary?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("transaction/pagination")
    fun getTransaction(@Body body: BeanTransactionSearch?): Call<FeedResultTransaction?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("transaction/shipping/pagination")
    fun getShipping(@Body body: BeanTransactionSearch?): Call<FeedResultTransaction?>?

    @get:GET("advertise/customer")
    val customerDisplayBanners: Call<FeedResultCustomerDisplayBanner?>?

    @GET("food-delivery")
    fun getFoodDeliveryPayment(): Call<FeedResultFoodDeliveryPayment?>?

    @GET("edc-payments")
    fun getEDCPayment(): Call<FeedResultEDCPayment?>?

    @GET("online/payments")
    fun getOnlinePayment(): Call<FeedResultOnlinePayment?>?

    @GET("member/phonenumber/{phonenumber}")
    fun checkExistPhoneNumber(@Path("phonenumber") phonenumber: String?): Call<FeedResultMemberCheck?>?

    @GET("check/duplicate/key/card/{cardID}")
    fun checkExistCardID(@Path("cardID") cardID: String?): Call<FeedResultMemberCheck?>?

    @GET("member/id_card/{idCard}")
    fun checkExistIDCard(@Path("idCard") idCard: String?): Call<FeedResultMemberCheck?>?

    @GET("switch/shop/{shopID}")
    fun switchShop(@Path("shopID") shopID: String?): Call<SubmitResultSwitchShop?>?

    @GET("caches/{key}")
    fun getCaches(@Path("key") key: String?): Call<FeedResultMQTTNotification?>?

    @DELETE("caches/{key}")
    fun deleteCaches(@Path("key") key: String?): Call<FeedResultMQTTNotification?>?

    @GET("core/server-time")
    fun getServerTime(): Call<FeedResultServerTime?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("online/client/info")
    fun postOnlineClientInfo(@Body body: OnlineClientInfo?): Call<ResponseBody?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("update/cash/register/selected")
    fun chooseCashRegister(@Body body: BeanCashRegister?): Call<SubmitResultChooseCashRegister?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("update/branch/select")
    fun chooseShop(@Body body: BeanShop?): Call<SubmitResultChooseCashRegister?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("login/admin")
    fun loginAdmin(@Body body: BeanLoginAdmin?): Call<SubmitResultLogin?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("shipping/info/status")
    fun updateStatusShipping(@Body body: Shipping?): Call<SubmitResultShipping?>?

    @GET("logout")
    fun logout(): Call<FeedResultLogout?>?

    @GET("transaction/on/android/{id}")
    fun getTransactionById(@Path("id") id: String?): Call<FeedResultTransaction?>?

    @GET("delivery/invoice/id/{id}")
    fun getCreditDeliveryById(@Path("id") id: String?): Call<FeedResultCreditDelivery?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("tax/invoice/{id}/tax-invoice-abbreviate")
    fun tax(@Path("id") id: String?, @Body body: BeanCreatTax?): Call<FeedResultTaxShow?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("taxinvoice/abbreviate/verify-taxinvoice")
    fun getTax(@Body body: BeanShowTax?): Call<FeedResultTaxShow?>?

    @GET("shopping-carts")
    fun getEcommerce(@Query("page") page: Int, @Query("limit") limit: Int, @Query("status") status: String?, @Query("start_date") start_date: String?, @Query("end_date") end_date: String?, @Query("term") term: String?, @Query("sort_state") sort_state: String?, @Query("sort_key") sort_key: String?): Call<FeedResultEcommerce?>?

    @GET("shopping-carts/sales/day")
    fun getEcommerceTotalSales(@Query("date") date: String?): Call<FeedResultEcommerceTotalSales?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("shopping-carts/{orderCode}/status")
    fun updateStatusEcommerceByOrderCode(@Path("orderCode") orderCode: String?, @Body body: BeanEcommerceStatus?): Call<FeedResultEcommerce?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("clock_schedule")
    fun openClockschedule(@Body clock_schedule: ClockScheduleOpenData?): Call<ClockScheduleResultData>

    /**
     * Uses the same clock_schedule path as openClockschedule, and only the HTTP method tells them
     * apart: POST opens and PUT closes, each with its own body type. The Call's type argument is
     * non-null here, but Response.body() is still nullable and yields null on an error status.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("clock_schedule")
    fun closeClockschedule(@Body clock_schedule: ClockScheduleData?): Call<ClockScheduleResultData>

    /**
     * Its reply parses into ClockSummaryResultData, a different type from the one the open, close
     * and round calls share.
     */
    @GET("report/clock_schedule/sales-amount/{id}")
    fun getClockSummary(@Path("id") id: String?): Call<ClockSummaryResultData>

    @FormUrlEncoded
    @POST("clock_schedule/round")
    fun getClockscheduleRound(@Field("staff_id") staff_id: String?): Call<ClockScheduleResultData>

    /**
     * generate, inquiry and cancel all parse into FeedResultKbank, so one result handler can serve
     * all three. inquiry and cancel also take the same BeanKbankInquiry body type.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("payment-gateway/kbank/qrcode/generate")
    fun kbankGenerate(@Body body: BeanKbankGenerate?): Call<FeedResultKbank?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("payment-gateway/kbank/qrcode/inquiry")
    fun kbankInquiry(@Body body: BeanKbankInquiry?): Call<FeedResultKbank?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("payment-gateway/kbank/qrcode/cancel")
    fun kbankCancel(@Body body: BeanKbankInquiry?): Call<FeedResultKbank?>?

    @get:GET(".")
    val pPShowInfo: Call<FeedResultPPShowInfo?>?

    @GET("unit")
    fun getProductUnit(): Call<FeedResultProductUnit?>?

    @GET("global-lookup/product/barcode/{barcode}")
    fun getProductLookup(@Path("barcode") barcode: String?): Call<FeedResultProductLookup?>?

    @GET("myshop/{dbname}/currency")
    fun getShopCurrency(@Path("dbname") dbname: String?): Call<FeedResultShopCurrency?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @PUT("notice/shop/{noticeID}")
    fun updateNoticeDontShow(@Path("noticeID") noticeID: String?): Call<SubmitResultSuccess?>?

    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("caches")
    fun setCaches(@Body body: BeanNotification?): Call<FeedResultMQTTNotification?>?

    companion object {
        // Every call builds a new OkHttpClient, with its own connection pool, and a new Retrofit
        // instance. Nothing here caches them, so callers that want to share a client must hold on
        // to the result.
        fun create(): RetrofitClient {
            val okHttpClient = OkHttpClient.Builder()
            // Both timeouts read Util.mShopSettingTimeout once, as milliseconds, so a later change
            // affects only clients built afterwards. OkHttp treats 0 as no timeout and throws on a
            // negative value. No write timeout is set, so OkHttp's default applies.
            okHttpClient.connectTimeout(Util.mShopSettingTimeout, TimeUnit.MILLISECONDS)
            okHttpClient.readTimeout(Util.mShopSettingTimeout, TimeUnit.MILLISECONDS)
            // The summary token takes precedence over the session token while a summary call is active
            okHttpClient.addInterceptor { chain ->
                val request: Request = chain.request()
                // Example: with summaryIsCall true and summaryToken "S1", the request carries S1
                // even though Util.token is "T1". If summaryToken is empty, control falls through
                // to the Util.token check. These values are read as each request runs, not when
                // create() is called.
                if (Util.summaryIsCall && Util.summaryToken != "") {
                    // header() replaces any x-access-token already on the request instead of
                    // adding a second one. Passing back the request's own method and body leaves
                    // both unchanged.
                    val modifiedRequest: Request = request.newBuilder().header("x-access-token", Util.summaryToken).method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                } else if (Util.token != "") {
                    // Reached when summaryIsCall is false or summaryToken is empty. With the flag
                    // off, summaryToken "S1" is ignored and token "T1" is sent.
                    val modifiedRequest: Request = request.newBuilder().header("x-access-token", Util.token).method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                } else {
                    // With neither token available, the request is rebuilt as it came and leaves
                    // without an x-access-token header.
                    val modifiedRequest: Request = request.newBuilder().method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                }
            }
            // The default GsonConverterFactory makes the Call fail when a reply's JSON does not
            // fit the bean class, rather than returning a partial object. Retrofit requires the
            // base URL to end in "/" and throws IllegalArgumentException while building if it does
            // not.
            val retrofit = Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient.build())
                    .build()
            // The result is a dynamic proxy. Each method call returns a new Call that can run only
            // once, so a retry needs call.clone(). On Android, enqueue delivers its callbacks on
            // the main thread.
            return retrofit.create(RetrofitClient::class.java)
        }

        // Gives the same timeouts, interceptor and base URL as create(), but uses a customised
        // Gson for both request bodies and replies.
        fun createIgnoreFailureType(): RetrofitClient {
            val okHttpClient = OkHttpClient.Builder()
            // The same millisecond timeouts as create(), also fixed when this client is built.
            okHttpClient.connectTimeout(Util.mShopSettingTimeout, TimeUnit.MILLISECONDS)
            okHttpClient.readTimeout(Util.mShopSettingTimeout, TimeUnit.MILLISECONDS)
            // Copies create()'s interceptor line for line, so a change to token selection has to
            // be repeated in all three factories to keep them in step.
            okHttpClient.addInterceptor { chain ->
                val request: Request = chain.request()
                // The summary token wins here as well, whenever the flag is on and the token is
                // non-empty.
                if (Util.summaryIsCall && Util.summaryToken != "") {
                    val modifiedRequest: Request = request.newBuilder().header("x-access-token", Util.summaryToken).method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                } else if (Util.token != "") {
                    val modifiedRequest: Request = request.newBuilder().header("x-access-token", Util.token).method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                } else {
                    val modifiedRequest: Request = request.newBuilder().method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                }
            }
            // setLenient lets Gson accept malformed JSON such as unquoted names, single-quoted
            // strings or comments. Gson asks the registered IgnoreFailureTypeAdapterFactory for an
            // adapter for each type it converts, ahead of most of its built-in adapters, so any
            // type that factory claims is handled by it instead.
            val gson = GsonBuilder().setLenient().registerTypeAdapterFactory(IgnoreFailureTypeAdapterFactory()).create()
            // Passing this gson means every body and reply of this client goes through the lenient
            // setup, unlike create(), which uses a plain Gson.
            val retrofit = Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient.build())
                    .build()
            // Exposes every endpoint of the interface, each parsed with the tolerant Gson above.
            return retrofit.create(RetrofitClient::class.java)
        }

        // Builds a client like create(), with plain Gson, but against a base URL the caller
        // supplies instead of Constant.BASE_URL. Every relative path resolves against that URL: a
        // base whose path is /api/ turns login into /api/login and the "." path into /api/ itself.
        fun createTest(baseUrl: String): RetrofitClient {
            val okHttpClient = OkHttpClient.Builder()
            okHttpClient.connectTimeout(Util.mShopSettingTimeout, TimeUnit.MILLISECONDS)
            okHttpClient.readTimeout(Util.mShopSettingTimeout, TimeUnit.MILLISECONDS)
            // Token selection is the same here, so a client aimed at another host still sends
            // Util.token or the summary token to that host.
            okHttpClient.addInterceptor { chain ->
                val request: Request = chain.request()
                if (Util.summaryIsCall && Util.summaryToken != "") {
                    val modifiedRequest: Request = request.newBuilder().header("x-access-token", Util.summaryToken).method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                } else if (Util.token != "") {
                    val modifiedRequest: Request = request.newBuilder().header("x-access-token", Util.token).method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                } else {
                    // With no token set, the request passes through untouched, as in the other two
                    // factories.
                    val modifiedRequest: Request = request.newBuilder().method(request.method(), request.body()).build()
                    return@addInterceptor chain.proceed(modifiedRequest)
                }
            }
            // An unparsable baseUrl, or one not ending in "/", makes baseUrl() throw
            // IllegalArgumentException here, not on the first request.
            val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient.build())
                    .build()
            // The proxy keeps this base URL for its whole life, so reaching a different server
            // means calling createTest again.
            return retrofit.create(RetrofitClient::class.java)
        }
    }
}
