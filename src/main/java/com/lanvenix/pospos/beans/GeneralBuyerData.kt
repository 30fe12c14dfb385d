package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * Buyer details.
 */
open class GeneralBuyerData : RealmObject()
