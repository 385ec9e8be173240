/*
 * Holds the latest result of each profile request as an ObservableField for data binding. The
 * save, update, fetch and delete callbacks each fill their own field, and a field stays null until
 * its request succeeds.
 */
package app.profile;

import androidx.databinding.ObservableField;

import app.viewmodel3.BaseViewModel2;

import tracking.AccountModel;
import tracking.CardModel2;
import tracking.DateModel;
import tracking.ProfileSaveRequest;

public final class ProfileViewModel extends BaseViewModel2 {
    public final ObservableField<ProfileSaveRequest> saveResults = new ObservableField<>();
    public final ObservableField<AccountModel> updateResults = new ObservableField<>();
    public final ObservableField<DateModel> fetchResults = new ObservableField<>();
    public final ObservableField<CardModel2> deleteResults = new ObservableField<>();
}
