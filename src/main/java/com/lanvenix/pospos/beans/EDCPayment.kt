package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A payment method of the EDC card terminal (Util.edcSelected); type is an EDCPaymenter.EDCType
 * value.
 */
open class EDCPayment(
    var type: Int = 0,
    var _id: String = "",
    var name: String? = null
) : RealmObject()
