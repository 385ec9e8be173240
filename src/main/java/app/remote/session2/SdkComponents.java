/*
 * Mutable holder of SDK collaborators, all left null by the constructor; RemoteManagementHandler
 * reads cryptoEngine and keyStore from it, so both must be assigned before its methods run.
 */
package app.remote.session2;

import carddata.CardDataStore;

import crypto.CryptoService;

import cryptosession.CryptoSession;

import events.RemoteEventListener;

import com.sylatix.mpsdk.implementation.w_2;
import com.sylatix.mpsdk.implementation.y_2;

public final class SdkComponents {
   public CryptoService cryptoEngine;
   public CardDataStore cardDataStore;
   public RemoteEventListener eventListener;
   public w_2 keyStore;
   public CryptoSession sdkCryptoSession;
   public y_2 sdkSession;

   public SdkComponents() {
   }
}
