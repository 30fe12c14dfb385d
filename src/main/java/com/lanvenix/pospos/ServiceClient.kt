package com.lanvenix.pospos

import android.os.Handler
import android.os.Looper
import com.lanvenix.pospos.beans.BeanAddressParser
import com.lanvenix.pospos.beans.BeanCashRegister
import com.lanvenix.pospos.beans.BeanCreditDelivery
import com.lanvenix.pospos.beans.BeanInstallment
import com.lanvenix.pospos.beans.BeanLogin
import com.lanvenix.pospos.beans.BeanShipping
import com.lanvenix.pospos.beans.BeanShowTax
import com.lanvenix.pospos.beans.BeanToken
import com.lanvenix.pospos.beans.BeanKbankInquiry
import com.lanvenix.pospos.beans.BeanKbankGenerate
import com.lanvenix.pospos.beans.BeanTransaction
import com.lanvenix.pospos.beans.Member
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs the app's server calls asynchronously and hands each reply to the caller's callback on the
 * main thread. Every HTTP reply goes to onFinish, a non-2xx one included: body() is then null and
 * errorBody() holds the server's JSON "message", which the callers show. Only a call that got no
 * usable reply (no connection, timeout, unreadable body) goes to onFailed, with the error's message.
 */
class ServiceClient private constructor() {

    companion object {
        fun create(): ServiceClient = ServiceClient()
    }

    // Built on first use, so testing another host never needs the stored base URL
    private val api: RetrofitClient by lazy { RetrofitClient.create() }

    fun loginAsync(body: BeanLogin, cb: SubmitLoginResultCallback) =
        enqueue(api.login(body), cb::onFinish, cb::onFailed)

    fun getBranchAsync(cb: FeedShopResultCallback) =
        enqueue(api.getBranch(), cb::onFinish, cb::onFailed)

    fun switchShopAsync(shopID: String, cb: SubmitSwitchShopResultCallback) =
        enqueue(api.switchShop(shopID), cb::onFinish, cb::onFailed)

    fun getCashRegisterAsync(cb: FeedCashRegisterResultCallback) =
        enqueue(api.getCashRegister(), cb::onFinish, cb::onFailed)

    fun chooseCashRegisterAsync(body: BeanCashRegister, cb: SubmitChooseCashRegisterResultCallback) =
        enqueue(api.chooseCashRegister(body), cb::onFinish, cb::onFailed)

    fun logoutAsync(cb: FeedLogoutResultCallback) =
        enqueue(api.logout(), cb::onFinish, cb::onFailed)

    // The base URL under test must end with "/"
    fun getVersionTestAsync(backendURL: String, cb: FeedVersionResultCallback) =
        enqueue(RetrofitClient.createTest(backendURL).getVersion(), cb::onFinish, cb::onFailed)

    fun refreshToken(beanToken: BeanToken, cb: SubmitTokenResultCallback) =
        enqueue(api.refreshToken(beanToken), cb::onFinish, cb::onFailed)

    fun getMemberAsync(cb: FeedMemberResultCallback) =
        enqueue(api.getMember(), cb::onFinish, cb::onFailed)

    fun getCreateMemberAsync(cb: FeedCreateMemberResultCallback) =
        enqueue(api.getCreateMember(), cb::onFinish, cb::onFailed)

    fun getProvinceByIDAsync(countryID: String, cb: FeedProvinceResultCallback) =
        enqueue(api.getProvinceByID(countryID), cb::onFinish, cb::onFailed)

    fun getDistrictByIDAsync(provinceID: String, cb: FeedDistrictResultCallback) =
        enqueue(api.getDistrictByID(provinceID), cb::onFinish, cb::onFailed)

    fun getSubDistrictByIDAsync(districtID: String, cb: FeedSubDistrictResultCallback) =
        enqueue(api.getSubDistrictByID(districtID), cb::onFinish, cb::onFailed)

    fun submitShippingAsync(request: BeanShipping, cb: SubmitShippingResultCallback) =
        enqueue(api.shipping(request), cb::onFinish, cb::onFailed)

    fun submitAddressParserAsync(input: BeanAddressParser, cb: SubmitAddressParserResultCallback) =
        enqueue(api.addressParser(input), cb::onFinish, cb::onFailed)

    fun getMemberPendingPaymentAsync(memberID: String, cb: FeedMemberPendingPaymentResultCallback) =
        enqueue(api.getMemberPendingPayment(memberID), cb::onFinish, cb::onFailed)

    fun checkExistIDCard(idCard: String, cb: CheckExistDataResultCallback) =
        enqueue(api.checkExistIDCard(idCard), cb::onFinish, cb::onFailed)

    fun checkExistCardID(cardID: String, cb: CheckExistDataResultCallback) =
        enqueue(api.checkExistCardID(cardID), cb::onFinish, cb::onFailed)

    fun checkExistPhoneNumber(phoneNumber: String, cb: CheckExistDataResultCallback) =
        enqueue(api.checkExistPhoneNumber(phoneNumber), cb::onFinish, cb::onFailed)

    fun submitMemberAsync(member: Member, cb: SubmitAddMemberResultCallback) =
        enqueue(api.member(member), cb::onFinish, cb::onFailed)

