/*
 * Wraps a nullable list of tax office selection items as a versioned model.
 */
package io.codevo.wallet.pay.utts.models.response

import model4.SelectionItem
import model4.VersionedModel

class TaxOfficeListResponseModel(val taxOfficeList: List<SelectionItem>?) : VersionedModel() {
    companion object {
        private const val serialVersionUID = 1L
    }
}
