/*
 * Builds Retrofit service proxies on demand and keeps one per slot, all made from the single
 * Retrofit given to the constructor. The static instance, set by initialize, is what callers reach
 * through getInstance, which throws IllegalStateException if initialize has not run yet. Each
 * service getter reads its public field and returns it if it is non-null. Otherwise the getter
 * calls retrofit.create, stores the proxy in that field and returns it, so later calls get the
 * same object. Field and getter names often differ from the interface they hold, so trace a getter
 * by the field it reads and the class it passes to create.
 */
package api.services;

import api2.CampaignService;
import app.api.CardApplicationTrackingApi;
import app.api.CardListApi;
import app.api.CardMenuApi;
import app.api.CardTokenizationService;
import app.api.ClosingSettingsApi;
import app.api.CreditApplicationService;
import app.api.CreditCardApplicationApi;
import app.api.CreditCardLimitApi;
import app.api.CreditCardOperationsApi;
import app.api.CreditCardTransactionsApi;
import app.api.DebitCardApplicationApi;
import app.api.DebitCardLimitApi;
import app.api.DebitCardTransactionsApi;
import app.api.DeliveryAddressApi;
import app.api.ExpenseService;
import app.api.InstallmentPostponementService;
import app.api.JourneyService;
import app.api.MainCardWalletApi;
import app.api.OnlineApplicationService;
import app.api.PasswordApi;
import app.api.PrepaidCardService;
import app.api.StatementDeferService;
import app.api.SupplementaryCardService;
import app.api.SupplementaryContactInfoService;
import app.api.BillDayApi;
import app.api.ExchangeApi;

import app.auth.api.AuthApi;
import app.auth.api.NotificationApi;
import app.auth.api.PushApprovalApi;

import app.wallet.api.NavigationApi;

import app.home.api.HomeApi;

import api2.ArBoostRestrictionService;
import api2.CampaignBannerService;
import api2.ClientPermissionService;
import api2.WorldCardCreditPinService;
import api2.DataSharingPermissionService;
import api2.WorldCardDebitPinService;
import api2.DocumentSigningService;
import api2.EDevletService;
import api2.EtisanActivationService;
import api2.GameApi;
import api2.InstallmentService;
import api2.LinkShareService;
import api2.MasterPassService;
import api2.MobilePaymentApi;
import api2.MyInfoAddressService;
import api2.OctopusIdService;
import api2.PassDefineApi;
import api2.WorldPayTransactionService;
import api2.SdkInitializationApi;
import api2.TransactionApi;
import api2.UserSettingsApi;
import api2.RalnoZoApi;
import io.codevo.wallet.earnings.api.EarningsApi;

import talbefen.api.TalbeFenApi;

import documentapi.DocumentApi;

import fuel.api.ZalsaVikApi;

import push2.PushApi;

import onboarding.OnboardingApi;

import legacy.LegacyApi;

import account.ConsentApi;
import account.ProfileService;
import account.SessionService;
import account.StatementService;

import app.device.DeviceService;

import retrofit2.Retrofit;

// Lazily creates and caches the Retrofit service interfaces
public final class ServiceManager2 {

    /**
     * Null until initialize runs. The field is public and not final, so a direct assignment also
     * changes what getInstance returns.
     */
    public static ServiceManager2 instance;

    /**
     * Each slot below stays null until its getter first runs, then holds that getter's proxy. A
     * slot's name does not describe what it holds: this one holds ArBoostRestrictionService and is
     * filled by getDigitalCardService.
     */
    public ArBoostRestrictionService digitalCardServiceField;
    public JourneyService fraudServiceField;
    public ExpenseService statusServiceField;
    public InstallmentPostponementService reportingServiceField;
    public CreditCardApplicationApi cardEnrollmentApiField;
    public CardApplicationTrackingApi issuerServiceField;
    public CreditCardOperationsApi clientServiceField;
    public ClosingSettingsApi userServiceField;
    public PasswordApi accountServiceV2Field;
    public CreditCardLimitApi disputeServiceField;
    public WorldCardCreditPinService riskServiceField;
    public CardListApi customerServiceField;
    public CreditCardTransactionsApi verificationServiceField;
    public DebitCardApplicationApi billingServiceField;
    public WorldCardDebitPinService paymentServiceField;
    public DebitCardTransactionsApi refundServiceField;
    public DeliveryAddressApi cardControlServiceField;
    public CardMenuApi cardMenuApiField;
    public BillDayApi billDayApiField;
    public DebitCardLimitApi debitCardLimitApiField;

