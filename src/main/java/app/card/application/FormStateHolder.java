/*
 * Field-only SmsViewModel subclass holding two DebitAccount documents with their text and code
 * LiveData, a document list and several boolean flags; nothing is initialised here, so each field
 * must be assigned before use.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.card.DebitAccount;
import app.viewmodel3.SmsViewModel;

/** @noinspection ALL*/
public final class FormStateHolder extends SmsViewModel
{
	public MutableLiveData<Boolean> optionFlag;
	
	public DebitAccount firstDocument;
	public MutableLiveData<String> firstText;
	public MutableLiveData<String> firstCode;
	public MutableLiveData<Boolean> confirmFlag;
	public MutableLiveData<Boolean> activeFlag;
	public DebitAccount secondDocument;
	public MutableLiveData<String> secondText;
	public MutableLiveData<String> secondCode;
	public List<DebitAccount> documentList;
	public MutableLiveData<String> codeText;
	public MutableLiveData<Boolean> enabledFlag;
	public MutableLiveData<Boolean> requiredFlag;
}
