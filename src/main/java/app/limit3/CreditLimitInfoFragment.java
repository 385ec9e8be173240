/*
 * Collects the requested limit for a main credit card and branches the flow from there.
 * onActivityCreated builds a RequestLimitViewModel from the activity-scoped CardDetailViewModel's
 * main card and the LimitDetails argument. It then observes three values: agreement text opens a
 * confirmation dialog, declared income info pushes PersonalInfoFragment, and a true submit success
 * event pushes CreditLimitApprovalFragment. onCreateView wires the buttons, whose handlers read
 * viewModel; that field is set only in onActivityCreated, which runs before a click can reach
 * them. ConfirmDialogListener and InfoLinkClickListener hold this fragment to reach its ViewModel
 * and context.
 */
package app.limit3;

import inflate.BindingInflater;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.application.tracking.activity.ApplicationTrackingActivity;
import io.codevo.wallet.common.activity.EDevletActivity;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;

import app.cards2.CardDetailViewModel;
import app.currency.CardStackFragment;
import app.databinding.AmountEntryBinding;
import app.flow.FlowType;
import app.limit.CardApplicationInfo;
import app.limit.DeclaredIncomeInfo;
import app.limit.LimitDetails;
import app.limit4.LimitTextCallback;
import app.limit4.RequestLimitViewModel;
import app.ixdalia.UiUtils;
import app.ui.common.DebouncedClickListener;
import app.wallet.navigation.ScreenName;
import app.deeplink.CardNavigationRoutes;

import java.math.BigDecimal;
import java.util.ArrayList;

@ScreenName("Asıl Kart Limit Değişikliği Bilgi Girişi")
public class CreditLimitInfoFragment extends CardStackFragment {

