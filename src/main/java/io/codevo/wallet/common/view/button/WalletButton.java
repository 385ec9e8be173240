/*
 * Builds a button from an inflated label, loading indicator and tick icon, and configures it from
 * XML attributes or style resources through applyAttributes. Setters record colors, borders,
 * clickability and style in fields, set backgroundDirty and request layout. onLayout rebuilds the
 * background drawable only while that flag is set, so changes take effect on the next layout pass.
 * When auto-size is on, the label's text size is refitted whenever the text or the view size
 * changes. Every non-null click listener ends up as a DebouncedClickListener, and getAttributes
 * reports the label for click analytics.
 */
package io.codevo.wallet.common.view.button;

import androidx.core.content.res.ResourcesCompat;

import app.tasks2.DimensionUtils;

import androidx.core.widget.AutoSizeableTextView;
import androidx.core.widget.TextViewCompat;

import style.CampaignButtonStyle;

import io.codevo.wallet.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.state.AppUtils;

import app.wallet.navigation.AnalyticsConfig;

import app.ui.common.DebouncedClickListener;

import com.valranix.appconnect.sdk.core.event.attributeprovider.ButtonClickAttributeProvider;
import com.valranix.appconnect.sdk.core.event.attributeprovider.ButtonClickProvidableAttributes;

import io.codevo.wallet.common.view.loading.LoadingView;

import androidx.core.content.ContextCompat;

public class WalletButton extends FrameLayout implements ButtonClickAttributeProvider
{
    public AppCompatTextView labelView;
    public LoadingView loadingView;
    public ImageView tickImageView;
    /**
     * Text size in pixels, read from android:textSize with a 14dp default; it is also the upper
     * bound when the label auto-sizes.
     */
    public int textSize;

    /**
     * When true, onLayout gives all four corners a radius of half the measured height.
     */
    public Boolean roundedCorners;
    /**
     * Border stroke settings; a width of 0 or less makes onLayout clear any stroke.
     */
    public Integer borderColor = Color.WHITE;
    public Integer borderWidth = 0;

    public boolean loading = false;
    public boolean autoSizeText = false;

    /**
     * Solid fill color; when non-null it takes precedence over buttonBackground, and onLayout
     * builds a fresh GradientDrawable from it.
     */
    public Integer buttonColor;
    /**
     * Gradient background from a style or setter; unlike buttonColor, onLayout reuses this
     * drawable and reshapes it in place on each rebuild.
     */
    public GradientDrawable buttonBackground;
    /**
     * Current campaign style; DISABLED keeps onLayout from wrapping the background in a ripple.
     */
    public CampaignButtonStyle buttonState = CampaignButtonStyle.ENABLED;

    /**
     * Only stored and returned by this class.
     */
    public Integer buttonIndex = 0;

    /**
     * Set by every change that affects the background and cleared at the end of onLayout; it
     * starts true so the first layout builds the background.
     */
    public boolean backgroundDirty = true;

    public WalletButton(Context context)
    {
        super(context);

        init(context, null);
    }

