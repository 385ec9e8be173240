/*
 * Fills a detail grid from a TransactionResponse that must be assigned before the view is created.
 * It shows plate number, user names, station details, amount, unit price, litres, the formatted
 * transaction date and fuel type, and then sets the screen title. Amount and unit price pass
 * through defaultToZero before formatting, and the date is shown only on API 26 and later when it
 * parses as an ISO offset date-time.
 */
package app.alreza

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.R
import app.binding.amount.AmountBindingAdapter
import app.databinding.TextGridBinding
import app.bootstrap.AppBootstrap
import app.platform.DateFormatUtil
import app.util2.CommonUtils
import inflate.BindingInflater
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.pay.utts.models.response.TransactionResponse
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

class TransactionDetailFragment : NavigableFragment() {

    lateinit var binding: TextGridBinding

    /**
     * Lateinit input; onCreateView reads it straight away, so assigning it later throws.
     */
    lateinit var transactionDetail: TransactionResponse

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.utts_detail_fragment, container, false, this)

        // The plate is formatted only when present; a null plate passes null to the label.
        val formattedPlateNumber = transactionDetail.plateNo?.let { AppBootstrap.formatPlateNumber(it) }
        binding.labelTwo.setText(formattedPlateNumber)

        binding.labelTen.setText(transactionDetail.userFirstName)
        binding.labelFive.setText(transactionDetail.userLastName)
        binding.labelFour.setText(transactionDetail.stationName)
        binding.labelThree.setText(transactionDetail.stationAddress)

         // The two TL amounts go through defaultToZero before formatting, unlike fuelLiter below.
         val defaultToZero = CommonUtils.defaultToZero(transactionDetail.amount)
        AmountBindingAdapter.setFormattedAmount(binding.labelSix,
              defaultToZero,
              "TL",
              true)

        val defaultToZero2 = CommonUtils.defaultToZero(transactionDetail.fuelUnitAmount)
        AmountBindingAdapter.setFormattedAmount(binding.labelEight,
            defaultToZero2,
            "TL / lt",
            true)

        val fuelLiter = BigDecimal.valueOf(transactionDetail.fuelLiter)
        AmountBindingAdapter.setFormattedAmount(binding.labelNine,
            fuelLiter,
            "lt",
            true)

        // OffsetDateTime and DateTimeFormatter need API 26, so on older devices the date label is
        // never set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val dateFormatterServer = DateTimeFormatter.ISO_OFFSET_DATE_TIME
            val dateFormatterApp = DateFormatUtil.createDateFormatter(Locale.getDefault())

            try {
                // A null date becomes an empty string, which fails to parse and ends in the catch;
                // a value without an offset fails the same way.
                val accessor = dateFormatterApp.format(OffsetDateTime.parse(
                    transactionDetail.transactionDate ?: "", dateFormatterServer
                ))

                binding.labelSeven.setText(accessor)
            } catch (e: DateTimeParseException) {
                // The date label is left unset when the value cannot be parsed.
            }
        }
        binding.labelOne.setText(transactionDetail.fuelType)

        setTitleRes(R.string.fuel_transaction_detail)

        return binding.root
    }
}
