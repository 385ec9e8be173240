/*
 * Acts as a static front door to a mobile payment SDK, passing each call to CardOperations,
 * Engine, TokenService, ProMobileHCE or SdkState and writing log lines through Logger. Most calls
 * that catch an exception log it with ExceptionLogger and return null or false; the rest let it
 * reach the caller. initHCE, DeleteHCE, pushNotification, isCPUOK, initCard and registerCard call
 * SdkState.ensureReady before any other SDK work. Log and error text comes from two private
 * decoders, which look up helper methods by reflection, keep them in ReflectionCache.methodCache,
 * and step a shared state object once per character. Two pairs of static counters are updated
 * modulo 128 as calls run.
 */
package com.lantefen.troyhce;

import app.text.layout.ExceptionLogger;

import com.lantefen.troyhce.troyhce.ReflectionCache;
import com.decode.state.IndexState;
import com.decode.state.KeyState;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Mobile SDK Main Access Class
 * <p>
 */
public class ProMobileInterface {

	/**
	 * Holds the increments that decodeBytesFromKey adds to a running byte value; initCipher sets
	 * it from the static initializer.
	 */
	private static byte[] cipherKey;
	private static int cipherSeed;

	// Control-flow counters used by the string decoders
	private static int decodeCounterA;
	/**
	 * Like the flow counters, these start at 0 and 1 and every update is reduced modulo 128.
	 */
	private static int decodeCounterB;

	// Control-flow counters updated around each public call
	private static int flowCounterA;
	/**
	 * Every update takes a non-negative sum modulo 128, so from their start values of 0 and 1
	 * these counters stay within 0 to 127.
	 */
	private static int flowCounterB;

	/**
	 * Source table for decodeTextByIndex; before use, each entry is passed through a reflected
	 * method, and the mapped copy is what gets indexed.
	 */
	private static char[] charTable;
	/**
	 * Passed to a reflected method whose int result is subtracted from every character that
	 * decodeTextByIndex produces.
	 */
	private static int key;
	/**
	 * Checked first in decodeTextByIndex: when true, the byte input drives decoding and the other
	 * two inputs are ignored.
	 */
	private static boolean useEncodedBytes;
	/**
	 * Checked only when useEncodedBytes is false; if both are false, the int[] input is used.
	 */
	private static boolean useTextChars;
	/**
	 * XORed with a fixed constant, and that mask is XORed into each value that decodeTextByKey
	 * computes.
	 */
	private static long xorKey;

	/**
	 * Runs initCipher first so cipherKey is in place before the counters and decoder settings are
	 * set.
	 */
	static
	{
		initCipher();
		decodeCounterA = 0;
		decodeCounterB = 1;
		flowCounterA = 0;
		flowCounterB = 1;
		charTable = new char[]{};
		key = -1364648595;
		useEncodedBytes = true;
		useTextChars = true;
		xorKey = -8854352863486989366L;
	}

	/**
	 * Every member is static, so an instance holds no state of its own.
	 */
	public ProMobileInterface() {
	}

	/**
	 * onTxnScreen  - callback for notifying issuer app
	 */
	public interface TxnResultInterface {
		/**
		 * Passed through commandApdu to Engine.processCommandApdu, which is what calls it.
		 */
		public abstract void onTxnScreen(int status,
										 String merchant_name_cleared,
										 String localized_purchase_amount,
										 String failure_reason,
										 CommandApduResult commandApduResult);
	}
	/**
	 * UserInterface for inserting log with call back
	 * <p>

	 */
	public interface TextViewLogInterface {
		/**
		 * Registered through registerTextViewLogInterface, which stores the instance in
		 * Engine.textViewLogInterface.
		 */
		public abstract void onInsertLog(String msg);
	}

	/**
	 * UserInterface for getting result of onTokenRefresh
	 * <p>

	 */
	public interface OnTokenRefreshInterface {
		/**
		 * Handed to TokenService.onTokenRefresh; onTokenRefresh returns nothing itself, so results
		 * arrive only here.
		 */
		public abstract void onTokenRefreshed(OnTokenRefreshResult result);
	}

	/**
	 * UserInterface for getting result of Initialization Card
	 * <p>

	 */
	public interface InitCardInterface {
		/**
		 * Handed to CardOperations.initCard by initCard.
		 */
		public abstract void onInitCardFinished(InitCardResult result);
	}

	/**
	 * UserInterface for getting result of Delete Card
	 * <p>

	 */
	public interface DeleteCardInterface {
		/**
		 * Handed to CardOperations.deleteCard by DeleteCard, the only way that call reports a
		 * result.
		 */
		public abstract void onDeleteCardFinished(DeleteCardResult result);
	}