    public WalletButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        init(context, attrs);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);

        // Skips the drawable rebuild on layout passes where nothing that shapes the background has
        // changed.
        if (!backgroundDirty)
        {
            return;
        }
        Drawable background = null;
        GradientDrawable drawable = null;

        // A solid color wins over a gradient background; if neither is set, any background already
        // on the view is left alone and only the flag is cleared.
        if (buttonColor != null)
        {
            drawable = new GradientDrawable();
            drawable.setColor(buttonColor);
            background = drawable;
        }

        else if (buttonBackground != null)
        {
            drawable = buttonBackground;
            background = drawable;
        }
        if (background != null)
        {
            // Half the height gives fully rounded ends
            final float rounded = this.getMeasuredHeight() / 2f;

            drawable.setShape(GradientDrawable.RECTANGLE);

            // The eight values are x/y radius pairs for the four corners; a 48px tall button gets
            // 24px on each, giving semicircular ends.
            if (roundedCorners)
            {
                drawable.setCornerRadii(new float[] {
                        rounded, rounded,
                        rounded, rounded,
                        rounded, rounded,
                        rounded, rounded});
            }

            if (borderWidth > 0)
            {
                // border thickness and color of the perimeter
                drawable.setStroke(borderWidth, borderColor);
            }
            else
            {
                // Just make sure no stroke is active if borderWidth not valid
                drawable.setStroke(0, 0);
            }

            // The ripple depends on clickability and state, which is why setClickable,
            // setLongClickable and setButtonStyle all lead to a rebuild.
            if ((isClickable() || isLongClickable()) && buttonState != CampaignButtonStyle.DISABLED)
            {
                background = new RippleDrawable(ColorStateList.valueOf(getContext().getResources().getColor(R.color.brandPrimaryColorLight)), background, null);
            }

            this.setBackground(background);
        }

        backgroundDirty = false;
    }

    @Override
    public final void onSizeChanged(final int w, final int h, final int oldW, final int oldH)
    {
        super.onSizeChanged(w, h, oldW, oldH);

        // The corner radius is derived from the height, so a size change forces onLayout to
        // rebuild the drawable; the framework calls onSizeChanged before onLayout in the same
        // pass.
        backgroundDirty = true;

        if (autoSizeText)
        {
            updateTextSize();
        }
    }

    public final void updateTextSize()
    {
        if (autoSizeText)
        {
            // Measures the label at exactly this button's size so that auto-size has fixed bounds
            // to fit the text into.
            labelView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            // Below API 26 the label's vertical bounds are set by hand to the button height before
            // auto-size runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            {
                labelView.setTop(0);
                labelView.setBottom(getMeasuredHeight());
            }
            // API 26 itself falls through to the direct AutoSizeableTextView call; on newer levels
            // the compat helper is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            {
                // Auto-size is switched off before the uniform range is applied again
                // with the current maximum.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(labelView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            }
            else if (labelView instanceof AutoSizeableTextView)
            {
                labelView.setAutoSizeTextTypeWithDefaults(TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            }
            // Converts the pixel text size back to dp, truncating; with the 14dp default at
            // density 3, 42px becomes 14, giving a 4 to 14 dp range in steps of 1 dp.
            final int maxTextSize = (int) DimensionUtils.pxToDp(getContext(), textSize);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
            {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(labelView, 4, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP);
            }
            else if (labelView instanceof AutoSizeableTextView)
            {
                labelView.setAutoSizeTextTypeUniformWithConfiguration(4, maxTextSize, 1, TypedValue.COMPLEX_UNIT_DIP);
            }
        }

        else
        {
            // Without auto-size, the stored pixel size is applied to the label directly.
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * Most attributes change a field only when present, but textSize, textAllCaps, loading and the
     * indicator count are always reset, to their defaults when absent; applying a style that lacks
     * them therefore resets them.
     */
    public final void applyAttributes(final TypedArray typedArray)
    {
        if (typedArray.hasValue(R.styleable.WalletButton_btnFontFamily))
        {
            final int fontResId = typedArray.getResourceId(R.styleable.WalletButton_btnFontFamily, 0);

            labelView.setTypeface(ResourcesCompat.getFont(getContext(), fontResId));
        }

        if (typedArray.hasValue(R.styleable.WalletButton_btnRoundedCorners))
        {
            roundedCorners = typedArray.getBoolean(R.styleable.WalletButton_btnRoundedCorners, false);
        }

        if (typedArray.hasValue(R.styleable.WalletButton_btnBorderColor))
        {
            borderColor = typedArray.getColor(R.styleable.WalletButton_btnBorderColor, 0);
        }

        if (typedArray.hasValue(R.styleable.WalletButton_btnBorderWidth))
        {
            borderWidth = typedArray.getDimensionPixelSize(R.styleable.WalletButton_btnBorderWidth, 0);
        }

        if (typedArray.hasValue(R.styleable.WalletButton_minHeight))
        {
            setMinimumHeight(typedArray.getDimensionPixelSize(R.styleable.WalletButton_minHeight, 0));
        }

        if (typedArray.hasValue(R.styleable.WalletButton_autoSizeText))
        {
            autoSizeText = typedArray.getBoolean(R.styleable.WalletButton_autoSizeText, false);
        }

        // Set before setText below, because setText calls updateTextSize, which reads textSize.
        textSize = typedArray.getDimensionPixelSize(R.styleable.WalletButton_android_textSize, (int) DimensionUtils.dpToPx(getContext(), 14));

        if (typedArray.hasValue(R.styleable.WalletButton_android_text))
        {
            setText(typedArray.getString(R.styleable.WalletButton_android_text));
        }

        if (typedArray.hasValue(R.styleable.WalletButton_android_textColor))
        {
            int textColor = typedArray.getColor(R.styleable.WalletButton_android_textColor, 0);
            labelView.setTextColor(textColor);
            if (tickImageView.getVisibility() == VISIBLE)
            {
                tickImageView.setColorFilter(AppUtils.resolveThemeColor(R.attr.colorForeground, getContext()));
            }
            // The loading tint defaults to the text color, and is only set up when a text color is
            // given.
            loadingView.setIndicatorFactory(new LoadingView.ColorIndicatorFactory(typedArray.getColor(R.styleable.WalletButton_btnLoadingTint, textColor)));
        }

        labelView.setAllCaps(typedArray.getBoolean(R.styleable.WalletButton_android_textAllCaps, false));

        setLoading(typedArray.getBoolean(R.styleable.WalletButton_btnLoading, false));

        // Loading view style
        loadingView.setIndicatorCount(typedArray.getInteger(R.styleable.WalletButton_btnLoadingIndicatorCount, 3));

        // A GradientDrawable is mutated so that reshaping it in onLayout does not affect other
        // users of the same resource; any other drawable type is set at once and skips onLayout's
        // shaping.
        if (typedArray.hasValue(R.styleable.WalletButton_android_background))
        {
            final Drawable drawable = typedArray.getDrawable(R.styleable.WalletButton_android_background);
            if (drawable instanceof GradientDrawable)
            {
                buttonBackground = (GradientDrawable) drawable.mutate();
            }
            else
            {
                buttonBackground = null;
                setBackground(drawable);
            }

            buttonColor = null;
            backgroundDirty = true;
        }

        // Read after android:background, so when a style gives both, the solid color wins.
        if (typedArray.hasValue(R.styleable.WalletButton_btnColor))
        {
            buttonColor = typedArray.getColor(R.styleable.WalletButton_btnColor, 0);

            buttonBackground = null;
            backgroundDirty = true;
        }
    }

    public final void init(final Context context, @Nullable final AttributeSet attrs)
    {
        // Inflating with attachToRoot true adds the layout's children to this FrameLayout, so the
        // returned view is this button.
        final View view = LayoutInflater.from(context).inflate(R.layout.view_custom_button, this, true);

        // Get View references
        labelView = (AppCompatTextView) view.findViewById(R.id.text);
        loadingView = (LoadingView) view.findViewById(R.id.loadingView);
        tickImageView = (ImageView) view.findViewById(R.id.tickImageView);
        // Wallet_Widget_Button_Style_Default supplies values that neither the XML nor the theme
        // sets; the array is recycled after applyAttributes has read it.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WalletButton, 0, R.style.Wallet_Widget_Button_Style_Default);
        applyAttributes(typedArray);
        typedArray.recycle();
    }

    //Public Function


    public void setButtonBackground(GradientDrawable backgroundDrawable)
    {
        buttonBackground = backgroundDrawable;
        // A given drawable replaces a solid color; null leaves the color in place.
        if (backgroundDrawable != null)
        {
            buttonColor = null;
        }

        backgroundDirty = true;
        requestLayout();
    }

    public void setButtonColor(@ColorInt int color)
    {
        buttonColor = color;

        backgroundDirty = true;
        requestLayout();
    }

    public void setBorderColor(@ColorInt int color)
    {
        borderColor = color;

        backgroundDirty = true;
        requestLayout();
    }

    public void setTextColor(@ColorInt int color)
    {
        labelView.setTextColor(color);
        // The tick is tinted only if it is visible at that moment; it keeps its old tint if it is
        // shown later.
        if (tickImageView.getVisibility() == VISIBLE)
        {
            tickImageView.setColorFilter(color);
        }
    }

    public void setText(final CharSequence title)
    {
        labelView.setText(title);

        updateTextSize();
    }

    public void setTickImageVisibility(final boolean isConfirmationMode)
    {
        if (isConfirmationMode)
        {
            tickImageView.setVisibility(VISIBLE);
        }
        else
        {
            tickImageView.setVisibility(GONE);
        }
    }

    public void setLoading(boolean loading)
    {
        this.loading = loading;
        loadingView.setVisibility(loading ? VISIBLE : GONE);
        // INVISIBLE rather than GONE keeps the label's space, so the button does not change size
        // while the indicator shows.
        labelView.setVisibility(loading ? INVISIBLE : VISIBLE);
    }

    @Override
    public void setClickable(final boolean clickable)
    {
        super.setClickable(clickable);

        // Clickability decides whether onLayout adds a ripple, so the background has to be
        // rebuilt.
        backgroundDirty = true;
        requestLayout();
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        // Listeners that are already debounced, and null (which clears the listener), are passed
        // through unchanged.
        if (listener != null && !(listener instanceof DebouncedClickListener))
        {
            super.setOnClickListener(new ClickListenerWrapper(listener));
        }

        else
        {
            super.setOnClickListener(listener);
        }
    }

    @Override
    public void setLongClickable(boolean longClickable)
    {
        super.setLongClickable(longClickable);

        backgroundDirty = true;
        requestLayout();
    }

    public void setStyle(final int styleResId)
    {
        // Reads the attributes straight from the style resource and not from XML, then reapplies
        // them through applyAttributes.
        final TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(styleResId, R.styleable.WalletButton);
        applyAttributes(typedArray);
        typedArray.recycle();

        requestLayout();
    }

    public void setButtonStyleForConfirmation(boolean isconfirmationRes)
    {
        if (isconfirmationRes)
        {
            setTickImageVisibility(true);
            setStyle(R.style.Wallet_Widget_Button_Style_Filled);
            // Set after setStyle, because applyAttributes may re-tint a visible tick with
            // colorForeground; SRC_IN then paints the tick in the success color.
            tickImageView.setColorFilter(ContextCompat.getColor(getContext(),R.color.semanticSuccess), PorterDuff.Mode.SRC_IN);
            setClickable(false);

        }else{
            setTickImageVisibility(false);
            setStyle(R.style.Wallet_Widget_Button_Style_Filled);
            setClickable(false);

        }

    }

    public void setButtonStyle(CampaignButtonStyle buttonStyle)
    {
        setTickImageVisibility(false);
        // Alpha is reset first so that the half-transparent FULL state does not carry over into
        // other styles.
        this.setAlpha(1.0f);
        switch (buttonStyle)
        {
            case ENABLED:
                buttonState = CampaignButtonStyle.ENABLED;
                setStyle(R.style.Wallet_Widget_Button_Style_Default);
                break;

            case DISABLED:
                // buttonState is assigned before setStyle, but the ripple decision reads it only
                // at the next layout pass.
                buttonState = CampaignButtonStyle.DISABLED;
                setTickImageVisibility(true);
                setStyle(R.style.Button_Widget_Style_Alter);
                break;

            case FULL:
                buttonState = CampaignButtonStyle.FULL;
                setStyle(R.style.Wallet_Widget_Button_Style_Default);
                this.setAlpha(0.5f);
                break;

            case CODE:
                buttonState = CampaignButtonStyle.CODE;
                setStyle(R.style.Wallet_Widget_Button_Style_Just_Text);
                break;

            default:
                buttonState = CampaignButtonStyle.ENABLED;
                setStyle(R.style.Wallet_Widget_Button_Style_Default);

                break;
        }
    }

    public void setPayButtonStyle(CampaignButtonStyle campaignButtonStyle)
    {
        setTickImageVisibility(false);
        switch (campaignButtonStyle)
        {
            case ENABLED:
                buttonState = CampaignButtonStyle.ENABLED;
                setStyle(R.style.SinglePayButton_Wallet_Widget_Button_Style_Default);
                break;

            case DISABLED:
                buttonState = CampaignButtonStyle.DISABLED;
                setStyle(R.style.SinglePayButton_Wallet_Widget_Button_Style_Filled);
                break;

            default:
                buttonState = CampaignButtonStyle.ENABLED;
                setStyle(R.style.SinglePayButton_Wallet_Widget_Button_Style_Default);

                break;
        }
    }

    public Integer getButtonIndex()
    {
        return buttonIndex;
    }

    public void setButtonIndex(Integer buttonIndex)
    {
        this.buttonIndex = buttonIndex;
    }

    @Override
    public ButtonClickProvidableAttributes getAttributes()
    {
        // Falls back to an empty label when the label has no text; the accessibility label comes
        // from the static AnalyticsConfig field.
        return new ButtonClickProvidableAttributes()
                .setLabel(labelView.getText() != null ? labelView.getText().toString() : "")
                .setAccessibilityLabel(AnalyticsConfig.accessibilityLabel);
    }
}
