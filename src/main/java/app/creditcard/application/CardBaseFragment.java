/*
 * Common NavigableFragment base for the card application screens. It adds nothing.
 */
package app.creditcard.application;

import io.codevo.wallet.common.fragment.NavigableFragment;

public class CardBaseFragment extends NavigableFragment {
}