	/**
	 * UserInterface for getting result of Delete HCE
	 * <p>

	 */
	public interface DeleteHCEInterface {
		/**
		 * Handed to ProMobileHCE.deleteHCE by DeleteHCE.
		 */
		public abstract void onDeleteHCEFinished(DeleteHCEResult result);
	}

	/**
	 * UserInterface for getting result of Init HCE
	 * <p>

	 */
	public interface InitHCEInterface {
		/**
		 * Used by initHCE and also by ISActivatedCard.
		 */
		public abstract void onInitHCEFinished(InitHCEResult result);
	}


	/**
	 * Set APPLICATION CONTEXT
	 * <p>

	 *
	 * @param context Context of application
	 */
	public static void setContext(Context context)
	{
		try
		{
			// The seed is a fixed base adjusted by a platform call; decodeTextByKey uses it to
			// pick the message to log.
			int seed = 18899 - KeyEvent.keyCodeFromString("");
			Object[] os = new Object[1];
			decodeTextByKey("", seed, os);
			// Logs the context already held by Engine before replacing it; if that lookup throws,
			// the catch logs another message and the method still goes on to store the new one.
			Logger.insertLog(((String) os[0]).intern() + (Context) Engine.invoke(new Object[0], 202236692, -202236685, (int) System.currentTimeMillis()));
			flowCounterB = (flowCounterA + 1) % 128;
		}
		catch(Exception e)
		{
			int seed = View.resolveSizeAndState(0, 0, 0) + 29789;
			Object[] os = new Object[1];
			decodeTextByKey("", seed, os);
			Logger.insertLog(((String) os[0]).intern());
		}

		int seed = 61603 - KeyEvent.keyCodeFromString("");
		Object[] os = new Object[1];
		decodeTextByKey("", seed, os);
		Logger.insertLog(((String) os[0]).intern() + context);
		// Stores the new context after the try/catch, so a failure while logging the old context
		// does not stop it being stored.
		Engine.invoke(new Object[]{context}, -1085005369, 1085005389, (int) System.currentTimeMillis());

	}

	/**
	 * Get APPLICATION CONTEXT
	 * <p>

	 *
	 */
	public static Context getContext()
	{
		Context context;
		try
		{
			int offset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
			Object[] os = new Object[1];
			decodeTextByIndex(offset, null, null, "", os);
			Logger.insertLog(((String) os[0]).intern() + (Context) Engine.invoke(new Object[0], 202236692, -202236685, (int) System.currentTimeMillis()));

			// Engine.invoke is called twice with the same selector values; the first result only
			// goes to the log, and the second is the one returned.
			context = (Context) Engine.invoke(new Object[0], 202236692, -202236685, (int) System.currentTimeMillis());
		}
		catch(Exception e)
		{
			// On any failure the exception is logged with a fresh StringBuilder and null is
			// returned, so callers must handle a null context.
			StringBuilder builder = new StringBuilder();
			int offset = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
			Object[] os = new Object[1];
			decodeTextByIndex(offset, null, null, "", os);
			ExceptionLogger.log(e, (String) os[0], builder);

			return null;
		}
		// This counter step runs only on the success path; on the failure path the counters are
		// left as they were.
		int i = flowCounterB + 97;
		flowCounterA = i % 128;
		if (i % 2 != 0)
		{
			throw null;
		}
		return context;

	}

	/**
	 * Get transaction info
	 * <p>

	 */
	public static ArrayList<HashMap<String, String>> getTxnInfo(String user_id)
	{
		flowCounterB = (flowCounterA + 87) % 128;
		ArrayList<HashMap<String, String>> nottxnInfo;
		try
		{
			// Exceptions from CardOperations are caught, logged and turned into a null return, so
			// null here means failure.
			nottxnInfo = CardOperations.getTxnInfo(user_id);
		}
		catch ( Exception e)
		{
			StringBuilder builder = new StringBuilder();
			int offset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
			Object[] os = new Object[1];
			decodeTextByIndex(offset, null, null, "", os);
			ExceptionLogger.log(e, (String) os[0], builder);

			return null;
		}
		flowCounterB = (flowCounterA + 59) % 128;
		return nottxnInfo;
	}

	/**
	 * GetTokenCount
	 *
	 * This function return token count.
	 * <p>

	 */
	public static GetTokenResult GetTokenCount(String user_id) {

		flowCounterB = (flowCounterA + 81) % 128;
		// Unlike getTxnInfo there is no try/catch, so an exception from
		// CardOperations.getTokenCount reaches the caller.
		GetTokenResult result = CardOperations.getTokenCount(user_id);
		int i = flowCounterA + 107;
		flowCounterB = i % 128;
		if (i % 2 == 0)
		{
			int fault = 71 / 0;
		}

		return result;

	}

