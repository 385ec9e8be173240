/*
 * Builds the dashboard's view model: both create methods lead to a CardDetailViewModel seeded with
 * the card profile given at construction.
 */
package io.codevo.wallet.pay.paydashboard.activity;

import app.support.StaticHelpers;

import app.cards2.CardDetailViewModel;

import cardinfo.CardProfile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class DashboardViewModelFactory implements ViewModelProvider.Factory {
    public final CardProfile cardProfile;

    public DashboardViewModelFactory(CardProfile cardProfile) {
        this.cardProfile = cardProfile;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // The requested class is not checked, so this only fits callers that ask for
        // CardDetailViewModel.
        return new CardDetailViewModel(null, this.cardProfile);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras mutableCreationTimeExtras) {
        return StaticHelpers.createViewModel(this, modelClass, mutableCreationTimeExtras);
    }
}
