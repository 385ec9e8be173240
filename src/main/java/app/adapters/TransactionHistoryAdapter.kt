package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.amount.AmountBindingAdapter
import app.model.InvoiceItem
import io.codevo.wallet.R

/**
 * Rows of the UTTS transaction and invoice lists (title, date, amount); a tapped row is handed to
 * [onItemClick] with the record it stands for.
 */
class TransactionHistoryAdapter(private val onItemClick: (InvoiceItem<*>) -> Unit) :
    RecyclerView.Adapter<TransactionHistoryAdapter.RowHolder>() {

    private val items = ArrayList<InvoiceItem<*>>()

    /** Replaces the rows; the screen then tells the list which range is new. */
    fun setItems(list: List<InvoiceItem<*>>) {
        items.clear()
        items.addAll(list)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById<TextView>(R.id.utts_row_title)!!
        val date: TextView = view.findViewById<TextView>(R.id.utts_row_date)!!
        val amount: TextView = view.findViewById<TextView>(R.id.utts_row_amount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_utts_list_row, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.date.text = item.date
        AmountBindingAdapter.setAmount(holder.amount, item.amount, "TL", true)
        holder.itemView.setOnClickListener { onItemClick(item) }
    }
}
