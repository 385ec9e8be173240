package app.document.model

import model4.BaseRequest
import properties.DocumentProperty

/**
 * Model class for document info request
 * @property guid String guid of document
 * @property shouldUpdateXml Boolean should update document data xml
 * @property documentPropertiesList List<DocumentProperty> document properties list
 */
data class DocumentInfoRequestModel(

    private val guid: String? = null,

    private val shouldUpdateXml: Boolean? = null,

    private val documentPropertiesList: List<DocumentProperty>? = null,

    private val fingerPrint: String? = null

) : BaseRequest()
