package app.wallet.ui;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.api.JourneyService;
import app.flow.LoginState;
import app.model.CardValidationState;
import app.model.PackageHistory;
import app.model.PackageTracking;
import app.viewmodel3.BaseViewModel2;
import card.application.CardApplication;
import card.application.CardApplicationRequest;
import card.application.InfoItem;
import card.ui.CardInfoUtils;
import journey.CardApplicationHistoryRequest;

/**
 * Card application tracking (the digital journey screens): the customer's card applications, the
 * selected one with its history and courier summary, and the tracking menu items.
 */
public final class ProductViewModel extends BaseViewModel2 {
    public final MutableLiveData<List<CardApplication>> categories = new MutableLiveData<>();
    public final MutableLiveData<CardApplication> selectedCategory = new MutableLiveData<>();
    public final MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();
    public final MutableLiveData<CardApplicationRequest> selectedProduct = new MutableLiveData<>();
    public final MutableLiveData<List<InfoItem>> options = new MutableLiveData<>();
    public final MutableLiveData<PackageTracking> summary = new MutableLiveData<>();
    public final MutableLiveData<CardValidationState> result = new MutableLiveData<>();
    public final MutableLiveData<LoginState> loginState = new MutableLiveData<>();
    public final MutableLiveData<String> title = new MutableLiveData<>();
    public final MutableLiveData<String> pageTitle = new MutableLiveData<>();
    public final MutableLiveData<String> pageSubtitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> expanded = new MutableLiveData<>();
    public List<CardInfoUtils.ButtonStyle> cartItems;
    /** The remembered applicant's user id, read by the forget-applicant request. */
    public final MutableLiveData<String> userId = new MutableLiveData<>();
    /** Set to TRUE once the remembered applicant is forgotten (FollowUpCallback). */
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>();
    public final Repository repository = new Repository();

    /**
     * Selects the application at index of the loaded list; the list must hold it.
     */
    public final void selectItem(int index) {
        CardApplication application = categories.getValue().get(index);
        selectedIndex.setValue(index);
        selectedCategory.setValue(application);
        selectedProduct.setValue(CardInfoUtils.mapCardInfo(application));
    }

    /**
     * Loads the history of the card applications into options.
     */
    public final void loadProducts() {
        enqueue2(storage.getFraudService().getCardApplicationHistory(new CardApplicationHistoryRequest()), false, new HistoryCallback());
    }

    /** The card application back end these screens call. */
    public final class Repository {
        public final JourneyService getService() {
            return storage.getFraudService();
        }
    }

    public final class HistoryCallback extends BaseCallback<PackageHistory> {
        @Override
        public final void onSuccess(PackageHistory history) {
            options.setValue(history.getHistoryList());
        }
    }
}
