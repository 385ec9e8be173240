/*
 * Handles the reply to an activation-status request. It decides whether the user counts as a Seal
 * V3 user and stores that flag through SealV3Manager. When the flag is true, it copies the
 * session's user details onto the credential record held by the result, saves the record and
 * refreshes the store's session. A failed call only logs and clears the flag.
 */
package app.ixdalia;

import app.session2.SealSSGetActivationStatusResponseDTO;
import app.session2.SessionState;
import app.util5.CommonUtilities;

import android.util.Log;

import io.codevo.sealmfa.CipherOps;
import io.codevo.sealmfa.CredentialRecord;

import java.util.Objects;

import result.SealResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ActivationCallback implements Callback<SealSSGetActivationStatusResponseDTO> {

    private final SealResult result;
    private final SessionState session;

    public ActivationCallback(SealResult result, SessionState session) {
        this.result = result;
        this.session = session;
    }

    @Override
    public void onResponse(Call<SealSSGetActivationStatusResponseDTO> call, Response<SealSSGetActivationStatusResponseDTO> response) {
        Objects.toString(response.body());

        SealSSGetActivationStatusResponseDTO body = response.body();
        // All five checks must pass for true. Short-circuiting tests the body for null before
        // getStatus is read, so a missing body or record gives false.
        Boolean isV3User = body != null &&
                result.getRecord() != null &&
                "ACTIVATED".equals(body.getStatus()) &&
                result.isSuccess() &&
                response.isSuccessful();

        SealV3Manager.setSealV3User(isV3User);

        // This reads back the non-null flag that was just set, so it matches isV3User.
        if (SealV3Manager.isSealV3User()) {

            // The flag check above required getRecord() to be non-null before this branch could
            // run.
            CredentialRecord record = result.getRecord();

            // Each user field is written only when the session, its user info and the value are
            // all present. The username must also be non-empty.
            if (session != null && session.getUserInfo() != null && CommonUtilities.isNotEmpty(session.getUserInfo().getNotSensibleUserId())) {
                record.getAttributes().setUsername(session.getUserInfo().getNotSensibleUserId());
            }

            if (session != null && session.getUserInfo() != null && session.getUserInfo().getName() != null){
                record.getAttributes().putString("NAME", session.getUserInfo().getName());
            }

            // The owner type and the PILOT flag are set whatever the session holds.
            record.getAttributes().setOwnerType(CredentialRecord.OwnerType.INDIVIDUAL);

            if (session != null && session.getUserInfo() != null && session.getUserInfo().getSurname() != null){
                record.getAttributes().putString("SURNAME", session.getUserInfo().getSurname());
            }

            record.getAttributes().putFlag("PILOT",true);

            // The record is saved first, and the store's session is refreshed afterwards.
            CipherOps.getStore().saveRecord(record);
            CipherOps.getStore().getSession().refresh();
        }
    }

    @Override
    public void onFailure(Call<SealSSGetActivationStatusResponseDTO> call, Throwable t) {
        // On a failed call, isSealV3User returns false until something sets the flag again.
        Log.e("SEAL_V3","Activation response failed: " + t.getMessage());
        SealV3Manager.setSealV3User(false);
    }
}
