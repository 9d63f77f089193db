package unnamed

/**
 * The result of a function that gives back nothing: Kotlin's [Unit] under the name the app's
 * code uses.
 */
typealias DataHolder = Unit
