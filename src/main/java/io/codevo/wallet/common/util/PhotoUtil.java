package io.codevo.wallet.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

/**
 * Picks a photo for a fragment (ProfileFragment): the media picker, or the gallery the fragment opens
 * (request 1889). A picked photo is kept in photoUri and opened in the image cropper, whose result comes
 * back to the fragment as request 203. photoFile is the file of a camera photo (none here).
 */
public final class PhotoUtil {

    public enum Source {
        CAMERA,
        LIBRARY
    }

    /** The one the photo is for (PhotoCallback names the fragment). */
    public interface ResultListener {
    }

    /** Null: the helper works for a fragment. */
    public final Activity activity;
    public final Fragment fragment;
    public final Context context;
    public final ResultListener resultListener;
    public final MutableLiveData<Uri> photoUri = new MutableLiveData<>();
    public final MutableLiveData<File> photoFile = new MutableLiveData<>();
    public final ActivityResultLauncher<PickVisualMediaRequest> pickMediaLauncher;

    /** Registers the media picker, so it is made before the fragment starts (ProfileFragment.onViewCreated). */
    public PhotoUtil(Fragment fragment, ResultListener resultListener) {
        this.activity = null;
        this.fragment = fragment;
        this.context = fragment.requireContext();
        this.resultListener = resultListener;
        this.pickMediaLauncher = fragment.registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                handleResult(Activity.RESULT_OK, this, uri, Source.LIBRARY);
            }
        });
    }

    /** A photo taken or picked: kept as photoUri and opened in the cropper (request 203). */
    public static void handleResult(int resultCode, PhotoUtil util, Uri uri, Source source) {
        util.photoUri.setValue(uri);
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        options.a();
        Intent cropIntent = new Intent(util.context, CropImageActivity.class);
        cropIntent.putExtra("CROP_IMAGE_EXTRA_SOURCE", uri);
        cropIntent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", options);
        util.fragment.startActivityForResult(cropIntent, 203);
    }
}
