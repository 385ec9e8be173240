/*
 * Shows a mixed list of saved payment cards and section rows in a RecyclerView, with one view type
 * per PaymentCardItem subclass. getItemViewType maps each item to a TYPE_ constant,
 * onCreateViewHolder turns that constant back into a holder with its own layout, and
 * onBindViewHolder fills that holder from the item at the same position. The adapter's single
 * CardActionsHandler is passed to the holders that start actions, and the click listeners attached
 * while binding reach it through those holders.
 */
package dradelin

import io.codevo.wallet.R
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.amount.PaymentUtils
import app.creditcard.ClickHandler
import app.masterpass.ui.CardActionsHandler
import app.ixdalia.UiUtils
import app.util2.CommonUtils
import provider.ArrayFactory
import app.databinding.ButtonFrameBinding
import app.databinding.CardSummaryBinding6
import app.databinding.LayoutBindingBase
import entertainment.ClickListenerAdapter
import io.codevo.wallet.common.util.CardUtils
import io.codevo.wallet.common.view.button.WalletButton
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout
import io.codevo.wallet.pay.paydashboard.models.model.masterpass.PaymentCardItem
import plate.detail.IndexedClickListener

/**
 * listener may be null, and the click paths shown use ?. on it, so with a null handler the
 * card-application and delete clicks do nothing.
 */
