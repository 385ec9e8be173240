package app.campaign

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import com.valranix.appconnect.sdk.AppConnectInternal
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils2
import io.codevo.wallet.common.util.PermissionUtil
import io.codevo.wallet.common.util.PhotoUtil
import io.codevo.wallet.login.utilities.ProfilePictureUtils
import app.databinding.ProfileSettingsBinding
import app.media.PickMediaRequest
import app.mediacontract.MediaPickerContract
import api.services.ServiceManager2
import app.photo.PhotoCallback
import app.services.ServiceAvailability
import app.services.ServiceVersion
import app.state.SessionManager
import app.upload.ProfilePictureResponse
import app.util3.ByteHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * The profile picture change of ProfileFragment (camera or gallery pick, crop, resize, upload
 * through addProfilePicture), moved here verbatim: it stands on the image cropper library
 * (com.theartofdev.edmodo.cropper, served by no registry here) and on the photo helper PhotoUtil
 * with its picker contract and PhotoCallback, which exist nowhere in the tree. The wrapper
 * function holds the click listener that ProfileFragment.onCreateView set on the picture. This
 * file stays out of the build.
 */
abstract class ProfileFragmentInternals : NavigableFragment() {
    var binding: ProfileSettingsBinding? = null
    var photoUtil: PhotoUtil? = null

