package cards.masterpass.view

import app.account.AccountStatus
import masterpass.ThreeDsInfoFragment

internal class CardSelectionHandler(private val owner: MasterpassCardsFragment) : Function3<AccountStatus, Int, String?, Unit> {

    override fun invoke(status: AccountStatus, sgkNo: Int, gsmNumber: String?) {
        val allCardList = owner.allCardList
        // latestSelectedCardIndex wins when it is non-null. Otherwise the list's own selected
        // index is used.
        val accountAndCardList = owner.latestSelectedCardIndex ?: owner.accountAndCardList.getSelectedCardIndex()
        val cardInfo = allCardList[accountAndCardList]

        // Branches follow the declaration order of the status constants
        when (status.ordinal) {
            // Ordinal 0 and any ordinal above 4 fall to else and do nothing.
            1 -> {
                owner.pushChild(ThreeDsInfoFragment())
                return
            }
            2 -> {
                // This branch requires a registered GSM number; a null one throws. The card
                // type is read from the card found above, which uses the same fallback
                // index.
                val registeredGsmNumber = owner.accountAndCardList.getRegisteredGsmNumber()!!
                val cardType = allCardList[accountAndCardList].cardType
                owner.pushChild(CardFormFragment(registeredGsmNumber, cardInfo, cardType))
                return
            }
            3 -> {
                val gsm = gsmNumber ?: ""
                // Ordinal 3 passes ownerPhone true and ordinal 4 passes false. A null GSM becomes
                // an empty string.
                val fragment = AccountManagementFragment(gsm, sgkNo, cardInfo, status, true)
                owner.pushChild(fragment)
                return
            }
            4 -> {
                val gsm = gsmNumber ?: ""
                val fragment = AccountManagementFragment(gsm, sgkNo, cardInfo, status, false)
                owner.pushChild(fragment)
                return
            }
            else -> return
        }
    }
}
