package app.alreza

/** A tab page that reloads its data when its tab is shown again (app/syralix TabbedFragment). */
interface Refreshable {
    fun refresh()
}
