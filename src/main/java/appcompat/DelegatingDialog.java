/*
 * Dialog that routes its content, title, menu, view lookup and lifecycle calls through a lazily
 * created window delegate. getDelegate builds the delegate on first use and every override goes
 * through it, so one instance serves from construction to dismissal. Key events go to
 * KeyEventRouter with a DispatchKeyListener whose fallback calls superDispatchKeyEvent, which
 * reaches the ComponentDialog dispatch without re-entering this class's override.
 */
package appcompat;

import views.KeyEventRouter;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentDialog;

public class DelegatingDialog extends ComponentDialog implements DelegateCallback {
    public ChronometerTickListener delegate;
    public final DispatchKeyListener keyEventCallback = new DispatchKeyListener(this);

    public DelegatingDialog(int theme, Context context) {
        // A theme of 0 means use the context's dialog theme attribute; the constructor repeats
        // that lookup below so the delegate receives the same resource id the superclass was
        // given.
        super(theme == 0 ? resolveThemeResId(context) : theme, context);
        int themeResId;
        // getDelegate always returns a ChronometerTickListener, which is why the result can be
        // cast below to set its themeResId before onCreateDelegate runs.
        WindowDelegate delegate = getDelegate();
        if (theme == 0) {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(2130903404, typedValue, true);
            themeResId = typedValue.resourceId;
        } else {
            themeResId = theme;
        }
        ((ChronometerTickListener) delegate).themeResId = themeResId;
        delegate.onCreateDelegate();
    }

    // Default dialog theme taken from the context's theme attribute
    private static int resolveThemeResId(Context context) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(2130903404, typedValue, true);
        return typedValue.resourceId;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().addContentViewWithParams(view, layoutParams);
    }

    /**
     * Created on the first call from the dialog's context and window, with the dialog passed as
     * both host and callback; later calls return the same instance.
     */
    public final WindowDelegate getDelegate() {
        if (this.delegate == null) {
            this.delegate = new ChronometerTickListener(getContext(), getWindow(), this, this);
        }
        return this.delegate;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        getDelegate().onDestroy();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        View decorView = getWindow().getDecorView();
        DispatchKeyListener dispatchKeyListener = this.keyEventCallback;
        return KeyEventRouter.dispatchBeforeHierarchy(dispatchKeyListener, decorView, this, keyEvent);
    }

    public final boolean superDispatchKeyEvent(KeyEvent keyEvent) {
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final <T extends View> T findViewById(int id) {
        return getDelegate().findViewByIdCompat(id);
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Installs the delegate's view factory before the superclass onCreate and runs the
        // delegate's create step after it.
        getDelegate().installViewFactory();
        super.onCreate(bundle);
        getDelegate().onCreateDelegate();
    }

    @Override
    public final void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void setContentView(int layoutResId) {
        getDelegate().setContentViewRes(layoutResId);
    }

    @Override
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        // The id is resolved to text here because the delegate only accepts a CharSequence title.
        String string = getContext().getString(titleId);
        getDelegate().setTitleText(string);
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        super.setTitle(charSequence);
        getDelegate().setTitleText(charSequence);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentViewView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentViewWithParams(view, layoutParams);
    }
}
