package com.lanvenix.pospos.beans

/**
 * Body of POST payment-gateway/kbank/qrcode/generate: a QR code for amount to the shop's merchant.
 */
class BeanKbankGenerate(
    var merchant_id: String = "",
    var amount: Double = 0.0
)
