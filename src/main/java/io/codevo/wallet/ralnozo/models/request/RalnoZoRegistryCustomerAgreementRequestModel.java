/*
 * Request carrying a canOpenTargetCif flag and a document type string, both null until set.
 */
package io.codevo.wallet.ralnozo.models.request;

public class RalnoZoRegistryCustomerAgreementRequestModel {

	/**
	 * A Boolean object, so null, true and false are three distinct states.
	 */
	private Boolean	canOpenTargetCif;

	private String	documentType;

	public Boolean getCanOpenTargetCif() {

		return this.canOpenTargetCif;
	}

	public String getDocumentType() {

		return this.documentType;
	}

	public void setCanOpenTargetCif( final Boolean canOpenTargetCif ) {

		this.canOpenTargetCif = canOpenTargetCif;
	}

	public void setDocumentType( final String documentType ) {

		this.documentType = documentType;
	}

}