    /**
     * Final and used by every getter, so all proxies share this Retrofit's base URL, HTTP client
     * and converters. Only the constructor sets it.
     */
    public final Retrofit retrofit;
    /**
     * Holds AuthApi and is filled by getPaymentCardService. The PushApi proxy lives in
     * authServiceField instead.
     */
    public AuthApi paymentCardServiceField;
    public MasterPassService cardProfileServiceField;
    public OctopusIdService deviceServiceField;
    public OnlineApplicationService transactionServiceField;
    public CreditApplicationService accountServiceField;
    public PassDefineApi walletServiceField;
    public MobilePaymentApi offerServiceField;
    public CardTokenizationService rewardServiceField;
    public StatementDeferService merchantServiceField;
    public UserSettingsApi settingsServiceField;
    public PrepaidCardService mobileServiceField;
    /**
     * Holds PushApi and is filled by getAuthService, not the AuthApi proxy.
     */
    public PushApi authServiceField;
    public SessionService sessionServiceField;
    public ProfileService profileServiceField;
    public StatementService statementServiceField;
    /**
     * This is a second UserSettingsApi slot next to settingsServiceField. getContactService fills
     * this one, so it and getSettingsService each create their own proxy of the same interface.
     */
    public UserSettingsApi contactServiceField;
    public SupplementaryCardService locationServiceField;
    public SupplementaryContactInfoService supplementaryContactServiceField;
    public TransactionApi historyServiceField;
    public NotificationApi notificationServiceField;
    public GameApi promotionServiceField;
    public CampaignService campaignServiceField;
    public WorldPayTransactionService cardServiceField;
    public MyInfoAddressService enrollmentServiceField;
    public MainCardWalletApi tokenServiceField;

    public DocumentApi documentApi;
    public TalbeFenApi bankServiceField;
    public EtisanActivationService alertServiceField;
    public LinkShareService deviceBindingServiceField;
    public ZalsaVikApi authenticationServiceField;
    public fuel.api2.ZalsaVikApi messagingServiceField;
    public OnboardingApi onboardingServiceField;
    public LegacyApi legacyApi;
    public NavigationApi navigationApi;
    public PushApprovalApi pushApprovalApi;
    public EDevletService eDevletService;
    public helpapi.HelpService helpService;
    public CampaignBannerService campaignBannerService;
    public SdkInitializationApi sdkInitializationApi;
    public RalnoZoApi ralnoZoApi;
    public EarningsApi pointsApi;
    public InstallmentService installmentService;
    public ConsentApi consentApi;
    public ClientPermissionService clientPermissionService;
    public DataSharingPermissionService dataSharingPermissionService;
    public DocumentSigningService documentSigningService;
    public HomeApi homeApi;
    public ExchangeApi exchangeApiField;
    public DeviceService deviceSendService;

    /**
     * Does not touch the static instance. A manager built directly is independent of getInstance
     * and starts with every slot null.
     */
    public ServiceManager2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Sets the instance that getInstance returns: every service proxy is built from this Retrofit
     * and its base URL. WalletApplication calls it at start.
     */
    public static void initialize(Retrofit retrofit) {
        // Each call makes a fresh manager with empty slots, so proxies cached by an earlier
        // instance are not carried over. Code still holding the old manager keeps using the old
        // Retrofit.
        instance = new ServiceManager2(retrofit);
    }

    public static ServiceManager2 getInstance() {
        // Reads the static field once into a local, so the null check and the return see the same
        // value.
        ServiceManager2 obj = instance;
        // Any non-null value is returned, including one assigned to instance directly rather than
        // through initialize.
        if (obj != null) return obj;

        // Fails at once instead of returning null, so a missing initialize shows up at the first
        // getInstance call.
        throw new IllegalStateException("ServiceManager not initialized. Call initialize() first.");
    }

