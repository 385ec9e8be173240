package app.profile;

import androidx.databinding.j_2;

import app.viewmodel3.BaseViewModel2;

import profilemodel.AccountModel;
import profilemodel.CardModel2;
import profilemodel.DateModel;
import profilemodel.ProfileSaveRequest;

/**
 * Each field carries the success result of one profile call, set by the matching Profile*Callback.
 */
public final class ProfileViewModel extends BaseViewModel2 {
    public final j_2<ProfileSaveRequest> saveResults = new j_2<>();
    public final j_2<AccountModel> updateResults = new j_2<>();
    public final j_2<DateModel> fetchResults = new j_2<>();
    public final j_2<CardModel2> deleteResults = new j_2<>();
}
