package com.lanvenix.pospos.beans

/**
 * How a sale, or one segment of a split payment, was paid. type is the number kept in
 * SegDetail.pay_type, Transaction.segment_type and the remembered payment tab. SELL_ON_CREDIT is
 * 0: the transaction manage tool tests segment_type against the literal 0 for credit invoices.
 */
enum class TransactionSegmentType(val type: Int) {
    SELL_ON_CREDIT(0),
    CASH(1),
    QR(2),
    TRANSFER(3),
    ONLINE(4),
    CREDIT(5),
    DEBIT(6),
    EDC(7),
    FOOD_DELIVERY(8),
    KBANK_QR(9)
}
