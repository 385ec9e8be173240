/*
 * Shows the masterpass card carousel and the account rows of the selected card. On view creation
 * it connects the view model's LiveData streams to handlers and requests only the card status.
 * Card detail requests come later, from CardPageChangeListener on a page change and from
 * onHiddenChanged when the fragment is shown again. The companion functions turn a
 * MasterpassAccounts result into UI: renderCardStatus sets panel visibility and the toggle from
 * the card status, and renderAccountList with addAccountItems builds the RecyclerView rows. All of
 * them write through the fragment's binding, so they can only run after onCreateView has assigned
 * it.
 */
package cards.masterpass.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AppScreens.ScreenId
import app.card.CardDetails
import app.card.viewmodel.CardDetailViewModel
import app.card.viewmodel.DetailInfoCallback
import app.card.viewmodel.StatusCallback
import app.alreza.CheckedChangeListener
import app.members.AmountObserver
import app.masterpass.model.MasterPassAccountDetail
import app.masterpass.model.MasterpassAccounts
import app.masterpass.model.MasterpassCardAndAccountListModel
import app.masterpass.state.AccountStatus
import app.masterpass.ui.ResultHandler2
import app.masterpass.item.AccountListItem
import app.masterpass.adapter.AccountAdapter
import app.masterpass2.CardRequest
import app.network7.InquiryResultHandler
import app.databinding.CardCarouselBinding
import app.ui.adapters.CardPagerAdapter
import app.util2.CommonUtils
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment

