/*
 * Carries a call-center phone number and a subject type list, both null until populated.
 */
package io.codevo.wallet.pay.utts.models.response

class ContactReasonListResponseModel {
    var callCenterPhone: String? = null
        private set
    var subjectTypes: MutableList<SubjectType>? = null
        private set
}
