package header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.amount.AmountBindingAdapter
import app.bootstrap.AppBootstrap
import binding.ItemsBinding
import io.codevo.wallet.R
import model4.LoadState
import plateinfo.PlateInfoUiModel

/** Receives the plate tapped in the archived plate list. */
interface PlateClickListener {
    fun onPlateClick(plate: PlateInfoUiModel)
}

/**
 * The list of archived plates (ArchivedPlateListFragment; the list layout binds it with the items): one row
 * per vehicle with its plate, driver and monthly limit; a tapped row goes to [listener].
 */
class HeaderModel(val listener: PlateClickListener) :
    RecyclerView.Adapter<HeaderModel.PlateHolder>(), ItemsBinding<PlateInfoUiModel> {

    private val plates = ArrayList<PlateInfoUiModel>()

    override fun setItems(list: List<PlateInfoUiModel>) {
        plates.clear()
        plates.addAll(list)
    }

    /** The screen filters the plates itself (its search field), so a load state changes nothing here. */
    override fun setFilter(loadState: LoadState) {
    }

    class PlateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val plate: TextView = view.findViewById<TextView>(R.id.utts_row_title)!!
        val driver: TextView = view.findViewById<TextView>(R.id.utts_row_date)!!
        val limit: TextView = view.findViewById<TextView>(R.id.utts_row_amount)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlateHolder =
        PlateHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_utts_list_row, parent, false))

    override fun getItemCount(): Int = plates.size

    override fun onBindViewHolder(holder: PlateHolder, position: Int) {
        val vehicle = plates[position]
        holder.plate.text = AppBootstrap.formatPlateNumber(vehicle.plateNumber)
        holder.driver.text = listOfNotNull(vehicle.name, vehicle.surname).joinToString(" ")
        AmountBindingAdapter.setAmount(holder.limit, vehicle.limit, "TL", true)
        holder.itemView.setOnClickListener { listener.onPlateClick(vehicle) }
    }
}
