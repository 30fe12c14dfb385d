// Stands in for the Realm database library (io.realm), whose native part is built for Android only
// and can't load on a JVM. Only the members the app calls are here.
package io.realm

/**
 * Base class of the app's models. The stand-in keeps no state in it: a model is a plain object,
 * stored by Realm.insertOrUpdate.
 */
open class RealmObject : RealmModel
