/*
 * Screen that requests customer info when its view is created and then lets the user pick from the
 * password months in the returned UserSettings. It observes three LiveData fields of a
 * fragment-scoped FormViewModel. submitResultLive builds a searchable list fragment that a click
 * on the error text opens. errorLive shows an info dialog that finishes the activity, and
 * successResponseLive shows a message dialog whose button starts login. The inner observers hold
 * this fragment, and the small listener classes reach it through them.
 */
package cardpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.LabelFieldBinding;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import model4.BaseFormRequest;
import model4.SelectionItem;
import model4.SelectionOption;
import app.wallet.navigation.ScreenName;
import app.payment2.FormSubmitResultHandler;
import app.payment2.FormViewModel;
import app.model.response.SuccessMessageResponse;
import app.model.response.UserSettings;
import app.email.SearchableListFragment;
import app.state.SessionManager;

import java.util.ArrayList;
import java.util.List;

@ScreenName("Nonsecure Kredi Kartı Şifre Belirleme")
public class CardSelectionFragment extends NavigableFragment {
    public FormViewModel viewModel;
    public LabelFieldBinding binding;
    public SearchableListFragment<SelectionItem> cardAdapter;

    public CardSelectionFragment() {
        new UserSettings();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // Inflated without attaching to the parent, since the fragment framework adds the returned
        // root itself.
        this.binding = (LabelFieldBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_card_selection, viewGroup, false, this);
        // Scoped to this fragment, so the view model and its LiveData values live as long as the
        // fragment, not the view.
        this.viewModel = new ViewModelProvider(this).get(FormViewModel.class);
        this.binding.setViewModel(this.viewModel);
        setTitleRes(R.string.action_card_section_info);
        // lastError holds the session language here, and it must be set before the request below
        // copies it.
        this.viewModel.lastError = SessionManager.getInstance(getContext()).getLanguage();
        FormViewModel formViewModel = this.viewModel;
        BaseFormRequest baseFormRequest = new BaseFormRequest();
        baseFormRequest.setLanguage(formViewModel.lastError);
        // The request starts before the observers are attached; LiveData hands its latest value to
        // an observer once it becomes active, so an early response is not lost.
        formViewModel.enqueue2(formViewModel.storage.getRiskService().verifyCustomerInfo(baseFormRequest), false, new FormSubmitResultHandler(formViewModel));
        // Each value is a UserSettings, turned into the month picker by SelectionObserver.
        this.viewModel.submitResultLive.observe(getViewLifecycleOwner(), new SelectionObserver());
        this.viewModel.errorLive.observe(getViewLifecycleOwner(), new ErrorObserver());
        // On success, passes to openHome a dialog with the card-section title and the server's
        // success message; its login button starts the login activity through
        // DialogDismissClickListener.
        this.viewModel.successResponseLive.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object object) {
                SuccessMessageResponse response = (SuccessMessageResponse) object;
                AlertDialogFragment create = AlertDialogFragment.create(R.string.action_card_section_info, response.getSuccessMessage());
                create.addButton(new AlertDialogFragment.DialogButton(R.string.lbl_login, new DialogDismissClickListener(create)));
                CardSelectionFragment.this.openHome(create);
            }
        });
        return this.binding.getRoot();
    }

    /**
     * Builds the password-month picker from a UserSettings value and arms the error text to open
     * it; each new value replaces both cardAdapter and the click listener, so the latest list
     * wins.
     */
    final class SelectionObserver implements Observer {
        final CardSelectionFragment fragment = CardSelectionFragment.this;

        @Override
        public final void onChanged(Object object) {
            UserSettings userSettings = (UserSettings) object;
            CardSelectionFragment cardSelectionFragment = fragment;
            List<SelectionItem> list = userSettings.getPasswordMonths();
            SearchableListFragment<SelectionItem> listFragment = new SearchableListFragment<>();
            // A null list still yields a list fragment, just with no items set.
            if (list != null) {
                ArrayList arrayList = new ArrayList<>();
                for (SelectionItem selectionItem : list) {
                    // Each option shows the item's label and carries the original SelectionItem
                    // along.
                    arrayList.add(new SelectionOption(selectionItem.getLabel(), null, selectionItem));
                }
                listFragment.setItems(arrayList);
            }
            listFragment.showSearch = true;
            listFragment.title = cardSelectionFragment.getString(R.string.choose_card_section);
            listFragment.listener = new CardSelectionListener(cardSelectionFragment);
            cardSelectionFragment.cardAdapter = listFragment;
            // Until the first UserSettings arrives, this code puts no click listener on errorText
            // and cardAdapter stays null.
            cardSelectionFragment.binding.errorText.setOnClickListener(new RetryClickListener(this));
        }
    }

    /**
     * Shows each error message string in an info dialog; confirming it finishes the activity, so
     * any error ends the screen.
     */
    final class ErrorObserver implements Observer {
        final CardSelectionFragment fragment = CardSelectionFragment.this;

        @Override
        public final void onChanged(Object object) {
            String message = (String) object;
            DialogUtils.showInfoDialog(fragment.getContext(), message, new ActivityFinishCallback(this));
        }
    }
}
