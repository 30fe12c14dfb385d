// Stands in for the Realm database library (io.realm), whose native part is built for Android only
// and can't load on a JVM. Only the members the app calls are here.
package io.realm

/**
 * Marks a class whose objects the in-memory Realm stores.
 */
interface RealmModel
