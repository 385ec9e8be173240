/*
 * Shows the form for typing a new email address on the picker's second page. onCreateView reads
 * the seed address from the EMAIL_ADDRESS argument, builds an EmailViewModel through
 * NewEmailViewModelFactory and binds it to the layout. The submit button calls onSubmitClicked.
 * For a valid address, that method writes the text to the picker's viewModel.title, tells the
 * picker's listener and pops the picker's fragment manager.
 */
package app.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActionButtonBinding3;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import viewmodel5.EmailViewModel;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

@ScreenName("Yeni Email Girişi")
public class NewEmailFragment extends NavigableFragment {
    public ActionButtonBinding3 binding;
    public EmailViewModel viewModel;
    /**
     * Must be an EmailSelectionCallbackBridge whenever submit succeeds, because onSubmitClicked
     * casts it.
     */
    public NewEmailCallback listener;

    /**
     * Has no methods; it only marks the object that links back to the picker.
     */
    public interface NewEmailCallback {
    }

    void onSubmitClicked(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        // An invalid address changes nothing: no address is stored, no listener is called and
        // nothing is popped.
        if (this.viewModel.validate()) {
            NewEmailCallback callback = this.listener;
            String email = this.viewModel.getEmailAddress().getValue();
            // The callback is expected to be the bridge set by EmailSelectionFragment
            EmailSelectionFragment parent = ((EmailSelectionCallbackBridge) callback).fragment;
            // If the picker's view is rebuilt with the same view model, it opens on this page
            // seeded with the stored address.
            parent.viewModel.title = email;
            EmailSelectionFragment.EmailSelectionListener selectionListener = parent.listener;
            if (selectionListener != null) {
                selectionListener.onEmailAdded(email);
            }
            // This is reached only after the address is stored and the listener called. The page
            // sits in the picker's own manager, so the picker's manager is popped.
            ParcelAndFragmentUtils.popBackStack(parent.getFragmentManager());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ActionButtonBinding3) BindingInflater.inflate(inflater, 2131493157, container, false, this);
        String emailProp = GsonUtils.getFromBundle(getArguments(), "EMAIL_ADDRESS", String.class);
        NewEmailViewModelFactory factory = new NewEmailViewModelFactory(emailProp);
        this.viewModel = new ViewModelProvider(getViewModelStore(), factory).get(EmailViewModel.class);
        this.binding.setModel(this.viewModel);
        this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NewEmailFragment.this.onSubmitClicked(view);
            }
        });
        return this.binding.getRoot();
    }
}
