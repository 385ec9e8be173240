package app.platelist

/** The archived plate list adapter under the name ArchivedPlateListFragment gives it. */
typealias PlateListModel = header.HeaderModel

typealias PlateClickListener = header.PlateClickListener
