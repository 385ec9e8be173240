/*
 * View model with public, uninitialised fields for a banner LiveData, a raw list, a count and
 * debit accounts.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import app.card.DebitAccount;
import app.creditcard.application2.BannerConfigResponse;
import app.viewmodel3.BaseViewModel2;

/** @noinspection ALL*/
public final class FormState extends BaseViewModel2
{
	public MutableLiveData<BannerConfigResponse> resultLiveData;
	public ArrayList itemList;
	public Integer   count;
	public List<DebitAccount> items;
	
	// Unusable default constructor: it always throws
	public FormState()
	{
		throw null;
	}
	
	/**
	 * Leaves every field null; resultLiveData must be assigned before ResultCallback sets a value
	 * on it.
	 */
	public FormState( final int ignored )
	{
	}
}
