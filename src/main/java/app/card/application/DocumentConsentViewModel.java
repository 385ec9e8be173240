/*
 * Holds the consent state for a contract-documents step. The constructor copies a
 * ContractDocumentsResponse into LiveData, starts every consent switch at false and derives each
 * required flag from the response. sendRequest runs validate(), builds an
 * OnlineCardApplicationRequest from the consents whose documents exist plus the KVKK choice, and
 * posts it through checkContractInfo. On success it clears loadingFlag and pushes the
 * CardDetailsResponse to resultEvent, while DetailsCallback fills detailResult from outside.
 * applicationData must keep the constructor's response, since sendRequest reads its document keys.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.creditcard.application2.CardDetailsResponse;
import app.creditcard.application2.ContractDocumentsResponse;
import app.creditcard.application2.KvkkHtmlResponse;
import app.livedata.MultiObserverLiveData;
import app.validation.annotations.FieldValidation;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;

import io.codevo.validator.common.ValidationRequiredField;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.OnlineCardApplicationRequest;
import io.codevo.wallet.pay.alrivan.models.response.DigitalEnlightenmentDocumentModel;
import validation4.Valid;

/** @noinspection SpellCheckingInspection*/
public final class DocumentConsentViewModel extends BaseViewModel2
{
	@ValueAnnotation( "kksPreConfirm" )
	@FieldValidation( "kksPreNotificationDocumentRequired" )
	@Valid
	private MutableLiveData<Boolean> kksPreValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> kksPreNotificationDocumentRequired = new MutableLiveData<>();
	
	@ValueAnnotation( "kksConfirm" )
	@FieldValidation( "kksDocumentRequired" )
	@Valid
	private MutableLiveData<Boolean> kksValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> kksDocumentRequired = new MutableLiveData<>();
	
	@ValueAnnotation( "marketingPermissionConfirm" )
	@FieldValidation( "marketingPermissionDocumentRequired" )
	@Valid
	private MutableLiveData<Boolean> marketingPermissionValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> marketingPermissionDocumentRequired = new MutableLiveData<>();
	
	@ValueAnnotation( "kocAilemCardConfirm" )
	@FieldValidation( "kocAilemCardDocumentRequired" )
	@Valid
	private MutableLiveData<Boolean> kocAilemCardValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> kocAilemCardDocumentRequired = new MutableLiveData<>();
	
	@ValueAnnotation( "kocAilemCardKvkkConfirm" )
	@FieldValidation( "kocAilemCardKvvkDocumentRequired" )
	@Valid
	private MutableLiveData<Boolean> kocAilemKvkkValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> kocAilemCardKvvkDocumentRequired = new MutableLiveData<>();
	
	@ValueAnnotation( "opetCardConfirm" )
	@FieldValidation( "opetCardDocumentRequired" )
	@Valid
	private MutableLiveData<Boolean> opetCardValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> opetCardDocumentRequired = new MutableLiveData<>();
	
	@ValueAnnotation( "paroConfirm" )
	@FieldValidation( "paroDocumentRequired" )
	@Valid
	private MutableLiveData<Boolean> paroValue = new MutableLiveData<>();
	
	@ValidationRequiredField()
	private MutableLiveData<Boolean> paroDocumentRequired = new MutableLiveData<>();
	
	/**
	 * Keeps the constructor's response; sendRequest dereferences it without a null check, so it
	 * must not be cleared.
	 */
	public final MutableLiveData<ContractDocumentsResponse> applicationData = new MutableLiveData<>();
	public final MutableLiveData<Boolean>                   sessionFlag     = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> digitalDocumentsFlag = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> loadingFlag = new MutableLiveData<>();
	
	public final MultiObserverLiveData<CardDetailsResponse> resultEvent = new MultiObserverLiveData<>();
	
	public final MutableLiveData<KvkkHtmlResponse> detailResult = new MutableLiveData<>();
	
	public final MutableLiveData<Boolean> optionFlag = new MutableLiveData<>();
	
	public final MutableLiveData<DigitalEnlightenmentDocumentModel> firstDocument = new MutableLiveData<>();
	public final MutableLiveData<DigitalEnlightenmentDocumentModel> secondDocument = new MutableLiveData<>();
	
