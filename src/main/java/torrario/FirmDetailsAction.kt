/*
 * Fetches the firm's details from the repository's services on each invoke.
 */
package torrario

internal class FirmDetailsAction(private val repository: UttsRepository) {
    suspend operator fun invoke() = repository.serviceManager.getServices().firmDetails()
}
