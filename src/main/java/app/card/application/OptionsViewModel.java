/*
 * Holds an options response stream, a title and a list of statements. None of these is created
 * here, so each stays null until assigned.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.card.CreditCardStatement;

import app.creditcard.application2.PersonalInfoOptionsResponse;

import app.livedata.MultiObserverLiveData;

import app.viewmodel3.BaseViewModel2;

public final class OptionsViewModel extends BaseViewModel2 {

    public MultiObserverLiveData<PersonalInfoOptionsResponse> optionsResult;
    public MutableLiveData<String> title;
    public List<CreditCardStatement> options;

}
