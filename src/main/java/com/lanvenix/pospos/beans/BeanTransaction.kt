package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * A sale as sent to the server (body of transaction/sell-for-cash and transaction/sell-on-credit).
 */
open class BeanTransaction : RealmObject()
