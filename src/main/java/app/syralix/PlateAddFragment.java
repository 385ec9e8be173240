/*
 * Screen for adding a vehicle plate to fuel payment. It binds the AddPlateViewModel obtained
 * through the host activity, wires the submit button to validate and then call addPlate(false),
 * and reacts to the view model's LiveData. submitPlate requests a generated terms document when
 * the multi-foundation flag is set and a plate was added. Otherwise it shows the agreement text in
 * a dialog whose confirm turns the toggle switch on. The click handler, the termsAccepted observer
 * and the toggle switch all lead to submitPlate, and submitOnCheck lets a callback turn the switch
 * on without another submit.
 */
package app.syralix;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import documentapi.DocumentApi;

import api.services.ServiceManager2;

import app.databinding.TransferFormBinding2;
import app.deeplink.CardNavigationRoutes;
import app.email.SearchableListFragment;
import app.ixdalia.UiUtils;
import app.ui.common.DebouncedClickListener;
import app.wallet.navigation.ScreenName;
import app.secure.AppUtils;

import fuel.payment.AddPlateViewModel;
import fuel.payment.TermsDocumentCallback;

import inflate.BindingInflater;

import model4.SelectionItem;
import model4.SelectionOption;

import io.codevo.wallet.common.bbtdocument.models.GeneratedRequestDTO;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.ClickableTextUtils;
import io.codevo.wallet.common.util.DialogUtils.DialogMessageType;
import io.codevo.wallet.common.util.DialogUtils;

@ScreenName(value = "Araçta Ödeme Plaka Ekleme")
public class PlateAddFragment extends NavigableFragment {
    public TransferFormBinding2 binding;
    /**
     * Starts true, so switching on calls submitPlate. CheckedResetCallback clears it just before
     * turning the switch on, and the change listener resets it to true after every change.
     */
    public boolean submitOnCheck = true;
    public AddPlateViewModel viewModel;

