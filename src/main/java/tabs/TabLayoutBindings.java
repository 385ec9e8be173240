package tabs;

import io.codevo.wallet.common.view.tab.home.WalletTabLayout;

/**
 * The card transaction tabs, in the order CreditCardCurrentPeriodFragment reads their positions: all, main
 * card, then the supplementary cards (includeDebit) and the virtual card (includeCredit) when the
 * card has them. A card with neither gets no tabs.
 */
public final class TabLayoutBindings {

    private TabLayoutBindings() {
    }

    public static void bindIncludeFlags(WalletTabLayout tabLayout, Boolean includeDebit, Boolean includeCredit) {
        boolean supplementary = Boolean.TRUE.equals(includeDebit);
        boolean virtual = Boolean.TRUE.equals(includeCredit);
        tabLayout.removeAllTabs();
        if (!supplementary && !virtual) {
            return;
        }
        tabLayout.addTab("T\u00dcM\u00dc");
        tabLayout.addTab("ANA KART");
        if (supplementary) {
            tabLayout.addTab("EK KART");
        }
        if (virtual) {
            tabLayout.addTab("D\u0130J\u0130TAL KART");
        }
    }
}
