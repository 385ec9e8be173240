/*
 * Builds the installment and postponement input screen from the selected transaction in shared
 * state. The raw transaction type is mapped to InsAndPostTransactionType and the model is wrapped
 * in a detail DTO. That DTO, the type and the installment count list are then combined for the
 * fragment's factory method.
 */
package app.deeplink;

import app.installment2.InstallmentAndPostponementInputFragment;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostTransactionType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.WalletSelectedTransactionResponseDTO;
import io.codevo.wallet.common.fragment.NavigableFragment;

public final class InstallmentFragmentFactory extends FragmentNavigator {

    @Override
    public final NavigableFragment createFragment() {
        final WalletSelectedTransactionResponseDTO model = (WalletSelectedTransactionResponseDTO) get("INSTALLMENT_AND_POSTPONEMENT_SELECTED_TRX");
        // This step expects a model to be stored under INSTALLMENT_AND_POSTPONEMENT_SELECTED_TRX.
        final InsAndPostTransactionType transactionType = InsAndPostTransactionType.getValue(model.getTransactionType());
        final TransactionDetailForInstallmentAndPostponementDTO detativeDto = new TransactionDetailForInstallmentAndPostponementDTO(model);
        final InstallmentAndPostponementTransactionWithTypeDTO withTypeDto = new InstallmentAndPostponementTransactionWithTypeDTO(detativeDto, transactionType, model.getInstallmentCountList());
        // The screen is opened as if it were entered from the card menu.
        return InstallmentAndPostponementInputFragment.newInstance(InsAndPostScreenType.FROM_CARD_MENU, withTypeDto);
    }
}
