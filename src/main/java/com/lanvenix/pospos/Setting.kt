package com.lanvenix.pospos

/**
 * The default hosts, used while private connect is off (Constant's URL getters). These are
 * placeholders under the example domain: the shop's own cloud hosts are not part of this project.
 * Private connect (PrivateConnectActivity) points the app at another server.
 */
object Setting {
    const val URL_GO = "example.com"
    const val URL_ACCESSORY = "accessory.example.com"
    // The chat service of the shop's notifications (NotifyHandler)
    const val URL_NOTIFY = "notify-api.example.com"

    fun getSecureBaseURL(): String = "https://app.$URL_GO/"

    fun getBaseURL(): String = "https://api.$URL_GO/api/v1/"

    fun getImageBaseURL(): String = "https://api.$URL_GO/api/v1/images/"

    fun getNotifyURL(): String = "https://$URL_NOTIFY/api/notify"
}
