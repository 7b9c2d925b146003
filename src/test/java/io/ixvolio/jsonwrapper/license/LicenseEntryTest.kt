/*
 * Tests that LicenseEntry decodes one JSON object from a file and a JSON array from a stream, with
 * both inputs written to files in a temp directory.
 */
package io.ixvolio.jsonwrapper.license

import java.io.ByteArrayInputStream
import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import kotlinx.serialization.SerializationException
import org.junit.jupiter.api.io.TempDir

class LicenseEntryTest {
    @TempDir
    lateinit var dir: File

    private fun file(text: String) = File(dir, "license.json").apply { writeText(text) }

    @Test
    fun readFromFile() {
        // The extra key x is ignored rather than causing a decoding error.
        val entry = LicenseEntry.readFromFile(file("""{"license": "MIT", "license_id": "m", "license_url": "u", "x": 1}"""))
        assertEquals(LicenseEntry("MIT", "m", "u"), entry)
    }

    @Test
    fun readFromStream() {
        val stream = file("""[{"license": "A", "license_id": "a", "license_url": "u"}, {"license": "B", "license_url": "v"}]""").inputStream()
        // The second entry has no license_id, so that field decodes as null.
        assertEquals(listOf(LicenseEntry("A", "a", "u"), LicenseEntry("B", null, "v")), LicenseEntry.readFromStream(stream))
    }

    @Test
    fun readFromStreamClosesStreamOnFailure() {
        var closed = false
        // Overrides close to record whether readFromStream closes the stream it was given.
        val stream = object : ByteArrayInputStream("""[{"license": "A"}]""".toByteArray()) {
            override fun close() {
                closed = true
            }
        }
        // Decoding fails because license_url is absent, and the stream must still be closed
        // afterwards.
        assertFailsWith<SerializationException> { LicenseEntry.readFromStream(stream) }
        assertTrue(closed)
    }
}
