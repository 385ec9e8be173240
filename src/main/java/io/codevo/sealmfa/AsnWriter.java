/*
 * Writes ASN.1 encodings as identifier, length and contents bytes onto a wrapped OutputStream.
 * Each object is turned into a primitive whose encode method calls back into the tag, length and
 * raw-write helpers here, so control runs writer, then primitive, then writer again. Subclasses
 * change behaviour by overriding writeNode, writeElements and writeNodes, and create picks the
 * subclass from a mode string. The static size helpers return the same byte counts that
 * writeLength and writeHighTag emit, so callers can size output before writing.
 */
package io.codevo.sealmfa;

import java.io.IOException;
import java.io.OutputStream;

public class AsnWriter
{
    /**
     * Shared by every writer built from this one through toValueWriter or toDerWriter.
     */
    public OutputStream out;

    public AsnWriter(
        OutputStream out)
    {
        this.out = out;
    }



    /**
     * OutputStream.write(int) keeps only the low 8 bits, so callers may pass a byte widened to int
     * or a value such as 0x80 directly.
     */
    public final void writeByte(
        int    b)
        throws IOException
    {
        out.write(b);
    }



    public static AsnWriter create(OutputStream out)
    {
        return new AsnWriter(out);
    }

    /**
     * "DER" yields a DerWriter, "DL" a ValueWriter, and any other string a plain AsnWriter; a null
     * mode throws NullPointerException from equals.
     */
    public static AsnWriter create(OutputStream out, String derOredl)
    {
        if (derOredl.equals("DER")) {
            return new DerWriter(out);
        }
        else if(derOredl.equals("DL")) {
            return new ValueWriter(out);
        }
        else {
            return new AsnWriter(out);
        }

    }

    /**
     * Each call makes a new writer over the same stream, so bytes from both writers interleave in
     * call order.
     */
    public ValueWriter toValueWriter() {
        return  new ValueWriter(this.out);
    }



            public DerWriter toDerWriter() {
                return new DerWriter(this.out);
            }

    /**
     * Lengths up to 127 take one byte; larger ones use a count byte 0x80|n followed by n
     * big-endian bytes, e.g. 300 (0x012C) gives size 2 and writes 0x82 0x01 0x2C.
     */
    public final void writeLength(
        int    length)
        throws IOException
    {
        if (length > 127)
        {
            int size = 1;
            int val  = length;

            // Counts the value bytes by shifting out 8 bits at a time until nothing is left.
            while ((val >>>= 8) != 0)
            {
                size++;
            }

            writeByte((byte)(size | 0x80));

            for (int i = (size - 1) * 8; i >= 0; i -= 8)
            {
                writeByte((byte)(length >> i));
            }
        }
        else
        {
            writeByte((byte)length);
        }
    }

    /**
     * Empty here; writeEncodable and writeObject call it after each top-level write.
     */
    public void finish()
        throws IOException
    {

    }

    /**
     * Closes the wrapped stream itself, which also ends any other writer sharing it.
     */
    public void close()
        throws IOException
    {
        this.out.close();
    }

    /**
     * Rejects null with IOException before any conversion, so nothing reaches the stream for a
     * null argument.
     */
    public final void writeEncodable(Asn1Encodable encodable)
        throws IOException
    {
        if (null == encodable)
        {
            throw new IOException("null object detected");
        }

        writeNode(encodable.toAsn1Object(), true);
        finish();
    }

    public final void writeObject(ASN1Primitive primitive)
        throws IOException
    {
        if (null == primitive)
        {
            throw new IOException("null object detected");
        }

        writeNode(primitive, true);
        finish();
    }

    /**
     * The primitive drives its own encoding by calling back into this writer; DerWriter overrides
     * this to encode the DER form instead.
     */
    public void writeNode(ASN1Primitive primitive, boolean withID)
        throws IOException
    {
        primitive.encode(this, withID);
    }

    public final void writeTaggedByte(boolean withID, int tagNo, byte contents)
        throws IOException
    {
        writeTag(withID, tagNo);
        writeLength(1);
        this.out.write(contents);
    }

    /**
     * The pad byte comes before the contents and is counted in the length, so the length field is
     * contentsLen + 1.
     */
    public final void writeTaggedBytes(boolean withID, int tagNo, byte pad, byte[] contents, int contentsOff, int contentsLen)
        throws IOException
    {
        writeTag(withID, tagNo);
        writeLength(1 + contentsLen);
        this.out.write(pad);
        this.out.write(contents, contentsOff, contentsLen);
    }

