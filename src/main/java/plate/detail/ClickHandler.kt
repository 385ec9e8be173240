/*
 * Routes clicks from several screens through one listener: the integer kind picks a branch and the
 * untyped target is cast to the owner type that branch expects, so each kind must be built with
 * its matching target or the cast throws ClassCastException. Branches open a delete confirmation
 * on the plate detail screen, start login, open the games activity, dispatch an add-firm intent,
 * or push a transactions tab fragment. Each branch returns right after its single action.
 */
package plate.detail

import android.content.Intent
import android.view.View
import app.campaign.CallbackHandler
import app.companytype.FirmInfoViewModel
import app.alreza.FirmInfoFragment
import app.alreza.HubFragment
import app.alreza.TransactionTabsFragment
import app.login.ui.RememberMeLoginFragment
import app.wallet.home.WorldPayHomeFragment
import io.codevo.wallet.R
import annotations.packagevalues.TaggedTarget
import app.creditcard.EmptyCancelListener
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.games.GamesActivity
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.pay.paydashboard.view.PayDashboardTableContainerView

class ClickHandler(
   private val kind: Int,
   private val target: Any?,
) : View.OnClickListener {
   override fun onClick(view: View?) {
      val owner = target
      when (kind) {
         0 -> {
            val fragment = owner as PlateDetailFragment
            // The confirm callback carries TaggedTarget(1, fragment) wrapped in
            // TaggedDispatchCallback(0, …), while cancelling uses EmptyCancelListener.
            val confirmAction = TaggedTarget(1, fragment)
            val string = fragment.getString(R.string.alert_deleted_title)
            DialogUtils.showConfirmDialog(
               fragment.requireContext(),
               fragment.getString(R.string.warning_ss_month),
               string,
               fragment.getString(R.string.altin_common_progress_opaque, ""),
               fragment.getString(R.string.altin_common_decay_loose, ""),
               TaggedDispatchCallback(0, confirmAction),
               EmptyCancelListener(),
            )
            return
         }

         2 -> {
            // A null target is allowed here and makes the click do nothing; a non-null one must
            // also be a CallbackHandler whose target is a WorldPayHomeFragment.
            val listener = owner as PayDashboardTableContainerView.LoginViewListener?
            if (listener != null) {
               val home = (listener as CallbackHandler).target as WorldPayHomeFragment
               LoginHelper.startLoginActivity(home.requireActivity(), false, null)
            }
            return
         }

         3 -> {
            val fragment = owner as RememberMeLoginFragment
            fragment.activity!!.startActivity(
               Intent(
                  fragment.activity,
                  GamesActivity::class.java,
               ),
            )
            return
         }

         4 -> {
            val firmInfoFragment = owner as FirmInfoFragment
            firmInfoFragment.viewModel.dispatch(FirmInfoViewModel.FirmIntent.AddFirmIntent)
            return
         }

         else -> {
            // Any kind not matched above, including 1, lands here.
            val hubFragment = owner as HubFragment
            val fragment = TransactionTabsFragment()
            // The new child shares the hub's navigator, set before it is pushed.
            fragment.navigator = hubFragment.navigator
            hubFragment.pushChild(fragment)
            return
         }
      }
   }
}
