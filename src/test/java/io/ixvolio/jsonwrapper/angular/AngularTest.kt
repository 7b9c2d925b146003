/*
 * Tests that Angular.readFromFile parses an angular.json written into the JUnit temp directory and
 * gathers the projects' source roots into a set.
 */
package io.ixvolio.jsonwrapper.angular

import java.io.File
import kotlin.test.Test
import kotlin.test.assertEquals
import org.junit.jupiter.api.io.TempDir

class AngularTest {
    @TempDir
    lateinit var dir: File

    private fun read(text: String) = Angular.readFromFile(File(dir, "angular.json").apply { writeText(text) })

    @Test
    fun sourceRootsOfAllProjects() {
        val angular = read(
            """{"version": 1, "projects": {"a": {"root": "", "sourceRoot": "src", "architect": {}},
            "b": {"sourceRoot": "b/src"}, "c": {"sourceRoot": "src"}, "d": {"sourceRoot": ""}, "e": {"sourceRoot": null}, "f": {"root": "e2e/"}}}"""
        )
        // Projects a and c both give "src", which appears once in the set; d's empty string, e's
        // null and f's missing sourceRoot are all left out.
        assertEquals(setOf("src", "b/src"), angular.sourceRootsOfAllProjects)
        // A file with no projects key yields an empty set instead of failing.
        assertEquals(emptySet(), read("{}").sourceRootsOfAllProjects)
    }
}
