/*
 * Carries the outcome of one request: six status values set together through populate or setFlags,
 * and a message, token, document flag and details map filled by parseJson from a JSON reply. The
 * message predicates compare the parsed message with fixed texts, some from the LazyConcat fields
 * at the bottom and some from Decryptor.decrypt on ConfigKeysA entries, and each returns false
 * while the message is null. The resultCode status is independent of both and changes only through
 * setStatus.
 */
package io.codevo.sealmfa;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import annotations.TypeMarker;

import org.json.JSONException;
import org.json.JSONObject;

@Keep2
@TypeMarker
public class TransactionResult implements ApiResult {

	/**
	 * The last object parsed, kept for subclasses; it stays null until parseJson receives non-null
	 * text.
	 */
	protected JSONObject json;
	private String message;
	private String token;
	
	private boolean success;
	private boolean cancelled;
	private boolean accepted;
	private boolean redirected;
	private boolean pending;
	private ResultCode resultCode;
	private Throwable error;
	private Boolean documentFlag = false;
	/**
	 * Filled only by parseJson and never cleared, so a second parse merges its entries into the
	 * first, with later values replacing earlier ones under the same key.
	 */
	private final Map<String, String> details = new HashMap<>();
	
	public static TransactionResult populate(TransactionResult confirmResult, boolean success, boolean cancelled, boolean accepted, boolean redirected, boolean pending, Throwable error) {
		// Reuses the given result when there is one, so the caller's object is changed in place
		// and returned; only a null argument allocates a new instance.
		final TransactionResult result = confirmResult == null ? new TransactionResult() : confirmResult;
		result.setFlags(success, cancelled, accepted, redirected, pending, error);
		return result;
	}
	
	public Throwable getError() {
		return error;
	}
	
	public TransactionResult() {
		super();
	}
	
	/**
	 * A null argument returns at once and leaves every field as it was; fields are assigned one
	 * after another, so a JSONException from a later key leaves the earlier ones already updated.
	 */
	@Override
	public void parseJson(String json) throws JSONException {
		if( json == null )
		    return;
		this.json = new JSONObject(json);
		// isNull is true both for a missing key and for an explicit JSON null, so either case
		// yields a null message, a null token or a false document flag.
		this.message = this.json.isNull(MESSAGE_KEY.toString()) ? null : this.json.getString(MESSAGE_KEY.toString());
		this.token = this.json.isNull((String) Decryptor.decrypt(ConfigKeysA.TOKEN_KEY.encoded, ConfigKeysA.TOKEN_KEY.type)) ? null
				: this.json.getString((String) Decryptor.decrypt(ConfigKeysA.TOKEN_KEY.encoded, ConfigKeysA.TOKEN_KEY.type));
		this.documentFlag = this.json.isNull((String) Decryptor.decrypt(ConfigKeysA.DOCUMENT_FLAG_KEY.encoded, ConfigKeysA.DOCUMENT_FLAG_KEY.type)) ? false
				: this.json.getBoolean((String) Decryptor.decrypt(ConfigKeysA.DOCUMENT_FLAG_KEY.encoded, ConfigKeysA.DOCUMENT_FLAG_KEY.type));
		// The details entry is read as a string and then parsed again as its own JSON object, so
		// it must hold JSON text; an absent entry ends parsing here.
		String details = this.json.isNull(DETAILS_KEY.toString()) ? null : this.json.getString(DETAILS_KEY.toString());		
		if( details == null )
            return;
		JSONObject _details = new JSONObject(details);
        Iterator<?> keys = _details.keys();
        while( keys.hasNext() ) {
        	String key = (String) keys.next();
        	String value = _details.getString(key);
        	this.details.put(key, value);
        }
	}

	public String getMessage() {
		return message;
	}
	
	public boolean isAccepted() {
		return accepted;
	}
	
	public boolean isSuccess() {
		return success;
	}
	
