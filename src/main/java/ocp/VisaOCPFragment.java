package ocp;

import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * VisaOCPActivity's first page. No file holds its view or logic; its one caller only creates it and
 * shows it as the root page under the card header.
 */
public class VisaOCPFragment extends NavigableFragment {
}
