package com.lanvenix.pospos.beans

/**
 * Body of POST report/sale/day.
 */
class BeanSummary
