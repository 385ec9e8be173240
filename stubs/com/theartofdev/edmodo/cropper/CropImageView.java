/*
 * Stand-in for the image cropper library's crop view (com.theartofdev.edmodo.cropper, android-image-cropper; not served
 * by the registry). Only what the app's profile picture change uses: the guideline modes and the crop result, whose
 * field a is the cropped image's uri (the library's obfuscated name, as the app's code reads it).
 */
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public class CropImageView {

    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public static class CropResult {

        public final Uri a;

        public CropResult(Uri uri) {
            this.a = uri;
        }
    }
}
