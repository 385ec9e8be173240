package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.amount.AmountBindingAdapter
import io.codevo.wallet.R
import io.codevo.wallet.pay.utts.models.response.FirmInvoiceGrouped
import java.math.BigDecimal

/**
 * The lines of one invoice, grouped by plate: each row shows the plate, its fuel purchases (date, station,
 * product) and their total.
 */
class InvoiceDetailAdapter : RecyclerView.Adapter<InvoiceDetailAdapter.GroupHolder>() {

    private val groups = ArrayList<FirmInvoiceGrouped>()

    fun setItems(list: List<FirmInvoiceGrouped>) {
        groups.clear()
        groups.addAll(list)
    }

    class GroupHolder(view: View) : RecyclerView.ViewHolder(view) {
        val plate: TextView = view.findViewById<TextView>(R.id.utts_row_title)!!
        val lines: TextView = view.findViewById<TextView>(R.id.utts_row_date)!!
        val total: TextView = view.findViewById<TextView>(R.id.utts_row_amount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_utts_list_row, parent, false))

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = groups[position]
        holder.plate.text = group.plateNo
        holder.lines.text = group.invoiceList.joinToString("\n") { line ->
            listOfNotNull(line.transactionDate, line.transactionTime, line.stationName, line.productDescription)
                .joinToString(" ")
        }
        val total = group.invoiceList.fold(BigDecimal.ZERO) { sum, line -> sum.add(line.amount ?: BigDecimal.ZERO) }
        AmountBindingAdapter.setAmount(holder.total, total, "TL", true)
    }
}
