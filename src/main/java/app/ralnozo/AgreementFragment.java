/*
 * Drives the agreement step of an application. onCreateView inflates the form, takes a
 * RalnoZoApplicationViewModel scoped to this fragment, seeds its LiveData flags from
 * validationResponse, and wires handlers that call submitEtkAgreement, submitKvkAgreement and
 * createApplication. Replies come back through the view model's etkAgreementResult,
 * kvkAgreementResult, createApplicationResult, userId and termsAccepted. Their observers swap
 * icons, flip flags and open dialogs. Error dialogs route retries to callback classes that call
 * viewModel.addUser with the applicant fields. validationResponse and the applicant fields are
 * read here but never assigned in this class.
 */
package app.ralnozo;

import io.codevo.wallet.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.databinding.DateSwitchFormBinding;
import app.registration2.RalnoZoApplicationViewModel;
import app.state.SessionManager;
import app.dashboard.ui.ActionHandler;
import inflate.BindingInflater;
import plate.detail.TaggedEventListener;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.ralnozo.models.response.RalnoZoAgreementResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoCreateApplicationResponseDTO;
import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class AgreementFragment extends NavigableFragment {

    /**
     * Public so the callback classes can reach switchB and the rest of the form.
     */
    public DateSwitchFormBinding binding;
    /**
     * Shared with the retry callbacks, which call addUser on it; ViewModelProvider(this) ties its
     * lifetime to this fragment.
     */
    public RalnoZoApplicationViewModel viewModel;
    /**
     * When null, onCreateView leaves every flag unseeded; the agreement-text dialogs and the
     * success path of createApplicationResult still read it.
     */
    public RalnoZoValidateApplicationResponseDTO validationResponse;
    /**
     * applicantNo, applicantName and applicantSurname go to createApplication, and in the order
     * name, surname, number to addUser in each retry callback.
     */
    public String applicantNo;
    public String applicantName;
    public String applicantSurname;

    /**
     * Picks between two error dialogs from the result code. A non-null response whose result is
     * "1" or "4", or "7" with an error model, gets a two-button confirm; anything else, including
     * a null response, gets a one-button alert. For example, result "7" with no error model falls
     * to the alert with empty text, while "4" reaches the confirm. Both confirm paths end in
     * viewModel.addUser.
     */
    public static void showAgreementError(AgreementFragment fragment, RalnoZoAgreementResponseDTO agreementResponse){
        if(agreementResponse == null || (!"1".equals(agreementResponse.getResult()) && !"4".equals(agreementResponse.getResult()) &&
                (!"7".equals(agreementResponse.getResult()) || agreementResponse.getApplicationErrorModel() == null))) {
            // With no response, no error model or no message, the alert shows an empty text.
            String errorText = "";
            if (agreementResponse != null && agreementResponse.getApplicationErrorModel() != null && agreementResponse.getApplicationErrorModel().getCaughtErrorMessage() != null) {
                errorText = agreementResponse.getApplicationErrorModel().getCaughtErrorMessage();
            }
            // The single fill_form button confirms through ValidationRetryCallback.
            DialogUtils.showCustomAlertDialog(fragment.getContext(), "Uyarı", errorText, fragment.getString(R.string.fill_form), new ValidationRetryCallback(fragment));
        }else {
            // fill_form confirms through AgreementRetryCallback; the second button cancels through
            // AgreementCancelListener, which does nothing.
            DialogUtils.showConfirmDialog(fragment.getContext(),
                    "Uyarı", agreementResponse.getApplicationErrorModel().getCaughtErrorMessage(), fragment.getString(R.string.fill_form), fragment.getString(2131822743),
                    new AgreementRetryCallback(fragment), new AgreementCancelListener());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            binding = BindingInflater.inflate(inflater, R.layout.fragment_ralnozo_open_customer, container, false, this);
            viewModel = new ViewModelProvider(this).get(RalnoZoApplicationViewModel.class);
            binding.setItemState(viewModel);

        setTitle(getString(R.string.application));
        // Runs on every onCreateView, so a recreated view resets the fragment-scoped flags to what
        // validationResponse says, discarding earlier toggling.
        if(validationResponse != null){
            // Boolean.TRUE.equals sends a null canOpenTargetCif to the new-customer branch.
            if(Boolean.TRUE.equals(validationResponse.getCanOpenTargetCif())){
                // acceptCustomerSwitch false makes its observer below set validationPending false;
                // tapping the text event later turns both true.
                viewModel.acceptCustomerSwitch.setValue(false);
                viewModel.deviceId.setValue(getString(R.string.existing_customer));
                String text = validationResponse.getKvkkTextTargetCifTrue().getEnlightenmentInformationText();
                // Falls back to a local string when the server text is null or empty; the
                // new-customer branch does the same with its own string.
                if(text == null || text.isEmpty())
                {
                    text = getString(R.string.device_used_by_existing_customer);
                }
                viewModel.tckn.setValue(text);
                viewModel.phoneNumber.setValue(getString(R.string.customer_info));
                viewModel.openTargetCustomer.setValue(true);
                viewModel.agreementLoading.setValue(true);
                viewModel.kvkAgreementLoading.setValue(true);
                // applicationLoading and etkAgreementLoading are the two flags later handed to
                // createApplication, so an existing customer starts with both off.
                viewModel.applicationLoading.setValue(false);
                viewModel.etkAgreementLoading.setValue(false);
            }else {
                viewModel.deviceId.setValue(getString(R.string.new_customer));
                String text = validationResponse.getKvkkTextTargetCifFalse().getEnlightenmentInformationText();
                if (text == null || text.isEmpty()) {
                    text = getString(R.string.customer_identity_information);
                }
                viewModel.tckn.setValue(text);
                viewModel.phoneNumber.setValue(getString(R.string.aydinlanma_metni_devam));
                viewModel.openTargetCustomer.setValue(false);
                viewModel.validationPending.setValue(true);

                // Each permission drives a pair of opposite flags: agreementLoading negates
                // hasEtkPermission and applicationLoading equals it, kvkAgreementLoading negates
                // hasKvkPermission and etkAgreementLoading equals it. With hasEtk true and hasKvk
                // false, the four values set below are false, true, false, true in order.
                viewModel.agreementLoading.setValue(!validationResponse.getHasEtkPermission());
                viewModel.kvkAgreementLoading.setValue(!validationResponse.getHasKvkPermission());
                viewModel.etkAgreementLoading.setValue(validationResponse.getHasKvkPermission());
                viewModel.applicationLoading.setValue(validationResponse.getHasEtkPermission());
            }
        }

        // Shows validationResponse's agreement text in a text dialog; the close button confirms
        // through AgreementDismissCallback, which does nothing.
        binding.setClickEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                DialogUtils.showDialog(getContext(), getString(R.string.ok_onay_aydinlatma_metni), DialogUtils.DialogMessageType.TEXT,
                        validationResponse.getAgreementText(), getString(R.string.close), null, new AgreementDismissCallback(), null, true, false);
            }
        });
        // Same dialog and text as the click event, differing only in which no-op confirm listener
        // it gets.
        binding.setToggleEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                DialogUtils.showDialog(getContext(), getString(R.string.ok_onay_aydinlatma_metni), DialogUtils.DialogMessageType.TEXT,
                        validationResponse.getAgreementText(), getString(R.string.close), null, new AgreementCancelCallback(), null, true, false);
            }
        });

        // Submits the ETK agreement with false and the picked date; the reply arrives through
        // etkAgreementResult. A ParseException is only printed and nothing else happens in the
        // handler.
        binding.setDateEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                try {
                    viewModel.submitEtkAgreement(false, binding.dateInput.getValue());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        // Same shape as the date event but for the KVK agreement, answered through
        // kvkAgreementResult.
        binding.setSwitchEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                try {
                    viewModel.submitKvkAgreement(false, binding.dateInput.getValue());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Turning switchB on submits the ETK agreement with true; applicationLoading takes the new
        // state afterwards either way, even if the submit threw, so it mirrors the switch.
        binding.switchB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, b);
                if(b)
                {
                    try {
                        viewModel.submitEtkAgreement(true, binding.dateInput.getValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                viewModel.applicationLoading.setValue(b);
            }
        });

        // Sends the applicant fields, the applicationLoading and etkAgreementLoading flags,
        // openTargetCustomer, validationResponse and the picked date; the answer arrives through
        // createApplicationResult.
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                try {
                    viewModel.createApplication(applicantNo,applicantName,applicantSurname, viewModel.applicationLoading.getValue(),
                            viewModel.etkAgreementLoading.getValue(), viewModel.openTargetCustomer.getValue(), validationResponse, binding.dateInput.getValue());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts the date at the current time and passes the current time as its maximum as well.
        binding.dateInput.setValue(new Date());
        binding.dateInput.setDateSetListener(new TaggedEventListener(1, this));
        binding.dateInput.setMaxValue(new Date());
        // Sets acceptCustomerSwitch true, which the observer below turns into validationPending
        // true.
        binding.setTextEvent(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                viewModel.acceptCustomerSwitch.setValue(true);
            }
        });

        // Copies acceptCustomerSwitch into validationPending.
        viewModel.acceptCustomerSwitch.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    viewModel.validationPending.setValue(true);
                }else{
                    viewModel.validationPending.setValue(false);
                }
            }
        });
        // A valid reply shows its result string as the dialog text and confirms through
        // AgreementCheckCallback. A null reply, a null valid or false unchecks switchB and defers
        // to showAgreementError.
        viewModel.etkAgreementResult.observe(getViewLifecycleOwner(), new Observer<RalnoZoAgreementResponseDTO>() {
            @Override
            public void onChanged(RalnoZoAgreementResponseDTO response) {
                if(response != null && response.getValid() != null && response.getValid()){
                    String message = response.getResult();
                    DialogUtils.showDialog(getContext(), getString(R.string.ok_onay_etk_aydinlanma_metni), DialogUtils.DialogMessageType.TEXT,
                            message, getString(R.string.close), null, new AgreementCheckCallback(AgreementFragment.this), null, true, false);
                }else{
                    binding.switchB.setChecked(false);
                    showAgreementError(AgreementFragment.this, response);
                }
            }
        });
        // A valid reply shows its result string under the KVK title, with an ActionHandler tagged
        // 2 as confirm listener. Otherwise the icons and etkAgreementLoading return to the
        // not-accepted state that termsAccepted false also sets, then showAgreementError runs.
        viewModel.kvkAgreementResult.observe(getViewLifecycleOwner(), new Observer<RalnoZoAgreementResponseDTO>() {
            @Override
            public void onChanged(RalnoZoAgreementResponseDTO response) {
                if(response != null && response.getValid() != null && response.getValid()){
                    String message = response.getResult();
                    DialogUtils.showDialog(getContext(), getString(R.string.ok_kvk_aydinlanma_metni), DialogUtils.DialogMessageType.TEXT, message, getString(R.string.close), null,
                            new ActionHandler(2,AgreementFragment.this), null, true, true);
                }else{
                    binding.iconStart.setImageResource(R.drawable.ic_check_mark);
                    binding.iconEnd.setImageResource(R.drawable.ic_cancel);
                    viewModel.etkAgreementLoading.setValue(false);
                    showAgreementError(AgreementFragment.this, response);
                }
            }
        });
        // Observed with the view as owner, like the agreement results above, so it stays
        // registered for the view's lifetime.
        viewModel.createApplicationResult.observe(getViewLifecycleOwner(), new Observer<RalnoZoCreateApplicationResponseDTO>() {
            @Override
            public void onChanged(RalnoZoCreateApplicationResponseDTO response) {
                // A null reply is ignored.
                if(response != null){
                    // Result "0" is success; any other value, including null, goes to the error
                    // branch.
                    if(response.getResult() != null && response.getResult().equals("0"))
                    {
                        String gameUserId = "";
                        // The user id falls back to an empty string when the success model or its
                        // id is missing; either way it is stored in SessionManager.
                        if(response.getApplicationSuccessfulModel() != null && response.getApplicationSuccessfulModel().getUserId() != null){
                            gameUserId = response.getApplicationSuccessfulModel().getUserId().toString();
                        }
                        SessionManager.getInstance(getContext()).setGameUserId(gameUserId);
                        ArrayList<AlertDialogFragment.DialogButton> buttons = new ArrayList<>();
                        String message = getString(R.string.ralnozo_account_created_message);
                        // The existing-customer message needs both canOpenTargetCif true and
                        // acceptCustomerSwitch true. For example, an existing customer who never
                        // tapped the text event still holds false from seeding and gets the
                        // default message.
                        if(validationResponse.getCanOpenTargetCif() != null && validationResponse.getCanOpenTargetCif() && viewModel.acceptCustomerSwitch.getValue() != null && viewModel.acceptCustomerSwitch.getValue()) {
                            message = getString(R.string.ralnozo_existing_customer_account_created_message);
                        }
                        AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.activation,getString(R.string.ralnozo_account_created), message, buttons);
                        // The close button's listener needs the dialog, so the dialog is built
                        // first and the button added to the same list afterwards.
                        buttons.add(new AlertDialogFragment.DialogButton(R.string.close, new OpenRalnoZoClickListener(AgreementFragment.this,dialog)));
                        openHome(dialog);
                    }else
                    {
                        // Same code rule as showAgreementError: "1", "4", or "7" with an error
                        // model get the two-button confirm, other codes the one-button alert.
                        if ("1".equals(response.getResult()) || "4".equals(response.getResult()) ||
                                ("7".equals(response.getResult()) && response.getApplicationErrorModel() != null)) {
                            DialogUtils.showConfirmDialog(getContext(),
                                    "Uyarı", response.getApplicationErrorModel().getCaughtErrorMessage(), getString(R.string.fill_form), getString(2131822743),
                                    new ApplicationRetryCallback(AgreementFragment.this), new ApplicationCancelListener());
                        } else {
                            String errorText = "";
                            if (response.getApplicationErrorModel() != null && response.getApplicationErrorModel().getCaughtErrorMessage() != null)
                                errorText = response.getApplicationErrorModel().getCaughtErrorMessage();
                            // Retries through ErrorRetryCallback, which like
                            // ApplicationRetryCallback calls addUser.
                            DialogUtils.showCustomAlertDialog(getContext(), "Uyarı", errorText, getString(R.string.fill_form), new ErrorRetryCallback(AgreementFragment.this));
                        }
                    }

                }
            }
        });
        // Every emitted value, null included, is stored as the user id and opens the
        // account-created dialog with the error-status message, built in the same
        // dialog-then-button order as the success path.
        viewModel.userId.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                SessionManager.getInstance(getContext()).setGameUserId(userId);
                ArrayList<AlertDialogFragment.DialogButton> buttons = new ArrayList<>();
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(R.string.activation,
                        getString(R.string.ralnozo_account_created), getString(R.string.ralnozo_error_status_message), buttons);
                buttons.add(new AlertDialogFragment.DialogButton(R.string.close, new OpenRalnoZoFromDialogListener(AgreementFragment.this, dialog)));
                openHome(dialog);
            }
        });

        // true shows the accepted icons, sets etkAgreementLoading and submits the KVK agreement
        // with true; false or null restores the not-accepted icons and clears etkAgreementLoading.
        viewModel.termsAccepted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(Boolean.TRUE.equals(aBoolean))
                {
                    binding.iconStart.setImageResource(R.drawable.ic_cancel);
                    binding.iconEnd.setImageResource(R.drawable.ic_check_mark);
                    viewModel.etkAgreementLoading.setValue(true);
                    try {
                        viewModel.submitKvkAgreement(true, binding.dateInput.getValue());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else {
                    binding.iconStart.setImageResource(R.drawable.ic_check_mark);
                    binding.iconEnd.setImageResource(R.drawable.ic_cancel);
                    viewModel.etkAgreementLoading.setValue(false);
                }
            }
        });
        // Owned by the fragment rather than its view, unlike the observers above. Only true is
        // handled, showing the accepted icons; the false icons come from the KVK failure and
        // termsAccepted handlers.
        viewModel.etkAgreementLoading.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(Boolean.TRUE.equals(aBoolean))
                {
                    binding.iconStart.setImageResource(R.drawable.ic_cancel);
                    binding.iconEnd.setImageResource(R.drawable.ic_check_mark);
                }
            }
        });
        return binding.getRoot();
    }


}
