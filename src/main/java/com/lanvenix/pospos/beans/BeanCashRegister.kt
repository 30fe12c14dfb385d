package com.lanvenix.pospos.beans

/**
 * Body of PUT update/cash/register/selected.
 */
class BeanCashRegister
