package app.card.application;

import androidx.lifecycle.t_2;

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
	private t_2<Boolean> kksPreValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> kksPreNotificationDocumentRequired = new t_2<>();
	
	@ValueAnnotation( "kksConfirm" )
	@FieldValidation( "kksDocumentRequired" )
	@Valid
	private t_2<Boolean> kksValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> kksDocumentRequired = new t_2<>();
	
	@ValueAnnotation( "marketingPermissionConfirm" )
	@FieldValidation( "marketingPermissionDocumentRequired" )
	@Valid
	private t_2<Boolean> marketingPermissionValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> marketingPermissionDocumentRequired = new t_2<>();
	
	@ValueAnnotation( "kocAilemCardConfirm" )
	@FieldValidation( "kocAilemCardDocumentRequired" )
	@Valid
	private t_2<Boolean> kocAilemCardValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> kocAilemCardDocumentRequired = new t_2<>();
	
	@ValueAnnotation( "kocAilemCardKvkkConfirm" )
	@FieldValidation( "kocAilemCardKvvkDocumentRequired" )
	@Valid
	private t_2<Boolean> kocAilemKvkkValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> kocAilemCardKvvkDocumentRequired = new t_2<>();
	
	@ValueAnnotation( "opetCardConfirm" )
	@FieldValidation( "opetCardDocumentRequired" )
	@Valid
	private t_2<Boolean> opetCardValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> opetCardDocumentRequired = new t_2<>();
	
	@ValueAnnotation( "paroConfirm" )
	@FieldValidation( "paroDocumentRequired" )
	@Valid
	private t_2<Boolean> paroValue = new t_2<>();
	
	@ValidationRequiredField()
	private t_2<Boolean> paroDocumentRequired = new t_2<>();
	
	public final t_2<ContractDocumentsResponse> applicationData = new t_2<>();
	public final t_2<Boolean>                   sessionFlag     = new t_2<>();
	
	public final t_2<Boolean> digitalDocumentsFlag = new t_2<>();
	
	public final t_2<Boolean> loadingFlag = new t_2<>();
	
	public final MultiObserverLiveData<CardDetailsResponse> resultEvent = new MultiObserverLiveData<>();
	
	public final t_2<KvkkHtmlResponse> detailResult = new t_2<>();
	
	public final t_2<Boolean> optionFlag = new t_2<>();
	
	public final t_2<DigitalEnlightenmentDocumentModel> firstDocument = new t_2<>();
	public final t_2<DigitalEnlightenmentDocumentModel> secondDocument = new t_2<>();
	
	/**
	 * The response must be non-null. Every flag below is derived from it once, and later changes
	 * to it are not re-read here.
	 */
	public DocumentConsentViewModel( final ContractDocumentsResponse response )
	{
		applicationData.l( response );
		
		// These Boolean getters may return null, and the value is passed through unchanged.
		sessionFlag.l( response.getShowMuvafakatnameDocuments() );
		digitalDocumentsFlag.l( response.getShowDigitalDocuments() );
		loadingFlag.l( response.getShowKvkkApprovalSection() );
		
		// All consent values start as false rather than null, so validation and the TRUE checks in
		// sendRequest see an explicit unchecked state.
		kksPreValue.l( false );
		kksValue.l( false );
		marketingPermissionValue.l( false );
		kocAilemCardValue.l( false );
		kocAilemKvkkValue.l( false );
		opetCardValue.l( false );
		paroValue.l( false );
		
		// A document is required only when its key is present and its flag is exactly TRUE. A null
		// flag counts as not required.
		kksPreNotificationDocumentRequired.l( response.getDraftUniqueKeyKksPreNotification() != null && Boolean.TRUE.equals( response.getKksPreNotificationDocumentRequired() ) );
		kksDocumentRequired.l( response.getDraftUniqueKeyKks() != null && Boolean.TRUE.equals( response.getKksDocumentRequired() ) );
		marketingPermissionDocumentRequired.l( response.getDraftUniqueKeyMarketingPermission() != null && Boolean.TRUE.equals( response.getMarketingPermissionDocumentRequired() ) );
		kocAilemCardDocumentRequired.l( response.getDraftUniqueKeyKocAliem() != null && Boolean.TRUE.equals( response.getKocAilemCardDocumentRequired() ) );
		// This pair checks the KVKK document object instead of a draft key, and sendRequest uses
		// the same check for this consent.
		kocAilemCardKvvkDocumentRequired.l( response.getKocAilemCardKvkkDocument() != null && Boolean.TRUE.equals( response.getKocAilemCardKvvkDocumentRequired() ) );
		opetCardDocumentRequired.l( response.getDraftUniqueKeyOpet() != null && Boolean.TRUE.equals( response.getOpetCardDocumentRequired() ) );
		paroDocumentRequired.l( response.getDraftUniqueKeyParo() != null && Boolean.TRUE.equals( response.getParoDocumentRequired() ) );
		
		firstDocument.l( response.getEnlighteningDocumentModel() );
		secondDocument.l( response.getEtkEnlighteningDocumentModel() );
	}
	
	public void sendRequest()
	{
		// If validation fails, nothing is built or sent.
		if ( !validate() )
			return;
		OnlineCardApplicationRequest request = new OnlineCardApplicationRequest();
		
		ContractDocumentsResponse data = applicationData.d();
		
		// Each confirmation is sent only when its key exists. An unset value is sent as false.
		if ( data.getDraftUniqueKeyKks() != null )
			request.setKksConfirm( Boolean.TRUE.equals( kksValue.d() ) );
		
		if ( data.getKocAilemCardKvkkDocument() != null )
			request.setKocAilemKvkkConfirm( Boolean.TRUE.equals( kocAilemKvkkValue.d() ) );
		
		if ( data.getDraftUniqueKeyParo() != null )
			request.setParoConfirm( Boolean.TRUE.equals( paroValue.d() ) );
		
		if ( data.getDraftUniqueKeyMarketingPermission() != null )
			request.setMarketingPermissionConfirm( Boolean.TRUE.equals( marketingPermissionValue.d() ) );
		
		// The KVKK action index is sent only when the KVKK approval section is shown.
		if ( Boolean.TRUE.equals( loadingFlag.d() ) )
		{
			// 1 = accepted, 0 = rejected, 2 = no choice made
			if ( optionFlag.d() != null )
			{
				if ( optionFlag.d() )
					request.setKvkkActionTypeIndex( 1 );
				else
					request.setKvkkActionTypeIndex( 0 );
			}
			else
				request.setKvkkActionTypeIndex( 2 );
		}
		
		enqueue( ApiProvider.getOnlineApplicationApi().submitApplication( request ), false, new BaseCallback() {
			@Override
			public void onSuccess( final Object result )
			{
				CardDetailsResponse response = (CardDetailsResponse) result;
				// loadingFlag is cleared before resultEvent is posted, so observers of the result
				// already see it as false.
				loadingFlag.l( false );
				resultEvent.l( response );
			}
		} );
	}
	
	public t_2<Boolean> getKksPreValue()
	{
		return kksPreValue;
	}
	
	public t_2<Boolean> getKksValue()
	{
		return kksValue;
	}
	
	public t_2<Boolean> getKocAilemCardValue()
	{
		return kocAilemCardValue;
	}
	
	public t_2<Boolean> getKocAilemKvkkValue()
	{
		return kocAilemKvkkValue;
	}
	
	public t_2<Boolean> getMarketingPermissionValue()
	{
		return marketingPermissionValue;
	}
	
	public t_2<Boolean> getOpetCardValue()
	{
		return opetCardValue;
	}
	
	public t_2<Boolean> getParoValue()
	{
		return paroValue;
	}
}
