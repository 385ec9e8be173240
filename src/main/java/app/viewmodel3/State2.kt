package app.viewmodel3

/** Marker of a screen state held by a [BaseViewModel]. */
interface State2
