package profile.adapter;

import cvm.CardVerificationProcessor;
import card.model.CryptogramInfoData;
import transaction.TransactionBase;
import model.CryptogramKeyType;
import cryptogram.DataElementId;
import app.util3.ByteArray;
import selrivo.callback.CryptoService;
import com.sylatix.mchipengine.b.onTransactionProcessingFinished;
import com.sylatix.mchipengine.d.MChipEngine;
import com.sylatix.mpsdk.implementation.v_2;
import emv.cryptogram2.BaseRequest;
import emv.cryptogram2.CryptogramResponse;
import errorcode.ProfileErrorCode;

/**
 * Produces the cryptogram input for the current session held in session.
 */
public final class CryptogramGenerator {
    public TransactionBase session;

    public CryptogramGenerator() {}

    /**
     * The steps run in order. The model is reset before the CVM value is read, so cvmValue
     * reflects the reset state. Both results are computed over the same DE55 buffer, so passing MD
     * as keyType makes them equal.
     */
    public final RecordMapper generateCryptogram(CryptogramKeyType keyType) throws onTransactionProcessingFinished {

        TransactionBase crtSession = this.session;
        try{
            resetCryptogramModel(crtSession);
            ByteArray dataBuffer = crtSession.dataElements.get(DataElementId.DE55);
            byte[] mdDigest = computeDigest(crtSession, dataBuffer, CryptogramKeyType.MD);
            byte[] keyMaterial = computeDigest(crtSession, dataBuffer, keyType);
            byte[] applicationData = getApplicationDataBytes(crtSession);
            byte[] cvmValue = ((ByteArray) crtSession.appSelector.verificationModel.value).bytes;
            CryptogramResponse cryptogramResponse = assembleCryptogramResponse(applicationData,cvmValue,mdDigest);
            return packageCryptogramResult(keyMaterial,cryptogramResponse);
        }catch(MChipEngine e){
            throw wrapEngineFailure(e);
        }
    }

    private void resetCryptogramModel(TransactionBase crtSession) throws MChipEngine {
        CardVerificationProcessor appSelector=crtSession.appSelector;

        // Throws NullPointerException here if the session has no appSelector, before anything is
        // changed.
        appSelector.getClass();

        // A new CryptogramInfoData replaces the old one, so nothing from a previous run carries
        // over.
        appSelector.cvmModel=new CryptogramInfoData();
        crtSession.appSelector.cvmModel.setDisabled();
        crtSession.appSelector.verificationModel.reset();
    }

    private byte[] computeDigest(TransactionBase crtSession,ByteArray dataBuffer,CryptogramKeyType keyType) throws MChipEngine {

        CryptoService crypto = crtSession.cryptoService;
        byte[] digestBytes=((v_2) crypto).a(dataBuffer.bytes, keyType);

        return digestBytes;
    }
    private byte[] getApplicationDataBytes(TransactionBase crtSession){
        byte[] appArray=crtSession.card.details.data.bytes;
        return appArray;
    }
    private CryptogramResponse assembleCryptogramResponse(byte[] applicationData, byte[] cvmValue, byte[] mdDigest){
        // validate() runs before build(), so any check it makes sees all three fields set.
        BaseRequest request = new BaseRequest(0);
        request.applicationData = applicationData;
        request.cvmData = cvmValue;
        request.mdDigest = mdDigest;
        request.validate();
        return request.build();
    }

    /**
     * The keyType result becomes the cryptogram bytes, and the MD result stays inside the response
     * context.
     */
    private RecordMapper packageCryptogramResult(byte[] keyMaterial, CryptogramResponse cryptogramResponse){
        ByteArray bytearray=ByteArray.wrap(keyMaterial);
        RecordMapper mapper=new RecordMapper(0);
        mapper.cryptogramBytes=bytearray;
        mapper.cryptogramContext=cryptogramResponse;
        return mapper;
    }


    private onTransactionProcessingFinished wrapEngineFailure(MChipEngine e) {
        StringBuilder message=new StringBuilder();
        // The engine message is appended after a fixed prefix so the failing step can be found in
        // logs.
        message.append("Crypto module failed during Cryptogram Input generation: ").append(e.getMessage());
        return new onTransactionProcessingFinished(ProfileErrorCode.UNEXPECTED_ERROR,message.toString());

    }

    public CryptogramGenerator(int unused) {}
}
