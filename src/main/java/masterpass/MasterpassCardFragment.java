/*
 * Drives the card-add approval screen, where two switches record terms-of-use and data-sharing
 * consent in CardAddViewModel. Turning a switch on opens its agreement dialog, unless the matching
 * CheckedBefore flag is false. The dialog content comes from view-model LiveData, and confirming
 * the data sharing dialog checks the first switch through ApproveCardCallback. When loadingFlag is
 * set and successLiveData is true, the dialog methods call addCard with an approval tag instead,
 * and a titleLiveData value equal to one of those tags reopens the matching dialog. Submit
 * validates and then runs the transaction, a true loaded value opens a result dialog, and
 * onDestroyView clears the flags and the title.
 */
package masterpass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.actions.CampaignClickDispatcher;
import app.card.viewmodel.CardAddTermsCallback;
import app.card.viewmodel.CardAddViewModel;
import app.card.viewmodel.ConfigCallback;
import app.cards.ui2.CallbackHandler;
import app.creditcard.ViewActionHandler;
import app.currency.CardStackFragment;
import app.databinding.SwitchActionBinding;
import app.deeplink.CardNavigationRoutes;
import app.garlezo.FragmentActionListener;
import app.masterpass.model.AgreementDocuments;
import app.ixdalia.UiUtils;
import app.ui.common.DebouncedClickListener;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import plate.detail.TaggedDispatchCallback;
import app.util.EmptyChecker;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.ClickableTextUtils;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.WalletConstants;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.util.Locale;

@ScreenName("Masterpass / Kart Ekleme / Onay")
public class MasterpassCardFragment extends CardStackFragment {

    public SwitchActionBinding binding;
    /**
     * When false, the next check change of the first switch skips the data sharing dialog; that
     * switch's listener sets it back to true after every change, so a false value suppresses at
     * most one dialog.
     */
    public Boolean dataSharingCheckedBefore = true;
    /**
     * Same one-shot suppression as dataSharingCheckedBefore, but for the second switch and the
     * terms dialog.
     */
    public Boolean termsCheckedBefore = true;
    public CardAddViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.MASTERPASS;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Obtained with the hosting activity through UiUtils.obtainViewModel, unlike the 3D secure
        // screens, which scope their view models to the fragment.
        this.viewModel = (CardAddViewModel) UiUtils.obtainViewModel(getActivity(), CardAddViewModel.class);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (SwitchActionBinding) BindingInflater.inflate(inflater, 2131493096, container, false, this);
        this.binding.setViewModel(this.viewModel);

        // With no message yet (null or empty), it asks the client service for the confirmation
        // data and passes the reply to CardAddTermsCallback; otherwise the subtitle is drawn right
        // away from the stored message.
        if (this.viewModel.messageLiveData.getValue() == null || this.viewModel.messageLiveData.getValue().isEmpty()) {
            CardAddViewModel cardAddViewModel = this.viewModel;
            cardAddViewModel.enqueue2(cardAddViewModel.storage.getClientService().confirmMasterpassTransaction(), false, new CardAddTermsCallback(cardAddViewModel));
        } else {
            ClickableTextUtils.setClickableText(this.binding.subtitleText, getString(2131821121, this.viewModel.messageLiveData.getValue()), new CampaignClickDispatcher(1, this));
        }