    public AmountEntryBinding binding;
    public RequestLimitViewModel viewModel;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LIMIT_CHANGE;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public ViewModel create(@NonNull Class modelClass) {
                // The card detail ViewModel comes from the host activity, so it is shared with
                // that activity's other fragments, and it supplies the main credit card passed to
                // RequestLimitViewModel.
                CardDetailViewModel cardDetailViewModel = (CardDetailViewModel) UiUtils.obtainViewModel(CreditLimitInfoFragment.this.getActivity(), CardDetailViewModel.class);
                Bundle args = getArguments();
                // LimitDetails is read from the arguments under its class name; this happens only
                // when the store has no RequestLimitViewModel yet.
                LimitDetails limitDetails = GsonUtils.getFromBundle(args, LimitDetails.class.getName(), LimitDetails.class);

                return new RequestLimitViewModel(cardDetailViewModel.sourceCard.getMainCreditCard(), limitDetails);
            }
        }).get(RequestLimitViewModel.class);

        binding.setViewModel(viewModel);
        // Shows the agreement in a dialog with a single approve button whenever the text changes;
        // confirming goes through ConfirmDialogListener.
        viewModel.agreementText.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                String text = (String) o;
                DialogUtils.showDialog(getContext(),
                        getString(R.string.limit_info_dialog_title),
                        DialogUtils.DialogMessageType.TEXT,
                        text,
                        getString(R.string.approve),
                        null,
                        new ConfirmDialogListener(CreditLimitInfoFragment.this),
                        null,
                        false,
                        false);
            }
        });

        // Forwards the declared income, together with the current auto-increase choice and the
        // limit to set, in PersonalInfoArgs serialized into the next fragment's arguments via
        // GsonUtils.
        viewModel.declaredIncomeInfo.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                DeclaredIncomeInfo declaredIncomeInfo = (DeclaredIncomeInfo) o;

                // Both values are read at the moment the income info arrives, so later edits on
                // this screen do not reach the pushed fragment.
                Boolean enabled = viewModel.getRequestAutoLimitIncrease().getValue();
                BigDecimal limitToSet = viewModel.getLimitToSet().getValue();
                PersonalInfoFragment personalInfoFragment = new PersonalInfoFragment();
                PersonalInfoFragment.PersonalInfoArgs args = new PersonalInfoFragment.PersonalInfoArgs();
                args.info = declaredIncomeInfo;
                args.limitEnabled = enabled;
                args.limitAmount = limitToSet;

                personalInfoFragment.setArguments(GsonUtils.toBundle(args));
                navigateTo(personalInfoFragment, 1);
            }
        });

        viewModel.submitSuccessEvent.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object result) {
                Boolean b = (Boolean) result;
                // Null and false are ignored; only true moves on to approval.
                if (Boolean.TRUE.equals(b)) {
                    // The ViewModel's applicationInfo becomes the approval fragment's arguments,
                    // which that fragment reads with GsonUtils.getFromBundle under the
                    // CardApplicationInfo class name.
                    CardApplicationInfo cardApplicationInfo = (CardApplicationInfo) viewModel.applicationInfo;
                    CreditLimitApprovalFragment creditLimitApprovalFragment = new CreditLimitApprovalFragment();

                    creditLimitApprovalFragment.setArguments(GsonUtils.toBundle(cardApplicationInfo));
                    navigateTo(creditLimitApprovalFragment, 1);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (AmountEntryBinding) BindingInflater.inflate(inflater, R.layout.amount_entry, container, false, this);

        // Opens the supplementary card list, passing the ViewModel's card list inside CardListArgs
        // as Gson-serialized arguments.
        binding.setSupplementaryCardClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                bindWalletSdk();
                ArrayList cards = viewModel.suppCCListModel;
                SupplementaryCardListFragment list = new SupplementaryCardListFragment();

                SupplementaryCardListFragment.CardListArgs args = new SupplementaryCardListFragment.CardListArgs(0);
                args.cards = cards;
                list.setArguments(GsonUtils.toBundle(args));
                navigateTo(list, 1);
            }
        });

        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);

                // The agreement text is cached in the ViewModel. While it is still null, the text
                // is requested through the dispute service with a LimitTextCallback; otherwise the
                // cached text is shown at once in the same dialog the agreementText observer uses.
                String infoApprovalText = viewModel.agreementText.getValue();
                if (infoApprovalText == null) {
                    viewModel.enqueue2(viewModel.storage.getDisputeService().getAgreement(), false, new LimitTextCallback(viewModel));
                } else {
                    String text = viewModel.agreementText.getValue();
                    DialogUtils.showDialog(getContext(),
                            getString(R.string.limit_info_dialog_title),
                            DialogUtils.DialogMessageType.TEXT,
                            text,
                            getString(R.string.approve),
                            null,
                            new ConfirmDialogListener(CreditLimitInfoFragment.this),
                            null,
                            false,
                            false);
                }
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);

                // Example: an entry of 10000000 compares greater than 9999999, so the validation
                // view shows the formatted error and nothing is submitted. Exactly 9999999, or
                // 9999999.00 since compareTo ignores scale, passes, and the error is cleared
                // before submitLimit runs.
                BigDecimal limitMaxAmount = new BigDecimal(9999999);
                //capping max value to 9,999,999.
                if (binding.amountInput.getValue().compareTo(limitMaxAmount) > 0) {
                    binding.validationView.setVisibility(View.VISIBLE);
                    String formattedString = String.format(getResources().getString(R.string.invalid_limit_input_text),
                            limitMaxAmount);
                    binding.validationView.setText(formattedString);
                } else {
                    // Clearing the text and hiding the view removes a message left over from an
                    // earlier rejected entry.
                    binding.validationView.setText(null);
                    binding.validationView.setVisibility(View.GONE);
                    viewModel.submitLimit();
                }
            }
        });

        // Opens an explanatory dialog that can lead on to the e-Devlet revenue document flow.
        binding.backButton.setOnClickListener(new InfoLinkClickListener(this));

        binding.confirmButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {

                Context context = getContext();
                // Starts the application tracking screen as a separate activity rather than as a
                // fragment on this stack.
                startActivity(new Intent(context, ApplicationTrackingActivity.class));
            }
        });

        setTitle(getString(R.string.limit_approve_title));

        return binding.getRoot();
    }

    /**
     * Non-static inner class, so its getString calls resolve against the enclosing fragment, the
     * same instance held in owner.
     */
    private final class InfoLinkClickListener extends DebouncedClickListener {

        private final CreditLimitInfoFragment owner;

        /**
         * Confirm action of the dialog: launches EDevletActivity with FlowType.REVENUE_DOCUMENT
         * stored as a JSON extra keyed by the FlowType class name.
         */
        private final class EDevletOpenListener implements DialogUtils.ConfirmListener {

            private final InfoLinkClickListener parent;

            public EDevletOpenListener(InfoLinkClickListener owner) {
                super();
                this.parent = owner;
            }

            @Override
            public void onConfirm() {
                // The context and startActivity both go through the outer listener's owner
                // fragment.
                Intent intent = new Intent(parent.owner.getContext(), EDevletActivity.class);
                IntentExtrasUtils.putJsonExtra(intent, FlowType.class.getName(), FlowType.REVENUE_DOCUMENT);
                parent.owner.startActivity(intent);
            }
        }

        InfoLinkClickListener(CreditLimitInfoFragment fragment) {
            super();
            this.owner = fragment;
        }

        @Override
        public void onDebouncedClick(View view) {
            final Spanned spanned;
            // API 24 and above goes through Html.fromHtml with FROM_HTML_MODE_LEGACY; older versions use the single-argument
            // Html.fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(getString(R.string.auto_limit_increase_mask_dialog_message_html), Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(getString(R.string.auto_limit_increase_mask_dialog_message_html));
            }
            // Converting to a plain String drops the HTML styling, so the dialog receives only the
            // text content.
            String dialogText = spanned.toString();

            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the click is handled.
            DialogUtils.showConfirmDialog(owner.requireContext(),
                    getString(R.string.auto_limit_increase_mask_dialog_title),
                    dialogText,
                    getString(R.string.go_to_eDevlet),
                    getString(R.string.cancel),
                    new EDevletOpenListener(this),
                    null);
        }
    }
}