    /**
     * Returns the AuthApi proxy. The first call finds the field null, creates the proxy and stores
     * it, and later calls skip create. If create throws, the field stays null and the next call
     * tries again.
     */
    public final AuthApi getPaymentCardService() {
        AuthApi authApi = paymentCardServiceField;
        if (authApi == null) {
            // Retrofit.create returns a dynamic proxy whose methods become HTTP calls described by
            // the interface's annotations.
            Object apiService = retrofit.create(AuthApi.class);
            authApi = (AuthApi) apiService;
            // Without this store every call would build a fresh proxy; calls would still work, but
            // the cache would do nothing.
            paymentCardServiceField = authApi;
        }
        return authApi;
    }

    /**
     * Returns the MasterPassService proxy kept in cardProfileServiceField.
     */
    public final MasterPassService getCardProfileService() {
        MasterPassService masterPassService = cardProfileServiceField;
        if (masterPassService == null) {
            // Here create's generic result is held in a typed local with no cast from Object; the
            // stored proxy is the same either way.
            MasterPassService apiService = retrofit.create(MasterPassService.class);
            masterPassService = apiService;
            cardProfileServiceField = masterPassService;
        }
        return masterPassService;
    }

    /**
     * Returns the OctopusIdService proxy cached in deviceServiceField.
     */
    public final OctopusIdService getDeviceService() {
        OctopusIdService octopusService2 = deviceServiceField;
        // A null field covers both first use and a caller having set the public field to null. In
        // either case a fresh proxy is created and stored.
        if (octopusService2 == null) {
            OctopusIdService apiService = retrofit.create(OctopusIdService.class);
            octopusService2 = apiService;
            deviceServiceField = octopusService2;
        }
        return octopusService2;
    }

    /**
     * Returns the OnlineApplicationService proxy, cached in transactionServiceField.
     */
    public final OnlineApplicationService getTransactionService() {
        OnlineApplicationService onlineApplicationService = transactionServiceField;
        if (onlineApplicationService == null) {
            Object onlineApplicationService2 = retrofit.create(OnlineApplicationService.class);
            onlineApplicationService = (OnlineApplicationService) onlineApplicationService2;
            transactionServiceField = onlineApplicationService;
        }
        return onlineApplicationService;
    }

    /**
     * Returns the CreditApplicationService proxy from accountServiceField. getAccountServiceV2
     * uses a separate slot and returns PasswordApi.
     */
    public final CreditApplicationService getAccountService() {
        CreditApplicationService creditApplicationService = accountServiceField;
        if (creditApplicationService == null) {
            Object creditApplicationService2 = retrofit.create(CreditApplicationService.class);
            creditApplicationService = (CreditApplicationService) creditApplicationService2;
            accountServiceField = creditApplicationService;
        }
        return creditApplicationService;
    }

    /**
     * Returns the PassDefineApi proxy, cached in walletServiceField.
     */
    public final PassDefineApi getWalletService() {
        PassDefineApi passDefineApi = walletServiceField;
        if (passDefineApi == null) {
            Object apiService = retrofit.create(PassDefineApi.class);
            passDefineApi = (PassDefineApi) apiService;
            walletServiceField = passDefineApi;
        }
        return passDefineApi;
    }

    /**
     * Returns the MobilePaymentApi proxy, cached in offerServiceField.
     */
    public final MobilePaymentApi getOfferService() {
        MobilePaymentApi mobilePaymentApi = offerServiceField;
        if (mobilePaymentApi == null) {
            Object apiService = retrofit.create(MobilePaymentApi.class);
            mobilePaymentApi = (MobilePaymentApi) apiService;
            offerServiceField = mobilePaymentApi;
        }
        return mobilePaymentApi;
    }

    /**
     * Returns the CardTokenizationService proxy, cached in rewardServiceField.
     */
    public final CardTokenizationService getRewardService() {
        CardTokenizationService cardTokenizationService = rewardServiceField;
        if (cardTokenizationService == null) {
            Object apiService = retrofit.create(CardTokenizationService.class);
            cardTokenizationService = (CardTokenizationService) apiService;
            rewardServiceField = cardTokenizationService;
        }
        return cardTokenizationService;
    }

