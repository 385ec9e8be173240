/*
 * Observes LiveData for several fragments and turns each posted result into a navigation or a
 * dialog, with kind choosing the value type and host. Kind 0 sends card details, plus the CardInfo
 * from the host's arguments, to the confirm screen. Kind 1 opens the debit card summary, kind 2
 * opens the card application, kind 3 shows an agreement text once, kind 4 opens an empty-result
 * alert, and other kinds open card tracking details. Every branch except kind 0 ignores null.
 */
package app.creditcard;

import android.os.Bundle;

import com.google.gson.Gson;

import app.cardinfo2.CardInfo;
import app.cards.statement.ExpenditureSummaryFragment;
import app.creditcard.application2.AccountSelectionResponse;
import app.creditcard.application2.ApplicantDetailsResponse;
import app.creditcard.application2.CardDetailsResponse;
import app.login.fragment.CardTrackingDetailFragment;
import app.login.fragment.DigitalJourneyDetailFragment;
import app.ralnozo.RalnoZoSignUpFragment;
import app.model.PackageTracking;
import app.login.fragment.NoOpConfirmListener;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.GsonUtils;

// Observer shared by several fragments; kind selects which one it serves.
public final class TypedObserverB implements androidx.lifecycle.Observer {

    public final NavigableFragment owner;
    public final int kind;

    public TypedObserverB(NavigableFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        // Owner type per kind: 0 CreditCardContractsFragment, 1 ProductConsentFragment, 2
        // ApplicationDocumentsFragment, 3 LuckGameFragment3, 4 ExpenditureSummaryFragment, and
        // DigitalJourneyDetailFragment otherwise. A mismatch throws ClassCastException.
        switch (kind) {
            case 0: {
                CardDetailsResponse response = (CardDetailsResponse) value;

                CreditCardContractsFragment host = (CreditCardContractsFragment) owner;
                Bundle bundle = host.getArguments();
                Gson gson = GsonUtils.GSON;
                // The CardInfo comes from this fragment's own arguments, stored under its class
                // name. It is written into the same new Bundle as the response for the confirm
                // screen.
                CardInfo arg = GsonUtils.getFromBundle(bundle, CardInfo.class.getName(), CardInfo.class);
                Bundle bundle2 = new Bundle();
                GsonUtils.putObjectIntoBundle(response, bundle2);
                GsonUtils.putObjectIntoBundle(arg, bundle2);
                CreditCardConfirmFragment f = new CreditCardConfirmFragment();
                f.setArguments(bundle2);
                host.navigateTo(f, 1);
                return;
            }
            case 1: {
                AccountSelectionResponse arg = (AccountSelectionResponse) value;

                if (arg != null) {

                    OnlineDebitCardSummaryFragment onlineDebitCardFragment2 = new OnlineDebitCardSummaryFragment();
                    Bundle bundle = GsonUtils.toBundle(arg);
                    onlineDebitCardFragment2.setArguments(bundle);
                    ProductConsentFragment f = (ProductConsentFragment) owner;
                    f.navigateTo(onlineDebitCardFragment2, 1);
                    // submitResult is reset to null after navigating; since null is skipped above,
                    // a re-delivered value cannot open the summary a second time.
                    f.viewModel.submitResult.setValue(null);
                }
                return;
            }
            case 2: {
                ApplicantDetailsResponse appDetailsResponse = (ApplicantDetailsResponse) value;

                if (appDetailsResponse != null) {
                    ApplicationDocumentsFragment host = (ApplicationDocumentsFragment) owner;
                    // accountBalance is read as a Boolean and stored next to the applicant
                    // details; a non-Boolean value there throws ClassCastException.
                    Boolean telephoneStatementFlag = (Boolean) host.viewModel.accountBalance.getValue();
                    Bundle bundle = new Bundle();
                    GsonUtils.putObjectIntoBundle(appDetailsResponse, bundle);
                    GsonUtils.putObjectIntoBundle(telephoneStatementFlag, bundle);
                    CardApplicationFragment f = new CardApplicationFragment();
                    f.setArguments(bundle);
                    host.navigateTo(f, 1);
                }
                return;
            }
            case 3: {
                String arg = (String) value;

                if (arg != null) {
                    RalnoZoSignUpFragment host = (RalnoZoSignUpFragment) owner;
                    DialogUtils.showDialog(host.getContext(), "Lumo Şans Aydınlatma Metni",
                            DialogUtils.DialogMessageType.TEXT, arg, host.getString(R.string.close),
                            null, new NoOpConfirmListener(), null, true, true);
                    // This observer removes itself after the first non-null text, so each
                    // registration shows the dialog only once and ignores later values.
                    host.viewModel.agreementText.removeObserver(this);
                }
                return;
            }
            case 4: {
                Boolean arg = (Boolean) value;

                if (Boolean.TRUE.equals(arg)) {
                    ExpenditureSummaryFragment host = (ExpenditureSummaryFragment) owner;
                    // Only a true value opens the alert, which is built from the nothing-to-show
                    // message resource and one more string resource.
                    host.openHome(AlertDialogFragment.newInstance(R.string.co_nothing_to_show, host.getString(2131821356)));
                }
                return;
            }
            default: {
                // The tracking value only decides whether navigation happens; it is not passed to
                // the detail fragment.
                PackageTracking arg = (PackageTracking) value;

                if (arg != null) {

                    CardTrackingDetailFragment detailFragment = new CardTrackingDetailFragment();
                    DigitalJourneyDetailFragment host = (DigitalJourneyDetailFragment) owner;
                    host.navigateTo(detailFragment, 1);

                    // removeObservers drops every observer of summary that is tied to the view
                    // lifecycle, this one included, so the detail screen opens only once.
                    host.viewModel.summary.removeObservers(host.getViewLifecycleOwner());
                }
                return;
            }
        }
    }
}
