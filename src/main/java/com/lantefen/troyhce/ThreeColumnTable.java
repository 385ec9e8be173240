package com.lantefen.troyhce;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lantefen.troyhce.troyhce.ReflectionCache;
import com.runtime.decoder.StringDecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

class ThreeColumnTable extends DatabaseLoader {

	private static byte[] byteData = null;
	private static int seedValue = 0;
	private static long keyLong;
	private static int cnt0;
	private static int cnt1;
	private static int cnt2;
	private static int cnt3;
	public static final String columnName1;
	static final String columnName2;
	static final String columnName3;
	static final String columnName4;
	public static final String columnName5;

	static {
		initData();
		cnt0 = 0;
		cnt1 = 1;
		cnt2 = 0;
		cnt3 = 1;
		initKeys();
		int key1 = android.os.Process.getGidForName("") + 63840;
		Object[] out1 = new Object[1];
		decryptString("", key1, out1);
		columnName1 = ((String) out1[0]).intern();
		int key2 = 51691 - Color.alpha(0);
		Object[] out2 = new Object[1];
		decryptString("", key2, out2);
		columnName2 = ((String) out2[0]).intern();
		long uptimeMillis = SystemClock.uptimeMillis();
		int key3 = 27884 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
		Object[] out3 = new Object[1];
		decryptString("", key3, out3);
		columnName3 = ((String) out3[0]).intern();
		int key4 = 27043 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		Object[] out4 = new Object[1];
		decryptString("", key4, out4);
		columnName4 = ((String) out4[0]).intern();
		int key5 = 24071 - (ViewConfiguration.getJumpTapTimeout() >> 16);
		Object[] out5 = new Object[1];
		decryptString("", key5, out5);
		columnName5 = ((String) out5[0]).intern();
		cnt3 = (cnt2 + 63) % 128;
	}

    public ThreeColumnTable(Context context, CipherOutputStream output,SQLiteDatabase db) {
    
    	super(context,output,db);
    }

