package com.lanvenix.pospos.beans

/**
 * Body of POST sell/on/credit/pagination: the page (from 1) and its size (0: all).
 */
class BeanSellOnCredit(var page: Int = 1, var limit: Int = 0)