class MasterpassCardsFragment :
    NavigableFragment() {
    /**
     * Created in onCreate and scoped to the fragment rather than its view; CardPageChangeListener
     * and onHiddenChanged reach it through this field.
     */
    lateinit var viewModel: CardDetailViewModel
    lateinit var binding: CardCarouselBinding

    lateinit var repository: CardPagerAdapter

    lateinit var accountAndCardList: MasterpassCardAndAccountListModel
    /**
     * Indexed by pager position here and in CardPageChangeListener; it must be assigned before a
     * page is selected or the fragment is shown again, since reading an unassigned lateinit
     * throws.
     */
    lateinit var allCardList: List<CardDetails>

    override fun screenId(): ScreenId = ScreenId.MASTERPASS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[CardDetailViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CardCarouselBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Null until CardPageChangeListener records its first selection; after that it holds the last
     * selected position.
     */
    var latestSelectedCardIndex: Int? = null

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Acts only when the fragment becomes visible again, sending a fresh detail request for
        // the card on screen.
        if (!hidden) {
            val viewPager = binding.viewPager
            val selectedPage = viewPager.currentItem

            // Uses latestSelectedCardIndex set by the pager listener; until it is set, the
            // pager's current page stands in.
            val request =
                CardRequest(selectedPage, allCardList[latestSelectedCardIndex ?: selectedPage].cardType)

            // Example: with the pager on page 2 and no stored index, the request is CardRequest(2,
            // allCardList[2].cardType); if the listener had stored 1, it is CardRequest(2,
            // allCardList[1].cardType), because the position always comes from the pager.
            viewModel.executeRequest(
                viewModel.repository.api().fetchCardDetail(request),
                false,
                DetailInfoCallback(viewModel)
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.title_masterpass))

        // Each account result rebuilds the rows through renderAccountList, and these observers are
        // removed when the view is destroyed.
        viewModel.infoLiveData.observe(viewLifecycleOwner, Observer {
            renderAccountList(this, it)
        })

        viewModel.detailLiveData.observe(viewLifecycleOwner,
            Observer(
                InquiryResultHandler(1, this)
            )
        )


        viewModel.statusLiveData.observe(viewLifecycleOwner,
            Observer(AmountObserver(2, this))
        )

        viewModel.errorLiveData.observe(viewLifecycleOwner,
            Observer(ResultHandler2(2, this))
        )

        // renderCardStatus raises suppressToggle around its own isChecked write to this toggle.
        binding.cardUpdateToggle.setOnCheckedChangeListener(CheckedChangeListener(this, 1))


        // Only the status is requested at view creation; the detail waits for a page selection or
        // a return to visibility.
        viewModel.executeRequest(
            viewModel.repository.api().fetchCardStatus(),
            false,
            StatusCallback(viewModel),
        )
    }

    /**
     * True only while renderCardStatus sets the toggle from data.
     */
    var suppressToggle = false

    companion object {
        /**
         * Chooses which panels show from accountList.cardStatus, checked in the order
         * PIN_REQUIRED, CLOSED, ACTIVE; each matched case returns early, and any other status
         * changes only the toggle's checked state. Example: CLOSED with two accounts hides the
         * description, update info and toggle, and shows the info text and the account list.
         */
        @JvmStatic
        fun renderCardStatus(
            fragment: MasterpassCardsFragment,
            accountList: MasterpassAccounts
        ) {
            val binding = fragment.binding

            val trueVar = true
            val falseVar = false
            val pinRequired = "PIN_REQUIRED"

            // Any value other than true leaves the toggle unchecked.
            val canCardBeActiveMasterpassCard =
                accountList.cardUpdateConfirmed == trueVar

            fragment.suppressToggle = trueVar
            fragment.binding.cardUpdateToggle.isChecked = canCardBeActiveMasterpassCard
            fragment.suppressToggle = falseVar


            val isPinRequired = accountList.cardStatus == pinRequired

            // A card that needs a PIN shows only the description and the blocked-card title; the
            // list, info, update info and toggle are all hidden.
            if (isPinRequired) {
                CommonUtils.setVisibleIfTrue(binding.description, trueVar)
                binding.info.visibility = View.GONE
                binding.registeredAccountsList.visibility = View.GONE
                binding.masterpassCardUpdateInfo.visibility = View.GONE
                binding.cardUpdateToggle.visibility = View.GONE
                binding.titleText.text = fragment.getString(R.string.blocked_card_to_add)
                return
            }


            val isClosed =
                accountList.cardStatus == "CLOSED"

            if (isClosed) {
                val accounts = accountList.accountList

                // With no accounts a closed card shows the disabled-card title instead of the
                // list; with accounts it lists them under the info text. The update toggle stays
                // hidden in both cases.
                if (accounts.isNullOrEmpty()) {
                    binding.info.visibility = View.GONE
                    binding.registeredAccountsList.visibility = View.GONE
                    CommonUtils.setVisibleIfTrue(binding.description, trueVar)
                    binding.titleText.text = fragment.getString(R.string.disabled_card_to_add)

                } else {
                    binding.description.visibility = View.GONE
                    CommonUtils.setVisibleIfTrue(binding.info, trueVar)
                    CommonUtils.setVisibleIfTrue(binding.registeredAccountsList, trueVar)
                }


                binding.masterpassCardUpdateInfo.visibility = View.GONE
                binding.cardUpdateToggle.visibility = View.GONE
                return
            }

            val isActive = accountList.cardStatus == "ACTIVE"

            if (isActive) {
                binding.description.visibility = View.GONE
                binding.info.visibility = View.GONE

                CommonUtils.setVisibleIfTrue(binding.registeredAccountsList, trueVar)
                val accounts = accountList.accountList

                // For an active card the list is always shown, but the update info and toggle
                // appear only when at least one account exists.
                if (accounts.isNullOrEmpty()) {
                    binding.masterpassCardUpdateInfo.visibility = View.GONE
                    binding.cardUpdateToggle.visibility = View.GONE
                } else {
                    CommonUtils.setVisibleIfTrue(binding.masterpassCardUpdateInfo, trueVar)
                    CommonUtils.setVisibleIfTrue(binding.cardUpdateToggle, trueVar)
                }

                return
            }
        }

        /**
         * Builds the rows from three inputs: whether there are accounts, whether
         * fragment.accountAndCardList has a registered GSM number, and whether the card is CLOSED.
         * Example: with accounts A and B, card number B and status ACTIVE, A is unverified and B
         * is VERIFIED. With card number C instead, A and B are unverified and an ADD row for C
         * follows, three rows in all.
         */
        @JvmStatic
        fun renderAccountList(
            fragment: MasterpassCardsFragment,
            accountList: MasterpassAccounts
        ) {

            val cardPhonenum = fragment.accountAndCardList.registeredGsmNumber
            val registeredAccountList = accountList.accountList
            val cardStatus = accountList.cardStatus

            val registered = AccountStatus.REGISTER
            val notSelected = AccountStatus.ADD

            val finalAccountList = ArrayList<AccountListItem>()

            // account list is not empty
            if (!registeredAccountList.isNullOrEmpty()) {

                // With no number nothing can match, so every account is unverified; a REGISTER row
                // with a null gsm and the 3DS text is added after them unless the card is CLOSED.
                if (cardPhonenum == null) {  // the card has no phone number
                    // No account appears as verified
                    addAccountItems(
                        phoneNumber = cardPhonenum,
                        fragment = fragment,
                        finalAccountList = finalAccountList,
                        registeredAccountList = registeredAccountList,
                        shouldVerify = false
                    )

                    if (cardStatus != "CLOSED") {
                        finalAccountList.add(
                            AccountListItem(
                                gsm = cardPhonenum,
                                status = registered,
                                desc = fragment.getString(R.string.cards_masterpass_3ds_required)
                            )
                        )
                    }

                } else {
                    // A closed card lists its accounts as unverified and gets no extra row, even
                    // when one of them matches the card's number.
                    if (cardStatus == "CLOSED") { // if the card is closed
                        addAccountItems(
                            phoneNumber = cardPhonenum,
                            fragment = fragment,
                            finalAccountList = finalAccountList,
                            registeredAccountList = registeredAccountList,
                            shouldVerify = false
                        )
                        // we do not add any
                    } else {
                        // Plain string equality with maskedPhoneNumber decides the match, so the
                        // card's number has to be in the same masked form to count.
                        val shouldVerify =
                            registeredAccountList.map { it.maskedPhoneNumber }
                                .contains(cardPhonenum)

                        addAccountItems(
                            phoneNumber = cardPhonenum,
                            fragment = fragment,
                            finalAccountList = finalAccountList,
                            registeredAccountList = registeredAccountList,
                            shouldVerify = shouldVerify
                        )
                        // if number does not exists in the account list we need to add this fields
                        if (shouldVerify.not()) {
                            finalAccountList.add(
                                AccountListItem(
                                    gsm = cardPhonenum,
                                    status = notSelected,
                                    desc = fragment.getString(R.string.cards_masterpass_add_card_to_verified_gsm)
                                )
                            )
                        }
                    }
                }
            } else {  // account list is null or empty

                // With no accounts the card status is not checked, and exactly one row is added:
                // REGISTER with the 3DS text when there is no number, otherwise ADD for the card's
                // number.
                if (cardPhonenum == null) {  // the card has no phone number
                    finalAccountList.add(
                        AccountListItem(
                            gsm = cardPhonenum,
                            status = registered,
                            desc = fragment.getString(R.string.cards_masterpass_3ds_required)
                        )
                    )

                } else {
                    finalAccountList.add(
                        AccountListItem(
                            gsm = cardPhonenum,
                            status = notSelected,
                            desc = fragment.getString(R.string.cards_masterpass_add_card_to_verified_gsm)
                        )
                    )
                }
            }

            // Each call replaces the adapter and layout manager, so the list shows only the latest
            // result.
            val adapterRedesign = AccountAdapter(finalAccountList, CardSelectionHandler(fragment))
            val recyclerViewRedesign = fragment.binding.registeredAccountsList
            recyclerViewRedesign.let {
                it.layoutManager =
                    object : LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false) {}
                it.adapter = adapterRedesign
            }
        }


        /**
         * Appends one row per registered account, in input order. An account is VERIFIED with the
         * auto-verified text only when shouldVerify is true and its masked number equals
         * phoneNumber; every other account is REGISTERED_BUT_UNVERIFIED with no description. If
         * several accounts share the matching number, each of them is marked VERIFIED.
         */
        @JvmStatic
        fun addAccountItems(
            phoneNumber: String?,
            fragment: MasterpassCardsFragment,
            finalAccountList: ArrayList<AccountListItem>,
            registeredAccountList: List<MasterPassAccountDetail>,
            shouldVerify: Boolean
        ) {

            registeredAccountList.forEach {
                val status: AccountStatus
                val desc: String?
                if (shouldVerify && it.maskedPhoneNumber == phoneNumber) {
                    status = AccountStatus.VERIFIED
                    desc = fragment.getString(R.string.auto_verified)
                } else {
                    status = AccountStatus.REGISTERED_BUT_UNVERIFIED
                    desc = null
                }

                finalAccountList.add(
                    AccountListItem(
                        gsm = it.maskedPhoneNumber,
                        status = status,
                        desc = desc
                    )
                )
            }
        }
    }
}
