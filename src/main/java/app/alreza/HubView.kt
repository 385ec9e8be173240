package app.alreza

/** The UTTS hub screen as its search field sees it: a tap on search shows the searchable plate list. */
interface HubView {
    fun onSearchClicked()
}
