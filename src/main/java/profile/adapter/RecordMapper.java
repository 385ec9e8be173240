package profile.adapter;

import cardapi.CardConfig;
import securedata.DataBlob;
import records.CardRecordRow;
import app.request.KeyStoreHandle;
import com.sylatix.mpsdksample.nativecryptoengine.NativeCryptoEngine;
import emv.cryptogram2.CryptogramResponse;
import app.util3.ByteArray;
import transactiontype.Base16Codec;

import java.security.GeneralSecurityException;
import java.util.LinkedList;
import java.util.Locale;

public final class RecordMapper {

    public ByteArray cryptogramBytes;
    public CryptogramResponse cryptogramContext;

    public RecordMapper() {}

     /**
      * The output has the same size and order as the list. Any GeneralSecurityException from the
      * card field conversions propagates to the caller.
      */
     public static CardConfig[] toRecords(LinkedList<CardRecordRow> list, KeyStoreHandle engine) throws GeneralSecurityException {
        CardConfig[] records = new CardConfig[list.size()];

        for (int i = 0; i < list.size(); ++i) {
            DataBlob cvr = ((NativeCryptoEngine)engine).d(list.get(i).cvrData);
            DataBlob t2BlobBlob = ((NativeCryptoEngine)engine).d(list.get(i).track2Data);
            DataBlob cryptogram = ((NativeCryptoEngine)engine).d(list.get(i).cryptogramData);
            DataBlob pan = ((NativeCryptoEngine)engine).d(list.get(i).panData);
            // The ATC bytes are read as one unsigned hex number, so {0x00, 0x2A} gives "002A" and
            // then 42. A value above 7FFFFFFF makes parseInt throw.
            int atc = Integer.parseInt(Base16Codec.encode(list.get(i).atc).toUpperCase(Locale.ENGLISH), 16);
            String id = list.get(i).id;
            byte[] appId = list.get(i).applicationId;
            byte[] signedData = list.get(i).signedData;
            byte[] idn = null;
            try {
                byte[] unprotectedIDN;
                byte[] bArr = list.get(i).idn;
                // A 16-byte IDN keeps only its last 8 bytes
                if (bArr != null && bArr.length == 16) {
                    unprotectedIDN = new byte[8];
                    System.arraycopy(bArr, 8, unprotectedIDN, 0, 8);
                } else if (bArr != null && bArr.length == 8) {
                    unprotectedIDN = bArr;
                } else {
                    throw new IllegalArgumentException("Invalid IDN");
                }

                idn = ((NativeCryptoEngine)engine).d(unprotectedIDN).bytes;

            }
            catch (GeneralSecurityException e) {
                throw new IllegalArgumentException("Invalid IDN");
            }
            TransactionRecord record = new TransactionRecord();

            record.identifier = id;
            record.applicationId = appId;
            record.track2Data = t2BlobBlob.bytes;
            record.panData = pan.bytes;
            record.cvrData = cvr.bytes;
            record.cryptogramData = cryptogram.bytes;
            record.issuerData = idn;
            record.atcValue = atc;
            record.signedData = signedData;
            records[i]=record;
        }
        return records;
    }

    public RecordMapper(int unused) {}
}
