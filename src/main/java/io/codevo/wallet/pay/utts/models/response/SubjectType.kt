/*
 * Names a subject type whose id defaults to zero.
 */
package io.codevo.wallet.pay.utts.models.response

/**
 * Subject type
 */
class SubjectType {
    var name: String? = null
        private set
    var subjectTypeId = 0
        private set
}
