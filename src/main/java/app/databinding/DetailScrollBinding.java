/*
 * Fills a scrolling transaction detail view from one TransactionItem2: the amount with its
 * currency and credit flag, the date in slash-delimited day-month-year form, the status, and
 * sector information whose label layout hides when that text is null or empty. The public
 * constructor maps the views once. The private constructor stores them, clears their tags and
 * calls invalidateAll so a first full bind is queued. setModel raises bit 0, and executeBindings
 * snapshots and clears the flags, then writes every view when bit 0 or bit 1 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.amount.AmountBindingAdapter;
import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import app.statement.TransactionItem2;
import app.binding.text.TextViewBindings;

import java.math.BigDecimal;
import java.util.Date;

public final class DetailScrollBinding extends ActionButtonBinding5  {

    /**
     * Each key is a view id and each value is the slot that mapBindings fills for that view; the
     * single entry puts a view in slot 6, which is passed to the superclass as a WalletButton.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView nameView;
    public final TextView dateTextView;
    public final TextView statusView;
    public final WalletLabelLayout labelLayout;
    public final TextView detailView;

    static {
        sViewsWithIds.put(2131296999, 6);
    }

    // Bit 0: model, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public DetailScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the ScrollView root, 1 to 5 are the bound views and 6 is the button
        // taken from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private DetailScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WalletButton) bindings[6]);
        ((ScrollView) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.dateTextView = (TextView) bindings[2];
        this.dateTextView.setTag(null);
        this.statusView = (TextView) bindings[3];
        this.statusView.setTag(null);
        this.labelLayout = (WalletLabelLayout) bindings[4];
        this.labelLayout.setTag(null);
        this.detailView = (TextView) bindings[5];
        this.detailView.setTag(null);
        setRootTag(root);
        // Queues the first bind, so until setModel runs the views are filled from a null model and
        // the label layout is hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(TransactionItem2 Model) {
        // The model is stored before the bit is raised so the scheduled pass reads it; the id sent
        // to notifyPropertyChanged reaches property listeners.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionItem2 model = this.mModel;
        Date modelDate = null;
        String modelSectorInformation = null;
        String modelStatus = null;
        String modelCurrency = null;
        Boolean modelIsCredit = null;
        BigDecimal modelAmount = null;
        String modelDateFormatted = null;
        boolean modelSectorInformationNull = false;
        int modelSectorInformationEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // These getters run only for a non-null model. With a null model every value stays
                // null, so the text views receive null and the sector check treats the text as
                // missing.
                modelDate = model.getDate();
                modelSectorInformation = model.getSectorInformation();
                modelStatus = model.getStatus();
                modelCurrency = model.getCurrency();
                modelIsCredit = model.isCredit();
                modelAmount = model.getAmount();
            }

            // read DateFormat.ddMMyyyyDelimiterWithSlash.format(date)
            modelDateFormatted = DateFormatType.ddMMyyyyDelimiterWithSlash.format(modelDate);

            // read (sectorInformation) == (null)
            modelSectorInformationNull = (modelSectorInformation) == (null);
            // Bits 0x4 and 0x8 exist only in the local copy and record which side of the null test
            // was taken, so the next step calls equals only on a non-null string.
            if(modelSectorInformationNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        boolean modelSectorInformationEmpty = ((dirtyFlags & 0x4L) != 0 && modelSectorInformation != null) ? modelSectorInformation.equals("") : false;
        if ((dirtyFlags & 0x3L) != 0) {
            // read (sectorInformation) == (null) ? (true) : (sectorInformation.equals(""))
            if (modelSectorInformationNull) {
                // Worked cases: a null text is forced to empty here; "" sets 0x4 and equals
                // returns true; "Sector A" gives false. The label layout is therefore GONE, GONE
                // and VISIBLE.
                modelSectorInformationEmpty = true;
            }
            dirtyFlags |= modelSectorInformationEmpty ? 0x20L : 0x10L;
            modelSectorInformationEmptyViewGONEViewVISIBLE = ((modelSectorInformationEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AmountBindingAdapter.setAmount(this.nameView, modelAmount, modelCurrency, modelIsCredit);
            TextViewBindings.setTextIfChanged(this.dateTextView, modelDateFormatted);
            TextViewBindings.setTextIfChanged(this.statusView, modelStatus);
            // Only the label layout's visibility changes; detailView still receives the text, null
            // included.
            this.labelLayout.setVisibility(modelSectorInformationEmptyViewGONEViewVISIBLE);
            TextViewBindings.setTextIfChanged(this.detailView, modelSectorInformation);
        }
    }
}
