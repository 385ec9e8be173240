/*
 * Runs the profile and preferences screen: it wires each settings switch to a server request,
 * reflects the stored login, notification and picture state in the views, and runs the profile
 * picture capture and upload flow. View models are created in onCreate, where observers registered
 * with the fragment as owner may fire before any view exists, so they check binding for null.
 * onCreateView then installs the switch and button listeners. For the toggles backed by a view
 * model request, the observed response body decides the outcome: non-null copies the switch state
 * into SessionManager's itemMap, null flips the switch back. Picture selection goes through the
 * camera, the system photo picker or a content chooser, optionally a crop screen, and ends in
 * uploadProfilePicture. The companion's updateRememberMe decides whether pinSwitch is shown and
 * whether it carries the theme listener.
 */
package app.campaign

import io.codevo.wallet.R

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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.valranix.appconnect.sdk.AppConnectInternal
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import com.theartofdev.edmodo.cropper.CropImageView
import io.codevo.selrivo.manager.SelriVoContainer
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.PermissionUtil
import io.codevo.wallet.common.util.PhotoUtil
import io.codevo.wallet.common.util.PreferenceStore
import io.codevo.wallet.common.util.StringUtils
import io.codevo.wallet.home.activity.BrandAndSectorPreferencesActivity
import io.codevo.wallet.home.activity.BringYourBuddyActivity
import io.codevo.wallet.home.activity.DataSharingPermissionActivity
import io.codevo.wallet.home.activity.NotificationHistoryActivity
import io.codevo.wallet.home.activity.PasswordChangeActivity
import io.codevo.wallet.home.activity.UnFollowedBrandsActivity
import io.codevo.wallet.home.view.LastLoginDateViewForPreferencesFragment
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.login.utilities.ProfilePictureUtils
import io.codevo.wallet.login.utilities.RememberMeTypeUtils
import io.codevo.wallet.model.home.ProcessStatus
import io.codevo.wallet.model.home.NotificationType as NotificationPreferenceType
import io.codevo.wallet.model.home.ClubCard
import io.codevo.wallet.model.home.request.ProcessStatusRequest
import io.codevo.wallet.model.home.response.NotificationSettings
import io.codevo.wallet.model.login.model.LoginConfig
import io.codevo.wallet.model.login.model.LoginDates
import io.codevo.wallet.pay.mobilepayment.utilities.HCEUtils
import io.codevo.wallet.smartassistant.activity.SmartAssistantActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.MessageFormat
import java.util.concurrent.TimeUnit
import jd.AnalyticsTracker
import app.badge.BadgeView
import inflate.BindingInflater
import app.ui.common.FailureCallback
import app.ui.common.RefreshCallback
import app.common.scroll.CollapsingTitleListener
import app.dashboard.ui.ActionClickListener
import app.databinding.ProfileSettingsBinding
import app.feature.PermissionFeature
import app.flow.LoginState
import app.home.viewmodel.RememberMeOffCallback
import app.home.viewmodel.ActivationViewModel
import app.home.viewmodel.CampaignFormViewModel
import app.home.viewmodel.ProfileSettingsViewModel
import app.home.viewmodel.ImageCallback
import app.home.viewmodel.ImageViewModel
import app.home.viewmodel.ReceiptCallback
import app.home.viewmodel.ReceiptViewModel
import app.home.viewmodel.ResponseBodyCallback
import app.home.viewmodel.ResponseBodyViewModel
import app.masterpass.viewmodel.PaymentQrViewModel
import api.services.ServiceManager2
import app.login.ui.PhoneVerificationFragment
import app.photo.PhotoCallback
import app.rememberme.VerificationResultHandler
import app.session2.AppSession
import app.state.SessionManager
import app.state.ThemeManager
import app.util.EmptyChecker
import profilepicture.ProfilePictureResponse
import app.util3.ByteHelper
import app.info.KvkkFragment
import app.wallet.navigation.ScreenName
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

@ScreenName("Profilim")
class ProfileFragment : NavigableFragment() {
    /**
     * Supplies homeData (the notification settings behind pushSwitch, darkModeSwitch and
     * pinSwitch), saveItem for those toggles, and the login-state, email and last-login LiveData
     * bound into the layout.
     */
    var profileViewModel: ProfileSettingsViewModel? = null
    var loginViewModel: ActivationViewModel? = null
    /**
     * Sends emailSwitch changes; its body LiveData, observed in onCreate, confirms or reverts that
     * switch.
     */
    var cardAuthViewModel: ResponseBodyViewModel? = null
    /**
     * Sends newsletterSwitch changes; its receiptLiveData confirms or reverts that switch.
     */
    var secondaryToggleViewModel: ReceiptViewModel? = null
    /**
     * Created lazily by onResume when there is push history; reset to null when the count drops
     * back to zero so a fresh badge is built next time.
     */
    var pushBadgeView: BadgeView? = null
    /**
     * Its eligible flag is recomputed from the "ADE" whitelist on every visibility change.
     */
    var adeViewModel: CampaignFormViewModel? = null
    /**
     * Sends biometricSwitch changes; its imageData LiveData confirms or reverts that switch.
     */
    var preferencesViewModel: ImageViewModel? = null
    /**
     * Set in onCreateView; stays null before that, so observers registered in onCreate have to
     * check it.
     */
    var binding: ProfileSettingsBinding? = null
    /**
     * Built in onViewCreated; openGallery, the gallery branch of the picture dialog,
     * onActivityResult and uploadProfilePicture all dereference it with !!.
     */
    var photoUtil: PhotoUtil? = null

