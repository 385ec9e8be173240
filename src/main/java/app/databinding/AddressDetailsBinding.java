/*
 * Keeps the delivery-address screen in step with a CardAddressViewModel. Each LiveData read in
 * executeBindings is registered in a numbered slot. A change arrives in onFieldChange, which
 * routes the slot to an onChange method that ORs one bit into mDirtyFlags. executeBindings then
 * snapshots and clears those bits, re-reads only the LiveData whose masks match and pushes the
 * values into texts, visibilities, the switch and the loading overlay. Bits 0x2000 from
 * setViewModel and 0x4000 from invalidateAll are in every view step's mask. Some masks pull in a
 * second bit because one visibility depends on two values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import card3.CardAddressViewModel;
import io.codevo.wallet.cards.deliveryaddresschange.view.CourierStatusView;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.Date;
import java.util.List;

/**
 * Holds the 14 views it maps itself next to the six passed to the superclass; all 20 come out of
 * one mapBindings array.
 */
public final class AddressDetailsBinding extends CourierSettingsBinding {
    /**
     * The constructor's invalidateAll() call replaces the -1 with 0x4000 alone.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final WalletLabelLayout detailsLabelLayout;
    public final TextView titleText;
    public final WalletLabelLayout regionLabelLayout;
    public final TextView phoneText;
    public final WalletLabelLayout phoneLabelLayout;
    public final TextView regionText;
    public final WalletLabelLayout postalLabelLayout;
    public final TextView nameText;
    public final TextView statusText;
    public final WalletLabelLayout nameLabelLayout;
    public final TextView emailText;
    public final WalletLabelLayout emailLabelLayout;
    public final TextView subtitleText;

    public AddressDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 20 slots and the private constructor casts indices 0 to 19,
        // each exactly once, so adding or reordering bound views in the layout means changing both
        // the count and the casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, null));
    }

    private AddressDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (WalletLabelLayout) bindings[8]
            , (WalletLabelLayout) bindings[7]
            , (WalletButton) bindings[19]
            , (WalletLabelLayout) bindings[4]
            , (CourierStatusView) bindings[1]
            , (WalletSwitchView) bindings[6]
            );
        // Each captured view has its tag cleared so the markers mapBindings matched on do not stay
        // on the view.
        this.nameLabel.setTag(null);
        this.numberLabel.setTag(null);
        this.saveButton.setTag(null);
        this.phoneLabel.setTag(null);
        this.courierStatus.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.detailsLabelLayout = (WalletLabelLayout) bindings[10];
        this.detailsLabelLayout.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.regionLabelLayout = (WalletLabelLayout) bindings[12];
        this.regionLabelLayout.setTag(null);
        this.phoneText = (TextView) bindings[13];
        this.phoneText.setTag(null);
        this.phoneLabelLayout = (WalletLabelLayout) bindings[14];
        this.phoneLabelLayout.setTag(null);
        this.regionText = (TextView) bindings[15];
        this.regionText.setTag(null);
        this.postalLabelLayout = (WalletLabelLayout) bindings[16];
        this.postalLabelLayout.setTag(null);
        this.nameText = (TextView) bindings[17];
        this.nameText.setTag(null);
        this.statusText = (TextView) bindings[18];
        this.statusText.setTag(null);
        this.nameLabelLayout = (WalletLabelLayout) bindings[2];
        this.nameLabelLayout.setTag(null);
        this.emailText = (TextView) bindings[3];
        this.emailText.setTag(null);
        this.emailLabelLayout = (WalletLabelLayout) bindings[5];
        this.emailLabelLayout.setTag(null);
        this.subtitleText = (TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.enableSwitch.setTag(null);
        // Stores this binding on the root view, where the data-binding library looks it up for an
        // existing view.
        setRootTag(root);
        // Comes last because it schedules the first executeBindings pass, which touches every view
        // field assigned above.
        invalidateAll();
    }

    /**
     * Slot 6 (addressText): only fieldId 0 marks bit 0x40, which drives the text of both titleText
     * and subtitleText; any other fieldId returns false and leaves the flags alone.
     */
    public final boolean onChangeViewModelAddressText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 (title): bit 0x10 drives phoneText.
     */
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 (subtitle): bit 0x80 drives nameText.
     */
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 (showButton): bit 0x2 drives the checked state of enableSwitch.
     */
    public final boolean onChangeViewModelShowButton(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 (footerText): bit 0x4 drives emailText.
     */
    public final boolean onChangeViewModelFooterText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 (isCardAddressUpdatable): bit 0x8 is in both the 0x6008 mask for nameLabel,
     * saveButton and detailsLabelLayout and the 0x6028 mask for the views that need the address
     * both required and updatable.
     */
    public final boolean onChangeViewModelIsCardAddressUpdatable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 (addressRequired): bit 0x20 reaches three masks, 0x6020, 0x6028 and 0x6420, so one
     * change can alter numberLabel, nameLabelLayout, the required-and-updatable group and
     * postalLabelLayout.
     */
    public final boolean onChangeViewModelAddressRequired(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 (expiryDate): bit 0x100 refreshes both the date and the status text of courierStatus.
     */
    public final boolean onChangeViewModelExpiryDate(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 (loading): bit 0x200 refreshes the loading overlay on contentLayout.
     */
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 (showTerms): bit 0x400 sits inside the 0x6428 mask, so addressRequired is re-read
     * first; showTerms itself is read only when that pass finds the address optional.
     */
    public final boolean onChangeViewModelShowTerms(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 (addressSummary): bit 0x1 drives statusText.
     */
    public final boolean onChangeViewModelAddressSummary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 (addresses): bit 0x800 re-sends the messageQueue.items list to the validation-error
     * display on contentLayout.
     */
    public final boolean onChangeViewModelAddresses(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives during the
        // pass sets a fresh bit, so hasPendingBindings turns true again and the change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // With a null model every LiveData resolves to null: texts become null and each Boolean
        // unboxes to false, so for example nameLabel and saveButton go GONE while
        // detailsLabelLayout turns VISIBLE.
        CardAddressViewModel model = viewModel;
        String courierStatusText;
        String subtitleValue;
        String footerTextValue;
        Boolean loadingValue;
        boolean addressOptional;
        String addressSummaryValue;
        List addressesValue;
        boolean addressRequiredValue;
        int requiredVisibility;
        LiveData expiryDateData;
        String titleValue;
        boolean updatableValue;
        int notUpdatableVisibility;
        boolean showButtonValue;
        int updatableVisibility;
        String addressTextValue;
        int notRequiredVisibility;
        String descriptionValue;
        // Bits 0 to 14 are every bit the change handlers, setViewModel and invalidateAll can set;
        // if none is set the defaults below are used and no view step runs.
        if ((0x7fffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                MutableLiveData<String> addressSummary;
                if (model != null) {
                    addressSummary = model.addressSummary;
                } else {
                    addressSummary = null;
                }
                // Registering on each read keeps the listener on the current model's LiveData
                // after the model is replaced; passing null clears the slot's listener.
                updateLiveDataRegistration(0, addressSummary);
                if (addressSummary != null) {
                    addressSummaryValue = addressSummary.getValue();
                } else {
                    addressSummaryValue = null;
                }
            } else {
                addressSummaryValue = null;
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                MutableLiveData<Boolean> showButton;
                if (model != null) {
                    showButton = model.showButton;
                } else {
                    showButton = null;
                }
                updateLiveDataRegistration(1, showButton);
                // safeUnbox turns a null LiveData or a null value into false.
                showButtonValue = ViewDataBinding.safeUnbox(showButton != null ? showButton.getValue() : null);
            } else {
                showButtonValue = false;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                MutableLiveData<String> footerText;
                if (model != null) {
                    footerText = model.footerText;
                } else {
                    footerText = null;
                }
                updateLiveDataRegistration(2, footerText);
                if (footerText != null) {
                    footerTextValue = footerText.getValue();
                } else {
                    footerTextValue = null;
                }
            } else {
                footerTextValue = null;
            }
            // The mask includes 0x20 because the combined visibilities need updatable too, so a
            // change to addressRequired also re-reads this value.
            if ((dirtyFlags & 0x6028L) != 0L) {
                MutableLiveData<Boolean> isCardAddressUpdatable;
                if (model != null) {
                    isCardAddressUpdatable = model.getIsCardAddressUpdatable();
                } else {
                    isCardAddressUpdatable = null;
                }
                updateLiveDataRegistration(3, isCardAddressUpdatable);
                updatableValue = ViewDataBinding.safeUnbox(isCardAddressUpdatable != null ? isCardAddressUpdatable.getValue() : null);
                if ((dirtyFlags & 0x6008L) != 0L) {
                    dirtyFlags |= updatableValue ? 4296015872L : 2148007936L;
                }
                if ((dirtyFlags & 0x6028L) != 0L) {
                    dirtyFlags |= updatableValue ? 268435456L : 134217728L;
                }
                // Only a change to updatable itself, or bit 0x2000 or 0x4000, recomputes these
                // two; updatable true gives nameLabel and saveButton VISIBLE and
                // detailsLabelLayout GONE, false the reverse.
                if ((dirtyFlags & 0x6008L) != 0L) {
                    updatableVisibility = updatableValue ? View.VISIBLE : View.GONE;
                    if (updatableValue) {
                        notUpdatableVisibility = View.GONE;
                    } else {
                        notUpdatableVisibility = View.VISIBLE;
                    }
                } else {
                    // These zeros are never applied, because the matching view step uses the same
                    // 0x6008 mask.
                    updatableVisibility = 0;
                    notUpdatableVisibility = 0;
                }
            } else {
                updatableValue = false;
                updatableVisibility = 0;
                notUpdatableVisibility = 0;
            }
            if ((dirtyFlags & 0x6010L) != 0L) {
                MutableLiveData<String> title;
                if (model != null) {
                    title = model.title;
                } else {
                    title = null;
                }
                updateLiveDataRegistration(4, title);
                if (title != null) {
                    titleValue = title.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            // The mask takes 0x8 for the combined visibilities and 0x400 because the terms
            // visibility needs addressOptional, which comes from addressRequired.
            if ((dirtyFlags & 0x6428L) != 0L) {
                MutableLiveData<Boolean> addressRequired;
                if (model != null) {
                    addressRequired = model.addressRequired;
                } else {
                    addressRequired = null;
                }
                updateLiveDataRegistration(5, addressRequired);
                addressRequiredValue = ViewDataBinding.safeUnbox(addressRequired != null ? addressRequired.getValue() : null);
                if ((dirtyFlags & 0x6020L) != 0L) {
                    dirtyFlags |= addressRequiredValue ? 67371008L : 33685504L;
                }
                if ((dirtyFlags & 0x6028L) != 0L) {
                    dirtyFlags |= addressRequiredValue ? 4194304L : 2097152L;
                }
                // Example: required true gives numberLabel GONE and nameLabelLayout VISIBLE;
                // required false swaps them.
                if ((dirtyFlags & 0x6020L) != 0L) {
                    notRequiredVisibility = addressRequiredValue ? View.GONE : View.VISIBLE;
                    if (!addressRequiredValue) {
                        requiredVisibility = View.GONE;
                    } else {
                        requiredVisibility = View.VISIBLE;
                    }
                } else {
                    notRequiredVisibility = 0;
                    requiredVisibility = 0;
                }
                // addressOptional is derived only when the terms visibility may change, and it
                // decides which of the two high bits is set.
                long requiredFlags = dirtyFlags & 0x6420L;
                if (requiredFlags != 0L) {
                    addressOptional = !addressRequiredValue;
                    if (requiredFlags != 0L) {
                        // bit 34 triggers the show-terms read below
                        if (addressOptional) {
                            dirtyFlags |= 0x400000000L;
                        } else {
                            dirtyFlags |= 0x200000000L;
                        }
                    }
                } else {
                    addressOptional = false;
                }
            } else {
                addressRequiredValue = false;
                notRequiredVisibility = 0;
                requiredVisibility = 0;
                addressOptional = false;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                MutableLiveData<String> addressText;
                if (model != null) {
                    addressText = model.getAddressText();
                } else {
                    addressText = null;
                }
                updateLiveDataRegistration(6, addressText);
                if (addressText != null) {
                    addressTextValue = addressText.getValue();
                } else {
                    addressTextValue = null;
                }
            } else {
                addressTextValue = null;
            }
            if ((dirtyFlags & 0x6080L) != 0L) {
                MutableLiveData<String> subtitle;
                if (model != null) {
                    subtitle = model.subtitle;
                } else {
                    subtitle = null;
                }
                updateLiveDataRegistration(7, subtitle);
                if (subtitle != null) {
                    subtitleValue = subtitle.getValue();
                } else {
                    subtitleValue = null;
                }
            } else {
                subtitleValue = null;
            }
            long expiryFlags = dirtyFlags & 0x6100L;
            MutableLiveData<Date> expiryDate;
            if (expiryFlags != 0L) {
                if (model != null) {
                    expiryDate = model.expiryDate;
                } else {
                    expiryDate = null;
                }
                updateLiveDataRegistration(8, expiryDate);
                // A null LiveData or a null Date counts as no expiry date; the flag only chooses
                // between two string resources for the courier status text.
                boolean hasExpiryDate = (expiryDate != null ? expiryDate.getValue() : null) != null;
                if (expiryFlags != 0L) {
                    dirtyFlags |= hasExpiryDate ? 1073741824L : 536870912L;
                }
                if (hasExpiryDate) {
                    courierStatusText = this.courierStatus.getResources().getString(2131820741);
                } else {
                    courierStatusText = this.courierStatus.getResources().getString(2131820740);
                }
            } else {
                courierStatusText = null;
                expiryDate = null;
            }
            if ((dirtyFlags & 0x6200L) != 0L) {
                MutableLiveData<Boolean> loading;
                if (model != null) {
                    loading = model.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(9, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                MutableLiveData<List<BindingItem>> addresses;
                if (model != null) {
                    // The addresses slot reads the items of the model's messageQueue rather than a
                    // direct field of the model.
                    addresses = model.messageQueue.items;
                } else {
                    addresses = null;
                }
                updateLiveDataRegistration(11, addresses);
                if (addresses != null) {
                    addressesValue = addresses.getValue();
                } else {
                    addressesValue = null;
                }
            } else {
                addressesValue = null;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                MutableLiveData<String> description;
                if (model != null) {
                    description = model.description;
                } else {
                    description = null;
                }
                updateLiveDataRegistration(12, description);
                if (description != null) {
                    descriptionValue = description.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            // Keeps the LiveData rather than its value so the view step can format the Date it
            // holds.
            expiryDateData = expiryDate;
        } else {
            descriptionValue = null;
            courierStatusText = null;
            addressesValue = null;
            loadingValue = null;
            requiredVisibility = 0;
            notUpdatableVisibility = 0;
            addressTextValue = null;
            addressRequiredValue = false;
            updatableValue = false;
            updatableVisibility = 0;
            notRequiredVisibility = 0;
            titleValue = null;
            showButtonValue = false;
            footerTextValue = null;
            expiryDateData = null;
            addressSummaryValue = null;
            subtitleValue = null;
            addressOptional = false;
        }
        // The combined visibilities need both updatable and addressRequired; both were read above,
        // since 0x6028 lies within both read masks, 0x6028 and 0x6428.
        long combinedFlags = dirtyFlags & 0x6028L;
        int requiredAndUpdatableVisibility;
        int updatableRequiredVisibility;
        if (combinedFlags != 0L) {
            boolean requiredAndUpdatable;
            if (addressRequiredValue) {
                requiredAndUpdatable = updatableValue;
            } else {
                requiredAndUpdatable = false;
            }
            // From here addressRequiredValue also equals required && updatable, so both
            // visibilities below agree; required true with updatable false hides phoneLabel,
            // courierStatus, emailLabelLayout, regionLabelLayout and phoneLabelLayout.
            if (!updatableValue) {
                addressRequiredValue = false;
            }
            if (combinedFlags != 0L) {
                dirtyFlags |= requiredAndUpdatable ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 0x6028L) != 0L) {
                dirtyFlags |= addressRequiredValue ? 65536L : 32768L;
            }
            if (requiredAndUpdatable) {
                requiredAndUpdatableVisibility = View.VISIBLE;
            } else {
                requiredAndUpdatableVisibility = View.GONE;
            }
            if (addressRequiredValue) {
                updatableRequiredVisibility = View.VISIBLE;
            } else {
                updatableRequiredVisibility = View.GONE;
            }
        } else {
            updatableRequiredVisibility = 0;
            requiredAndUpdatableVisibility = 0;
        }
        boolean showTermsValue;
        // Set only when the address is optional, so while the address is required showTerms is not
        // read and its slot is not re-registered.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            MutableLiveData<Boolean> showTerms;
            if (model != null) {
                showTerms = model.showTerms;
            } else {
                showTerms = null;
            }
            updateLiveDataRegistration(10, showTerms);
            showTermsValue = ViewDataBinding.safeUnbox(showTerms != null ? showTerms.getValue() : null);
        } else {
            showTermsValue = false;
        }
        long termsFlags = dirtyFlags & 0x6420L;
        int termsVisibility;
        if (termsFlags != 0L) {
            // Terms show only when the address is optional and showTerms is true: required false
            // with showTerms true gives postalLabelLayout VISIBLE, and any required address gives
            // GONE.
            if (!addressOptional) {
                showTermsValue = false;
            }
            if (termsFlags != 0L) {
                dirtyFlags |= showTermsValue ? 68719476736L : 34359738368L;
            }
            termsVisibility = showTermsValue ? View.VISIBLE : View.GONE;
        } else {
            termsVisibility = 0;
        }
        // 0x4000 comes only from invalidateAll(), so the validation key is set on a full rebind but not when
        // the view model is replaced.
        if ((dirtyFlags & 0x4000L) != 0L) {
            ValidationBindings.setValidationKey(nameLabel, "addressModel");
        }
        // Updatable alone controls nameLabel, saveButton and detailsLabelLayout;
        // detailsLabelLayout is shown only when the address cannot be updated.
        if ((dirtyFlags & 0x6008L) != 0L) {
            nameLabel.setVisibility(updatableVisibility);
            saveButton.setVisibility(updatableVisibility);
            detailsLabelLayout.setVisibility(notUpdatableVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            numberLabel.setVisibility(notRequiredVisibility);
            nameLabelLayout.setVisibility(requiredVisibility);
        }
        // phoneLabel, courierStatus and emailLabelLayout take one value and regionLabelLayout and
        // phoneLabelLayout the other, and both are VISIBLE only when the address is required and
        // updatable.
        if ((dirtyFlags & 0x6028L) != 0L) {
            phoneLabel.setVisibility(requiredAndUpdatableVisibility);
            this.courierStatus.setVisibility(requiredAndUpdatableVisibility);
            regionLabelLayout.setVisibility(updatableRequiredVisibility);
            phoneLabelLayout.setVisibility(updatableRequiredVisibility);
            emailLabelLayout.setVisibility(requiredAndUpdatableVisibility);
        }
        if ((0x6100L & dirtyFlags) != 0L) {
            CourierStatusView statusView = this.courierStatus;
            // The date is set only when a Date is present; the status text is set in either case.
            if (expiryDateData != null && expiryDateData.getValue() != null) {
                statusView.setDate(DateFormatType.ddMMyyyyDelimiterWithSlash.format((Date) expiryDateData.getValue()));
            }
            this.courierStatus.setText(courierStatusText);
        }
        if ((0x6800L & dirtyFlags) != 0L) {
            // The list is null when the model or its LiveData is null, and is passed on as is.
            ValidationBindings.showValidationErrors(contentLayout, addressesValue);
        }
        if ((0x6200L & dirtyFlags) != 0L) {
            // loadingValue stays a Boolean that can be null; it is passed without unboxing.
            LoadingOverlays.updateLoadingOverlay(contentLayout, loadingValue, null);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindings.setTextIfChanged(titleText, addressTextValue);
            TextViewBindings.setTextIfChanged(subtitleText, addressTextValue);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindings.setTextIfChanged(phoneText, titleValue);
        }
        if ((0x7000L & dirtyFlags) != 0L) {
            TextViewBindings.setTextIfChanged(regionText, descriptionValue);
        }
        if ((dirtyFlags & 0x6420L) != 0L) {
            postalLabelLayout.setVisibility(termsVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            TextViewBindings.setTextIfChanged(nameText, subtitleValue);
        }
        if ((dirtyFlags & 0x6001L) != 0L) {
            TextViewBindings.setTextIfChanged(statusText, addressSummaryValue);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            TextViewBindings.setTextIfChanged(emailText, footerTextValue);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            // A null showButton value leaves the switch unchecked, through safeUnbox.
            enableSwitch.setChecked(showButtonValue);
        }
    }

    /**
     * True while any bit is pending; after construction that is 0x4000 until the first pass clears
     * it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigning instead of OR-ing discards pending bits, which loses nothing because 0x4000 is in
     * the mask of every view step.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument passed to updateLiveDataRegistration() in f(). Slot n sets bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressSummary(fieldId);
            case 1 :
                return onChangeViewModelShowButton(fieldId);
            case 2 :
                return onChangeViewModelFooterText(fieldId);
            case 3 :
                return onChangeViewModelIsCardAddressUpdatable(fieldId);
            case 4 :
                return onChangeViewModelTitle(fieldId);
            case 5 :
                return onChangeViewModelAddressRequired(fieldId);
            case 6 :
                return onChangeViewModelAddressText(fieldId);
            case 7 :
                return onChangeViewModelSubtitle(fieldId);
            case 8 :
                return onChangeViewModelExpiryDate(fieldId);
            case 9 :
                return onChangeViewModelLoading(fieldId);
            case 10 :
                return onChangeViewModelShowTerms(fieldId);
            case 11 :
                return onChangeViewModelAddresses(fieldId);
            // Slot 12 (description) is handled inline: bit 0x1000 joins 0x6000 in the 0x7000 mask
            // that updates regionText.
            case 12 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
                return false;
            // Unknown slots report no change.
            default :
                return false;
        }
    }

    /**
     * Stores the model first so the pass scheduled here reads from it; bit 0x2000 then re-reads
     * every LiveData block and re-registers each slot on the new model's LiveData, showTerms only
     * when the address is optional.
     */
    @Override
    public final void setViewModel(CardAddressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
