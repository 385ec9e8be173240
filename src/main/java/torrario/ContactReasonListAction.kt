/*
 * Fetches the list of contact reasons from the repository's services on each invoke.
 */
package torrario

internal class ContactReasonListAction(private val repository: UttsRepository) {
    suspend operator fun invoke() = repository.serviceManager.getServices().getContactReasonList()
}
