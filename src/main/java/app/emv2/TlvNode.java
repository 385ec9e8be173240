/*
 * Parses TLV bytes from a smartcard into a tree. The constructor reads a one- or two-byte tag and
 * a short- or long-form length field. It then keeps either a primitive value or, for constructed
 * tags, children parsed recursively from the value bytes, each one level deeper. findByTag and
 * findAllByTag search the subtree depth-first. toString renders an indented tree that masks
 * card-number tags and decodes AFL, capability, qualifier and data-object-list tags into text.
 */
package app.emv2;

import views.ViewInflater;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A node in a tree of TLV data objects read from a smartcard.
 */
public final class TlvNode {
    /**
     * Child nodes in the order they appear inside the value; stays empty for primitive tags.
     */
    public final ArrayList children = new ArrayList();
    public boolean constructed = false;
    /**
     * Holds the bytes passed in at first, then is cut at the end of the constructor to exactly
     * this node's tag, length and value bytes.
     */
    public byte[] data;
    /**
     * Set by the caller for the root; each child gets its parent's depth plus one, and toString
     * indents by it.
     */
    public final int depth;
    /**
     * The whole length field: one byte in short form, or the marker byte followed by the length
     * bytes it counts.
     */
    public final byte[] lengthBytes;
    public final byte[] tag;
    /**
     * Resolved from the tag as the constructor's last step; toString reads its label and compares
     * it with Tag2 constants to pick masking and decoding.
     */
    public final Tag2 tagType;
    /**
     * Set only for primitive nodes; it stays null for constructed ones, so toString prints no
     * value for them.
     */
    public byte[] value;

    /**
     * Parse a node and, for a constructed tag, its children.
     *
     * @param data  The byte[] at this position.
     * @param depth The depth in the tree.
     */
    public TlvNode(byte[] data, int depth) {
        this.data = data;
        this.depth = depth;
        if (data.length < 2) {
            throw new IllegalArgumentException("TLV must have at least 2 bytes, supplied " + data.length);
        }
        byte first = data[0];
        // If the low five bits of the first byte are all set, the tag has a second byte. Only
        // two-byte tags are read this way, so 9F 02 becomes tag 9F02.
        if ((first & 0x1F) == 31) {
            if (data.length < 3) {
                throw new IllegalArgumentException("TLV with 2-byte tag must have at least 3 bytes, supplied " + data.length);
            }
            this.tag = new byte[]{data[0], data[1]};
        } else {
            this.tag = new byte[]{data[0]};
        }
        int pos_of_length_field = this.tag.length;
        byte length_byte = data[pos_of_length_field];
        // Above 0x80, the low nibble counts the length bytes that follow, so 0x82 0x01 0x2C takes
        // two more bytes. A byte of exactly 0x80 takes the else branch and counts as a short
        // length of 128.
        if ((length_byte & 255) > 128) {
            int lengthEnd = (pos_of_length_field + 1) + (length_byte & 15);
            if (lengthEnd > data.length) {
                throw new IllegalArgumentException("TLV length field exceeds data, supplied " + data.length);
            }
            this.lengthBytes = Arrays.copyOfRange(data, pos_of_length_field, lengthEnd);
        } else {
            this.lengthBytes = new byte[]{length_byte};
        }
        int headerLength = lengthBytes.length + tag.length;
        int contentLength = getLength();
        // Checks the length before any copying, so copyOfRange never pads with zeros past the
        // supplied data. A long length field can overflow int into a negative number, and that is
        // rejected too.
        if (contentLength < 0 || contentLength > data.length - headerLength) {
            throw new IllegalArgumentException("TLV length " + contentLength + " exceeds data, supplied " + data.length);
        }
        byte value = tag[0];
        // Bit 0x20 of the first tag byte marks a constructed tag whose value holds nested TLVs. It
        // is set for 0x70 but not for 0x5A.
        if ((value & 0x20) > 0) {
            constructed = true;
        }

        // get the value
        byte[] valueBytes = Arrays.copyOfRange(data, lengthBytes.length + tag.length, lengthBytes.length + tag.length + getLength());

        if (constructed) {

            TlvNode kid;
            // Each pass parses one child from the front of the remaining bytes and then drops that
            // child's full size. Twenty value bytes holding children of 6 and 14 bytes take two
            // passes. If a child fails to parse, its exception escapes this constructor.
            while (valueBytes.length > 0) {
                // create a child node
                kid = new TlvNode(valueBytes, this.depth + 1);
                children.add(kid);

                // Stops once this child used every remaining byte, so copyOfRange is never asked
                // for an empty or negative span.
                if (valueBytes.length <= kid.lengthBytes.length + kid.tag.length + kid.getLength()) {
                    break;
                }
                // Chop off the start to make the next child
                valueBytes = Arrays.copyOfRange(valueBytes, kid.lengthBytes.length + kid.tag.length + kid.getLength(), valueBytes.length);
            }
        } else {
            // value
            this.value = valueBytes;
        }
        // trim the data to this node's bytes
        this.data = Arrays.copyOf(this.data, lengthBytes.length + this.tag.length + getLength());
        tagType = Tag2.fromBytes(tag);
    }

