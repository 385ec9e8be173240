/*
 * Stand-in for Firebase Dynamic Links (the link-shortening service; its SDK is not served by Maven
 * Central). Only the member the app calls: the short link of a shortening result.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}
