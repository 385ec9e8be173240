/*
 * Opens a searchable list of gender options when the gender field is tapped, and writes the chosen
 * item's label and index into the personal info view model. PickerObserver creates this listener
 * from an options response. The list comes from SuppCardPersonalDetailsFragment.createCardAdapter,
 * is stored in cardAdapter, and is then pushed as a child screen.
 */
package app.creditcard;

import android.view.View;

import app.card.application.PersonalInfoViewModel;
import app.creditcard.application2.PersonalInfoOptionsResponse;
import app.email.SearchableListFragment;
import com.valranix.appconnect.sdk.AppConnectInternal;
import model4.SelectionItem;
import model4.SelectionOption;

public final class GenderPickerClickListener implements View.OnClickListener {
    /**
     * The creating observer. Its owner is the fragment that hosts the list and the view model.
     */
    public final PickerObserver owner;
    /**
     * The captured options response. Its gender list fills the picker.
     */
    public final PersonalInfoOptionsResponse picker;

    public GenderPickerClickListener(PickerObserver pickerObserver, PersonalInfoOptionsResponse personalInfoOptionsResponse) {
        this.owner = pickerObserver;
        this.picker = personalInfoOptionsResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        PickerObserver pickerObserver = this.owner;
        SuppCardPersonalDetailsFragment suppCardApplicationFragment2 = pickerObserver.owner;
        // cardAdapter is written here and read by pushChild below, so this assignment must come
        // first.
        suppCardApplicationFragment2.cardAdapter = SuppCardPersonalDetailsFragment.createCardAdapter(suppCardApplicationFragment2, this.picker.getGenderList(), "Cinsiyet", new SearchableListFragment.OnItemSelectedListener() {
            @Override // app.email.SearchableListFragment.OnItemSelectedListener
            public final void onItemSelected(View view, SelectionOption selectionOption) {
                PersonalInfoViewModel personalInfoViewModel = GenderPickerClickListener.this.owner.owner.viewModel;
                SelectionItem selectionItem = (SelectionItem) selectionOption.getData();
                // An option with null data is skipped, so the previous gender text and index are
                // kept.
                if (selectionItem != null) {
                    personalInfoViewModel.selectedGenderText.setValue(selectionItem.getLabel());
                    personalInfoViewModel.selectedGenderIndex.setValue(Integer.valueOf(selectionItem.getIndex()));
                }
            }
        });
        SuppCardPersonalDetailsFragment suppCardApplicationFragment22 = pickerObserver.owner;
        suppCardApplicationFragment22.pushChild(suppCardApplicationFragment22.cardAdapter);
    }
}
