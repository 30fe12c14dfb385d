package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A payment method of the EDC card terminal (Util.edcSelected); type is an EDCPaymenter.EDCType
 * value.
 */
open class EDCPayment(
    var type: Int = 0
) : RealmObject()
