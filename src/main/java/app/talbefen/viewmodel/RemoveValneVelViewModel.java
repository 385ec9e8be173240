/*
 * Drives a card entry form. The constructor picks the card type from a card-existence check.
 * Annotated LiveData fields hold the last six card digits, the CVV and the password. submit
 * validates them, builds a request and enqueues one of two bank-service calls chosen by isDualSim.
 * RemoveValneVelCallback returns the response to onConfirmResponse.
 */
package app.talbefen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.text2.TextHelper;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

import io.codevo.wallet.R;
import io.codevo.wallet.talbefen.models.request.RemoveValneVelRequestDTO;
import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;
import io.codevo.wallet.talbefen.models.response.RemoveValneVelConfirmResponseDTO;

import validation4.LongRange;
import validation4.MaxLength;
import validation4.MinLength;
import validation4.NotBlank;

public final class RemoveValneVelViewModel extends SmsViewModel {

    /**
     * Card type as 1 or 2, set by the constructor and turned into the request code by
     * TextHelper.codeFor in submit.
     */
    public int selectedType;

    public final MutableLiveData<Boolean> cardFound = new MutableLiveData<>();
    public final MutableLiveData<Integer> cardTypeIndex = new MutableLiveData<>();

    /**
     * Equal minimum and maximum lengths of 6 mean only exactly six characters pass.
     */
    @NotBlank(messageResId = R.string.card_number_length)
    @MinLength(value = 6, messageResId = R.string.card_number_length)
    @MaxLength(value = 6, messageResId = R.string.card_number_length)
    @ValueAnnotation(value = "cardLast6Number")
    private final MutableLiveData<String> cardLast6Number = new MutableLiveData<>();

    @LongRange(exact = 3)
    private MutableLiveData<String> cvv = new MutableLiveData<>();

    @NotBlank(messageResId = R.string.error_password_length)
    @MinLength(value = 4, messageResId = R.string.error_password_length)
    @ValueAnnotation(value = "password")
    private final MutableLiveData<String> password = new MutableLiveData<>();


    public final Boolean isDualSim;

    /** The confirmation of the last submit; set before proceedEvent fires. */
    public RemoveValneVelConfirmResponseDTO result;
    /** TRUE once a submit is confirmed: the card entry screen moves on to the SMS confirmation. */
    public final MutableLiveData<Boolean> proceedEvent = new MutableLiveData<>();

    /**
     * A FALSE for either flag counts as missing, while null counts as present. Credit TRUE with
     * debit FALSE gives cardFound false and type 1. Credit FALSE with debit TRUE, or both FALSE,
     * gives type 2. Both TRUE or both null gives cardFound true, index 0 and type 1.
     */
    public RemoveValneVelViewModel(CheckCardExistenceResponseDTO response, Boolean isDualSim) {
        new MutableLiveData<>();
        if (Boolean.FALSE.equals(response.getHasCreditCard()) || Boolean.FALSE.equals(response.getHasDebitCard())) {
            // At least one card type is reported as missing
            cardFound.setValue(false);
            if (Boolean.TRUE.equals(response.getHasCreditCard())) {
                selectedType = 1;
            } else {
                selectedType = 2;
            }
        } else {
            // Neither card type is reported as missing
            cardFound.setValue(true);
            cardTypeIndex.setValue(0);
            selectedType = 1;
        }
        this.isDualSim = isDualSim;
    }

    public final MutableLiveData<String> getCardLast6Number() {
        return this.cardLast6Number;
    }

    public final MutableLiveData<String> getCvv() {
        return this.cvv;
    }

    public final MutableLiveData<String> getPassword() {
        return this.password;
    }

    /**
     * Nothing is sent unless validate passes. The last six digits go as typed, while the CVV and
     * password pass through encodeOrNull first.
     */
    public final void submit() {
        if (validate()) {
            final RemoveValneVelRequestDTO removeValneVelRequestDTO = new RemoveValneVelRequestDTO();
            removeValneVelRequestDTO.setSelectedType(TextHelper.codeFor(selectedType));
            removeValneVelRequestDTO.setCardLast6Number(cardLast6Number.getValue());
            removeValneVelRequestDTO.setCvv(encodeOrNull(cvv.getValue()));
            removeValneVelRequestDTO.setPassword(encodeOrNull(password.getValue()));

            // Unboxing here throws NullPointerException if isDualSim is null, so the constructor
            // must receive a non-null value. TRUE uses the transaction call, FALSE the login call.
            boolean dualSim = this.isDualSim;
            enqueue2(dualSim
                            ? storage.getBankService().removeValneVelTransaction(removeValneVelRequestDTO)
                            : storage.getBankService().removeValneVelLogin(removeValneVelRequestDTO),
                    false, new RemoveValneVelCallback(this));
        }

    }

    /**
     * Runs from RemoveValneVelCallback. LiveData.setValue requires the main thread.
     */
    public final void onConfirmResponse(RemoveValneVelConfirmResponseDTO data) {
        result = data;
        proceedEvent.setValue(Boolean.TRUE);
    }

}
