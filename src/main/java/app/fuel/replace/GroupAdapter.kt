/*
 * Shows foundation groups in a RecyclerView, each bound to a FoundationGroupView whose switch
 * events go to a GroupListener tagged with the group's foundation type. Submitted lists are diffed
 * by foundation type for row identity and by full Group equality for content, so a changed model
 * rebinds the same row instead of replacing it.
 */
package app.fuel.replace

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.product.FoundationType
import io.codevo.wallet.common.view.switchview.FoundationGroupView

class GroupAdapter(
    private val listener: GroupListener
) : ListAdapter<FoundationItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Holds the attached RecyclerView between onAttachedToRecyclerView and
     * onDetachedFromRecyclerView, and is null otherwise.
     */
    internal var recyclerView: RecyclerView? = null

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FoundationItem>() {
            override fun areContentsTheSame(oldItem: FoundationItem, newItem: FoundationItem): Boolean {
                return oldItem == newItem
            }

            // Two groups are the same row only when their foundation types match; any other
            // pairing counts as different.
            override fun areItemsTheSame(oldItem: FoundationItem, newItem: FoundationItem): Boolean {
                return when {
                    oldItem is FoundationItem.Group && newItem is FoundationItem.Group -> oldItem.id == newItem.id
                    else -> false
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Assumes every item is a Group; the cast throws for any other subtype.
        val item = getItem(position) as FoundationItem.Group

        return when (item.id) {
            FoundationType.OPET -> {
                1
            }
            FoundationType.PUMP -> {
                2
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each callback carries the bound item's foundation type, and a hyperlink click is
        // reported to the listener as the switch being checked (true).
        val item = getItem(position) as FoundationItem.Group

        (holder.itemView as FoundationGroupView).bind(
            gModel = item.model,
            onSwitchToggle = { swId, checked -> listener.onSwitchChanged(item.id, swId, checked) },
            onHyperClick = { swId -> listener.onSwitchChanged(item.id, swId, true) },
            showStatus = item.model.showChipStatus
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Builds the same full-width, wrap-height view whatever the view type.
        return GroupViewHolder(
            FoundationGroupView(parent.context, null).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    interface GroupListener {
        fun onSwitchChanged(foundationType: FoundationType, swId: String, checked: Boolean)
    }

    class GroupViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
