/*
 * Abstract binding holding the QR scanner view and a CardDetailViewModel field; it reserves one
 * observable local field, and subclasses implement setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.qrscanner.QRScannerView;
import ui.CardDetailViewModel;

public abstract class QrScannerBinding extends ViewDataBinding {
    public final QRScannerView scannerView;

    public CardDetailViewModel viewModel;

    public QrScannerBinding(Object bindingComponent, View root, QRScannerView ScannerView) {
        super(bindingComponent, root, 1);
        this.scannerView = ScannerView;
    }

    public abstract void setViewModel(CardDetailViewModel viewModel);
}