    /**
     * Returns the StatementDeferService proxy, cached in merchantServiceField.
     */
    public final StatementDeferService getMerchantService() {
        StatementDeferService statementDeferService = merchantServiceField;
        if (statementDeferService == null) {
            Object apiService = retrofit.create(StatementDeferService.class);
            statementDeferService = (StatementDeferService) apiService;
            merchantServiceField = statementDeferService;
        }
        return statementDeferService;
    }

    /**
     * Returns the UserSettingsApi proxy kept in settingsServiceField. getContactService keeps its
     * own proxy of the same interface, so the two getters return different objects.
     */
    public final UserSettingsApi getSettingsService() {
        UserSettingsApi userSettingsApi = settingsServiceField;
        if (userSettingsApi == null) {
            Object apiService = retrofit.create(UserSettingsApi.class);
            userSettingsApi = (UserSettingsApi) apiService;
            settingsServiceField = userSettingsApi;
        }
        return userSettingsApi;
    }

    /**
     * Returns the PrepaidCardService proxy, cached in mobileServiceField.
     */
    public final PrepaidCardService getMobileService() {
        PrepaidCardService prepaidCardService = mobileServiceField;
        if (prepaidCardService == null) {
            Object apiService = retrofit.create(PrepaidCardService.class);
            prepaidCardService = (PrepaidCardService) apiService;
            mobileServiceField = prepaidCardService;
        }
        return prepaidCardService;
    }

    /**
     * Returns the PushApi proxy from authServiceField; the AuthApi proxy comes from
     * getPaymentCardService.
     */
    public final PushApi getAuthService() {
        PushApi pushApi = authServiceField;
        if (pushApi == null) {
            Object apiService = retrofit.create(PushApi.class);
            pushApi = (PushApi) apiService;
            authServiceField = pushApi;
        }
        return pushApi;
    }

    /**
     * Returns the account package's SessionService proxy, cached in sessionServiceField.
     */
    public final SessionService getSessionService() {
        SessionService sessionService = sessionServiceField;
        if (sessionService == null) {
            Object apiService = retrofit.create(SessionService.class);
            sessionService = (SessionService) apiService;
            sessionServiceField = sessionService;
        }
        return sessionService;
    }

    /**
     * Returns the ProfileService proxy, cached in profileServiceField.
     */
    public final ProfileService getProfileService() {
        ProfileService profileService = profileServiceField;
        if (profileService == null) {
            Object apiService = retrofit.create(ProfileService.class);
            profileService = (ProfileService) apiService;
            profileServiceField = profileService;
        }
        return profileService;
    }

    /**
     * Returns the StatementService proxy, cached in statementServiceField.
     */
    public final StatementService getStatementService() {
        StatementService statementService = statementServiceField;
        if (statementService == null) {
            Object apiService = retrofit.create(StatementService.class);
            statementService = (StatementService) apiService;
            statementServiceField = statementService;
        }
        return statementService;
    }

    /**
     * Returns the UserSettingsApi proxy cached in contactServiceField.
     */
    public final UserSettingsApi getContactService() {
        UserSettingsApi contactService = contactServiceField;
        if (contactService == null) {
            // Passes the same class as getSettingsService, but the result goes into
            // contactServiceField. While this slot is null, a new proxy is created even if
            // getSettingsService already made one.
            Object apiService = retrofit.create(UserSettingsApi.class);
            contactService = (UserSettingsApi) apiService;
            contactServiceField = contactService;
        }
        return contactService;
    }

    /**
     * Returns the SupplementaryCardService proxy, cached in locationServiceField.
     */
    public final SupplementaryCardService getLocationService() {
        SupplementaryCardService supplementaryCardService = locationServiceField;
        if (supplementaryCardService == null) {
            Object apiService = retrofit.create(SupplementaryCardService.class);
            supplementaryCardService = (SupplementaryCardService) apiService;
            locationServiceField = supplementaryCardService;
        }
        return supplementaryCardService;
    }

    /**
     * Returns the SupplementaryContactInfoService proxy, cached in
     * supplementaryContactServiceField.
     */
    public final SupplementaryContactInfoService getSupplementaryContactService() {
        SupplementaryContactInfoService supplementaryContactInfoService = supplementaryContactServiceField;
        if (supplementaryContactInfoService == null) {
            Object apiService = retrofit.create(SupplementaryContactInfoService.class);
            supplementaryContactInfoService = (SupplementaryContactInfoService) apiService;
            supplementaryContactServiceField = supplementaryContactInfoService;
        }
        return supplementaryContactInfoService;
    }

