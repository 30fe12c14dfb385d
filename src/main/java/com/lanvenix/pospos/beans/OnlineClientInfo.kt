package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The device details sent to online/client/info.
 */
open class OnlineClientInfo : RealmObject()