        // Redraws the subtitle whenever agreement documents arrive, formatting the text from
        // messageLiveData.
        this.viewModel.termsAgreementLiveData.observe(getViewLifecycleOwner(), new Observer<AgreementDocuments>() {
            @Override
            public final void onChanged(AgreementDocuments agreementDocuments) {
                ClickableTextUtils.setClickableText(binding.subtitleText, getString(2131821121, viewModel.messageLiveData.getValue()), new CampaignClickDispatcher(1, MasterpassCardFragment.this));
            }
        });
        // Acts only on the two approval tags that the dialog methods pass to addCard, and ignores
        // any other title, such as the empty string set in onDestroyView. The terms tag reopens
        // the terms dialog with viewModel.addPending as its checked argument.
        this.viewModel.titleLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public final void onChanged(String title) {
                boolean termsApproved = title.equals("MPASS_CARD_ADD_TERMS_OF_USE_APPROVED");
                MasterpassCardFragment terms = MasterpassCardFragment.this;
                if (termsApproved) {
                    MasterpassCardFragment.showTermsDialog(terms, viewModel.addPending);
                } else if (title.equals("MPASS_CARD_DATA_SHARING_APPROVED")) {
                    MasterpassCardFragment.showDataSharingDialog(terms);
                }
            }
        });

        // After a success while loadingFlag is set, both switches are turned off. Each
        // setChecked(false) that changes the state runs that switch's listener, which writes false
        // into the view-model flag and resets its CheckedBefore field to true.
        this.viewModel.successLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean success) {
                if (success && viewModel.loadingFlag) {
                    MasterpassCardFragment.this.binding.firstSwitch.setChecked(false);
                    MasterpassCardFragment.this.binding.secondSwitch.setChecked(false);
                }
            }
        });

        this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                CardAddViewModel cardAddViewModel = viewModel;
                // executeTransaction is sent only when validate() passes, and ConfigCallback
                // receives the reply.
                if (cardAddViewModel.validate()) {
                    cardAddViewModel.enqueue2(cardAddViewModel.storage.getHistoryService().executeTransaction(), false, new ConfigCallback(cardAddViewModel));
                }
            }
        });
        // Layout-bound callback that opens the terms dialog with checked true, whereas opening it
        // by the switch passes false.
        this.binding.setCallback(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                showTermsDialog(MasterpassCardFragment.this, true);
            }
        });
        // Layout-bound listener that opens the data sharing dialog directly, without touching the
        // switch or its flag.
        this.binding.setClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                showDataSharingDialog(MasterpassCardFragment.this);
            }
        });
        this.binding.secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
                MasterpassCardFragment terms = MasterpassCardFragment.this;
                // The switch state reaches the view model before any dialog opens, so the flag
                // follows the switch even when the dialog is skipped.
                terms.viewModel.getTosAgreementSwitchEnabled().setValue(isChecked);

                // Example: with termsCheckedBefore false, checking the switch sets the view-model
                // flag to true but shows no dialog, and the reset below makes the next check show
                // it again.
                if (isChecked && terms.termsCheckedBefore) {
                    showTermsDialog(terms, false);
                }
                terms.termsCheckedBefore = true;
            }
        });
        this.binding.firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(compoundButton, isChecked);
                MasterpassCardFragment terms = MasterpassCardFragment.this;
                terms.viewModel.getAgreementSwitchEnabled().setValue(isChecked);
                // ApproveCardCallback clears dataSharingCheckedBefore before it calls
                // setChecked(true), so confirming the dialog lands here with the flag false and
                // does not reopen the dialog.
                if (isChecked && terms.dataSharingCheckedBefore) {
                    showDataSharingDialog(terms);
                }
                terms.dataSharingCheckedBefore = true;
            }
        });
        // Falls back to the string resource only when infoTextLiveData holds null; an empty string
        // is used as it is.
        String infoText = getString(2131821124);
        if (this.viewModel.infoTextLiveData.getValue() != null) {
            infoText = this.viewModel.infoTextLiveData.getValue();
        }
        ClickableTextUtils.setClickableText(this.binding.titleText, infoText, new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                // Shows the footer text in a dialog whose confirm handler, NoOpCallback, does
                // nothing further.
                DialogUtils.showDialog(getContext(), getString(2131822896), DialogUtils.DialogMessageType.TEXT, viewModel.footerLiveData.getValue(), getString(2131821292), null, new NoOpCallback(), null, true, false);
            }
        });
        setTitle(getString(2131821126));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        // Once loaded turns true, the result dialog includes the selected phone when it is
        // non-null and not blank; otherwise it shows only the title resource.
        this.viewModel.loaded.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean loaded) {
                if (Boolean.TRUE.equals(loaded)) {
                    String selectedPhone = viewModel.selectedPhone;
                    if (selectedPhone != null) {
                        Locale locale = StringUtils.TURKISH_LOCALE;
                        if (EmptyChecker.isNotBlank(selectedPhone)) {
                            openHome(AlertDialogFragment.newInstanceWithMessage(2131821126, 2131165868, selectedPhone));
                            return;
                        }
                    }
                    openHome(AlertDialogFragment.newInstance(2131821126));
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears both agreement flags and the title. A recreated view's observers are fed the last
        // stored LiveData value, and without this they would rerun the approval handling; the
        // empty title matches neither tag.
        this.viewModel.getTosAgreementSwitchEnabled().setValue(Boolean.FALSE);
        this.viewModel.getAgreementSwitchEnabled().setValue(Boolean.FALSE);
        this.viewModel.titleLiveData.setValue("");
    }

    /**
     * Either hands the data sharing approval to the view model or shows the sharing text for the
     * user to accept. The addCard path needs loadingFlag set and a true successLiveData; otherwise
     * the dialog opens, and its confirm goes to ApproveCardCallback, which checks the first
     * switch.
     */
    public static void showDataSharingDialog(MasterpassCardFragment fragment) {
        if (fragment.viewModel.loadingFlag && fragment.viewModel.successLiveData.getValue()) {
            fragment.viewModel.addCard("MPASS_CARD_DATA_SHARING_APPROVED", false);
        } else {
            String text = fragment.viewModel.sharingTextLiveData.getValue();
            String title = fragment.getString(2131821117);
            String submitTitle = fragment.getString(2131821292);
            ApproveCardCallback approveCardCallback = new ApproveCardCallback(fragment);
            DialogUtils.DialogMessageType messageType = DialogUtils.DialogMessageType.TEXT;
            DialogUtils.showDialog(fragment.getContext(), title, messageType, text, submitTitle, null, approveCardCallback, null, true, false);
        }
    }

    /**
     * Splits the same way as showDataSharingDialog, but for terms of use, and forwards checked
     * either to addCard or to the document dialog. Outside the addCard path, a null or empty
     * termsLinkLiveData gives a plain text dialog from termsTextLiveData, while a non-empty link
     * opens a document dialog built from that link.
     */
    public static void showTermsDialog(MasterpassCardFragment fragment, boolean checked) {
        if (fragment.viewModel.loadingFlag && Boolean.TRUE.equals(fragment.viewModel.successLiveData.getValue())) {
            fragment.viewModel.addCard("MPASS_CARD_ADD_TERMS_OF_USE_APPROVED", checked);
        } else {
            String text = fragment.viewModel.termsTextLiveData.getValue();
            String link = fragment.viewModel.termsLinkLiveData.getValue();
            if (link == null || link.isEmpty()) {
                String title = fragment.getString(2131821128);
                String submitTitle = fragment.getString(2131821292);
                DialogUtils.showDialog(fragment.requireContext(), title, DialogUtils.DialogMessageType.TEXT, text, submitTitle, null, new ViewActionHandler(16, fragment), null, true, false);
            } else {
                // Only the link branch sets the terms flag to true, and it does so before the
                // document dialog is shown.
                fragment.viewModel.getTosAgreementSwitchEnabled().setValue(Boolean.TRUE);
                final Context context = fragment.requireContext();
                final String title = fragment.getString(2131821128);
                final String submitTitle = fragment.getString(2131821292);
                final TaggedDispatchCallback tosDocumentLoadCallback = new TaggedDispatchCallback(8, fragment);
                final CallbackHandler aboutClickListener = new CallbackHandler(fragment);
                final FragmentActionListener aboutHtmlClickListener = new FragmentActionListener(10, fragment);
                // The builder receives the link, the submit title, three callbacks bound to this
                // fragment and checked; show() then displays it.
                WalletConstants.WalletConstantsValues builder = new WalletConstants.WalletConstantsValues(context, title, null, link, false, null, submitTitle, null, tosDocumentLoadCallback, aboutHtmlClickListener, null, aboutClickListener, checked);
                builder.show();
            }
        }
    }
}
