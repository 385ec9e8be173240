/*
 * Collects the parts of a QR-code transaction in public fields and builds one
 * processQrcTransaction from them. Callers assign the fields in any order and then call
 * buildTransaction, which passes them to the constructor by position.
 */
package com.sylatix.mpsdk.implementation;

import common.CipherState;
import common.SdkLog;

import cardprofile.CardProfile;
import cardprofile.CardDetails;

import storage.StorageInterface;

import app.request.CryptoEngine;
import app.request.RequestProvider;

import app.logging2.LogConfig;
import app.logging2.ResultCallback;

import app.remote.session2.RemoteManagementHandler;

import callback.DeviceInfo;
import selrivo.callback.SessionFactory;

import cdol.CdolEntry;

import java.util.List;

/**
 * Helper class to assist in constructing instances of the processQrcTransaction class.
 */
public final class QrcTransactionBuilder {

	public String qrcCode = null;

	public List<CdolEntry> transactions = null;
	public List<CdolEntry> pendingTransactions = null;
	public CardDetails cardProfile;
	public StorageInterface cryptoEngine;
	public CryptoEngine keyStore;
	public DeviceInfo deviceInfo;
	public RequestProvider terminalConfig;
	public SessionFactory tokenInfo;
	public CardProfile cardConfig;
	public LogConfig paymentConfig;
	public RemoteManagementHandler cryptoProvider;
	public ResultCallback keyProvider;
	public CipherState sdkConfig;
	public DigitizationConfig sessionState;
	/**
	 * Defaults to false. It is passed as the final constructor argument.
	 */
	public boolean isReady;

	/**
	 * Create an instance of the class
	 */
	public QrcTransactionBuilder() {
		SdkLog.create(QrcTransactionBuilder.class, "SDK | ");
	}

	public final processQrcTransaction buildTransaction() {
		// Eleven fields must be non-null. transactions, pendingTransactions, terminalConfig and
		// sessionState may stay null.
		if ((cardConfig != null) &&
				(cryptoEngine != null) &&
				(keyStore != null) &&
				(cardProfile != null) &&
				(deviceInfo != null) &&
				(tokenInfo != null) &&
				(qrcCode != null) &&
				(paymentConfig != null) &&
				(cryptoProvider != null) &&
				(keyProvider != null) &&
				(sdkConfig != null)) {
			// The argument order differs from the order the fields are declared in; for example,
			// pendingTransactions comes before transactions. Keep it matched to the constructor.
			return new processQrcTransaction(qrcCode,
					cardProfile,
					cryptoEngine,
					cardConfig,
					keyStore,
					cryptoProvider,
					keyProvider,
					paymentConfig,
					tokenInfo,
					deviceInfo,
					pendingTransactions,
					transactions,
					terminalConfig,
					sdkConfig,
					sessionState,
					isReady);
		} else {
			// Has no message, so it does not say which required field was null.
			throw new IllegalArgumentException();
		}
	}
}
