package app.viewmodel3

/** Marker of a user intent handed to [BaseViewModel.handleIntent]. */
interface Intent2
