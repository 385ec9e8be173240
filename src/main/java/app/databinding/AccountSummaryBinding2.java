/*
 * Binds a DetailViewModel's eight LiveData values to the views of an account summary layout using
 * Android data binding. Each LiveData is registered under a local id from 0 to 7, and a change
 * reported for that id sets one bit of dirtyFlags, from 0x1 to 0x80. setItem sets 0x100 and
 * invalidateAll sets 0x200; every gate mask in executeBindings contains both. requestRebind later
 * runs executeBindings, which takes and clears the flags, re-reads only the LiveData whose bits
 * match, and writes only the views those values feed. A null item or null LiveData gives a null
 * value, and that null is what the affected views receive.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.card.RoofLimitInfo;
import app.format.AmountFormatter;
import app.viewmodel2.DetailViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;

public final class AccountSummaryBinding2 extends ButtonLabelBinding6 {

    /**
     * Puts the view with this resource id into slot 10 of the bindings array; the constructor
     * passes that slot to the superclass as the button.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(2131296926, 10);
    }

    /**
     * Bits 0x1 to 0x80 are one per LiveData registration, 0x100 marks a new item and 0x200 a full
     * refresh. The starting value of -1 is replaced by invalidateAll in the constructor, so the
     * first pass runs with only 0x200. Every read and write of this field is synchronized on this.
     */
    public long dirtyFlags = -1L;

    public final FrameLayout container;

    public final TextView descriptionText;
    public final TextView amountText;
    public final WalletLabelLayout detailsLayout;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView footerText;

    /**
     * mapBindings walks the inflated view tree once and fills an 11-slot array, which the private
     * constructor then unpacks.
     */
    public AccountSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEWS_WITH_IDS));
    }

    /**
     * Each view comes from a fixed slot, and slots 8 and 10 go to the superclass. Tags are cleared
     * after mapping, setRootTag ties this binding to the root view, and invalidateAll schedules
     * the first full bind.
     */
    private AccountSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (WalletButton) bindings[10],
                (WalletLabelLayout) bindings[8]);
        this.button.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.descriptionText = (TextView) bindings[1];
        this.descriptionText.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.detailsLayout = (WalletLabelLayout) bindings[3];
        this.detailsLayout.setTag(null);
        this.summaryText = (TextView) bindings[4];
        this.summaryText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Handles local id 2, the balance LiveData, by setting 0x4, the bit that gates amountText.
     * Only fieldId 0, the id that LiveData changes arrive with, marks anything; any other id
     * returns false.
     */
    public final boolean onAmountChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 0, the LiveData read from item.name. Its bit 0x1 is the one executeBindings
     * checks before writing titleText.
     */
    public final boolean onDescriptionChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 6, item.bankName. Bit 0x40 gates both footerText and the button's
     * visibility.
     */
    public final boolean onFooterChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 5, item.phone. Bit 0x20 gates dateText.
     */
    public final boolean onTitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 1, item.loading. Bit 0x2 gates the loading overlay on container.
     */
    public final boolean onSubtitleChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 4, item.discount. Bit 0x10 gates detailsLayout's visibility and
     * summaryText.
     */
    public final boolean onSummaryChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 3, item.reference. Bit 0x8 gates descriptionText.
     */
    public final boolean onDateChanged(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A LiveData block runs when its own bit, 0x100 or 0x200 is set. For example, after setItem
     * the flags are 0x100, every 0x3xx mask matches, and all eight LiveData are re-registered
     * against the new item and read.
     */
    @Override
    public final void executeBindings() {
        // Both defaults mean the footer is shown and the button is VISIBLE. Only a null footer
        // value turns them off, and they are applied only when a bit in 0x340 is dirty.
        boolean hasFooter = true;
        int footerVisibility = 0;
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change reported while this method
        // runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DetailViewModel item = this.item;
        String title;
        Boolean progress;
        BigDecimal amount;
        String description;
        int limitVisibility;
        String limitText;
        String date;
        String footer;
        String subtitle;
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                MutableLiveData<String> titleLiveData = null;
                if (item != null) {
                    titleLiveData = item.name;
                }
                // Registering under the same local id moves the observer to the current item's
                // LiveData, so a replaced item stops driving this binding. Passing null drops the
                // registration.
                updateLiveDataRegistration(0, titleLiveData);
                title = titleLiveData != null ? titleLiveData.getValue() : null;
            } else {
                title = null;
            }

            if ((dirtyFlags & 0x302L) != 0L) {
                MutableLiveData<Boolean> progressLiveData = null;
                if (item != null) {
                    progressLiveData = item.loading;
                }
                updateLiveDataRegistration(1, progressLiveData);
                progress = progressLiveData != null ? progressLiveData.getValue() : null;
            } else {
                progress = null;
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                MutableLiveData<BigDecimal> amountLiveData = null;
                if (item != null) {
                    amountLiveData = item.balance;
                }
                updateLiveDataRegistration(2, amountLiveData);
                amount = amountLiveData != null ? amountLiveData.getValue() : null;
            } else {
                amount = null;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                MutableLiveData<String> descriptionLiveData = null;
                if (item != null) {
                    descriptionLiveData = item.reference;
                }
                updateLiveDataRegistration(3, descriptionLiveData);
                description = descriptionLiveData != null ? descriptionLiveData.getValue() : null;
            } else {
                description = null;
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                MutableLiveData<RoofLimitInfo> limitInfoLiveData = null;
                if (item != null) {
                    limitInfoLiveData = item.discount;
                }
                updateLiveDataRegistration(4, limitInfoLiveData);
                // A null RoofLimitInfo counts as no limit: detailsLayout goes GONE and both
                // amounts reach the formatter as null.
                RoofLimitInfo limitInfo = limitInfoLiveData != null ? limitInfoLiveData.getValue() : null;
                boolean hasLimit;
                BigDecimal usedAmount;
                BigDecimal limitAmount;
                if (limitInfo != null) {
                    hasLimit = limitInfo.getRoofLimitInfoIsVisible();
                    limitAmount = limitInfo.getCustomerIndividualLimit();
                    usedAmount = limitInfo.getCustomerBusinessLimitUsed();
                } else {
                    usedAmount = null;
                    limitAmount = null;
                    hasLimit = false;
                }
                dirtyFlags |= hasLimit ? 0x2000L : 0x1000L;
                limitVisibility = hasLimit ? View.VISIBLE : View.GONE;
                String limitAmountText = AmountFormatter.formatWithDigits(0, limitAmount);
                String usedAmountText = AmountFormatter.formatWithDigits(0, usedAmount);
                // The resource string is filled with the used amount first and the limit second,
                // each formatted with 0 as the first argument. The text is built even when
                // detailsLayout is GONE.
                limitText = String.format(summaryText.getResources().getString(2131820951), usedAmountText, limitAmountText);
            } else {
                limitText = null;
                limitVisibility = 0;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                MutableLiveData<String> dateLiveData = null;
                if (item != null) {
                    dateLiveData = item.phone;
                }
                updateLiveDataRegistration(5, dateLiveData);
                date = dateLiveData != null ? dateLiveData.getValue() : null;
            } else {
                date = null;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                MutableLiveData<String> footerLiveData = null;
                if (item != null) {
                    footerLiveData = item.bankName;
                }
                updateLiveDataRegistration(6, footerLiveData);
                footer = footerLiveData != null ? footerLiveData.getValue() : null;
                // Only null hides the footer. An empty string still leaves the button VISIBLE and
                // sets footerText to empty.
                if (footer == null) {
                    hasFooter = false;
                }
                dirtyFlags |= hasFooter ? 0x800L : 0x400L;
                if (!hasFooter) {
                    footerVisibility = View.GONE;
                }
            } else {
                footer = null;
            }

            if ((dirtyFlags & 0x380L) != 0L) {
                MutableLiveData<String> subtitleLiveData = null;
                if (item != null) {
                    subtitleLiveData = item.iban;
                }
                updateLiveDataRegistration(7, subtitleLiveData);
                subtitle = subtitleLiveData != null ? subtitleLiveData.getValue() : null;
            } else {
                subtitle = null;
            }
        } else {
            limitText = null;
            subtitle = null;
            date = null;
            limitVisibility = 0;
            title = null;
            progress = null;
            description = null;
            amount = null;
            footer = null;
        }

        // Footer presence controls the superclass button rather than footerText. When the footer
        // is hidden, footerText still receives the null value.
        if ((dirtyFlags & 0x340L) != 0L) {
            button.setVisibility(footerVisibility);
            TextViewBindings.setTextIfChanged(footerText, footer);
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            // progress may be a null Boolean; it is passed to the overlay helper as it is.
            LoadingOverlays.updateLoadingOverlay(container, progress, null);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            TextViewBindings.setTextIfChanged(descriptionText, description);
        }
        if ((dirtyFlags & 0x304L) != 0L) {
            AmountBindingAdapter.setAmount(amountText, amount, null, null);
        }
        // detailsLayout and summaryText share bit 0x10, so their visibility and text always change
        // in the same pass.
        if ((dirtyFlags & 0x310L) != 0L) {
            detailsLayout.setVisibility(limitVisibility);
            TextViewBindings.setTextIfChanged(summaryText, limitText);
        }
        if ((dirtyFlags & 0x301L) != 0L) {
            TextViewBindings.setTextIfChanged(titleText, title);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindings.setTextIfChanged(subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindings.setTextIfChanged(dateText, date);
        }
    }

    /**
     * Reports pending work whenever any bit remains set. This binding has no included bindings to
     * consult.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Assigns the flags instead of OR-ing them, because 0x200 alone matches every gate mask and
     * forces every view to be rewritten.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x200L;
        }
        this.requestRebind();
    }

    /**
     * Routes a change from the LiveData registered under localFieldId to the code that owns its
     * bit. Id 7, item.iban, is handled inline with 0x80, which gates subtitleText. Returning true
     * makes the base class request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDescriptionChanged(fieldId);
            case 1:
                return onSubtitleChanged(fieldId);
            case 2:
                return onAmountChanged(fieldId);
            case 3:
                return onDateChanged(fieldId);
            case 4:
                return onSummaryChanged(fieldId);
            case 5:
                return onTitleChanged(fieldId);
            case 6:
                return onFooterChanged(fieldId);
            case 7: {
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * The item is stored before the flag is set, so the scheduled executeBindings reads the new
     * item. Bit 0x100 matches every gate, notifyPropertyChanged tells observers of this binding's
     * property, and requestRebind schedules the pass.
     */
    @Override
    public final void setItem(DetailViewModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
