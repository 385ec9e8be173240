/*
 * Creates extras that start out holding every entry of the given extras.
 */
package viewmodel4

class MutableCreationExtras(initialExtras: CreationExtras) : CreationExtras() {
    init {
        extras.putAll(initialExtras.extras)
    }
}