    /**
     * Tag numbers below 31 share one byte with the class bits; larger ones write 0x1F|classBits
     * and then the number in base-128 digits, with the high bit set on all but the last. For 200
     * the stack gets 0x48, then 0x81, then the lead byte, giving three bytes.
     */
    public final void writeHighTag(boolean withID, int classBits, int tagNo)
        throws IOException
    {
        if (withID)
        {
            if (tagNo < 0x1F)
            {
                writeByte(classBits | tagNo);
            }
            else
            {
                // Filled from the end backwards so the low digit lands last; six bytes hold the
                // lead byte plus up to five 7-bit digits of an int.
                byte[] stack = new byte[6];
                int pos = stack.length;

                stack[--pos] = (byte)(tagNo & 0x7F);
                while (tagNo > 0x7F)
                {
                    tagNo >>>= 7;
                    stack[--pos] = (byte)(tagNo & 0x7F | 0x80);
                }
                stack[--pos] = (byte)(0x1F | classBits);

                this.out.write(stack, pos, stack.length - pos);
            }
        }
    }

    public final void writeHighTagged(boolean withID, int classBits, int tagNo, byte[] contents)
        throws IOException
    {
        writeHighTag(withID, classBits, tagNo);
        writeLength(contents.length);
        this.out.write(contents, 0, contents.length);
    }

    public final void writeTaggedArray(boolean withID, int tagNo, byte[] contents)
        throws IOException
    {
        writeTag(withID, tagNo);
        writeLength(contents.length);
        writeRaw(contents, 0, contents.length);
    }

    public final void writeTaggedRange(boolean withID, int tagNo, byte[] contents, int contentsOff, int contentsLen)
        throws IOException
    {
        writeTag(withID, tagNo);
        writeLength(contentsLen);
        writeRaw(contents, contentsOff, contentsLen);
    }

    /**
     * The extra byte follows the contents and is included in the length.
     */
    public final void writeTaggedRangeWithByte(boolean withID, int tagNo, byte[] contents, int contentsOff, int contentsLen, byte extra)
        throws IOException
    {
        writeTag(withID, tagNo);
        writeLength(contentsLen + 1);
        writeRaw(contents, contentsOff, contentsLen);
        writeByte(extra);
    }

    /**
     * A length byte of 0x80 marks indefinite length, so the contents are closed by two zero bytes
     * instead of being counted in advance.
     */
    public final void writeIndefinite(boolean withID, int tagNo, Asn1Encodable[] contents)
        throws IOException
    {
        writeTag(withID, tagNo);
        writeByte(0x80);
        writeElements(contents);
        writeByte(0x00);
        writeByte(0x00);
    }

    public final void writeRaw(byte[] contents, int contentsOff, int contentsLen)
        throws IOException
    {
        this.out.write(contents, contentsOff, contentsLen);
    }

    /**
     * Each element is written with its own tag; DerWriter overrides this to convert elements to
     * DER first.
     */
    public void writeElements(Asn1Encodable[] elements)
        throws IOException
    {
        for (Asn1Encodable e : elements)
        {
            e.toAsn1Object().encode(this, true);
        }
    }

    public void writeNodes(ASN1Primitive[] primitives)
        throws IOException
    {
        for (ASN1Primitive p : primitives)
        {
            p.encode(this, true);
        }
    }

    public void flush()
            throws IOException
    {
        this.out.flush();
    }

    /**
     * Writes tagNo as the whole identifier byte, so only tag values that fit in one byte come out
     * intact; with withID false nothing is written.
     */
    public final void writeTag(boolean withID, int tagNo)
        throws IOException
    {
        if (withID)
        {
            writeByte(tagNo);
        }
    }



    /**
     * Returns the byte count writeLength emits: 1 below 128, otherwise one count byte plus the
     * value bytes, e.g. 300 gives 3.
     */
    public static int lengthOfLength(int length)
    {
        if (length < 128)
        {
            return 1;
        }

        int size = 2;  length >>>= 8;
        while (length != 0)
        {
            ++size;  length >>>= 8;
        }

        return size;
    }

    /**
     * Returns the byte count writeHighTag emits, e.g. 200 gives 3, a lead byte plus two base-128
     * digits.
     */
    public static int tagNumberLength(int tagNo)
    {
        if (tagNo < 0x1F)
        {
            return 1;
        }

        int length = 2;  tagNo >>>= 7;
        while (tagNo != 0)
        {
            ++length;  tagNo >>>= 7;
        }
        return length;
    }

    /**
     * Passes 1 for the identifier byte when withID is set, else 0, to LengthCalculator along with
     * the contents length.
     */
    public static int encodedLengthOf(boolean withID, int contentsLength)
    {
        return LengthCalculator.encodedLength(contentsLength, withID ? 1 : 0, contentsLength);
    }
}
