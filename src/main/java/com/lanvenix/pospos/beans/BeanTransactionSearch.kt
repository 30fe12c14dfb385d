package com.lanvenix.pospos.beans

/**
 * Body of POST transaction/pagination and transaction/shipping/pagination: the page (from 1), its
 * size (0: all) and the shift whose sales are listed (blank: every shift).
 */
class BeanTransactionSearch(var page: Int = 1, var limit: Int = 0, var clock_schedule_id: String = "")
