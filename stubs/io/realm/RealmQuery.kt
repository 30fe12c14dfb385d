// Stands in for the Realm database library (io.realm), whose native part is built for Android only
// and can't load on a JVM. Only the members the app calls are here.
package io.realm

/**
 * A query over one model class of a Realm.
 */
class RealmQuery<E : RealmModel> internal constructor(private val realm: Realm, private val clazz: Class<E>) {

    /**
     * Every stored object of the class, in the order they were first written.
     */
    fun findAll(): List<E> = realm.objectsOf(clazz)
}