    /**
     * Returns the TransactionApi proxy, cached in historyServiceField.
     */
    public final TransactionApi getHistoryService() {
        TransactionApi transactionApi = historyServiceField;
        if (transactionApi == null) {
            Object apiService = retrofit.create(TransactionApi.class);
            transactionApi = (TransactionApi) apiService;
            historyServiceField = transactionApi;
        }
        return transactionApi;
    }

    /**
     * Returns the NotificationApi proxy from the auth package, cached in notificationServiceField.
     */
    public final NotificationApi getNotificationService() {
        NotificationApi notificationApi = notificationServiceField;
        if (notificationApi == null) {
            Object apiService = retrofit.create(NotificationApi.class);
            notificationApi = (NotificationApi) apiService;
            notificationServiceField = notificationApi;
        }
        return notificationApi;
    }

    /**
     * Returns the GameApi proxy, cached in promotionServiceField.
     */
    public final GameApi getPromotionService() {
        GameApi gameApi = promotionServiceField;
        if (gameApi == null) {
            Object apiService = retrofit.create(GameApi.class);
            // The chained assignment sets the field and the local in one statement, with the same
            // effect as the two-step form in the other getters.
            promotionServiceField = gameApi = (GameApi) apiService;
        }
        return gameApi;
    }

    /**
     * Returns the api2 CampaignService proxy, cached in campaignServiceField.
     */
    public final CampaignService getCampaignService() {
        CampaignService campaignService = campaignServiceField;
        if (campaignService == null) {
            Object apiService = retrofit.create(CampaignService.class);
            campaignService = (CampaignService) apiService;
            campaignServiceField = campaignService;
        }
        return campaignService;
    }

    /**
     * Returns the WorldPayTransactionService proxy cached in cardServiceField.
     */
    public final WorldPayTransactionService getCardService() {
        WorldPayTransactionService payTransactionService = cardServiceField;
        if (payTransactionService == null) {
            Object apiService = retrofit.create(WorldPayTransactionService.class);
            payTransactionService = (WorldPayTransactionService) apiService;
            cardServiceField = payTransactionService;
        }
        return payTransactionService;
    }

    public final ArBoostRestrictionService getDigitalCardService() {
        ArBoostRestrictionService arBoostRestrictionService = digitalCardServiceField;
        if (arBoostRestrictionService == null) {
            Object apiService = retrofit.create(ArBoostRestrictionService.class);
            arBoostRestrictionService = (ArBoostRestrictionService) apiService;
            digitalCardServiceField = arBoostRestrictionService;
        }
        return arBoostRestrictionService;
    }

    /**
     * Returns the MyInfoAddressService proxy, cached in enrollmentServiceField.
     */
    public final MyInfoAddressService getEnrollmentService() {
        MyInfoAddressService myInfoAddressService = enrollmentServiceField;
        if (myInfoAddressService == null) {
            Object apiService = retrofit.create(MyInfoAddressService.class);
            myInfoAddressService = (MyInfoAddressService) apiService;
            enrollmentServiceField = myInfoAddressService;
        }
        return myInfoAddressService;
    }

    /**
     * Returns the MainCardWalletApi proxy, cached in tokenServiceField.
     */
    public final MainCardWalletApi getTokenService() {
        MainCardWalletApi mainCardWalletApi = tokenServiceField;
        if (mainCardWalletApi == null) {
            Object apiService = retrofit.create(MainCardWalletApi.class);
            mainCardWalletApi = (MainCardWalletApi) apiService;
            tokenServiceField = mainCardWalletApi;
        }
        return mainCardWalletApi;
    }

    /**
     * Returns the CreditCardApplicationApi proxy, cached in cardEnrollmentApiField.
     */
    public final CreditCardApplicationApi getCardEnrollmentService() {
        CreditCardApplicationApi creditCardApplicationApi = cardEnrollmentApiField;
        if (creditCardApplicationApi == null) {
            Object apiService = retrofit.create(CreditCardApplicationApi.class);
            creditCardApplicationApi = (CreditCardApplicationApi) apiService;
            cardEnrollmentApiField = creditCardApplicationApi;
        }
        return creditCardApplicationApi;
    }

