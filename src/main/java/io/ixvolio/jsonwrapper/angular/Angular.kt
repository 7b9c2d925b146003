/*
 * Parses a JSON file into a map of projects, each with an optional source root, and gathers the
 * distinct non-empty roots.
 */
package io.ixvolio.jsonwrapper.angular

import java.io.File
import java.io.FileInputStream
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream

@Serializable
class Angular(
    val projects: Map<String, Project> = emptyMap(),
) {

    val sourceRootsOfAllProjects: Set<String> get() {
        // Recomputed on each access; null or empty roots are dropped and duplicates collapse.
        return projects.values.mapNotNull { it.sourceRoot }.filter { it.isNotEmpty() }.toSet()
     }


    companion object {
        /**
         * Keys other than projects and sourceRoot are skipped rather than failing the decode.
         */
        private val json = Json {
            ignoreUnknownKeys = true
        }

        /**
         * The stream is closed even when decoding throws.
         */
        fun readFromFile(file: File): Angular {
            FileInputStream(file).use { inputStream ->
                return json.decodeFromStream(serializer(), inputStream)
            }
        }
    }

    @Serializable
    class Project(val sourceRoot: String? = null)
}
