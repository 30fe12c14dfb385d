package com.lanvenix.pospos.beans

/**
 * Body of POST transaction/pagination and transaction/shipping/pagination.
 */
class BeanTransactionSearch
