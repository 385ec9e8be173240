/*
 * Fetches the user's profile picture from the settings service, keeps a Base64 copy of it in
 * default shared preferences, and shows it downsampled in a ProfileImageView. loadProfilePicture
 * sends the id of the cached picture and, when a response with a body arrives, runs
 * ProfilePictureLoadTask. The task either reuses the cached picture or replaces it with the
 * received one, then decodes the image off the main thread. The decode size comes from
 * getThumbnailSize and calculateInSampleSize. The request side and the task share the preference
 * keys "PROFILE_PICTURE" and "PROFILE_PICTURE_DOCUMENT_ID".
 */
package io.codevo.wallet.login.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import io.codevo.wallet.common.view.profilepicture.ProfileImageView;

import java.lang.ref.WeakReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.seal.login.ProfilePictureState;

import api.services.ServiceManager2;

import app.session2.ProfilePictureInfo;

public final class ProfilePictureUtils {

    /**
     * Writes one string under the given key with an asynchronous apply; a null context writes
     * nothing. A null value removes the key, as SharedPreferences treats putString with null like
     * remove.
     */
    public static void savePreference(Context context, String key, String value) {
        SharedPreferences.Editor editor = null;

        if (context != null) {
            editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        }

        if (editor == null) {
            return;
        }

        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns a quarter of the display width in pixels, which the task uses as both sides of a
     * square decode target; a 1080-pixel-wide display gives 270.
     */
    public static int getThumbnailSize(Context context) {
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        return size.x / 4;
    }

    /**
     * Loads the profile picture from the service and shows it in the given view.
     * @param context Context for preferences and the screen size.
     * @param view Destination of the loaded picture.
     * @param fetchRemoteProfilePicture Selects which of the two service calls is used.
     */
    public static void loadProfilePicture(Context context, ProfileImageView view, boolean fetchRemoteProfilePicture) {
        // The size is read here, before the network call, so the task holds only a plain int.
        final int thumbnailSize = getThumbnailSize(context);
        final ProfilePictureLoadTask task = new ProfilePictureLoadTask();
        // Weak references let the context and the view be collected while the call is pending; the
        // task then decodes or shows nothing.
        task.contextRef = new WeakReference<>(context);
        task.viewRef = new WeakReference<>(view);
        task.thumbnailSize = thumbnailSize;
        final ProfilePictureState request = new ProfilePictureState();
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The id of the cached picture, or null if none has been saved, goes into the request. The
        // task later reads the response's cache-valid flag against it.
        final String currentProfilePictureDocumentId = sharedPreferences.getString("PROFILE_PICTURE_DOCUMENT_ID", null);
        request.setCurrentProfilePictureDocumentId(currentProfilePictureDocumentId);
        Call<ProfilePictureInfo> profilePicture;
        // Both branches handle the response the same way; the flag only picks
        // getProfilePictureNonSecure or getProfilePicture.
        if (fetchRemoteProfilePicture) {
            profilePicture = ServiceManager2.getInstance().getSettingsService().getProfilePictureNonSecure(request);
            profilePicture.enqueue(new Callback<ProfilePictureInfo>() {
                @Override
                public void onResponse(Call<ProfilePictureInfo> call, Response<ProfilePictureInfo> response) {
                    // With no body, or on failure, the task never runs and the view keeps its
                    // current image. Each call builds a new task, because an AsyncTask instance
                    // can be executed only once.
                    if (response != null && response.body() != null) {
                        task.execute(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ProfilePictureInfo> call, Throwable t) {
                    // No action.
                }
            });
        } else {
            profilePicture = ServiceManager2.getInstance().getSettingsService().getProfilePicture(request);
            profilePicture.enqueue(new Callback<ProfilePictureInfo>() {
                @Override
                public void onResponse(Call<ProfilePictureInfo> call, Response<ProfilePictureInfo> response) {
                    if (response != null && response.body() != null) {
                        task.execute(response.body());
                    }
                }

                @Override
                public void onFailure(Call<ProfilePictureInfo> call, Throwable t) {
                    // No action.
                }
            });
        }

    }

    /**
     * Sample size for profile picture view.
     * Bitmap size will be optimized before frame view.
     * @param options Options holding the decoded bounds of the image.
     * @param reqWidth Size of profile picture.
     * @param reqHeight Size of profile picture.
     * @return Best sample size
     */
    public static int calculateInSampleSize( BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Calculates sample size.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // Example: a 1600x1200 image with a 270x270 target gives halves 800 and 600. The
            // factor goes 1→2 (800 and 600 exceed 270), then 2→4 (400 and 300 exceed 270), then
            // stops at 4 (150 is not above 270). The decode is 400x300, both sides still at least
            // 270. An image no larger than the target keeps 1.
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Finds the largest power of two that keeps both halves above the requested size.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Resolves which picture to show and decodes it in doInBackground, then sets it on the view in
     * onPostExecute if the view is still alive.
     */
    public static final class ProfilePictureLoadTask extends AsyncTask<ProfilePictureInfo, Void, Bitmap> {

        public WeakReference<ProfileImageView> viewRef;
        public WeakReference<Context> contextRef;
        public int thumbnailSize;

        @Override
        public final Bitmap doInBackground(ProfilePictureInfo... params) {
            Bitmap thumbnail = null;
            Context context = contextRef.get();

            // Safety question for null operation.
            if(params.length == 1) {
                ProfilePictureInfo profilePictureInfo = params[0];
                // Safety question for null operation.
                if(profilePictureInfo != null && context != null) {
                    String finalIcon = null;

                    // When the cache is valid, the stored Base64 picture is used and neither
                    // preference key changes.
                    if(Boolean.TRUE.equals(profilePictureInfo.getProfilePictureCacheValid())) {
                        final SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                        finalIcon = sharedPrefs.getString("PROFILE_PICTURE", "");
                    } else {
                        // Both keys are removed before anything new is stored. If the response
                        // carries no content, no picture or document id is left behind, and the
                        // next request sends a null id.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        if(editor != null) {
                            editor.remove("PROFILE_PICTURE");
                            editor.apply();
                        } 
                        
                        editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        if(editor != null) {
                            editor.remove("PROFILE_PICTURE_DOCUMENT_ID");
                            editor.apply();
                        }

                        // New content is stored together with its document id, and the same string
                        // is decoded below.
                        if (profilePictureInfo.getProfilePictureContent() != null) {
                            ProfilePictureUtils.savePreference(context, "PROFILE_PICTURE", profilePictureInfo.getProfilePictureContent());
                            ProfilePictureUtils.savePreference(context, "PROFILE_PICTURE_DOCUMENT_ID", profilePictureInfo.getProfilePictureDocumentId());
                            finalIcon = profilePictureInfo.getProfilePictureContent();
                        }
                    }

                    if (finalIcon != null) {
                        // Resize of thumbnail profile picture for better resolution and memory operation.
                        byte[] decodedIcon = Base64.decode(finalIcon, Base64.DEFAULT);
                        int height = thumbnailSize;
                        int width = thumbnailSize;

                        // Calculate of bounds of thumbnail image.
                        final BitmapFactory.Options options = new BitmapFactory.Options();
                        // This first pass only fills outWidth and outHeight without allocating
                        // pixels, so calculateInSampleSize can see the full image size.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeByteArray(decodedIcon, 0, decodedIcon.length, options);

                        options.inSampleSize = ProfilePictureUtils.calculateInSampleSize(options, width, height);
                        // The second decode uses the computed inSampleSize and returns the reduced
                        // bitmap, or null if the bytes are not a decodable image.
                        options.inJustDecodeBounds = false;

                        thumbnail = BitmapFactory.decodeByteArray(decodedIcon, 0, decodedIcon.length, options);
                    }
                }
            }
            return thumbnail;
        }

        @Override
        public final void onPostExecute(Bitmap thumbnail) {
            // A null thumbnail, or a collected view, leaves the view unchanged.
            ProfileImageView view = viewRef.get();
            if (thumbnail != null && view != null) {
                view.setImageBitmap(thumbnail);
            }
        }
    }

}
