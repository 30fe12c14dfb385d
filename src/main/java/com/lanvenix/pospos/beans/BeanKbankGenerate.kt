package com.lanvenix.pospos.beans

/**
 * Body of POST payment-gateway/kbank/qrcode/generate.
 */
class BeanKbankGenerate
