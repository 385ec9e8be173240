package app.viewmodel3

/** Marker of a one-off effect (navigation, dialog) a [BaseViewModel] sends to its screen. */
interface Effect
