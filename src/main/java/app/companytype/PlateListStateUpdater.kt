package app.companytype

internal class PlateListStateUpdater(
    private val source: PlateInfoIntent,
) : (PlateInfoState) -> PlateInfoState {
    override fun invoke(state: PlateInfoState): PlateInfoState {
        // Only a ChangeActiveStateIntent works here; any other intent throws ClassCastException.
        val intent = source as PlateInfoIntent.ChangeActiveStateIntent
        return state.copy(isActive = intent.newValue)
    }
}
