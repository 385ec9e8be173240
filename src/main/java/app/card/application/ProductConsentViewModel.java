/*
 * Manages the product consent documents. The constructor spreads a DocumentsResponse over LiveData
 * for document texts, draft keys, visibility and required flags, and resets each shown consent to
 * false. sendRequest copies every consent whose document text or code is non-null into a
 * ConsentRequest, posts it with confirmFromContract and publishes the AccountSelectionResponse to
 * submitResult. The numbered aliases at the end give the same LiveData objects under the names the
 * switch listeners use. pairLists is a standalone helper that zips two string lists into
 * KeyValueItem pairs.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.creditcard.application2.AccountSelectionResponse;
import app.creditcard.application2.DocumentsResponse;
import app.model.KeyValueItem;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.ConsentRequest;
import validation4.Valid;

import java.util.ArrayList;

/**
 * Açıklama dokümanlarının yönetildiği view model
 */
public final class ProductConsentViewModel extends BaseViewModel2
{
	@ValueAnnotation( "bmsConfirm" )
	@FieldValidation( "bmsRequired" )
	@Valid
	private MutableLiveData<Boolean> bmsValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> bmsRequired = new MutableLiveData<>();
	
	/**
	 * Holds the customer document; sendRequest sends bmsValue only when this is non-null.
	 */
	public final MutableLiveData<String> bmsCode = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> primaryFlag = new MutableLiveData<>();
	
	public final MutableLiveData<String> cardCode = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> kocAilemEnabled = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> marketingEnabled = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> fenerEnabled = new MutableLiveData<>();
	
	@ValueAnnotation( "fenerclusiveCardConfirm" )
	@FieldValidation( "fenerclusiveRequired" )
	@Valid
	private MutableLiveData<Boolean> fenerParticipationValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> fenerclusiveRequired = new MutableLiveData<>();
	
	public final MutableLiveData<String> fenerCode = new MutableLiveData<>();
	
	public final MutableLiveData<String> primaryText = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> ttkRelated = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> ttkFlag = new MutableLiveData<>();
	
	public final MutableLiveData<String> kocAilemText = new MutableLiveData<>();
	
	public final MutableLiveData<String> secondaryText = new MutableLiveData<>();
	
	@ValueAnnotation( "kocAilemCardConfirm" )
	@FieldValidation( "kocAilemRequired" )
	@Valid
	private MutableLiveData<Boolean> kocAilemValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> kocAilemRequired = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> optionFlag = new MutableLiveData<>();
	
	public final MutableLiveData<String> kocAilemCode = new MutableLiveData<>();
	
	public final MutableLiveData<String> ttkCode = new MutableLiveData<>();
	
	public final MutableLiveData<String> fenerText = new MutableLiveData<>();

	/**
	 * These fields and the ttk pair are created in the constructor rather than at declaration, so
	 * field initialisers cannot alias them.
	 */
	public final MutableLiveData<Boolean> firstResult;
	
	public final MutableLiveData<Boolean> secondResult;
	
	@ValueAnnotation( "ttkConfirm" )
	@FieldValidation( "ttkRequired" )
	@Valid
	private MutableLiveData<Boolean>           ttkValue;
	@ValidationRequiredField()
	private MutableLiveData<Boolean>           ttkRequired;
	public final  MutableLiveData<String>            summaryText;
	public final  MutableLiveData<Boolean>           summaryFlag;
	public final  MutableLiveData<AccountSelectionResponse> submitResult;
	
	/**
	 * response must not be null; its Boolean getters may return null, which every if below treats
	 * as false.
	 */
	public ProductConsentViewModel( DocumentsResponse response )
	{
		this.firstResult = new MutableLiveData<>();
		this.secondResult = new MutableLiveData<>();
		this.ttkValue = new MutableLiveData<>();
		this.ttkRequired = new MutableLiveData<>();
		this.summaryText = new MutableLiveData<>();
		this.summaryFlag = new MutableLiveData<>();
		this.submitResult = new MutableLiveData<>();
		
		this.primaryFlag.setValue( response.getShowCustomerContract() );
		this.bmsCode.setValue( response.getCustomerDocument() );
		
		// The customer consent is reset and its required flag set only when the contract is shown;
		// otherwise both stay null.
		if ( response.getShowCustomerContract() != null && response.getShowCustomerContract() )
		{
			this.bmsValue.setValue( false );
			this.bmsRequired.setValue( response.getCustomerContractRequired() );
		}
		
		this.kocAilemEnabled.setValue( response.getShowKocailemAgreement() );
		this.marketingEnabled.setValue( response.getShowKvkk() );
		
		// Set unconditionally here and again with the same value in the shown branch below, so a
		// null ShowKocailemAgreement leaves it null.
		this.kocAilemRequired.setValue( response.getShowKocailemAgreement() );
		this.kocAilemCode.setValue( response.getKocailemDocument() );
		
		this.ttkRelated.setValue( response.getShowFbDataSharingDocument() );
		this.fenerEnabled.setValue( response.getShowFbParticipationDocument() );
		
		this.fenerCode.setValue( response.getFbParticipationDocument() );
		this.fenerclusiveRequired.setValue( response.getShowFbParticipationDocument() );
		
		// Texts and keys are stored under these names as given: kocAilemText holds the FB
		// data-sharing document, fenerText the KVKK document and primaryText the FB participation
		// draft key.
		this.kocAilemText.setValue( response.getFbDataSharingDocument() );
		this.fenerText.setValue( response.getKvkkDocument() );
		this.primaryText.setValue( response.getDraftUniqueKeyFbParticipationDocument() );
		
		// ttkCode holds the KocAilem draft key and cardCode the BMS draft key.
		this.ttkCode.setValue( response.getDraftUniqueKeyKocAilemDocument() );
		this.cardCode.setValue( response.getDraftUniqueKeyBms() );
		
		if ( response.getShowKocailemAgreement() != null && response.getShowKocailemAgreement() )
		{
			this.kocAilemValue.setValue( false );
			this.kocAilemRequired.setValue( response.getShowKocailemAgreement() );
		}
		
		// The KVKK choice and the FB data-sharing flag start false only when their documents are
		// shown; otherwise they remain null.
		if ( response.getShowKvkk() != null && response.getShowKvkk() )
			this.optionFlag.setValue( false );
		
		if ( response.getShowFbParticipationDocument() != null && response.getShowFbParticipationDocument() )
		{
			this.fenerParticipationValue.setValue( false );
			this.fenerclusiveRequired.setValue( response.getShowFbParticipationDocument() );
		}
		
		if ( response.getShowFbDataSharingDocument() != null && response.getShowFbDataSharingDocument() )
			this.ttkFlag.setValue( false );
		
		// summaryText holds the TTK document and decides whether sendRequest includes ttkValue.
		this.secondResult.setValue( response.getShowTtkContract() );
		this.summaryText.setValue( response.getTtkDocument() );
		if ( response.getShowTtkContract() != null && response.getShowTtkContract() )
		{
			this.ttkValue.setValue( false );
			this.ttkRequired.setValue( response.getTtkRequired() );
		}
		// Both results end up mirroring primaryFlag, replacing the ShowTtkContract value given to
		// secondResult above; summaryFlag always starts false.
		this.secondResult.setValue( this.primaryFlag.getValue() );
		this.firstResult.setValue( this.primaryFlag.getValue() );
		this.summaryFlag.setValue( false );
	}
	
