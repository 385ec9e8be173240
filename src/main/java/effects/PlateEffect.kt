package effects

/**
 * One-off events of the add/update vehicle plate screen: Submit, Confirm and ShowDocument wait for
 * the user's answer; Close, Failed, PlateAdded and Unchanged end the flow.
 */
sealed class PlateEffect {
    object Submit : PlateEffect()
    object Close : PlateEffect()
    object Unchanged : PlateEffect()
    class Confirm : PlateEffect()
    class Failed : PlateEffect()
    class PlateAdded : PlateEffect()
    data class ShowAgreement(val plate: String) : PlateEffect()
    data class ShowDocument(val content: String) : PlateEffect()
}
