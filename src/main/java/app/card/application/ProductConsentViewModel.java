package app.card.application;

import androidx.lifecycle.t_2;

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
	private t_2<Boolean> bmsValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> bmsRequired = new t_2<>();
	
	public final t_2<String> bmsCode = new t_2<>();
	
	public final t_2<Boolean> primaryFlag = new t_2<>();
	
	public final t_2<String> cardCode = new t_2<>();
	
	public final t_2<Boolean> kocAilemEnabled = new t_2<>();
	
	public final t_2<Boolean> marketingEnabled = new t_2<>();
	
	public final t_2<Boolean> fenerEnabled = new t_2<>();
	
	@ValueAnnotation( "fenerclusiveCardConfirm" )
	@FieldValidation( "fenerclusiveRequired" )
	@Valid
	private t_2<Boolean> fenerParticipationValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> fenerclusiveRequired = new t_2<>();
	
	public final t_2<String> fenerCode = new t_2<>();
	
	public final t_2<String> primaryText = new t_2<>();
	
	public final t_2<Boolean> ttkRelated = new t_2<>();
	
	public final t_2<Boolean> ttkFlag = new t_2<>();
	
	public final t_2<String> kocAilemText = new t_2<>();
	
	public final t_2<String> secondaryText = new t_2<>();
	
	@ValueAnnotation( "kocAilemCardConfirm" )
	@FieldValidation( "kocAilemRequired" )
	@Valid
	private t_2<Boolean> kocAilemValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> kocAilemRequired = new t_2<>();
	
	public final t_2<Boolean> optionFlag = new t_2<>();
	
	public final t_2<String> kocAilemCode = new t_2<>();
	
	public final t_2<String> ttkCode = new t_2<>();
	
	public final t_2<String> fenerText = new t_2<>();

	public final t_2<Boolean> firstResult;
	
	public final t_2<Boolean> secondResult;
	
	@ValueAnnotation( "ttkConfirm" )
	@FieldValidation( "ttkRequired" )
	@Valid
	private t_2<Boolean>           ttkValue;
	@ValidationRequiredField()
	private t_2<Boolean>           ttkRequired;
	public final  t_2<String>            summaryText;
	public final  t_2<Boolean>           summaryFlag;
	public final  t_2<AccountSelectionResponse> submitResult;
	
	/**
	 * The response must be non-null. Values and required flags are set only for documents whose
	 * show flag is TRUE.
	 */
	public ProductConsentViewModel( DocumentsResponse response )
	{
		this.firstResult = new t_2<>();
		this.secondResult = new t_2<>();
		this.ttkValue = new t_2<>();
		this.ttkRequired = new t_2<>();
		this.summaryText = new t_2<>();
		this.summaryFlag = new t_2<>();
		this.submitResult = new t_2<>();
		
		this.primaryFlag.l( response.getShowCustomerContract() );
		this.bmsCode.l( response.getCustomerDocument() );
		
		// When showCustomerContract is null or false, bmsValue and bmsRequired stay unset.
		if ( response.getShowCustomerContract() != null && response.getShowCustomerContract() )
		{
			this.bmsValue.l( false );
			this.bmsRequired.l( response.getCustomerContractRequired() );
		}
		
		this.kocAilemEnabled.l( response.getShowKocailemAgreement() );
		this.marketingEnabled.l( response.getShowKvkk() );
		
		// kocAilemRequired mirrors the show flag directly, including null.
		this.kocAilemRequired.l( response.getShowKocailemAgreement() );
		this.kocAilemCode.l( response.getKocailemDocument() );
		
		this.ttkRelated.l( response.getShowFbDataSharingDocument() );
		this.fenerEnabled.l( response.getShowFbParticipationDocument() );
		
		this.fenerCode.l( response.getFbParticipationDocument() );
		this.fenerclusiveRequired.l( response.getShowFbParticipationDocument() );
		
		this.kocAilemText.l( response.getFbDataSharingDocument() );
		this.fenerText.l( response.getKvkkDocument() );
		// Names differ from contents: primaryText holds the FB participation key, ttkCode holds
		// the KocAilem key, and cardCode holds the BMS key.
		this.primaryText.l( response.getDraftUniqueKeyFbParticipationDocument() );
		
		this.ttkCode.l( response.getDraftUniqueKeyKocAilemDocument() );
		this.cardCode.l( response.getDraftUniqueKeyBms() );
		
		if ( response.getShowKocailemAgreement() != null && response.getShowKocailemAgreement() )
		{
			this.kocAilemValue.l( false );
			this.kocAilemRequired.l( response.getShowKocailemAgreement() );
		}
		
		if ( response.getShowKvkk() != null && response.getShowKvkk() )
			this.optionFlag.l( false );
		
		if ( response.getShowFbParticipationDocument() != null && response.getShowFbParticipationDocument() )
		{
			this.fenerParticipationValue.l( false );
			this.fenerclusiveRequired.l( response.getShowFbParticipationDocument() );
		}
		
		if ( response.getShowFbDataSharingDocument() != null && response.getShowFbDataSharingDocument() )
			this.ttkFlag.l( false );
		
		this.secondResult.l( response.getShowTtkContract() );
		this.summaryText.l( response.getTtkDocument() );
		// This overwrites the TTK value written above. Both results end equal to
		// showCustomerContract.
		this.secondResult.l( this.primaryFlag.d() );
		this.firstResult.l( this.primaryFlag.d() );
		this.summaryFlag.l( false );
	}
	
	public t_2<Boolean> getBmsValue()
	{
		return this.bmsValue;
	}
	
	public t_2<Boolean> getFenerParticipationValue()
	{
		return this.fenerParticipationValue;
	}
	
	public t_2<Boolean> getKocAilemValue()
	{
		return this.kocAilemValue;
	}
	
	public t_2<Boolean> getTtkValue()
	{
		return this.ttkValue;
	}
	
	/**
	 * Pairs items by index into KeyValueItems. Lists of unequal size give an empty list, and a
	 * non-String element throws ClassCastException.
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
	 * Each value is sent only when its document field is non-null. fenerText holds the KVKK
	 * document, and kocAilemText holds the FB data-sharing document.
	 */
	public void sendRequest()
	{
		ConsentRequest request = new ConsentRequest();
		if ( this.bmsCode.d() != null )
			request.setCustomerContractValue( (Boolean) this.bmsValue.d() );
		
		if ( this.fenerText.d() != null )
			request.setKocAilemKvkkValue( (Boolean) this.optionFlag.d() );
		
		if ( this.kocAilemCode.d() != null )
			request.setKocAilemValue( (Boolean) this.kocAilemValue.d() );
		
		if ( this.summaryText.d() != null )
			request.setTtkValue( (Boolean) this.ttkValue.d() );
		
		if ( this.fenerCode.d() != null )
			request.setFenerbahceParticipationValue( (Boolean) this.fenerParticipationValue.d() );
		
		if ( this.kocAilemText.d() != null )
			request.setFenerbahceDataSharingValue( (Boolean) this.ttkFlag.d() );
		
		// The response is published through submitResult, and a result of another type throws
		// ClassCastException.
		this.enqueue( ApiProvider.getConsentApi().submitConsent( request ), false, new BaseCallback()
		{
			@Override
			public void onSuccess( Object result )
			{
				AccountSelectionResponse response = (AccountSelectionResponse) result;
				submitResult.l( response );
			}
		} );
	}
}
