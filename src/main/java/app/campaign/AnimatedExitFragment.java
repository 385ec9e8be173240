/*
 * Plays a Lottie animation once and closes the host activity when it ends, or earlier if the
 * continue button is tapped. Back navigation is turned off, so these two routes are the only way
 * off this screen.
 */
package app.campaign;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class AnimatedExitFragment extends NavigableFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back stays disabled for the whole screen, so the user can leave only through the
        // animation end or the button.
        setBackEnabled(false);
        View rootView = inflater.inflate(R.layout.a_fragment, container, false);


        LottieAnimationView animationView = (LottieAnimationView) AppConnectInternal.findViewById(rootView, R.id.animation_view);
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(Animator animation) {

            }

            @Override
            public final void onAnimationEnd(Animator animation) {
                // Only a normal end closes the activity. A cancelled animation leaves the screen
                // open.
                getActivity().finish();
            }

            @Override
            public final void onAnimationCancel(Animator animation) {

            }

            @Override
            public final void onAnimationRepeat(Animator animation) {

            }
        });

        // A repeat count of 0 plays the animation exactly once, so onAnimationEnd fires and the
        // finish above is reached.
        animationView.setRepeatCount(0);
        animationView.playAnimation();

        FloatingActionButton btnOk = (FloatingActionButton) AppConnectInternal.findViewById(rootView, R.id.buton_continue);
        btnOk.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The click is recorded before finish so the event is collected while the activity
                // is still alive.
                AppConnectInternal.collectButtonClickEvent(view);
                getActivity().finish();
            }
        });

        return rootView;
    }
}
