package plate.detail

import android.view.View
import app.ralnozo.DeleteUserFragment
import app.ralnozo.RalnoZoFragment

/**
 * Kind 1 of the R8-merged [ClickHandler], moved here verbatim: nothing in the app builds it
 * (RalnoZoFragment / DeleteUserFragment, which exist nowhere). Stays out of the build. Kind 0
 * (PlateDetailFragment's confirm dialog) is back in ClickHandler.
 */
class ClickHandlerInternals(
   private val kind: Int,
   private val target: Any?,
) : View.OnClickListener {
   override fun onClick(view: View?) {
      val owner = target
      when (kind) {
         1 -> {
            val gameFragment = owner as RalnoZoFragment
            gameFragment.navigateTo(DeleteUserFragment(), 1)
            return
         }

      }
   }
}
