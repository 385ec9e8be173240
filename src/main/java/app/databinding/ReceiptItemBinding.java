/*
 * Abstract data-binding base for a receipt row with an icon, an amount text and a date text; a
 * subclass binds a CardInfo through setViewModel. No observed-field slots are reserved, and the
 * component argument comes last in this constructor but first in the super call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.card.info.CardInfo;

   public abstract  class ReceiptItemBinding extends ViewDataBinding {
            public final TextView amountText;
            public final TextView dateText;
            public final ImageView iconView;

            public CardInfo viewModel;

    public ReceiptItemBinding(View root_view, ImageView imageView,TextView textView,TextView textView2, Object any) {
        super(any, root_view,0);
        this.amountText=textView;
        this.dateText=textView2;
        this.iconView=imageView;

    }public abstract void setViewModel(CardInfo data);
}
