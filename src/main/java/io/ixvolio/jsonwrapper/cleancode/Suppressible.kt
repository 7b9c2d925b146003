/*
 * Declares a nullable suppression reason that implementing types must expose.
 */
package io.ixvolio.jsonwrapper.cleancode

interface Suppressible {
    val suppressionReason: String?
}
