package com.lanvenix.pospos.beans

/**
 * Sales summary of a closed work clock round. clock_in and clock_out are
 * "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'". payment_type holds the sales by way of payment,
 * payment_type_revenue the money received that way. The cash_register_* amounts are the drawer's
 * account: start, paid out, credit cash, returned, income, expense, expected, counted and the
 * difference.
 */
class ClockSummaryData(
    var round: Int = 0,
    var staff_detail: Staff? = null,
    var clock_in: String = "",
    var clock_out: String = "",
    var payment_type: PaymentType? = null,
    var payment_type_revenue: PaymentType? = null,
    var cash_register_cash_start: Double? = null,
    var cash_register_cash_paid: Double? = null,
    var cash_register_credit_cash: Double? = null,
    var cash_register_cash_returned: Double? = null,
    var cash_register_income: Double? = null,
    var cash_register_expense: Double? = null,
    var cash_register_prediction_cash: Double? = null,
    var cash_register_actual_cash: Double? = null,
    var cash_register_diff_cash: Double? = null
)