    fun bindProfilePicture(binding: ProfileSettingsBinding) {
        binding!!.profilePictureLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                val options = ArrayList<String>()
                options.add("Fotoğraf Çek")
                options.add("Albümden Seç")
                val context: Context? = context
                // 0: take a photo with the camera, 1: pick from the gallery
                val itemListener = DialogUtils2.ItemSelectedListener { position: Int ->
                    if (position == 0) {
                        // The camera request code 28173 must match the branch in
                        // onRequestPermissionsResult.
                        val granted: Boolean = PermissionUtil.hasPermission(getContext(), "android.permission.CAMERA")
                        granted.toString()
                        if (granted) {
                            startActivityForResult(Intent("android.media.action.IMAGE_CAPTURE"), 0)
                        } else {
                            requestPermissions(arrayOf("android.permission.CAMERA"), 28173)
                        }
                    } else if (position == 1) {
                        // A status of 0 uses the media picker launcher, and that path asks for no
                        // storage permission. Any other status falls back to GET_CONTENT after
                        // checking READ_EXTERNAL_STORAGE, with request code 28073.
                        val status: Int = ServiceAvailability.instance.getStatus(ServiceVersion.REQUIRED, getContext())
                        if (status == 0) {
                            // photoUtil is created in onViewCreated, so this path needs the view
                            // to exist.
                            val util: PhotoUtil = photoUtil!!
                            val mediaType = MediaPickerContract.ImageOnly
                            val request = PickMediaRequest()
                            request.mediaType = mediaType
                            util.pickMediaLauncher.launch(request)
                        } else {
                            val granted: Boolean = PermissionUtil.hasPermission(getContext(),
                                "android.permission.READ_EXTERNAL_STORAGE")
                            granted.toString()
                            if (granted) {
                                openGallery()
                            } else {
                                requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 28073)
                            }
                        }
                    }
                }
                DialogUtils2.ListDialog(context, "", options, itemListener, null).show()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The gallery, picker and activity-result paths all dereference photoUtil, so they rely on
        // this having run.
        photoUtil = PhotoUtil(this, PhotoCallback(1, this))
    }

    fun openGallery() {
        val util: PhotoUtil = photoUtil!!
        // Results come back under request code 1889 in onActivityResult. When no app handles the
        // intent, nothing happens.
        val intent = Intent("android.intent.action.GET_CONTENT")
        intent.type = "image/*"
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", false)
        try {
            val activity = util.activity
            if (activity != null) {
                activity.startActivityForResult(intent, 1889)
            } else {
                val fragment = util.fragment
                fragment?.startActivityForResult(intent, 1889)
            }
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun showPermissionDialog(messageResId: Int) {
        DialogUtils2.showConfirmDialog(context,
            getString(R.string.warning_desc),
            getString(messageResId),
            getString(R.string.go_to_settings),
            getString(R.string.text_cancel), DialogUtils2.PositiveListener { ByteHelper.openAppSettings(context) }, null)
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If the user denies and no rationale should be shown, for example after choosing not to
        // be asked again, this offers a shortcut to the app settings instead.
        if (requestCode == 28173) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) startActivityForResult(
                Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                0) else if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.CAMERA)) showPermissionDialog(R.string.permission_desc_for_camera)
        } else if (requestCode == 28073) {
            if (grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) openGallery() else if (!shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE)) showPermissionDialog(R.string.permission_desc_for_gallery)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with no intent are ignored entirely, including camera and crop results that
        // return none.
        if (data == null) return
        if (requestCode == 0) {
            val imageUri: Uri? = data.data
            // Without a URI, the camera may still return a thumbnail bitmap in the "data" extra.
            // That bitmap is uploaded directly without cropping.
            if (imageUri == null) {
                uploadProfilePicture(null, data.getParcelableExtra<Bitmap>("data"))
            } else {
                if (imageUri == Uri.EMPTY) {
                    throw IllegalArgumentException("Uri must be non null or empty")
                }
                val options = CropImageOptions()
                options.guidelines = CropImageView.Guidelines.ON
                options.h = false
                val context: Context? = context
                options.a()
                val cropIntent = Intent()
                cropIntent.setClass(context!!, CropImageActivity::class.java)
                cropIntent.putExtra("CROP_IMAGE_EXTRA_SOURCE", imageUri)
                cropIntent.putExtra("CROP_IMAGE_EXTRA_OPTIONS", options)
                // The crop result comes back under 203 and is handled by the next branch.
                startActivityForResult(cropIntent, 203)
            }
        } else if (requestCode == 203) {
            val result: CropImageView.CropResult? = data.getParcelableExtra<CropImage.ActivityResult>(
                "CROP_IMAGE_EXTRA_RESULT")
            activity
            // Only RESULT_OK uploads the cropped image. Any other result code uploads nothing.
            if (resultCode == Activity.RESULT_OK) uploadProfilePicture(result!!.a, null) else if (resultCode == 204) result!!
        } else {
            val util: PhotoUtil = photoUtil!!
            // The camera returns no URI here, so the URI stored in PhotoUtil when the capture
            // started is used.
            if (requestCode == 1888) {
                if (resultCode == Activity.RESULT_OK) PhotoUtil.handleResult(resultCode,
                    util,
                    util.photoUri.value,
                    PhotoUtil.Source.CAMERA)
            } else {
                val source: PhotoUtil.Source = PhotoUtil.Source.LIBRARY
                if (requestCode == 1889) {
                    if (resultCode == Activity.RESULT_OK) PhotoUtil.handleResult(resultCode,
                        util,
                        data.data,
                        source)
                } else if (requestCode == 1891) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Multi-select results come as ClipData, and each item is handled
                        // separately. A single pick falls back to data.data.
                        val clipData: ClipData? = data.clipData
                        if (clipData != null) {
                            val count: Int = clipData.itemCount
                            for (index in 0 until count) {
                                PhotoUtil.handleResult(resultCode,
                                    util,
                                    clipData.getItemAt(index).uri,
                                    source)
                            }
                        } else PhotoUtil.handleResult(resultCode, util, data.data, source)
                    }
                } else if (requestCode == 203) {
                    val resultListener: PhotoUtil.ResultListener? = util.resultListener
                    if (resultListener != null) {
                        val croppedImageUri: Uri? =
                            if (resultCode == Activity.RESULT_OK) data.getParcelableExtra<CropImage.ActivityResult>(
                                "CROP_IMAGE_EXTRA_RESULT")!!.a else null
                        ((resultListener as PhotoCallback).target as ProfileFragment).uploadProfilePicture(
                            croppedImageUri,
                            null)
                    }
                }
            }
        }
    }

    fun uploadProfilePicture(imageUri: Uri?, bitmap: Bitmap?) {
        var targetBitmap: Bitmap
        // A URI takes priority over a bitmap. When both are null nothing is uploaded.
        if (imageUri == null) if (bitmap == null) return else targetBitmap = bitmap
        else {
            val util: PhotoUtil = photoUtil!!
            val ctx: Context = util.context
            val uri: Uri? = util.photoUri.value
            val reqHeight: Int = ProfilePictureUtils.getMaxSize(ctx)
            val reqWidth: Int = ProfilePictureUtils.getMaxSize(ctx)
            val decodeOpts: BitmapFactory.Options = BitmapFactory.Options()
            // The first pass reads only the image dimensions so the sample size can be chosen
            // before the full decode.
            decodeOpts.inJustDecodeBounds = true
            var path: String? = null
            var stream: InputStream? = null
            try {
                stream = ctx.contentResolver.openInputStream(uri!!)
                BitmapFactory.decodeStream(stream, null, decodeOpts)
                stream!!.close()
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            decodeOpts.inSampleSize = ProfilePictureUtils.calculateInSampleSize(decodeOpts,
                reqWidth,
                reqHeight)
            decodeOpts.inJustDecodeBounds = false
            try {
                // The first stream was consumed and closed, so the image is reopened for the real
                // decode.
                stream = ctx.contentResolver.openInputStream(uri!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            targetBitmap = BitmapFactory.decodeStream(stream, null, decodeOpts)!!
            try {
                val fileRef: File? = util.photoFile.value
                if (fileRef != null) path = fileRef.absolutePath
                if (path != null) {
                    // The rotation comes from the EXIF tag of the photo file. Mirrored and unknown
                    // orientations count as 0 and are left unrotated.
                    val exif = ExifInterface(path)
                    val orientation =
                        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL)
                    val rotation: Float = when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
                        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
                        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
                        else -> 0f
                    }
                    if (rotation != 0f) {
                        val width = targetBitmap.width
                        val height = targetBitmap.height
                        val matrix = Matrix()
                        matrix.postRotate(rotation)
                        val rotated = Bitmap.createBitmap(targetBitmap,
                            0,
                            0,
                            width,
                            height,
                            matrix,
                            true)
                        targetBitmap = rotated
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            imageUri.toString()
        }
        val fileName = "profile_picture"
        // The name is fixed, so each upload overwrites the previous cached file.
        val imageFile = File("${context!!.cacheDir.absolutePath}${File.separator}$fileName")
        val buffer = ByteArrayOutputStream()
        // The image is saved as JPEG at quality 50. The same bytes are written to the file and
        // later stored as Base64.
        targetBitmap.compress(Bitmap.CompressFormat.JPEG, 50, buffer)
        val imageData = buffer.toByteArray()
        try {
            val out = FileOutputStream(imageFile)
            out.write(imageData)
            out.flush()
            out.close()
        } catch (e: Exception) {
            return
        }
        // The server receives the image as form field "file", with a separate plain-text part
        // giving the format "jpeg".
        val imagePart = MultipartBody.Part.createFormData(
            "file",
            "profile_picture",
            RequestBody.create(MediaType.parse("image/jpeg"), imageFile))
        val formatPart = RequestBody.create(MediaType.parse("text/plain"), "jpeg")
        ServiceManager2.getInstance().getSettingsService().uploadProfilePicture(imagePart, formatPart)
            .enqueue(object : Callback<ProfilePictureResponse> {
                override fun onResponse(call: Call<ProfilePictureResponse>, response: Response<ProfilePictureResponse>) {
                    // Preference writes and decoding run off the main thread, and only the view
                    // update runs in onPostExecute.
                    object : AsyncTask<Void?, Void?, Bitmap?>() {
                        override fun doInBackground(vararg voids: Void?): Bitmap? {
                            val serverDocId = response.body()!!.documentId
                            val ctx = context
                            // The document ID and the Base64 JPEG are stored so the picture can be
                            // shown again later.
                            ProfilePictureUtils.saveString(ctx,
                                "PROFILE_PICTURE_DOCUMENT_ID",
                                serverDocId)
                            ProfilePictureUtils.saveString(ctx,
                                "PROFILE_PICTURE",
                                Base64.encodeToString(imageData, Base64.DEFAULT))
                            val prefsContext = context
                            val maxSize = ProfilePictureUtils.getMaxSize(prefsContext)
                            val prefs = PreferenceManager.getDefaultSharedPreferences(prefsContext)
                            var resultBitmap: Bitmap? = null
                            // The picture is read back from the default shared preferences and
                            // decoded down to the maximum profile size. If it is absent the result
                            // is null.
                            val base64Pic = prefs.getString("PROFILE_PICTURE", null)
                            if (base64Pic != null) {
                                val decoded = Base64.decode(base64Pic, Base64.DEFAULT)
                                val opts = BitmapFactory.Options().apply {
                                    inJustDecodeBounds = true
                                }
                                BitmapFactory.decodeByteArray(decoded, 0, decoded.size, opts)
                                opts.inSampleSize = ProfilePictureUtils.calculateInSampleSize(opts,
                                    maxSize,
                                    maxSize)
                                opts.inJustDecodeBounds = false
                                resultBitmap =
                                    BitmapFactory.decodeByteArray(decoded, 0, decoded.size, opts)
                            }
                            return resultBitmap
                        }

                        override fun onPostExecute(result: Bitmap?) {
                            // If nothing was decoded, the picture is loaded through
                            // ProfilePictureUtils instead.
                            if (result != null) binding!!.profilePictureImage.setImageBitmap(result) else ProfilePictureUtils.loadProfilePicture(
                                getContext(), binding!!.profilePictureImage, false)
                            // This is signalled whether or not the decode succeeded.
                            SessionManager.profilePictureUpdated.value = true
                        }
                    }.execute()
                }

                // A failed upload writes nothing and leaves the displayed picture unchanged.
                override fun onFailure(call: Call<ProfilePictureResponse>, t: Throwable) {
                }
            })
    }
}
