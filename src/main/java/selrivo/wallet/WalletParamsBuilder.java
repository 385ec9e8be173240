/*
 * Builds Troy HCE wallet parameters from a Troy configuration and uses them to ask
 * ProMobileInterface whether a card is activated. buildWalletParams copies the GCM ID, sound flag,
 * wallet ID, phone number, phone IP and security check value, and picks the test or production
 * host by environment. isCardActivated rebuilds these parameters from the container's current
 * configuration on each call.
 */
package selrivo.wallet;

import android.content.Context;

import com.lantefen.troyhce.InitHCEResult;
import com.lantefen.troyhce.ProMobileInterface;
import com.lantefen.troyhce.WalletParams;

import io.codevo.selrivo.config.SelriVoTroyConfig;
import io.codevo.selrivo.manager.SelriVoContainer;

/**
 * Builds {@link WalletParams} from {@link SelriVoTroyConfig}.
 */
public final class WalletParamsBuilder {

    public static WalletParams buildWalletParams(final Context context, final SelriVoTroyConfig troyConfig) {

        WalletParams walletParams = new WalletParams();
        walletParams.setWalletContext(context);
        walletParams.setWalletGCMID(troyConfig.getWalletGCMID());
        walletParams.setWalletIsSoundActive(troyConfig.isSoundActive());
        walletParams.setWalletID(troyConfig.getWalletID());
        walletParams.setWalletPhoneNumber(troyConfig.getWalletPhoneNumber());
        walletParams.setWalletPhoneIP(troyConfig.getWalletPhoneIP());
        walletParams.setWalletSecurityCheckValue(troyConfig.getWalletSecurityCheckValue());

        // Any environment other than TEST, including null, selects the production host.
        walletParams.setWalletURL(troyConfig.getWalletEnvironment() == SelriVoTroyConfig.Environment.TEST
                ? WalletParams.getHostTest() : WalletParams.getHostProd());

        return walletParams;
    }

    /**
     * Returns true if the card is activated.
     */
    public static boolean isCardActivated(final Context context, final String cardHashStr) {

        // Reads the current Troy config from SelriVoContainer on every call.
        WalletParams walletParams = buildWalletParams(context, SelriVoContainer.getTroyConfig());

        // The card counts as activated only for result code "0000". Because equals is called on
        // the literal, any other code, or a null code, gives false.
        return "0000".equals(
                ProMobileInterface.ISActivatedCard(walletParams, cardHashStr, new ProMobileInterface.InitHCEInterface() {
                    // The callback does nothing, so the answer comes only from the returned
                    // result, and anything delivered through onInitHCEFinished is ignored.
                    @Override
                    public void onInitHCEFinished(InitHCEResult initHCEResult) {
                    }
                }).getResultCode());
    }
}
