package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * An advertising banner shown on the customer display.
 */
open class CustomerDisplayBanner : RealmObject()
