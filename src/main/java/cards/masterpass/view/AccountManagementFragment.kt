/*
 * Shows an account selection screen with a status hint and a card list. onCreate gets the
 * CardListViewModel and onCreateView inflates the binding. onViewCreated then fills the texts,
 * observes the view model's card list and loading LiveData, and either requests the phone list or
 * builds a local CardListItem. With no items, the list, toggle and info views are hidden and the
 * layout constraints are changed; otherwise showCardAdapter attaches a CardListAdapter. Because
 * binding and viewModel are lateinit, showCardAdapter and updateHeaderViews must run only after
 * onCreateView and onCreate.
 */
package cards.masterpass.view

import io.codevo.wallet.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.account.AccountStatus
import app.campaign.ClickRouter
import app.card.CardDetails
import app.card.adapter.CardListAdapter
import masterpass2.CardListItem
import app.card.viewmodel.CardListViewModel
import app.card.viewmodel.PhoneListCallback
import plate.detail.IndexedClickListener
import app.metadata2.CardListHandler
import app.metadata2.CardLoadingHandler
import app.util2.CommonUtils
import app.databinding.ListItemBinding3
import io.codevo.wallet.common.fragment.NavigableFragment
import app.deeplink.CardNavigationRoutes

/**
 * onViewCreated reads gsmErrorText for gsmText, accountStatus to pick the hint, and ownerPhone to
 * pick between the phone list request and the local card list.
 */
class AccountManagementFragment(
    val gsmErrorText: String?,
    val sgkNo: Int,
    val cardName: CardDetails?,
    val accountStatus: AccountStatus,
    val ownerPhone: Boolean
) : NavigableFragment() {
    /**
     * Holds the adapter last built by showCardAdapter; it is null until that method runs.
     */
    var cardAdapter: CardListAdapter? = null
    lateinit var viewModel: CardListViewModel
    lateinit var binding: ListItemBinding3
    /**
     * Read by updateHeaderViews: false picks the general purchase card string and the plain card
     * drawable, true picks the own card string and the blue drawable.
     */
    var isPrimary = false

    override fun getScreenId(): CardNavigationRoutes.ScreenId {
        return CardNavigationRoutes.ScreenId.MASTERPASS
    }

    fun showCardAdapter(cards: CardListItem) {
        val cardAdapter = CardListAdapter(cards)
        this.cardAdapter = cardAdapter
        binding.cardRecyclerView.setAdapter(cardAdapter)
        // The toggle is hidden only for short lists: with 3 or 4 items it is hidden, with 5 it
        // keeps its current visibility.
        if (cards.items.size <= 4) {
            binding.toggleButton.setVisibility(View.GONE)
        }
        updateHeaderViews()
        // The click listener is attached even when the toggle was hidden above.
        binding.toggleButton.setOnClickListener(IndexedClickListener(9, this))
    }

    fun updateHeaderViews() {
        val text = getString(if (this.isPrimary) R.string.dialog_choose_purchase_own_card else R.string.dialog_choose_purchase_card)
        binding.toggleText.setText(text)
        val drawableResId = if (this.isPrimary) R.drawable.card_colored_blue else R.drawable.card_colored
        binding.toggleIcon.setImageResource(drawableResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to the fragment, so the same view model instance is returned
        // while the fragment lives, even when its view is recreated.
        viewModel = ViewModelProvider(this).get(
            CardListViewModel::class.java
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val cardBinding2 = DataBindingUtil.inflate<ListItemBinding3>(inflater, R.layout.carousel_indicator, container, false)
        // The binding uses the view lifecycle, so bound LiveData stops updating the views once the
        // view is destroyed.
        cardBinding2.setLifecycleOwner(
            viewLifecycleOwner
        )
        binding = cardBinding2
        return cardBinding2.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(getString(R.string.card_text_select_account))
        binding.gsmText.setText(gsmErrorText)
        // Only VERIFIED gets the GSM hint; every other status gets the add-your-account hint.
        val statusMessage: String = if (accountStatus == AccountStatus.VERIFIED) {
            getString(R.string.card_hint_gsm)
        } else {
            getString(R.string.card_hint_add_your_account)
        }
        binding.statusText.setText(statusMessage)
        val axisLabelPaddingPx = viewModel
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again on the next onViewCreated.
        axisLabelPaddingPx.cardListLiveData.observe(viewLifecycleOwner, Observer(CardListHandler(3, this)))
        axisLabelPaddingPx.cardLoadingLiveData.observe(viewLifecycleOwner, Observer(CardLoadingHandler(3, this)))
        // When ownerPhone is true, the list comes from the phone list request, whose result
        // PhoneListCallback handles; false is passed to execute unchanged.
        if (ownerPhone) {
            viewModel.execute(
                viewModel.repository.masterpassService().getPhoneList(),
                false,
                PhoneListCallback(viewModel)
            )
        } else {
            val cards = CardListItem()
            // Empty list: show the no-merchant message and hide the list, the toggle and the info
            // view.
            if (cards.items.isEmpty()) {
                CommonUtils.setVisibleIfTrue(binding.noMerchantTextContainer, true)
                binding.cardRecyclerView.setVisibility(View.GONE)
                binding.toggleButton.setVisibility(View.GONE)
                binding.accountManagementInfo.setVisibility(View.GONE)
                val constraintLayout = binding.containerView
                val constraintSet = ConstraintSet()
                constraintSet.b(constraintLayout)
                // Re-anchor the view now that the list views are gone
                val constraints = constraintSet.c
                // An empty Constraint is added for R.id.main when missing, so the !! on the next
                // line cannot fail.
                if (!constraints.containsKey(R.id.main)) {
                    constraints[R.id.main] = ConstraintSet.Constraint()
                }
                val layoutParams = constraints[R.id.main]!!.d
                layoutParams.l = 2131298025
                layoutParams.k = -1
                layoutParams.o = -1
                constraintSet.a(constraintLayout)
                constraintLayout.setConstraintSet(null)
                // A new layout pass is requested so the changed constraints take effect.
                constraintLayout.requestLayout()
            } else {
                // Non-empty list: show the info view and build the adapter from these items.
                CommonUtils.setVisibleIfTrue(binding.accountManagementInfo, true)
                showCardAdapter(cards)
            }
        }
        // The action button listener is set in both branches.
        binding.actionButton.setOnClickListener(ClickRouter(this, 6))
    }
}
