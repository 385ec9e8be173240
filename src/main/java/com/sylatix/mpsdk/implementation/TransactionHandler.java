/*
 * An event listener that keeps, in final fields, the session holder, local storage and card
 * handler passed to its constructor, stored as config, validator and profile.
 */
package com.sylatix.mpsdk.implementation;

import common.SdkLog;

import cardprofile.SessionConfig;
import cardprofile.CardDetails;

import logging.EventListener;

import contactless.LocalStorage;

import wallet2.SessionHolder;

public final class TransactionHandler implements EventListener {

	public TransactionHandler(final SessionHolder sessionHolder, final LocalStorage localStorage, final DigitizedCardHandler cardHandler) {
		SdkLog.create(TransactionHandler.class, "SDK | ");

		this.session = null;
		this.config = sessionHolder;
		this.validator = localStorage;
		this.profile = cardHandler;
	}

	/**
	 * Set to null by the constructor and public, so it stays null until code outside this class
	 * assigns it.
	 */
	public CardletInterface session;
	public final SessionConfig config;
	public final DataValidator validator;
	public final CardDetails profile;
}
