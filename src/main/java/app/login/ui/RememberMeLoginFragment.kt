/*
 * Drives the returning-user login screen. It inflates the layout, seeds RegistrationViewModel's
 * live data from a stored preference and the tckn, userCode and password fields, and wires each
 * button, icon and overflow item to an activity or a step fragment. A login click joins the form
 * inputs, device id, remember-me flag and stored e-mail into a semicolon key and encrypts it with
 * CommonUtils.rsaEncrypt. It then sends the request through the CipherOps session (Seal V3 users
 * with remember me on) or through viewModel.submitRegistration. Responses arriving on resultLive
 * are saved and handed to LoginHelper for navigation, while a local receiver, registered in
 * onCreateView and removed in onDestroyView, finishes the host activity on
 * "DJ_LOGIN_FINISHED_INTENT".
 */
package app.login.ui

import app.creditcard.ViewActionHandler
import jd.AnalyticsTracker
import jd.DeeplinkStore
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.bootstrap.AppUtils
import app.bootstrap.CommonUtils
import app.campaign.ui.ChangeObserver
import plate.detail.ClickHandler
import androidx.core.content.ContextCompat
import app.databinding.CardOrderBinding
import wallet.hce.ActivationCallbackHandler
import app.tasks2.DimensionUtils
import app.info.KvkkFragment
import inflate.BindingInflater
import app.input.CharacterInputFilter
import livedata.PreviousLiveData
import app.mfa.extras.ValueSetExtras
import app.platform2.DeviceIdentifier
import androidx.appcompat.widget.PopupMenu as OverflowMenu
import app.seal.login.SealLoginState
import app.ixdalia.SealV3Manager
import app.session2.AppSession
import app.session2.SessionState
import app.talviza.ValidationObserver
import app.sms.SmsRetrieverManager
import app.state.SessionManager
import app.util.EmptyChecker
import app.wallet.navigation.EventNames
import app.wallet.navigation.ScreenName
import app.ui.common.DebouncedClickListener
import app.login2.RegistrationViewModel
import io.codevo.wallet.R
import io.codevo.sealmfa.CipherOps
import io.codevo.wallet.cards.application.nonsecure.activity.NonSecureCreditCardApplicationActivity
import io.codevo.wallet.cards.digitaljourney.activity.DigitalJourneyActivity
import io.codevo.wallet.cards.digitaljourney.activity.NonSecureCreditCardApplicationTraceActivity
import io.codevo.wallet.common.activity.NavigationActivity
import io.codevo.wallet.common.fragment.NavigableFragment
import io.codevo.wallet.common.util.ClickableTextUtils
import io.codevo.wallet.common.util.DialogUtils
import io.codevo.wallet.common.util.CharacterMode
import io.codevo.wallet.common.util.IntentExtrasUtils
import io.codevo.wallet.common.util.StatusBarUtils
import io.codevo.wallet.common.util.StringUtils
import io.codevo.wallet.home.activity.AboutActivity
import io.codevo.wallet.home.activity.MobileSecurityActivity
import io.codevo.wallet.home.activity.WriteUsActivity
import io.codevo.wallet.login.activity.LoginActivity
import io.codevo.wallet.login.utilities.LoginHelper
import io.codevo.wallet.passdefine.activity.PassDefineActivity
import com.valranix.appconnect.sdk.AppConnectInternal
import com.valranix.appconnect.sdk.actionbased.LoginCallback
import java.util.HashMap
import java.util.Locale

/**
 * Fragment for the remember-me login screen, including the Seal MFA login.
 */
@ScreenName("Beni Hatırlasız Login")
class RememberMeLoginFragment : NavigableFragment() {

