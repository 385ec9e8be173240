package app.apdu;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import com.sylatix.mpsdk.implementation.c_2;

import io.codevo.ykb.emvauth.sdk.CardBlockedException;
import io.codevo.ykb.emvauth.sdk.EmvFailureException;
import io.codevo.ykb.emvauth.sdk.EmvRuntimeException;
import io.codevo.ykb.emvauth.sdk.EmvWrappedException;
import io.codevo.ykb.emvauth.sdk.SdkRuntimeException;

import app.emv2.HexUtil;
import app.emv2.SfiRecord;
import app.emv2.Tag2;
import app.emv2.TlvNode;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Runs one contactless EMV exchange on one channel: SELECT, GET PROCESSING OPTIONS, READ RECORD
 * for each AFL entry, then GET CHALLENGE and GENERATE AC when tag 8C is found. All parsed
 * responses are returned wrapped in one template.
 */
public final class EmvDialog {
    /**
     * Tag byte of the template that wraps every collected response in the result of
     * selectApplication.
     */
    public static final byte[] templateTag = { (byte) 0xe1 };
    public static final byte[] ppseName = "2PAY.SYS.DDF01".getBytes();
    public final IsoDepChannel channel;

    public EmvDialog(IsoDepChannel nfcChannel) {
        channel = nfcChannel;
    }

