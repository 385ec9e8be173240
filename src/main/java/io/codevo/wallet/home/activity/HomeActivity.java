/*
 * Hosts the main home screen, a HomeFragment held through a weak reference and recreated when
 * needed. A new intent can reset the fragment to its initial page or switch its tab. An END_PAGE
 * intent places a fragment stored in SessionManager into the home container. Each resume can open
 * the wallet summary and then, after 500 ms, works through one-time prompts in order: a
 * special-day event, a pending app notification, a theme banner and a login banner. Flags in the
 * session, preference, notifier, theme and AppUtils state keep these prompts from repeating.
 */
package io.codevo.wallet.home.activity;

import app.campaign.HomeFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.util5.CommonUtilities;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.EmptyNavigationActivity;
import io.codevo.wallet.common.fragment.AlertDialogFragment;
import io.codevo.wallet.common.util.AppNotifier;
import io.codevo.wallet.common.util.BannerUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import app.state.AppPreferences;
import app.state.AppUtils;
import app.state.SessionManager;
import app.state.ThemeManager;

import app.event.ImportantEvent;

import app.util.EmptyChecker;

import app.flow.LoginState;

import app.dispatch.EmptyCallback;
import app.dispatch.LoginClickListener;

import app.text2.TextHelper;

public class HomeActivity
        extends EmptyNavigationActivity {


    public static final int DEFAULT_INDEX = 0;
    /**
     * Code here reaches the fragment through getHomeFragment, which builds a new one when this
     * reference has been cleared.
     */
    public WeakReference<HomeFragment> homeFragmentRef = new WeakReference<>(new HomeFragment());
    /**
     * Becomes true once a special-day event is marked shown during a resume pass. No shown code
     * resets it, so later passes on this instance skip the event lookup.
     */
    public Boolean handled = false;

    /**
     * Returns the live fragment, or a new one whose weak reference replaces the old. Later calls
     * then get that same instance while it is still reachable.
     */
    public final HomeFragment getHomeFragment() {
        HomeFragment fragment = homeFragmentRef.get();
        if (fragment == null) {
            fragment = new HomeFragment();
            homeFragmentRef = new WeakReference<>(fragment);
        }
        return fragment;
    }

    /**
     * Acts only on intents with the END_PAGE action, and only when SessionManager holds a pending
     * fragment. That slot is cleared before the fragment is shown, so it is shown once.
     */
    public final void showEndPage(Intent intent) {
        if ("io.codevo.wallet.END_PAGE".equals(intent.getAction())) {
            AlertDialogFragment fragmentState = (AlertDialogFragment) SessionManager.getInstance(this).fragmentState;
            if (fragmentState == null) return;
            SessionManager.getInstance(this).fragmentState = null;

            HomeFragment fragment = getHomeFragment();
            Fragment placeholderFragment = fragment.placeholderFragment;

            Stack<Fragment> stack = fragment.backStack2;
            // The old placeholder is removed from the back stack before the stored fragment is
            // pushed, so the stack does not hold both.
            if (stack.contains(placeholderFragment)) stack.removeElement(placeholderFragment);

            fragment.backStack2.push(fragmentState);
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            // One transaction hides the current fragment, removes the placeholder, and adds and
            // shows the stored fragment in the home container. commitAllowingStateLoss lets the
            // commit run even after the activity's state has been saved.
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

            if (fragment.currentFragment != null) {
                transaction.hide(fragment.currentFragment);
            }
            transaction.remove(fragment.placeholderFragment);
            int i = R.id.home_fragment_container;
            transaction.add(i, fragmentState, null);

            transaction.show(fragmentState);
            transaction.commitAllowingStateLoss();
            // The stored fragment becomes both the placeholder and the current fragment. The
            // bottom navigation selection and the pending tab index are both set to -1.
            fragment.placeholderFragment = fragmentState;
            fragment.currentFragment = fragmentState;
            fragment.binding.bottomNavigation.setSelectedItemIndex(-1);
            fragment.pendingTabIndex = -1;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeFragment homeFragment = getHomeFragment();
        navigationDelegate.navigateTo(homeFragment, 4);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        boolean dashboard = intent.getBooleanExtra("PAY_DASHBOARD", false);
        int selectedIndex = intent.getIntExtra("SELECTED_INDEX", -1);
        if (dashboard) {
            getHomeFragment().showInitialFragment();
        } else if (selectedIndex != -1) {
            getHomeFragment().selectTab(selectedIndex, null);
        }
        showEndPage(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The summary screen opens 500 ms after resume only while SUMMARY_SHOWED_2024 is false.
        // putBoolean(14, true) is called before that delay, not when the screen opens.
        if (!PreferenceStore.preferences.getBoolean("SUMMARY_SHOWED_2024", false)) {
            PreferenceStore.putBoolean(14, true);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(HomeActivity.this, WalletSummaryActivity.class);
                    startActivity(intent);
                    overridePendingTransition(2130772001, 2130772002);
                }
            }, 500L);
        }
        // The prompt pass runs on the main looper 500 ms after resume. If a special-day event is
        // marked shown, the pass ends there. Otherwise it goes on to the notifier, theme and login
        // prompts.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!handled) {
                    List<ImportantEvent> cardItems = SessionManager.getInstance(HomeActivity.this).cardItems;
                    ImportantEvent importantEvent = null;
                    if (!(cardItems == null || cardItems.isEmpty())) {
                        // Picks the first event named November10thMemorial. A null or empty list,
                        // or no matching event, leaves importantEvent null and the pass moves on
                        // to the other prompts.
                        Iterator<ImportantEvent> it = cardItems.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            ImportantEvent next = it.next();
                            String name = next.getName();
                            app.bootstrap.AppUtils matchCardItem = null;
                            if (!EmptyChecker.isEmpty(name) && name.equals("November10thMemorial")) {
                                matchCardItem = new app.bootstrap.AppUtils(0);
                            }
                            if (matchCardItem != null) {
                                importantEvent = next;
                                break;
                            }
                        }
                    }
                    if (importantEvent != null) {
                        app.bootstrap.AppUtils specialDay = null;
                        String eventName = importantEvent.getName();
                        if (!EmptyChecker.isEmpty(eventName) && eventName.equals("November10thMemorial")) {
                            specialDay = new app.bootstrap.AppUtils(0);
                        }
                        if (!handled) {
                            boolean shown = true;
                            // An event whose preference key is already true is not shown again.
                            // handled then stays false, so the rest of this pass still runs.
                            if (Boolean.TRUE.equals(PreferenceStore.preferences.getBoolean(importantEvent.getPreferenceKey(), false))) {
                                shown = false;
                            } else {
                                // the event is only marked as shown when its handler exists
                                try {
                                    Objects.requireNonNull(specialDay);
                                } catch (UnsupportedOperationException e) {
                                    shown = false;
                                }
                                if (shown) {
                                    PreferenceStore.putBoolean(importantEvent.getPreferenceKey(), true);
                                }
                            }
                            handled = shown;
                        }
                        // When the event was shown in this pass, this pass ends here. The
                        // remaining banners wait for a later resume.
                        if (handled) return;
                    }
                }
                HomeActivity activity = HomeActivity.this;
                // A pending notification is cleared even when the notifier is disabled, so it is
                // offered in one pass at most.
                if (AppNotifier.getInstance().pending) {
                    AppNotifier notifier = AppNotifier.getInstance();
                    if (notifier.enabled) {
                        notifier.show(notifier.payload, activity);
                    }
                    notifier.pending = false;
                }
                // The theme banner needs a changed theme whose name is card, and either no earlier
                // theme notice or a theme id that differs from lastNotifiedTheme. For example,
                // themeNotified true with an equal id skips the banner, while a new id shows it
                // again. When the theme has not changed, the notification state is saved as false.
                if (ThemeManager.getInstance().changed) {
                    ThemeManager themeManager = ThemeManager.getInstance();
                    if ((!AppPreferences.getInstance(activity).preferences.getBoolean("themeNotified", false)
                            || !StringUtils.equalsNullable(themeManager.themeId,
                                    AppPreferences.getInstance(activity).preferences.getString("lastNotifiedTheme", null)))
                            && StringUtils.equalsNullable(ThemeManager.getInstance().themeName, "card")) {
                        String themeMessage = activity.getString(2131822613);
                        String userName = SessionManager.getInstance(activity).getDisplayName();
                        // With a non-empty display name, the message is built by
                        // TextHelper.concat3 from a resource string with the name, then "!\n",
                        // then the theme text. Otherwise the message is the theme text alone.
                        String message = CommonUtilities.isNotEmpty(userName)
                                ? TextHelper.concat3(activity.getString(2131821309) + " " + userName, "!\n", themeMessage)
                                : themeMessage;
                        BannerUtils.ContextHolder banner = new BannerUtils.ContextHolder();
                        BannerUtils.BannerBuilder config = new BannerUtils.BannerBuilder();
                        config.duration = 5000L;
                        banner.builder = config;
                        banner.context = activity;
                        // The holder is stored in BannerUtils.currentHolder before its message and
                        // style are set. config and themeConfig refer to the same builder, so all
                        // settings reach the banner that show() displays.
                        BannerUtils.currentHolder = banner;
                        config.message = message.toString();
                        Integer style = 2131886679;
                        BannerUtils.BannerBuilder themeConfig = banner.builder;
                        themeConfig.textAppearance = style;
                        themeConfig.bold = Boolean.TRUE;
                        themeConfig.iconRes = 2131165926;
                        themeConfig.duration = 5000L;
                        themeConfig.show();
                        ThemeManager.getInstance().saveThemeNotification(activity, true);
                    }
                } else {
                    ThemeManager.getInstance().saveThemeNotification(activity, false);
                }
                boolean loginPromptShown;
                // The flag is read while holding the AppUtils class lock.
                synchronized (AppUtils.class) {
                    loginPromptShown = AppUtils.loginPromptShown;
                }
                // The login banner appears only when PK_LLO is true in the default preferences and
                // the login state is NOT_LOGGED_IN. markLoginPromptShown runs whether or not the
                // banner appeared, so later passes skip this check while that flag stays set.
                if (!loginPromptShown) {
                    if (Boolean.TRUE.equals(PreferenceManager.getDefaultSharedPreferences(SessionManager.getInstance(activity).appContext)
                            .getBoolean("PK_LLO", false)) && LoginState.NOT_LOGGED_IN.equals(SessionManager.loginStateLiveData.getValue())) {
                        BannerUtils.ContextHolder banner = new BannerUtils.ContextHolder();
                        BannerUtils.BannerBuilder config = new BannerUtils.BannerBuilder();
                        config.duration = 5000L;
                        banner.builder = config;
                        banner.context = activity;
                        BannerUtils.currentHolder = banner;
                        config.iconRes = 2131165835;
                        String text = activity.getString(2131822612);
                        banner.builder.message = text;
                        String actionText = activity.getString(2131821369);
                        BannerUtils.BannerBuilder loginConfig = banner.builder;
                        loginConfig.buttonText = actionText;
                        loginConfig.duration = 5000L;
                        loginConfig.buttonClickListener = new LoginClickListener(activity);
                        loginConfig.callback = new EmptyCallback();
                        loginConfig.show();
                    }
                    AppUtils.markLoginPromptShown();
                }
            }
        }, 500L);
        // The bottom navigation is refreshed at once on every resume, before the delayed prompt
        // pass runs.
        getHomeFragment().binding.bottomNavigation.refresh();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart also checks the launching intent for END_PAGE. Because showEndPage clears the
        // stored fragment when it shows it, a repeated call finds nothing to show.
        showEndPage(getIntent());
    }

    /**
     * Starts HomeActivity with SINGLE_TOP and REORDER_TO_FRONT so an existing instance can be
     * reused. finishAffinity then finishes the caller and the activities below it in its task that
     * share its affinity.
     */
    public static void restartHome(Activity activity) {
        Intent intent = new Intent(activity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
        activity.finishAffinity();
    }


}
