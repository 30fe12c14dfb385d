package com.lanvenix.pospos.beans

/**
 * Body of POST payment-gateway/kbank/qrcode/inquiry and .../cancel: the QR code generate answered.
 */
class BeanKbankInquiry(
    var partner_txn_uid: String = "",
    var merchant_id: String = ""
)