    /**
     * A failed SELECT, or a 6985 GPO status when no PDOL was sent, throws CardBlockedException.
     * Any other GPO error throws EmvFailureException.
     */
    public final TlvNode selectApplication(byte[] requestData,
                                      TlvNode applicationId) {
        // sendCommand appends every parsed response here in command order. This list becomes the
        // content of the returned template.
        final ArrayList<TlvNode> nodes = new ArrayList<TlvNode>();
        nodes.add(applicationId);
        final ApduResponse2 selectResponse = sendCommand(new SelectCommand(applicationId.value), nodes);
        TlvNode pdol = null;
        if (selectResponse.isError()) {
            throw new CardBlockedException(
                    HexUtil.bytesToHex(applicationId.value)
                            + ": " + selectResponse);
        } else {

            pdol = selectResponse.tlv.findByTag(Tag2.PDOL.bytes);
        }
        final GetProcessingOptionsCommand getProcessingOptionsCommand;
        if (pdol != null) { // PDOL is optional in GPO command.
            final c_2 pdolObject = new c_2(pdol.value);
            // Date and time come from the local clock as yyMMdd and HHmmss digits and are turned
            // into bytes by HexUtil.intToBcdBytes.
            getProcessingOptionsCommand = new GetProcessingOptionsCommand(pdolObject, requestData, HexUtil.intToBcdBytes(
                    Integer.parseInt(new SimpleDateFormat("yyMMdd")
                            .format(Calendar.getInstance().getTime()))),
                    HexUtil.intToBcdBytes(
                            Integer.parseInt(new SimpleDateFormat("HHmmss")
                                    .format(Calendar.getInstance().getTime()))));
        } else {

            // Without a PDOL, the GPO data is built from an empty object with no date, time or
            // request data.
            final c_2 pdol2 = new c_2();
            getProcessingOptionsCommand = new GetProcessingOptionsCommand(pdol2, null, null, null);
        }
        final ApduResponse2 getOptionResponse = sendCommand(getProcessingOptionsCommand, nodes);
        // Checked before isError, so this case gets CardBlockedException instead of the generic
        // failure.
        if (getOptionResponse.status == StatusWord.SW_6985 && pdol == null) {
            throw new CardBlockedException(HexUtil.bytesToHex(applicationId.value) + " (GPO response): " + getOptionResponse);
        }
        if (getOptionResponse.isError()) {
            throw new EmvFailureException("Command response is " + getOptionResponse.toString());
        }
        // Tag 94 holds the AFL. Without it no records are read, so no GENERATE AC is sent either.
        final byte[] tagBytes = { (byte) 0x94 };
        final TlvNode aflTlv = getOptionResponse.tlv.findByTag(tagBytes);
        TlvNode cdolNode = null;
        if (aflTlv != null) {
            final byte[] aflBytes = aflTlv.value;
            final ArrayList<SfiRecord> records = new ArrayList<SfiRecord>();
            // Each AFL entry is four bytes: SFI in the top five bits, then the first record, the
            // last record and a fourth byte. For example, 10 01 03 00 gives SFI 2, records 1 to 3.
            if (aflBytes.length == 0 || aflBytes.length % 4 != 0) {
                throw new IllegalArgumentException("AFL must have 4n bytes, supplied " + aflBytes.length);
            }
            int pos = 0;
            do {
                final int sfi = (aflBytes[pos] & 0xff) >> 3;
                int docNr = aflBytes[pos + 1] & 0xff;
                final int lastDocNr = aflBytes[pos + 2] & 0xff;
                final byte ofl = aflBytes[pos + 3];
                // The first record is always queued, even when the last record number is smaller.
                do {
                    final SfiRecord r = new SfiRecord();
                    r.sfi = sfi;
                    r.record = docNr;
                    records.add(r);
                    ++docNr;
                } while (docNr <= lastDocNr);
                pos+=4;
            } while (pos < aflBytes.length);
            final int nrRecords = records.size();
            final ReadRecordCommand[] readRecordCommands = new ReadRecordCommand[nrRecords];
            for (int i = 0; i < nrRecords; i++) {
                final SfiRecord sfiRecord = records.get(i);
                final byte sfi2 = (byte)sfiRecord.sfi;
                final byte recordNr = (byte)sfiRecord.record;
                final ReadRecordCommand command = new ReadRecordCommand();
                command.cla = 0x00;
                command.ins = (byte) 0xb2;
                command.p1 = recordNr;
                // P2 puts the SFI in the top five bits and 100 in the low three. For example, SFI
                // 2 gives 0x14.
                command.p2 = (byte)(sfi2 << 3 | 0x4);
                readRecordCommands[i] = command;
            }
            // A failed read keeps the previous response.
            ApduResponse2 recordResponse = getOptionResponse;
            for (int pos2 = 0; pos2 < nrRecords; pos2++) {
                final ReadRecordCommand rr = readRecordCommands[pos2];
                try {
                    recordResponse = sendCommand(rr, nodes);
                } catch (Exception ex) {
                }
                final TlvNode tlv = recordResponse.tlv;
                // Only the first record with tag 8C supplies the CDOL. Later records are still
                // read so their TLVs reach nodes.
                if (tlv != null && cdolNode == null) {
                    cdolNode = tlv.findByTag(Tag2.TAG_8C.bytes);
                }
            }
        }
        if (cdolNode != null) {
            final GetChallengeCommand command2 = new GetChallengeCommand();
            command2.cla = 0x00;
            command2.ins = (byte) 0x84;
            command2.p1 = 0x00;
            command2.p2 = 0x00;
            // The challenge is kept raw, so it is not added to nodes. On error, null is passed to
            // the CDOL builder.
            final ApduResponse2 generateResponse = sendCommand(command2, nodes);
            byte[] data = null;
            if (!generateResponse.isError()) {
                data = generateResponse.data;
            }
            final c_2 generateCdolObject = new c_2(cdolNode.value);
            final byte[] payload = generateCdolObject.i(HexUtil.intToBcdBytes(
                    Integer.parseInt(new SimpleDateFormat("yyMMdd")
                            .format(Calendar.getInstance().getTime()))),
                    HexUtil.intToBcdBytes(
                            Integer.parseInt(new SimpleDateFormat("HHmmss")
                                    .format(Calendar.getInstance().getTime()))), requestData, data);
            final GenerateAcCommand command3 = new GenerateAcCommand();
            command3.cla = (byte)0x80;
            command3.ins = (byte)0xae;
            command3.p1 = (byte)0x50;
            command3.p2 = (byte)0;
            command3.data = payload;
            // Lc is one byte, so the cast keeps only the low eight bits of the payload length.
            command3.lc = (byte)command3.data.length;
            sendCommand(command3, nodes);
        }
        Credentials.logger.log("*** End of dialog... ***");
        // The raw bytes of every collected node are concatenated in order.
        int totalLength = 0;
        for (int n = 0; n != nodes.size(); n++) {
            totalLength += nodes.get(n).data.length;
        }
        final byte[] data0 = new byte[totalLength];
        int k = 0;
        int offset = 0;
        final int length = nodes.size();

        while (k != length) {
            final byte[] bytes = nodes.get(k).data;

            int l = 0;

            while (l != bytes.length) {
                data0[offset] = bytes[l];

                ++l;

                ++offset;
            }

            ++k;
        }
        // The sum can only be negative after int overflow.
        if (totalLength < 0) {
            throw new IllegalArgumentException("Length cannot be negative");
        }
        // BER length: short form up to 127, otherwise 0x80 | count followed by the significant bytes.
        byte[] lengthBytes;
        if (totalLength <= 127) {
            lengthBytes = new byte[]{(byte) totalLength};
        } else {
            // For example, 300 is 00 00 01 2C. The zero bytes are skipped, giving 82 01 2C.
            final byte[] intBytes = ByteBuffer.allocate(4).putInt(totalLength).array();
            int start;
            for (start = 0; start < intBytes.length && intBytes[start] == 0; start++) {
            }
            final byte[] significant = Arrays.copyOfRange(intBytes, start, intBytes.length);
            final int count = significant.length;
            lengthBytes = new byte[count + 1];
            lengthBytes[0] = (byte) (count | 0x80);
            System.arraycopy(significant, 0, lengthBytes, 1, count);
        }
        // Wrap all collected responses in a single template.
        final ByteBuffer headerBuffer = ByteBuffer.allocate(1 + lengthBytes.length);
        headerBuffer.put(templateTag);
        headerBuffer.put(lengthBytes);
        final byte[] header = headerBuffer.array();
        final ByteBuffer resultBuffer = ByteBuffer.allocate((header != null ? header.length : 0) + totalLength);
        if (header != null) {
            resultBuffer.put(header);
        }
        resultBuffer.put(data0);
        // Parsing starts at offset 0, so the returned node is the template itself.
        final TlvNode root = new TlvNode(resultBuffer.array(), 0);
        return root;
    }

