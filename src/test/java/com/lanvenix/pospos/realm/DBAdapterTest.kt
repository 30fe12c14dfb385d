/*
 * Writes Members through DBAdapter.write, then reads them back from the default Realm. A second
 * write reuses the first member's _id, so the test expects two records. The record sharing that
 * _id should carry the later firstname.
 */
package com.lanvenix.pospos.realm

import com.lanvenix.pospos.beans.Member
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class DBAdapterTest {

    @Test
    fun writtenMembersAreFoundAndAMemberWrittenAgainIsReplaced() {
        val first = Member().apply { _id = "m-round-trip-1"; firstname = "Somchai" }
        DBAdapter.write(first)
        DBAdapter.write(Member().apply { _id = "m-round-trip-2"; firstname = "Malee" })
        // Same _id as the first write: the read below must show "Somchai K." and no separate
        // "Somchai" record.
        DBAdapter.write(Member().apply { _id = "m-round-trip-1"; firstname = "Somchai K." })

        // As DialogMemberFragment reads them back
        val found = Realm.getDefaultInstance().copyFromRealm(Realm.getDefaultInstance().where(Member::class.java).findAll())
                .filter { it._id.orEmpty().startsWith("m-round-trip-") }
        assertEquals(listOf("Somchai K.", "Malee"), found.map { it.firstname })
        // The Realm file is read as raw text, so the later name must be in the file itself.
        assertTrue(File(Realm.getDefaultInstance().path).readText().contains("Somchai K."))
    }
}
