/*
 * Renders one group as a vertical block: a header with icon, title, description and an optional
 * Aktif/Pasif badge, then one SubSwitchView row per switch. Callers drive it through bind, which
 * may run again with new models; the last model stays readable through model. Row callbacks are
 * wrapped so they report the switch's foundationIndex. On rebind, rows are updated in place when
 * their tags line up with the incoming switches, and rebuilt otherwise.
 */
package io.codevo.wallet.common.view.switchview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.databinding.ContainerBinding3 as ContainerBinding
import io.codevo.wallet.R
import app.product.GroupUiModel
import switchbinding.SubSwitchView

class FoundationGroupView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_COUNT = 0
    }

    /**
     * Inflated and attached to this layout at construction, so binding.header and
     * binding.container exist before bind runs.
     */
    val binding: ContainerBinding = ContainerBinding.inflate(LayoutInflater.from(context), this, true)
    var model: GroupUiModel? = null
        private set

    fun bind(gModel: GroupUiModel, onSwitchToggle: (String, Boolean) -> Unit, onHyperClick: (String) -> Unit, showStatus: Boolean) {
        model = gModel
        orientation = VERTICAL

        // Header Logic
        val headerLayout = binding.header
        val iconView = findViewById<ImageView>(R.id.icon)
        val titleView = findViewById<TextView>(R.id.title)
        val desView = findViewById<TextView>(R.id.info)
        val statusView = findViewById<TextView>(R.id.status)
        
        // A null iconRes falls back to DEFAULT_COUNT, resource id 0.
        iconView?.setImageResource(gModel.iconRes ?: DEFAULT_COUNT)
        
        // Bind Icon Color if present
        val colorRes = model?.iconColor
        // iconColor is read from the stored model and turned into a color resource id with
        // toInt(); with no color, the tint from an earlier bind is left as it was.
        if (colorRes != null) {
            val color = colorRes.toInt()
            iconView?.imageTintList = ContextCompat.getColorStateList(context, color)
        }
        
        titleView?.text = gModel.title
        desView?.text = gModel.description

        if (statusView != null) {
            if (!showStatus) {
                statusView.visibility = GONE
            } else {
                statusView.visibility = VISIBLE
                // Background and label both follow active, so an active group shows bg_aktif_dis
                // with the text Aktif.
                val bgRes = if (gModel.active) R.drawable.bg_aktif_dis else R.drawable.bg_pasif_dis
                statusView.setBackgroundResource(bgRes)
                statusView.text = if (gModel.active) "Aktif" else "Pasif"
            }
        }

        // Switch List Logic - optimized to reuse views when possible
        val listContainer = binding.container
        val switches = gModel.switches
        val currentChildCount = listContainer.childCount
        
        // Reuse happens only when the counts match and each child's String tag equals the
        // foundationIndex at the same position. For example, tags a,b,c against indices a,b,c
        // rebind in place, while a,x,c rebuilds every row. An empty list on an empty container
        // also passes this check and returns.
        if (currentChildCount == switches.size) {
            var canUpdate = true
            for (i in 0 until currentChildCount) {
                val subView = listContainer.getChildAt(i) as? SubSwitchView
                if ((subView?.getTag() as? String) == switches[i].foundationIndex) {
                    // View already matches
                } else {
                    canUpdate = false
                    break
                }
            }
            if (canUpdate) {
                for (i in switches.indices) {
                    val switchModel = switches[i]
                    val subView = listContainer.getChildAt(i) as SubSwitchView
                    subView.bind(
                        switchModel, {
                            // Only reused rows snap their drawables to the current state before
                            // forwarding the toggle.
                            subView.jumpDrawablesToCurrentState()
                            onSwitchToggle(switchModel.foundationIndex, it)
                        },
                        {
                            onHyperClick(switchModel.foundationIndex)
                        }
                    )
                }
                return
            }
        }

        // Otherwise every row is discarded and recreated in the order of switches.
        listContainer.removeAllViews()
        for (aModel in switches) {
            val switchView = SubSwitchView(getContext())
            switchView.bind(aModel, { onSwitchToggle(aModel.foundationIndex, it) }) {
                onHyperClick(aModel.foundationIndex)
            }
            listContainer.addView(switchView)
        }
    }

}
