package com.lanvenix.pospos.beans

/**
 * Body of POST sell/on/credit/pagination.
 */
class BeanSellOnCredit
