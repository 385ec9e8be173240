package app.creditcard

import android.content.Context
import android.net.Uri
import plate.detail.AddOrUpdateCarPlateFragment
import app.campaign.ProfileFragment
import app.profile.PhotoResultAdapter
import io.codevo.wallet.common.util.PhotoUtil
import androidx.activity.result.ActivityResultCallback

/**
 * The member of the R8-merged CallbackHandler2 that is a copied library internal (the no-backup
 * SQLite open-helper factory of androidx.sqlite), which none of the app's callers use. It stays
 * out of the build. Also moved verbatim: onActivityResult (a PhotoUtil target, a photo-picker
 * result of another version's profile screen; no maker in the tree builds CallbackHandler2 for it),
 * and onConfirm kind 1 (AddOrUpdateCarPlateFragment; no maker builds kind 1).
 */
class CallbackHandler2Internals(val caseId: Int, val target: Any) : u0.c_2.c_3,
    ActivityResultCallback<Any?> {

    /**
     * A null uri, where nothing was picked, is ignored. The source is always LIBRARY, so the crop
     * policy is asked about library photos only.
     */
    override fun onActivityResult(resultUri: Any?) {
        val uri = resultUri as Uri?
        val frag = target as PhotoUtil

        if (uri != null) {
            val source: PhotoUtil.PhotoSource = PhotoUtil.PhotoSource.LIBRARY
            if (frag.cropPolicy.shouldCrop(source)) {
                frag.cropImage(uri)
            } else {
                val listener = frag.listener
                // Without a listener the picked photo is dropped. With one, it must wrap a
                // ProfileFragment.
                if (listener != null) {
                    ((listener as PhotoResultAdapter).fragment as ProfileFragment)
                        .updateProfilePicture(uri, null)
                }
            }
        }
    }

    override fun create(configuration: u0.c_2.b_2): u0.c_2 {
        val frag = target as Context
        val callback = configuration.c
        val name = configuration.b
        // A null or empty name throws IllegalArgumentException before any helper is built.
        require(!(name == null || name.length == 0)) { "Must set a non-null database name to a configuration that uses the no backup directory." }
        val wrappedCallback =
            v0.d_2(frag, name, callback, true, true)
        return wrappedCallback
    }

    fun onConfirm() {
        when (caseId) {
            1 -> {
                val frag = target as AddOrUpdateCarPlateFragment
                val vm = frag.viewModel
                vm.resolveConfirmation(true)
            }
        }
    }
}
