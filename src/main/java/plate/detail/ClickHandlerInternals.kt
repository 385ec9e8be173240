package plate.detail

import io.codevo.wallet.R
import android.view.View
import app.ralnozo.DeleteUserFragment
import app.ralnozo.RalnoZoFragment
import annotations.packagevalues.TaggedTarget
import app.creditcard.EmptyCancelListener
import io.codevo.wallet.common.util.DialogUtils2

/**
 * Kinds 0 and 1 of the R8-merged [ClickHandler], moved here verbatim: nothing in the app builds
 * them (kind 0 only PlateDetailFragment, a screen of another version that nothing opens; kind 1
 * RalnoZoFragment / DeleteUserFragment, which exist nowhere). Stays out of the build.
 */
class ClickHandlerInternals(
   private val kind: Int,
   private val target: Any?,
) : View.OnClickListener {
   override fun onClick(view: View?) {
      val owner = target
      when (kind) {
         // Confirming the dialog dispatches TaggedTarget(1, fragment) through
         // TaggedDispatchCallback(0, ...). EmptyCancelListener makes cancel do nothing.
         0 -> {
            val fragment = owner as PlateDetailFragment
            val confirmAction = TaggedTarget(1, fragment)
            val string = fragment.getString(R.string.alert_deleted_title)
            DialogUtils2.showConfirmDialog(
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

         1 -> {
            val gameFragment = owner as RalnoZoFragment
            gameFragment.navigateTo(DeleteUserFragment(), 1)
            return
         }

      }
   }
}