	/**
	 * GetAllCards
	 *
	 * This function returns all cards.
	 * <p>

	 *
	 */

	public static ProMobileResult getAllCards(WalletParams params) {

		// The parity of the counter picks one of two branches; they differ only in how the log
		// message offset is computed and then make the same CardOperations.invoke call.
		int i = flowCounterA + 27;
		flowCounterB = i % 128;
		Exception failure;
		// Any failure in either invoke or the cast below breaks out of this labelled block to the
		// shared logging code after it, which returns null.
		fetch:
		{
			Object cards;
			if (i % 2 == 0)
			{
				float minVolume = AudioTrack.getMinVolume();
				// The min volume is reduced to its sign, -1, 0 or 1; for example, a min volume of
				// 0.0 gives a shift of 0 and an offset of 114.
				int offset = 114 >> (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				Object[] os = new Object[1];
				decodeTextByIndex(offset, null, null, "", os);
				Logger.insertLog(((String) os[0]).intern());
				try {
					cards = CardOperations.invoke(new Object[]{params}, 1590070704, -1590070703, (int) System.currentTimeMillis());
				} catch (Exception e) {
					failure = e;
					break fetch;
				}
			}
			else
			{
				float minVolume = AudioTrack.getMinVolume();
				int offset = 127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
				Object[] os = new Object[1];
				decodeTextByIndex(offset, null, null, "", os);
				Logger.insertLog(((String) os[0]).intern());
				try {
					cards = CardOperations.invoke(new Object[]{params}, 1590070704, -1590070703, (int) System.currentTimeMillis());
				} catch (Exception e) {
					failure = e;
					break fetch;
				}
			}
			ProMobileResult result;
			try {
				// The cast sits inside a try, so a result of the wrong type also ends in the
				// logged null return instead of propagating.
				result = (ProMobileResult) cards;
			} catch (Exception e) {
				failure = e;
				break fetch;
			}
			int i1 = flowCounterB + 57;
			flowCounterA = i1 % 128;
			if (i1 % 2 != 0)
			{
				throw null;
			}
			return result;
		}
		// Shared failure path for the labelled block: logs the stored exception and returns null.
		StringBuilder builder = new StringBuilder();
		int offset = TextUtils.indexOf("", "", 0, 0) + 127;
		Object[] os = new Object[1];
		decodeTextByIndex(offset, null, null, "", os);
		ExceptionLogger.log(failure, (String) os[0], builder);

		return null;

	}




	/**
	 * Handles a push notification payload
	 * <p>

	 *
	 */
	public static ProMobileResult pushNotification(Map<String, String> pushMessagePayload, WalletParams params) {

		// Readiness is checked before anything else, even before the payload is logged.
		SdkState.ensureReady();

		long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
		// The sign of the timeout, -1, 0 or 1, shifts the base 29128; a positive timeout gives
		// seed 29129.
		int seed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 29128;
		Object[] os = new Object[1];
		decodeTextByKey("", seed, os);
		// The whole payload map is appended to the log through its string form.
		Logger.insertLog(((String) os[0]).intern() + pushMessagePayload);

		// No exception is caught here, so failures in TokenService reach the caller.
		ProMobileResult result = TokenService.handlePushNotification(pushMessagePayload, params);

		int i1 = flowCounterB + 85;
		flowCounterA = i1 % 128;
		if (i1 % 2 != 0)
		{
			int fault = 12 / 0;
		}

		return result;

	}


	/**
	 * CheckEligablity
	 * <p>

	 * This function checks an input TOKEN if it is eligible.
	 * @param LPAN token to check
	 * @return yes or not
	 */
	public static boolean checkIfEligible(String LPAN, Context context) {

		flowCounterB = (flowCounterA + 37) % 128;

		// Unlike initHCE, this call does not run SdkState.ensureReady first.
		boolean result = Engine.checkIfEligible(LPAN, context);

		flowCounterB = (flowCounterA + 27) % 128;

		return result;
	}

	/**
	 * Initializes HCE
	 * <p>

	 */
	public static void initHCE(WalletParams params, InitHCEInterface initHCEInterface) {

		int i = flowCounterA + 61;
		flowCounterB = i % 128;

		// Both branches run the readiness check and then start HCE setup; the outcome is reported
		// only through initHCEInterface.
		if (i % 2 == 0)
		{
			SdkState.ensureReady();
			ProMobileHCE.initHCE(params, initHCEInterface);
			int fault = 93 / 0;
		}
		else
		{
			SdkState.ensureReady();
			ProMobileHCE.initHCE(params, initHCEInterface);
		}
	}

	public static String getProMobileVersion()
	{
		// The result is the version followed by two decoded suffixes, joined in this order.
		String version = Constants.getVersion();
		int seed = 20327 - Gravity.getAbsoluteGravity(0, 0);
		Object[] os = new Object[1];
		decodeTextByKey("", seed, os);
		String first = ((String) os[0]).intern();
		int seed1 = 32603 - TextUtils.indexOf("", "");
		Object[] os1 = new Object[1];
		decodeTextByKey("", seed1, os1);
		String full = version + first + ((String) os1[0]).intern();
		int i = flowCounterB + 69;
		flowCounterA = i % 128;
		if (i % 2 != 0)
		{
			throw null;
		}
		return full;
	}

	/**
	 * Deletes HCE data
	 * <p>

	 */
	public static void DeleteHCE(WalletParams params, DeleteHCEInterface deleteHCEInterface) {
		flowCounterB = (flowCounterA + 89) % 128;
		// Readiness is checked before deletion; the outcome is reported only through
		// deleteHCEInterface.
		SdkState.ensureReady();
		ProMobileHCE.deleteHCE(params, deleteHCEInterface);
		flowCounterA = (flowCounterB + 45) % 128;
	}

	public static void onTokenRefresh(WalletParams params, String user_id, OnTokenRefreshInterface onTokenRefreshInterface) {
		// Either branch passes the call to TokenService, and the result arrives only through
		// onTokenRefreshInterface.
		int i = flowCounterB + 105;
		flowCounterA = i % 128;
		if (i % 2 != 0)
		{
			TokenService.onTokenRefresh(params, user_id, onTokenRefreshInterface);
			throw null;
		}

		TokenService.onTokenRefresh(params, user_id, onTokenRefreshInterface);

		flowCounterB = (flowCounterA + 117) % 128;
	}


	/**
	 * Checks whether the device CPU is supported
	 */
	public static boolean isCPUOK() {
		// This sits outside the try, so a readiness failure reaches the caller instead of turning
		// into false.
		SdkState.ensureReady();
		boolean contains;

		try {
			int seed = 21067 - KeyEvent.normalizeMetaState(0);
			Object[] os = new Object[1];
			decodeTextByKey("", seed, os);
			// A decoded argument chooses what Engine.readCpuInfo reads, and its response is logged
			// in full.
			String response = Engine.readCpuInfo(((String) os[0]).intern());
			int seed1 = Gravity.getAbsoluteGravity(0, 0) + 48109;
			Object[] os1 = new Object[1];
			decodeTextByKey("", seed1, os1);
			Logger.insertLog(((String) os1[0]).intern() + response);
			int offset = Color.argb(0, 0, 0, 0) + 127;
			Object[] os2 = new Object[1];
			decodeTextByIndex(offset, null, null, "", os2);
			// A match on the first decoded marker returns true at once; otherwise the second
			// marker's check is stored and handled after the try.
			if(response.contains(((String) os2[0]).intern()))
			{
				return true;
			}
			int offset1 = 127 - Color.argb(0, 0, 0, 0);
			Object[] os3 = new Object[1];
			decodeTextByIndex(offset1, null, null, "", os3);
			contains = response.contains(((String) os3[0]).intern());
		} catch (Exception e) {
			StringBuilder builder = new StringBuilder();
			int offset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
			Object[] os = new Object[1];
			decodeTextByIndex(offset, null, null, "", os);
			ExceptionLogger.log(e, (String) os[0], builder);
			return false;
		}
		// The two outcomes update the counter with different steps before returning.
		if (contains)
		{
			flowCounterA = (flowCounterB + 101) % 128;
			return true;
		}
		flowCounterA = (flowCounterB + 77) % 128;
		return false;
	}

	public static void initCard(WalletParams params, String LPAN, InitCardInterface initCardInterface) {

		flowCounterA = (flowCounterB + 49) % 128;

		SdkState.ensureReady();
		// One-element array shared by reference between CardOperations.initCard and
		// Engine.startActivation, so a change either one makes is seen by the other.
		int[] activationIndex = {4};

		// Exceptions from this call are not caught; only the activation step below has a handler.
		CardOperations.initCard(params, LPAN, initCardInterface, activationIndex, false);

		try
		{
			// Activation starts only after initCard returns and reads the same activationIndex
			// array.
			Engine.startActivation(activationIndex, 26);
		}
		catch(Exception e)
		{
			StringBuilder builder = new StringBuilder();
			// Color.rgb(0, 0, 0) is -16777216, so the seed works out to -16733157 + 16777216 =
			// 44059.
			int seed = -16733157 - Color.rgb(0, 0, 0);
			Object[] os = new Object[1];
			decodeTextByKey("", seed, os);
			ExceptionLogger.log(e, (String) os[0], builder);
			// After a failed activation, token state is reset before returning, so no partial
			// activation is left behind.
			TokenService.reset();
			return;
		}

		flowCounterA = (flowCounterB + 117) % 128;

	}

	public static InitCardResult registerCard(WalletParams params, String user_id) {
		
		flowCounterB = (flowCounterA + 85) % 128;
		SdkState.ensureReady();

		int seed = 56087 - TextUtils.getOffsetBefore("", 0);
		Object[] os = new Object[1];
		decodeTextByKey("", seed, os);
		// Sends the decoded text together with user_id to Engine as a two-element argument array.
		Engine.invoke(new Object[]{((String) os[0]).intern(), user_id}, 840109160, -840109158, (int) System.currentTimeMillis());

		// Passes a new {4} array, not shared with any other call here; the result is cast to
		// InitCardResult and nothing is caught.
		InitCardResult result = (InitCardResult) CardOperations.invoke(new Object[]{params, user_id, new int[]{4}}, 2010696558, -2010696556, (int) System.currentTimeMillis());

		flowCounterB = (flowCounterA + 53) % 128;

		return result;

	}

	/**
	 * This API is for inserting log a textview on screen
	 * <p>

	 */
	public static void registerTextViewLogInterface(TextViewLogInterface testViewInterface) {
		int i = flowCounterA + 55;
		flowCounterB = i % 128;
		if (i % 2 == 0)
		{
			Engine.textViewLogInterface = testViewInterface;
			throw null;
		}

		// Replaces any interface registered earlier; passing null stores null.
		Engine.textViewLogInterface = testViewInterface;

		int i1 = flowCounterB + 67;
		flowCounterA = i1 % 128;
		if (i1 % 2 != 0)
		{
			throw null;
		}
	}

    /**
     * Processes a command APDU
     * <p>
     */
	public static byte[] commandApdu(WalletParams parameter, byte[] commandApdu, TxnResultInterface txnResultInterface) {
		int i = flowCounterB + 47;
		flowCounterA = i % 128;
		Object message;
		if (i % 2 != 0)
		{
			// View.getDefaultSize(0, 0) returns 0, so this branch uses offset 0 and the other uses
			// offset 127.
			int offset = View.getDefaultSize(0, 0) * 56;
			Object[] os = new Object[1];
			decodeTextByIndex(offset, null, null, "", os);
			message = os[0];
		}
		else
		{
			int offset = View.getDefaultSize(0, 0) + 127;
			Object[] os = new Object[1];
			decodeTextByIndex(offset, null, null, "", os);
			message = os[0];
		}
		Logger.insertLog(((String) message).intern());
        // The response bytes come straight from Engine; screen updates reach the issuer app
        // through txnResultInterface.
        byte[] result = Engine.processCommandApdu(parameter, commandApdu, txnResultInterface);

        flowCounterA = (flowCounterB + 33) % 128;

		return result;
	}

	public static ProMobileResult updateFcmID(WalletParams params, String fcmID) {
		flowCounterA = (flowCounterB + 25) % 128;

		// This call does not check readiness, and any exception from Engine reaches the caller.
		ProMobileResult result = Engine.updateFcmId(params, fcmID);
		
		flowCounterA = (flowCounterB + 11) % 128;

		return result;
	}

    public static ProMobileResult RefreshToken(String user_id) {

		flowCounterA = (flowCounterB + 59) % 128;
		
		// Passed straight to CardOperations without readiness checks or exception handling.
		ProMobileResult result = CardOperations.refreshToken(user_id);

		int i = flowCounterA + 17;
		flowCounterB = i % 128;
		if (i % 2 == 0)
		{
			throw null;
		}

		return result;
	}

	public static ProMobileResult ActivateCard(String user_id) {

    	flowCounterA = (flowCounterB + 73) % 128;
        // Like RefreshToken, no readiness check or catch is made around this call.
        ProMobileResult result = CardOperations.activateCard(user_id);
        flowCounterB = (flowCounterA + 37) % 128;
		
        return result;
    }

    public static ProMobileResult DeactivateCard(String user_id) {

    	int i = flowCounterA + 1;
    	flowCounterB = i % 128;
        if (i % 2 == 0)
		{
			CardOperations.deactivateCard(user_id);
			throw null;
		}

        // Returns the CardOperations result directly.
        return CardOperations.deactivateCard(user_id);
    }

    public static ProMobileResult ISActivatedCard(WalletParams params, String user_id, InitHCEInterface initHCEInterface) {

    	int i = flowCounterA + 73;
    	flowCounterB = i % 128;
    	if (i % 2 == 0)
		{
			CardOperations.isActivatedCard(params, user_id, initHCEInterface);
			throw null;
		}
        // The result is returned, and CardOperations may also report through initHCEInterface.
        ProMobileResult result = CardOperations.isActivatedCard(params, user_id, initHCEInterface);
        flowCounterB = (flowCounterA + 81) % 128;

        return result;
    }

	public static void DeleteCard(WalletParams params, String user_id, DeleteCardInterface deleteCardInterface) {

		int i = flowCounterB + 107;
		flowCounterA = i % 128;
		if (i % 2 != 0)
		{
			// The outcome reaches the caller only through deleteCardInterface; the method itself
			// returns nothing.
			CardOperations.deleteCard(params, user_id, deleteCardInterface);
			int fault = 42 / 0;
		}
		else
		{
			CardOperations.deleteCard(params, user_id, deleteCardInterface);
		}

		int i1 = flowCounterB + 27;
		flowCounterA = i1 % 128;
		if (i1 % 2 != 0)
		{
			throw null;
		}
    }

	// Decodes an obfuscated string through the character table
    private static void decodeTextByIndex(int offset, String text, int[] idx, String counter, Object[] result)
	{
		// The whole body is wrapped so that any Throwable, checked or not, leaves through rethrow
		// without being declared.
		try
		{
			// A non-null counter is turned into bytes, and those bytes are the indices read on the
			// byte path; a null counter leaves bytes null.
			Object bytesObj = counter;
			if (counter != null)
			{
				int i1 = decodeCounterA + 109;
				decodeCounterB = i1 % 128;
				if (i1 % 2 == 0)
				{
					counter.getBytes("");
					throw null;
				}
				bytesObj = counter.getBytes("");
			}
			byte[] bytes = (byte[]) bytesObj;
			// Characters of text are the input for the char path; a null text leaves chars null.
			char[] chars = text != null ? text.toCharArray() : null;
			// The loops on the byte and char paths do not increment state.index themselves; a
			// reflected step method moves it forward.
			IndexState state = new IndexState();
			char[] enc = charTable;
			Throwable failure;
			decode:
			{
				// Each table entry is mapped through a cached single-int method into a new array,
				// so charTable itself is never changed.
				if (enc != null)
				{
					int length = enc.length;
					char[] t = new char[length];
					for (int i = 0; i < length; i++)
					{
						char c = enc[i];
						char mapped;
						try
						{
							Object[] args = {(int) c};
							// Reflected methods are cached under fixed int keys, so each class
							// load and name build happens once and later calls reuse the cached
							// Method.
							Map cache = ReflectionCache.methodCache;
							Object method = cache.get(972596865);
							if (method == null)
							{
								Class cls = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
										18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
										3456 - TextUtils.indexOf("", "", 0, 0));
								byte b = (byte) 0;
								Object[] name = new Object[1];
								decodeBytesFromKey(b, (byte) (b | 0x33), b, name);
								method = cls.getMethod((String) name[0], int.class);
								cache.put(972596865, method);
							}
							mapped = (Character) ((Method) method).invoke(null, args);
						}
						catch (Throwable e)
						{
							failure = e;
							break decode;
						}
						t[i] = mapped;
					}
					enc = t;
				}

				// The pattern is worked out once per call and subtracted from every output
				// character.
				int keyValue = key;
				int pattern;
				try
				{
					Object[] args = {keyValue};
					Map cache = ReflectionCache.methodCache;
					Object method = cache.get(582239549);
					if (method == null)
					{
						float minVolume = AudioTrack.getMinVolume();
						char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
						int i1 = 19 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
						float complexToFloat = TypedValue.complexToFloat(0);
						Class cls = (Class) ReflectionCache.loadClass(c, i1,
								(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4252);
						byte b = (byte) 0;
						byte b1 = (byte) (b + 1);
						Object[] name = new Object[1];
						decodeBytesFromKey(b, b1, (byte) (b1 - 1), name);
						method = cls.getMethod((String) name[0], int.class);
						cache.put(582239549, method);
					}
					pattern = (Integer) ((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					failure = e;
					break decode;
				}

				if (useEncodedBytes)
				{
					// Output position i reads input position length-1-i, so the output is
					// reversed; for input length 3, output[0] comes from input[2].
					char[] resultStr = new char[state.length = bytes.length];
					state.index = 0;
					while (true)
					{
						int index = state.index;
						int length = state.length;
						if (index >= length)
						{
							break;
						}
						// The byte path adds the offset to the table index; for byte 5 and offset
						// 127 it reads enc[132]. The char path subtracts it instead.
						resultStr[index] = (char) (enc[bytes[length - 1 - index] + offset] - pattern);
						try
						{
							// The step method gets the state as both arguments; the loop ends only
							// once that call has moved state.index up to state.length.
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map cache = ReflectionCache.methodCache;
							Object method = cache.get(-1454351379);
							if (method == null)
							{
								Class cls = (Class) ReflectionCache.loadClass((char) (14421
										- (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
										TextUtils.getOffsetBefore("", 0) + 35,
										1559 - ExpandableListView.getPackedPositionChild(0L));
								byte b = (byte) 0;
								byte b1 = (byte) b;
								Object[] name = new Object[1];
								decodeBytesFromKey(b, b1, (byte) b1, name);
								method = cls.getMethod((String) name[0], Object.class, Object.class);
								cache.put(-1454351379, method);
							}
							((Method) method).invoke(null, args);
						}
						catch (Throwable e)
						{
							failure = e;
							break decode;
						}
						decodeCounterA = (decodeCounterB + 61) % 128;
					}
					// The decoded text goes into result[0], which is where every caller reads it
					// from os[0].
					result[0] = new String(resultStr);
					return;
				}

				if (useTextChars)
				{
					decodeCounterA = (decodeCounterB + 71) % 128;
					char[] resultStr = new char[state.length = chars.length];
					state.index = 0;
					while (true)
					{
						int index = state.index;
						int length = state.length;
						if (index >= length)
						{
							result[0] = new String(resultStr);
							return;
						}
						// For example, a char value of 200 with offset 127 reads enc[73].
						resultStr[index] = (char) (enc[chars[length - 1 - index] - offset] - pattern);
						try
						{
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map cache = ReflectionCache.methodCache;
							Object method = cache.get(-1454351379);
							if (method == null)
							{
								char c = (char) (14421 - (ViewConfiguration.getTapTimeout() >> 16));
								long uptimeMillis = SystemClock.uptimeMillis();
								Class cls = (Class) ReflectionCache.loadClass(c,
										36 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
										1560 - (ViewConfiguration.getLongPressTimeout() >> 16));
								byte b = (byte) 0;
								byte b1 = (byte) b;
								Object[] name = new Object[1];
								decodeBytesFromKey(b, b1, (byte) b1, name);
								method = cls.getMethod((String) name[0], Object.class, Object.class);
								cache.put(-1454351379, method);
							}
							((Method) method).invoke(null, args);
						}
						catch (Throwable e)
						{
							failure = e;
							break decode;
						}
					}
				}

				// The int[] path moves its own index forward with next instead of using the
				// reflected step method.
				int next = 0;
				char[] resultStr = new char[state.length = idx.length];
				while (true)
				{
					state.index = next;
					int index = state.index;
					int length = state.length;
					if (index >= length)
					{
						break;
					}
					decodeCounterB = (decodeCounterA + 61) % 128;
					resultStr[index] = (char) (enc[idx[length - 1 - index] - offset] - pattern);
					next = index + 1;
				}
				result[0] = new String(resultStr);
				return;
			}
			// Reflected calls wrap the real exception in InvocationTargetException; throwing the
			// cause gives callers the underlying one, and a failure with no cause is thrown as it
			// is.
			Throwable cause = failure.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw failure;
		}
		catch (Throwable t)
		{
			// rethrow never returns; writing throw here only makes the method end at this point as
			// far as the language is concerned.
			throw rethrow(t);
		}
	}
    

	// Decodes an obfuscated string using a numeric seed
	private static void decodeTextByKey(String text, int seed, Object[] result)
	{
		try
		{
			int i = decodeCounterA + 111;
			decodeCounterB = i % 128;
			if (i % 2 == 0)
			{
				throw null;
			}
			// The seed travels in state so that the reflected per-character and step methods can
			// read and update it.
			char[] chars = text != null ? text.toCharArray() : null;
			KeyState state = new KeyState();
			state.seed = seed;
			int length = chars.length;
			// The first pass fills values, one long per input character; the second pass narrows
			// them to chars once all have been computed.
			long[] values = new long[length];
			state.index = 0;
			Throwable failure;
			while (true)
			{
				int index = state.index;
				if (index >= chars.length)
				{
					char[] res = new char[length];
					state.index = 0;
					while (true)
					{
						int index2 = state.index;
						if (index2 < chars.length)
						{
							// Casting to int and then char keeps only the low 16 bits of each
							// computed long.
							res[index2] = (char) (int) values[index2];
							try
							{
								Object[] args = new Object[2];
								args[1] = state;
								args[0] = state;
								Map cache = ReflectionCache.methodCache;
								Object method = cache.get(39215587);
								if (method == null)
								{
									Class cls = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
											>> 16) + 58473), 42 - TextUtils.indexOf("", "", 0),
											View.MeasureSpec.makeMeasureSpec(0, 0) + 1955);
									byte b = (byte) 0;
									Object[] name = new Object[1];
									decodeBytesFromKey(b, (byte) (b | 0x35), b, name);
									method = cls.getMethod((String) name[0], Object.class, Object.class);
									cache.put(39215587, method);
								}
								((Method) method).invoke(null, args);
							}
							catch (Throwable e)
							{
								failure = e;
								break;
							}
							decodeCounterA = (decodeCounterB + 87) % 128;
							continue;
						}
						String decoded = new String(res);
						int i1 = decodeCounterB + 105;
						decodeCounterA = i1 % 128;
						if (i1 % 2 != 0)
						{
							throw null;
						}
						result[0] = decoded;
						return;
					}
					break;
				}
				char c = chars[index];
				Map cache;
				long longValue;
				try
				{
					// The per-character method gets the character code and the state twice, and
					// returns a long that depends on the state's current seed.
					Object[] args = new Object[3];
					args[2] = state;
					args[1] = state;
					args[0] = (int) c;
					cache = ReflectionCache.methodCache;
					Object method = cache.get(1777654100);
					if (method == null)
					{
						Class cls = (Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L)
								+ 34634), TextUtils.getOffsetBefore("", 0) + 27,
								TextUtils.lastIndexOf("", '0', 0) + 2770);
						byte b = (byte) 0;
						Object[] name = new Object[1];
						decodeBytesFromKey(b, (byte) (b | 0x36), b, name);
						method = cls.getMethod((String) name[0], int.class, Object.class, Object.class);
						cache.put(1777654100, method);
					}
					longValue = (Long) ((Method) method).invoke(null, args);
				}
				catch (Throwable e)
				{
					failure = e;
					break;
				}
				// The mask xorKey ^ constant is the same on every iteration, so each value goes
				// through the same XOR.
				values[index] = longValue ^ (xorKey ^ 0x7f70c674c17719eL);
				try
				{
					Object[] args = new Object[2];
					args[1] = state;
					args[0] = state;
					// Reuses the cache map read just above; the step method is looked up and
					// cached only once.
					Object method = cache.get(39215587);
					if (method == null)
					{
						Class cls = (Class) ReflectionCache.loadClass((char) (58472
								- ImageFormat.getBitsPerPixel(0)),
								42 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
								1955 - TextUtils.getOffsetAfter("", 0));
						byte b = (byte) 0;
						Object[] name = new Object[1];
						decodeBytesFromKey(b, (byte) (b | 0x35), b, name);
						method = cls.getMethod((String) name[0], Object.class, Object.class);
						cache.put(39215587, method);
					}
					((Method) method).invoke(null, args);
					continue;
				}
				catch (Throwable e)
				{
					failure = e;
				}
				break;
			}
			// Unwraps and rethrows in the same way as decodeTextByIndex.
			Throwable cause = failure.getCause();
			if (cause != null)
			{
				throw cause;
			}
			throw failure;
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}

	// Builds a method name from the cipher key bytes
	private static void decodeBytesFromKey(int algorithm, short seed, int len, Object[] result)
	{
		// Builds a name byte by byte: the first byte is seed + 66, and each later byte adds
		// cipherKey[keyIndex] to the running value, starting at index algorithm * 3 + 4.
		byte[] keyBytes = cipherKey;
		// The length is 1 - 2 * len, so len 0 gives one byte and len -1 gives three; with one
		// byte, cipherKey is never read.
		int totalLength = 1 - len * 2;
		int keyIndex = algorithm * 3 + 4;
		int value = seed + 66;
		byte[] res = new byte[totalLength];
		int i = 0;
		// When cipherKey is null, the start value grows by totalLength and reading starts one key
		// index later.
		if (keyBytes == null)
		{
			value = totalLength + value;
			keyIndex++;
		}
		while (true)
		{
			int next = i + 1;
			res[i] = (byte) value;
			if (next == totalLength)
			{
				// This String constructor takes a high byte, here 0, so each char is the byte
				// value masked to 0 to 255.
				result[0] = new String(res, 0);
				return;
			}
			value += keyBytes[keyIndex];
			keyIndex++;
			i = next;
		}
	}

	/**
	 * Public and also run by the static initializer; calling it again replaces the key array and
	 * seed.
	 */
	public static void initCipher()
	{
		cipherKey = new byte[]{};
		cipherSeed = 252;
	}

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
	 * RuntimeException return type lets callers write throw rethrow(t), although the method never
	 * returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
}
