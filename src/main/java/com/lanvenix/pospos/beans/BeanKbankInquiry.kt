package com.lanvenix.pospos.beans

/**
 * Body of POST payment-gateway/kbank/qrcode/inquiry and .../cancel.
 */
class BeanKbankInquiry
