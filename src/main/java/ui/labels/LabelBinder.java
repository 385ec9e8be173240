/*
 * Static helpers for a WalletLabelLayout. setLabelResource resolves a string resource id and sets
 * it as the label. setAccessoryLink makes a tap on the accessory drawable show the given text in a
 * simple message dialog.
 */
package ui.labels;

import android.content.Context;
import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.lang.ref.WeakReference;

public final class LabelBinder {

  public static void setLabelResource(WalletLabelLayout walletLabelLayout, Integer num) {
    // num is unboxed, so a null Integer throws NullPointerException, and the id must name a string
    // resource.
    walletLabelLayout.setLabel(walletLabelLayout.getContext().getString(num.intValue()));
  }


  public static void setAccessoryLink(WalletLabelLayout walletLabelLayout, String link) {
    // Held weakly so the listener does not keep the context alive.
    WeakReference weakReference = new WeakReference(walletLabelLayout.getContext());
    walletLabelLayout.setAccessoryDrawableOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        Context context = (Context) weakReference.get();
        // Once the context has been collected, taps are ignored and no dialog appears.
        if (context == null) {
          return;
        }
        DialogUtils.showSimpleMessage(context, link);
      }
    });
  }
}
