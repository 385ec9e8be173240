/*
 * Wraps common FragmentManager calls as static helpers, so callers can run each fragment
 * transaction with one call.
 */
package com.sylatix.mpsdk.implementation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Static helpers for fragment transactions, Base64 conversion, type origins and writing values to a [Parcel].
 */
object ParcelAndFragmentUtils {

    @JvmStatic
    fun popBackStack(fragmentManager: FragmentManager) {
        fragmentManager.popBackStack()
    }

    @JvmStatic
    fun addFragment(fragmentManager: FragmentManager, layoutId: Int, fragment: Fragment) {
        fragmentManager.beginTransaction().apply {
            add(layoutId, fragment)
            // commitAllowingStateLoss still commits after the host has saved its state, but the
            // change can be lost if that state is later restored.
            commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun addFragmentWithBackStack(fragmentManager: FragmentManager, fragment: Fragment, tag: String?) {
        fragmentManager.beginTransaction().apply {
            // The fragment is added to android.R.id.content, the activity's root content view, and
            // recorded on the back stack under tag, so popBackStack undoes it.
            add(android.R.id.content, fragment)
            addToBackStack(tag)
            commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun showFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().apply {
            show(fragment)
            commitAllowingStateLoss()
        }
    }

    @JvmStatic
    fun attachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        fragmentManager.beginTransaction().apply {
            hide(fragment)
            commitAllowingStateLoss()
        }
    }
}
