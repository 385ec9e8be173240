package app.otp

/**
 * Step events of the Masterpass link screen (ReplaceFragment observes them): Idle goes on to adding
 * a card, Done asks for the OTP of the link.
 */
sealed class UiState {
    object Idle : UiState()

    object Done : UiState()
}
