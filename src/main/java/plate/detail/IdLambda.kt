/*
 * Singleton one-argument callback that ignores the id it receives.
 */
package plate.detail

public object IdLambda : Function1<String, Unit> {
    override fun invoke(id: String): Unit = Unit
}
