/*
 * Reacts to text edits on one of two screens chosen by caseId. Case 0 starts an identity-number
 * lookup once the text reaches 11 characters, and any other case forwards each change to its view
 * model as an intent. Only afterTextChanged does any work.
 */
package app.creditcard

import android.text.Editable
import android.text.TextWatcher
import app.card.application.PersonInfoCallback
import app.companytype.ContactOpetViewModel
import app.alreza.ContactOpetFragment
import io.codevo.wallet.common.util.StringUtils
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.TcknRequest

class TextChangeListener(
    val frag: NavigableFragment?,
    val caseId: Int
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (caseId) {
            0 -> {
                // Only a length of exactly 11 triggers the request, so typing a 12th character or
                // deleting one sends nothing. The number itself is read from the view model rather
                // than from editable.
                if (editable!!.length == 11) {
                    val fragment = frag as SuppCardPersonalDetailsFragment?
                    val viewModel = fragment!!.viewModel
                    val request = TcknRequest()
                    request.setTckn(StringUtils.normalize(viewModel.tcIdentityNumberText.getValue()))
                    viewModel.enqueue2(
                        viewModel.storage.getLocationService().isNewVersion(request),
                        false,
                        PersonInfoCallback(viewModel)
                    )
                }
            }

            else -> {
                val fragment = frag as ContactOpetFragment?
                val viewModel = fragment!!.viewModel
                viewModel.dispatch(ContactOpetViewModel.ContactOpetIntent.UpdateTextMessage(editable.toString()))
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