	public MutableLiveData<Boolean> getBmsValue()
	{
		return this.bmsValue;
	}
	
	public MutableLiveData<Boolean> getFenerParticipationValue()
	{
		return this.fenerParticipationValue;
	}
	
	public MutableLiveData<Boolean> getKocAilemValue()
	{
		return this.kocAilemValue;
	}
	
	public MutableLiveData<Boolean> getTtkValue()
	{
		return this.ttkValue;
	}
	
	/**
	 * Zips keys and values by index into KeyValueItem pairs, e.g. ["a","b"] with ["1","2"] gives
	 * (a,1),(b,2); lists of different size give an empty list, and non-String elements fail the
	 * cast with ClassCastException.
	 */
	public static ArrayList pairLists( ArrayList keys, ArrayList values )
	{
		ArrayList pairedList = new ArrayList();
		if ( keys.size() == values.size() )
		{
			for ( int i = 0; i < keys.size(); ++i )
				pairedList.add( new KeyValueItem( (String) keys.get( i ), (String) values.get( i ) ) );
		}
		
		return pairedList;
	}
	
	/**
	 * Each consent is added when its document field is non-null, so a value whose show flag was
	 * not TRUE may be sent as null, for example bmsValue when a customer document exists but
	 * ShowCustomerContract is false.
	 */
	public void sendRequest()
	{
		ConsentRequest request = new ConsentRequest();
		if ( this.bmsCode.getValue() != null )
			request.setCustomerContractValue( this.bmsValue.getValue() );
		
		if ( this.fenerText.getValue() != null )
			request.setKocAilemKvkkValue( this.optionFlag.getValue() );
		
		if ( this.kocAilemCode.getValue() != null )
			request.setKocAilemValue( this.kocAilemValue.getValue() );
		
		if ( this.summaryText.getValue() != null )
			request.setTtkValue( this.ttkValue.getValue() );
		
		if ( this.fenerCode.getValue() != null )
			request.setFenerbahceParticipationValue( this.fenerParticipationValue.getValue() );
		
		if ( this.kocAilemText.getValue() != null )
			request.setFenerbahceDataSharingValue( this.ttkFlag.getValue() );
		
		// On success the anonymous callback, an inner class of this view model, publishes the
		// AccountSelectionResponse to submitResult.
		this.enqueue2( storage.getBillingService().confirmFromContract( request ), false, new BaseCallback()
		{
			@Override
			public void onSuccess( Object result )
			{
				AccountSelectionResponse response = (AccountSelectionResponse) result;
				submitResult.setValue( response );
			}
		} );
	}

	/*
	 * The numbered names ProductConsentFragment's consent switch listeners use, on the
	 * documents this reply fills: second = FB data sharing (info text, flag), third = FB
	 * participation (confirm with its draft key), fourth = KocAilem (confirm with its draft key),
	 * fifth = KVKK (info text, optionFlag), sixth = TTK (info text summaryText).
	 */
	public final MutableLiveData<String> secondInfoText = kocAilemText;

	/**
	 * Each alias is the same LiveData object as its source, which works because those sources are
	 * initialised earlier in declaration order; a field created only in the constructor would
	 * still be null here.
	 */
	public final MutableLiveData<Boolean> secondSwitchFlag = ttkFlag;

	public final MutableLiveData<String> fourthInfoText = ttkCode;

	public final MutableLiveData<String> fifthInfoText = fenerText;

	/**
	 * Numbered getters return the same objects as getFenerParticipationValue, getKocAilemValue and
	 * getTtkValue.
	 */
	public MutableLiveData<Boolean> getThirdSwitchValue()
	{
		return this.fenerParticipationValue;
	}

	public MutableLiveData<Boolean> getFourthSwitchValue()
	{
		return this.kocAilemValue;
	}

	public MutableLiveData<Boolean> getSixthSwitchValue()
	{
		return this.ttkValue;
	}
}
