/*
 * Posts a contact form, fixed at construction, through the repository's services on every invoke.
 */
package torrario

import io.codevo.wallet.pay.utts.models.request.ContactFormRequestModel

internal class ContactFormAction(
    private val repository: UttsRepository,
    private val request: ContactFormRequestModel,
) {
    /**
     * The same request object is sent again if the action is invoked more than once.
     */
    suspend operator fun invoke() = repository.serviceManager.getServices().postContactForm(request)
}
