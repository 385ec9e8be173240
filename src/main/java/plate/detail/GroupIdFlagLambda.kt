/*
 * Singleton two-argument callback that ignores its id and flag.
 */
package plate.detail

public object GroupIdFlagLambda : Function2<String, Boolean, Unit> {
    override fun invoke(
        id: String,
        flag: Boolean,
    ) = Unit
}
