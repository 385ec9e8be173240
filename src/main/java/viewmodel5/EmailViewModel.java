/*
 * Holds one email address in LiveData, seeded by the constructor. The field's annotations attach
 * an email-format rule and a not-blank rule, each with its own message resource, for a validator
 * to read.
 */
package viewmodel5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import validation4.Email;
import validation4.NotBlank;

public final class EmailViewModel extends BaseViewModel2
{
	@Email(messageResId = 2131822806)
	@NotBlank(messageResId = 2131822817)
	private MutableLiveData<String> emailAddress;
	
	public EmailViewModel(String emailAddress)
	{
		this.emailAddress = new MutableLiveData<>();
		this.emailAddress.setValue(emailAddress);
	}
	
	public final MutableLiveData<String> getEmailAddress() { return emailAddress; }
}
