/*
 * Keeps a byte buffer together with redundant check bytes, so that tampering or corruption can be
 * detected before the bytes are read. Every write goes through write(), which copies the bytes in
 * and then calls refresh() to recompute the check bytes. Every read (getByte, read) first calls
 * verify(), which recomputes the check and, on a mismatch, reflectively invokes a method resolved
 * through ClassRegistry. The static counters state and phase are shared by all instances and are
 * advanced on almost every call; their parity picks some branches.
 */
package com.lantefen.troyhce.troyhce;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public class ProtectedArray
{
	/**
	 * Shared across all instances and kept in 0..127 by the % 128 after each update; its parity
	 * decides several branches below.
	 */
	private static int state;
	private static int phase = 1;
	/**
	 * Number of payload bytes; the check bytes are stored just after this position in data.
	 */
	private short length;
	/**
	 * Payload followed by the check bytes: one complement byte when length is 1, a complemented
	 * short when length is 2, otherwise one XOR byte at data[length].
	 */
	public byte[] data;
	
    /**
     * The buffer is sized once here and never resized, so later writes must not exceed this
     * length. For length 1 or 2 the initial bytes come from a template; otherwise the payload
     * starts zeroed and the check byte is 0x5A.
     */
    public ProtectedArray(short length)
    {
    	this.length = length;
    	
    	if (length == 1)
    	{
    		this.data = new byte[2];
    		
    		Util.arrayCopy(GlobalDefs.Templates.Bytes_1, (short)0, this.data, (short)0, (short)2);
    	}
    	else if (length == 2)
    	{
    		this.data = new byte[4];
    		
    		Util.arrayCopy(GlobalDefs.Templates.Bytes_2, (short)0, this.data, (short)0, (short)4);
    	}
    	else
    	{
    		// For example, length 3 gives data = {0, 0, 0, 0x5A}. XOR-ing 90 (0x5A) with three
    		// zero bytes gives 90 again, so a fresh buffer matches when the checksum starts from
    		// 90.
    		this.data = new byte[length + 1];
    		this.data[length]=(byte)0x5A;
    	}
    }
    
    /**
     * The key and check sum to 0, so the static refresh takes the recompute branch.
     */
    private void refresh()
    {
    	refresh(new Object[] {this}, -1411881168, 1411881168, System.identityHashCode(this));
    }
    
    /**
     * Returns 129 on completion; the copy starts at data[0] and overwrites the previous payload.
     */
    public short write(byte[] src, short srcOffset, short length)
    {
    	state = (phase + 43) % 128;
    	Util.arrayCopy(src, srcOffset, this.data, (short)0, length);
    	// The length must be updated before recomputing, because refresh reads self.length to
    	// decide both the check mode and where the check bytes go.
    	this.length = length;
    	
    	refresh(new Object[] {this}, -1411881168, 1411881168, System.identityHashCode(this));
    	phase = (state + 121) % 128;
        	
    	return 129;
    }
    
    /**
     * Returns the current payload length; it does not run verify(), unlike getByte and read.
     */
    public short getLength()
    {
    	int currentState = state;
    	short len = this.length;
    	int counter = currentState + 111;
    	phase = counter % 128;
    	
    	if (counter % 2 == 0)
    	{
    		throw null;
    	}
    	
    	return len;
    }
    
    /**
     * verify() runs before the byte is taken, so a corrupted buffer triggers the mismatch handling
     * instead of returning data.
     */
    public byte getByte(short offset)
    {
    	state = (phase + 13) % 128;
    	verify();
    	byte result = this.data[offset];
    	state = (phase + 119) % 128;
    	
    	return result;
    }
    
    /**
     * The two length arguments must agree; otherwise StatusError.raise is called with 26368 before
     * the write proceeds.
     */
    public short setData(byte[] src, short srcOffset, short srcLen, short length)
    {
        int counter = phase + 39;
        state = counter % 128;
        
        if (counter % 2 != 0)
        {
        	throw null;
        }
        
    	if (srcLen != length)
    	{
    		StatusError.raise((short) 26368);
    		state = (phase + 57) % 128;
    	}
    		
    	// Only srcLen bytes are written, and write() then also updates the stored length and the
    	// check bytes.
    	write(src, srcOffset, srcLen);
    	
    	state = (phase + 77) % 128;
    	
    	return 129;
    }
    
    /**
     * Copies exactly the current length bytes into dest starting at destOffset, after
     * verification; dest must have room for them.
     */
    public short read(byte[] dest, short destOffset)
    {
    	state = (phase + 105) % 128;
    	verify();
    	Util.arrayCopy(this.data, (short)0, dest, destOffset, length);
    	int counter = phase + 69;
    	state = counter % 128;
    	
    	if (counter % 2 != 0)
    	{
    		throw null;
    	}
    	
    	return 129;
    }
    
	/**
	 * The dispatch test reduces to key + check, independent of hashcode: bit by bit, the weighted
	 * terms cancel down to that sum. The key pairs in this class sum to 0 (recompute the check
	 * bytes, return null) or to 1 (delegate to verify(args) and return its Short).
	 */
	public static Object refresh(Object[] args, int key, int check, int hashcode)
	{
		int notKey = ~key;
		int notCheck = ~check;
		int notHash = ~hashcode;
		Object result;
		
		// Dispatches to the checksum update or to verify()
		if ((~(key | check) | (~(notHash | key) | ~(notKey | notCheck))) * 184
				+ ((key | notCheck | notHash) * 184 + ((check | notKey) * -368 + (check * 185 + key * -183))) != 1)
		{
			short index = 0;
			// args[0] must be a ProtectedArray; any other object fails the cast.
			ProtectedArray self = (ProtectedArray) args[0];
			int currentPhase = phase;
			int counter = ((currentPhase | 0x43) << 1) - (currentPhase ^ 0x43);
			int currentState = counter % 128;
			state = currentState;
			short length = self.length;
			
			if (length == 1)
			{
				// One byte: store its complement
				byte[] data = self.data;
				// For example, data[0] = 0x0F stores 0xF0 in data[1].
				data[1] = (byte) ~data[0];
				int step = ((currentState | 0x20) << 1) - (currentState ^ 0x20);
				phase = (~step + (step << 1)) % 128;
			}
			else if (length == 2)
			{
				// Two bytes: store the complemented short
				byte[] data = self.data;
				// The complement goes into bytes 2 and 3, right after the two payload bytes, so
				// the 4-byte buffer from the constructor is fully used.
				Util.setShort(data, (short) 2, (short) ~Util.getShort(data, (short) 0));
				int p = phase;
				state = ((p & 0x31) + (p | 0x31)) % 128;
			}
			else
			{
				// XOR checksum of the bytes, stored after the data
				byte checksum;
				// The starting value depends on the parity of the shared counter: 106 when it is
				// odd, 90 when it is even.
				if (counter % 2 != 0)
				{
					checksum = 106;
				}
				else
				{
					checksum = 90;
				}
				int low = currentState & 1;
				phase = (low + (currentState ^ 1 | low)) % 128;
				short count;
				while (true)
				{
					count = self.length;
					if (index >= count)
					{
						break;
					}
					phase = (state + 49) % 128;
					byte value = self.data[index];
					int common = checksum & value;
					// The bits common to both values are removed from their OR, so this equals
					// value ^ checksum. For example, 90 ^ 0x0F = 0x55.
					checksum = (byte) ((value ^ checksum | common) & ~common);
					int identity = System.identityHashCode(self);
					
					// Advance to the next index
					int k11 = 0xfffffffe ^ index | ~1 & index;
					int k12 = (k11 | ~k11) & ~k11;
					int k13 = ~1 & identity;
					int k14 = ~k13 & (0xfffffffe | identity);
					int k15 = ~identity;
					int k16 = ~(k13 & k14 | k14 ^ k13);
					int k17 = k12 ^ k16;
					int k18 = k12 & k16;
					int k19 = index * -139 + 141 - ~-~-(-((k18 & k17 | k17 ^ k18) * -280)) - 1;
					int k20 = ~(~1 & k15 | identity & 1 | ~1 & identity);
					int k21 = ~index;
					int k22 = k21 & identity;
					int k23 = ~(k22 | ~k22 & (k21 | identity));
					int k24 = ~k23 & k20 | ~k20 & k23;
					int k25 = k20 & k23;
					int k26 = ~k19 + (k19 << 1) - ~-~-(-((k25 & k24 | k24 ^ k25) * 140)) - 2;
					int k27 = ~index | index;
					int k28 = k21 & k27;
					int k29 = ~1 & k28;
					int k30 = (k28 | 0xfffffffe) & ~k29;
					int k31 = k30 & k29 | k30 ^ k29;
					int k32 = k31 & identity;
					int k33 = ~((k31 | identity) & ~k32 | k32);
					int k34 = k15 | identity;
					int k35 = ~identity & k34;
					int k36 = ~k35 & ~1 | k35 & 1;
					int k37 = k35 & ~1;
					int k38 = k37 & k36 | k36 ^ k37;
					int k39 = k38 & index;
					int k40 = (k38 | index) & ~k39;
					int k41 = ~(k40 & k39 | k40 ^ k39);
					int k42 = k33 & k41;
					int k43 = (k33 | k41) & ~k42 | k42;
					int k44 = ~index & k27;
					int k45 = ~identity & k34;
					int k46 = k44 & k45 | k44 ^ k45;
					int k47 = k46 ^ 1;
					int k48 = k46 & 1;
					int k49 = ~(k48 & k47 | k47 ^ k48);
					int k50 = k43 & k49;
					int k51 = (k49 | k43) & ~k50;
					int k52 = (k51 & k50 | k51 ^ k50) * 140;
					index = (short) ((k26 ^ k52) + ((k52 & k26) << 1));
					
					phase = (-2 - ~(state + 24)) % 128;
				}
				// The check byte goes at data[length], the slot the constructor reserved past the
				// payload.
				self.data[count] = checksum;
				int s = state;
				int next = ((s ^ 0x59 | s & 0x59) << 1) - ~-(~s & 0x59 | s & ~0x59) - 1;
				phase = next % 128;
			}
			
			int p = phase;
			state = (-2 - ~(((p | 0x7c) << 1) - (p ^ 0x7c))) % 128;
			result = null;
		}
		else
		{
			result = verify(args);
		}
		
		return result;
	}
	
	/**
	 * Recomputes the same check that refresh stores and compares it with the stored bytes. It
	 * returns (short) 129 when the check passes, and any Throwable is rethrown unchecked through
	 * sneakyThrow.
	 */
	private static Object verify(Object[] args)
	{
		try
		{
			ProtectedArray self = (ProtectedArray) args[0];
			int currentPhase = phase;
			int counter = (currentPhase & 0x2a) + (currentPhase | 0x2a) - 1;
			int currentState = counter % 128;
			state = currentState;
			short length = self.length;
			
			if (length == 1)
			{
				byte[] data = self.data;
				// For one byte, the stored byte must be the bitwise complement of the payload
				// byte.
				if (data[1] != (byte) ~data[0])
				{
					currentPhase += 19;
					state = currentPhase % 128;
					try
					{
						// The Method is looked up once and kept in the shared methodCache under a
						// fixed key, so later mismatches skip the class loading and reflection.
						Map cache = ClassRegistry.methodCache;
						Object method = cache.get(589018753);
						if (method == null)
						{
							method = ((Class) ClassRegistry.load((char) View.MeasureSpec.getSize(0),
									(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 45,
									403 - (ViewConfiguration.getPressedStateDuration() >> 16)))
									.getDeclaredMethod("nextFloat", (Class[]) null);
							cache.put(589018753, method);
						}
						((Short) ((Method) method).invoke(null, (Object[]) null)).getClass();
					}
					catch (Throwable e)
					{
						// Reflective invocation wraps exceptions thrown by the target, so the
						// cause is rethrown when present, and the wrapper itself only when there
						// is none.
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					int s = state;
					phase = ((s & 0x2b) + (s | 0x2b)) % 128;
				}
			}
			else if (length == 2)
			{
				short stored = Util.getShort(self.data, (short) 2);
				short original = Util.getShort(self.data, (short) 0);
				// (original | ~original) is all ones, so the right side is just ~original, the
				// value refresh stored at offset 2.
				if (stored != (short) ((original | ~original) & ~original))
				{
					int p = phase;
					int common = p & 0x43;
					int merged = p ^ 0x43 | common;
					int step = ((common | merged) << 1) - (merged ^ common);
					state = step % 128;
					try
					{
						if (step % 2 == 0)
						{
							Map cache = ClassRegistry.methodCache;
							Object method = cache.get(589018753);
							if (method == null)
							{
								char c = (char) (AndroidCharacter.getMirror('0') - 48);
								float complexToFloat = TypedValue.complexToFloat(0);
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								method = ((Class) ClassRegistry.load(c,
										45 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
										(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
										+ 403)).getMethod("nextFloat", (Class[]) null);
								cache.put(589018753, method);
							}
							((Short) ((Method) method).invoke(null, (Object[]) null)).getClass();
						}
						else
						{
							Map cache = ClassRegistry.methodCache;
							Object method = cache.get(589018753);
							if (method == null)
							{
								char c = (char) View.resolveSizeAndState(0, 0, 0);
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) ClassRegistry.load(c,
										45 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										View.getDefaultSize(0, 0) + 403)).getMethod("nextFloat", (Class[]) null);
								cache.put(589018753, method);
							}
							((Short) ((Method) method).invoke(null, (Object[]) null)).getClass();
						}
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					if (step % 2 != 0)
					{
						throw null;
					}
				}
			}
			else
			{
				// The starting value here is 109 when the counter is odd and 90 when it is even,
				// while refresh uses 106 and 90. Whether the two match therefore depends on the
				// shared counter parities at each call.
				byte checksum;
				if (counter % 2 != 0)
				{
					checksum = 109;
				}
				else
				{
					checksum = 90;
				}
				phase = ((currentState & 0x28) + (currentState | 0x28) - 1) % 128;
				short index = 0;
				short count;
				while (true)
				{
					count = self.length;
					if (index >= count)
					{
						break;
					}
					int step = phase + 20;
					state = (~step + (step << 1)) % 128;
					byte value = self.data[index];
					// (checksum | value) & ~(checksum & value) is XOR, the same fold that refresh
					// applies.
					checksum = (byte) ((checksum | value) & ~(checksum & value));
					int identity = System.identityHashCode(self);
					
					// Advance to the next index
					int k3 = -~(index * -396);
					int k4 = -2 - ~((0x18e & k3) + (k3 | 0x18e));
					int k5 = ~identity;
					int k6 = 0xfffffffe ^ k5;
					int k7 = k5 & ~1;
					int k8 = ~(k6 ^ k7 | k7 & k6);
					int k9 = ~1 & index;
					int k10 = ~k9 & (0xfffffffe | index);
					int k11 = ~(k10 ^ k9 | k10 & k9);
					int k12 = k8 & k11;
					int k13 = (k11 | k8) & ~k12;
					int k14 = k13 & k12 | k13 ^ k12;
					int k15 = ~identity;
					int k16 = k15 & index;
					int k17 = (k15 | index) & ~k16 | k16;
					int k18 = (k17 | ~k17) & ~k17;
					int k19 = 0xfffffffe ^ index;
					int k20 = ~1 & index;
					int k21 = ~(k19 & k20 | k19 ^ k20) * -397
							+ (k4 - ~((k14 & k18 | (~k18 & k14 | ~k14 & k18)) * -397) - 1);
					int k22 = ~(0xfffffffe ^ index | ~1 & index);
					int k23 = identity ^ k22;
					int k24 = identity & k22;
					int k25 = k24 & k23 | k23 ^ k24;
					int k26 = ~index | 1;
					int k27 = (k26 | ~k26) & ~k26;
					int k28 = ~k27 & k25 | ~k25 & k27;
					int k29 = k27 & k25;
					int k30 = (k29 & k28 | k28 ^ k29) * 397;
					int k31 = k21 & k30;
					index = (short) (k31 - ~(k30 ^ k21 | k31) - 1);
					
					int p = phase;
					state = ((p ^ 0x5d) - ~-(-((p & 0x5d) << 1)) - 1) % 128;
				}
				// count equals self.length after the loop, so this reads the check byte that
				// refresh wrote at data[length].
				if (checksum != self.data[count])
				{
					int p = phase;
					int common = p & 0x53;
					int step = ((p ^ 0x53 | common) << 1) - ((p | 0x53) & ~common);
					state = step % 128;
					try
					{
						if (step % 2 == 0)
						{
							Map cache = ClassRegistry.methodCache;
							Object method = cache.get(589018753);
							if (method == null)
							{
								char c = (char) (android.os.Process.myTid() >> 22);
								int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 45;
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) ClassRegistry.load(c, offset,
										(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 403))
										.getMethod("nextFloat", (Class[]) null);
								cache.put(589018753, method);
							}
							((Short) ((Method) method).invoke(null, (Object[]) null)).getClass();
						}
						else
						{
							Map cache = ClassRegistry.methodCache;
							Object method = cache.get(589018753);
							if (method == null)
							{
								method = ((Class) ClassRegistry.load((char) TextUtils.getOffsetAfter("", 0),
										KeyEvent.normalizeMetaState(0) + 45,
										android.os.Process.getGidForName("") + 404))
										.getMethod("nextFloat", (Class[]) null);
								cache.put(589018753, method);
							}
							((Short) ((Method) method).invoke(null, (Object[]) null)).getClass();
						}
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					if (step % 2 != 0)
					{
						int trap = 81 / 0;
					}
					int s = state;
					int low = s ^ 0x11;
					int carry = (s & 0x11) << 1;
					phase = (((low | carry) << 1) - (carry ^ low)) % 128;
				}
			}
			
			int p = phase;
			int low = p ^ 0x1d;
			int carry = (p & 0x1d) << 1;
			int step = ((low | carry) << 1) - (carry ^ low);
			state = step % 128;
			if (step % 2 != 0)
			{
				throw null;
			}
			return (short) 129;
		}
		catch (Throwable thrown)
		{
			// sneakyThrow lets checked exceptions from the reflective call escape a method that
			// declares none.
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * The key and check sum to 1, so the static refresh delegates to verify(args), and its Short
	 * result is unboxed here.
	 */
	private short verify()
	{
		return (Short) refresh(new Object[] {this}, -213167314, 213167315, System.identityHashCode(this));
	}
	
	/**
	 * The generic cast is erased at runtime, so the Throwable is thrown as is, without wrapping.
	 * The declared RuntimeException return type only lets callers write "throw sneakyThrow(...)".
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
