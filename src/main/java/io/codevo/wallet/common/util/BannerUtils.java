/*
 * Shows a banner at the top of the current activity's content view and controls how long it stays.
 * BannerBuilder holds the options. show() inflates and fills the layout, adds it above the screen,
 * slides it down, and arranges for the AutoHideTimer to start. A BannerController ties together
 * the view, builder and timer. The timer and both click listeners share it, so whichever fires
 * first dismisses the banner and the dismissed flag turns later calls into no-ops. show() reads
 * its activity from the static currentHolder, which must be set beforehand.
 */
package io.codevo.wallet.common.util;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import app.tasks2.DimensionUtils;
import app.util.EmptyChecker;

import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.view.button.WalletButton;

import java.util.WeakHashMap;

public final class BannerUtils
{

    public static final class BannerTag{}

    /**
     * show() reads context from here. It must hold a BaseActivity; otherwise show() fails with a
     * NullPointerException or a ClassCastException.
     */
    public static ContextHolder currentHolder;

    public static final class ContextHolder
    {
        public Context context;
        public BannerBuilder builder;
    }

    public static final class BannerController
    {
        public BannerTag tag;
        public BannerBuilder builder;
        public AutoHideTimer timer;
        public View view;
        /**
         * Set by the first dismiss call, so the timer, a tap and the button can start only one
         * slide-out between them.
         */
        public boolean dismissed;

        // Slides the banner out upwards and removes it once; later calls are ignored.
        public static void dismiss(BannerController controller)
        {
            if(!controller.dismissed)
            {
                controller.dismissed = true;
                // Throws NullPointerException if the controller has no tag; show() always sets
                // one.
                controller.tag.getClass();
                final View view = controller.view;
                // Moves y to minus the layout height, which puts the banner just above the
                // container's top edge. For example, a 312 px banner ends at y = -312.
                final ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                        PropertyValuesHolder.ofFloat("y", -view.getLayoutParams().height));

                animator.setDuration(500);
                animator.setInterpolator(new DecelerateInterpolator());
                // RemoveViewListener detaches the view once the slide-out finishes.
                animator.addListener(new RemoveViewListener(view, controller.builder));
                animator.start();
            }
        }
    }

    public interface BannerCallback
    {

    }

    public static final class BannerBuilder
    {
        /**
         * Drawable resource for the icon; 0 hides the icon view.
         */
        public int iconRes;
        public String message;
        /**
         * Nullable wrappers: null leaves the layout's own text appearance or typeface as it is.
         */
        public Integer textAppearance;
        public Boolean bold;
        public String buttonText;
        public View.OnClickListener buttonClickListener;
        /**
         * Auto-hide delay in milliseconds, handed to AutoHideTimer.
         */
        public long duration;
        public BannerCallback callback;


        /**
         * Touches activity views and creates a CountDownTimer, so it must run on the UI thread.
         */
        public final void show()
        {
            BannerController controller = new BannerController();
            controller.tag = new BannerTag();
            controller.dismissed = false;
            controller.builder = this;
            // Each show() makes its own controller and timer, so each banner dismisses only
            // itself.
            controller.timer = new AutoHideTimer(controller, duration);

            final Context context = BannerUtils.currentHolder.context;
            // The cast requires a BaseActivity and throws ClassCastException for any other
            // context.
            final AppCompatActivity activity = (BaseActivity) context;
            final ViewGroup container = activity.findViewById(android.R.id.content);

            // The container is passed only to resolve layout attributes. attachToRoot is false
            // because the view is added later with explicit params.
            controller.view = LayoutInflater.from(activity).inflate(2131493479, container, false);

            AppCompatImageView icon = (AppCompatImageView) AppConnectInternal.findViewById(controller.view, 2131298774);
            AppCompatTextView txtBody = (AppCompatTextView) AppConnectInternal.findViewById(controller.view, 2131298775);
            WalletButton button = (WalletButton) AppConnectInternal.findViewById(controller.view, 2131298773);
            // 0 means no icon, so the view is set to GONE instead of showing an empty image.
            if(iconRes == 0)
            {
                icon.setVisibility(View.GONE);
            }
            else
            {
                icon.setImageResource(iconRes);
            }

            // When EmptyChecker reports the message empty, the body text is hidden completely.
            if (EmptyChecker.isNotEmpty(message))
            {
                txtBody.setText(message);
            }
            else
            {
                txtBody.setVisibility(View.GONE);
            }

            if (textAppearance != null)
            {
                txtBody.setTextAppearance(context, textAppearance);
            }

            if (bold != null)
            {
                // bold picks between two font resources; null skips this step.
                Typeface typeface = ResourcesCompat.getFont(context, bold ? 2131230725 : 2131230732);
                txtBody.setTypeface(typeface);
            }

            if (EmptyChecker.isNotEmpty(buttonText))
            {
                button.setText(buttonText);
            }
            else
            {
                button.setVisibility(View.GONE);
            }

            // The listener is set even when the button is GONE. A GONE view gets no clicks, so it
            // has no effect then.
            button.setOnClickListener(new BannerButtonClickListener(controller));

            StatusBarUtils.addStatusBarPadding(controller.view);
            // Height is 80 dp plus the status bar height. For example, if dpToPx gives 240 px and
            // the status bar is 72 px, dim is 312.
            final int dim = (int) DimensionUtils.dpToPx(activity, 80f) + StatusBarUtils.getStatusBarHeight(activity);
            // The banner spans the full width.
            final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dim);
            container.addView(controller.view, params);
            // Starts shifted up by its full height, so the banner begins off-screen before sliding
            // in.
            controller.view.setTranslationY(-params.height);
            controller.view.setOnClickListener(new BannerViewClickListener(controller));
            controller.view.setBackgroundColor(activity.getResources().getColor(2131034416));
            // Raised in drawing order, and by elevation and translationZ below, so sibling content
            // does not cover it.
            container.bringChildToFront(controller.view);

            ViewCompat.setElevation(controller.view, 3.0F);
            ViewCompat.setTranslationZ(controller.view, 20.0F);

            final BannerTimerStarter callback2 = new BannerTimerStarter(controller);

            // Animates y to 0, the container's top, over 500 ms. The countdown is started through
            // AnimationEndListener wrapping BannerTimerStarter.
            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(controller.view,
                    PropertyValuesHolder.ofFloat("y", 0));

            animator.setDuration(500);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addListener(new AnimationEndListener(callback2));
            animator.start();
        }
    }
}
