package com.lanvenix.pospos.beans

import io.realm.RealmObject

/**
 * The shop's notification settings (Shop.notification_config).
 */
open class NotificationConfig : RealmObject()
