/*
 * Holds fixed references to the views of a firm-definition form, plus a DefineFirmViewModel slot.
 * Most views arrive through the constructor in a fixed order, because the base ViewDataBinding and
 * its concrete subclass inflate the layout and pass them in. After those are stored, a second
 * group is looked up by id under the inflated root. How the model is applied is left to whatever
 * implements the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.radiobutton.WalletRadioButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.pay.utts.viewmodel.DefineFirmViewModel;

public abstract class DefineFirmBinding extends ViewDataBinding {

	/**
	 * Every positional field, from firstLayout through twelfthInfoLayout, receives the constructor
	 * argument in the same position. Neighbouring slots often share a type, so a swapped parameter
	 * would still compile and silently bind the wrong view.
	 */
	public final LinearLayout firstLayout;

	public final LinearLayout secondLayout;

	public final AppCompatEditText nameEdit;

	public final EditText addressEdit;

	public final EditText phoneEdit;

	public final TextView titleText;

	public final LinearLayout thirdLayout;

	public final EditText noteEdit;

	public final LinearLayout fourthLayout;

	public final LinearLayout fifthLayout;

	public final LinearLayout sixthLayout;

	/**
	 * The two WalletLabelLayout slots here are separate from the twelve info layouts further down,
	 * even though they share a type; only their constructor position tells them apart.
	 */
	public final WalletLabelLayout firstLabelLayout;

	public final WalletLabelLayout secondLabelLayout;

	public final WalletRadioButton firstRadioButton;

	public final WalletRadioButton secondRadioButton;

	public final LinearLayout radioGroupLayout;

	public final WalletSwitchView firstSwitch;

	public final WalletSwitchView secondSwitch;

	/**
	 * Fourteen label texts follow in ordinal order. Which view each one holds depends on its
	 * position in the constructor, not on its name.
	 */
	public final TextView firstLabelText;

	public final TextView secondLabelText;

	public final TextView thirdLabelText;

	public final TextView fourthLabelText;

	public final TextView fifthLabelText;

	public final TextView sixthLabelText;

	public final TextView seventhLabelText;

	public final TextView eighthLabelText;

	public final TextView ninthLabelText;

	public final TextView tenthLabelText;

	public final TextView eleventhLabelText;

	public final TextView twelfthLabelText;

	public final TextView thirteenthLabelText;

	public final TextView fourteenthLabelText;

	public final WalletButton submitButton;

	public final TextView footerText;

	/**
	 * Twelve info layouts follow, under the same rule: constructor order alone decides which view
	 * each field holds.
	 */
	public final WalletLabelLayout firstInfoLayout;

	public final WalletLabelLayout secondInfoLayout;

	public final WalletLabelLayout thirdInfoLayout;

	public final WalletLabelLayout fourthInfoLayout;

	public final WalletLabelLayout fifthInfoLayout;

	public final WalletLabelLayout sixthInfoLayout;

	public final WalletLabelLayout seventhInfoLayout;

	public final WalletLabelLayout eighthInfoLayout;

	public final WalletLabelLayout ninthInfoLayout;

	public final WalletLabelLayout tenthInfoLayout;

	public final WalletLabelLayout eleventhInfoLayout;

	public final WalletLabelLayout twelfthInfoLayout;

	// The views DefineFirmFragment reads by their layout ids (found in the root).
	public final WalletLabelLayout wllTckn;

	/**
	 * The enabled and disabled variants of wllTckn, wllTaxNumber and wllFirmType are separate
	 * views, each found on its own. The binding keeps both, and choosing which one to show is left
	 * to callers.
	 */
	public final WalletLabelLayout wllTcknDisabled;

	public final WalletLabelLayout wllTaxNumber;

	public final WalletLabelLayout wllTaxNumberDisabled;

	public final WalletLabelLayout wllFirmType;

	public final WalletLabelLayout wllFirmTypeDisabled;

	public final LinearLayout llCorporates;

	public final LinearLayout existingFirmInformationLayout;

	public final LinearLayout defineNewFirmLayout;

	public final LinearLayout paymentInformationsLayout;

	public final LinearLayout agreementsLayout;

	public final TextView countyLabelText;

	/**
	 * These edit texts are also resolved by id rather than passed in. Like the layouts above, they
	 * are null when the inflated tree has no view with that id.
	 */
	public final EditText firmTitle;

	public final EditText edtAddress;

	public final EditText etTcno;

	public final EditText etTaxNumber;

	/**
	 * Starts null. This class never reads it; storing a model here is left to implementations of
	 * setViewModel.
	 */
	public DefineFirmViewModel viewModel;

	public DefineFirmBinding(Object _bindingComponent, View _root, LinearLayout firstLayout, LinearLayout secondLayout, AppCompatEditText nameEdit, EditText addressEdit, EditText phoneEdit, TextView titleText, LinearLayout thirdLayout, EditText noteEdit, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, WalletLabelLayout firstLabelLayout, WalletLabelLayout secondLabelLayout, WalletRadioButton firstRadioButton, WalletRadioButton secondRadioButton, LinearLayout radioGroupLayout, WalletSwitchView firstSwitch, WalletSwitchView secondSwitch, TextView firstLabelText, TextView secondLabelText, TextView thirdLabelText, TextView fourthLabelText, TextView fifthLabelText, TextView sixthLabelText, TextView seventhLabelText, TextView eighthLabelText, TextView ninthLabelText, TextView tenthLabelText, TextView eleventhLabelText, TextView twelfthLabelText, TextView thirteenthLabelText, TextView fourteenthLabelText, WalletButton submitButton, TextView footerText, WalletLabelLayout firstInfoLayout, WalletLabelLayout secondInfoLayout, WalletLabelLayout thirdInfoLayout, WalletLabelLayout fourthInfoLayout, WalletLabelLayout fifthInfoLayout, WalletLabelLayout sixthInfoLayout, WalletLabelLayout seventhInfoLayout, WalletLabelLayout eighthInfoLayout, WalletLabelLayout ninthInfoLayout, WalletLabelLayout tenthInfoLayout, WalletLabelLayout eleventhInfoLayout, WalletLabelLayout twelfthInfoLayout) {
		// The 3 reserves three observable-field slots in ViewDataBinding that an implementation
		// can watch; it does not count views.
		super(_bindingComponent, _root, 3);
		this.firstLayout = firstLayout;
		this.secondLayout = secondLayout;
		this.nameEdit = nameEdit;
		this.addressEdit = addressEdit;
		this.phoneEdit = phoneEdit;
		this.titleText = titleText;
		this.thirdLayout = thirdLayout;
		this.noteEdit = noteEdit;
		this.fourthLayout = fourthLayout;
		this.fifthLayout = fifthLayout;
		this.sixthLayout = sixthLayout;
		this.firstLabelLayout = firstLabelLayout;
		this.secondLabelLayout = secondLabelLayout;
		this.firstRadioButton = firstRadioButton;
		this.secondRadioButton = secondRadioButton;
		this.radioGroupLayout = radioGroupLayout;
		this.firstSwitch = firstSwitch;
		this.secondSwitch = secondSwitch;
		this.firstLabelText = firstLabelText;
		this.secondLabelText = secondLabelText;
		this.thirdLabelText = thirdLabelText;
		this.fourthLabelText = fourthLabelText;
		this.fifthLabelText = fifthLabelText;
		this.sixthLabelText = sixthLabelText;
		this.seventhLabelText = seventhLabelText;
		this.eighthLabelText = eighthLabelText;
		this.ninthLabelText = ninthLabelText;
		this.tenthLabelText = tenthLabelText;
		this.eleventhLabelText = eleventhLabelText;
		this.twelfthLabelText = twelfthLabelText;
		this.thirteenthLabelText = thirteenthLabelText;
		this.fourteenthLabelText = fourteenthLabelText;
		this.submitButton = submitButton;
		this.footerText = footerText;
		this.firstInfoLayout = firstInfoLayout;
		this.secondInfoLayout = secondInfoLayout;
		this.thirdInfoLayout = thirdInfoLayout;
		this.fourthInfoLayout = fourthInfoLayout;
		this.fifthInfoLayout = fifthInfoLayout;
		this.sixthInfoLayout = sixthInfoLayout;
		this.seventhInfoLayout = seventhInfoLayout;
		this.eighthInfoLayout = eighthInfoLayout;
		this.ninthInfoLayout = ninthInfoLayout;
		this.tenthInfoLayout = tenthInfoLayout;
		this.eleventhInfoLayout = eleventhInfoLayout;
		this.twelfthInfoLayout = twelfthInfoLayout;
		// Each lookup searches the whole tree under _root. findViewById returns null when no view
		// carries that id, so any of these fields can be null if the layout lacks the id.
		this.wllTckn = _root.findViewById(R.id.wllTckn);
		this.wllTcknDisabled = _root.findViewById(R.id.wllTcknDisabled);
		this.wllTaxNumber = _root.findViewById(R.id.wllTaxNumber);
		this.wllTaxNumberDisabled = _root.findViewById(R.id.wllTaxNumberDisabled);
		this.wllFirmType = _root.findViewById(R.id.wllFirmType);
		this.wllFirmTypeDisabled = _root.findViewById(R.id.wllFirmTypeDisabled);
		this.llCorporates = _root.findViewById(R.id.llCorporates);
		this.existingFirmInformationLayout = _root.findViewById(R.id.existingFirmInformationLayout);
		this.defineNewFirmLayout = _root.findViewById(R.id.defineNewFirmLayout);
		this.paymentInformationsLayout = _root.findViewById(R.id.paymentInformationsLayout);
		this.agreementsLayout = _root.findViewById(R.id.agreementsLayout);
		this.countyLabelText = _root.findViewById(R.id.countyLabelText);
		this.firmTitle = _root.findViewById(R.id.firmTitle);
		this.edtAddress = _root.findViewById(R.id.edtAddress);
		this.etTcno = _root.findViewById(R.id.etTcno);
		// The lookups run after the super call on the root that was passed in. None depends on
		// another, so their order does not matter.
		this.etTaxNumber = _root.findViewById(R.id.etTaxNumber);
	}

	/**
	 * Abstract so the concrete binding decides how a new model marks its dirty state and schedules
	 * a rebind.
	 */
	public abstract void setViewModel(DefineFirmViewModel item);
}