class PaymentCardAdapter(
    val listener: CardActionsHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView by itself, so the caller must request
     * a refresh afterwards or the counts and positions will disagree with what is shown.
     */
    var items: List<PaymentCardItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * The when has no else branch, so adding a PaymentCardItem subclass needs a new constant here
     * and a matching branch in onCreateViewHolder. Because each subclass gets its own type,
     * holders are recycled only among items of the same kind.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PaymentCardItem.YkbCardHeader -> TYPE_YKB_HEADER
            is PaymentCardItem.MasterPassCardHeader -> TYPE_MASTERPASS_HEADER
            is PaymentCardItem.EmptyYkbCardSection -> TYPE_EMPTY_YKB_SECTION
            is PaymentCardItem.DebitCard -> TYPE_DEBIT_CARD
            is PaymentCardItem.CreditCard -> TYPE_CREDIT_CARD
            is PaymentCardItem.PrepaidCard -> TYPE_PREPAID_CARD
            is PaymentCardItem.MasterPassCard -> TYPE_MASTERPASS_CARD
            is PaymentCardItem.AddNewMasterPassCardSection -> TYPE_ADD_NEW_CARD
            is PaymentCardItem.AddOtherBankMasterPassCardsSection -> TYPE_ADD_OTHER_BANK
            is PaymentCardItem.MasterPassCardStorageInfoSection -> TYPE_STORAGE_INFO
        }
    }

    /**
     * Each branch casts holder to the class created for that item's type. Click listeners are set
     * again on every bind, which replaces those from the holder's earlier item, so a recycled row
     * acts on its current data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PaymentCardItem.YkbCardHeader -> {
                (holder as YkbHeaderHolder).sectionTitle.setLabel(item.title)
            }
            is PaymentCardItem.MasterPassCardHeader -> {
                val h = holder as MasterPassHeaderHolder
                val showInfo = item.isButtonVisible
                // imageView is nullable in the holder, so both its visibility and its click
                // listener are skipped when the layout has no such view.
                h.imageView?.let { CommonUtils.setVisibleIfTrue(it, showInfo) }
                h.imageView?.setOnClickListener(IndexedClickListener(1, h))
            }
            is PaymentCardItem.DebitCard -> {
                val h = holder as DebitCardHolder
                val d = item.data

                // Puts a space between every character of the card number, so "1234" becomes "1 2
                // 3 4".
                h.cardNumber.text = d.cardNo.toList().joinToString(" ")
                h.cardName.text = d.clubName

                val isDigitalCard = PaymentUtils.isVirtualCardType(
                    d.cardType
                )
                // Visibility is set on both paths because a recycled holder may still show the
                // label from an earlier row. The helper receives true here, and the other path
                // sets GONE.
                if (isDigitalCard) {
                    CommonUtils.setVisibleIfTrue(h.digitalLabel, isDigitalCard)
                } else {
                    h.digitalLabel.visibility = View.GONE
                }

                // A null productNo is passed on as an empty string.
                val imageRes = CardUtils.getDebitCardImage(
                    h.itemView.context,
                    d.productNo.orEmpty(),
                    d.cardBrand,
                    false
                )
                h.cardImage.setImageResource(imageRes)
            }
            is PaymentCardItem.CreditCard -> {
                val h = holder as CreditCardHolder
                val d = item.data

                h.cardNumber.text = d.cardNo.toList().joinToString(" ")
                h.cardName.text = d.clubName

                val isDigitalCard = PaymentUtils.isVirtualCardType(
                    d.cardType
                )
                // Restores the text captured when the holder was created, because a recycled
                // CreditCardHolder may still carry the fixed text set below for a card of type
                // "S".
                h.digitalLabel.text = h.defaultDigitalText
                if (isDigitalCard) {
                    CommonUtils.setVisibleIfTrue(h.digitalLabel, isDigitalCard)
                } else {
                    h.digitalLabel.visibility = View.GONE
                }
                // This runs after the virtual-card check, so a card of type "S" always ends with
                // the label shown and its text replaced, whatever that check returned.
                if (d.cardType == "S") {
                    CommonUtils.setVisibleIfTrue(h.digitalLabel, true)
                    h.digitalLabel.text = "Ek"
                }

                val imageRes = CardUtils.getCreditCardImage(
                    h.itemView.context,
                    d.clubCode,
                    d.productNo,
                    d.cardBrand
                )
                h.cardImage.setImageResource(imageRes)
            }
            is PaymentCardItem.PrepaidCard -> {
                val h = holder as PrepaidCardHolder
                val d = item.data

                h.cardNumber.text = d.cardNo.toList().joinToString(" ")
                h.cardName.text = d.clubName

                val isDigitalCard = PaymentUtils.isVirtualCardType(
                    d.cardType
                )
                if (isDigitalCard) {
                    CommonUtils.setVisibleIfTrue(h.digitalLabel, isDigitalCard)
                } else {
                    h.digitalLabel.visibility = View.GONE
                }

                // Unlike the debit and credit branches, the image here is chosen from the product
                // number alone.
                val imageRes = CardUtils.getProductCardImage(
                    h.itemView.context,
                    d.productNo
                )
                h.cardImage.setImageResource(imageRes)
            }
            is PaymentCardItem.MasterPassCard -> {
                val h = holder as MasterPassCardHolder
                val m = item.data

                with(h.binding) {
                    priceText.text = m.maskedCardNumber.toList().joinToString(" ")
                    subtitleText.text = m.cardAlias
                    titleText.text = m.cardBankName
                }

                // Find the bank whose name matches; 0 means none and falls back to grey.
                val cardBankName = m.cardBankName
                var bank = 0
                // Scans the candidate ids in order and keeps the first one whose bank name equals
                // the trimmed card bank name, ignoring case, so " Foo " matches "FOO".
                for (candidate in ArrayFactory.providerIds(33)) {
                    if (UiUtils.getBankName(candidate).equals(cardBankName.trim(), ignoreCase = true)) {
                        bank = candidate
                        break
                    }
                }
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so getBankColor must return a form such as "#RRGGBB".
                h.binding.cardView.setCardBackgroundColor(
                    Color.parseColor(if (bank != 0) UiUtils.getBankColor(bank) else "#E4E4E4")
                )
                // When the status icon is clicked, ModelClickListener kind 0 asks this holder's
                // handler to confirm deleting m.
                h.binding.statusIcon.setOnClickListener(ModelClickListener(h, 0, m))
            }
            is PaymentCardItem.AddNewMasterPassCardSection -> {
                val h = holder as AddNewCardHolder
                h.itemView.setOnClickListener(ClickListenerAdapter(1, h))
            }
            is PaymentCardItem.EmptyYkbCardSection -> {
                val h = holder as EmptyYkbSectionHolder
                // The !! makes binding throw if the inflated layout has no view with this id. A
                // click calls openCardApplication on the holder's handler through
                // ActionClickListener kind 0.
                h.itemView.findViewById<WalletButton>(R.id.button)!!.setOnClickListener(ActionClickListener(0, h))
            }
            is PaymentCardItem.AddOtherBankMasterPassCardsSection -> {
                val h = holder as AddOtherBankSectionHolder
                h.binding.actionButton.setOnClickListener(ClickHandler(2, h))
            }
            is PaymentCardItem.MasterPassCardStorageInfoSection -> {
                val h = holder as StorageInfoHolder
            }
        }
    }

    /**
     * Throws for any view type that getItemViewType does not produce. The YKB header, the three
     * bank-card holders and the storage-info holder get no handler; every other holder receives
     * the adapter's handler.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listener = listener

        return when (viewType) {
            TYPE_YKB_HEADER ->
                YkbHeaderHolder(inflater.inflate(R.layout.template_item_section, parent, false))

            TYPE_MASTERPASS_HEADER ->
                MasterPassHeaderHolder(inflater.inflate(R.layout.item_payment_subtitle, parent, false), listener)

            // The three bank-card types share one layout but keep separate view types, so their
            // holders are never swapped during recycling.
            TYPE_DEBIT_CARD -> DebitCardHolder(inflater.inflate(R.layout.item_saved_card, parent, false))
            TYPE_CREDIT_CARD -> CreditCardHolder(inflater.inflate(R.layout.item_saved_card, parent, false))
            TYPE_PREPAID_CARD -> PrepaidCardHolder(inflater.inflate(R.layout.item_saved_card, parent, false))

            TYPE_MASTERPASS_CARD -> MasterPassCardHolder(CardSummaryBinding6.inflate(inflater, parent, false), listener)
            TYPE_ADD_NEW_CARD -> AddNewCardHolder(inflater.inflate(R.layout.item_add_new_card, parent, false), listener)
            TYPE_EMPTY_YKB_SECTION -> EmptyYkbSectionHolder(inflater.inflate(R.layout.item_no_saved_cards, parent, false), listener)
            TYPE_ADD_OTHER_BANK -> AddOtherBankSectionHolder(ButtonFrameBinding.inflate(inflater, parent, false), listener)
            TYPE_STORAGE_INFO -> StorageInfoHolder(LayoutBindingBase.inflate(inflater, parent, false).root)

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    class YkbHeaderHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val sectionTitle: WalletLabelLayout = itemView.findViewById(R.id.sectionTitle)!!
    }

    class MasterPassHeaderHolder(itemView: View, val listener: CardActionsHandler?) :
        RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView? = itemView.findViewById<ImageView>(R.id.imageView)
    }

    /**
     * Views are looked up once when the holder is created, and each !! makes creation fail at once
     * if the layout lacks that view.
     */
    class DebitCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardImage: ImageView = itemView.findViewById(R.id.cardImageImageView)!!
        val cardName: TextView = itemView.findViewById(R.id.cardNameTextView)!!
        val cardNumber: TextView = itemView.findViewById(R.id.cardNumberTextView)!!
        val digitalLabel: TextView = itemView.findViewById(R.id.isDigitalText)!!
    }

    class CreditCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardImage: ImageView = itemView.findViewById(R.id.cardImageImageView)!!
        val cardName: TextView = itemView.findViewById(R.id.cardNameTextView)!!
        val cardNumber: TextView = itemView.findViewById(R.id.cardNumberTextView)!!
        val digitalLabel: TextView = itemView.findViewById(R.id.isDigitalText)!!
        /**
         * Reads the label's text as inflated from the layout, before any bind changes it. Binding
         * restores this text for every credit card.
         */
        val defaultDigitalText: CharSequence = digitalLabel.text
    }

    class PrepaidCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cardImage: ImageView = itemView.findViewById(R.id.cardImageImageView)!!
        val cardName: TextView = itemView.findViewById(R.id.cardNameTextView)!!
        val cardNumber: TextView = itemView.findViewById(R.id.cardNumberTextView)!!
        val digitalLabel: TextView = itemView.findViewById(R.id.isDigitalText)!!
    }

    /**
     * Exposes the binding for filling in the card and the handler that ModelClickListener calls
     * for delete confirmation.
     */
    class MasterPassCardHolder(val binding: CardSummaryBinding6, val listener: CardActionsHandler?) :
        RecyclerView.ViewHolder(binding.root)

    class AddNewCardHolder(itemView: View, val listener: CardActionsHandler?) :
        RecyclerView.ViewHolder(itemView) {
        init {
            val addNewCardPlusCard: CardView = itemView.findViewById(R.id.addNewCardPlusCard)!!
        }
    }

    class EmptyYkbSectionHolder(itemView: View, val listener: CardActionsHandler?) : RecyclerView.ViewHolder(itemView)
    class AddOtherBankSectionHolder(val binding: ButtonFrameBinding, val listener: CardActionsHandler?) :
        RecyclerView.ViewHolder(binding.root)

    class StorageInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Each constant must be distinct and used the same way by getItemViewType and
     * onCreateViewHolder. A mismatch causes a ClassCastException in binding or the
     * invalid-view-type exception.
     */
    companion object {
        private const val TYPE_YKB_HEADER = 0
        private const val TYPE_MASTERPASS_HEADER = 1
        private const val TYPE_DEBIT_CARD = 2
        private const val TYPE_CREDIT_CARD = 3
        private const val TYPE_PREPAID_CARD = 4
        private const val TYPE_MASTERPASS_CARD = 5
        private const val TYPE_ADD_NEW_CARD = 6
        private const val TYPE_EMPTY_YKB_SECTION = 7
        private const val TYPE_ADD_OTHER_BANK = 8
        private const val TYPE_STORAGE_INFO = 9
    }
}
