/*
 * Holds the profile settings state: notification preferences, preferred app, Seal and availability
 * flags, plus several UI flags. loadHome fetches the preferences into homeData through
 * LoadHomeCallback. saveItem sends one notification toggle, and SaveItemCallback finishes it.
 * Preferred-app state is written by PreferredAppCallback and PreferredAppResponseCallback.
 */
package app.home.viewmodel;

import app.flow.LoginState;
import app.livedata.ListLiveData;
import app.ui.common.FailureCallback;
import app.ui.common.RefreshCallback;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.NotificationType;
import io.codevo.wallet.model.home.request.NotificationSettingRequest;
import io.codevo.wallet.model.home.response.NotificationSettings;
import io.codevo.wallet.pay.paydashboard.view.PreferredAppView;
import retrofit2.Call;

import java.util.ArrayList;

public final class ProfileSettingsViewModel extends BaseViewModel2 {

    public final androidx.lifecycle.MutableLiveData<String> statusMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<LoginState> detailState = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<NotificationSettings> homeData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Notification types whose save is in flight. It starts as an empty list, and SaveItemCallback
     * removes each entry on error, empty reply or success.
     */
    public final ListLiveData<NotificationType> recentItems = new ListLiveData<>(new ArrayList());
    public final androidx.lifecycle.MutableLiveData<Boolean> infoVisible = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData<Boolean> refreshing = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Starts at NONE and is set from the server or after a successful change.
     */
    public final androidx.lifecycle.MutableLiveData<PreferredAppView.PreferredApp> preferredApp = new androidx.lifecycle.MutableLiveData<>(PreferredAppView.PreferredApp.NONE);
    public final androidx.lifecycle.MutableLiveData<Boolean> hasSealAccess = new androidx.lifecycle.MutableLiveData<>(false);
    public final androidx.lifecycle.MutableLiveData<Boolean> isRememberedUser = new androidx.lifecycle.MutableLiveData<>(false);
    /**
     * Starts false; PreferredAppResponseCallback only ever writes true.
     */
    public final androidx.lifecycle.MutableLiveData<Boolean> isAvailable = new androidx.lifecycle.MutableLiveData<>(false);
    /** Whether the preferred-app rows of the World Pay settings are open (toggled by their header). */
    public final androidx.lifecycle.MutableLiveData<Boolean> panelOpen = new androidx.lifecycle.MutableLiveData<>();
    /** The game user id of the session (SessionManager.getGameUserId), re-read by ProfileFragment whenever it shows. */
    public final androidx.lifecycle.MutableLiveData<String> ralnoZoInfo = new androidx.lifecycle.MutableLiveData<>();

    public void loadHome() {
        final Call<NotificationSettings> request = storage.getSettingsService().getPreferences();
        enqueue2(request, false, new LoadHomeCallback(this));
    }

    /**
     * Either callback may be null. The call is enqueued directly instead of through enqueue2, and
     * SaveItemCallback handles error, empty and success.
     */
    public void saveItem(NotificationType item, boolean selected, FailureCallback errorCallback, RefreshCallback successCallback) {
        // Save the selected/deselected item on the server
        final NotificationSettingRequest itemsCheckRequest = new NotificationSettingRequest();
        itemsCheckRequest.setNotificationType(item);
        itemsCheckRequest.setEnabled(selected);

        // The item stays in this list until the request has finished
        recentItems.addItem(item);
        storage.getSettingsService().updateNotificationPreferences(itemsCheckRequest).enqueue(new SaveItemCallback(this, item, successCallback, errorCallback));
    }
}
