package app.ralnozo

/**
 * The kind-0 branch of ViewClickRouter: no screen makes a ViewClickRouter of kind 0 and
 * RewardPointsFragment exists nowhere in the tree. Kept here verbatim, off the build.
 */
object ViewClickRouterInternals {
    fun onClick(kind: Int, target: Any) {
        when (kind) {
            0 -> (target as RewardPointsFragment).selectTab(1)
        }
    }
}