    /**
     * Returns the CardApplicationTrackingApi proxy, cached in issuerServiceField.
     */
    public final CardApplicationTrackingApi getIssuerService() {
        CardApplicationTrackingApi cardApplicationTrackingApi = issuerServiceField;
        if (cardApplicationTrackingApi == null) {
            Object apiService = retrofit.create(CardApplicationTrackingApi.class);
            cardApplicationTrackingApi = (CardApplicationTrackingApi) apiService;
            issuerServiceField = cardApplicationTrackingApi;
        }
        return cardApplicationTrackingApi;
    }

    /**
     * Returns the TalbeFenApi proxy cached in bankServiceField.
     */
    public final TalbeFenApi getBankService() {
        TalbeFenApi talbeFenApi = bankServiceField;
        if (talbeFenApi == null) {
            Object apiService = retrofit.create(TalbeFenApi.class);
            talbeFenApi = (TalbeFenApi) apiService;
            bankServiceField = talbeFenApi;
        }
        return talbeFenApi;
    }

    /**
     * Returns the LinkShareService proxy, cached in deviceBindingServiceField.
     */
    public final LinkShareService getDeviceBindingService() {
        LinkShareService linkShareService = deviceBindingServiceField;
        if (linkShareService == null) {
            Object apiService = retrofit.create(LinkShareService.class);
            linkShareService = (LinkShareService) apiService;
            deviceBindingServiceField = linkShareService;
        }
        return linkShareService;
    }

    /**
     * Returns the EtisanActivationService proxy, cached in alertServiceField.
     */
    public final EtisanActivationService getAlertService() {
        EtisanActivationService etisanActivationService = alertServiceField;
        if (etisanActivationService == null) {
            Object apiService = retrofit.create(EtisanActivationService.class);
            etisanActivationService = (EtisanActivationService) apiService;
            alertServiceField = etisanActivationService;
        }
        return etisanActivationService;
    }

    /**
     * Returns the CreditCardOperationsApi proxy, cached in clientServiceField.
     */
    public final CreditCardOperationsApi getClientService() {
        CreditCardOperationsApi creditCardOperationsApi = clientServiceField;
        if (creditCardOperationsApi == null) {
            Object apiService = retrofit.create(CreditCardOperationsApi.class);
            creditCardOperationsApi = (CreditCardOperationsApi) apiService;
            clientServiceField = creditCardOperationsApi;
        }
        return creditCardOperationsApi;
    }

    /**
     * Returns the ClosingSettingsApi proxy, cached in userServiceField.
     */
    public final ClosingSettingsApi getUserService() {
        ClosingSettingsApi closingSettingsApi = userServiceField;
        if (closingSettingsApi == null) {
            Object apiService = retrofit.create(ClosingSettingsApi.class);
            closingSettingsApi = (ClosingSettingsApi) apiService;
            userServiceField = closingSettingsApi;
        }
        return closingSettingsApi;
    }

    /**
     * Returns the PasswordApi proxy, cached in accountServiceV2Field.
     */
    public final PasswordApi getAccountServiceV2() {
        PasswordApi passwordApi = accountServiceV2Field;
        if (passwordApi == null) {
            Object apiService = retrofit.create(PasswordApi.class);
            passwordApi = (PasswordApi) apiService;
            accountServiceV2Field = passwordApi;
        }
        return passwordApi;
    }

    /**
     * Returns the CreditCardLimitApi proxy, cached in disputeServiceField.
     */
    public final CreditCardLimitApi getDisputeService() {
        CreditCardLimitApi creditCardLimitApi = disputeServiceField;
        if (creditCardLimitApi == null) {
            Object apiService = retrofit.create(CreditCardLimitApi.class);
            creditCardLimitApi = (CreditCardLimitApi) apiService;
            disputeServiceField = creditCardLimitApi;
        }
        return creditCardLimitApi;
    }

    /**
     * Returns the WorldCardCreditPinService proxy cached in riskServiceField.
     */
    public final WorldCardCreditPinService getRiskService() {
        WorldCardCreditPinService creditCardPinService = riskServiceField;
        if (creditCardPinService == null) {
            Object apiService = retrofit.create(WorldCardCreditPinService.class);
            creditCardPinService = (WorldCardCreditPinService) apiService;
            riskServiceField = creditCardPinService;
        }
        return creditCardPinService;
    }

