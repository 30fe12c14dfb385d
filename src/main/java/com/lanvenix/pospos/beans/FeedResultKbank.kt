package com.lanvenix.pospos.beans

/**
 * Reply of the payment-gateway/kbank/qrcode calls; success is 1 when the call worked. data is the QR
 * code: its id (partner_txn_uid), the bank's transaction number, the QR text to show and its status
 * (REQUESTED until the customer pays it, then PAID; CANCELLED).
 */
class FeedResultKbank {
    var success: Int = 0
    var message: String = ""
    var data: Data? = null

    class Data(
        var partner_txn_uid: String = "",
        var merchant_id: String = "",
        var txn_no: String = "",
        var qr_code: String = "",
        var amount: Double = 0.0,
        var status: String = ""
    )
}
