package com.lanvenix.pospos.beans

/**
 * Body of POST open/cashdrawer/native.
 */
class BeanCashDrawer
