package app.card.application;

import androidx.lifecycle.t_2;

import java.util.List;

import app.card.DebitAccount;
import app.viewmodel3.SmsViewModel;

/** @noinspection ALL*/
public final class FormStateHolder extends SmsViewModel
{
	/**
	 * This class gives no field an initial value, so readers must allow for null.
	 */
	public t_2<Boolean> optionFlag;
	
	public DebitAccount firstDocument;
	public t_2<String> firstText;
	public t_2<String> firstCode;
	public t_2<Boolean> confirmFlag;
	public t_2<Boolean> activeFlag;
	public DebitAccount secondDocument;
	public t_2<String> secondText;
	public t_2<String> secondCode;
	public List<DebitAccount> documentList;
	public t_2<String> codeText;
	public t_2<Boolean> enabledFlag;
	public t_2<Boolean> requiredFlag;
}
