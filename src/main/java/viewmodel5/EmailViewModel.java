package viewmodel5;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

import validation4.Email;
import validation4.NotBlank;

public final class EmailViewModel extends BaseViewModel2
{
	/**
	 * Both checks apply to the held value; the numeric ids are message string resources.
	 */
	@Email(messageResId = 2131822806)
	@NotBlank(messageResId = 2131822817)
	private t_2<String> emailAddress;
	
	/**
	 * The argument goes straight into a new holder; nothing is trimmed or checked here.
	 */
	public EmailViewModel(String emailAddress)
	{
		this.emailAddress = new t_2<>();
		this.emailAddress.l(emailAddress);
	}
	
	public final t_2<String> getEmailAddress() { return emailAddress; }
}