    /**
     * Get content length.
     *
     * @return The content length in bytes.
     */
    public final int getLength() {
        byte[] useBytes;
        int ret = 0;
        // With several length bytes, the first is the marker and is skipped; a single byte is the
        // length itself. For 0x82 0x01 0x2C, the bytes 0x01 0x2C read big-endian as 300.
        if (lengthBytes.length > 1) {
            useBytes = Arrays.copyOfRange(lengthBytes, 1, lengthBytes.length);
        } else {
            useBytes = lengthBytes;
        }
        // iterate through the bytes to calculate length.
        for (byte aByte : useBytes) {
            // 'bit twiddling' to interpret big-endian.
            ret = (ret << 8) | (aByte & 255);
        }
        return ret;
    }

    /**
     * Find recursively by tag, all matching TLVs.
     *
     * @param keyTag The tag to match.
     * @return All items with matching tag, or an empty array if none match.
     */
    public final TlvNode[] findAllByTag(final byte[] keyTag) {
        // A match is returned alone and its children are not searched, so a tag nested under a
        // node with the same tag is not reported.
        if (Arrays.equals(this.tag, keyTag)) {
            return new TlvNode[]{this};
        } else {
            ArrayList ret = new ArrayList();
            Iterator it = children.iterator();
            while (it.hasNext()) {
                // Each child's matches are appended in child order, so results come out in the
                // order they appear in the bytes.
                ret.addAll(Arrays.asList(((TlvNode) it.next()).findAllByTag(keyTag)));
            }
            return (TlvNode[]) ret.toArray(new TlvNode[0]);
        }
    }

    /**
     * Find recursively by tag matching items.
     *
     * @param keyTag The tag to match.
     * @return The first item with matching tag, or null if not found.
     */
    public final TlvNode findByTag(final byte[] keyTag) {
        if (Arrays.equals(this.tag, keyTag)) {
            return this;
        } else {
            Iterator it = children.iterator();
            TlvNode node = null;
            // The empty loop body stops at the first child whose subtree yields a match. node
            // stays null if none does, including when there are no children.
            while (it.hasNext() && (node = ((TlvNode) it.next()).findByTag(keyTag)) == null) {
            }
            return node;
        }
    }