    /**
     * Returns the CardListApi proxy, cached in customerServiceField.
     */
    public final CardListApi getCustomerService() {
        CardListApi cardListApi = customerServiceField;
        if (cardListApi == null) {
            Object apiService = retrofit.create(CardListApi.class);
            cardListApi = (CardListApi) apiService;
            customerServiceField = cardListApi;
        }
        return cardListApi;
    }

    /**
     * Returns the CreditCardTransactionsApi proxy, cached in verificationServiceField.
     */
    public final CreditCardTransactionsApi getVerificationService() {
        CreditCardTransactionsApi creditCardTransactionsApi = verificationServiceField;
        if (creditCardTransactionsApi == null) {
            Object apiService = retrofit.create(CreditCardTransactionsApi.class);
            creditCardTransactionsApi = (CreditCardTransactionsApi) apiService;
            verificationServiceField = creditCardTransactionsApi;
        }
        return creditCardTransactionsApi;
    }

    /**
     * Returns the DebitCardApplicationApi proxy, cached in billingServiceField.
     */
    public final DebitCardApplicationApi getBillingService() {
        DebitCardApplicationApi debitCardApplicationApi = billingServiceField;
        if (debitCardApplicationApi == null) {
            Object apiService = retrofit.create(DebitCardApplicationApi.class);
            debitCardApplicationApi = (DebitCardApplicationApi) apiService;
            billingServiceField = debitCardApplicationApi;
        }
        return debitCardApplicationApi;
    }

    /**
     * Returns the WorldCardDebitPinService proxy cached in paymentServiceField.
     */
    public final WorldCardDebitPinService getPaymentService() {
        WorldCardDebitPinService debitCardPinService = paymentServiceField;
        if (debitCardPinService == null) {
            Object apiService = retrofit.create(WorldCardDebitPinService.class);
            debitCardPinService = (WorldCardDebitPinService) apiService;
            paymentServiceField = debitCardPinService;
        }
        return debitCardPinService;
    }

    /**
     * Returns the DebitCardTransactionsApi proxy, cached in refundServiceField.
     */
    public final DebitCardTransactionsApi getRefundService() {
        DebitCardTransactionsApi debitCardTransactionsApi = refundServiceField;
        if (debitCardTransactionsApi == null) {
            Object apiService = retrofit.create(DebitCardTransactionsApi.class);
            debitCardTransactionsApi = (DebitCardTransactionsApi) apiService;
            refundServiceField = debitCardTransactionsApi;
        }
        return debitCardTransactionsApi;
    }

    /**
     * Returns the DeliveryAddressApi proxy, cached in cardControlServiceField.
     */
    public final DeliveryAddressApi getCardControlService() {
        DeliveryAddressApi deliveryAddressApi = cardControlServiceField;
        if (deliveryAddressApi == null) {
            Object apiService = retrofit.create(DeliveryAddressApi.class);
            deliveryAddressApi = (DeliveryAddressApi) apiService;
            cardControlServiceField = deliveryAddressApi;
        }
        return deliveryAddressApi;
    }

    /**
     * Returns the JourneyService proxy, cached in fraudServiceField.
     */
    public final JourneyService getFraudService() {
        JourneyService journeyService = fraudServiceField;
        if (journeyService == null) {
            Object apiService = retrofit.create(JourneyService.class);
            journeyService = (JourneyService) apiService;
            fraudServiceField = journeyService;
        }
        return journeyService;
    }

    /**
     * Returns the OnboardingApi proxy, cached in onboardingServiceField.
     */
    public final OnboardingApi getOnboardingService() {
        OnboardingApi onboardingApi = onboardingServiceField;
        if (onboardingApi == null) {
            Object apiService = retrofit.create(OnboardingApi.class);
            onboardingApi = (OnboardingApi) apiService;
            onboardingServiceField = onboardingApi;
        }
        return onboardingApi;
    }

