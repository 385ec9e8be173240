package io.codevo.wallet.common.paymentmethod;

import app.binding.amount.AmountBindingAdapter;
import app.payment.picker.AccountItem;
import app.payment.picker.AccountSelectCallback;
import app.payment.picker.AccountSource;
import app.payment.picker.PaymentMethodPagerFragment;
import app.payment.picker.PaymentTab;
import app.payment.picker.PickerAccountListener;
import app.util.EmptyChecker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.ykb.avm.R;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.view.accountimage.AccountImageView;
import io.codevo.wallet.pay.paymentviaqrcode.view.QRAccountView;


/**
 * A view used to display basic payment method details such as title, icon and balances, and allows
 * using those payments method information across the application
 */
public class PaymentMethodPickerView extends FrameLayout {

	public static final int DEFAULT_FLAG = 0;

	public enum DisplayBalanceType {
		/** Display usable balance */
		USABLE,
		/** Display current balance */
		CURRENT
	}

	/** Shows the hint bar text for please select */
	public String pleaseSelectText;

	/** Title passed to the selection dialog */
	public String pageTitle;

	public AppCompatTextView titleView;
	public LinearLayout selectedLayout;
	public PaymentMethodPagerFragment pendingSelectionDialog;
	public BaseActivity activity;
	public AccountSelectCallback paymentMethodInteractionListener;
	public NavigableFragment hostFragment;

	/** Selected payment method */
	public AccountItem selectedAccount;

	public PaymentTab selectedType;

	/**
	 * The selection mode PickerAccountListener reads; the picker has only the one.
	 */
	public static final int defaultMode = 0;

	/**
	 * setRequired has no effect, so this stays false unless the field is assigned directly.
	 */
	public boolean required = false;

	/**
	 * Only updateSelectedView reads this, so a change shows on the next refresh.
	 */
	public DisplayBalanceType displayBalanceType = DisplayBalanceType.USABLE;

	/**
	 * Must stay non-null because the click handler unboxes it.
	 */
	public Boolean searchBarNeeded = true;

	public AccountSource paymentMethodAccountAdapter;

	public PaymentMethodPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// Inflated before the edit-mode check so the layout editor still renders the layout.
		LayoutInflater.from(context).inflate(R.layout.payment_method_picker_view, this, true);

		if (isInEditMode()) {
			return;
		}

		// The host context must be a BaseActivity, and any other context fails this cast.
		this.activity = (BaseActivity) context;

		this.setClickable(true);

		this.selectedLayout = findViewById(R.id.payment_method_selected_layout);
		this.titleView = findViewById(R.id.payment_method_input_title);

