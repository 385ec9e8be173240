/*
 * Stand-in for the image cropper library's options (com.theartofdev.edmodo.cropper, android-image-cropper; not served
 * by the registry). Only the members the app's code sets, under the names it uses: the guidelines, the flag h and the
 * check a() (the library's obfuscated names); the stand-in's crop window takes the whole picture, so they change nothing.
 */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            CropImageOptions options = new CropImageOptions();
            options.guidelines = CropImageView.Guidelines.values()[in.readInt()];
            options.h = in.readInt() != 0;
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };

    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

    public boolean h = true;

    /** Checks the options; these always hold. */
    public void a() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeInt(h ? 1 : 0);
    }
}
