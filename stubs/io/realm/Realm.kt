// Stands in for the Realm database library (io.realm), whose native part is built for Android only
// and can't load on a JVM. Only the members the app calls are here.
package io.realm

import com.google.gson.Gson
import io.realm.annotations.PrimaryKey
import java.io.File
import java.lang.reflect.Field
import java.nio.file.Files

/**
 * The default Realm, held in memory: the stored objects of each model class, in the order they were
 * first written. An object whose class has a @PrimaryKey field replaces the stored one with the same
 * key; an object of a class without one is appended. After every transaction the whole store is
 * written as JSON to [path], so the file exists from the first getDefaultInstance() on.
 */
class Realm private constructor() {

    val path: String
        get() = file.path

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    /**
     * Objects here are never tied to the Realm, so the copies are the objects themselves in a new
     * list.
     */
    fun <E : RealmModel> copyFromRealm(realmObjects: Iterable<E>): List<E> = realmObjects.toList()

    /** The one instance stays open for the whole run, so there is nothing to release. */
    fun close() {}

    fun executeTransaction(transaction: Transaction) {
        synchronized(store) {
            transaction.execute(this)
            save()
        }
    }

    fun insertOrUpdate(obj: RealmModel) {
        synchronized(store) {
            val list = store.getOrPut(obj.javaClass) { ArrayList() }
            val key = primaryKeyOf(obj.javaClass)
            if (key != null) {
                val index = list.indexOfFirst { key.get(it) == key.get(obj) }
                if (index > -1) {
                    list[index] = obj
                    return
                }
            }
            list.add(obj)
        }
    }

    internal fun <E : RealmModel> objectsOf(clazz: Class<E>): List<E> =
        synchronized(store) { store[clazz].orEmpty().map { clazz.cast(it) } }

    private fun save() {
        file.writeText(Gson().toJson(store.mapKeys { it.key.name }))
    }

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    companion object {
        private val store = LinkedHashMap<Class<*>, MutableList<RealmModel>>()
        // A folder of its own for each run (and each test sandbox), removed at exit
        private val file = File(Files.createTempDirectory("realm").toFile().apply { deleteOnExit() }, "default.realm")
            .apply { deleteOnExit() }
        private val instance: Realm by lazy { Realm().also { synchronized(store) { it.save() } } }

        @JvmStatic
        fun getDefaultInstance(): Realm = instance

        private fun primaryKeyOf(clazz: Class<*>): Field? {
            var c: Class<*>? = clazz
            while (c != null) {
                c.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.let {
                    it.isAccessible = true
                    return it
                }
                c = c.superclass
            }
            return null
        }
    }
}
