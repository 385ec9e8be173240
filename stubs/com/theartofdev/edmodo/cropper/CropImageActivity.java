/*
 * Stand-in for the image cropper library's crop screen (com.theartofdev.edmodo.cropper, android-image-cropper; not
 * served by the registry). It has no crop window: the picture given under "CROP_IMAGE_EXTRA_SOURCE" is taken whole and
 * handed back at once as the crop, RESULT_OK with a CropImage.ActivityResult under "CROP_IMAGE_EXTRA_RESULT".
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra("CROP_IMAGE_EXTRA_SOURCE");
        setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", new CropImage.ActivityResult(source)));
        finish();
    }
}
