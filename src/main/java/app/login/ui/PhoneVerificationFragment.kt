/*
 * Runs the login screen for a user the app already knows. onCreateView inflates the binding and
 * fills the view model's username, then wires LiveData observers: one starts login once six
 * characters are entered, and others route the result or errors to navigation or dialogs. It also
 * sets click, long-press and touch handlers. A long press on the profile image starts a glass
 * animation on imageThree, a tap-up on that overlay afterwards opens SemiSecureFragment, and
 * resetGlassEffect undoes the overlay. onViewCreated either shows a one-time confirm dialog or
 * passes a stored deeplink to DeeplinkStore, and ProfilePictureLoader decodes a saved Base64
 * picture off the main thread.
 */
package app.login.ui

import androidx.core.content.ContextCompat
import tasks.DelayedTask
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Base64
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.adjust.sdk.Adjust
import com.valranix.appconnect.sdk.AppConnectInternal
import app.cards.ui2.SemiSecureFragment
import app.creditcard.MultiKindObserver
import app.creditcard.ResultObserver2
import app.creditcard.ViewActionHandler
import app.databinding.PasswordProfileBinding
import app.flow.LoginState
import app.info.KvkkFragment
import app.login2.LoginViewModel
import app.platform2.DeviceIdentifier
import app.session2.AppSession
import app.session2.SessionState
import app.state.SessionManager
import app.wallet.navigation.ScreenName
import inflate.BindingInflater
import io.codevo.wallet.R
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.FrameStep
import io.codevo.wallet.common.util.GlassAnimator
import io.codevo.wallet.common.view.profilepicture.ProfileImageView
import io.codevo.wallet.home.activity.AboutActivity
import io.codevo.wallet.home.activity.MobileSecurityActivity
import io.codevo.wallet.home.activity.WriteUsActivity
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.login.utilities.ProfilePictureUtils
import io.codevo.wallet.passdefine.activity.PassDefineActivity
import jd.AnalyticsTracker
import jd.DeeplinkStore
import androidx.appcompat.widget.PopupMenu as OverflowMenu
import java.lang.ref.WeakReference

@ScreenName("Beni Hatırlalı Login")
class PhoneVerificationFragment : NavigableFragment() {
    /**
     * Assigned in onCreateView, and every listener and resetGlassEffect read it, so none of them
     * may run before onCreateView.
     */
    lateinit var binding: PasswordProfileBinding
    lateinit var viewModel: LoginViewModel
    /**
     * Read in onCreateView for the Adjust callback parameter and the profile picture check, and
     * given to SemiSecureFragment as its card when the overlay is tapped.
     */
    lateinit var session: AppSession

    /**
     * Created anew in every onCreateView and released in onDestroyView, so each view has its own
     * player.
     */
    lateinit var glassSound: MediaPlayer
    /**
     * Stays null until the first long press; it keeps the running effect so resetGlassEffect can
     * switch it off, and it is not cleared after a reset.
     */
    var glassEffect: GlassAnimator.Effect? = null

    lateinit var overflowMenu: OverflowMenu

    /**
     * Set by the long press and cleared in resetGlassEffect. While it is true, the long-press
     * handler and the overlay touch handler both return false without acting.
     */
    var isGlassActive = false
    /**
     * Set on the overlay's tap-up and cleared in resetGlassEffect; while true the overlay ignores
     * touches, so one reveal navigates only once.
     */
    var isGlassRevealed = false