	public boolean isPending() {
		return pending;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	/**
	 * Overwrites all six values at once, including error, so passing null clears an earlier error.
	 */
	public void setFlags(boolean success, boolean cancelled, boolean accepted, boolean redirected, boolean pending, Throwable error) {
		this.success = success;
		this.cancelled = cancelled;
		this.accepted = accepted;
		this.redirected = redirected;
		this.pending = pending;
		this.error = error;
	}

	public void setError(Throwable error) {
		this.error = error;;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}	
	
	/**
	 * String.equals takes the decrypted Object, so the result is false unless that value is a
	 * String with exactly the same characters; the other message predicates compare the same way.
	 */
	public boolean isErrorStatus() {
		return message != null && message.equals(Decryptor.decrypt(ConfigKeysA.ERROR_STATUS_VALUE.encoded, ConfigKeysA.ERROR_STATUS_VALUE.type));
	}

	public enum ResultCode {
		PENDING_TRANSACTION_ERROR,
		NO_PENDING_TRANSACTION,
		DOCUMENT_DOWNLOAD_ERROR,
		TRANSACTION_FAILED;
		
		/**
		 * Builds a new array on each call, in declaration order, so callers may change it without
		 * affecting later calls.
		 */
		public static ResultCode[] all() {
			return new ResultCode[] {PENDING_TRANSACTION_ERROR, NO_PENDING_TRANSACTION, DOCUMENT_DOWNLOAD_ERROR, TRANSACTION_FAILED};
		}
	}
	
	/**
	 * Returns the live map rather than a copy, so changes by the caller show up in this result.
	 */
	public Map<String, String> getDetails() {
		return this.details;
	}

	public boolean isRedirected() {
		return redirected;
	}

	public boolean isPendingTransaction() {
		return this.message != null && this.message.equals(PENDING_VALUE.toString());
	}
	
	public Boolean getDocumentFlag() {
	    return this.documentFlag;
	}
	
	public boolean isDownloadError() {
	    return this.message != null && this.message.equals(DOWNLOAD_ERROR_VALUE.toString());
	}
	
	public boolean isPendingError() {
		return this.message != null && this.message.equals(Decryptor.decrypt(ConfigKeysA.PENDING_ERROR_VALUE.encoded, ConfigKeysA.PENDING_ERROR_VALUE.type));
	}
	
	public boolean isTransactionFailed() {
	    return this.message != null && this.message.equals(Decryptor.decrypt(ConfigKeysA.TRANSACTION_FAILED_VALUE.encoded, ConfigKeysA.TRANSACTION_FAILED_VALUE.type));
	}
	
	public boolean isNoPendingTransaction() {
	    return this.message != null && this.message.equals(SUCCESS_VALUE.toString());
	}
	
	public boolean isDocumentDownload() {
	    return this.message != null && this.message.equals(Decryptor.decrypt(ConfigKeysA.DOCUMENT_DOWNLOAD_VALUE.encoded, ConfigKeysA.DOCUMENT_DOWNLOAD_VALUE.type));
	}
	
	public String getToken() {
		return token;
	}
	
	public void setStatus(ResultCode status) {
		this.resultCode = status;
	}
	
	public ResultCode getStatus() {
		return resultCode;
	}

	/**
	 * Each LazyConcat below wraps one anonymous object whose toString builds a new String from its
	 * byte array on every call; parseJson and the predicates call toString on these fields.
	 */
	static final private LazyConcat SUCCESS_VALUE = new LazyConcat(new Object[] {new Object() {
		public int seed;
		@Override
		public String toString() {
			this.seed = 1426143009;
			// Each cast keeps only the low eight bits of its int literal, and new String decodes
			// the resulting array with the platform default charset.
			byte[] obfuscated = {(byte) 340,(byte) 3401,(byte) 333,(byte) 319982405,(byte) 30720079,(byte) 2133,(byte) 340,};
			return new String(obfuscated);		
		}	
	}});
	
	private static final LazyConcat MESSAGE_KEY = new LazyConcat(new Object[] {new Object() {
		public int seed;
		@Override
		public String toString() {
			this.seed = 1218628398;
			byte[] obfuscated = {(byte) 541313891,(byte) 2927,(byte) 612,(byte) 152328549,};
			return new String(obfuscated);		
		}	
	}});
	
	private static final LazyConcat DETAILS_KEY = new LazyConcat(new Object[] {new Object() {
		public int seed;
		@Override
		public String toString() {
			this.seed = 1914499444;
			byte[] obfuscated = {(byte) 513261170,(byte) 90483,(byte) 3739256,};
			return new String(obfuscated);
		}	
	}});
	
	static final LazyConcat PENDING_VALUE = new LazyConcat(new Object[] {new Object() {
		public int seed;
		@Override
		public String toString() {
			this.seed = -464712451;
			byte[] obfuscated = {(byte) 255093569,(byte) 63715413,(byte) 84,(byte) 292936008,(byte) 79,(byte) 257253202,(byte) 24137,(byte) 346,(byte) 1089,(byte) 881492,(byte) 15689,(byte) 136527,(byte) 258530638,(byte) 607,(byte) 5446,(byte) 833,(byte) 9208649,(byte) 76,(byte) 7122501,(byte) 3652,};
			return new String(obfuscated);
		}	
	}});
	
	static final LazyConcat DOWNLOAD_ERROR_VALUE = new LazyConcat(new Object[] {new Object() {
		public int seed;
		@Override
		public String toString() {
			this.seed = 1402594576;
			byte[] obfuscated = {(byte) 14548565,(byte) 52948051,(byte) 23365,(byte) 406866,(byte) 30815,(byte) 78,(byte) 225271375,(byte) 2895700,(byte) 27366751,(byte) 6284358,(byte) 17999,(byte) 1575509,(byte) 3662,(byte) 350648644,};
			return new String(obfuscated);			
		}	
	}});
}
