/*
 * Opens a searchable list of closeness options when the closeness field is tapped, and writes the
 * chosen item's label and index back into the personal info view model. PickerObserver creates
 * this listener once an options response arrives. The list is built by
 * SuppCardPersonalDetailsFragment.createCardAdapter, kept in the fragment's cardAdapter field,
 * then pushed as a child screen.
 */
package app.creditcard;

import android.view.View;

import app.card.application.PersonalInfoViewModel;
import app.creditcard.application2.PersonalInfoOptionsResponse;
import app.email.SearchableListFragment;
import com.valranix.appconnect.sdk.AppConnectInternal;
import model4.SelectionItem;
import model4.SelectionOption;

public final class ClosenessPickerClickListener implements View.OnClickListener {
    /**
     * The observer that created this listener. Its owner is the fragment whose view model receives
     * the choice.
     */
    public final PickerObserver owner;
    /**
     * The options response captured when the listener was made. Its closeness options fill the
     * list.
     */
    public final PersonalInfoOptionsResponse picker;

    public ClosenessPickerClickListener(PickerObserver pickerObserver, PersonalInfoOptionsResponse personalInfoOptionsResponse) {
        this.owner = pickerObserver;
        this.picker = personalInfoOptionsResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        PickerObserver pickerObserver = this.owner;
        SuppCardPersonalDetailsFragment suppCardApplicationFragment2 = pickerObserver.owner;
        // cardAdapter must be assigned before pushChild below reads it, so these two steps cannot
        // swap order. Each tap builds a fresh list from the same captured options.
        suppCardApplicationFragment2.cardAdapter = SuppCardPersonalDetailsFragment.createCardAdapter(suppCardApplicationFragment2, this.picker.getClosenessOptions(), "Yak\u0131nl\u0131k Derecesi", new SearchableListFragment.OnItemSelectedListener() {
            @Override // app.email.SearchableListFragment.OnItemSelectedListener
            public final void onItemSelected(View view, SelectionOption selectionOption) {
                PersonalInfoViewModel personalInfoViewModel = ClosenessPickerClickListener.this.owner.owner.viewModel;
                SelectionItem selectionItem = (SelectionItem) selectionOption.getData();
                // An option without SelectionItem data is ignored, so the earlier text and index
                // stay as they were.
                if (selectionItem != null) {
                    // The label and index are set together so the shown text and the stored index
                    // describe the same item.
                    personalInfoViewModel.selectedClosenessText.setValue(selectionItem.getLabel());
                    personalInfoViewModel.closenessIndex.setValue(Integer.valueOf(selectionItem.getIndex()));
                }
            }
        });
        SuppCardPersonalDetailsFragment suppCardApplicationFragment22 = pickerObserver.owner;
        suppCardApplicationFragment22.pushChild(suppCardApplicationFragment22.cardAdapter);
    }
}
