/*
 * Shows the detail screen for one application and requests its details according to which input
 * field the caller set. The list screen fills at most one of primaryApplication,
 * secondaryApplication or applicationDetails before pushing this fragment. onCreateView binds all
 * three, plus the shared ProfileViewModel, to the layout. The first non-null field, checked in
 * that order, chooses one of three issuer-service detail requests keyed by the item's index. Only
 * the applicationDetails path also watches viewModel.fetchResults, appending one labelled row per
 * returned value on the first change; onDestroyView removes that watcher.
 */
package app.applications.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.R;
import app.databinding.MultiSectionBinding;
import app.models.application.ApplicationInfo2;
import app.models.application.ApplicationSummary;
import app.models.application.CardApplicationInfo;
import app.profile.ProfileDeleteCallback;
import app.profile.ProfileFetchCallback;
import app.profile.ProfileUpdateCallback;
import app.profile.ProfileViewModel;
import app.ixdalia.UiUtils;
import app.wallet.navigation.ScreenName;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.util.Objects;

import picker.IndexHolder;

@ScreenName(value = "Başvuru İzleme Detay")
public class PaymentDetailFragment extends NavigableFragment {
    public MultiSectionBinding binding;

    /**
     * These three are set by the caller before onCreateView reads them. If more than one is
     * non-null, this one wins, then secondaryApplication, then applicationDetails.
     */
    public ApplicationInfo2 primaryApplication;
    public CardApplicationInfo secondaryApplication;
    public ApplicationSummary applicationDetails;
    public ProfileViewModel viewModel;
    /**
     * Set only on the applicationDetails path and stays null on the other two, so onDestroyView
     * has nothing to remove for those.
     */
    private androidx.databinding.Observable.OnPropertyChangedCallback fetchResultsCallback;

    
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (MultiSectionBinding) BindingInflater.inflate(layoutInflater, R.layout.fragment_payment_detail, viewGroup, false, this);

        this.viewModel = (ProfileViewModel) UiUtils.obtainViewModel(getActivity(), ProfileViewModel.class);
        this.binding.setModelD(this.viewModel);
        // All three models are bound even when null, so the layout sees null for each field the
        // caller left unset.
        this.binding.setModelA(this.primaryApplication);
        this.binding.setModelC(this.applicationDetails);

        this.binding.setModelB(this.secondaryApplication);

        setTitle(getString(R.string.app_applications_tracking));
        setToolbarButton(WalletToolbar.ButtonType.HELP);
        ApplicationInfo2 applicationInfo = this.primaryApplication;
        // A non-null primaryApplication wins even if another field is also set.
        if (applicationInfo != null) {
            int index = applicationInfo.getIndex();
            // Throws NullPointerException before the request is built if no view model was
            // obtained.
            Objects.requireNonNull(this.viewModel);
            // The item's index is wrapped in an IndexHolder, the form all three detail calls take.
            // For example, an item with index 3 sends a holder whose selected index is 3.
            IndexHolder holder = new IndexHolder();
            holder.setSelectedIndex(index);
            // Credit card detail request, answered through ProfileUpdateCallback; this path
            // registers no property callback of its own.
            this.viewModel.enqueue2(this.viewModel.storage.getIssuerService().getCreditCardApplicationDetail(holder), false, new ProfileUpdateCallback(this.viewModel));
        } else {
            CardApplicationInfo cardApplicationInfo = this.secondaryApplication;
            if (cardApplicationInfo != null) {
                int index2 = cardApplicationInfo.getIndex();
                Objects.requireNonNull(this.viewModel);
                IndexHolder indexHolder = new IndexHolder();
                indexHolder.setSelectedIndex(index2);
                // Limit application detail request, answered through ProfileDeleteCallback; like
                // the path above, it registers no property callback.
                this.viewModel.enqueue2(this.viewModel.storage.getIssuerService().getLimitApplicationDetail(indexHolder), false, new ProfileDeleteCallback(this.viewModel));
            } else {
                ApplicationSummary applicationSummary = this.applicationDetails;
                if (applicationSummary != null) {
                    int index3 = applicationSummary.getIndex();
                    Objects.requireNonNull(this.viewModel);
                    IndexHolder indexHolder2 = new IndexHolder();
                    indexHolder2.setSelectedIndex(index3);
                    // Debit card detail request, answered through ProfileFetchCallback. The
                    // callback registered next reacts when fetchResults changes.
                    this.viewModel.enqueue2(this.viewModel.storage.getIssuerService().getDebitCardApplicationDetail(indexHolder2), false, new ProfileFetchCallback(this.viewModel));
                    // The callback is stored in the field as it is registered, so onDestroyView
                    // can remove it if no change has arrived first.
                    this.viewModel.fetchResults.addOnPropertyChangedCallback(this.fetchResultsCallback = new androidx.databinding.Observable.OnPropertyChangedCallback() {

                        @Override
                        public void onPropertyChanged(androidx.databinding.Observable sender, int i) {
                            PaymentDetailFragment paymentDetailFragment = PaymentDetailFragment.this;
                            // Labels are numbered from 1. Three values give rows labelled 1, 2 and
                            // 3, each followed by the label string.
                            int index = 1;
                            // Rows are appended to footerView.rootLayout and never cleared, so the
                            // removal after the loop is what keeps a later fetchResults change
                            // from adding a duplicate set.
                            for (String value : paymentDetailFragment.viewModel.fetchResults.get().getValues()) {
                                // Each row is inflated without attaching and added by hand, so
                                // rows appear in the order getValues() returns.
                                WalletLabelLayout layout = (WalletLabelLayout) LayoutInflater.from(paymentDetailFragment.getContext()).inflate(R.layout.layout_footer_item, paymentDetailFragment.binding.footerView.rootLayout, false);
                                layout.setLabel(index + paymentDetailFragment.getString(R.string.app_application_details_value_label));
                                ((AppCompatTextView) layout.findViewById(R.id.item_value)).setText(value);
                                paymentDetailFragment.binding.footerView.rootLayout.addView(layout);
                                index++;
                            }
                            // Populate the list only once
                            paymentDetailFragment.viewModel.fetchResults.removeOnPropertyChangedCallback(this);
                        }
                    });
                }
            }
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The field is not cleared when the callback removes itself, so this line can also run
        // after that. The check only skips the two paths that never registered one.
        if (this.fetchResultsCallback != null) {
            this.viewModel.fetchResults.removeOnPropertyChangedCallback(this.fetchResultsCallback);
        }
        this.fetchResultsCallback = null;
        super.onDestroyView();
    }
}
