package com.lanvenix.pospos.edc

/**
 * The card terminal's record of a payment it took: when (timestamp, "yyMMddHHmmss" on the terminal's
 * clock), its invoice and batch numbers, the card (account_number, masked but for its last four
 * digits, and card_issuer_type, the scheme's name in lower case without spaces, e.g. "visa"), the
 * terminal and merchant it was taken for and the bank's approval code.
 */
class EDCData(
    var timestamp: String = "",
    var invoice_number: String = "",
    var account_number: String = "",
    var card_issuer_type: String = "",
    var terminal_identification_number: String = "",
    var merchant_number: String = "",
    var approval_code: String = "",
    var batch_number: String = ""
)
