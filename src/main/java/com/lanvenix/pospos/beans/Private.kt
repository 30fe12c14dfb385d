package com.lanvenix.pospos.beans

/**
 * Contents of assets/private.json: the private servers a PIN code can connect to.
 */
class Private {
    var client: List<Client> = ArrayList()

    class Client {
        var code: String = ""
        var name: String = ""
        var frontend_url: String = ""
        var backend_url: String = ""
        var mqtt_port: String = ""
    }
}
