package app.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alreza.ClickHandler
import app.binding.amount.AmountBindingAdapter
import app.bootstrap.AppBootstrap
import binding.ItemsBinding
import io.codevo.wallet.R
import model4.LoadState
import plateinfo.PlateInfoUiModel

/** Receives the plate tapped in the UTTS hub's plate list. */
interface PlateSelectListener {
    fun onPlateSelected(vehicleDetail: PlateInfoUiModel?)
}

/**
 * The plate list of the UTTS hub (HubFragment; the layout binds it with the items): one row per vehicle with
 * its plate, driver and what is left of its monthly limit; a tapped row goes to [listener] (ClickHandler).
 */
class HeaderState(val listener: PlateSelectListener) :
    RecyclerView.Adapter<HeaderState.PlateHolder>(), ItemsBinding<PlateInfoUiModel> {

    private val plates = ArrayList<PlateInfoUiModel>()

    override fun setItems(list: List<PlateInfoUiModel>) {
        plates.clear()
        plates.addAll(list)
    }

    /** The hub filters its plates itself (search state), so a load state changes nothing here. */
    override fun setFilter(loadState: LoadState) {
    }

    class PlateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val plate: TextView = view.findViewById<TextView>(R.id.utts_row_title)!!
        val driver: TextView = view.findViewById<TextView>(R.id.utts_row_date)!!
        val balance: TextView = view.findViewById<TextView>(R.id.utts_row_amount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlateHolder =
        PlateHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_utts_list_row, parent, false))

    override fun getItemCount(): Int = plates.size

    override fun onBindViewHolder(holder: PlateHolder, position: Int) {
        val vehicle = plates[position]
        holder.plate.text = AppBootstrap.formatPlateNumber(vehicle.plateNumber)
        holder.driver.text = listOfNotNull(vehicle.name, vehicle.surname).joinToString(" ")
        AmountBindingAdapter.setAmount(holder.balance, vehicle.balance, "TL", true)
        holder.itemView.setOnClickListener(ClickHandler(this, 2, vehicle))
    }
}
