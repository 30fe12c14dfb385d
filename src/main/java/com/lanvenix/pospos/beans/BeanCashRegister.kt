package com.lanvenix.pospos.beans

/**
 * Body of PUT update/cash/register/selected.
 */
class BeanCashRegister(var cash_register_id: String)
