/*
 * View model exposing a public, directly assigned list of card summaries; the int constructor does
 * no setup.
 */
package app.limit4;

import app.card3.CardSummary;
import app.viewmodel3.BaseViewModel2;

import java.util.List;

public final class EntryListViewModel extends BaseViewModel2 {

    public List<CardSummary> items;

    public EntryListViewModel() {
        throw null;
    }

    public EntryListViewModel(int i) {}
}
