/*
 * Holds the views of an action bar layout as final fields on a ViewDataBinding: a container with
 * left, right and bottom blocks, a separator and an action button. It declares no binding
 * variables and leaves the binding pass to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

public abstract class ActionBarBinding3 extends ViewDataBinding
{
    public final WalletButton actionButton;
    public final LinearLayout bottomBlock;
    public final LinearLayout container;
    public final LinearLayout leftBlock;
    public final LinearLayout rightBlock;
    public final View separator;

    public ActionBarBinding3(final Object bindingComponent, final View view, final LinearLayout container, final LinearLayout leftBlock, final LinearLayout rightBlock, final View separator, final WalletButton actionButton, final LinearLayout bottomBlock) {
        // A count of zero means no LiveData or observable is registered by this binding.
        super(bindingComponent, view, 0);
        this.container = container;
        this.leftBlock = leftBlock;
        this.rightBlock = rightBlock;
        this.separator = separator;
        this.actionButton = actionButton;
        this.bottomBlock = bottomBlock;
    }
}
