/*
 * Hosts the document consent screen. onCreateView binds dialog_action to a fragment-scoped
 * RalnoZoRegistrationViewModel and hands the switch and buttons to indexed listener classes, each
 * receiving this fragment. showPdpConsentDialog shows documentResponse's PDP text and turns the
 * switch on when confirmed. requestPermission saves a permission through the view model and
 * re-attaches a DocumentPermissionObserver, which for type "A" chains an OTP check and otherwise
 * calls showInfoDialog.
 */
package app.ralnozo;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.ralnozo.models.request.RalnoZoPermissionRequestModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoDocumentResponseModel;

import java.util.ArrayList;

import app.creditcard.ClickHandler;
import app.databinding.DialogActionBinding;
import app.dispatch.ClickRouter;
import app.registration2.UploadSucceededCallback;
import app.registration2.RalnoZoRegistrationViewModel;
import entertainment.ClickListenerAdapter;
import entertainment.ConsentViewListener;
import inflate.BindingInflater;
import plate.detail.IndexedClickListener;

public class DocumentConsentFragment extends NavigableFragment {

    public DialogActionBinding binding;
    /**
     * Starts true; showPdpConsentDialog sets it false when confirmed while the switch was off, and
     * nothing here sets it back.
     */
    public boolean consentRequired = true;
    public boolean consentChecked = false;
    /**
     * Must be set before showPdpConsentDialog, which reads its PDP text.
     */
    public RalnoZoDocumentResponseModel documentResponse;
    public RalnoZoRegistrationViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BindingInflater.inflate(inflater, R.layout.dialog_action, container, false, this);
        setTitleRes(R.string.e_documents);
        viewModel = new ViewModelProvider(this).get(RalnoZoRegistrationViewModel.class);
        binding.setViewModel(viewModel);
        binding.setCardDetail(new IndexedClickListener(2, this));
        binding.setActionItem(new ClickHandler(3, this));

        binding.toggleSwitch.setOnCheckedChangeListener(new CheckedChangeRouter(0, this));

        binding.positiveButton.setOnClickListener(new ClickListenerAdapter(2, this));

        binding.negativeButton.setOnClickListener(new ConsentViewListener(1, this));

        return binding.getRoot();
    }

    public final void showPdpConsentDialog() {
        DialogUtils.showDialog(getContext(),
                getString(R.string.ok_kvk_aydinlanma_metni),
                DialogUtils.DialogMessageType.TEXT,
                documentResponse.getPdpConsentText(),
                getString(R.string.close), null,
                new DialogUtils.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Reads the switch before turning it on: confirming while it was off
                        // clears consentRequired, while confirming with it already on leaves
                        // consentRequired unchanged. The switch ends on in both cases.
                        if (!binding.toggleSwitch.switchView.isChecked()) {
                            consentRequired = false;
                        }
                        binding.toggleSwitch.setChecked(true);
                    }
                }, null, true, false);
    }

    /**
     * Each call replaces any earlier observer on uploadSucceeded with one carrying this permission
     * type, and clears the earlier result so only this request's reply reaches it.
     */
    public final void requestPermission(String permissionType) {
        viewModel.enqueue2(
                viewModel.storage.getRalnoZoApi().savePermission(new RalnoZoPermissionRequestModel(permissionType)),
                false,
                new UploadSucceededCallback(viewModel));
        viewModel.uploadSucceeded.removeObservers(this);
        viewModel.uploadSucceeded.setValue(null);
        // The observer is owned by the fragment, not its view, and carries the permission type so
        // one observer class serves both "A" and "R" requests.
        viewModel.uploadSucceeded.observe(this, new DocumentPermissionObserver(this, permissionType));
    }

    public final void showInfoDialog() {
        // The dialog's fields are set directly and its button added after the list is assigned;
        // the button's ClickRouter needs the dialog, so the dialog exists first.
        ArrayList<AlertDialogFragment.DialogButton> buttons = new ArrayList<>();
        Integer titleRes = R.string.e_documents;
        String message = getString(2131821356);
        AlertDialogFragment dialog = new AlertDialogFragment();
        dialog.titleRes = titleRes;
        dialog.message = message;
        dialog.buttons = buttons;
        buttons.add(new AlertDialogFragment.DialogButton(2131822711,
                new ClickRouter(1, dialog)));
        openHome(dialog);
    }
}
