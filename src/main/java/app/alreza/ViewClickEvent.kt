package app.alreza

/**
 * The kinds of the merged click routers that ChangePaymentMethodFragment hands its views and dialogs to (each
 * router's branch for this screen).
 */
object ViewClickEvent {
    /** NavigationClickListener: the add row opens the card list. */
    const val CardAdd = 5

    /** ClickRouter: the selected-card row opens the card list. */
    const val ShowCardSelection = 10

    /** DispatchClickListener (app.dalrelix.ui): the button saves the chosen card. */
    const val ChangePaymentMethodSubmit = 5

    /** CallbackHandler: the card picked in PaymentCardSelectionFragment goes to the effect's callback. */
    const val GetSelectedCardInfo = 4

    /** ViewActionDispatcher: closing the e-commerce warning saves the card again with the warning accepted. */
    const val PopBack = 8
}
