/*
 * One click listener serves three kinds of views, and `view` and `extra` are cast to fit `type`:
 * an `EditText` with its `HubFragment`, a `CampaignTrackingView` with its data, or a `HeaderState`
 * with a plate model. A mismatched pairing fails with a `ClassCastException` at click time, not at
 * construction.
 */
package app.alreza

import io.codevo.wallet.R
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.companytype.SearchValueChangeJob
import app.header.HeaderState
import plateinfo.PlateInfoUiModel
import kotlinx.coroutines.launch
import io.codevo.wallet.common.util.ToastUtils
import io.codevo.wallet.common.view.tracking.CampaignTrackingView
import io.codevo.wallet.model.home.CampaignTrackingData

// The type selects the action: 0 clears the search, 1 copies a campaign code, anything else picks a plate.
class ClickHandler(val view: Any,
                   val type: Int,
                   val extra: Any?) : View.OnClickListener {
  override fun onClick(v: View) {
    when (type) {
      0 -> {
        (view as EditText).setText("")
        val model = (extra as HubFragment).viewModel
        // The empty query runs on the view model's scope, so the search is not tied to this view's
        // lifetime.
        model.viewModelScope.launch { SearchValueChangeJob("", model).run() }
      }
      1 -> {
        (view as CampaignTrackingView).run {
          val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
          val data = extra as CampaignTrackingData
          // "Kod" is only the clip's label; the pasted text is the unique code.
          cmb.setPrimaryClip(ClipData.newPlainText("Kod", data.uniqueCode))
          ToastUtils.makeToast(context, resources.getString(R.string.odd_copied)).show()
        }
      }
      else -> {
        (view as HeaderState).run {
          // In `HubFragment` this listener opens plate details, and a null model opens nothing.
          listener.onPlateSelected(extra as PlateInfoUiModel)
        }
      }
    }
  }
}
