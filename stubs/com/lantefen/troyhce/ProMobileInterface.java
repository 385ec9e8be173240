/*
 * Stand-in for the facade of the Troy HCE SDK (an outside maker's card-emulation engine that no registry serves;
 * its copy in src/main/java hides its strings and misses its internals, so it stays out of the build). Only the
 * members the app's wrapper calls. No Troy card can be provisioned here: the device counts as not eligible, every
 * request answers with the result code NOT_AVAILABLE (through its callback where it has one), the card list is
 * empty, and a contactless command gets the ISO 7816 status "file or application not found" (6A82).
 */
package com.lantefen.troyhce;

import android.content.Context;

import java.util.Map;

public final class ProMobileInterface {

    public static final String NOT_AVAILABLE = "NOT_AVAILABLE";

    static final String NOT_AVAILABLE_TEXT = "Troy HCE is not available";

    private static Context context;

    private ProMobileInterface() {
    }

    public interface TxnResultInterface {
        void onTxnScreen(int status, String merchantNameCleared, String localizedPurchaseAmount, String failureReason,
                         CommandApduResult commandApduResult);
    }

    public interface TextViewLogInterface {
        void onInsertLog(String msg);
    }

    public interface InitCardInterface {
        void onInitCardFinished(InitCardResult result);
    }

    public interface DeleteCardInterface {
        void onDeleteCardFinished(DeleteCardResult result);
    }

    public interface DeleteHCEInterface {
        void onDeleteHCEFinished(DeleteHCEResult result);
    }

    public interface InitHCEInterface {
        void onInitHCEFinished(InitHCEResult result);
    }

    static ProMobileResult notAvailable() {
        return new ProMobileResult(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    public static void setContext(Context newContext) {
        context = newContext;
    }

    public static boolean isCPUOK() {
        return false;
    }

    public static boolean checkIfEligible(String lpan, Context context) {
        return false;
    }

    public static void initHCE(WalletParams params, InitHCEInterface initHCEInterface) {
        initHCEInterface.onInitHCEFinished(new InitHCEResult(NOT_AVAILABLE, NOT_AVAILABLE_TEXT));
    }

    public static void DeleteHCE(WalletParams params, DeleteHCEInterface deleteHCEInterface) {
        deleteHCEInterface.onDeleteHCEFinished(new DeleteHCEResult(NOT_AVAILABLE, NOT_AVAILABLE_TEXT));
    }

    public static void initCard(WalletParams params, String lpan, InitCardInterface initCardInterface) {
        initCardInterface.onInitCardFinished(new InitCardResult(NOT_AVAILABLE, NOT_AVAILABLE_TEXT));
    }

    public static void DeleteCard(WalletParams params, String userId, DeleteCardInterface deleteCardInterface) {
        deleteCardInterface.onDeleteCardFinished(new DeleteCardResult(NOT_AVAILABLE, NOT_AVAILABLE_TEXT));
    }

    public static ProMobileResult ISActivatedCard(WalletParams params, String userId, InitHCEInterface initHCEInterface) {
        return notAvailable();
    }

    /** No card is provisioned: the result carries no card list. */
    public static ProMobileResult getAllCards(WalletParams params) {
        return notAvailable();
    }

    public static GetTokenResult GetTokenCount(String userId) {
        return new GetTokenResult(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
    }

    public static ProMobileResult pushNotification(Map<String, String> pushMessagePayload, WalletParams params) {
        return notAvailable();
    }

    public static ProMobileResult updateFcmID(WalletParams params, String fcmId) {
        return notAvailable();
    }

    public static ProMobileResult RefreshToken(String userId) {
        return notAvailable();
    }

    public static ProMobileResult ActivateCard(String userId) {
        return notAvailable();
    }

    public static ProMobileResult DeactivateCard(String userId) {
        return notAvailable();
    }

    public static byte[] commandApdu(WalletParams parameter, byte[] commandApdu, TxnResultInterface txnResultInterface) {
        return new byte[]{(byte) 0x6A, (byte) 0x82};
    }
}
