/*
 * Retrofit callback that, on a successful response with a body, casts the body to contact info,
 * stores it on the delegate order view model and asks it to show that info.
 */
package app.network5

import app.checkout.model.ContactInfo
import app.wallet.payment.OrderViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class ResponseCallback : Callback<Any> {



    var type : Int  ;

    var delegate : Any? = null

    constructor(type : Int , delegate : Any?) {
        this.type = type
        this.delegate = delegate

    }

    override fun onFailure(call: Call<Any>, t: Throwable) {

    }


    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful && response.body()!=null) {
            // Both casts assume the body is ContactInfo and the delegate is OrderViewModel,
            // otherwise a ClassCastException is thrown.
            val contactInfoResponse = response.body() as ContactInfo
            val viewModel = delegate as OrderViewModel
            viewModel.contactInfo = contactInfoResponse
            viewModel.showContactInfo()
        }
    }

}
