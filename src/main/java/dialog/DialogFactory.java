/*
 * Builds a list dialog from a Builder. It inflates a data-bound list layout holding a fresh
 * TextAdapter and a separate title view, then wraps both in an AlertDialog. It sets the title text
 * from the Builder's layoutResId and makes the submit button dismiss the dialog through
 * DismissClickListener.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ItemListBinding;
import inflate.BindingInflater;
import com.valranix.appconnect.sdk.AppConnectInternal;

import ui.adapters.TextAdapter;

import java.util.List;

public final class DialogFactory {
    public final ItemListBinding binding;
    public final androidx.appcompat.app.AlertDialog dialog;

    public DialogFactory(Builder builder) {
        // The layout is inflated without a parent and not attached, so the AlertDialog takes its
        // root as the content view.
        ItemListBinding itemListBinding = (ItemListBinding) BindingInflater.inflate(LayoutInflater.from(builder.context), 2131493546, null, false);
        this.binding = itemListBinding;
        itemListBinding.setViewModel(new TextAdapter());
        View viewInflate = LayoutInflater.from(builder.context).inflate(2131493544, null, false);
        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(builder.context);
        dialogBuilder.setCustomTitle(viewInflate);
        dialogBuilder.setView(itemListBinding.getRoot());
        androidx.appcompat.app.AlertDialog createdDialog = dialogBuilder.create();
        // The dialog is created before the title text and click listener are set; both act on
        // views the dialog already holds.
        this.dialog = createdDialog;
        ((AppCompatTextView) AppConnectInternal.findViewById(viewInflate, 2131298753)).setText(builder.layoutResId);
        itemListBinding.submitButton.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Plain holder of constructor inputs. context must be set before construction, and layoutResId
     * goes to setText(int), so it must be a string resource id.
     */
    public static final class Builder {
        public Context context;
        public int layoutResId;
        public List<String> items;
    }
}
