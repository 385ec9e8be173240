package io.codevo.wallet.common.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of every screen fragment: visibility callbacks fire once per change, children follow
 * their parent, and activity launches wait until the process is resumed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VisibilityAwareFragmentTest {

    public static class Screen extends VisibilityAwareFragment {
        final List<String> events = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout root = new FrameLayout(inflater.getContext());
            root.setId(View.generateViewId());
            return root;
        }

        @Override
        public void onBecameVisible(boolean firstTime) {
            events.add("visible " + firstTime);
        }

        @Override
        public void onBecameHidden() {
            events.add("hidden");
        }
    }

    @Test
    public void showAndHideAreReportedOnceAndChildrenFollowTheirParent() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Screen parent = new Screen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, parent).commitNow();
        Screen child = new Screen();
        parent.getChildFragmentManager().beginTransaction().add(parent.getView().getId(), child).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("visible true"), parent.events);
        assertEquals(List.of("visible true"), child.events);

        activity.getSupportFragmentManager().beginTransaction().hide(parent).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().beginTransaction().show(parent).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("visible true", "hidden", "visible false"), parent.events);
        assertEquals(List.of("visible true", "hidden", "visible false"), child.events);
    }

    @Test
    public void aLaunchWaitsUntilTheProcessIsResumed() {
        // The manifest's androidx.startup provider starts ProcessLifecycleOwner, as at app start; the app is in
        // the background (screens of earlier tests in this run are never paused, so their state is set here).
        Robolectric.setupContentProvider(InitializationProvider.class, "io.codevo.wallet.androidx-startup");
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.setCurrentState(Lifecycle.State.CREATED);
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create().start();
        FragmentActivity activity = controller.get();
        Screen screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();

        Intent next = new Intent("io.codevo.wallet.NEXT");
        screen.startActivity(next);
        assertNull(shadowOf(activity).getNextStartedActivity());

        controller.resume();
        process.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals("io.codevo.wallet.NEXT", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(0, screen.pendingLaunches.size());
    }
}
