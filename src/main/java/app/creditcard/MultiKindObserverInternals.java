package app.creditcard;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dashboard.ui.TransactionSummary;
import app.dashboard.ui.WalletDialogFragment;

/**
 * MultiKindObserver kind 1 of another version of the app: it takes a TransactionSummary and
 * status views (activeLayout, inactiveLayout, statusImage through Glide's internals) that the
 * tree's WalletDialogFragment and FabListBinding do not have; its only maker feeds it
 * PaymentViewModel.failureSignal, a Boolean. Moved here verbatim; this file stays out of the build.
 */
final class MultiKindObserverInternals {

    static void onChangedKind1(Fragment fragment, Object value) {
                TransactionSummary entity = (TransactionSummary) value;

                WalletDialogFragment host = (WalletDialogFragment) fragment;
                // statusCode is compared without regard to case. Any value other than "1" or "2",
                // including null, leaves both layouts as they are.
                if ("1".equalsIgnoreCase(entity.statusCode)) {
                    host.binding.activeLayout.setVisibility(View.VISIBLE);
                    host.binding.inactiveLayout.setVisibility(View.GONE);
                    j1.e_2.c(host.getActivity()).f(host).m(2131166030).b(G1.e_2.i(q1.h_2.c)).g(host.binding.statusImage);
                } else if ("2".equalsIgnoreCase(entity.statusCode)) {
                    host.binding.activeLayout.setVisibility(View.GONE);
                    host.binding.inactiveLayout.setVisibility(View.VISIBLE);
                }
                return;
    }
}
