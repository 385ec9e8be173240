/*
 * Holds a result made of a code, a data string and a description, and fills the default code and
 * description through decodeString when the no-argument constructor runs. decodeString turns each
 * input char into a long through a method loaded by ReflectionLoader and XORs it with a mask built
 * from decodeKey. It then narrows each value to a char of the output string. After each char it
 * calls a second reflective method to move the shared CharDecoderState forward. Both methods are
 * cached in ReflectionLoader.methodCache under fixed integer keys and are looked up only when the
 * cache lacks them. Every getter and setter rewrites the static access counters, whose parity
 * picks the branch that runs.
 */
package com.lantefen.troyhce;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lantefen.troyhce.troyhce.ReflectionLoader;
import com.strings.decoder.CharDecoderState;

import java.lang.reflect.Method;
import java.util.Map;

public class ProMobileResult {
	
	/**
	 * Read by decodeName and set by initKeyBytes from the static initializer, so it is in place
	 * before any decoding runs.
	 */
	private static byte[] keyBytes = null;
	private static int keyBase = 0;
	/**
	 * The four counters stay within 0 to 127 because every update ends in % 128.
	 */
	private static int decodeCounter;
	private static int decodeStep;
	private static int accessCounter;
	private static int accessStep;
	/**
	 * Combined with a second constant in decodeString into one XOR mask, so changing either
	 * constant changes every decoded string.
	 */
	private static long decodeKey;

	private String resultCode;
	private String resultData;
	private String resultDescription;

	static {
		// Must run before any decodeString call, because decodeString reaches decodeName, which
		// reads keyBytes.
		initKeyBytes();
		decodeCounter = 0;
		decodeStep = 1;
		accessCounter = 0;
		accessStep = 1;
		decodeKey = 8630758605696524573L;
	}
	
