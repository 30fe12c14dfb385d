package com.lanvenix.pospos.realm

import io.realm.Realm
import io.realm.RealmModel

/**
 * Writes models into the default Realm. An object whose primary key is already stored replaces the
 * stored one, so writing a member the server returned again updates it.
 */
object DBAdapter {

    fun write(obj: RealmModel) {
        val realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.insertOrUpdate(obj) }
        realm.close()
    }
}
