package app.cards.viewmodel;

import java.util.ArrayList;

import io.codevo.wallet.model.cards.transaction.response.SmartDateExpenseResponse;

import app.viewmodel3.BaseViewModel2;

/**
 * Plain holder with no initializers. page is an int, so it starts at 0.
 */
public final class ExpenseListState extends BaseViewModel2 {
    public CardListViewModel parent;
    public SmartDateExpenseResponse response;
    public ArrayList items;
    public int page;
}
