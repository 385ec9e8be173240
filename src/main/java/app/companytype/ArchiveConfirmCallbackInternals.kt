package app.companytype

/**
 * Kind 1 of the merged ArchiveConfirmCallback: shows an archive dialog of another version of the app
 * (ArchiveDialog, ArchiveTarget exist nowhere and no caller makes kind 1). Stays out of the build.
 */
internal class ArchiveConfirmCallbackInternals(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            else -> {
                // Any kind other than 0 expects an ArchiveDialog value and an ArchiveTarget
                // target.
                val binding = value as ArchiveDialog
                binding.showArchiveConfirm(target as ArchiveTarget)
                null
            }
        }
    }
}