	// Decodes an obfuscated string into objs[0]; the per-character steps are looked up reflectively and cached.
	private static void decryptString(String s1, int seed, Object[] objs) {
		try {
			char[] chars1 =( s1 != null )?(char[])s1.toCharArray():null;
			StringDecoderState eb = new StringDecoderState();
			eb.key = seed;
			int length = chars1.length;
			long[] longs = new long[length];
			eb.position = 0;
			cnt1 = (cnt0 + 91) % 128;
			Throwable failure;
			while (true) {
				int position = eb.position;
				if (position >= chars1.length) {
					char[] result = new char[length];
					eb.position = 0;
					while (true) {
						int index = eb.position;
						if (index >= chars1.length) {
							String sResult = new String(result);
							cnt0 = (cnt1 + 33) % 128;
							objs[0] = sResult;
							return;
						}
						result[index] = (char) (int) longs[index];
						try {
							Object[] args = new Object[2];
							args[1] = eb;
							args[0] = eb;
							Map methodCache = ReflectionCache.methodCache;
							Object method = methodCache.get(39215587);
							if (method == null) {
								long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
								Class decoderClass = (Class) ReflectionCache.resolveClass((char) (58473
										- (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
										42 - (KeyEvent.getMaxKeyCode() >> 16), 1955 - View.MeasureSpec.getMode(0));
								byte nameLength = (byte) 0;
								byte nameOffset = (byte) nameLength;
								Object[] nameOut = new Object[1];
								decryptBytes(nameLength, nameOffset, (byte) nameOffset, nameOut);
								method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
								methodCache.put(39215587, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable e1) {
							failure = e1;
							break;
						}
					}
					break;
				}
				cnt0 = (cnt1 + 93) % 128;
				char ch = chars1[position];
				Map methodCache;
				long longValue;
				try {
					Object[] args = new Object[3];
					args[2] = eb;
					args[1] = eb;
					args[0] = (int) ch;
					methodCache = ReflectionCache.methodCache;
					Object method = methodCache.get(1777654100);
					if (method == null) {
						char classKey = (char) (34634 - View.getDefaultSize(0, 0));
						int classLength = TextUtils.indexOf("", '0') + 28;
						float scrollFriction = ViewConfiguration.getScrollFriction();
						Class decoderClass = (Class) ReflectionCache.resolveClass(classKey, classLength,
								2770 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
						byte nameLength = (byte) 0;
						byte nameOffset = (byte) nameLength;
						Object[] nameOut = new Object[1];
						decryptBytes(nameLength, nameOffset, (byte) (nameOffset + 1), nameOut);
						method = decoderClass.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
						methodCache.put(1777654100, method);
					}
					longValue = (Long) ((Method) method).invoke(null, args);
				} catch (Throwable e1) {
					failure = e1;
					break;
				}
				longs[position] = longValue ^ (keyLong ^ 0x7f70c674c17719eL);
				try {
					Object[] args = new Object[2];
					args[1] = eb;
					args[0] = eb;
					Object method = methodCache.get(39215587);
					if (method == null) {
						Class decoderClass = (Class) ReflectionCache.resolveClass((char) (KeyEvent.keyCodeFromString("")
								+ 58473), 90 - AndroidCharacter.getMirror('0'),
								1955 - (ViewConfiguration.getWindowTouchSlop() >> 8));
						byte nameLength = (byte) 0;
						byte nameOffset = (byte) nameLength;
						Object[] nameOut = new Object[1];
						decryptBytes(nameLength, nameOffset, (byte) nameOffset, nameOut);
						method = decoderClass.getMethod((String) nameOut[0], Object.class, Object.class);
						methodCache.put(39215587, method);
					}
					((Method) method).invoke(null, args);
					continue;
				} catch (Throwable e1) {
					failure = e1;
				}
				break;
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static void initKeys() {
		keyLong = -6436441258319866211L;
	}

	public long insertValues(HashMap<String,String> hashMap) {
		ContentValues values = new ContentValues();
		float maxVolume = AudioTrack.getMaxVolume();
		int key1 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27042;
		Object[] out1 = new Object[1];
		decryptString("", key1, out1);
		String column1 = ((String) out1[0]).intern();
		int key2 = 27043 - Gravity.getAbsoluteGravity(0, 0);
		Object[] out2 = new Object[1];
		decryptString("", key2, out2);
		values.put(column1, hashMap.get(((String) out2[0]).intern()));
		int key3 = Gravity.getAbsoluteGravity(0, 0) + 27883;
		Object[] out3 = new Object[1];
		decryptString("", key3, out3);
		String column2 = ((String) out3[0]).intern();
		long threadTime = SystemClock.currentThreadTimeMillis();
		int key4 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 27882;
		Object[] out4 = new Object[1];
		decryptString("", key4, out4);
		values.put(column2, hashMap.get(((String) out4[0]).intern()));
		int key5 = MotionEvent.axisFromString("") + 51692;
		Object[] out5 = new Object[1];
		decryptString("", key5, out5);
		String column3 = ((String) out5[0]).intern();
		int key6 = TextUtils.getOffsetAfter("", 0) + 51691;
		Object[] out6 = new Object[1];
		decryptString("", key6, out6);
		values.put(column3, hashMap.get(((String) out6[0]).intern()));
		SQLiteDatabase localDb = getDatabase();
		int tableKey = 63838 - MotionEvent.axisFromString("");
		Object[] tableOut = new Object[1];
		decryptString("", tableKey, tableOut);
		long insert = localDb.insert(((String) tableOut[0]).intern(), null, values);
		int counter = cnt2 + 107;
		cnt3 = counter % 128;
		if (counter % 2 == 0) {
			throw null;
		}
		return insert;
	}

	// Builds a method name from byteData into objs[0].
	private static void decryptBytes(short key1, byte key2, int key3, Object[] objs) {
		byte[] refbyte = byteData;
		int start = key3 + 119;
		int accumulator = key2 * 3 + 4;
		int size = key1 * 3 + 1;
		byte[] result = new byte[size];
		decode: {
			int delta;
			int counter;
			int index;
			if (refbyte == null) {
				delta = start;
				counter = 0;
				index = accumulator;
			} else {
				int first = 0;
				counter = first + 1;
				result[first] = (byte) start;
				if (counter == size) {
					break decode;
				}
				delta = refbyte[accumulator];
				index = accumulator;
				accumulator = start;
			}
			while (true) {
				index++;
				int slot = counter;
				accumulator += -delta;
				counter = slot + 1;
				result[slot] = (byte) accumulator;
				if (counter == size) {
					break;
				}
				delta = refbyte[index];
			}
		}
		objs[0] = new String(result, 0);
	}

	public static void initData() {
		byteData = new byte[] {};
		seedValue = 139;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
