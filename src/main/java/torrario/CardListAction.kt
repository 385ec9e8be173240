/*
 * Fetches the card list from the repository's services each time the action is invoked.
 */
package torrario

internal class CardListAction(private val repository: UttsRepository) {
    suspend operator fun invoke() = repository.serviceManager.getServices().getCardList()
}
