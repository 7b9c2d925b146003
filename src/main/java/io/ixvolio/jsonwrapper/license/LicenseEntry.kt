/*
 * Decodes license records from JSON via kotlinx.serialization; license_id may be absent, but a
 * missing license or license_url fails decoding. Both readers share one Json instance and close
 * their input: one expects a single object from a file, the other a JSON array.
 */
package io.ixvolio.jsonwrapper.license

import java.io.File
import java.io.InputStream
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

@Serializable
data class LicenseEntry(
    val license: String,
    @SerialName("license_id")
    val licenseId: String? = null,
    @SerialName("license_url")
    val licenseUrl: String,
) {
    companion object {
        private val json = Json {
            // Keys without a matching property are skipped instead of failing decoding.
            ignoreUnknownKeys = true
        }

        fun readFromFile(file: File): LicenseEntry {
            return file.inputStream().use { json.decodeFromStream(it) }
        }

        fun readFromStream(inputStream: InputStream): List<LicenseEntry> {
            return inputStream.use { json.decodeFromStream(it) }
        }
    }
}
