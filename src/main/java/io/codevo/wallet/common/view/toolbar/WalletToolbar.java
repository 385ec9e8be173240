/*
 * Builds a toolbar whose own children are replaced by an inflated layout holding a title label and
 * a left and right image button. Each button shows the icon for its ButtonType, or is hidden for
 * NONE or null, through the shared static updateButton. Titles set through either setTitle
 * overload go to the label once it exists. Click handling is attached to both buttons at the end
 * of the constructor.
 */
package io.codevo.wallet.common.view.toolbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.ykb.avm.R;

public class WalletToolbar extends Toolbar {

    public enum ButtonType {
        NONE,
        BACK,
        CLOSE,
        HELP
    }

    public interface OnButtonClickListener {
        void onToolbarButtonClick(View view, ButtonType buttonType);
    }

    /**
     * Static, so every instance shares these icons, and each new toolbar reloads them from its own
     * context's resources before updateButton reads them.
     */
    public static Drawable backIcon;
    public static Drawable closeIcon;
    public static Drawable helpIcon;

    public AppCompatTextView titleLabel;
    public AppCompatImageButton leftButton;
    public AppCompatImageButton rightButton;

    public ButtonType leftButtonType;
    public ButtonType rightButtonType;

    public OnButtonClickListener leftButtonClickListener;
    public OnButtonClickListener rightButtonClickListener;

    public WalletToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Clears any views the Toolbar superclass added, so only the inflated layout remains as
        // content.
        removeAllViews();

        // Passing true attaches the layout's views directly under this toolbar, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.wallet_toolbar, this, true);

        titleLabel = findViewById(R.id.title_label);
        // Carry over a title the superclass constructor stored before titleLabel existed.
        titleLabel.setText(getTitle());
        leftButton = findViewById(R.id.left_button);
        rightButton = findViewById(R.id.right_button);

        // Reset the toolbar's content insets to zero
        setContentInsetsAbsolute(0, 0);
        setContentInsetsRelative(0, 0);

        backIcon = getContext().getResources().getDrawable(R.drawable.ic_back);
        closeIcon = getContext().getResources().getDrawable(R.drawable.ic_close);
        helpIcon = getContext().getResources().getDrawable(R.drawable.ic_help);

        // Both buttons start hidden until a caller picks a type.
        setLeftButtonType(ButtonType.NONE);
        setRightButtonType(ButtonType.NONE);

        leftButton.setOnClickListener(new NavigationClickListener(this));
        rightButton.setOnClickListener(new ActionClickListener(this));
    }

    /**
     * The button is made visible first so one hidden earlier reappears when given a real type, and
     * NONE then hides it again. INVISIBLE, unlike GONE, keeps the button's space in the layout.
     * Example: switching from NONE to CLOSE makes it visible and shows closeIcon.
     */
    public static void updateButton(AppCompatImageButton button, ButtonType buttonType) {
        if (buttonType != null) {
            button.setVisibility(View.VISIBLE);
            switch (buttonType) {
                case NONE: {
                    button.setVisibility(View.INVISIBLE);
                }
                break;
                case BACK: {
                    button.setImageDrawable(backIcon);
                }
                break;
                case CLOSE: {
                    button.setImageDrawable(closeIcon);
                }
                break;
                case HELP: {
                    button.setImageDrawable(helpIcon);
                }
                break;
            }
        } else {
            button.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setTitle(int titleRes) {
        // Resolves the string resource and routes it through the CharSequence overload below.
        setTitle(getContext().getString(titleRes));
    }

    @Override
    public void setTitle(CharSequence title) {
        // Null while the superclass constructor runs, because fields are assigned only after super
        // returns, so the title is kept by the base Toolbar instead.
        if (titleLabel == null) {
            super.setTitle(title);
            return;
        }
        titleLabel.setText(title);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


    /**
     * Stores the type and refreshes the left button at once; the right-side setter mirrors this.
     */
    public void setLeftButtonType(ButtonType leftButtonType) {
        this.leftButtonType = leftButtonType;
        updateButton(leftButton, this.leftButtonType);
    }

    public void setRightButtonType(ButtonType rightButtonType) {
        this.rightButtonType = rightButtonType;
        updateButton(rightButton, this.rightButtonType);
    }

    /**
     * Only stores the listener; nothing in this class calls it directly.
     */
    public void setLeftButtonClickListener(OnButtonClickListener leftButtonClickListener) {
        this.leftButtonClickListener = leftButtonClickListener;
    }

    public void setRightButtonClickListener(OnButtonClickListener rightButtonClickListener) {
        this.rightButtonClickListener = rightButtonClickListener;
    }

}
