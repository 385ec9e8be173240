/*
 * Mutable vehicle-list request whose nullable archive flag allows three states: true, false or
 * unset.
 */
package io.codevo.wallet.pay.utts.models.request

class VehicleListRequestModel {

	var archive: Boolean? = null

}
