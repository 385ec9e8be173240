/*
 * Fetches the city list for tax offices from the repository's services on each invoke.
 */
package torrario

internal class TaxOfficeCityListAction(private val repository: UttsRepository) {
    suspend operator fun invoke() = repository.serviceManager.getServices().getTaxOfficeCityList()
}
