package app.talbefen.viewmodel;

import androidx.lifecycle.t_2;

import app.text2.TextHelper;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.SmsViewModel;

import io.codevo.wallet.R;
import io.codevo.wallet.talbefen.models.request.RemoveValneVelRequestDTO;
import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

import validation4.LongRange;
import validation4.MaxLength;
import validation4.MinLength;
import validation4.NotBlank;

public final class RemoveValneVelViewModel extends SmsViewModel {

    public int selectedType;

    public final t_2<Boolean> cardFound = new t_2<>();
    public final t_2<Integer> cardTypeIndex = new t_2<>();

    /**
     * Exactly six characters, because min and max length are equal.
     */
    @NotBlank(messageResId = R.string.card_number_length)
    @MinLength(value = 6, messageResId = R.string.card_number_length)
    @MaxLength(value = 6, messageResId = R.string.card_number_length)
    @ValueAnnotation(value = "cardLast6Number")
    private final t_2<String> cardLast6Number = new t_2<>();

    @LongRange(exact = 3)
    private t_2<String> cvv = new t_2<>();

    /**
     * At least four characters, with no upper bound.
     */
    @NotBlank(messageResId = R.string.error_password_length)
    @MinLength(value = 4, messageResId = R.string.error_password_length)
    @ValueAnnotation(value = "password")
    private final t_2<String> password = new t_2<>();


    public final Boolean isDualSim;

    public RemoveValneVelViewModel(CheckCardExistenceResponseDTO response, Boolean isDualSim) {
        new t_2<>();
        // A null flag counts as neither TRUE nor FALSE, so if both are null this lands in the else
        // branch with selectedType 1.
        if (Boolean.FALSE.equals(response.getHasCreditCard()) || Boolean.FALSE.equals(response.getHasDebitCard())) {
            // At least one card type is reported as missing
            cardFound.l(false);
            // Credit TRUE with debit FALSE gives 1. Any other credit value gives 2, including both
            // flags false.
            if (Boolean.TRUE.equals(response.getHasCreditCard())) {
                selectedType = 1;
            } else {
                selectedType = 2;
            }
        } else {
            // Neither card type is reported as missing
            cardFound.l(true);
            cardTypeIndex.l(0);
            selectedType = 1;
        }
        this.isDualSim = isDualSim;
    }

    public final t_2<String> getCardLast6Number() {
        return this.cardLast6Number;
    }

    public final t_2<String> getCvv() {
        return this.cvv;
    }

    public final t_2<String> getPassword() {
        return this.password;
    }

    public final void submit() {
        // Nothing is sent when validate fails.
        if (validate()) {
            final RemoveValneVelRequestDTO removeValneVelRequestDTO = new RemoveValneVelRequestDTO();
            removeValneVelRequestDTO.setSelectedType(TextHelper.codeFor(selectedType));
            removeValneVelRequestDTO.setCardLast6Number(cardLast6Number.d());
            // cvv and password go through encodeOrNull, while cardLast6Number is sent as entered.
            removeValneVelRequestDTO.setCvv(encodeOrNull(cvv.d()));
            removeValneVelRequestDTO.setPassword(encodeOrNull(password.d()));

            // Unboxing throws NullPointerException if isDualSim is null, so it must be set before
            // submit.
            boolean dualSim = this.isDualSim;
            // Each submit creates a new callback that carries this view model to the response.
            enqueue2(dualSim
                            ? storage.getBankService().removeValneVelForDualSim(removeValneVelRequestDTO)
                            : storage.getBankService().removeValneVel(removeValneVelRequestDTO),
                    false, new RemoveValneVelCallback(this));
        }

    }

}