    /**
     * Pretty print subtree.
     *
     * @return A string with tree view of this node and descendants.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Indents one tab per depth level; the root then adds one more tab, and a child adds a
        // "|___" branch.
        sb.append(repeatTab(Math.max(0, this.depth)));
        if (this.depth > 0) {
            sb.append("|___");
        } else {
            sb.append("\t");
        }
        sb.append("<")
                .append(HexUtil.bytesToHex(this.tag))
                .append(": ")
                .append(this.tagType.label)
                .append("> ");
        // Children are printed before this node's value, each on its own line, because every
        // toString result starts with the newline inserted below.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            sb.append(((TlvNode) it.next()).toString());
        }
        if (this.value != null) {
            String valueString;
            // Walks the spaced hex from the end, counting down four digits to keep, then stars
            // every earlier digit. So "12 34 56 78" becomes "** ** 56 78".
            if (this.tagType == Tag2.TAG_5A) {
                // mask all but the last four hex digits
                char[] cVals = HexUtil.bytesToSpacedHex(this.value);
                int d = 4;
                for (int i = cVals.length - 1; i != -1; --i) {
                    if (d == 0 && cVals[i] != ' ') {
                        cVals[i] = '*';
                    } else if (cVals[i] != ' ') {
                        --d;
                    }
                }
                valueString = new String(cVals);
            } else if (this.tagType == Tag2.TAG_57) {
                // mask everything before the 'D' separator
                char[] cVals = HexUtil.bytesToSpacedHex(this.value);
                boolean hitD = false;
                for (int i = 0; i < cVals.length; ++i) {
                    if (cVals[i] == 'D') {
                        hitD = true;
                    }
                    if (!hitD && cVals[i] != ' ') {
                        cVals[i] = '*';
                    }
                }
                valueString = new String(cVals);
            } else {
                valueString = HexUtil.bytesToHex(this.value);
            }
            // Only UnsupportedEncodingException is caught, and it leaves valueString as the hex. A
            // malformed AFL's IllegalArgumentException therefore propagates out of toString.
            try {
                if (this.tagType == Tag2.CARDHOLDER_NAME) {
                    // Appends the raw value decoded as UTF-8 after four dots, next to its hex
                    // form.
                    valueString = valueString + "...." + new String(this.value, "UTF-8");
                } else if (this.tagType == Tag2.AFL) {
                    ArrayList sfiLst = new ArrayList();
                    // Each AFL entry is four bytes: the SFI in the top five bits of the first,
                    // then the first and last record numbers, then a byte that is read but not
                    // printed. Entry 08 01 03 00 gives SFI 1 with records 1, 2 and 3.
                    if (this.value.length != 0 && this.value.length % 4 == 0) {
                        int i = 0;
                        do {
                            int sfi = (this.value[i] & 255) >> 3;
                            int record = this.value[i + 1] & 255;
                            int lastRecord = this.value[i + 2] & 255;
                            byte firstOfflineRecord = this.value[i + 3];
                            // the first record is always listed, even past the last one
                            do {
                                SfiRecord sr = new SfiRecord();
                                sr.sfi = sfi;
                                sr.record = record;
                                sfiLst.add(sr);
                            } while (++record <= lastRecord);
                            i += 4;
                        } while (i < this.value.length);
                        StringBuilder str = new StringBuilder();
                        // pad is empty for the first entry and ", " afterwards, so entries are
                        // comma-separated with no trailing comma.
                        String pad = "";
                        Iterator it2 = sfiLst.iterator();
                        while (it2.hasNext()) {
                            SfiRecord sr = (SfiRecord) it2.next();
                            str.append(pad);
                            str.append("sfi: ");
                            str.append(sr.sfi);
                            str.append(" record: ");
                            str.append(sr.record);
                            pad = ", ";
                        }
                        valueString = valueString + "...." + str.toString();
                    } else {
                        throw new IllegalArgumentException("AFL must have 4n bytes, supplied " + this.value.length);
                    }
                } else if (this.tagType == Tag2.TAG_82 && this.value.length >= 1) {
                    String str;
                    String str2;
                    byte[] bArr = this.value;
                    // Decodes first-byte flags only: 0x40 SDA, 0x20 DDA, 0x10 cardholder
                    // verification, 0x08 terminal risk management, 0x04 issuer authentication and
                    // 0x01 CDA. For 0x58, SDA, cardholder verification and risk management read as
                    // supported.
                    if ((bArr[0] & 64) == 64) {
                        str2 = "SDA supported";
                    } else {
                        str2 = "SDA not supported";
                    }
                    String str3 = (bArr[0] & 32) == 32 ? ", DDA supported" : ", DDA not supported";
                    if ((bArr[0] & 16) == 16) {
                        str = ", Cardholder Verification supported";
                    } else {
                        str = ", Cardholder Verification not supported";
                    }
                    String str4 = (bArr[0] & 8) == 8 ? ", Terminal risk management is to be performed" : ", Terminal risk management is not to be performed";
                    // The text keeps the order SDA, DDA, cardholder verification, then risk
                    // management, issuer authentication and CDA.
                    String sb2 = new StringBuilder().append(str4).append(
                            (bArr[0] & 4) == 4 ? ", Issuer authentication is supported" :
                                    ", Issuer authentication is not supported").append(
                            (bArr[0] & 1) == 1 ? ", CDA supported" : ", CDA not supported").toString();

                    StringBuilder append = new StringBuilder()
                            .append(str2)
                            .append(str3)
                            .append(str);
                    valueString = valueString + "...." + append
                            .append(sb2)
                            .toString();
                } else if (this.tagType == Tag2.TERMINAL_TRANSACTION_QUALIFIERS && this.value.length >= 4) {
                    String str5;
                    String str6;
                    String str7;
                    String str8;
                    String str9;
                    byte[] bArr2 = this.value;
                    // Requires four bytes but describes only bits 0x40 down to 0x01 of the first.
                    // For 0x36 that reads as EMV mode, contact flow, online-capable terminal,
                    // online PIN and signature.
                    if ((bArr2[0] & 64) == 64) {
                        str5 = "Full transaction flow in Contactless interface supported";
                    } else {
                        str5 = "Full transaction flow in Contactless interface not support";
                    }
                    String str12 = ((bArr2[0] & 32) == 32 ? ", EMV mode supported" : ", EMV mode not supported");
                    if ((bArr2[0] & 16) == 16) {
                        str6 = ", Full transaction flow in contact interface supported";
                    } else {
                        str6 = ", Full transaction flow in contact interface Not supported";
                    }
                    String str13 = (bArr2[0] & 8) == 8 ? ", Offline-only terminal" : ", Online-capable terminal";
                    if ((bArr2[0] & 4) == 4) {
                        str7 = ", Online PIN supported";
                    } else {
                        str7 = ", Online PIN not supported";
                    }
                    if ((bArr2[0] & 2) == 2) {
                        str8 = ", Signature supported";
                    } else {
                        str8 = ", Signature not supported";
                    }
                    if ((bArr2[0] & 1) == 1) {
                        str9 = ", Offline Data Authentication for Online Authorisation Supported";
                    } else {
                        str9 = ", Offline Data Authentication for Online Authorisation Not Supported";
                    }
                    // The remaining three bytes are read into locals but left out of the text.
                    byte second = bArr2[1];
                    byte b = bArr2[2];
                    byte fourth = bArr2[3];
                    StringBuilder sb5 = new StringBuilder();
                    StringBuilder append2 = sb5.append(str5).append(str12).append(str6).append(str13).append(str7).append(str8).append(str9);
                    valueString = valueString + "...." + append2.toString();
                } else if (this.tagType == Tag2.TAG_8C || this.tagType == Tag2.TAG_8D || this.tagType == Tag2.CDOL_EXTRA) {
                    // These tags hold lists of tag and length pairs without values. Each tag is
                    // read as one or two bytes by the same low-five-bits rule, followed by a
                    // one-byte length, and printed as label[length]. 9F 02 06 prints 9F02's label
                    // with [6]. An entry cut short ends the loop.
                    ByteBuffer bb = ByteBuffer.wrap(this.value);
                    StringBuilder sb10 = new StringBuilder();
                    while (bb.hasRemaining()) {
                        Tag2 fromBytes;
                        byte first = bb.get();
                        if ((first & 0x1F) == 31) {
                            if (!bb.hasRemaining()) {
                                break;
                            }
                            fromBytes = Tag2.fromBytes(new byte[]{ first, bb.get() });
                        } else {
                            fromBytes = Tag2.fromBytes(new byte[]{ first });
                        }
                        if (!bb.hasRemaining()) {
                            break;
                        }
                        int len = bb.get() & 255;
                        sb10.append(fromBytes.label).append("[").append(len).append("], ");
                    }
                    valueString = valueString + "...." + sb10.toString();
                }
            } catch (UnsupportedEncodingException e) {
            }
            sb.append(valueString);
        }
        // The leading newline makes every node, the root included, start its own line when nested
        // inside its parent's output.
        sb.insert(0, "\n");
        return sb.toString();
    }

    /**
     * Returns k tab characters: a negative k throws, 0 gives an empty string and 1 gives a single
     * tab.
     */
    private String repeatTab(int k) {
        int n = 1;
        if (k < 0) {
            throw new IllegalArgumentException(ViewInflater.join(k, "count is negative: ", ""));
        } else if (k == 0) {
            return "";
        } else {
            if (k != 1) {
                if (n <= Integer.MAX_VALUE / k) {
                    StringBuilder builder = new StringBuilder(n * k);
                    for (int i = 0; i < k; i++) {
                        builder.append("\t");
                    }
                    String kStringBuilder = builder.toString();
                    return kStringBuilder;
                }
                throw new OutOfMemoryError(ViewInflater.formatIntBetween(k, "Repeating 1 bytes String ", " times will produce a String exceeding maximum size."));
            } else {
                return "\t";
            }
        }
    }
}