    /**
     * Assigned in onCreateView; every listener and observer reads views through it, so nothing may
     * use it before that call.
     */
    lateinit var binding: CardOrderBinding
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its live data outlives a
     * recreated view; onStop and onBecameHidden call its clearFields.
     */
    lateinit var viewModel: RegistrationViewModel
    /**
     * Copied into viewModel.selectedOption on every onCreateView; that value picks the login key
     * layout in the login click handler ("TCKN", "USERCODE" or anything else).
     */
    var tckn: String? = null
    /**
     * Copied into viewModel.hintText on every onCreateView.
     */
    var userCode: String? = null
    /**
     * Copied into viewModel.errorText, which ValidationObserver also watches.
     */
    var password: String? = null
    /**
     * Anchored on binding.secondIcon, which is the only view that opens it.
     */
    lateinit var overflowMenu: OverflowMenu
    /**
     * A plain JVM field; when true, the next onStop clears the form once and resets it to false,
     * while a false value makes onStop do nothing.
     */
    @JvmField var pendingLogout = false
    /**
     * Holds the receiver registered in onCreateView so onDestroyView can unregister that same
     * instance; null when this fragment holds none.
     */
    private var djLoginReceiver: BroadcastReceiver? = null

    // Set when remember me is switched off; skips the step dialog on the next switch on
    var rememberMeDialogShown = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingInflater.inflate(inflater, R.layout.remember_me_login, container, false, this)
        // Items appear in the order added: about, safety, then terms, each id taken from the
        // companion constants.
        viewModel = ViewModelProvider(this).get(RegistrationViewModel::class.java)
        binding.setModel(viewModel)
        StatusBarUtils.addStatusBarPadding(binding.contentLayout)
        overflowMenu = OverflowMenu(requireContext(), binding.secondIcon)
        overflowMenu.menu.add(Menu.NONE, MENU_ITEM_ABOUT, Menu.NONE, getString(R.string.menu_about))
        overflowMenu.menu.add(Menu.NONE, MENU_ITEM_SAFETY, Menu.NONE, getString(R.string.modal_reg_title));
        overflowMenu.menu.add(Menu.NONE, MENU_ITEM_TERMS, Menu.NONE, getString(R.string.menu_terms))

        // Initialize rememberMe according to previous preference
        val defaultSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(SessionManager.getInstance(context).appContext)
        // The switch starts on unless the stored REMEMBER_ME_TURNED_OFF flag is true; with the
        // flag true, !(true && true) gives false, and a null preferences object leaves the switch
        // on.
        viewModel.termsAccepted
                .setValue(!(defaultSharedPreferences != null && defaultSharedPreferences.getBoolean("REMEMBER_ME_TURNED_OFF", false)))
        viewModel?.selectedOption?.setValue(tckn)
        viewModel?.hintText?.setValue(userCode)
        viewModel?.errorText?.setValue(password)
        (activity as NavigationActivity).setToolbarVisibility(View.GONE)
        val form = viewModel.formValid
        val sessionManager = SessionManager.getInstance(context)
        // The form is enabled when either SessionManager flag is true.
        form.setValue(sessionManager.formEnabled || sessionManager.formEnabledFallback)

        viewModel.resultLive.observe(
                viewLifecycleOwner,
                object : Observer<Any?> {
                    // Null values are ignored; any non-null value is cast to SessionState and
                    // throws if it is another type.
                    override fun onChanged(o: Any?) {
                        if (o != null) {
                            val response = o as SessionState

                            // When remember me is not true at the moment a response arrives,
                            // SessionManager.setFlag records REMEMBER_ME_TURNED_OFF; nothing is
                            // recorded when it is on.
                            if (viewModel!!.termsAccepted != null
                                    && viewModel!!.termsAccepted.getValue() == true) {

                            } else {
                                SessionManager.getInstance(context).setFlag("REMEMBER_ME_TURNED_OFF")
                            }

                            // The session is saved before navigateByResponse runs, and navigation
                            // receives the current switch value, which may be null.
                            LoginHelper.saveUserSession(this@RememberMeLoginFragment, response)
                            LoginHelper.navigateByResponse(
                                this@RememberMeLoginFragment,
                                response,
                                viewModel.termsAccepted.getValue()
                            )
                        }
                    }
                })

