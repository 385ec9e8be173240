/*
 * Abstract binding for the profile settings screen. It holds the app bar, toolbar, profile
 * picture, switches, label rows, buttons and texts passed in by a subclass, plus thirteen views it
 * finds itself in the root by id. Five view models are bound through the abstract setters and kept
 * in the m-prefixed fields. The constructor only assigns fields and sets no listener or value, so
 * that work happens after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.home.viewmodel.ProfileSettingsViewModel;
import app.home.viewmodel.ActivationViewModel;
import app.home.viewmodel.CampaignFormViewModel;
import app.home.viewmodel.ImageViewModel;
import app.home.viewmodel.ResponseBodyViewModel;

import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.home.view.LastLoginDateViewForPreferencesFragment;

/**
 * Fields fall into two groups: views, which are final and set once in the constructor, and view
 * models, which are public, mutable and start as null.
 */
public abstract class ProfileSettingsBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;

    public final LinearLayout containerLayout;

    public final WalletSwitchView biometricSwitch;

    public final WalletLabelLayout emailLabel;

    public final ImageView avatarImage;

    public final WalletSwitchView pushSwitch;

    public final WalletSwitchView emailSwitch;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final WalletLabelLayout phoneLabel;

    public final TextView balanceText;

    public final LinearLayout footerLayout;

    public final TextView versionText;

    public final TextView helpText;

    public final TextView dateText;

    public final LastLoginDateViewForPreferencesFragment lastLoginView;

    /**
     * Each handler stays null until its matching set...Handler call stores a model, and the
     * subclass decides which views use it.
     */
    public CampaignFormViewModel mPrivacyHandler;
    public ResponseBodyViewModel mSecurityHandler;
    public ActivationViewModel mNotificationHandler;
    public ProfileSettingsViewModel mAccountHandler;
    public ImageViewModel mThemeHandler;

    public final WalletSwitchView darkModeSwitch;

    /**
     * These two are WalletButtons. The menu rows found by id below are typed only as View, so
     * callers get View methods from them unless they cast.
     */
    public final WalletButton logoutButton;

    public final WalletButton deleteButton;

    public final TextView nameText;

    public final TextView emailText;

    public final WalletSwitchView newsletterSwitch;

    public final FrameLayout frameContainer;

    public final ImageView bannerImage;

    public final ImageView iconImage;

    public final RelativeLayout headerLayout;

    public final WalletSwitchView locationSwitch;

    public final WalletLabelLayout sortLabel;

    public final WalletSwitchView pinSwitch;

    public final Toolbar toolbar;

    /**
     * This is the picture view itself. The frame around it is looked up separately by id as
     * profilePictureLayout.
     */
    public final ProfileImageView profilePicture;

    public final WalletLabelLayout infoLabel;

    /**
     * Rows and the picture frame that ProfileFragment reads, found by id: the four rows whose ids its
     * click listener switches on, the other menu rows, the push history icon (the badge sits on it)
     * and the row of the extra permission switch (hidden until that feature is available).
     */
    public final View dataSharingButton;
    public final View brandPreferencesButton;
    public final View unfollowedBrandsButton;
    public final View changePasswordButton;
    public final View smartAssistantButton;
    public final View bringYourBuddyButton;
    public final View shortcutButton;
    public final View actionButton;
    public final View hceActivationButton;
    public final View notificationHistoryButton;
    public final View notificationHistoryIcon;
    public final View extraPermissionLayout;
    public final View profilePictureLayout;

    // extraText and extraFrame are taken but not kept in a field.
    public ProfileSettingsBinding(Object bindingComponent, View root,
                                  AppBarLayout appBarLayout, LinearLayout containerLayout, WalletSwitchView biometricSwitch,
                                  WalletLabelLayout emailLabel, ImageView avatarImage, WalletSwitchView pushSwitch,
                                  WalletSwitchView emailSwitch, CollapsingToolbarLayout collapsingToolbar, TextView extraText,
                                  TextView titleText, FrameLayout extraFrame, TextView subtitleText, WalletLabelLayout phoneLabel, TextView balanceText,
                                  LinearLayout footerLayout, TextView versionText, TextView helpText, TextView dateText,
                                  LastLoginDateViewForPreferencesFragment lastLoginView, WalletSwitchView darkModeSwitch,
                                  WalletButton logoutButton, WalletButton deleteButton, TextView nameText, TextView emailText,
                                  WalletSwitchView newsletterSwitch, FrameLayout frameContainer, ImageView bannerImage,
                                  ImageView iconImage, RelativeLayout headerLayout, WalletSwitchView locationSwitch,
                                  WalletLabelLayout sortLabel, WalletSwitchView pinSwitch, Toolbar toolbar,
                                  ProfileImageView profilePicture, WalletLabelLayout infoLabel) {
        // Reserves thirteen observable-field slots for the subclass. This count is unrelated to
        // the thirteen views found by id below.
        super(bindingComponent, root, 13);
        // Parameters follow the field order, with extraText and extraFrame placed among them. A
        // subclass must pass views in exactly this positional order, because many share a type and
        // a swap would still compile.
        this.appBarLayout = appBarLayout;
        this.containerLayout = containerLayout;
        this.biometricSwitch = biometricSwitch;
        this.emailLabel = emailLabel;
        this.avatarImage = avatarImage;
        this.pushSwitch = pushSwitch;
        this.emailSwitch = emailSwitch;
        this.collapsingToolbar = collapsingToolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.phoneLabel = phoneLabel;
        this.balanceText = balanceText;
        this.footerLayout = footerLayout;
        this.versionText = versionText;
        this.helpText = helpText;
        this.dateText = dateText;
        this.lastLoginView = lastLoginView;
        this.darkModeSwitch = darkModeSwitch;
        this.logoutButton = logoutButton;
        this.deleteButton = deleteButton;
        this.nameText = nameText;
        this.emailText = emailText;
        this.newsletterSwitch = newsletterSwitch;
        this.frameContainer = frameContainer;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.locationSwitch = locationSwitch;
        this.sortLabel = sortLabel;
        this.pinSwitch = pinSwitch;
        this.toolbar = toolbar;
        this.profilePicture = profilePicture;
        this.infoLabel = infoLabel;
        // findViewById searches the whole tree under root and returns null when no view has the
        // id. Any of these thirteen fields is therefore null if the layout lacks that id, and a
        // caller must check before use.
        this.dataSharingButton = root.findViewById(R.id.btnDataPermission);
        this.brandPreferencesButton = root.findViewById(R.id.btnPreferredFranchise);
        this.unfollowedBrandsButton = root.findViewById(R.id.btnUnFollowedBrands);
        this.changePasswordButton = root.findViewById(R.id.change_password);
        this.smartAssistantButton = root.findViewById(R.id.smartAssistantButton);
        this.bringYourBuddyButton = root.findViewById(R.id.bringYourBuddyButton);
        this.shortcutButton = root.findViewById(R.id.shortcutButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.hceActivationButton = root.findViewById(R.id.hceActivationButton);
        this.notificationHistoryButton = root.findViewById(R.id.notificationHistoryButton);
        this.notificationHistoryIcon = root.findViewById(R.id.notificationHistoryIcon);
        this.extraPermissionLayout = root.findViewById(R.id.extraPermissionLayout);
        // These lookups use only root, not the fields assigned above, so their order relative to
        // those assignments does not matter.
        this.profilePictureLayout = root.findViewById(R.id.profilePictureLayout);
    }

    /**
     * The five setters are abstract: a subclass implements each one, and nothing in this class
     * calls them.
     */
    public abstract void setPrivacyHandler(CampaignFormViewModel privacyHandler);

    public abstract void setSecurityHandler(ResponseBodyViewModel securityHandler);

    public abstract void setNotificationHandler(ActivationViewModel notificationHandler);

    public abstract void setAccountHandler(ProfileSettingsViewModel accountHandler);

    public abstract void setThemeHandler(ImageViewModel themeHandler);
}