		// Each click builds a fresh dialog from the current fields. Title, type, adapter or
		// selection changes made after construction are picked up.
		this.selectedLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {
				AppConnectInternal.collectButtonClickEvent(v);

				// The listener may veto opening the dialog. Without a listener, selection is
				// always allowed.
				if(paymentMethodInteractionListener != null && !paymentMethodInteractionListener.isAccountPicker()){
					paymentMethodInteractionListener.onSelectionCleared();
					return;
				}

				pendingSelectionDialog = new PaymentMethodPagerFragment();

				searchBarNeeded.booleanValue();
				pendingSelectionDialog.setTitle(pageTitle);

				pendingSelectionDialog.selectTab(selectedType);

				pendingSelectionDialog.dataSource = paymentMethodAccountAdapter;
				pendingSelectionDialog.selectedAccount = selectedAccount;

				// The callback holds this view, so results come back to the picker rather than to
				// the caller.
				pendingSelectionDialog.selectCallback = new PickerAccountListener(PaymentMethodPickerView.this);

				// hostFragment has no null check of its own, so it must be set before the first
				// click.
				if (activity != null) {
					hostFragment.navigateTo(pendingSelectionDialog, 1);
				}
			}
		});

		// getString takes a position in PAYMENT_METHOD_PICKER_ATTRS, not a resource id. Recycle
		// only after both reads.
		final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.PaymentMethodPickerView);
		// setPleaseSelectText ignores null, so a missing attribute keeps the layout's own hint.
		setPleaseSelectText(attributes.getString(4));
		setPageTitle(attributes.getString(2));
		attributes.recycle();
	}

	/**
	 * Hides other representations of the selected item and shows the one needed to display the
	 * payment method.
	 */
	public final void updateSelectedView() {

		// Every variant is hidden first, so exactly one of please-select, plain account or QR
		// account ends up visible.
		View please_select = findViewById(R.id.payment_method_please_select_view);
		please_select.setVisibility(View.GONE);

		View selectedAccountView = findViewById(R.id.payment_method_selected_account);
		if (selectedAccountView != null) {
			selectedAccountView.setVisibility(View.GONE);
		}

		View qrSelectedAccountView = findViewById(R.id.qr_payment_method_selected_account);
		if (qrSelectedAccountView != null) {
			qrSelectedAccountView.setVisibility(View.GONE);
		}

		// setBackgroundResource may replace padding with the drawable's own, so the padding is
		// saved and restored around it.
		final View currentView = selectedLayout;
		int paddingLeft = currentView.getPaddingLeft();
		int paddingTop = currentView.getPaddingTop();
		int paddingRight = currentView.getPaddingRight();
		int paddingBottom = currentView.getPaddingBottom();
		currentView.setBackgroundResource(R.drawable.shape_common_cell);
		currentView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

		if (selectedAccount != null) {
			View paymentMethodSelectedAccountLayout;

			if (paymentMethodInteractionListener != null && paymentMethodInteractionListener.isCardPicker()) {
				paymentMethodSelectedAccountLayout = findViewById(R.id.qr_payment_method_selected_account);

				// The stub id resolves only until inflation. Afterwards the inflated layout is
				// found by its own id, so each stub is inflated at most once.
				if (paymentMethodSelectedAccountLayout == null) {
					paymentMethodSelectedAccountLayout = ((ViewStub) findViewById(
							R.id.qr_payment_method_selected_account_stub)).inflate();
				}
			} else {
				paymentMethodSelectedAccountLayout = findViewById(R.id.payment_method_selected_account);

				if (paymentMethodSelectedAccountLayout == null) {
					paymentMethodSelectedAccountLayout = ((ViewStub) findViewById(
							R.id.payment_method_selected_account_stub)).inflate();
				}
			}

			paymentMethodSelectedAccountLayout.setVisibility(View.VISIBLE);


			// Current balance is filled only for the QR layout.
			if (paymentMethodInteractionListener != null && paymentMethodInteractionListener.isCardPicker()) {
				QRAccountView framework_payment_method_selected_accountView = (QRAccountView) AppConnectInternal
						.findViewById(paymentMethodSelectedAccountLayout, R.id.framework_qr_payment_method_selected_accountImageView);
				getContext();
				framework_payment_method_selected_accountView.bindAccount(selectedAccount.accountName,
						selectedAccount.accountNumber, selectedAccount.accountType, String.valueOf(selectedAccount.accountId),
						selectedAccount.currencyCode);
			} else {
				AccountImageView framework_payment_method_selected_accountView = (AccountImageView) AppConnectInternal
						.findViewById(paymentMethodSelectedAccountLayout, R.id.framework_payment_method_selected_accountImageView);
				getContext();
				framework_payment_method_selected_accountView.bind(selectedAccount.accountName,
						selectedAccount.accountNumber, selectedAccount.accountType, String.valueOf(selectedAccount.accountId),
						selectedAccount.currencyCode);
			}

			// Set the current balance text
			if (paymentMethodInteractionListener != null && paymentMethodInteractionListener.isCardPicker()) {
				AppCompatTextView selected_account_account_current_balance = (AppCompatTextView) AppConnectInternal
						.findViewById(paymentMethodSelectedAccountLayout, R.id.selected_account_account_current_balance);
				AmountBindingAdapter.setAmountText(selected_account_account_current_balance, selectedAccount.balance,
						selectedAccount.currencyCode, null);
			}

			// Set the usable balance text
			AppCompatTextView selected_account_account_usable_balance = (AppCompatTextView) AppConnectInternal
					.findViewById(paymentMethodSelectedAccountLayout, R.id.selected_account_account_usable_balance);
			TextView selected_account_account_usable_balance_label = (TextView) AppConnectInternal
					.findViewById(paymentMethodSelectedAccountLayout, R.id.selected_account_account_usable_balance_label);
			LinearLayout selected_account_account_usable_balance_layout = (LinearLayout) AppConnectInternal
					.findViewById(paymentMethodSelectedAccountLayout, R.id.selected_account_account_usable_balance_layout);

			// Only the CURRENT branch changes the label text, and the USABLE branch leaves
			// whatever text the label already has.
			if(displayBalanceType == DisplayBalanceType.USABLE){
				AmountBindingAdapter.setAmountText(selected_account_account_usable_balance, selectedAccount.pendingBalance, selectedAccount.currencyCode, null);
			} else {

				selected_account_account_usable_balance_label.setText(getContext().getString(R.string.common_currentBalance));

				AmountBindingAdapter.setAmountText(selected_account_account_usable_balance, selectedAccount.balance,
						selectedAccount.currencyCode, null);
			}

			// Visibility follows currentBalance in both modes, so a null currentBalance also hides
			// the usable balance.
			selected_account_account_usable_balance_layout
					.setVisibility(selectedAccount.balance != null ? View.VISIBLE : View.GONE);

		} else { // Select

			// With no account, only the please-select view remains, since all others were hidden
			// above.
			findViewById(R.id.payment_method_please_select_view).setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Only the account adapter is stored. The default select text is applied only when no
	 * placeholder text was set.
	 */
	public void setPaymentMethodAccountAdapter(AccountSource paymentMethodAccountAdapter) {
		this.paymentMethodAccountAdapter = paymentMethodAccountAdapter;

		if (EmptyChecker.isEmpty(this.pleaseSelectText)) {
			showPleaseSelect();
		}
	}

	/**
	 * Sets the text that will show inside the account selection bar when no any option is selected
	 * @param pleaseSelectText Placeholder text
	 */
	public void setPleaseSelectText(String pleaseSelectText) {
		// Null is ignored and keeps the previous placeholder. The text goes in as a hint, so it
		// shows only while showPleaseSelect has not set text.
		if (pleaseSelectText != null) {
			this.pleaseSelectText = pleaseSelectText;
			((TextView) findViewById(R.id.payment_method_please_select_view)).setHint(pleaseSelectText);
		}
	}

	/**
	 * Shows selected account
	 * @param account Selected account
	 */
	public void setSelectedAccount(AccountItem account) {
		// A null account makes updateSelectedView show the please-select view.
		this.selectedType = PaymentTab.ACCOUNT;
		this.selectedAccount = account;
		updateSelectedView();
	}

	public void setSelectedAccountWithInteractionListener(AccountItem selectedAccount) {
		setSelectedAccount(selectedAccount);
		if (paymentMethodInteractionListener != null) {
			paymentMethodInteractionListener.onItemClick(PaymentMethodPickerView.this, this.selectedAccount);
		}
	}

	/**
	 * Sets the name text of the account selection bar
	 * @param text Display name
	 */
	public void setTitle(String text) {
		// Null or empty text hides the title instead of showing a blank line.
		if (text == null || text.equals("")) {
			this.titleView.setVisibility(GONE);
		} else {
			this.titleView.setVisibility(VISIBLE);
			this.titleView.setText(text);
		}
	}

	/**
	 * Sets the default select label as the please select view text
	 */
	public final void showPleaseSelect() {
		((TextView) findViewById(R.id.payment_method_please_select_view)).setText(R.string.common_select);
	}

	/**
	 * Getter method for accessing the default background for EditText
	 * @return A drawable resource id that defines default EditText background
	 */
	public final int getEditTextBackgroundResource() {
		return R.drawable.background;
	}

	/**
	 * Getter method for the account list that'll appear when user tries to select an account
	 * @return Account adapter used by the selection dialog
	 */
	public AccountSource getPaymentMethodAccountAdapter() {
		return this.paymentMethodAccountAdapter;
	}

	public Boolean getSearchBarNeeded() {
		return searchBarNeeded;
	}

	/**
	 * Getter method for selected account
	 * @return selected account
	 */
	public AccountItem getSelectedAccount() {
		return selectedAccount;
	}

	/**
	 * Has no effect.
	 */
	public void setAllowAccountOpen(boolean allowAccountOpen) {

	}

	/**
	 * Has no effect.
	 */
	public void setAllowCCApplyButton(boolean allowCCApplyButton) {

	}

	/**
	 * Has no effect.
	 */
	public void setCvvRequired(boolean cvvRequired) {

	}

	/**
	 * Setter method for displaying balance type on the picker view layout
	 * @param displayBalanceType Enum for balance type {@link DisplayBalanceType}
	 */
	public void setDisplayBalanceType(DisplayBalanceType displayBalanceType) {
		// Nothing is redrawn here, so call updateSelectedView or set the account again to show the
		// change.
		this.displayBalanceType = displayBalanceType;
	}

	/**
	 * Has no effect.
	 */
	public void setDoNotShowCreditCards(boolean doNotShowCreditCards) {

	}

	public void setPageTitle(String pageTitle) {
		this.pageTitle = pageTitle;
	}

	public void setPaymentMethodInteractionListener(AccountSelectCallback paymentMethodInteractionListener){
		this.paymentMethodInteractionListener = paymentMethodInteractionListener;
	}

	/**
	 * Has no effect.
	 */
	public void setRequired(boolean required) {

	}

	/**
	 * Resolves the given string resource; the result is not used.
	 * @param validationMessage Text id from strings.xml file
	 */
	public void setRequiredValidationMessage(int validationMessage) {
		getContext().getString(validationMessage);
	}

	/**
	 * Has no effect.
	 */
	public void setRequiredValidationMessage(String errorMessage) {

	}

	public void setSearchBarNeeded(Boolean searchBarNeeded){
		this.searchBarNeeded = searchBarNeeded;
	}

	/**
	 * Has no effect.
	 */
	public void setShowBusinessCards(boolean showBusinessCards) {

	}

}