    /**
     * Acts only while imageThree is visible, so repeated calls from container clicks or from the
     * fragment becoming invisible do nothing once the overlay is hidden. It puts every piece of
     * long-press state back: background, overlay visibility, profile image enablement, layer type,
     * the flags and the effect's active flag.
     */
    fun resetGlassEffect() {
        if (binding.imageThree.visibility == View.VISIBLE) {
            isGlassRevealed = false
            binding.imageOne.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.transparent_parlak_orta_bg24dp))
            binding.imageThree.setVisibility(View.GONE)
            binding.profileImage.setEnabled(true)
            isGlassActive = false
            binding.imageThree.setLayerType(View.LAYER_TYPE_NONE, null)
            isGlassActive = false
            // Locks the same effect monitor that the long press holds while it sets active and
            // posts the first FrameStep, so the stop cannot interleave with that start.
            glassEffect?.let { effect ->
                synchronized(effect) {
                    effect.active = false
                }
            }
            // Shows the first frame of the animation list on the now hidden overlay.
            binding.imageThree.setImageResource(R.drawable.glass_refraction_effect_38)
        }
    }

    /**
     * The positive button runs DelayedRetryAction and the negative one runs
     * OpenPassDefineOnCancelAlt, both holding this fragment. A null message is passed to the
     * dialog unchanged.
     */
    fun showLoginError(message: String?) {
        val title = resources.getString(R.string.label_button_login)
        val positiveText = resources.getString(R.string.label_yes)
        val negativeText = resources.getString(R.string.label_cancel)
        DialogUtils.showConfirmDialog(
            context, title, message, positiveText, negativeText,
            DelayedRetryAction(this),
            OpenPassDefineOnCancelAlt(this)
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives view
        // recreation while the observers below are re-registered against each new
        // viewLifecycleOwner.
        binding = BindingInflater.inflate(inflater, R.layout.remembered_user_login_fragment, container, false, this)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.setModel(viewModel)

        // Item ids 0, 1 and 3 are the ids the menu click listener below switches on.
        overflowMenu = OverflowMenu(requireContext(), binding.imageFour)
        overflowMenu.menu.add(0, 0, 0, "Uygulama Hakkında")
        overflowMenu.menu.add(0, 1, 0, "Uygulama Güvenliği")
        overflowMenu.menu.add(0, 3, 0, getString(R.string.label_kvkk))

        AnalyticsTracker.getInstance()
        // An Adjust session callback parameter is attached to the events and sessions Adjust sends
        // after this call.
        Adjust.addSessionCallbackParameter(
            "client_key",
            session.getNotSensibleUserId()
        )
        SessionManager.loggedInLiveData.setValue(true)
        setBackEnabled(false)
        // The comparison with true treats a null answer like false, so null falls back to the
        // direct ProfilePictureUtils load.
        if (session.getIsProfilePictureDocumentIdValid() == true) {
            ProfilePictureLoader(context, binding.profileImage).execute()
        } else {
            ProfilePictureUtils.loadProfilePicture(context, binding.profileImage, true)
        }
        val userName = getString(
            R.string.login_main_progress_screen_main_progress_screen_main_view_text_viewmessage_text,
            SessionManager.getInstance(context).getDisplayName()
        )
        viewModel.usernameLive.setValue(userName)

        // Fires on each value set on loginIdLive. Only a non-null string of exactly six characters
        // starts login: "12345" or "1234567" does nothing, and setting "123456" twice starts two
        // logins.
        viewModel.loginIdLive.observe(
            viewLifecycleOwner,
            object : Observer<String?> {

                override fun onChanged(s: String?) {
                    // Login starts once all six characters have been entered
                    if (s != null && s.length == 6) {
                        // The loading flag is raised before startLogin, so the view shows progress
                        // for the whole request.
                        viewModel.loading10.setValue(true)
                        val deviceInfo = LoginHelper.buildDeviceInfo(requireContext())
                        val deviceUniqueId = DeviceIdentifier.getDeviceUniqueId(context)
                        // Passed to startLogin under this name exactly as read from
                        // SessionManager.
                        val capabilities = SessionManager.getInstance(context).userEmail
                        viewModel.startLogin(context, deviceInfo, deviceUniqueId, capabilities)
                    }
                }
            })

        // A null state is ignored. The session is saved before navigateByResponse, so whatever
        // that navigation opens already finds it saved.
        viewModel.loginResultLive.observe(
            viewLifecycleOwner,
            object : Observer<SessionState?> {

                override fun onChanged(sessionState: SessionState?) {
                    if (sessionState != null) {
                        LoginHelper.saveUserSession(this@PhoneVerificationFragment, sessionState)
                        LoginHelper.navigateByResponse(
                            this@PhoneVerificationFragment,
                            sessionState,
                            false
                        )
                    }
                }
            })

        viewModel.pinRequired
            .observe(viewLifecycleOwner, MultiKindObserver(this@PhoneVerificationFragment, 6))

        // The observer ignores its argument and rereads errorMessageLive, which holds the same
        // value at dispatch. The route depends on errorTypeLive at the moment the message changes,
        // so the type must be set before the message, or the previous type is used. A null type,
        // or any type not listed, gives a plain info dialog.
        viewModel.errorMessageLive.observe(
            viewLifecycleOwner,
            object : Observer<String?> {

                override fun onChanged(errorMessage: String?) {
                    val message = viewModel.errorMessageLive.getValue()
                    if (viewModel.errorTypeLive.value != null) {
                        when (viewModel.errorTypeLive.value) {

                            "NO_ACTIVE_REMEMBERED_USER" -> {
                                navigateTo(RememberMeLoginFragment(), 4)
                            }

                            "EXTRA_INFORMATION_REQUIRED" -> {
                                // The values handed to RememberMeLoginFragment come from the view
                                // model as they stand at this moment: tckn from loginTypeLive,
                                // userCode from errorTypeLive and password from errorMessageLive.
                                navigateTo(
                                    RememberMeLoginFragment()
                                        .apply {
                                            tckn = this@PhoneVerificationFragment.viewModel.loginTypeLive.value
                                            userCode =
                                                this@PhoneVerificationFragment.viewModel.errorTypeLive.value
                                            password =
                                                this@PhoneVerificationFragment.viewModel.errorMessageLive.getValue()
                                        },
                                    4
                                )
                            }

                            "INCORRECT_INFORMATION" -> showLoginError(message)
                            "PASSWORD_BLOCKED" -> showLoginError(message)
                            else -> DialogUtils.showInfoDialog(context, message, null)
                        }
                    } else {
                        DialogUtils.showInfoDialog(context, message, null)
                    }
                }
            })

        viewModel.sealErrorLive.observe(
            viewLifecycleOwner, ResultObserver2(
                7,
                this@PhoneVerificationFragment
            )
        )

        // Records the click for AppConnectInternal first, then hands control to
        // LoginHelper.finishLogin.
        binding.imageTwo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                LoginHelper.finishLogin(this@PhoneVerificationFragment)
            }
        })

        glassSound = MediaPlayer.create(context, R.raw.app_crackgl)

        // Returning false while the effect is active leaves the press unconsumed. Disabling the
        // profile image below also stops further long presses until resetGlassEffect enables it
        // again.
        binding.profileImage.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(view: View): Boolean {
                if (isGlassActive) return false
                binding.imageOne.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.app_crackglass
                    )
                )
                glassSound.start()
                // The hardware layer is kept only while the animation may run; resetGlassEffect
                // sets it back to LAYER_TYPE_NONE.
                binding.imageThree.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                binding.imageThree.setVisibility(View.VISIBLE)
                binding.profileImage.setEnabled(false)
                isGlassActive = true
                val animator = GlassAnimator()
                // The list holds 80 entries: the 56 numbered refraction drawables 38 through 93,
                // then tr_01, then 23 literal integers.
                animator.frames = intArrayOf(
                    R.drawable.glass_refraction_effect_38,
                    R.drawable.glass_refraction_effect_39,
                    R.drawable.glass_refraction_effect_40,
                    R.drawable.glass_refraction_effect_41,
                    R.drawable.glass_refraction_effect_42,
                    R.drawable.glass_refraction_effect_43,
                    R.drawable.glass_refraction_effect_44,
                    R.drawable.glass_refraction_effect_45,
                    R.drawable.glass_refraction_effect_46,
                    R.drawable.glass_refraction_effect_47,
                    R.drawable.glass_refraction_effect_48,
                    R.drawable.glass_refraction_effect_49,
                    R.drawable.glass_refraction_effect_50,
                    R.drawable.glass_refraction_effect_51,
                    R.drawable.glass_refraction_effect_52,
                    R.drawable.glass_refraction_effect_53,
                    R.drawable.glass_refraction_effect_54,
                    R.drawable.glass_refraction_effect_55,
                    R.drawable.glass_refraction_effect_56,
                    R.drawable.glass_refraction_effect_57,
                    R.drawable.glass_refraction_effect_58,
                    R.drawable.glass_refraction_effect_59,
                    R.drawable.glass_refraction_effect_60,
                    R.drawable.glass_refraction_effect_61,
                    R.drawable.glass_refraction_effect_62,
                    R.drawable.glass_refraction_effect_63,
                    R.drawable.glass_refraction_effect_64,
                    R.drawable.glass_refraction_effect_65,
                    R.drawable.glass_refraction_effect_66,
                    R.drawable.glass_refraction_effect_67,
                    R.drawable.glass_refraction_effect_68,
                    R.drawable.glass_refraction_effect_69,
                    R.drawable.glass_refraction_effect_70,
                    R.drawable.glass_refraction_effect_71,
                    R.drawable.glass_refraction_effect_72,
                    R.drawable.glass_refraction_effect_73,
                    R.drawable.glass_refraction_effect_74,
                    R.drawable.glass_refraction_effect_75,
                    R.drawable.glass_refraction_effect_76,
                    R.drawable.glass_refraction_effect_77,
                    R.drawable.glass_refraction_effect_78,
                    R.drawable.glass_refraction_effect_79,
                    R.drawable.glass_refraction_effect_80,
                    R.drawable.glass_refraction_effect_81,
                    R.drawable.glass_refraction_effect_82,
                    R.drawable.glass_refraction_effect_83,
                    R.drawable.glass_refraction_effect_84,
                    R.drawable.glass_refraction_effect_85,
                    R.drawable.glass_refraction_effect_86,
                    R.drawable.glass_refraction_effect_87,
                    R.drawable.glass_refraction_effect_88,
                    R.drawable.glass_refraction_effect_89,
                    R.drawable.glass_refraction_effect_90,
                    R.drawable.glass_refraction_effect_91,
                    R.drawable.glass_refraction_effect_92,
                    R.drawable.glass_refraction_effect_93,
                    R.drawable.glass_refraction_effect_tr_01,
                    2131165694,
                    2131165695,
                    2131165696,
                    2131165697,
                    2131165698,
                    2131165699,
                    2131165700,
                    2131165701,
                    2131165702,
                    2131165703,
                    2131165704,
                    2131165705,
                    2131165706,
                    2131165707,
                    2131165708,
                    2131165709,
                    2131165710,
                    2131165711,
                    2131165712,
                    2131165713,
                    2131165714,
                    2131165715,
                    2131165716
                )
                // The effect draws on imageThree and reports to a LoginCallbackHolder that holds
                // this fragment. It is stored in glassEffect before it starts, so a reset arriving
                // right after can reach it.
                val effect = animator.Effect(
                    binding.imageThree,
                    LoginCallbackHolder(this@PhoneVerificationFragment)
                )
                glassEffect = effect
                // Under the effect's lock the effect is marked active, and the first FrameStep is
                // posted to its handler only if it has not already finished.
                synchronized(effect) {
                    effect.active = true
                    if (!effect.finished) effect.handler.post(FrameStep(effect))
                }
                // Returning true consumes the long press, so no click is delivered for the same
                // gesture.
                return true
            }
        })

        binding.imageThree.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Touches pass through while the animation runs, while the overlay is hidden, or
                // after a reveal. In those cases the method returns false without changing any
                // frame.
                if (isGlassActive || binding.imageThree.visibility == View.GONE || isGlassRevealed) {
                    return false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // The pressed and final frames are resolved by name at run time through
                        // getIdentifier instead of through R constants.
                        binding.imageThree.setImageResource(
                            resources.getIdentifier(
                                "glass_refraction_effect_tr_pressed",
                                "drawable",
                                context!!.packageName
                            )
                        )
                    }

                    MotionEvent.ACTION_UP -> {
                        binding.imageOne.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.transparent_parlak_orta_bg24dp
                            )
                        )
                        // Marked before navigating, so later touches are ignored until
                        // resetGlassEffect clears the flag.
                        isGlassRevealed = true
                        binding.imageThree.setImageResource(
                            resources.getIdentifier(
                                "glass_refraction_effect_tr_94",
                                "drawable",
                                context!!.packageName
                            )
                        )
                        // The session object is given to SemiSecureFragment as its card before
                        // navigateTo opens it.
                        val cardDetailFragment = SemiSecureFragment()
                        cardDetailFragment.card = session
                        navigateTo(cardDetailFragment, 1)
                    }
                }
                // Every action that gets past the guard is consumed, including MOVE and CANCEL,
                // which change nothing.
                return true
            }
        })

        // A tap on the container is one of the two paths that call resetGlassEffect; the other is
        // onBecameVisible(false).
        binding.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                resetGlassEffect()
            }
        })

        // Starts with the same background that resetGlassEffect restores, so the first long press
        // and a reset leave matching states.
        binding.imageOne.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.transparent_parlak_orta_bg24dp
            )
        )

        binding.imageFour.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                // Throws IllegalStateException when the menu has no anchor.
                overflowMenu.show()
            }
        })

        // The binding's click listener opens PassDefineActivity from the hosting activity.
        binding.setClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                val intent = Intent(activity, PassDefineActivity::class.java)
                activity!!.startActivity(intent)
            }
        })

        // Ids 0, 1 and 2 start activities. Id 3 pushes a KvkkFragment into
        // fragment_content_layout, with a PhoneStatePermissionCheckAlt that holds this fragment.
        // Any id returns true, so the click is always consumed.
        overflowMenu.setOnMenuItemClickListener(object : OverflowMenu.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.itemId) {

                    0 -> {
                        startActivity(
                            Intent(
                                context, AboutActivity::class.java
                            )
                        )
                    }

                    1 -> {
                        startActivity(
                            Intent(
                                context, MobileSecurityActivity::class.java
                            )
                        )
                    }


                    2 -> {
                        startActivity(
                            Intent(
                                context, WriteUsActivity::class.java
                            )
                        )
                    }

                    3 -> {
                        pushChildFragment(
                            R.id.fragment_content_layout, KvkkFragment.newInstance(
                                3,
                                PhoneStatePermissionCheckAlt(this@PhoneVerificationFragment)
                            ), 3
                        )
                    }
                }
                return true
            }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs DelayedTask 100 ms after every resume, on the main thread's looper.
        Handler().postDelayed(
            DelayedTask(5, this@PhoneVerificationFragment),
            100
        )
    }

    /**
     * When sessionFlag is set, it is cleared before the dialog opens, so the confirm dialog
     * appears once for each time the flag is raised. Otherwise the stored deeplink path runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (SessionManager.sessionFlag) {
            val context = requireContext()
            SessionManager.sessionFlag = false
            val title = context.getString(R.string.title_dialog)
            DialogUtils.showConfirmAction(
                context, title, context.getString(
                    R.string.label_doubt_login_log
                ), ViewActionHandler(9, context)
            )
        } else {
            // Hand over the last deeplink stored by Adjust, unless its android_version parameter is rejected
            val context = requireContext()
            // Reads the private preferences file adjust_deeplink_prefs and its last_deeplink_uri
            // entry; no entry means no URI and nothing happens.
            val sharedPreferences: SharedPreferences =
                context.getSharedPreferences("adjust_deeplink_prefs", Context.MODE_PRIVATE)
            val lastDeeplink = sharedPreferences.getString("last_deeplink_uri", null)
            val uri: Uri? = if (lastDeeplink != null) Uri.parse(lastDeeplink) else null
            if (uri != null) {
                // With android_version absent, isVersionBlocked is null and the deeplink is
                // stored. When DeeplinkStore.isRequiredVersionNewer returns true it is not stored;
                // when it returns false it is stored.
                val androidVersion = uri.getQueryParameter("android_version")
                val isVersionBlocked: Boolean? =
                    if (androidVersion != null) DeeplinkStore.isRequiredVersionNewer(androidVersion) else null
                // Runs whenever a URI was found, before the decision to store it is made.
                DeeplinkStore.clearLastDeeplink(context)
                if (isVersionBlocked != true) {
                    DeeplinkStore.storeDeeplinkToken(uri, context)
                }
            }
        }
    }

    /**
     * Only hiding triggers the reset; becoming visible leaves the glass state unchanged.
     */
    override fun onBecameVisible(visible: Boolean) {
        super.onBecameVisible(visible)
        if (!visible) {
            resetGlassEffect()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player belongs to this view; a new one is created with the next view.
        if (::glassSound.isInitialized) {
            glassSound.release()
        }
    }


    companion object {

        const val RESULT_NONE = 0
    }

    /**
     * Keeps the context and view only through weak references, so the running task does not hold
     * them alive after the fragment's view is gone.
     */
    class ProfilePictureLoader(context: Context?, view: ProfileImageView) : AsyncTask<Void?, Void?, Bitmap?>() {
        val viewReference: WeakReference<ProfileImageView>
        val contextReference: WeakReference<Context?>

        init {
            this.contextReference = WeakReference<Context?>(context)
            this.viewReference = WeakReference<ProfileImageView>(view)
        }

        /**
         * Decodes in two passes. The first pass reads only the bounds, calculateInSampleSize picks
         * a sample size for a square of targetSize, and the second pass decodes at that size. A
         * factor of 4 turns a 1600x1200 image into a 400x300 bitmap. With no stored picture it
         * returns null.
         */
        override fun doInBackground(vararg voids: Void?): Bitmap? {
            // The context may already have been collected, in which case null goes to
            // getThumbnailSize and getDefaultSharedPreferences unchanged.
            val context = contextReference.get()
            val targetSize: Int = ProfilePictureUtils.getThumbnailSize(context)
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val profilePictureBase64: String? =
                prefs.getString("PROFILE_PICTURE", null)
            var decodedBitmap: Bitmap? = null
            if (profilePictureBase64 != null) {
                // Base64.decode throws IllegalArgumentException on malformed input, and nothing in
                // this method catches it.
                val decodedBytes: ByteArray = Base64.decode(profilePictureBase64, Base64.DEFAULT)
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(
                    decodedBytes, 0, decodedBytes.size, options
                )
                options.inSampleSize = ProfilePictureUtils.calculateInSampleSize(
                    options,
                    targetSize,
                    targetSize
                )
                options.inJustDecodeBounds = false
                // decodeByteArray returns null when the bytes are not a decodable image, which
                // leads onPostExecute to the fallback load.
                decodedBitmap = BitmapFactory.decodeByteArray(
                    decodedBytes,
                    0,
                    decodedBytes.size,
                    options
                )
            }
            return decodedBitmap
        }

        /**
         * Runs on the main thread. If the view has been collected it does nothing. A decoded
         * bitmap is shown directly; otherwise ProfilePictureUtils loads the picture, with its last
         * argument true unless the login state equals LOGGED_IN, which also covers a null state.
         */
        override fun onPostExecute(result: Bitmap?) {
            if (viewReference.get() != null) {
                if (result != null) {
                    viewReference.get()!!.setImageBitmap(result)
                } else {
                    ProfilePictureUtils.loadProfilePicture(
                        contextReference.get(),
                        viewReference.get(),
                        !LoginState.LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue())
                    )
                }
            }
        }
    }
}
