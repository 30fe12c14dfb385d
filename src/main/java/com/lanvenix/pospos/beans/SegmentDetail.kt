package com.lanvenix.pospos.beans

/**
 * One payment of a stored sale; pay_type is a TransactionSegmentType type.
 */
class SegmentDetail(var pay_type: Int = 0)