        // Observing through this wrapper exposes lastValue, the earlier value, which the callback
        // compares against the new one.
        val rememberMeLiveData = PreviousLiveData(viewModel.termsAccepted)
        rememberMeLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                val isRememberMeOn = o as Boolean
                val rememberMeLiveDataPreviousValue = rememberMeLiveData?.lastValue
                // With no earlier value the callback returns before tracking, so no dialog or step
                // can show.
                if (rememberMeLiveDataPreviousValue == null) return
                val state = if (isRememberMeOn) "On" else "Off"
                trackEvent("RememberMe", "Beni Hatırlasız Login", state)

                // Turning OFF
                if (!isRememberMeOn) {
                    // Set before the dialog opens, so the next switch to on skips step 2 instead
                    // of showing it.
                    rememberMeDialogShown = true

                    val context = context!!
                    // Both dialog handlers receive this fragment; what they do on each button is
                    // defined in their own classes.
                    DialogUtils.showConfirmDialog(
                        context,
                        context.getString(R.string.rememberme_cancel_dialog_title),
                        context.getString(R.string.rememberme_cancel_dialog_desc),
                            context.getString(R.string.rememberme_cancel_dialog_left),
                            context.getString(R.string.rememberme_cancel_dialog_right),
                        ShowRememberedUserOnSuccess(this@RememberMeLoginFragment),
                        ClearHostFlagOnCancel(this@RememberMeLoginFragment)
                    )
                }
                // Turning ON
                else {
                    // Skip the dialog right after switching off, or when the value did not change
                    if (rememberMeDialogShown || rememberMeLiveDataPreviousValue == isRememberMeOn) {
                        // Trace: on to off sets the flag true; the following off to on clears it
                        // without step 2. A later off to on with the flag false and a previous
                        // value of false calls showStep(2, 3).
                        rememberMeDialogShown = false
                    } else {
                        // Show step 2
                        showStep(2, 3)
                    }
                }
            }
        })

        // Both observers get this fragment and the number 3.
        viewModel?.errorText?.observe(viewLifecycleOwner, ValidationObserver(this@RememberMeLoginFragment, 3))
        viewModel.titleText.observe(viewLifecycleOwner, ChangeObserver(this@RememberMeLoginFragment, 3))

        binding.firstButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                // Every listener in this fragment reports the click through AppConnectInternal
                // before doing its own work.
                AppConnectInternal.collectButtonClickEvent(view)
                // Rebuilt on each click and passed into the request below as push token info.
                viewModel.loginModel = LoginHelper.buildDeviceInfo(requireContext())
                val context = requireContext()
                val deviceId = DeviceIdentifier.getDeviceUniqueId(getContext())
                val userEmail = SessionManager.getInstance(getContext()).userEmail
                val appUtils = AppUtils(4)

                // Null inputs become empty strings, so the login key never contains the text
                // "null" in these fields.
                val name = (viewModel.nameInput.getValue() as String?) ?: ""
                val surname = (viewModel.surnameInput.getValue() as String?) ?: ""
                val birthDate = (viewModel.birthDateInput.getValue() as String?) ?: ""
                val number = (viewModel.phoneInput.getValue() as String?) ?: ""
                val mail = (viewModel.emailInput.getValue() as String?) ?: ""
                val rememberMeStateLiveData = viewModel.termsAccepted
                AnalyticsTracker.getInstance()
                // Event 19 is tracked on every login click; event 4 is tracked as well only when
                // remember me is true.
                AnalyticsTracker.trackEvent(19)
                if (rememberMeStateLiveData.value != null && rememberMeStateLiveData.value == true) {
                    AnalyticsTracker.getInstance()
                    AnalyticsTracker.trackEvent(4)
                }

                val loginRequest = SealLoginState()
                // The request is filled here first; enc and push token info are set on it
                // afterwards.
                LoginHelper.populateLoginRequest(loginRequest)

                val selectedOption = viewModel.selectedOption
                // Example: option "TCKN" with birth date "01.01.1990", mail "a@b" and number "555"
                // gives "01.01.1990;a@b;555". A null or unknown option gives "name;mail;", which
                // keeps a trailing semicolon.
                var loginType: String = ""
                if (selectedOption.getValue() != null) {
                    when (selectedOption.getValue() as String?) {
                        "TCKN" -> loginType = birthDate.toString() + ";" + mail + ";" + number
                        "USERCODE" ->
                                loginType =
                                        surname.toString() +
                                                ";" +
                                                mail.toString() +
                                                ";" +
                                                birthDate.toString()
                        else -> loginType = name.toString() + ";" + mail.toString() + ";"
                    }
                } else {
                    loginType = name.toString() + ";" + mail.toString() + ";"
                }
                // Layout: loginType;tr;deviceId;rememberMe;null;false;userEmail. With the default
                // branch this becomes, for example, "Ali;a@b;;tr;…", with an empty field after the
                // mail. A null userEmail is written as the text "null".
                val loginKey =
                        loginType +
                                ";" +
                                "tr" +
                                ";" +
                                deviceId +
                                ";" +
                                (true == rememberMeStateLiveData.value).toString() +
                                ";" +
                                "null" +
                                ";" +
                                false.toString() +
                                ";" +
                                userEmail
                // The whole key is encrypted as one string and stored as enc, whichever path sends
                // the request.
                loginRequest.setEnc(CommonUtils.rsaEncrypt(loginKey))
                loginRequest.setPushTokenInfo(viewModel.loginModel)
                // Marked busy before either login path starts.
                viewModel.isBusy.setValue(true)
                // The string comparison is true only when the switch value is exactly true; null
                // or false goes to submitRegistration.
                if (SealV3Manager.isSealV3User() &&
                                (true == rememberMeStateLiveData.value).toString() == "true"
                ) {
                    // The first key field is the birth date for "TCKN", the surname for "USERCODE"
                    // and the name otherwise; it may be an empty string.
                    val identifier = loginKey.split(";")[0]
                    val loginSealRequest = ValueSetExtras()
                    loginSealRequest.setValue(identifier)
                    val extras = HashMap<String, String?>()
                    val encodedDeviceId = CommonUtils.rsaEncrypt(DeviceIdentifier.getDeviceUniqueId(context))
                    val encodedLanguage = CommonUtils.rsaEncrypt(SessionManager.getInstance(context).language)
                    val androidId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                    // The same constant is encrypted on every click.
                    val encodedWorldMobileLogin = CommonUtils.rsaEncrypt("true")
                    val defaultLocale: Locale = StringUtils.TURKISH_LOCALE
                    // The imei extra is added only when ANDROID_ID is non-empty. The other four
                    // extras are always present, each passed through CommonUtils.rsaEncrypt.
                    if (EmptyChecker.isNotEmpty(androidId)) {
                        extras["imei"] = CommonUtils.rsaEncrypt(androidId)
                    }
                    extras["newEnc"] = CommonUtils.rsaEncrypt(true.toString())
                    extras["deviceId"] = encodedDeviceId
                    extras["language"] = encodedLanguage
                    extras["isWorldMobileLogin"] = encodedWorldMobileLogin
                    loginSealRequest.addExtras(extras)
                    // The Seal login gets two callbacks: ActivationCallbackHandler with the view
                    // model, mail and request, and LoginCallback with the view model, appUtils,
                    // request and 1.
                    CipherOps.getSessionInstance().startLogin(
                        loginSealRequest,
                        ActivationCallbackHandler(viewModel, mail, loginRequest),
                        LoginCallback(viewModel, appUtils, loginRequest, 1)
                    )
                } else {
                    // Used when the user is not a Seal V3 user or remember me is not true.
                    viewModel?.submitRegistration(loginRequest)
                }
                // Runs after either login path on every click.
                SmsRetrieverManager.startConsentRequest(getContext())
            }
        })
        binding.thirdLayout.setOnClickListener(ClickHandler(3, this@RememberMeLoginFragment));
        binding.firstLayout.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                AppConnectInternal.collectButtonClickEvent(view)
                activity!!
                        .startActivity(Intent(activity, NonSecureCreditCardApplicationActivity::class.java))
            }
        })
        // Read once; the cast requires the host to be a non-null LoginActivity, otherwise it
        // throws. The value is captured by the secondLayout listener and also decides the startup
        // step below.
        val fromStartUp = (getActivity() as LoginActivity?)!!.launchedAtStartUp
        binding.secondLayout.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                AppConnectInternal.collectButtonClickEvent(view)
                sendEvent(EventNames.CardEvents.buildCardEvent(1, 2))
                val appSession: AppSession? =
                        SessionManager.getInstance(getContext()).cardProvider
                // Only a session whose remember-me type is "REMEMBERED_APPLICANT" opens
                // DigitalJourneyActivity; a null session or any other type opens the trace
                // activity.
                if (appSession != null &&
                                "REMEMBERED_APPLICANT" == appSession.getRememberMeType()
                ) {
                    val applicationIntent =
                            Intent(context, DigitalJourneyActivity::class.java)
                    // Both extras are added only when remembered login info exists; otherwise the
                    // activity starts without them.
                    if (appSession.getRememberedLoginInfo() != null) {
                        IntentExtrasUtils.putJsonExtra(
                                applicationIntent,
                                "TCKN",
                                appSession.getRememberedLoginInfo()
                        )
                        IntentExtrasUtils.putJsonExtra(
                                applicationIntent,
                                "REMEMBERED_APPLICANT_NAME",
                                SessionManager.getInstance(getContext()).getDisplayName()
                        )
                    }
                    startActivity(applicationIntent)
                } else {
                    val applicationIntent =
                            Intent(
                                    context,
                                    NonSecureCreditCardApplicationTraceActivity::class.java
                            )
                    // Passes along the startup value captured when the view was created.
                    applicationIntent.putExtra(
                            "IS_LAUNCHED_AT_STARTUP",
                            fromStartUp
                    )
                    startActivity(applicationIntent)
                }
            }
        })
        val localBroadcastReceiver: BroadcastReceiver =
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent) {
                        val action = intent.action
                        // The action is still checked because the callback must also cope with a
                        // null action.
                        if (action != null &&
                                        action.equals("DJ_LOGIN_FINISHED_INTENT")
                        ) {
                            activity?.finish()
                        }
                    }
                }
        // Registered on the activity as not exported, so other apps cannot deliver the broadcast.
        // Each onCreateView registers a new instance.
        ContextCompat.registerReceiver(requireActivity(), localBroadcastReceiver, IntentFilter("DJ_LOGIN_FINISHED_INTENT"), ContextCompat.RECEIVER_NOT_EXPORTED)
        djLoginReceiver = localBroadcastReceiver

        binding.secondButton.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                AppConnectInternal.collectButtonClickEvent(view)
                activity!!.startActivity(Intent(activity, PassDefineActivity::class.java))
            }
        })
        binding.firstIcon.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                AppConnectInternal.collectButtonClickEvent(view)
                // Delegates to LoginHelper.finishLogin with this fragment.
                LoginHelper.finishLogin(this@RememberMeLoginFragment)
            }
        })
        binding.secondIcon.setOnClickListener(object : View.OnClickListener {
            public override fun onClick(view: View) {
                AppConnectInternal.collectButtonClickEvent(view)
                overflowMenu.show()
            }
        })

        // The clickable title opens step 3 with transition 3, the same call the terms menu item
        // makes.
        ClickableTextUtils.setClickableText(
                binding.titleView,
                getString(R.string.remember_me_login_rearrangement),
                object : DebouncedClickListener() {
                    override fun onDebouncedClick(view: View) {
                        showStep(3, 3)
                    }
                })

        overflowMenu.setOnMenuItemClickListener(object : OverflowMenu.OnMenuItemClickListener {
            // Every item is reported as handled by returning true, including ids without a branch.
            override fun onMenuItemClick(item: MenuItem): Boolean {
                when (item.getItemId()) {
                    MENU_ITEM_ABOUT -> {
                        startActivity(Intent(context, AboutActivity::class.java))
                    }
                    MENU_ITEM_SAFETY -> {
                        startActivity(Intent(context, MobileSecurityActivity::class.java))
                    }
                    MENU_ITEM_CONTACT -> {
                        startActivity(Intent(context, WriteUsActivity::class.java))
                    }
                    MENU_ITEM_TERMS -> {
                        showStep(3, 3)
                    }
                }
                return true
            }
        })
        // Step 1 with transition 4 opens only when the activity was launched at startup.
        if (fromStartUp) {
            showStep(1, 4)
        }
        // The input accepts letters and digits plus the characters listed in the second argument.
        CommonUtils.setInputFilter(
                binding.inputField,
                CharacterInputFilter(
                        CharacterMode.LETTER_AND_DIGIT,
                        "ÇÖÜçöü"
                )
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the field after unregistering means a repeated onDestroyView does not
        // unregister the same receiver twice.
        djLoginReceiver?.let { activity?.unregisterReceiver(it) }
        djLoginReceiver = null
        super.onDestroyView()
    }

    override fun onStop() {
        // The clear runs after super.onStop and at most once per set of the flag.
        super.onStop()
        // Only clear fields if a logout is pending
        if (pendingLogout) {
            pendingLogout = false
            viewModel.clearFields()
        }
    }

    override fun onBecameHidden() {
        super.onBecameHidden()
        // Unlike onStop, the form is cleared on every hide without checking pendingLogout.
        viewModel.clearFields()
    }

    /**
     * Shows an error dialog with the provided [message].
     * Its second action opens the password definition flow.
     */
    fun showMessageDialog(message: String?) {
        // The first action only dismisses through EmptyDismissListener; the title and button
        // labels come from resources.
        DialogUtils.showConfirmDialog(
                context,
                        getResources().getString(R.string.rememberme_error_popup_title),
            message,
                        getResources().getString(R.string.rememberme_error_popup_btn),
                getResources().getString(R.string.swipe_menu_homepage),
                EmptyDismissListener(),
                OpenPassDefineOnCancel(this)
        )
    }

    /**
     * Pushes the step fragment for [stepNumber] into the layout container,
     * using the given [transition] mode.
     */
    fun showStep(stepNumber: Int, transition: Int) {
        // Each step is a KvkkFragment given a PhoneStatePermissionCheck for this fragment. Callers
        // use (1, 4) at startup, (2, 3) when remember me turns on, and (3, 3) for terms.
        pushChildFragment(
                R.id.layoutContainer,
                KvkkFragment.newInstance(stepNumber, PhoneStatePermissionCheck(this)),
                transition
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is reset before the dialog is shown, so the forced-update dialog appears once
        // per set of the flag, and the deep link check is skipped that time.
        if (SessionManager.forceUpdate) {
            val context = requireContext()
            SessionManager.forceUpdate = false
            val message = context.getString(R.string.common_user_force_update)
            val header = context.getString(R.string.session_expired_header)
            DialogUtils.showConfirmAction(context, message, header,
                    ViewActionHandler(9, context)
            )
        } else {
            //Checking whether there's a DeepLink that was not processed
            val context = requireContext()

            // A stored deep link is kept as a URI string under "last_deeplink_uri"; when it is
            // absent, nothing else happens.
            val sharedPreferences = context.getSharedPreferences("adjust_deeplink_prefs", Context.MODE_PRIVATE)
            val storedAndroidVersion = sharedPreferences.getString("last_deeplink_uri", null)
            val uri = if (storedAndroidVersion != null) Uri.parse(storedAndroidVersion) else null

            if (uri != null) {
                val incomingVersion = uri.getQueryParameter("android_version")
                // This is null when the link has no android_version parameter.
                val isNewerVersion = incomingVersion?.let { DeeplinkStore.isRequiredVersionNewer(it) }

                // The stored link is cleared before the decision, so it is handled at most once.
                DeeplinkStore.clearLastDeeplink(context)

                // A token is stored unless the link requires a newer version. A missing
                // android_version gives null, which is not true, so the token is still stored.
                if (isNewerVersion != true)
                    DeeplinkStore.storeDeeplinkToken(uri, context)
            }

        }
    }

    /**
     * Item ids for the overflow menu; the click listener switches on these values.
     */
    companion object {
        private const val MENU_ITEM_ABOUT = 0
        private const val MENU_ITEM_SAFETY = 1
        private const val MENU_ITEM_CONTACT = 2
        private const val MENU_ITEM_TERMS = 3
    }

}
