/*
 * Binds a home view model and three list adapters to five RecyclerViews, two check boxes and a
 * loading overlay, with two-way binding on the check boxes. Each of twelve observed LiveData or
 * ObservableField slots and each setter owns one bit of dirtyFlags, and 65536 requests a full
 * rebind. executeBindings snapshots the bits, re-reads only the sources whose masks they hit,
 * re-registers observers on the objects it finds, and then writes the matching views. Check box
 * edits flow back through the two InverseBindingListeners into the view model's toggle fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.text.BindingCheckedListener;
import app.binding.text.CheckedBindingAdapter;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.campaign.model.CampaignItem;
import model.ToggleItem;
import app.campaign.list.CardImageAdapter;
import app.campaign.list.CardLogoAdapter;
import app.campaign.list.FavoriteCardAdapter;
import app.home.viewmodel.HomeViewModel;
import app.livedata.ListLiveData;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.checkbox.WalletCheckBox;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class ProfileBinding extends RecyclerFormBinding {
    /**
     * Pairs each key with a slot in the 21-entry array that mapBindings fills; the constructor
     * also uses slots 0 to 8, which this map does not list.
     */
    public static final SparseIntArray idIndexMap;

    // Writes the first check box state back into the second selection's checked field.
    public final InverseBindingListener consentListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = firstCheckBox.isChecked();
            // Each null check stops the write quietly, so a click made before itemModel, its
            // selection or the toggle exists changes only the check box.
            HomeViewModel viewModel = itemModel;
            if (viewModel != null) {
                LiveData selection = viewModel.secondSelection;
                if (selection != null) {
                    ToggleItem toggle = (ToggleItem) selection.getValue();
                    if (toggle != null) {
                        ObservableField<Boolean> checkedState = toggle.getChecked();
                        if (checkedState != null) {
                            checkedState.set(checked);
                        }
                    }
                }
            }
        }
    };

    // Writes the second check box state back into the first selection's checked field.
    public final InverseBindingListener optInListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            boolean checked = secondCheckBox.isChecked();
            HomeViewModel viewModel = itemModel;
            if (viewModel != null) {
                // executeBindings feeds firstSelection's checked state into secondCheckBox, so
                // this box reads and writes the same toggle.
                LiveData selection = viewModel.firstSelection;
                if (selection != null) {
                    ToggleItem toggle = (ToggleItem) selection.getValue();
                    if (toggle != null) {
                        ObservableField<Boolean> checkedState = toggle.getChecked();
                        if (checkedState != null) {
                            checkedState.set(checked);
                        }
                    }
                }
            }
        }
    };

    /**
     * Bits 1 to 2048 are the observed slots, slot n owning bit 1<<n (for example slot 10 owns
     * 1024); 4096, 8192, 16384 and 32768 are summaryModel, detailModel, listModel and itemModel;
     * 65536 is a full rebind.
     */
    public long dirtyFlags;
    /**
     * Slot 1; the loading overlay is applied to this layout.
     */
    public final RelativeLayout mainLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(2131297485, 9);
        sparseIntArray.put(2131296735, 10);
        sparseIntArray.put(2131297494, 11);
        sparseIntArray.put(2131298475, 12);
        sparseIntArray.put(2131297487, 13);
        sparseIntArray.put(2131297000, 14);
        sparseIntArray.put(2131296376, 15);
        sparseIntArray.put(2131296375, 16);
        sparseIntArray.put(2131297490, 17);
        sparseIntArray.put(2131297497, 18);
        sparseIntArray.put(2131297492, 19);
        sparseIntArray.put(2131297496, 20);
    }

    public ProfileBinding(DataBindingComponent components, View view) {
        // mapBindings walks the view tree once and returns the 21 views indexed by slot, which the
        // private constructor casts and passes on.
        this(components, view, ViewDataBinding.mapBindings(components, view, 21, null, idIndexMap));
    }

    private ProfileBinding(DataBindingComponent components, View view, Object[] bindings) {
        // A slot holding a different view type than its cast fails here with a ClassCastException.
        super(
            components,
            view,
            (WalletLabelLayout) bindings[16],
            (WalletLabelLayout) bindings[15],
            (TextView) bindings[10],
            (TextView) bindings[14],
            (RecyclerView) bindings[2],
            (LinearLayout) bindings[13],
            (RecyclerView) bindings[4],
            (WalletCheckBox) bindings[8],
            (WalletCheckBox) bindings[7],
            (WalletButton) bindings[19],
            (RecyclerView) bindings[3],
            (WalletButton) bindings[20],
            (TextView) bindings[12],
            (RecyclerView) bindings[6],
            (RecyclerView) bindings[5]
        );
        dirtyFlags = -1;
        // Clears the tag of each view this binding writes to; setRootTag below then tags the root
        // with this binding.
        super.firstList.setTag(null);
        super.secondList.setTag(null);
        super.firstCheckBox.setTag(null);
        super.secondCheckBox.setTag(null);
        super.thirdList.setTag(null);
        // Slot 0 is the root layout; it is not kept in a field.
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[1];
        this.mainLayout.setTag(null);
        super.fourthList.setTag(null);
        super.fifthList.setTag(null);
        this.setRootTag(view);
        // invalidateAll replaces the -1 with the full bit alone, which every mask in
        // executeBindings includes, so the first pass binds every view and attaches both check box
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets a new
            // bit and schedules another pass.
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CardImageAdapter summaryModel = this.summaryModel;
        FavoriteCardAdapter detailModel = this.detailModel;
        CardLogoAdapter listModel = this.listModel;
        HomeViewModel itemModel = this.itemModel;
        // firstList needs thirdCategoryItems (128), summaryModel (4096), itemModel (32768) or a
        // full rebind; thirdList uses slot 2 with detailModel (8192); secondList uses slot 8 with
        // listModel (16384).
        long firstListDirty = 0x19080L & dirtyFlag;
        long thirdListDirty = 0x1a004L & dirtyFlag;
        long secondListDirty = 0x1c100L & dirtyFlag;
        List secondListItems;
        boolean secondChecked;
        Boolean overlayVisible;
        List thirdListItems;
        List firstListItems;
        boolean firstChecked;
        String secondLabel;
        List fifthListItems;
        String firstLabel;
        List fourthListItems;
        // 0x1ffff is all seventeen bits, so nothing is read when no bit is pending.
        if ((0x1ffffL & dirtyFlag) != 0L) {
            // fifthList's items come from firstFilterItems (slot 0), refreshed on its own change,
            // a new itemModel or a full rebind.
            if ((dirtyFlag & 0x18001L) != 0L) {
                ListLiveData firstFilterItems;
                if (itemModel != null) {
                    firstFilterItems = itemModel.firstFilterItems;
                } else {
                    firstFilterItems = null;
                }
                // Each updateLiveDataRegistration moves that slot's observer to the current object
                // or drops it when null, so a replaced itemModel stops reporting through its old
                // LiveData.
                this.updateLiveDataRegistration(0, firstFilterItems);
                if (firstFilterItems != null) {
                    fifthListItems = (List) firstFilterItems.getValue();
                } else {
                    fifthListItems = null;
                }
            } else {
                fifthListItems = null;
            }

            if (thirdListDirty != 0L) {
                androidx.lifecycle.MutableLiveData<List<CampaignItem>> secondCategoryItems;
                if (itemModel != null) {
                    secondCategoryItems = itemModel.secondCategoryItems;
                } else {
                    secondCategoryItems = null;
                }
                this.updateLiveDataRegistration(2, secondCategoryItems);
                if (secondCategoryItems != null) {
                    thirdListItems = secondCategoryItems.getValue();
                } else {
                    thirdListItems = null;
                }
            } else {
                thirdListItems = null;
            }

            // fourthList's items come from secondFilterItems (slot 3).
            if ((dirtyFlag & 0x18008L) != 0L) {
                ListLiveData secondFilterItems;
                if (itemModel != null) {
                    secondFilterItems = itemModel.secondFilterItems;
                } else {
                    secondFilterItems = null;
                }
                this.updateLiveDataRegistration(3, secondFilterItems);
                if (secondFilterItems != null) {
                    fourthListItems = (List) secondFilterItems.getValue();
                } else {
                    fourthListItems = null;
                }
            } else {
                fourthListItems = null;
            }

            // The toggle is re-read when firstSelection (16), its checked field (32) or its text
            // field (1024) changed, since both inner fields belong to whichever toggle is current.
            if ((0x18430L & dirtyFlag) != 0L) {
                androidx.lifecycle.MutableLiveData<ToggleItem> firstSelection;
                if (itemModel != null) {
                    firstSelection = itemModel.firstSelection;
                } else {
                    firstSelection = null;
                }
                this.updateLiveDataRegistration(4, firstSelection);
                ToggleItem toggle;
                if (firstSelection != null) {
                    toggle = firstSelection.getValue();
                } else {
                    toggle = null;
                }
                // Bit 1024 alone skips this and leaves secondChecked false, but the check box
                // write uses the same 0x18030 mask, so that false is never applied.
                if ((dirtyFlag & 0x18030L) != 0L) {
                    ObservableField<Boolean> checkedState;
                    if (toggle != null) {
                        checkedState = toggle.getChecked();
                    } else {
                        checkedState = null;
                    }
                    // Slot 5 observes the ObservableField itself, so setting its value in place
                    // sets bit 32 without firstSelection emitting a new toggle.
                    this.updateRegistration(5, checkedState);
                    secondChecked = ViewDataBinding.safeUnbox(checkedState != null ? checkedState.get() : null);
                } else {
                    secondChecked = false;
                }
                if ((dirtyFlag & 0x18410L) != 0L) {
                    ObservableField<String> labelText;
                    if (toggle != null) {
                        labelText = toggle.getText();
                    } else {
                        labelText = null;
                    }
                    // Slot 10 observes the text field; a new text sets 1024 and refreshes only
                    // secondCheckBox's label.
                    this.updateRegistration(10, labelText);
                    if (labelText != null) {
                        secondLabel = labelText.get();
                    } else {
                        secondLabel = null;
                    }
                } else {
                    secondLabel = null;
                }
            } else {
                secondLabel = null;
                secondChecked = false;
            }

            // Mirror of the block above for secondSelection (64), its checked field (slot 1, bit
            // 2) and its text (slot 11, bit 2048), which drive firstCheckBox.
            if ((0x18842L & dirtyFlag) != 0L) {
                androidx.lifecycle.MutableLiveData<ToggleItem> secondSelection;
                if (itemModel != null) {
                    secondSelection = itemModel.secondSelection;
                } else {
                    secondSelection = null;
                }
                this.updateLiveDataRegistration(6, secondSelection);
                ToggleItem toggle;
                if (secondSelection != null) {
                    toggle = secondSelection.getValue();
                } else {
                    toggle = null;
                }
                if ((dirtyFlag & 0x18042L) != 0L) {
                    ObservableField<Boolean> checkedState;
                    if (toggle != null) {
                        checkedState = toggle.getChecked();
                    } else {
                        checkedState = null;
                    }
                    this.updateRegistration(1, checkedState);
                    firstChecked = ViewDataBinding.safeUnbox(checkedState != null ? checkedState.get() : null);
                } else {
                    firstChecked = false;
                }
                if ((dirtyFlag & 0x18840L) != 0L) {
                    ObservableField<String> labelText;
                    if (toggle != null) {
                        labelText = toggle.getText();
                    } else {
                        labelText = null;
                    }
                    this.updateRegistration(11, labelText);
                    if (labelText != null) {
                        firstLabel = labelText.get();
                    } else {
                        firstLabel = null;
                    }
                } else {
                    firstLabel = null;
                }
            } else {
                firstLabel = null;
                firstChecked = false;
            }

            // firstList shows thirdCategoryItems (slot 7).
            if (firstListDirty != 0L) {
                androidx.lifecycle.MutableLiveData<List<CampaignItem>> thirdCategoryItems;
                if (itemModel != null) {
                    thirdCategoryItems = itemModel.thirdCategoryItems;
                } else {
                    thirdCategoryItems = null;
                }
                this.updateLiveDataRegistration(7, thirdCategoryItems);
                if (thirdCategoryItems != null) {
                    firstListItems = thirdCategoryItems.getValue();
                } else {
                    firstListItems = null;
                }
            } else {
                firstListItems = null;
            }

            // secondList shows firstCategoryItems (slot 8).
            if (secondListDirty != 0L) {
                androidx.lifecycle.MutableLiveData<List<CampaignItem>> firstCategoryItems;
                if (itemModel != null) {
                    firstCategoryItems = itemModel.firstCategoryItems;
                } else {
                    firstCategoryItems = null;
                }
                this.updateLiveDataRegistration(8, firstCategoryItems);
                if (firstCategoryItems != null) {
                    secondListItems = firstCategoryItems.getValue();
                } else {
                    secondListItems = null;
                }
            } else {
                secondListItems = null;
            }

            // The overlay value stays a Boolean here, so a missing LiveData or value reaches the
            // overlay helper as null rather than false.
            if ((dirtyFlag & 0x18200L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> loadingOverlay;
                if (itemModel != null) {
                    loadingOverlay = itemModel.loading;
                } else {
                    loadingOverlay = null;
                }
                this.updateLiveDataRegistration(9, loadingOverlay);
                if (loadingOverlay != null) {
                    overlayVisible = loadingOverlay.getValue();
                } else {
                    overlayVisible = null;
                }
            } else {
                overlayVisible = null;
            }
        } else {
            // With no bits pending every value takes its empty default, and no view is written
            // either, since each write below checks a mask inside 0x1ffff.
            secondChecked = false;
            secondLabel = null;
            thirdListItems = null;
            firstLabel = null;
            firstListItems = null;
            firstChecked = false;
            secondListItems = null;
            fifthListItems = null;
            fourthListItems = null;
            overlayVisible = null;
        }

        if (firstListDirty != 0L) {
            // Example: setSummaryModel alone sets 4096, which only firstListDirty includes, so
            // only firstList is rebound.
            RecyclerViewBinder.bind(super.firstList, summaryModel, firstListItems, null);
        }

        if (secondListDirty != 0L) {
            RecyclerViewBinder.bind(super.secondList, listModel, secondListItems, null);
        }

        if ((dirtyFlag & 0x18042L) != 0L) {
            // secondSelection's checked state goes to firstCheckBox, matching consentListener,
            // which writes firstCheckBox back into secondSelection.
            CheckedBindingAdapter.setCheckedIfChanged(super.firstCheckBox, firstChecked);
        }

        if ((dirtyFlag & 0x18840L) != 0L) {
            TextViewBindings.setTextIfChanged(super.firstCheckBox, firstLabel);
        }

        // Listeners are attached only on a full rebind: they depend on no model, and the fields
        // holding them are final.
        if ((0x10000L & dirtyFlag) != 0L) {
            WalletCheckBox firstBox = this.firstCheckBox;
            InverseBindingListener firstListener = this.consentListener;
            if (firstListener == null) {
                firstBox.setOnCheckedChangeListener(null);
            } else {
                // BindingCheckedListener wraps the inverse listener so a user click on the box
                // runs consentListener's write-back.
                firstBox.setOnCheckedChangeListener(new BindingCheckedListener(firstListener));
            }
            WalletCheckBox secondBox = this.secondCheckBox;
            InverseBindingListener secondListener = this.optInListener;
            if (secondListener == null) {
                secondBox.setOnCheckedChangeListener(null);
            } else {
                secondBox.setOnCheckedChangeListener(new BindingCheckedListener(secondListener));
            }
        }

        // firstSelection's checked state goes to secondCheckBox, matching optInListener's
        // write-back.
        if ((dirtyFlag & 0x18030L) != 0L) {
            CheckedBindingAdapter.setCheckedIfChanged(super.secondCheckBox, secondChecked);
        }

        if ((dirtyFlag & 0x18410L) != 0L) {
            TextViewBindings.setTextIfChanged(super.secondCheckBox, secondLabel);
        }

        if (thirdListDirty != 0L) {
            RecyclerViewBinder.bind(super.thirdList, detailModel, thirdListItems, null);
        }

        if ((0x18200L & dirtyFlag) != 0L) {
            RelativeLayout layout = this.mainLayout;
            // The overlay color is looked up from the layout's resources on each pass that reaches
            // here.
            LoadingOverlays.updateLoadingOverlay(layout, overlayVisible, ViewDataBinding.getColorFromResource(layout, 2131034416));
        }

        if ((dirtyFlag & 0x18008L) != 0L) {
            // fourthList and fifthList get only their items, with no adapter model.
            RecyclerViewBinder.bind(super.fourthList, null, fourthListItems, null);
        }

        if ((dirtyFlag & 0x18001L) != 0L) {
            RecyclerViewBinder.bind(super.fifthList, null, fifthListItems, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean ret = false;
            if(this.dirtyFlags != 0L) {
                ret = true;
            }
            return ret;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full bit and drops other pending bits; every mask contains 65536, so
            // nothing is missed.
            this.dirtyFlags = 65536L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object object, int index) {
        boolean status = false;
        // Slot n maps to bit 1<<n: slots 0 to 10 go through helper methods and slot 11 sets 2048
        // inline. Returning true tells the library to schedule a rebind; an unknown slot or a
        // nonzero index returns false.
        switch (field) {
            case 0:
                return onChangeFieldBit0(index);
            case 1:
                return onChangeFieldBit1(index);
            case 2:
                return onChangeFieldBit2(index);
            case 3:
                return onChangeFieldBit3(index);
            case 4:
                return onChangeFieldBit4(index);
            case 5:
                return onChangeFieldBit5(index);
            case 6:
                return onChangeFieldBit6(index);
            case 7:
                return onChangeFieldBit7(index);
            case 8:
                return onChangeFieldBit8(index);
            case 9:
                return onChangeFieldBit9(index);
            case 10:
                return onChangeFieldBit10(index);
            case 11:
                if (index == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                        status = true;
                    }
                }
                return status;
            default:
                return false;
        }
    }

    @Override
    public final void setDetailModel(FavoriteCardAdapter object) {
        // Each setter stores its model first, then sets its bit, so the scheduled pass reads the
        // new value.
        this.detailModel = object;
        synchronized (this) {
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(166);
        this.requestRebind();
    }

    @Override
    public final void setItemModel(HomeViewModel object) {
        // 32768 is in every mask, so a new itemModel refreshes all views and moves all twelve
        // registrations to its fields.
        this.itemModel = object;
        synchronized (this) {
            this.dirtyFlags |= 32768L;
        }

        this.notifyPropertyChanged(190);
        this.requestRebind();
    }

    @Override
    public final void setListModel(CardLogoAdapter object) {
        this.listModel = object;
        synchronized (this) {
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(35);
        this.requestRebind();
    }

    @Override
    public final void setSummaryModel(CardImageAdapter object) {
        this.summaryModel = object;
        synchronized (this) {
            this.dirtyFlags |= 4096L;
        }

        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    /**
     * Each onChangeFieldBitN helper ORs in 1<<N only for index 0 and reports whether it did.
     */
    public final boolean onChangeFieldBit0(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit1(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit10(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit2(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit3(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit4(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit5(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit6(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit7(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit8(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            status = true;
        }

        return status;
    }

    public final boolean onChangeFieldBit9(int index) {
        boolean status = false;
        if(index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }

            status = true;
        }

        return status;
    }
}
