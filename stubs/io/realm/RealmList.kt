// Stands in for the Realm database library (io.realm), whose native part is built for Android only
// and can't load on a JVM. Only the members the app calls are here.
package io.realm

/**
 * A model's list field. An unmanaged Realm list is an ordinary list, so this is an ArrayList.
 */
open class RealmList<E> : ArrayList<E>()
