/*
 * Sends the firm deletion request directly, without the repository's safeCall wrapping.
 */
package torrario

class DeleteFirmCall(
    private val repository: UttsRepository,
) {
    suspend operator fun invoke() =
        repository.serviceManager.getServices().deleteFirm()
}