    /**
     * Connects on first use only. A connect failure becomes SdkRuntimeException, tag loss
     * EmvRuntimeException, and any other I/O error EmvWrappedException. A parsed TLV is appended
     * to outChain when outChain is not null.
     */
    public final ApduResponse2 sendCommand(
            final ApduCommand command,
            final ArrayList<TlvNode> outChain) {

        Credentials.logger.log("Terminal:" + command.toString());

        final byte[] commandBytes = command.toBytes();
        final IsoDepChannel nfcChannel = channel;
        final IsoDep isoDep = nfcChannel.isoDep;
        // The flag lives on the shared channel, so later commands skip connect.
        if (!nfcChannel.connected) {
            try {
                isoDep.connect();
                nfcChannel.connected = true;
            } catch (IOException e) {
                throw new SdkRuntimeException(e);
            }
        }

        final byte[] responseBytes;
        try {
            responseBytes = isoDep.transceive(commandBytes);
        } catch (TagLostException e) {
            throw new EmvRuntimeException(e);
        } catch (IOException e) {
            throw new EmvWrappedException(e);
        }

        // A GET CHALLENGE response is kept as raw data and never parsed as TLV.
        final ApduResponse2 response =
                new ApduResponse2(
                        responseBytes,
                        !(command instanceof GetChallengeCommand));

        Credentials.logger.log("ICC:     " + response);

        TlvNode tlv = response.tlv;
        if (tlv != null && outChain != null) {
            outChain.add(tlv);
        }

        return response;
    }

}
