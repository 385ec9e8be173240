package io.codevo.wallet.pay.utts.viewmodel

import kotlinx.coroutines.flow.Flow
import model4.SelectionItem

/** Loads the tax offices of a city (by the city's index): DefineFirmViewModel's childDataFlow. */
typealias TaxOfficeListLoader = (Int) -> Flow<List<SelectionItem>>?