	public ProMobileResult() {
		// For tap timeouts under 65536 the shift by 16 gives 0, leaving the seed at the constant.
		int codeSeed = (ViewConfiguration.getTapTimeout() >> 16) + 34511;
		Object[] codeOut = new Object[1];
		decodeString("", codeSeed, codeOut);
		// intern returns the pooled canonical instance of the decoded string.
		resultCode = ((String) codeOut[0]).intern();
		// getPackedPositionGroup(0L) yields group 0, so the seed stays at the constant.
		int descriptionSeed = 48731 - ExpandableListView.getPackedPositionGroup(0L);
		Object[] descriptionOut = new Object[1];
		decodeString("", descriptionSeed, descriptionOut);
		resultDescription = ((String) descriptionOut[0]).intern();
	}	
	public String getResultCode() {
		// Worked case: with accessStep 1, counter becomes 56 and step 69, so accessStep is set to
		// 69. Step is odd and the field comes back unchanged.
		int counter = accessCounter = (accessStep + 55) % 128;
		String resultCode = this.resultCode;
		int step = counter + 13;
		accessStep = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return resultCode;
	}
	public String getResultData() {
		// Worked case: with accessCounter 0, step is 29 (odd) and the else branch reads the field.
		// Counter then becomes 94, which is stored in accessCounter.
		int step = accessCounter + 29;
		int counter = step % 128;
		accessStep = counter;
		String resultData;
		if (step % 2 == 0) {
			resultData = this.resultData;
			int trap = 64 / 0;
		} else {
			resultData = this.resultData;
		}
		counter += 65;
		accessCounter = counter % 128;
		return resultData;
	}
	public String getResultDescription() {
		int counter = ProMobileResult.accessCounter;
		int step = counter + 107;
		accessStep = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		String resultDescription = this.resultDescription;
		counter += 15;
		accessStep = counter % 128;
		return resultDescription;
	}
	/**
	 * Stores the argument as given, null included, and advances accessCounter from the previous
	 * accessStep.
	 */
	public void setResultData(String result) {
		int step = ProMobileResult.accessStep;
		this.resultData = result;
		accessCounter = (step + 23) % 128;
	}
	public void setResultDescription(String resultMessage) {
		int step = accessStep + 113;
		int counter = step % 128;
		accessCounter = counter;
		if (step % 2 != 0) {
			this.resultDescription = resultMessage;
			throw null;
		}
		this.resultDescription = resultMessage;
		counter += 95;
		accessStep = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
	}
	/**
	 * Formats the code with a decoded format string and then swaps one char for another. The
	 * parity of accessCounter+21 selects the seed and the char pair.
	 */
	public void setResultCode(String resultCode) {
		int step = accessCounter + 21;
		accessStep = step % 128;
		String retCode;
		int oldChar;
		int newChar;
		if (step % 2 == 0) {
			float scrollFriction = ViewConfiguration.getScrollFriction();
			// The sign comparison adds -1, 0 or 1 to the seed, depending on how the scroll
			// friction compares with 1.0.
			int formatSeed = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) + 8638;
			Object[] formatOut = new Object[1];
			decodeString("", formatSeed, formatOut);
			String format = ((String) formatOut[0]).intern();
			Object[] formatArgs = new Object[0];
			formatArgs[0] = resultCode;
			retCode = String.format(format, formatArgs);
			oldChar = 4;
			newChar = 83;
		} else {
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int formatSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 10426;
			Object[] formatOut = new Object[1];
			decodeString("", formatSeed, formatOut);
			retCode = String.format(((String) formatOut[0]).intern(), resultCode);
			oldChar = 32;
			newChar = 48;
		}
		// Pads the formatted code by replacing spaces with zeros
		this.resultCode = retCode.replace((char) oldChar, (char) newChar);
	}
	/**
	 * Converts the number with String.valueOf and defers to the String overload, so both overloads
	 * share formatting and char replacement.
	 */
	public void setResultCode(int resultCode) {
		accessStep = (accessCounter + 105) % 128;
		setResultCode(String.valueOf(resultCode));
		accessStep = (accessCounter + 101) % 128;
	}
	

	/**
	 * Stores both values directly without decoding; resultData stays null until setResultData is
	 * called.
	 */
	public ProMobileResult(String resultCode, String resultDescription) {
		this.resultCode = resultCode;
		this.resultDescription = resultDescription;
	}

	// Decodes an encoded string char by char through reflectively loaded decoder methods
	private static void decodeString(String encoded, int seed, Object[] out) {
		try {
			// A null input gives a null array, and chars.length then throws a
			// NullPointerException, which the outer catch passes to rethrow.
			char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
			CharDecoderState state = new CharDecoderState();
			state.seed = seed;
			int length = chars.length;
			// The first loop fills values with one masked long per input char. The second loop
			// narrows each value into result.
			long[] values = new long[length];
			state.index = 0;
			decodeCounter = (decodeStep + 3) % 128;
			Throwable failure;
			while (true) {
				int readIndex = state.index;
				if (readIndex >= chars.length) {
					char[] result = new char[length];
					state.index = 0;
					while (true) {
						int writeIndex = state.index;
						if (writeIndex >= chars.length) {
							out[0] = new String(result);
							return;
						}
						int step = decodeStep + 1;
						decodeCounter = step % 128;
						if (step % 2 != 0) {
							// The double cast keeps only the low 16 bits of the long.
							result[writeIndex] = (char) (int) values[writeIndex];
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = state;
								advanceArgs[0] = state;
								Map methodCache = ReflectionLoader.methodCache;
								// All three lookup sites share one cache key, so whichever runs
								// first stores the method for the others.
								Object advance = methodCache.get(39215587);
								if (advance == null) {
									char classKey = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58473);
									long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
									Class decoderClass = (Class) ReflectionLoader.loadClass(classKey,
											42
											- (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
											Gravity.getAbsoluteGravity(0, 0) + 1955);
									byte nameOffset = (byte) -1;
									byte nameStart = (byte) (nameOffset + 1);
									Object[] nameOut = new Object[1];
									decodeName(nameOffset, nameStart, (byte) nameStart, nameOut);
									// The method takes two Object parameters and is invoked
									// statically with the same state in both slots.
									advance = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
									methodCache.put(39215587, advance);
								}
								((Method) advance).invoke(null, advanceArgs);
							} catch (Throwable caught) {
								failure = caught;
								break;
							}
							int trap = 0 / 0;
						} else {
							result[writeIndex] = (char) (int) values[writeIndex];
							try {
								Object[] advanceArgs = new Object[2];
								advanceArgs[1] = state;
								advanceArgs[0] = state;
								Map methodCache = ReflectionLoader.methodCache;
								Object advance = methodCache.get(39215587);
								if (advance == null) {
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									char classKey = (char) (58474
											- (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
									int classIndex = 90 - AndroidCharacter.getMirror('0');
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									Class decoderClass = (Class) ReflectionLoader.loadClass(classKey, classIndex,
											(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1955);
									byte nameOffset = (byte) -1;
									byte nameStart = (byte) (nameOffset + 1);
									Object[] nameOut = new Object[1];
									decodeName(nameOffset, nameStart, (byte) nameStart, nameOut);
									advance = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
									methodCache.put(39215587, advance);
								}
								((Method) advance).invoke(null, advanceArgs);
							} catch (Throwable caught) {
								failure = caught;
								break;
							}
						}
						decodeCounter = (decodeStep + 21) % 128;
					}
					break;
				}
				decodeCounter = (decodeStep + 97) % 128;
				char current = chars[readIndex];
				Map methodCache;
				long decoded;
				try {
					Object[] transformArgs = new Object[3];
					transformArgs[2] = state;
					transformArgs[1] = state;
					transformArgs[0] = (int) current;
					methodCache = ReflectionLoader.methodCache;
					Object transform = methodCache.get(1777654100);
					if (transform == null) {
						Class decoderClass = (Class) ReflectionLoader.loadClass((char) (34634
								- (ViewConfiguration.getScrollBarSize() >> 8)),
								27 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								(ViewConfiguration.getScrollDefaultDelay() >> 16) + 2769);
						byte nameOffset = (byte) -1;
						byte nameStart = (byte) -nameOffset;
						Object[] nameOut = new Object[1];
						decodeName(nameOffset, nameStart, (byte) (nameStart - 1), nameOut);
						// The transform takes the char as an int and the state twice, and returns
						// a boxed Long.
						transform = decoderClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
						methodCache.put(1777654100, transform);
					}
					decoded = (Long) ((Method) transform).invoke(null, transformArgs);
				} catch (Throwable caught) {
					failure = caught;
					break;
				}
				// XOR is associative, so this equals decoded XORed with one fixed mask; applying
				// the same mask again would restore decoded.
				values[readIndex] = decoded ^ (decodeKey ^ 0x7f70c674c17719eL);
				try {
					Object[] advanceArgs = new Object[2];
					advanceArgs[1] = state;
					advanceArgs[0] = state;
					Object advance = methodCache.get(39215587);
					if (advance == null) {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class decoderClass = (Class) ReflectionLoader.loadClass((char) ((scrollFriction
								> 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58472), Color.alpha(0) + 42,
								1954 - TextUtils.lastIndexOf("", '0'));
						byte nameOffset = (byte) -1;
						byte nameStart = (byte) (nameOffset + 1);
						Object[] nameOut = new Object[1];
						decodeName(nameOffset, nameStart, (byte) nameStart, nameOut);
						advance = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
						methodCache.put(39215587, advance);
					}
					((Method) advance).invoke(null, advanceArgs);
					// No code in this method increments state.index inside the loops, so reaching
					// the end depends on the advance call.
					continue;
				} catch (Throwable caught) {
					failure = caught;
				}
				break;
			}
			// A method called through reflection wraps its exception in an
			// InvocationTargetException, so the cause is thrown in its place when present.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			// rethrow lets checked throwables escape a method that declares none.
			throw rethrow(undeclared);
		}
	}

	// Builds a method name from the key bytes
	private static void decodeName(byte offset, short start, short length, Object[] out) {
		// The first byte is start+119, and each later byte subtracts the next key byte from the
		// one before, starting at key[offset+5]. The output has length*2+1 bytes. With length 0,
		// as every call here passes, the loop stores one byte and returns before reading key.
		int position = offset + 4;
		int current = start + 119;
		int last = length * 2;
		byte[] key = keyBytes;
		byte[] bytes = new byte[last + 1];
		int index;
		// Without a key, the first byte becomes last minus the start value instead.
		if (key == null) {
			current = -current + last;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			bytes[index] = (byte) current;
			if (index == last) {
				// This constructor uses 0 as the high byte of each char, so each byte maps to a
				// char from 0 to 255.
				out[0] = new String(bytes, 0);
				return;
			}
			index++;
			position++;
			current = -key[position] + current;
		}
	}

	/**
	 * Sets the key state read by decodeName.
	 */
	public static void initKeyBytes() {
		keyBytes = new byte[]{};
		keyBase = 239;
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so the cast does nothing and the original throwable propagates unchanged.
		// No RuntimeException is ever returned; the return type only lets callers write throw
		// rethrow(x).
		throw (T) thrown;
	}
}
