/*
 * Keeps the views of this layout in step with the LiveData fields of a CurrencyExchangeViewModel
 * held in the inherited option field. The constructor unpacks the views found by mapBindings, then
 * invalidateAll schedules a first full pass. During a pass, each LiveData read is registered in a
 * numbered slot from 0 to 26. A later change arrives through onFieldChange, which sets that slot's
 * bit in dirtyFlags. setOption sets bit 27 and invalidateAll sets bit 28. executeBindings takes
 * and clears the flags, re-reads only the LiveData whose masks match, turns the values into text
 * or visibility, and then writes the views under the same masks. The dirtyFlags field is shared
 * between observer callbacks and the binding pass, and every access to it is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.card.RoofLimitInfo;
import app.format.AmountFormatter;
import app.viewmodel2.CurrencyExchangeViewModel;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.util.FormatUtils;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Builds on ButtonTextBinding2, which supplies the option view model field and the actionButton.
 * Every view field below is assigned once in the constructor, from the array built by mapBindings,
 * and is never reassigned.
 */
public final class WalletDetailBinding2 extends ButtonTextBinding2 {
    /**
     * Maps the resource ids of two views to binding indices 27 and 28, so that mapBindings can
     * place those views by id rather than by a layout tag. It is filled in the static block before
     * any instance is built.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView amountView;
    @NonNull
    public final TextView balanceView;
    @NonNull
    public final WalletLabelLayout balanceLayout;
    @NonNull
    public final TextView countView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView dueView;
    @NonNull
    public final TextView feeView;
    @NonNull
    public final WalletLabelLayout feeLayout;
    @NonNull
    public final TextView hashView;
    @NonNull
    public final TextView limitView;
    @NonNull
    public final TextView memoView;
    @NonNull
    public final WalletLabelLayout memoLayout;
    @NonNull
    public final TextView noteView;
    @NonNull
    public final WalletLabelLayout noteLayout;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView rateView;
    @NonNull
    public final TextView receiveView;
    @NonNull
    public final WalletLabelLayout roofLayout;
    @NonNull
    public final TextView sendView;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView totalView;
    @NonNull
    public final TextView updatedView;
    @NonNull
    public final TextView valueView;
    // Bit n marks LiveData slot n as changed; higher bits mark the view model and full invalidation.
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131297540, 27);
        // Index 28 is the entry later cast to WalletButton and passed to the superclass as its
        // button.
        viewsWithIds.put(2131296925, 28);
    }

    public WalletDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of 29 entries, indices 0
        // to 28. The private constructor then unpacks that array by fixed index, so the indices
        // must agree with the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewsWithIds));
    }

    private WalletDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The superclass receives index 26 as a TextView and index 28 as the WalletButton. If a
        // cast here fails, the array and the layout disagree about which view sits at an index.
        super(root, (TextView) bindings[26], (WalletButton) bindings[28], bindingComponent);
        this.amountView = (TextView) bindings[10];
        // Clearing each tag removes the marker that mapBindings used to place the view at this
        // index. The same step follows every view captured below.
        this.amountView.setTag(null);
        this.balanceView = (TextView) bindings[1];
        this.balanceView.setTag(null);
        this.balanceLayout = (WalletLabelLayout) bindings[12];
        this.balanceLayout.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.countView = (TextView) bindings[9];
        this.countView.setTag(null);
        this.dateView = (TextView) bindings[13];
        this.dateView.setTag(null);
        this.dueView = (TextView) bindings[7];
        this.dueView.setTag(null);
        this.feeView = (TextView) bindings[15];
        this.feeView.setTag(null);
        this.feeLayout = (WalletLabelLayout) bindings[2];
        this.feeLayout.setTag(null);
        this.hashView = (TextView) bindings[24];
        this.hashView.setTag(null);
        this.limitView = (TextView) bindings[4];
        this.limitView.setTag(null);
        this.memoView = (TextView) bindings[20];
        this.memoView.setTag(null);
        this.memoLayout = (WalletLabelLayout) bindings[21];
        this.memoLayout.setTag(null);
        this.noteView = (TextView) bindings[18];
        this.noteView.setTag(null);
        this.noteLayout = (WalletLabelLayout) bindings[19];
        this.noteLayout.setTag(null);
        this.priceView = (TextView) bindings[6];
        this.priceView.setTag(null);
        this.rateView = (TextView) bindings[22];
        this.rateView.setTag(null);
        this.receiveView = (TextView) bindings[17];
        this.receiveView.setTag(null);
        this.roofLayout = (WalletLabelLayout) bindings[25];
        this.roofLayout.setTag(null);
        this.sendView = (TextView) bindings[16];
        this.sendView.setTag(null);
        this.statusView = (TextView) bindings[14];
        this.statusView.setTag(null);
        this.timeView = (TextView) bindings[23];
        this.timeView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.totalView = (TextView) bindings[11];
        this.totalView.setTag(null);
        this.updatedView = (TextView) bindings[8];
        this.updatedView.setTag(null);
        this.valueView = (TextView) bindings[5];
        this.valueView.setTag(null);
        ((ButtonTextBinding2) this).actionButton.setTag(null);
        // Links the root view to this binding. This and the tag clearing come before
        // invalidateAll, because the pass that invalidateAll schedules touches every field
        // assigned above.
        setRootTag(root);
        // invalidateAll sets bit 28, which is part of every mask in executeBindings, so the first
        // pass reads and registers all LiveData slots and writes every view.
        invalidateAll();
    }

    /**
     * Slot n sets bit n, so slot 0 sets 1, slot 10 sets 1024 and slot 25 sets 33554432. A field id
     * other than 0 is reported as unhandled by returning false. A true result tells the base class
     * that the change counts.
     */
    public final boolean onChangeSlot0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // This is locked because observer callbacks and executeBindings both write the flags.
            // Without the lock, this OR could be lost against the snapshot-and-clear at the start
            // of a pass.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1 holds vm.amountUsd. Its bit 2 is matched only by mask 0x18000002, so a change
     * re-reads that value and rewrites receiveView and nothing else.
     */
    public final boolean onChangeSlot1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 10 holds vm.loading. Bit 1024 (0x400) is matched by mask 0x18000400, which drives only
     * the loading overlay on container.
     */
    public final boolean onChangeSlot10(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11 holds vm.rateUsd, which is read into limit and shown in limitView through mask
     * 0x18000800.
     */
    public final boolean onChangeSlot11(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12 holds vm.commission, which is shown in amountView through mask 0x18001000.
     */
    public final boolean onChangeSlot12(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13 holds vm.minAmount, which is shown in balanceView through mask 0x18002000.
     */
    public final boolean onChangeSlot13(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * Slot 14 holds vm.maxAmount, which is shown in totalView through mask 0x18004000.
     */
    public final boolean onChangeSlot14(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * Slot 15 holds vm.flagged, whose boolean picks one of two resource strings for noteView.
     */
    public final boolean onChangeSlot15(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * Slot 16 holds vm.updatedAt, which is formatted as a date into updatedView.
     */
    public final boolean onChangeSlot16(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 17 holds vm.title, read as the currency. Bit 0x20000 appears in the masks of sendView,
     * valueView, priceView, dateView and statusView as well as the currency mask. A title change
     * therefore re-reads all five amounts and rewrites each one with the new currency.
     */
    public final boolean onChangeSlot17(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Slot 18 holds vm.dailyLimit. Its mask 0x18060000 also contains bit 17, because priceView is
     * written together with the currency.
     */
    public final boolean onChangeSlot18(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Slot 19 holds vm.startDate, which is formatted as a date into timeView.
     */
    public final boolean onChangeSlot19(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * Slot 2 holds vm.createdAt, which is formatted as a date into dueView.
     */
    public final boolean onChangeSlot2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 20 holds vm.monthlyLimit, which is shown in dateView together with the currency.
     */
    public final boolean onChangeSlot20(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Slot 21 holds vm.rateEur, which is formatted as a percent into feeView.
     */
    public final boolean onChangeSlot21(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Slot 22 holds vm.canSubmit, which decides whether noteLayout is VISIBLE or GONE.
     */
    public final boolean onChangeSlot22(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Slot 23 holds vm.buyRate, which is shown in statusView together with the currency.
     */
    public final boolean onChangeSlot23(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Slot 24 holds vm.endDate, which is formatted as a date into hashView.
     */
    public final boolean onChangeSlot24(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Slot 25 holds vm.alert. Its bit is in mask 0x1e000000, which recomputes roofLayout's
     * visibility together with slot 26.
     */
    public final boolean onChangeSlot25(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Slot 3 holds vm.isActive, which picks the actionButton text.
     */
    public final boolean onChangeSlot3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 4 holds vm.amountEur. Bit 16 is also part of the currency mask, so valueView receives a
     * fresh currency alongside its value.
     */
    public final boolean onChangeSlot4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 5 holds vm.feeTl, which is read into count and shown in countView.
     */
    public final boolean onChangeSlot5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6 holds vm.discountInfo. A single change recomputes the visibility of feeLayout and
     * balanceLayout and the text of titleView.
     */
    public final boolean onChangeSlot6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 7 holds vm.canSell, which decides whether memoLayout is VISIBLE or GONE.
     */
    public final boolean onChangeSlot7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8 holds vm.rateTl, which is shown in rateView.
     */
    public final boolean onChangeSlot8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9 holds vm.sellRate, which is formatted as a percent into memoView.
     */
    public final boolean onChangeSlot9(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing the field inside one lock means that a change arriving
            // during this pass sets a bit for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // vm may be null after setOption(null). Every LiveData lookup below then yields null, and
        // its registration slot is emptied.
        CurrencyExchangeViewModel vm = this.option;
        int balanceLayoutVisibility;
        boolean roofEnabled;
        BigDecimal rate;
        BigDecimal value;
        String memoText;
        BigDecimal limit;
        BigDecimal amount;
        int memoLayoutVisibility;
        String noteText;
        String currency;
        BigDecimal price;
        String timeText;
        String hashText;
        BigDecimal send;
        BigDecimal count;
        String dueText;
        String titleText;
        BigDecimal balance;
        BigDecimal total;
        int noteLayoutVisibility;
        int feeLayoutVisibility;
        BigDecimal receive;
        String actionText;
        Boolean loading;
        BigDecimal dateAmount;
        String updatedText;
        BigDecimal status;
        String feeText;
        // 0x1fffffff covers bits 0 to 28: every slot, the view model bit and the invalidate bit.
        // If none of them is set, all values default and only the roof step below can run.
        if ((dirtyFlags & 0x1fffffffL) != 0L) {
            // Mask 0x18020001 is bits 28, 27, 17 and 0. amountTl is re-read not only when it
            // changes but also when the title changes, because sendView is written together with
            // the currency.
            if ((dirtyFlags & 0x18020001L) != 0L) {
                MutableLiveData<BigDecimal> sendData;
                if (vm != null) {
                    sendData = vm.amountTl;
                } else {
                    sendData = null;
                }
                // This observes the LiveData under slot 0 in place of whatever the slot held
                // before. If sendData is null, the slot's earlier LiveData stops reporting into
                // slot 0.
                updateLiveDataRegistration(0, sendData);
                if (sendData != null) {
                    send = sendData.getValue();
                } else {
                    send = null;
                }
            } else {
                send = null;
            }
            if ((dirtyFlags & 0x18000002L) != 0L) {
                MutableLiveData<BigDecimal> receiveData;
                if (vm != null) {
                    receiveData = vm.amountUsd;
                } else {
                    receiveData = null;
                }
                updateLiveDataRegistration(1, receiveData);
                if (receiveData != null) {
                    receive = receiveData.getValue();
                } else {
                    receive = null;
                }
            } else {
                receive = null;
            }
            if ((dirtyFlags & 0x18000004L) != 0L) {
                MutableLiveData<Date> dueDateData;
                if (vm != null) {
                    dueDateData = vm.createdAt;
                } else {
                    dueDateData = null;
                }
                updateLiveDataRegistration(2, dueDateData);
                Date date = dueDateData != null ? dueDateData.getValue() : null;
                // The date is formatted even when the LiveData or its value is null. Whatever the
                // formatter returns for null reaches dueView.
                dueText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
            } else {
                dueText = null;
            }
            long activeFlags = dirtyFlags & 0x18000008L;
            if (activeFlags != 0L) {
                MutableLiveData<Boolean> activeData;
                if (vm != null) {
                    activeData = vm.isActive;
                } else {
                    activeData = null;
                }
                updateLiveDataRegistration(3, activeData);
                Boolean activeValue = activeData != null ? activeData.getValue() : null;
                // Comparing with Boolean.TRUE treats both null and false as inactive.
                boolean active = Boolean.TRUE.equals(activeValue);
                if (activeFlags != 0L) {
                    // Sets bit 42 for active and bit 41 otherwise, in the local copy only. The
                    // field was already cleared, so these branch bits never carry into a later
                    // pass.
                    dirtyFlags |= active ? 4398046511104L : 2199023255552L;
                }
                Resources resources;
                int textId;
                if (active) {
                    resources = this.actionButton.getResources();
                    textId = 2131820946;
                } else {
                    resources = this.actionButton.getResources();
                    textId = 2131820945;
                }
                // The two resource ids are looked up through the button's own Resources, so the
                // text follows its configuration.
                actionText = resources.getString(textId);
            } else {
                actionText = null;
            }
            if ((dirtyFlags & 0x18020010L) != 0L) {
                MutableLiveData<BigDecimal> valueData;
                if (vm != null) {
                    valueData = vm.amountEur;
                } else {
                    valueData = null;
                }
                updateLiveDataRegistration(4, valueData);
                if (valueData != null) {
                    value = valueData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            if ((dirtyFlags & 0x18000020L) != 0L) {
                MutableLiveData<BigDecimal> countData;
                if (vm != null) {
                    countData = vm.feeTl;
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(5, countData);
                if (countData != null) {
                    count = countData.getValue();
                } else {
                    count = null;
                }
            } else {
                count = null;
            }
            // Mask 0x18000040 is bit 6 plus the view model and invalidate bits. The result feeds
            // three outputs: feeLayout, balanceLayout and titleView.
            long roofFlags = dirtyFlags & 0x18000040L;
            if (roofFlags != 0L) {
                MutableLiveData<RoofLimitInfo> roofData;
                if (vm != null) {
                    roofData = vm.discountInfo;
                } else {
                    roofData = null;
                }
                updateLiveDataRegistration(6, roofData);
                RoofLimitInfo roofLimitInfo;
                if (roofData != null) {
                    roofLimitInfo = roofData.getValue();
                } else {
                    roofLimitInfo = null;
                }
                boolean feeShown;
                boolean balanceShown;
                BigDecimal minAmount;
                BigDecimal maxAmount;
                // If discountInfo is missing or has no value, both layouts are hidden and null
                // limits go into the title formatting.
                if (roofLimitInfo != null) {
                    feeShown = roofLimitInfo.getRoofInfoIsVisible();
                    balanceShown = roofLimitInfo.getRoofLimitInfoIsVisible();
                    maxAmount = roofLimitInfo.getCustomerIndividualLimit();
                    // minAmount comes from getCustomerBusinessLimitUsed and maxAmount from
                    // getCustomerIndividualLimit. The format string below takes them in that
                    // order.
                    minAmount = roofLimitInfo.getCustomerBusinessLimitUsed();
                } else {
                    maxAmount = null;
                    feeShown = false;
                    balanceShown = false;
                    minAmount = null;
                }
                if (roofFlags != 0L) {
                    dirtyFlags |= feeShown ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x18000040L) != 0L) {
                    dirtyFlags |= balanceShown ? 274877906944L : 137438953472L;
                }
                // For example, getRoofInfoIsVisible true with getRoofLimitInfoIsVisible false
                // gives feeLayout VISIBLE and balanceLayout GONE.
                feeLayoutVisibility = feeShown ? View.VISIBLE : View.GONE;
                balanceLayoutVisibility = balanceShown ? View.VISIBLE : View.GONE;
                String maxText = AmountFormatter.formatWithDigits(0, maxAmount);
                String minText = AmountFormatter.formatWithDigits(0, minAmount);
                // Both limits go through AmountFormatter.formatWithDigits with 0 as the first
                // argument before being placed into the resource format string, minimum first and
                // maximum second.
                titleText = String.format(titleView.getResources().getString(2131820939), minText, maxText);
            } else {
                titleText = null;
                // These 0 defaults are never applied, because the setVisibility calls run only
                // under the same mask that computed the real values.
                feeLayoutVisibility = 0;
                balanceLayoutVisibility = 0;
            }
            long memoVisibleFlags = dirtyFlags & 0x18000080L;
            if (memoVisibleFlags != 0L) {
                MutableLiveData<Boolean> memoVisibleData;
                if (vm != null) {
                    memoVisibleData = vm.canSell;
                } else {
                    memoVisibleData = null;
                }
                updateLiveDataRegistration(7, memoVisibleData);
                // safeUnbox turns a null value into false, so memoLayout is hidden until canSell
                // holds true.
                boolean memoVisible = ViewDataBinding.safeUnbox(memoVisibleData != null ? memoVisibleData.getValue() : null);
                if (memoVisibleFlags != 0L) {
                    dirtyFlags |= memoVisible ? 1099511627776L : 549755813888L;
                }
                if (!memoVisible) {
                    memoLayoutVisibility = View.GONE;
                } else {
                    memoLayoutVisibility = View.VISIBLE;
                }
            } else {
                memoLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x18000100L) != 0L) {
                MutableLiveData<BigDecimal> rateData;
                if (vm != null) {
                    rateData = vm.rateTl;
                } else {
                    rateData = null;
                }
                updateLiveDataRegistration(8, rateData);
                if (rateData != null) {
                    rate = rateData.getValue();
                } else {
                    rate = null;
                }
            } else {
                rate = null;
            }
            if ((dirtyFlags & 0x18000200L) != 0L) {
                MutableLiveData<BigDecimal> memoValueData;
                if (vm != null) {
                    memoValueData = vm.sellRate;
                } else {
                    memoValueData = null;
                }
                updateLiveDataRegistration(9, memoValueData);
                // sellRate passes through FormatUtils.formatPercent even when it is null. The same
                // holds for rateEur further down.
                memoText = FormatUtils.formatPercent(memoValueData != null ? memoValueData.getValue() : null);
            } else {
                memoText = null;
            }
            if ((dirtyFlags & 0x18000400L) != 0L) {
                MutableLiveData<Boolean> loadingData;
                if (vm != null) {
                    loadingData = vm.loading;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(10, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x18000800L) != 0L) {
                MutableLiveData<BigDecimal> limitData;
                if (vm != null) {
                    limitData = vm.rateUsd;
                } else {
                    limitData = null;
                }
                updateLiveDataRegistration(11, limitData);
                if (limitData != null) {
                    limit = limitData.getValue();
                } else {
                    limit = null;
                }
            } else {
                limit = null;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                MutableLiveData<BigDecimal> amountData;
                if (vm != null) {
                    amountData = vm.commission;
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(12, amountData);
                if (amountData != null) {
                    amount = amountData.getValue();
                } else {
                    amount = null;
                }
            } else {
                amount = null;
            }
            if ((dirtyFlags & 0x18002000L) != 0L) {
                MutableLiveData<BigDecimal> balanceData;
                if (vm != null) {
                    balanceData = vm.minAmount;
                } else {
                    balanceData = null;
                }
                updateLiveDataRegistration(13, balanceData);
                if (balanceData != null) {
                    balance = balanceData.getValue();
                } else {
                    balance = null;
                }
            } else {
                balance = null;
            }
            if ((dirtyFlags & 0x18004000L) != 0L) {
                MutableLiveData<BigDecimal> totalData;
                if (vm != null) {
                    totalData = vm.maxAmount;
                } else {
                    totalData = null;
                }
                updateLiveDataRegistration(14, totalData);
                if (totalData != null) {
                    total = totalData.getValue();
                } else {
                    total = null;
                }
            } else {
                total = null;
            }
            long noteActiveFlags = dirtyFlags & 0x18008000L;
            if (noteActiveFlags != 0L) {
                MutableLiveData<Boolean> noteActiveData;
                if (vm != null) {
                    noteActiveData = vm.flagged;
                } else {
                    noteActiveData = null;
                }
                updateLiveDataRegistration(15, noteActiveData);
                // flagged is unboxed with null treated as false, which picks the second resource
                // string for noteView.
                boolean noteActive = ViewDataBinding.safeUnbox(noteActiveData != null ? noteActiveData.getValue() : null);
                if (noteActiveFlags != 0L) {
                    dirtyFlags |= noteActive ? 17179869184L : 8589934592L;
                }
                Resources resources;
                int textId;
                if (noteActive) {
                    resources = noteView.getResources();
                    textId = 2131821383;
                } else {
                    resources = noteView.getResources();
                    textId = 2131821359;
                }
                noteText = resources.getString(textId);
            } else {
                noteText = null;
            }
            if ((dirtyFlags & 0x18010000L) != 0L) {
                MutableLiveData<Date> updatedDateData;
                if (vm != null) {
                    updatedDateData = vm.updatedAt;
                } else {
                    updatedDateData = null;
                }
                updateLiveDataRegistration(16, updatedDateData);
                Date date = updatedDateData != null ? updatedDateData.getValue() : null;
                updatedText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
            } else {
                updatedText = null;
            }
            // Mask 0x18960011 holds bits 0, 4, 17, 18, 20 and 23: the title itself plus every
            // amount written with a currency. A change to any of those values re-reads the title
            // so that setAmount receives the real currency and not the null default.
            if ((dirtyFlags & 0x18960011L) != 0L) {
                MutableLiveData<String> currencyData;
                if (vm != null) {
                    currencyData = vm.title;
                } else {
                    currencyData = null;
                }
                updateLiveDataRegistration(17, currencyData);
                if (currencyData != null) {
                    currency = currencyData.getValue();
                } else {
                    currency = null;
                }
            } else {
                currency = null;
            }
            if ((dirtyFlags & 0x18060000L) != 0L) {
                MutableLiveData<BigDecimal> priceData;
                if (vm != null) {
                    priceData = vm.dailyLimit;
                } else {
                    priceData = null;
                }
                updateLiveDataRegistration(18, priceData);
                if (priceData != null) {
                    price = priceData.getValue();
                } else {
                    price = null;
                }
            } else {
                price = null;
            }
            if ((dirtyFlags & 0x18080000L) != 0L) {
                MutableLiveData<Date> timeDateData;
                if (vm != null) {
                    timeDateData = vm.startDate;
                } else {
                    timeDateData = null;
                }
                updateLiveDataRegistration(19, timeDateData);
                Date date = timeDateData != null ? timeDateData.getValue() : null;
                timeText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
            } else {
                timeText = null;
            }
            if ((dirtyFlags & 0x18120000L) != 0L) {
                MutableLiveData<BigDecimal> dateAmountData;
                if (vm != null) {
                    dateAmountData = vm.monthlyLimit;
                } else {
                    dateAmountData = null;
                }
                updateLiveDataRegistration(20, dateAmountData);
                if (dateAmountData != null) {
                    dateAmount = dateAmountData.getValue();
                } else {
                    dateAmount = null;
                }
            } else {
                dateAmount = null;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                MutableLiveData<BigDecimal> feeData;
                if (vm != null) {
                    feeData = vm.rateEur;
                } else {
                    feeData = null;
                }
                updateLiveDataRegistration(21, feeData);
                feeText = FormatUtils.formatPercent(feeData != null ? feeData.getValue() : null);
            } else {
                feeText = null;
            }
            long noteVisibleFlags = dirtyFlags & 0x18400000L;
            if (noteVisibleFlags != 0L) {
                MutableLiveData<Boolean> noteVisibleData;
                if (vm != null) {
                    noteVisibleData = vm.canSubmit;
                } else {
                    noteVisibleData = null;
                }
                updateLiveDataRegistration(22, noteVisibleData);
                // A null canSubmit counts as false, so noteLayout is GONE.
                boolean noteVisible = ViewDataBinding.safeUnbox(noteVisibleData != null ? noteVisibleData.getValue() : null);
                if (noteVisibleFlags != 0L) {
                    dirtyFlags |= noteVisible ? 1073741824L : 536870912L;
                }
                if (!noteVisible) {
                    noteLayoutVisibility = View.GONE;
                } else {
                    noteLayoutVisibility = View.VISIBLE;
                }
            } else {
                noteLayoutVisibility = 0;
            }
            if ((dirtyFlags & 0x18820000L) != 0L) {
                MutableLiveData<BigDecimal> statusData;
                if (vm != null) {
                    statusData = vm.buyRate;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(23, statusData);
                if (statusData != null) {
                    status = statusData.getValue();
                } else {
                    status = null;
                }
            } else {
                status = null;
            }
            if ((dirtyFlags & 0x19000000L) != 0L) {
                MutableLiveData<Date> hashDateData;
                if (vm != null) {
                    hashDateData = vm.endDate;
                } else {
                    hashDateData = null;
                }
                updateLiveDataRegistration(24, hashDateData);
                Date date = hashDateData != null ? hashDateData.getValue() : null;
                hashText = DateFormatType.ddMMyyyyDelimiterWithSlash.format(date);
            } else {
                hashText = null;
            }
            // Mask 0x1e000000 is bits 25 to 28. It includes slot 26, so a notice change re-reads
            // alert first, and the notice is reconsulted only if alert is true.
            long roofEnabledFlags = dirtyFlags & 0x1e000000L;
            if (roofEnabledFlags != 0L) {
                MutableLiveData<Boolean> roofEnabledData;
                if (vm != null) {
                    roofEnabledData = vm.alert;
                } else {
                    roofEnabledData = null;
                }
                updateLiveDataRegistration(25, roofEnabledData);
                // A null alert counts as false, which later forces roofLayout to GONE.
                roofEnabled = ViewDataBinding.safeUnbox(roofEnabledData != null ? roofEnabledData.getValue() : null);
                if (roofEnabledFlags != 0L) {
                    if (roofEnabled) {
                        // Bit 32, set only in this local copy, is what makes the step after the
                        // outer block look up vm.notice.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                roofEnabled = false;
            }
        } else {
            roofEnabled = false;
            currency = null;
            dateAmount = null;
            balance = null;
            feeLayoutVisibility = 0;
            feeText = null;
            status = null;
            total = null;
            titleText = null;
            loading = null;
            amount = null;
            balanceLayoutVisibility = 0;
            actionText = null;
            count = null;
            updatedText = null;
            dueText = null;
            memoLayoutVisibility = 0;
            noteLayoutVisibility = 0;
            receive = null;
            send = null;
            noteText = null;
            memoText = null;
            rate = null;
            timeText = null;
            hashText = null;
            limit = null;
            value = null;
            price = null;
        }
        // The roof layout is shown only when enabled and not flagged hidden.
        boolean roofShown;
        // Reached only when alert read true in this pass. When alert is false, slot 26 keeps its
        // earlier registration, and the notice value is not read.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            MutableLiveData<Boolean> roofHiddenData;
            if (vm != null) {
                roofHiddenData = vm.notice;
            } else {
                roofHiddenData = null;
            }
            updateLiveDataRegistration(26, roofHiddenData);
            Boolean roofHidden = roofHiddenData != null ? roofHiddenData.getValue() : null;
            // The roof is shown unless notice is exactly TRUE. A null notice or a null LiveData
            // leaves it shown.
            roofShown = !Boolean.TRUE.equals(roofHidden);
        } else {
            roofShown = false;
        }
        long roofLayoutFlags = dirtyFlags & 0x1e000000L;
        int roofLayoutVisibility;
        if (roofLayoutFlags != 0L) {
            // A false alert overrides the notice. For example, alert false with notice null still
            // gives GONE.
            if (!roofEnabled) {
                roofShown = false;
            }
            if (roofLayoutFlags != 0L) {
                // Sets bit 36 for shown and bit 35 for hidden, in the local copy only.
                dirtyFlags |= roofShown ? 68719476736L : 34359738368L;
            }
            roofLayoutVisibility = roofShown ? View.VISIBLE : View.GONE;
        } else {
            roofLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x18000400L) != 0L) {
            // The loading value goes to the overlay helper as is, so null is passed through when
            // vm or its LiveData is missing.
            LoadingOverlays.updateLoadingOverlay(container, loading, null);
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            // The writes start here. Each is guarded by the same mask that computed its value, so
            // a view is touched only when one of its inputs or the view model changed, or after
            // invalidateAll.
            AmountBindingAdapter.setAmount(balanceView, balance, null, null);
        }
        if ((dirtyFlags & 0x18001000L) != 0L) {
            AmountBindingAdapter.setAmount(amountView, amount, null, null);
        }
        if ((dirtyFlags & 0x18004000L) != 0L) {
            AmountBindingAdapter.setAmount(totalView, total, null, null);
        }
        if ((dirtyFlags & 0x18000040L) != 0L) {
            // Both layouts and the title share mask 0x18000040, because all three come from the
            // single discountInfo value.
            balanceLayout.setVisibility(balanceLayoutVisibility);
            feeLayout.setVisibility(feeLayoutVisibility);
            TextViewBindings.setTextIfChanged(titleView, titleText);
        }
        if ((dirtyFlags & 0x18120000L) != 0L) {
            // dateView, statusView and valueView get the currency and Boolean.TRUE. sendView and
            // priceView get the currency with null. The remaining amount views get null for both.
            AmountBindingAdapter.setAmount(dateView, dateAmount, currency, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18820000L) != 0L) {
            AmountBindingAdapter.setAmount(statusView, status, currency, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18200000L) != 0L) {
            TextViewBindings.setTextIfChanged(feeView, feeText);
        }
        if ((dirtyFlags & 0x18020001L) != 0L) {
            // Here the mask includes bit 17, so a title change rewrites sendView even when
            // amountTl itself did not change.
            AmountBindingAdapter.setAmount(sendView, send, currency, null);
        }
        if ((dirtyFlags & 0x18000002L) != 0L) {
            AmountBindingAdapter.setAmount(receiveView, receive, null, null);
        }
        if ((dirtyFlags & 0x18008000L) != 0L) {
            TextViewBindings.setTextIfChanged(noteView, noteText);
        }
        if ((dirtyFlags & 0x18400000L) != 0L) {
            noteLayout.setVisibility(noteLayoutVisibility);
        }
        if ((dirtyFlags & 0x18000200L) != 0L) {
            TextViewBindings.setTextIfChanged(memoView, memoText);
        }
        if ((dirtyFlags & 0x18000080L) != 0L) {
            memoLayout.setVisibility(memoLayoutVisibility);
        }
        if ((dirtyFlags & 0x18000100L) != 0L) {
            AmountBindingAdapter.setAmount(rateView, rate, null, null);
        }
        if ((dirtyFlags & 0x18080000L) != 0L) {
            TextViewBindings.setTextIfChanged(timeView, timeText);
        }
        if ((dirtyFlags & 0x19000000L) != 0L) {
            TextViewBindings.setTextIfChanged(hashView, hashText);
        }
        if ((dirtyFlags & 0x1e000000L) != 0L) {
            // roofLayout's visibility is recomputed from the alert and notice values read in this
            // pass, as described above.
            roofLayout.setVisibility(roofLayoutVisibility);
        }
        if ((dirtyFlags & 0x18000800L) != 0L) {
            AmountBindingAdapter.setAmount(limitView, limit, null, null);
        }
        if ((dirtyFlags & 0x18020010L) != 0L) {
            AmountBindingAdapter.setAmount(valueView, value, currency, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x18060000L) != 0L) {
            AmountBindingAdapter.setAmount(priceView, price, currency, null);
        }
        if ((dirtyFlags & 0x18000004L) != 0L) {
            TextViewBindings.setTextIfChanged(dueView, dueText);
        }
        if ((dirtyFlags & 0x18010000L) != 0L) {
            TextViewBindings.setTextIfChanged(updatedView, updatedText);
        }
        if ((dirtyFlags & 0x18000020L) != 0L) {
            AmountBindingAdapter.setAmount(countView, count, null, null);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            // The text was chosen from isActive. The button is written directly, without a helper.
            this.actionButton.setText(actionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including one raised by an observer after the last snapshot,
            // counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Dropping pending slot bits loses nothing, because bit
            // 28 is in every mask, so the next pass re-reads all slots.
            this.dirtyFlags = 268435456L;
        }
        // This schedules executeBindings, so the views update on a later pass rather than inside
        // this call.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and it is routed to
        // the handler that sets the matching bit. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeSlot0(i);
            case 1:
                return onChangeSlot1(i);
            case 2:
                return onChangeSlot2(i);
            case 3:
                return onChangeSlot3(i);
            case 4:
                return onChangeSlot4(i);
            case 5:
                return onChangeSlot5(i);
            case 6:
                return onChangeSlot6(i);
            case 7:
                return onChangeSlot7(i);
            case 8:
                return onChangeSlot8(i);
            case 9:
                return onChangeSlot9(i);
            case 10:
                return onChangeSlot10(i);
            case 11:
                return onChangeSlot11(i);
            case 12:
                return onChangeSlot12(i);
            case 13:
                return onChangeSlot13(i);
            case 14:
                return onChangeSlot14(i);
            case 15:
                return onChangeSlot15(i);
            case 16:
                return onChangeSlot16(i);
            case 17:
                return onChangeSlot17(i);
            case 18:
                return onChangeSlot18(i);
            case 19:
                return onChangeSlot19(i);
            case 20:
                return onChangeSlot20(i);
            case 21:
                return onChangeSlot21(i);
            case 22:
                return onChangeSlot22(i);
            case 23:
                return onChangeSlot23(i);
            case 24:
                return onChangeSlot24(i);
            case 25:
                return onChangeSlot25(i);
            case 26:
                // Slot 26 holds vm.notice and is handled inline. It sets bit 26 (0x4000000), which
                // is inside mask 0x1e000000 and so triggers the alert and notice recomputation.
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4000000L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setOption(@Nullable CurrencyExchangeViewModel currencyExchangeViewModel) {
        // A null view model is allowed. The next pass then empties every registration slot it
        // reaches and writes null-derived values.
        this.option = currencyExchangeViewModel;
        synchronized (this) {
            // Bit 27 (0x8000000) is part of every mask, so the next pass re-reads and re-registers
            // all LiveData against the new view model.
            this.dirtyFlags |= 134217728L;
        }
        // Notifies listeners under property id 190 that the view model changed.
        notifyPropertyChanged(190);
        // This only schedules the pass. The views keep their old values until executeBindings
        // runs.
        requestRebind();
    }
}
