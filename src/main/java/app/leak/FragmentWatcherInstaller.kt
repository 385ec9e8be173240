/*
 * Hooks a framework FragmentManager of each activity it is invoked with, so that destroyed
 * fragments and their destroyed views are passed to the reachability watcher with a message naming
 * the fragment class. The object is itself a function of Activity, and calling it registers the
 * one shared callbacks instance.
 */
package app.leak

import watcher.ReachabilityWatcher
import compat.FragmentCallbackRegistrar
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager

@SuppressLint("NewApi")
class FragmentWatcherInstaller(
    @JvmField val reachabilityWatcher: ReachabilityWatcher
) : (Activity) -> Unit {

    @JvmField
    val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
            // A fragment with no view reports null here, and then nothing is watched.
            val view = fragment.view
            view?.let {
                reachabilityWatcher.watch(
                    it,
                    fragment.javaClass.name +
                        " received Fragment#onDestroyView() callback (references to its views should be cleared to prevent leaks)"
                )
            }
        }

        override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
            // The fragment itself is watched once onDestroy has run.
            reachabilityWatcher.watch(
                fragment,
                fragment.javaClass.name + " received Fragment#onDestroy() callback"
            )
        }
    }

    override fun invoke(activity: Activity) {
        // Registration goes through FragmentCallbackRegistrar rather than the manager directly.
        FragmentCallbackRegistrar.register(activity.fragmentManager, fragmentCallbacks)
    }
}
