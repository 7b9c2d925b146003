package io.ixvolio.jsonwrapper.tracker

/**
 * Identifies available project scopes.
 */
enum class Scope {
    /**
     * Declaration order sets ordinals and natural ordering; reordering changes both.
     */
    Compile,
    Provided,
    Runtime,
    Test,
    Development
}