    fun getTaxAsync(body: BeanShowTax, cb: FeedTaxShowResultCallback) =
        enqueue(api.getTax(body), cb::onFinish, cb::onFailed)

    fun getCategoryAsync(withTopping: Boolean, cb: FeedCategoryResultCallback) =
        enqueue(api.getCategory(withTopping), cb::onFinish, cb::onFailed)

    // page counts from 1; term null lists every product
    fun getProductAsync(page: Int, limit: Int, term: String?, cb: FeedProductResultCallback) =
        enqueue(api.getProduct(page, limit, term), cb::onFinish, cb::onFailed)

    // The shop's related-price rules (Util.relationPrice)
    fun getRelationPriceAsync(cb: FeedRelationPriceResultCallback) =
        enqueue(api.getRelationPrice(), cb::onFinish, cb::onFailed)

    // isAllActive: only the promotions and coupons active now
    fun getPromotionAsync(isAllActive: Boolean, cb: FeedPromotionResultCallback) =
        enqueue(api.getPromotion(isAllActive), cb::onFinish, cb::onFailed)

    // The shop's ways of payment (Util.loadPaymentData)
    fun getBankAsync(cb: FeedBankIDResultCallback) =
        enqueue(api.getBank(), cb::onFinish, cb::onFailed)

    fun getBankAccountAsync(cb: FeedBankAccountResultCallback) =
        enqueue(api.getBankAcc(), cb::onFinish, cb::onFailed)

    fun getCreditAsync(cb: FeedCreditDetailResultCallback) =
        enqueue(api.getCredit(), cb::onFinish, cb::onFailed)

    fun getOnlinePaymentAsync(cb: FeedOnlinePaymentResultCallback) =
        enqueue(api.getOnlinePayment(), cb::onFinish, cb::onFailed)

    fun getFoodDeliveryPaymentAsync(cb: FeedFoodDeliveryPaymentResultCallback) =
        enqueue(api.getFoodDeliveryPayment(), cb::onFinish, cb::onFailed)

    fun getEDCPaymentAsync(cb: FeedEDCPaymentResultCallback) =
        enqueue(api.getEDCPayment(), cb::onFinish, cb::onFailed)

    fun getExchangeRateAsync(cb: FeedExchangeRateResultCallback) =
        enqueue(api.getExchangeRate(), cb::onFinish, cb::onFailed)

    // A paid sale (sell-for-cash) or a sale sold on credit; the server answers it as stored
    fun submitTransactionAsync(body: BeanTransaction, cb: SubmitTransactionResultCallback) =
        enqueue(api.transaction(body), cb::onFinish, cb::onFailed)

    fun submitTransactionSellOnCreditAsync(body: BeanTransaction, cb: SubmitTransactionSellOnCreditResultCallback) =
        enqueue(api.transactionSellOnCredit(body), cb::onFinish, cb::onFailed)

    // A payment of a sale on credit: one installment, or all it owes at once
    fun paymentSellOnCreditInstallmentAsync(body: BeanInstallment, cb: SubmitCreditResultCallback) =
        enqueue(api.paymentSellOnCreditInstallment(body), cb::onFinish, cb::onFailed)

    fun paymentSellOnCreditFullAsync(body: BeanCreditDelivery, cb: SubmitCreditResultCallback) =
        enqueue(api.paymentSellOnCreditFull(body), cb::onFinish, cb::onFailed)

    // The KBank QR code of the pay dialog: make it, ask whether it was paid, call it off
    fun kbankGenerateAsync(body: BeanKbankGenerate, cb: FeedKbankResultCallback) =
        enqueue(api.kbankGenerate(body), cb::onFinish, cb::onFailed)

    fun kbankInquiryAsync(body: BeanKbankInquiry, cb: FeedKbankResultCallback) =
        enqueue(api.kbankInquiry(body), cb::onFinish, cb::onFailed)

    fun kbankCancelAsync(body: BeanKbankInquiry, cb: FeedKbankResultCallback) =
        enqueue(api.kbankCancel(body), cb::onFinish, cb::onFailed)

    // The attributes and SKUs of a product with attributes
    fun getProductSKUAsync(productID: String, cb: FeedProductSKUResultCallback) =
        enqueue(api.getProductSKU(productID), cb::onFinish, cb::onFailed)

    // The shop's topping categories
    fun getToppingAsync(cb: FeedToppingResultCallback) =
        enqueue(api.topping, cb::onFinish, cb::onFailed)

    private fun <T : Any> enqueue(call: Call<T?>?, onFinish: (Response<T>) -> Unit, onFailed: (String) -> Unit) {
        // Retrofit answers on its own thread off Android; the callbacks touch views
        val main = Handler(Looper.getMainLooper())
        call!!.enqueue(object : Callback<T?> {
            override fun onResponse(call: Call<T?>, response: Response<T?>) {
                @Suppress("UNCHECKED_CAST")
                main.post { onFinish(response as Response<T>) }
            }

            override fun onFailure(call: Call<T?>, t: Throwable) {
                main.post { onFailed(t.message ?: t.toString()) }
            }
        })
    }
}