    public static void submitPlate(PlateAddFragment fragment) {
        // Because && short-circuits, plateAdded is only read when the multi-foundation flag is
        // true, and it must then hold a non-null value.
        if (fragment.viewModel.hasMultiFoundationFlag && fragment.viewModel.plateAdded.getValue().booleanValue()) {
            AddPlateViewModel viewModel = fragment.viewModel;
            GeneratedRequestDTO dto = new GeneratedRequestDTO();
            dto.setProcessTypeCode("DPAY_ADD_PLATE");
            ServiceManager2 serviceManager = viewModel.storage;
            // The document API client is created from the retrofit instance on first use and
            // cached on the service manager, so later calls reuse it.
            if (serviceManager.documentApi == null) {
                serviceManager.documentApi = serviceManager.retrofit.create(DocumentApi.class);
            }
            // The request is handed to the view model's enqueue2 with a TermsDocumentCallback
            // built on the same view model to handle the result.
            viewModel.enqueue2(serviceManager.documentApi.getGeneratedDocument(dto), false, new TermsDocumentCallback(viewModel));
        } else {
            // agreementResult and its document DTO must be non-null on this path.
            String message = fragment.viewModel.agreementResult.getValue().getDocumentDTO().getText();
            // Confirming goes through CheckedResetCallback, which turns the switch on without
            // calling submitPlate again.
            DialogUtils.showDialog(fragment.getContext(), fragment.getString(2131823037), DialogMessageType.TEXT, message, fragment.getString(2131821292), null, new CheckedResetCallback(fragment), null, true, false);
        }
    }

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.FUEL_PAYMENT;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (TransferFormBinding2) BindingInflater.inflate(inflater, 2131493026, container, false, this);
        AddPlateViewModel addPlateViewModel = (AddPlateViewModel) UiUtils.obtainViewModel(getActivity(), AddPlateViewModel.class);
        this.viewModel = addPlateViewModel;
        this.binding.setModel(addPlateViewModel);
        // The foundation selection is cleared on every view creation, so returning to this screen
        // starts with no foundation chosen.
        this.viewModel.selectedFoundation.setValue(null);
        // This handler submits directly, with no validate call, unlike the submit button below.
        this.binding.setClickHandler(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                submitPlate(PlateAddFragment.this);
            }
        });
        // Bound to the view lifecycle, this observer submits each time termsAccepted becomes true.
        // The cast requires posted values to be non-null.
        this.viewModel.termsAccepted.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object accepted) {
                if (((Boolean) accepted).booleanValue()) {
                    submitPlate(PlateAddFragment.this);
                }
            }
        });
        this.binding.toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked);
                PlateAddFragment fragment = PlateAddFragment.this;
                // The switch state is copied into the view model before any submit, so switching
                // off updates it too.
                fragment.viewModel.getAddPlateSwitchEnabled().setValue(Boolean.valueOf(isChecked));
                // Only turning the switch on can submit; turning it off never does.
                if (isChecked && fragment.submitOnCheck) {
                    submitPlate(fragment);
                }
                // The flag is reset after every change, so a suppressed submit lasts for only one
                // change.
                fragment.submitOnCheck = true;
            }
        });
        // When an enlightenment document exists, the error text becomes clickable and opens the
        // agreement dialog. Otherwise the binding's event handler opens the same dialog.
        if (this.viewModel.agreementResult.getValue() != null && this.viewModel.agreementResult.getValue().getKvkkEnlightenmentDocument() != null) {
            String text = this.viewModel.agreementResult.getValue().getKvkkEnlightenmentDocument().getEnlightenmentInformationText();
            // A missing or empty text falls back to a string resource.
            if (text == null || text.isEmpty()) {
                text = getString(2131822875);
            }
            ClickableTextUtils.setClickableText(this.binding.errorText, text, new DebouncedClickListener() {
                @Override
                public final void onDebouncedClick(View view) {
                    // The confirm listener is empty, so confirming changes no state.
                    DialogUtils.showDialog(PlateAddFragment.this.getContext(), PlateAddFragment.this.getString(2131822896), DialogMessageType.TEXT, PlateAddFragment.this.viewModel.agreementResult.getValue().getAgreementText(), PlateAddFragment.this.getString(2131821292), null, new DialogUtils.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                        }
                    }, null, true, false);
                }
            });
        } else {
            this.binding.setEvent(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AppConnectInternal.collectButtonClickEvent(view);
                    DialogUtils.showDialog(PlateAddFragment.this.getContext(), PlateAddFragment.this.getString(2131822896), DialogMessageType.TEXT, PlateAddFragment.this.viewModel.agreementResult.getValue().getAgreementText(), PlateAddFragment.this.getString(2131821292), null, new DialogUtils.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                        }
                    }, null, true, false);
                }
            });
        }
        // The fab pushes a searchable list of the view model's foundations as a child screen with
        // the current selection preset. A chosen item is passed to viewModel.selectFoundation.
        this.binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchableListFragment searchableListFragment = new SearchableListFragment();
                searchableListFragment.navigator = PlateAddFragment.this.navigator;
                searchableListFragment.title = PlateAddFragment.this.getString(2131822893);
                searchableListFragment.setItems(PlateAddFragment.this.viewModel.foundations);
                searchableListFragment.setSelected(PlateAddFragment.this.viewModel.selectedFoundation.getValue());
                searchableListFragment.listener = new SearchableListFragment.OnItemSelectedListener<SelectionItem>() {
                    @Override
                    public final void onItemSelected(View anchor, SelectionOption<SelectionItem> item) {
                        PlateAddFragment.this.viewModel.selectFoundation(item);
                    }
                };
                PlateAddFragment.this.pushChild(searchableListFragment);
            }
        });
        // The title shows the first foundation's label only when the agreement result has a
        // non-empty foundation list; otherwise the layout's text stays.
        if (this.viewModel.agreementResult.getValue() != null && this.viewModel.agreementResult.getValue().getFoundationList() != null && this.viewModel.agreementResult.getValue().getFoundationList().size() > 0) {
            this.binding.titleText.setText(this.viewModel.agreementResult.getValue().getFoundationList().get(0).getLabel());
        }
        this.binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // Failed validation returns before addPlate is called.
                if (!PlateAddFragment.this.viewModel.validate()) {
                    return;
                }
                // This path passes false, while ItemSelectCallback passes true after the status
                // "C" confirmation.
                PlateAddFragment.this.viewModel.addPlate(false);
            }
        });
        this.viewModel.plateAdded.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object added) {
                // After a plate is added in multi-foundation mode the switch is turned off. The
                // change listener then updates the view model but does not submit, because
                // isChecked is false.
                if (((Boolean) added).booleanValue() && PlateAddFragment.this.viewModel.hasMultiFoundationFlag) {
                    PlateAddFragment.this.binding.toggleSwitch.setChecked(false);
                }
            }
        });
        // This observer is tied to the view lifecycle, not the fragment. "S" opens home with an
        // alert, "C" asks for confirmation, and "F" shows a message. Constant-first equals keeps a
        // null status harmless, and any unmatched value does nothing.
        this.viewModel.submitResponse.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object response) {
                String status = (String) response;
                if ("S".equals(status)) {
                    // Success opens home with an alert dialog built from string resources.
                    PlateAddFragment.this.openHome(AlertDialogFragment.newInstance(2131822900, PlateAddFragment.this.getString(2131821356), PlateAddFragment.this.getString(2131822870)));
                } else {
                    if ("C".equals(status)) {
                        // Confirming calls addPlate(true) through ItemSelectCallback, and
                        // cancelling does nothing. The return skips the "F" check.
                        DialogUtils.showDefaultDialog(PlateAddFragment.this.getContext(), PlateAddFragment.this.getString(2131822913), new ItemSelectCallback(PlateAddFragment.this), new CancelNoOp());
                        return;
                    }
                    if ("F".equals(status)) {
                        DialogUtils.showInfoDialogById(PlateAddFragment.this.getContext(), 2131822883, null);
                    }
                }
            }
        });
        return this.binding.getRoot();
    }
}
