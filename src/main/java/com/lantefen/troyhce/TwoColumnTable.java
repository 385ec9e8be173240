package com.lantefen.troyhce;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.lantefen.troyhce.troyhce.ReflectionCache;
import com.runtime.decoder.CharDecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

class TwoColumnTable extends DatabaseLoader {

	private static byte[] byteData = null;
	private static int seedValue = 0;
	private static long keyLong;
	private static char keyChar;
	private static int keyInt;
	private static int cnt0;
	private static int cnt1;
	private static int cnt2;
	private static int cnt3;
	public static final String columnName1;
	static final String columnName2;
	static final String columnName3;
	public static final String columnName4;

	static {
		initData();
		cnt0 = 0;
		cnt1 = 1;
		cnt2 = 0;
		cnt3 = 1;
		initKeys();
		char key1 = (char) (ImageFormat.getBitsPerPixel(0) + 39539);
		int shift1 = View.resolveSize(0, 0);
		Object[] out1 = new Object[1];
		decryptString("\0\0\0\0", key1, "", "", shift1, out1);
		columnName1 = ((String) out1[0]).intern();
		char key2 = (char) (52742 - TextUtils.getCapsMode("", 0, 0));
		int shift2 = Color.red(0) - 958162724;
		Object[] out2 = new Object[1];
		decryptString("\0\0\0\0", key2, "", "", shift2, out2);
		columnName2 = ((String) out2[0]).intern();
		char key3 = (char) (KeyEvent.keyCodeFromString("") + 38283);
		int shift3 = android.os.Process.getThreadPriority(0) + 20 >> 6;
		Object[] out3 = new Object[1];
		decryptString("\0\0\0\0", key3, "", "", shift3, out3);
		columnName3 = ((String) out3[0]).intern();
		long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		char key4 = (char) (7038 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
		int shift4 = Drawable.resolveOpacity(0, 0);
		Object[] out4 = new Object[1];
		decryptString("\0\0\0\0", key4, "", "", shift4, out4);
		columnName4 = ((String) out4[0]).intern();
		cnt3 = (cnt2 + 75) % 128;
	}

    public TwoColumnTable(Context context, CipherOutputStream output,SQLiteDatabase db) {
    
    	super(context, output,db);
    }

	// Decodes an obfuscated string into objs[0]; the per-character steps are looked up reflectively and cached.
	private static void decryptString(String s1,char key,String s2,String s3,int key2,Object[] objs){
		try {
			char[] chars1;
			if (s3 != null) {
				cnt1 = (cnt0 + 111) % 128;
				chars1 = s3.toCharArray();
			} else {
				chars1 = null;
			}
			char[] chars3;
			if (s2 != null) {
				int counter = cnt0 + 83;
				cnt1 = counter % 128;
				if (counter % 2 == 0) {
					s2.toCharArray();
					throw null;
				}
				chars3 = s2.toCharArray();
			} else {
				chars3 = null;
			}
			char[] cData;
			if (s1 != null) {
				cnt0 = (cnt1 + 101) % 128;
				cData = s1.toCharArray();
			} else {
				cData = null;
			}
			CharDecoderState eb = new CharDecoderState();
			int length = chars1.length;
			char[] chars4 = new char[length];
			int dataLength = cData.length;
			char[] cDatae = new char[dataLength];
			System.arraycopy(chars1, 0, chars4, 0, length);
			System.arraycopy(cData, 0, cDatae, 0, dataLength);
			chars4[0] ^= key;
			cDatae[2] += (char) key2;
			int resultLength = chars3.length;
			char[] result = new char[resultLength];
			eb.position = 0;
			while (eb.position < resultLength) {
				Throwable failure;
				step: {
					Map methodCache;
					int arrVariable1;
					int arrVariable2;
					try {
						Object[] args = {eb};
						methodCache = ReflectionCache.methodCache;
						Object method = methodCache.get(-608225466);
						if (method == null) {
							char classKey = (char) View.resolveSizeAndState(0, 0, 0);
							int classLength = TextUtils.getTrimmedLength("") + 27;
							float scrollFriction = ViewConfiguration.getScrollFriction();
							Class decoderClass = (Class) ReflectionCache.resolveClass(classKey, classLength,
									2400 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
							byte nameLength = (byte) 0;
							byte nameStart = (byte) nameLength;
							Object[] nameOut = new Object[1];
							decryptBytes(nameLength, nameStart, (byte) (nameStart - 1), nameOut);
							method = decoderClass.getMethod((String) nameOut[0], Object.class);
							methodCache.put(-608225466, method);
						}
						arrVariable1 = (Integer) ((Method) method).invoke(null, args);
						Object[] args2 = {eb};
						Object method2 = methodCache.get(-704320406);
						if (method2 == null) {
							method2 = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0),
									54 - (ViewConfiguration.getJumpTapTimeout() >> 16),
									(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 448)).getMethod("", Object.class);
							methodCache.put(-704320406, method2);
						}
						arrVariable2 = (Integer) ((Method) method2).invoke(null, args2);
					} catch (Throwable e1) {
						failure = e1;
						break step;
					}
					int parAutoVar = chars4[eb.position % 4] * 0x7FCE;
					char dataChar = cDatae[arrVariable1];
					try {
						Object[] args = new Object[3];
						args[2] = (int) dataChar;
						args[1] = parAutoVar;
						args[0] = eb;
						Object method = methodCache.get(-1209971037);
						if (method == null) {
							Class decoderClass = (Class) ReflectionCache.resolveClass((char) Color.blue(0),
									TextUtils.indexOf("", "") + 34, View.MeasureSpec.getSize(0) + 838);
							Class[] paramTypes = new Class[3];
							paramTypes[0] = Object.class;
							paramTypes[2] = paramTypes[1] = int.class;
							method = decoderClass.getMethod("", paramTypes);
							methodCache.put(-1209971037, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						failure = e1;
						break step;
					}
					parAutoVar = chars4[arrVariable2] * 0x7FCE;
					dataChar = cDatae[arrVariable1];
					char calcVariable1;
					try {
						Object[] args = new Object[2];
						args[1] = (int) dataChar;
						args[0] = parAutoVar;
						Object method = methodCache.get(954683136);
						if (method == null) {
							char classKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29877);
							float maxVolume = AudioTrack.getMaxVolume();
							Class decoderClass = (Class) ReflectionCache.resolveClass(classKey,
									(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 24,
									692 - KeyEvent.getDeadChar(0, 0));
							Class[] paramTypes = new Class[2];
							paramTypes[1] = paramTypes[0] = int.class;
							method = decoderClass.getMethod("", paramTypes);
							methodCache.put(954683136, method);
						}
						calcVariable1 = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e1) {
						failure = e1;
						break step;
					}
					cDatae[arrVariable2] = calcVariable1;
					char outChar = chars4[arrVariable2] = eb.output;
					int position = eb.position;
					long mixed = outChar ^ chars3[position] ^ (keyLong ^ 0x86949c3f69006d5aL);
					result[position] = (char) (int) ((int) (keyInt ^ 0x86949c3f69006d5aL) ^ mixed
							^ (char) (int) (keyChar ^ 0x86949c3f69006d5aL));
					eb.position = position + 1;
					continue;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			objs[0] = new String(result);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	public static void initKeys() {
		keyChar = '\u6d5a';
		keyLong = -8749196379915522726L;
		keyInt = -1736827470;
	}

	public long insertValues(HashMap<String,String> hashMap) {
		ContentValues values = new ContentValues();
		float minVolume = AudioTrack.getMinVolume();
		char key1 = (char) (38283 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
		int shift1 = ViewConfiguration.getScrollBarSize() >> 8;
		Object[] out1 = new Object[1];
		decryptString("\0\0\0\0", key1, "", "", shift1, out1);
		String column1 = ((String) out1[0]).intern();
		char key2 = (char) (MotionEvent.axisFromString("") + 38284);
		int shift2 = TextUtils.getCapsMode("", 0, 0);
		Object[] out2 = new Object[1];
		decryptString("\0\0\0\0", key2, "", "", shift2, out2);
		values.put(column1, hashMap.get(((String) out2[0]).intern()));
		long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
		char key3 = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 52742);
		int shift3 = -958162725 - TextUtils.lastIndexOf("", '0', 0, 0);
		Object[] out3 = new Object[1];
		decryptString("\0\0\0\0", key3, "", "", shift3, out3);
		String column2 = ((String) out3[0]).intern();
		char key4 = (char) (52741 - ExpandableListView.getPackedPositionChild(0L));
		int shift4 = -958162725 - TextUtils.indexOf("", '0', 0, 0);
		Object[] out4 = new Object[1];
		decryptString("\0\0\0\0", key4, "", "", shift4, out4);
		values.put(column2, hashMap.get(((String) out4[0]).intern()));
		SQLiteDatabase localDb = getDatabase();
		char tableKey = (char) (39538 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
		float maxVolume = AudioTrack.getMaxVolume();
		int tableShift = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
		Object[] tableOut = new Object[1];
		decryptString("\0\0\0\0", tableKey, "", "", tableShift, tableOut);
		long insert = localDb.insert(((String) tableOut[0]).intern(), null, values);
		int counter = cnt3 + 121;
		cnt2 = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
		return insert;
	}

	// Builds a method name from byteData into objs[0].
	private static void decryptBytes(int key2, short key1, byte key3 , Object[] objs) {
		int value = key1 * 3 + 99;
		byte[] refbyte = byteData;
		int index = key3 + 4;
		int last = key2 * 3;
		byte[] result = new byte[last + 1];
		int counter = 0;
		if (refbyte == null) {
			value += last;
		}
		while (true) {
			result[counter] = (byte) value;
			index++;
			if (counter == last) {
				objs[0] = new String(result, 0);
				return;
			}
			byte delta = refbyte[index];
			counter++;
			value += delta;
		}
	}

	public static void initData() {
		byteData = new byte[] {};
		seedValue = 169;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