    /**
     * Attached to pinSwitch only through updateRememberMe. It saves the THEME preference; on
     * failure it reverts the switch, on success it records analytics, updates ThemeManager,
     * mirrors the value into the cached homeData and offers a logout-and-restart dialog.
     */
    class ThemeSwitchListener(private val fragment: ProfileFragment) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked)
            // Captured when the switch changes, so the success callback shows its dialog with this
            // context even if it runs later.
            val context: Context? = fragment.context
            fragment.profileViewModel!!.saveItem(NotificationPreferenceType.THEME, isChecked, FailureCallback {
                // Restores the value the switch had before the tap, so the UI matches the unsaved
                // preference.
                fragment.binding!!.pinSwitch.setCheckedSilent(!isChecked)
            }, RefreshCallback {
                fragment.trackEvent("ThemePreference", "Tercihlerim", if (isChecked) "On" else "Off")
                ThemeManager.getInstance().saveThemeNotification(fragment.context, false)
                // Keeps the cached settings in step, because updateRememberMe reads
                // isCardThemeEnabled from this value when it re-applies pinSwitch.
                fragment.profileViewModel!!.homeData.value!!.setCardThemeEnabled(isChecked)
                val title: String = context!!.getString(R.string.warning_desc)
                // Only the confirm button restarts; the cancel listener is empty, so the dialog
                // just closes.
                DialogUtils.showConfirmDialog(context, title, context.getString(R.string.app_restart_info_text_player),
                    context.getString(R.string.on_btn), context.getString(2131822499),
                    DialogUtils.ConfirmListener { LoginHelper.logoutAndRestart(fragment.requireContext()) },
                    DialogUtils.CancelListener { })
            })
        }

    }
    /**
     * One shared instance, so updateRememberMe attaches the same listener object every time it
     * shows pinSwitch.
     */
    val themeListener = ThemeSwitchListener(this)

    /**
     * Listens on locationSwitch. Switching on opens KvkkFragment and changes nothing else here.
     * Switching off asks for confirmation, and in that dialog the confirm button puts the switch
     * back on while the cancel button carries out the turn-off.
     */
    class RememberMeSwitchListener(private val fragment: ProfileFragment) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked)
            val mode: String = if (isChecked) "On" else "Off"
            fragment.trackEvent("RememberMe", "Tercihlerim", mode)
            if (isChecked) {
                // The switch state is not committed here; the loggedInLiveData observer in
                // onCreateView is what later sets locationSwitch.
                fragment.navigateTo(KvkkFragment.newInstance(2, VerificationResultHandler(2, fragment)), 3)
            } else {
                val context: Context = fragment.context!!
                DialogUtils.showConfirmDialog(context, context.getString(R.string.warning_desc), context.getString(2131822101),
                    context.getString(2131821300), context.getString(2131821291),
                    DialogUtils.ConfirmListener { fragment.binding!!.locationSwitch.setCheckedSilent(true) },
                    DialogUtils.CancelListener {
                        // The flag is set before the request is enqueued, so it is recorded even
                        // if the request later fails.
                        SessionManager.getInstance(fragment.context).setFlag("REMEMBER_ME_TURNED_OFF")
                        val viewModel: ActivationViewModel = fragment.loginViewModel!!
                        // The response goes to RememberMeOffCallback. The rememberMeDisabled
                        // observer in onCreate performs the session clean-up when that LiveData
                        // becomes true.
                        viewModel.enqueue2(viewModel.storage.getSettingsService().forgetRememberedUser(), false,
                            RememberMeOffCallback(viewModel))
                        // Hides pinSwitch and removes its listener at once, without waiting for
                        // the server.
                        updateRememberMe(fragment, false)
                        // Wallet data is cleared only for eligible contexts; any exception is
                        // printed and swallowed so the turn-off still completes.
                        if (SelriVoContainer.isEligible(fragment.context)) {
                            try {
                                HCEUtils.clearWalletData(fragment.context, false)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            }
        }
    }

    /**
     * All view models are scoped to this fragment. The observers below use the fragment itself as
     * lifecycle owner, not the view, which is why each re-reads binding and skips the work when no
     * view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileViewModel = ViewModelProvider(this).get(ProfileSettingsViewModel::class.java)
        loginViewModel = ViewModelProvider(this).get(ActivationViewModel::class.java)
        cardAuthViewModel = ViewModelProvider(this).get(ResponseBodyViewModel::class.java)
        val paymentQrViewModel: PaymentQrViewModel = ViewModelProvider(this).get(PaymentQrViewModel::class.java)
        secondaryToggleViewModel = ViewModelProvider(this).get(ReceiptViewModel::class.java)
        adeViewModel = ViewModelProvider(this).get(CampaignFormViewModel::class.java)
        preferencesViewModel = ViewModelProvider(this).get(ImageViewModel::class.java)
        // Copies campaign and location settings into their switches. It then re-runs
        // updateRememberMe with pinSwitch's current visibility: a visible switch is refreshed from
        // the new isCardThemeEnabled, and a hidden one stays hidden and unlistened.
        profileViewModel!!.homeData
            .observe(this, Observer { settings: NotificationSettings? ->
                val binding = binding
                if (binding != null && settings != null) {
                    binding.pushSwitch.setCheckedSilent(settings.isCampaignNotificationsEnabled)
                    this.binding!!.darkModeSwitch.setCheckedSilent(settings.isLocationNotificationsEnabled)
                    updateRememberMe(this, this.binding!!.pinSwitch.visibility == View.VISIBLE)
                }
            })
        // A non-null body means the emailSwitch request succeeded. The switch's current state is
        // then written into itemMap entry 1351, but only if that entry already exists. A null body
        // means failure and flips the switch back; for example, a failed switch-on leaves it off
        // again.
        cardAuthViewModel!!.body
            .observe(this, Observer { body: ResponseBody? ->
                val binding = binding
                if (binding != null) {
                    if (body != null) {
                        if (SessionManager.getInstance(context).itemMap
                                .containsKey(1351)
                        ) SessionManager.getInstance(
                        context
                    ).itemMap[1351]!!.setStatus(this.binding!!.emailSwitch.switchView.isChecked)
                    } else {
                        val view = binding.emailSwitch
                        view.setCheckedSilent(!view.switchView.isChecked)
                    }
                }
            })
        // Same confirm-or-revert rule as the email observer, for newsletterSwitch and itemMap
        // entry 1050.
        secondaryToggleViewModel!!.receiptLiveData
            .observe(this, Observer { body: ResponseBody? ->
                val binding = binding
                if (binding != null) {
                    if (body != null) {
                        if (SessionManager.getInstance(context).itemMap
                                .containsKey(1050)
                        ) SessionManager.getInstance(context).itemMap[1050]!!
                            .setStatus(this.binding!!.newsletterSwitch.switchView.isChecked)
                    } else {
                        val view = binding.newsletterSwitch
                        view.setCheckedSilent(!view.switchView.isChecked)
                    }
                }
            })
        // Comparing with true treats null as false. Only an explicit true clears the remember-me
        // types, marks the user logged out and replaces cardProvider with a session built from an
        // empty LoginConfig.
        loginViewModel!!.rememberMeDisabled.observe(this, Observer { disabled: Boolean? ->
            if (true == disabled) {
                RememberMeTypeUtils.clearRememberMeTypes(context)
                SessionManager.loggedInLiveData.value = false
                SessionManager.getInstance(context).cardProvider =
                    AppSession(LoginConfig())
            }
        })
    }

    /**
     * Inflates the layout and binds the five view models as handlers. It seeds login state, email
     * and last-login text synchronously, then installs every listener and view-lifecycle observer.
     * The picture dialog depends on photoUtil, which is only set in onViewCreated, after this
     * returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater,
            R.layout.profile_settings,
            container,
            false,
            this) as ProfileSettingsBinding
        binding!!.setAccountHandler(profileViewModel)
        binding!!.setNotificationHandler(loginViewModel)
        setBackEnabled(false)
        binding!!.setSecurityHandler(cardAuthViewModel)
        binding!!.setPrivacyHandler(adeViewModel)
        binding!!.setThemeHandler(preferencesViewModel)
        // Seeding detailState from the current value lets the layout show the right panel before
        // the loginState observer below first fires.
        val loginState = SessionManager.loginStateLiveData
        profileViewModel!!.detailState.value = loginState.value
        val email: String? = SessionManager.getInstance(context).userEmail
        // An empty or null email leaves statusMessage untouched.
        if (!EmptyChecker.isEmpty(email)) profileViewModel!!.statusMessage.value = email
        showLastLoginDate()
        // Places the login-required panel fragment into its container in the layout.
        ParcelAndFragmentUtils.addFragment(childFragmentManager, R.id.profileSettingsLoginRequiredPanelLayout,
            CardApplicationFragment.newInstance(R.drawable.img_login_required,
                getString(R.string.layout_login_required_text_head),
                2131166209, "Profilinizi yönetmek için lütfen giriş yapın."))
        val views = binding!!
        binding!!.appBarLayout.addOnOffsetChangedListener(
            CollapsingTitleListener(context, views.collapsingToolbar, views.toolbar, views.titleText))

        // Dispatches by view id, so each button using it must carry one of these ids; a view whose
        // id matches none of the branches does nothing.
        val listener: View.OnClickListener = View.OnClickListener { v: View ->
            AppConnectInternal.collectButtonClickEvent(v)
            when (v.id) {
                R.id.btnDataPermission -> startActivity(
                    Intent(context, DataSharingPermissionActivity::class.java))
                R.id.btnPreferredFranchise -> startActivity(
                    Intent(context, BrandAndSectorPreferencesActivity::class.java))
                R.id.btnUnFollowedBrands -> startActivity(
                    Intent(context, UnFollowedBrandsActivity::class.java))
                R.id.change_password -> startActivity(
                    Intent(context, PasswordChangeActivity::class.java))
            }
        }
        binding!!.dataSharingButton.setOnClickListener(listener)
        binding!!.brandPreferencesButton.setOnClickListener(listener)
        binding!!.unfollowedBrandsButton.setOnClickListener(listener)
        // Null is treated as logged out. Each change resets locationSwitch and shows or hides
        // pinSwitch through updateRememberMe.
        SessionManager.loggedInLiveData
            .observe(this.viewLifecycleOwner,
                Observer { enabled: Boolean? ->
                    binding!!.locationSwitch.setCheckedSilent(true == enabled)
                    updateRememberMe(this@ProfileFragment, true == enabled)
                })
        // The remember-me listener is attached only after this observer is registered.
        binding!!.locationSwitch.setOnCheckedChangeListener(
            RememberMeSwitchListener(this))
        // A LOGGED_IN state reloads home data and refreshes email, last-login text and the
        // picture. Any other state, including null, hides the picture layout.
        loginState
            .observe(this.viewLifecycleOwner,
                Observer { state: LoginState? ->
                    if (LoginState.LOGGED_IN == state) {
                        profileViewModel!!.loadHome()
                        profileViewModel!!.detailState.value = state
                        SessionManager.getInstance(context)
                        val email: String? = SessionManager.getInstance(context).userEmail
                        if (!EmptyChecker.isEmpty(email)) profileViewModel!!.statusMessage.value = email
                        showLastLoginDate()
                        binding!!.profilePictureLayout.visibility = View.VISIBLE
                        ProfilePictureUtils.loadProfilePicture(context, binding!!.profilePicture, false)
                    } else binding!!.profilePictureLayout.visibility = View.GONE
                })
        // Sends the new state for process id 1351. This listener does not commit or revert
        // anything itself; the body observer in onCreate does that once a response arrives.
        binding!!.emailSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked)
                val viewModel: ResponseBodyViewModel = cardAuthViewModel!!
                val processStatusRequest = ProcessStatusRequest()
                processStatusRequest.setProcessId(1351)
                processStatusRequest.setStatus(isChecked)
                viewModel.enqueue2(viewModel.storage.getSettingsService().insertOrUpdateChatbotProcessDeviceRestriction(processStatusRequest),
                    false, ResponseBodyCallback(viewModel))
            }

        })
        // Offers two choices. Position 0 needs the camera permission. Position 1 uses the system
        // photo picker when Google Play services reports success, and otherwise needs storage
        // permission and a content chooser.
        binding!!.profilePictureLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                val options = ArrayList<String>()
                options.add("Fotoğraf Çek")
                options.add("Albümden Seç")
                val context: Context? = context
                // 0: take a photo with the camera, 1: pick from the gallery
                val itemListener = DialogUtils.SelectionListener { position: Int ->
                    if (position == 0) {
                        // When the permission is missing, the request code 28173 brings control
                        // back through onRequestPermissionsResult, which launches the camera if
                        // access is granted.
                        val granted: Boolean = PermissionUtil.hasPermission(getContext(), "android.permission.CAMERA")
                        granted.toString()
                        if (granted) {
                            // Request code 0 is handled by the first branch of onActivityResult.
                            startActivityForResult(Intent("android.media.action.IMAGE_CAPTURE"), 0)
                        } else {
                            requestPermissions(arrayOf("android.permission.CAMERA"), 28173)
                        }
                    } else if (position == 1) {
                        // A status of 0 is ConnectionResult.SUCCESS; any other status falls back
                        // to the permission-gated GET_CONTENT path.
                        val status: Int = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(requireContext(),
                            GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
                        if (status == 0) {
                            val util: PhotoUtil = photoUtil!!
                            val mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
                            val request = PickVisualMediaRequest(mediaType)
                            // The picker's result is delivered to photoUtil's launcher callback
                            // rather than to onActivityResult.
                            util.pickMediaLauncher.launch(request)
                        } else {
                            val granted: Boolean = PermissionUtil.hasPermission(getContext(),
                                "android.permission.READ_EXTERNAL_STORAGE")
                            granted.toString()
                            if (granted) {
                                openGallery()
                            } else {
                                // Answered in onRequestPermissionsResult under 28073, which calls
                                // openGallery when access is granted.
                                requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 28073)
                            }
                        }
                    }
                }
                DialogUtils.showListDialog(context, options, itemListener, null)
            }
        })
        binding!!.smartAssistantButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                startActivity(Intent(context, SmartAssistantActivity::class.java))
            }
        })
        binding!!.bringYourBuddyButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                startActivity(Intent(context, BringYourBuddyActivity::class.java))
            }
        })
        binding!!.shortcutButton.setOnClickListener(ActionClickListener(1, this))
        binding!!.actionButton.setOnClickListener(ClickRouter(this, 0))
        // Logs analytics event 13 and a tracked event, then saves the CAMPAIGN preference. No
        // success callback is given, so only a failure changes the UI.
        binding!!.pushSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {

            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked)
                AnalyticsTracker.getInstance()
                AnalyticsTracker.trackEvent(13)
                val mode: String = if (isChecked) "On" else "Off"
                trackEvent("CampaignNotification", "Tercihlerim", mode)
                profileViewModel!!.saveItem(NotificationPreferenceType.CAMPAIGN, isChecked, FailureCallback {
                    // Reverts to the value from before the tap.
                    binding!!.pushSwitch.setCheckedSilent(!isChecked)
                }, null)
            }
        })
        // Same flow for the LOCATION preference with analytics event 14, written to
        // darkModeSwitch.
        binding!!.darkModeSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked)
                AnalyticsTracker.getInstance()
                AnalyticsTracker.trackEvent(14)
                val mode: String = if (isChecked) "On" else "Off"
                trackEvent("LocationNotification", "Tercihlerim", mode)
                profileViewModel!!.saveItem(NotificationPreferenceType.LOCATION, isChecked, FailureCallback {
                    // Unlike pushSwitch, this reverts by inverting the switch's current state. If
                    // the user has toggled it again before the failure arrives, that newer state
                    // is the one inverted.
                    val view = binding!!.darkModeSwitch
                    view.setCheckedSilent(!view.switchView.isChecked)
                }, null)
            }
        })
        // Sends process id 10657 through the digital card service; the imageData observer below
        // commits or reverts it.
        binding!!.biometricSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked)
                val viewModel: ImageViewModel = preferencesViewModel!!
                viewModel.enqueue2(viewModel.storage.getDigitalCardService().insertOrUpdateProcessDeviceRestriction(
                    ProcessStatusRequest().apply {
                        setProcessId(10657)
                        setStatus(isChecked)
                    }), false, ImageCallback(viewModel))
            }
        })
        // Registered with the view lifecycle, unlike the email and newsletter observers in
        // onCreate. It applies the same rule: a non-null body records into entry 10657 if present,
        // a null body flips biometricSwitch back.
        preferencesViewModel!!.imageData
            .observe(viewLifecycleOwner, Observer { body: ResponseBody? ->
                val binding = binding
                if (binding != null) {
                    if (body != null) {
                        if (SessionManager.getInstance(context).itemMap
                                .containsKey(10657)
                        ) SessionManager.getInstance(
                        context
                    ).itemMap[10657]!!.setStatus(this.binding!!.biometricSwitch.switchView.isChecked)
                    } else {
                        val view = binding.biometricSwitch
                        view.setCheckedSilent(!view.switchView.isChecked)
                    }
                }
            })
        // Logout only happens after the prompt is confirmed; there is no cancel listener.
        binding!!.logoutButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                DialogUtils.showDefaultDialog(context,
                    getString(R.string.h4_shared_logoutPrompt),
                    DialogUtils.ConfirmListener { LoginHelper.logoutAndRestart(requireContext()) },
                    null)
            }
        })
        // Reaches PasswordChangeActivity through the shared listener only if this button's id is
        // change_password.
        binding!!.changePasswordButton.setOnClickListener(listener)
        // Opens the login flow with SHOW_HCE_ACTIVATION_SCREEN set, so the activation screen can
        // be requested through the bundle.
        val hceListener: View.OnClickListener = View.OnClickListener { v: View ->
            AppConnectInternal.collectButtonClickEvent(v)
            val bundle = Bundle()
            bundle.putBoolean("SHOW_HCE_ACTIVATION_SCREEN", true)
            LoginHelper.startLoginActivity(requireActivity(), false, bundle)
        }
        binding!!.hceActivationButton.setOnClickListener(hceListener)
        binding!!.notificationHistoryButton.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                AppConnectInternal.collectButtonClickEvent(v)
                startActivity(Intent(context, NotificationHistoryActivity::class.java))
            }
        })
        // Same request pattern as emailSwitch, but sent through the offer service with process id
        // 1050.
        binding!!.newsletterSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                AppConnectInternal.collectOnCheckedChangeEvents(buttonView, isChecked)
                val viewModel: ReceiptViewModel = secondaryToggleViewModel!!
                viewModel.enqueue2(viewModel.storage.getOfferService().insertOrUpdateProcessDeviceRestriction(
                    ProcessStatusRequest().apply {
                        setProcessId(1050)
                        setStatus(isChecked)
                    }), false, ReceiptCallback(viewModel))
            }
        })
        return binding!!.root
    }

    /**
     * Both visibility hooks share onVisibilityChanged, so its login-dependent refresh also runs
     * when the screen is hidden.
     */
    override fun onBecameVisible(firstTime: Boolean) {
        super.onBecameVisible(firstTime)
        onVisibilityChanged(true)
    }

    override fun onBecameHidden() {
        super.onBecameHidden()
        onVisibilityChanged(false)
    }

    /**
     * When visible and not NOT_LOGGED_IN, it reloads the profile picture. Then, whether visible or
     * hidden, it refreshes home data and seeds switches from itemMap when logged in. It also
     * resets flags and the last-login view from SessionManager.
     */
    fun onVisibilityChanged(isVisibleToUser: Boolean) {
        val loggedIn = LoginState.LOGGED_IN
        if (isVisibleToUser) {
            val loginState = SessionManager.loginStateLiveData
            if (LoginState.NOT_LOGGED_IN != loginState.value) {
                // Requires an attached fragment, since context is dereferenced with !!.
                val session: AppSession? = SessionManager.getInstance(context!!.applicationContext).cardProvider
                // A session that reports a stored picture uses the background loader; otherwise
                // ProfilePictureUtils loads it.
                if (session != null && true == session.hasProfilePicture()) PhoneVerificationFragment.ProfilePictureLoader(
                    context,
                    binding!!.profilePicture).execute()
                else ProfilePictureUtils.loadProfilePicture(context,
                    binding!!.profilePicture,
                    loggedIn != loginState.value)
            }
        }
        if (loggedIn == SessionManager.loginStateLiveData.value) {
            profileViewModel!!.loadHome()
            val compositeAccountStatus: Map<Int, ProcessStatus>? = SessionManager.getInstance(
                context).itemMap
            // Only keys present in itemMap touch a switch; a missing key leaves that switch as it
            // is.
            if (compositeAccountStatus != null) {
                if (compositeAccountStatus.containsKey(1351)) binding!!.emailSwitch.setCheckedSilent(
                    compositeAccountStatus[1351]!!.isStatus)
            }
            if (compositeAccountStatus != null) {
                if (compositeAccountStatus.containsKey(1050)) binding!!.newsletterSwitch.setCheckedSilent(
                    compositeAccountStatus[1050]!!.isStatus)
            }
            // This row is only ever made visible here, never hidden, and biometricSwitch is seeded
            // only while the feature is available.
            if (PermissionFeature.getInstance().isAvailable(context)) {
                binding!!.extraPermissionLayout.visibility = View.VISIBLE
                if (compositeAccountStatus != null) {
                    if (compositeAccountStatus.containsKey(10657)) binding!!.biometricSwitch.setCheckedSilent(
                        compositeAccountStatus[10657]!!.isStatus)
                }
            }
        }
        cardAuthViewModel!!.loading.value = false
        // Sets eligible to exactly whether "ADE" is whitelisted.
        if (!SessionManager.getInstance(context).isWhitelisted("ADE")) adeViewModel!!.eligible.value =
            false else adeViewModel!!.eligible.value = true
        val lastLoginDateView: LastLoginDateViewForPreferencesFragment = binding!!.lastLoginView
        // All three values must be present: paymentConfig, lastLoginDate and lastFailedLoginDate.
        // The login date goes into currentLoginText, the failed-login date into previousLoginText,
        // and lastLoginSuppressed is set afterwards.
        if (SessionManager.getInstance(lastLoginDateView.context).paymentConfig != null
            && SessionManager.getInstance(lastLoginDateView.context).paymentConfig.lastLoginDate != null
            && SessionManager.getInstance(lastLoginDateView.context).paymentConfig.lastFailedLoginDate != null) {
            val lastLoginText: String = LastLoginDateViewForPreferencesFragment.formatDateTime(
                SessionManager.getInstance(lastLoginDateView.context).paymentConfig.lastLoginDate)
            lastLoginDateView.currentLoginText.text = lastLoginText
            val lastFailedLoginText: String = LastLoginDateViewForPreferencesFragment.formatDateTime(
                SessionManager.getInstance(lastLoginDateView.context).paymentConfig.lastFailedLoginDate)
            lastLoginDateView.previousLoginText.text = lastFailedLoginText
            SessionManager.getInstance(lastLoginDateView.context).lastLoginSuppressed = true
        }
        // Sets refreshing to exactly whether "RALNOZO" is whitelisted.
        if (SessionManager.getInstance(context).isWhitelisted("RALNOZO")) profileViewModel!!.refreshing.value =
            true else profileViewModel!!.refreshing.value = false
        profileViewModel!!.ralnoZoInfo.value = SessionManager.getInstance(context).gameUserId
    }

    /**
     * Clears errorMessage first, so stale text disappears when no login data exists.
     * millisSinceLastLogin takes precedence over millisSinceLastLaunch. The elapsed time becomes
     * one of three messages; only when both are null does it format lastLoginDate instead.
     */
    fun showLastLoginDate() {
        profileViewModel!!.errorMessage.value = null
        val loginDates: LoginDates? = SessionManager.getInstance(context).loginConfig
        if (loginDates != null) {
            val lastAccountLoginDate: Long?
            if (loginDates.millisSinceLastLogin != null) lastAccountLoginDate = loginDates.millisSinceLastLogin
            else lastAccountLoginDate = loginDates.millisSinceLastLaunch
            if (lastAccountLoginDate != null) {
                // Conversion truncates to whole days: 3,888,000,000 ms is 45 days and gets the
                // second message, and 45 days plus 23 hours still counts as 45.
                val diffDays: Long = TimeUnit.DAYS.convert(lastAccountLoginDate, TimeUnit.MILLISECONDS)
                if (diffDays <= 7L) profileViewModel!!.errorMessage.value = getString(R.string.txt_user_last_login_1)
                else if (diffDays <= 45L) profileViewModel!!.errorMessage.value = getString(R.string.txt_user_last_login_2)
                else profileViewModel!!.errorMessage.value = getString(R.string.txt_user_last_login_3)
            } else if (loginDates.lastLoginDate != null) {
                val date: String = LastLoginDateViewForPreferencesFragment.formatDateTime(loginDates.lastLoginDate)
                val lastLoginText: String =
                    MessageFormat.format(getString(R.string.txt_last_login_log), date)
                profileViewModel!!.errorMessage.value = lastLoginText
            }
        }
    }

    /**
     * Shows the PUSH_HISTORY count as a badge on the notification history icon, reusing the
     * existing badge when there is one. A zero count removes the badge and clears the field.
     */
    override fun onResume() {
        super.onResume()
        val pushSize: Int = PreferenceStore.preferences.getInt(
            "PUSH_HISTORY", 0)
        if (pushSize != 0) {
            val badge: BadgeView? = pushBadgeView
            if (badge != null) {
                badge.badgeText = pushSize.toString()
                badge.invalidate()
            } else {
                val context: Context? = context
                val newBadge = BadgeView(context)
                // The cast requires BadgeView's default layout params to be
                // FrameLayout.LayoutParams.
                val layoutParams = newBadge.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = newBadge.dpToPx(15)
                layoutParams.height = newBadge.dpToPx(15)
                newBadge.layoutParams = layoutParams
                val badgeContext: Context = newBadge.context
                val textSize = 12f
                // Converts 12sp to pixels with rounding: a scaledDensity of 2.0 gives 24.5,
                // truncated to 24; a scaledDensity of 2.625 gives 32.0, which stays 32.
                newBadge.textSizePx = (badgeContext.resources.displayMetrics.scaledDensity * textSize + 0.5f).toInt()
                newBadge.textPaint.textSize =
                    (textSize * newBadge.context.resources.displayMetrics.scaledDensity + 0.5f).toInt().toFloat()
                newBadge.invalidate()
                newBadge.horizontalMargin = newBadge.dpToPx(4)
                newBadge.verticalMargin = newBadge.dpToPx(0)
                newBadge.invalidate()
                newBadge.badgeGravity = Gravity.TOP or Gravity.RIGHT
                val gravityParams = newBadge.layoutParams as FrameLayout.LayoutParams
                gravityParams.gravity = Gravity.TOP or Gravity.RIGHT
                newBadge.layoutParams = gravityParams
                newBadge.badgeShape = 1
                newBadge.invalidate()
                newBadge.badgeText = pushSize.toString()
                newBadge.invalidate()
                // The attached badge is kept in pushBadgeView so later resumes update its text
                // instead of adding another badge.
                newBadge.attachTo(binding!!.notificationHistoryIcon)
                pushBadgeView = newBadge
            }
        } else {
            val view: View? = pushBadgeView
            if (view != null) {
                // Detaching from the parent before nulling the field keeps a stale badge from
                // staying on screen.
                if (view.parent != null) (view.parent as ViewGroup).removeView(view)
                pushBadgeView = null
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created after the view exists; every picture path reads photoUtil with !!.
        photoUtil = PhotoUtil(this, PhotoCallback(1, this))
    }

    /**
     * Launches a single-image GET_CONTENT chooser with request code 1889, from PhotoUtil's
     * activity if it has one and otherwise from its fragment. When no app can handle the intent,
     * the exception is swallowed and nothing happens.
     */
    fun openGallery() {
        val util: PhotoUtil = photoUtil!!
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

    /**
     * Offers a shortcut to the app's system settings, where a denied permission can be granted.
     */
    fun showPermissionDialog(messageResId: Int) {
        DialogUtils.showConfirmDialog(context,
            getString(R.string.warning_desc),
            getString(messageResId),
            getString(R.string.go_to_settings),
            getString(R.string.text_cancel), DialogUtils.ConfirmListener { ByteHelper.openAppSettings(context) }, null)
    }

    /**
     * A grant resumes the action that asked for it. A denial, including an empty result from an
     * interrupted request, shows the settings dialog only when
     * shouldShowRequestPermissionRationale returns false, as it does once the user has chosen not
     * to be asked again.
     */
    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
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

    /**
     * Any result without an intent returns at once, so no branch below runs for it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null) return
        // The camera intent may return a content Uri or only an inline thumbnail. A thumbnail in
        // the "data" extra is uploaded directly. A Uri is sent to the crop screen, whose result
        // comes back under 203; Uri.EMPTY is rejected with an exception.
        if (requestCode == 0) {
            val imageUri: Uri? = data.data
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
                startActivityForResult(cropIntent, 203)
            }
        } else if (requestCode == 203) {
            val result: CropImageView.CropResult? = data.getParcelableExtra<CropImage.ActivityResult>(
                "CROP_IMAGE_EXTRA_RESULT")
            activity
            if (resultCode == Activity.RESULT_OK) uploadProfilePicture(result!!.a, null) else if (resultCode == 204) result!!
        } else {
            val util: PhotoUtil = photoUtil!!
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

    /**
     * A Uri takes precedence over a bitmap, and with neither the method returns without uploading.
     * A Uri is decoded in two passes, downsampled to the thumbnail size and rotated by EXIF.
     * Either way the image is compressed to JPEG, written to the cache and posted as multipart; a
     * successful response stores it locally and redisplays it.
     */
    fun uploadProfilePicture(imageUri: Uri?, bitmap: Bitmap?) {
        var targetBitmap: Bitmap
        if (imageUri == null) if (bitmap == null) return else targetBitmap = bitmap
        else {
            val util: PhotoUtil = photoUtil!!
            val ctx: Context = util.context
            val uri: Uri? = imageUri
            val reqHeight: Int = ProfilePictureUtils.getThumbnailSize(ctx)
            val reqWidth: Int = ProfilePictureUtils.getThumbnailSize(ctx)
            val decodeOpts: BitmapFactory.Options = BitmapFactory.Options()
            // This first pass reads only the dimensions, which calculateInSampleSize needs to pick
            // a downsampling factor.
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
            // The first stream was consumed and closed, so the full decode needs a fresh stream.
            try {
                stream = ctx.contentResolver.openInputStream(uri!!)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            // use closes the stream; a failed decode returns without uploading.
            targetBitmap = stream.use { BitmapFactory.decodeStream(it, null, decodeOpts) } ?: return
            try {
                // Orientation is read from PhotoUtil's photoFile, not from imageUri, so rotation
                // happens only when that file is set.
                val fileRef: File? = util.photoFile.value
                if (fileRef != null) path = fileRef.absolutePath
                if (path != null) {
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
                        // A 90 or 270 degree rotation swaps the dimensions, for example 300x400
                        // becomes 400x300.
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
        // Uses a fixed name, so each upload overwrites the previous cache file.
        val imageFile = File("${context!!.cacheDir.absolutePath}${File.separator}$fileName")
        val buffer = ByteArrayOutputStream()
        // Quality 50. The same bytes are written to the file and later stored as Base64.
        targetBitmap.compress(Bitmap.CompressFormat.JPEG, 50, buffer)
        val imageData = buffer.toByteArray()
        try {
            FileOutputStream(imageFile).use { out ->
                out.write(imageData)
                out.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The image goes in the "file" form field, with a separate text part declaring the format
        // as jpeg.
        val imagePart = MultipartBody.Part.createFormData(
            "file",
            "profile_picture",
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), imageFile))
        val formatPart = RequestBody.create("text/plain".toMediaTypeOrNull(), "jpeg")
        ServiceManager2.getInstance().getSettingsService().addProfilePicture(imagePart, formatPart)
            .enqueue(object : Callback<ProfilePictureResponse> {
                override fun onResponse(call: Call<ProfilePictureResponse>, response: Response<ProfilePictureResponse>) {
                    // Retrofit gives a null body for unsuccessful responses, so only a successful
                    // parsed response continues; onFailure is empty.
                    val responseBody: ProfilePictureResponse = response.body() ?: return
                    // Off the main thread, it stores the returned document id and the Base64 JPEG.
                    // It then reads PROFILE_PICTURE back from the default shared preferences and
                    // decodes it sampled to thumbnail size, yielding null when that key is absent.
                    object : AsyncTask<Void?, Void?, Bitmap?>() {
                        override fun doInBackground(vararg voids: Void?): Bitmap? {
                            val serverDocId = responseBody.documentId
                            val ctx = context
                            ProfilePictureUtils.savePreference(ctx,
                                "PROFILE_PICTURE_DOCUMENT_ID",
                                serverDocId)
                            ProfilePictureUtils.savePreference(ctx,
                                "PROFILE_PICTURE",
                                Base64.encodeToString(imageData, Base64.DEFAULT))
                            val prefsContext = context
                            val maxSize = ProfilePictureUtils.getThumbnailSize(prefsContext)
                            val prefs = PreferenceManager.getDefaultSharedPreferences(prefsContext)
                            var resultBitmap: Bitmap? = null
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

                        /**
                         * Runs on the main thread and shows the decoded bitmap if there is one,
                         * otherwise reloads through ProfilePictureUtils. secureLiveData is set to
                         * true in both cases.
                         */
                        override fun onPostExecute(result: Bitmap?) {
                            if (result != null) binding!!.profilePicture.setImageBitmap(result) else ProfilePictureUtils.loadProfilePicture(
                                getContext(), binding!!.profilePicture, false)
                            SessionManager.secureLiveData.value = true
                        }
                    }.execute()
                }

                override fun onFailure(call: Call<ProfilePictureResponse>, t: Throwable) {
                }
            })
    }

    companion object {
        @JvmStatic
        fun updateRememberMe(fragment: ProfileFragment, isChecked: Boolean) {
            synchronized(fragment) {
                if (isChecked) {
                    val applyResponse: ClubCard? = ThemeManager.getInstance().application
                    if (applyResponse == null || !StringUtils.equalsNullable(applyResponse.clubCode, "000")) {
                        fragment.binding!!.pinSwitch.visibility = View.VISIBLE
                        // The listener is attached before the silent update below, so setting the
                        // initial value does not go through a normal check change.
                        fragment.binding!!.pinSwitch.setOnCheckedChangeListener(fragment.themeListener)
                        if (fragment.profileViewModel != null && fragment.profileViewModel!!.homeData != null && fragment.profileViewModel!!
                                .homeData
                                .value != null) fragment.binding!!.pinSwitch.setCheckedSilent(
                            fragment.profileViewModel!!.homeData.value!!.isCardThemeEnabled) else {
                            fragment.binding!!.pinSwitch.setCheckedSilent(false)
                        }
                    } else {
                        fragment.binding!!.pinSwitch.visibility = View.GONE
                    }
                } else {
                    fragment.binding!!.pinSwitch.setOnCheckedChangeListener(null)
                    fragment.binding!!.pinSwitch.visibility = View.GONE
                }
            }
        }
    }
}