    /**
     * Returns the ExpenseService proxy, cached in statusServiceField.
     */
    public final ExpenseService getStatusService() {
        ExpenseService expenseService = statusServiceField;
        if (expenseService == null) {
            Object apiService = retrofit.create(ExpenseService.class);
            expenseService = (ExpenseService) apiService;
            statusServiceField = expenseService;
        }
        return expenseService;
    }

    /**
     * Returns the ZalsaVikApi from the fuel package, cached in authenticationServiceField. The
     * fuel2 interface of the same name has its own getter and field.
     */
    public final ZalsaVikApi getAuthenticationService() {
        ZalsaVikApi zalsaVikApi = authenticationServiceField;
        if (zalsaVikApi == null) {
            Object apiService = retrofit.create(ZalsaVikApi.class);
            zalsaVikApi = (ZalsaVikApi) apiService;
            authenticationServiceField = zalsaVikApi;
        }
        return zalsaVikApi;
    }

    /**
     * Uses fuel.api2.ZalsaVikApi, a different interface from the imported fuel one, so it is cached
     * apart in messagingServiceField.
     */
    public final fuel.api2.ZalsaVikApi getMessagingService() {
        fuel.api2.ZalsaVikApi zalsaVikApi = messagingServiceField;
        if (zalsaVikApi == null) {
            Object apiService = retrofit.create(fuel.api2.ZalsaVikApi.class);
            zalsaVikApi = (fuel.api2.ZalsaVikApi) apiService;
            messagingServiceField = zalsaVikApi;
        }
        return zalsaVikApi;
    }

    /**
     * Returns the InstallmentPostponementService proxy, cached in reportingServiceField.
     */
    public final InstallmentPostponementService getReportingService() {
        InstallmentPostponementService installmentPostponementService = reportingServiceField;
        if (installmentPostponementService == null) {
            Object apiService = retrofit.create(InstallmentPostponementService.class);
            installmentPostponementService = (InstallmentPostponementService) apiService;
            reportingServiceField = installmentPostponementService;
        }
        return installmentPostponementService;
    }

    /**
     * Returns the SdkInitializationApi proxy cached in sdkInitializationApi (the feature switches
     * the splash screen asks for at start).
     */
    public final SdkInitializationApi getSdkInitializationApi() {
        SdkInitializationApi api = sdkInitializationApi;
        if (api == null) {
            // From here on, create's generic return is assigned to the interface type with no
            // cast.
            api = retrofit.create(SdkInitializationApi.class);
            sdkInitializationApi = api;
        }
        return api;
    }

    /**
     * Returns the RalnoZoApi proxy cached in ralnoZoApi.
     */
    public final RalnoZoApi getRalnoZoApi() {
        RalnoZoApi api = ralnoZoApi;
        if (api == null) {
            api = retrofit.create(RalnoZoApi.class);
            ralnoZoApi = api;
        }
        return api;
    }

    /**
     * Returns the EarningsApi proxy cached in pointsApi (the earnings screen's world point, brand
     * point, discount and future point calls).
     */
    public final EarningsApi getPointsApi() {
        EarningsApi api = pointsApi;
        if (api == null) {
            api = retrofit.create(EarningsApi.class);
            pointsApi = api;
        }
        return api;
    }

    /**
     * Returns the HomeApi proxy cached in homeApi (the notification history list and its deletes).
     */
    public final HomeApi getHomeApi() {
        HomeApi api = homeApi;
        if (api == null) {
            api = retrofit.create(HomeApi.class);
            homeApi = api;
        }
        return api;
    }

    /**
     * Returns the DeviceService proxy cached in deviceSendService (the Seal v3 device step of the
     * password setup).
     */
    public final DeviceService deviceService() {
        // deviceSendService is separate from deviceServiceField, which getDeviceService fills with
        // OctopusIdService. The two similarly named getters therefore return unrelated proxies.
        DeviceService api = deviceSendService;
        if (api == null) {
            api = retrofit.create(DeviceService.class);
            deviceSendService = api;
        }
        return api;
    }

    /**
     * Returns the ExchangeApi proxy cached in exchangeApiField (the card detail's currency switch).
     */
    public final ExchangeApi exchangeApi() {
        ExchangeApi api = exchangeApiField;
        if (api == null) {
            api = retrofit.create(ExchangeApi.class);
            exchangeApiField = api;
        }
        return api;
    }
}
