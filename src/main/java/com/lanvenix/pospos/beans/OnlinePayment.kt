package com.lanvenix.pospos.beans

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An online payment channel (wallet); "Other" stands for any channel not listed. qr_code_enabled
 * means the shop uploaded the channel's QR picture (image).
 */
open class OnlinePayment(
    @PrimaryKey
    var _id: String = "",
    var name: String? = null,
    var image: String = "",
    var qr_code_enabled: Boolean = false
) : RealmObject()