	public DocumentConsentViewModel( final ContractDocumentsResponse response )
	{
		applicationData.setValue( response );
		
		// These three visibility flags come straight from the response and may be null;
		// loadingFlag here holds the KVKK approval-section flag that later gates the action index.
		sessionFlag.setValue( response.getShowMuvafakatnameDocuments() );
		digitalDocumentsFlag.setValue( response.getShowDigitalDocuments() );
		loadingFlag.setValue( response.getShowKvkkApprovalSection() );
		
		// Consents start unchecked, so a user who never touches a switch submits false rather than
		// null.
		kksPreValue.setValue( false );
		kksValue.setValue( false );
		marketingPermissionValue.setValue( false );
		kocAilemCardValue.setValue( false );
		kocAilemKvkkValue.setValue( false );
		opetCardValue.setValue( false );
		paroValue.setValue( false );
		
		// A document is required only when its key exists and the flag is exactly TRUE: with a key
		// but a null flag, Boolean.TRUE.equals gives false.
		kksPreNotificationDocumentRequired.setValue( response.getDraftUniqueKeyKksPreNotification() != null && Boolean.TRUE.equals( response.getKksPreNotificationDocumentRequired() ) );
		kksDocumentRequired.setValue( response.getDraftUniqueKeyKks() != null && Boolean.TRUE.equals( response.getKksDocumentRequired() ) );
		marketingPermissionDocumentRequired.setValue( response.getDraftUniqueKeyMarketingPermission() != null && Boolean.TRUE.equals( response.getMarketingPermissionDocumentRequired() ) );
		kocAilemCardDocumentRequired.setValue( response.getDraftUniqueKeyKocAliem() != null && Boolean.TRUE.equals( response.getKocAilemCardDocumentRequired() ) );
		// This flag is keyed on getKocAilemCardKvkkDocument rather than a draft key, the same
		// check sendRequest uses for kocAilemKvkkValue.
		kocAilemCardKvvkDocumentRequired.setValue( response.getKocAilemCardKvkkDocument() != null && Boolean.TRUE.equals( response.getKocAilemCardKvvkDocumentRequired() ) );
		opetCardDocumentRequired.setValue( response.getDraftUniqueKeyOpet() != null && Boolean.TRUE.equals( response.getOpetCardDocumentRequired() ) );
		paroDocumentRequired.setValue( response.getDraftUniqueKeyParo() != null && Boolean.TRUE.equals( response.getParoDocumentRequired() ) );
		
		firstDocument.setValue( response.getEnlighteningDocumentModel() );
		secondDocument.setValue( response.getEtkEnlighteningDocumentModel() );
	}
	
	public void sendRequest()
	{
		// Returns without building a request when validate() returns false.
		if ( !validate() )
			return;
		OnlineCardApplicationRequest request = new OnlineCardApplicationRequest();
		
		ContractDocumentsResponse data = applicationData.getValue();
		
		// Each confirm is set only when the response carried that document, so fields for absent
		// documents stay unset in the request; a null switch value is sent as false.
		if ( data.getDraftUniqueKeyKks() != null )
			request.setKksConfirm( Boolean.TRUE.equals( kksValue.getValue() ) );
		
		if ( data.getKocAilemCardKvkkDocument() != null )
			request.setKocAilemKvkkConfirm( Boolean.TRUE.equals( kocAilemKvkkValue.getValue() ) );
		
		if ( data.getDraftUniqueKeyParo() != null )
			request.setParoConfirm( Boolean.TRUE.equals( paroValue.getValue() ) );
		
		if ( data.getDraftUniqueKeyMarketingPermission() != null )
			request.setMarketingPermissionConfirm( Boolean.TRUE.equals( marketingPermissionValue.getValue() ) );
		
		// Added only when the approval section was shown at construction; after a successful send
		// loadingFlag is false, so a repeat call omits the index.
		if ( Boolean.TRUE.equals( loadingFlag.getValue() ) )
		{
			// 1 = accepted, 0 = rejected, 2 = no choice made
			if ( optionFlag.getValue() != null )
			{
				if ( optionFlag.getValue() )
					request.setKvkkActionTypeIndex( 1 );
				else
					request.setKvkkActionTypeIndex( 0 );
			}
			else
				request.setKvkkActionTypeIndex( 2 );
		}
		
		// The anonymous callback is an inner class of this view model, so it updates loadingFlag
		// and resultEvent on this instance when checkContractInfo succeeds.
		enqueue2( storage.getTransactionService().checkContractInfo( request ), false, new BaseCallback() {
			@Override
			public void onSuccess( final Object result )
			{
				CardDetailsResponse response = (CardDetailsResponse) result;
				loadingFlag.setValue( false );
				resultEvent.setValue( response );
			}
		} );
	}
	
	/**
	 * These getters expose the private consent LiveData so callers can read and change them; the
	 * required flags have no getters and are only written in the constructor.
	 */
	public MutableLiveData<Boolean> getKksPreValue()
	{
		return kksPreValue;
	}
	
	public MutableLiveData<Boolean> getKksValue()
	{
		return kksValue;
	}
	
	public MutableLiveData<Boolean> getKocAilemCardValue()
	{
		return kocAilemCardValue;
	}
	
	public MutableLiveData<Boolean> getKocAilemKvkkValue()
	{
		return kocAilemKvkkValue;
	}
	
	public MutableLiveData<Boolean> getMarketingPermissionValue()
	{
		return marketingPermissionValue;
	}
	
	public MutableLiveData<Boolean> getOpetCardValue()
	{
		return opetCardValue;
	}
	
	public MutableLiveData<Boolean> getParoValue()
	{
		return paroValue;
	}
}
