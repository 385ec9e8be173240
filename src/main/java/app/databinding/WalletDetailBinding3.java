/*
 * Binds a layout of four RecyclerViews, three WalletButtons, a TextView and two LinearLayout
 * panels to a CardsViewModel, three list adapters, a FooterModel, a LoginState filter and a title
 * string. Each setter and each LiveData callback ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags under the object lock and recomputes
 * only the values those bits feed. The title and the filter together decide which single list is
 * visible, the filter alone swaps the two panels, and two loading flags of the view model hide the
 * buttons. Every list is filled through RecyclerViewBinder.bind from an adapter plus a list and a
 * LoadState read from the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.flow.LoginState;
import app.statement.ReceiptTransaction;
import app.statement.TransactionDetail2;
import app.statement.TransactionItem2;
import app.ui.adapters.CardListAdapter;
import app.ui.adapters.FooterModel;
import app.ui.adapters.ItemListAdapter;
import app.ui.adapters.SimpleListAdapter;
import app.cards5.CardsViewModel;
import binding.RecyclerViewBinder;
import io.codevo.wallet.common.view.button.WalletButton;
import model4.LoadState;

import java.util.List;

public final class WalletDetailBinding3 extends RecyclerButtonsBinding {

    /**
     * Maps two view resource ids to binding slots 9 and 10, so mapBindings can place those views,
     * found by id rather than by tag, into the bindings array; both slots must stay below the
     * array size of 11 passed by the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298021, 9);
        sViewsWithIds.put(2131298516, 10);
    }
    // views
    @NonNull
    public final LinearLayout loggedOutPanel;
    /**
     * Slot 8 of the bindings array; its visibility depends only on filter, and it is hidden while
     * filter is LOGGED_IN.
     */
    @NonNull
    public final LinearLayout loggedInPanel;

    public WalletDetailBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Collects the views of the inflated layout into an 11-slot array indexed by binding slot
        // and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private WalletDetailBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Passes eight slot views to the superclass in the order its constructor takes them; slots
        // 0, 5 and 8 are handled here. A layout that puts a different view type in a slot fails
        // these casts with ClassCastException.
        super(bindingComponent, root, ((WalletButton) bindings[7]),
                ((WalletButton) bindings[6]), ((RecyclerView) bindings[2]),
                ((TextView) bindings[9]), ((RecyclerView) bindings[4]),
                ((RecyclerView) bindings[1]), ((WalletButton) bindings[10]),
                ((RecyclerView) bindings[3]));
        // Clears the tags mapBindings used to find each view; slot 0, the FrameLayout, is cleared
        // the same way but kept in no field.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.firstList.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Slot 5 is the panel made VISIBLE while filter is LOGGED_IN.
        this.loggedOutPanel = ((LinearLayout) bindings[5]);
        this.loggedOutPanel.setTag(null);
        this.loggedInPanel = ((LinearLayout) bindings[8]);
        this.loggedInPanel.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.fourthList.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this replaces it with the
        // single full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters and callbacks use; any nonzero value
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8000 appears in every mask executeBindings tests, so this one bit makes it
            // recompute and write every view; assigning instead of OR-ing drops finer bits that
            // 0x8000 already covers.
            mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    @Override
    public final void setHeader(@Nullable FooterModel HeaderState) {
        // Every setter follows the same steps: store the value, OR its own bit (title 0x100,
        // section 0x200, header 0x400, sort order 0x800, filter 0x1000, footer 0x2000, view model
        // 0x4000), notify property observers with its property id, then request a rebind.
        this.header = HeaderState;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }
    @Override
    public final void setSection(@Nullable ItemListAdapter SectionState) {
        this.section = SectionState;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }
    @Override
    public final void setFooter(@Nullable CardListAdapter FooterState) {
        this.footer = FooterState;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }
    @Override
    public final void setFilter(@Nullable LoginState Filter) {
        this.filter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable CardsViewModel ViewModel) {
        // The view model bit 0x4000 is part of every LiveData mask in executeBindings, so setting
        // a new view model rereads and re-registers all eight of its LiveData fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
    @Override
    public final void setSortOrder(@Nullable SimpleListAdapter SortOrder) {
        this.sortOrder = SortOrder;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(193);
        requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so each
        // case stands for one view model field, whatever the helper is named: 0 isCardLoading sets
        // bit 1, 1 loading bit 2, 2 pageState 4, 3 cardState 8, 4 loadState 0x10, 5 items 0x20, 6
        // pageItems 0x40, 7 cardItems 0x80. Returning true lets ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeTitle(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeSubtitle(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeCurrentPage(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeEmptyState(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeProgress(fieldId);
            }
            case 5 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeCount(fieldId);
            }
            case 6 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeSelection(fieldId);
            }
            case 7 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                // Case 7 sets its bit inline rather than through a helper; as in the helpers, only
                // fieldId 0 counts, and any other id reports no change.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                            changed = true;
                    }
                }
                return changed;
            }
            default :
                // An unknown local id changes no flag, so no rebind follows.
                return false;
        }
    }
    /**
     * Through registration id 5 this bit follows viewModel.items and feeds only the third-list
     * mask 0xc430.
     */
    public final boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Through id 4 this bit follows viewModel.loadState, also read by the third list.
     */
    public final boolean onChangeProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Through id 6 this bit follows viewModel.pageItems, which feeds both the first and fourth
     * lists.
     */
    public final boolean onChangeSelection(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeCurrentPage(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 4L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Through id 1 this bit follows viewModel.loading and drives only the confirm button.
     */
    public final boolean onChangeSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeEmptyState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 8L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Through id 0 this bit follows viewModel.isCardLoading and drives only the cancel button.
     */
    public final boolean onChangeTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Swaps the flags to zero under the lock before any field is read, so a change arriving
        // during this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copies every input once, so the whole pass works from one set of values even if a setter
        // runs meanwhile.
        final String title = this.title;
        final ItemListAdapter sectionState = this.section;
        final FooterModel headerState = this.header;
        final SimpleListAdapter sortOrder = this.sortOrder;
        final LoginState filter = this.filter;
        final CardListAdapter footerState = this.footer;
        final CardsViewModel viewModel = this.viewModel;

        // 0x9100 is title, filter or full rebind; list visibility depends on both title and
        // filter, so any of them recomputes it.
        long titleDirty = dirtyFlags & 0x9100L;
        boolean titleEqualsVD;
        boolean titleEqualsD;
        boolean titleEqualsP;
        boolean titleNotD;
        // Each comparison result is recorded below as a pair of high bits, one for true and one
        // for false, ORed into the local dirtyFlags; later blocks test those bits to decide
        // whether a value only one branch needs must be computed. A null title makes every
        // comparison false.
        if (titleDirty != 0L) {
            if (title != null) {
                titleEqualsVD = title.equals("VD");
                titleEqualsD = title.equals("D");
                titleEqualsP = title.equals("P");
            } else {
                titleEqualsP = false;
                titleEqualsVD = false;
                titleEqualsD = false;
            }
            if (titleDirty != 0L) {
                dirtyFlags |= titleEqualsVD ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                dirtyFlags |= titleEqualsD ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                if (titleEqualsP) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            titleNotD = !titleEqualsD;
            if ((dirtyFlags & 0x9100L) != 0L) {
                if (titleNotD) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
        } else {
            titleEqualsP = false;
            titleNotD = false;
            titleEqualsVD = false;
            titleEqualsD = false;
        }

        // 0x9000 is filter or full rebind. On a title-only pass this is zero and loggedIn is left
        // at 0, so the later blocks gated on the "D", "VD" and "P"/"VP" branch bits reread filter
        // before using the login state.
        long filterDirty = dirtyFlags & 0x9000L;
        int loggedInPanelVisibility;
        int loggedOutPanelVisibility;
        int loggedIn;
        if (filterDirty != 0L) {
            if (filter == LoginState.LOGGED_IN) {
                loggedIn = 1;
            } else {
                loggedIn = 0;
            }
            if (filterDirty != 0L) {
                if (loggedIn != 0) {
                        dirtyFlags |= 0x200008000000L;
                } else {
                        dirtyFlags |= 0x100004000000L;
                }
            }
            // When filter is LOGGED_IN the logged-out panel is VISIBLE and the logged-in panel
            // GONE; any other value, null included, flips them.
            loggedInPanelVisibility = loggedIn != 0 ? View.GONE : View.VISIBLE;
            loggedOutPanelVisibility = loggedIn != 0 ? View.VISIBLE : View.GONE;
        } else {
            loggedIn = 0;
            // Zero equals View.VISIBLE, but these values are written only when 0x9000 is set,
            // which this branch rules out.
            loggedInPanelVisibility = 0;
            loggedOutPanelVisibility = 0;
        }

        LoadState loadState;
        List<TransactionItem2> cardItems;
        int confirmButtonVisibility;
        List<ReceiptTransaction> pageItems;
        LoadState pageState;
        List<TransactionDetail2> items;
        int cancelButtonVisibility;
        LoadState cardState;
        // 0xeeff covers every LiveData bit plus section, header, sort order, footer, view model
        // and full rebind, leaving out only title and filter; a title- or filter-only change skips
        // rereading the view model, and every write that uses these values is gated by a mask that
        // excludes both bits.
        if ((dirtyFlags & 0xeeffL) != 0L) {
            // Full rebind, a new view model, or a change in isCardLoading.
            long cardLoadingDirty = dirtyFlags & 0xc001L;
            if (cardLoadingDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isCardLoading;
                if (viewModel != null) {
                    isCardLoading = viewModel.isCardLoading;
                } else {
                    isCardLoading = null;
                }
                // Ties local id 0 to this LiveData so that its changes come back through
                // onFieldChange case 0; with no view model, null is passed.
                updateLiveDataRegistration(0, isCardLoading);
                // safeUnbox turns a null LiveData or null value into false, so with no view model
                // the cancel button stays VISIBLE; isCardLoading holding true gives GONE.
                boolean cardLoading = ViewDataBinding.safeUnbox(isCardLoading != null ? isCardLoading.getValue() : null);
                if (cardLoadingDirty != 0L) {
                    dirtyFlags |= cardLoading ? 140737488355328L : 70368744177664L;
                }
                if (cardLoading) {
                    cancelButtonVisibility = View.GONE;
                } else {
                    cancelButtonVisibility = View.VISIBLE;
                }
            } else {
                cancelButtonVisibility = 0;
            }
            long pageLoadingDirty = dirtyFlags & 0xc002L;
            if (pageLoadingDirty != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isPageLoading;
                if (viewModel != null) {
                    // The confirm button follows viewModel.loading the same way, through id 1 and
                    // bit 2.
                    isPageLoading = viewModel.loading;
                } else {
                    isPageLoading = null;
                }
                updateLiveDataRegistration(1, isPageLoading);
                boolean pageLoading = ViewDataBinding.safeUnbox(isPageLoading != null ? isPageLoading.getValue() : null);
                if (pageLoadingDirty != 0L) {
                    dirtyFlags |= pageLoading ? 8796093022208L : 4398046511104L;
                }
                if (pageLoading) {
                    confirmButtonVisibility = View.GONE;
                } else {
                    confirmButtonVisibility = View.VISIBLE;
                }
            } else {
                confirmButtonVisibility = 0;
            }
            // The mask includes section (0x200) and sort order (0x800) because the first and
            // fourth lists pair those adapters with pageItems and pageState, so either adapter
            // change rereads the shared values.
            if ((dirtyFlags & 0xca44L) != 0L) {
                androidx.lifecycle.MutableLiveData<LoadState> modelPageState;
                androidx.lifecycle.MutableLiveData<List<ReceiptTransaction>> modelPageItems;
                if (viewModel != null) {
                    modelPageState = viewModel.pageState;
                    modelPageItems = viewModel.pageItems;
                } else {
                    modelPageItems = null;
                    modelPageState = null;
                }
                // Both LiveData fields are re-registered whenever either is reread, keeping the
                // observers tied to the current view model.
                updateLiveDataRegistration(2, modelPageState);
                updateLiveDataRegistration(6, modelPageItems);
                if (modelPageState != null) {
                    pageState = modelPageState.getValue();
                } else {
                    pageState = null;
                }
                if (modelPageItems != null) {
                    pageItems = modelPageItems.getValue();
                } else {
                    pageItems = null;
                }
            } else {
                pageItems = null;
                pageState = null;
            }
            // Includes footer (0x2000) because the second list pairs the footer adapter with
            // cardState and cardItems.
            if ((dirtyFlags & 0xe088L) != 0L) {
                androidx.lifecycle.MutableLiveData<LoadState> modelCardState;
                androidx.lifecycle.MutableLiveData<List<TransactionItem2>> modelCardItems;
                if (viewModel != null) {
                    modelCardState = viewModel.cardState;
                    modelCardItems = viewModel.cardItems;
                } else {
                    modelCardItems = null;
                    modelCardState = null;
                }
                updateLiveDataRegistration(3, modelCardState);
                updateLiveDataRegistration(7, modelCardItems);
                cardState = modelCardState != null ? modelCardState.getValue() : null;
                if (modelCardItems != null) {
                    cardItems = modelCardItems.getValue();
                } else {
                    cardItems = null;
                }
            } else {
                cardItems = null;
                cardState = null;
            }
            // Includes header (0x400) because the third list pairs the header model with loadState
            // and items.
            if ((dirtyFlags & 0xc430L) != 0L) {
                androidx.lifecycle.MutableLiveData<LoadState> modelLoadState;
                androidx.lifecycle.MutableLiveData<List<TransactionDetail2>> modelItems;
                if (viewModel != null) {
                    modelLoadState = viewModel.loadState;
                    modelItems = viewModel.items;
                } else {
                    modelLoadState = null;
                    modelItems = null;
                }
                updateLiveDataRegistration(4, modelLoadState);
                updateLiveDataRegistration(5, modelItems);
                loadState = modelLoadState != null ? modelLoadState.getValue() : null;
                items = modelItems != null ? modelItems.getValue() : null;
            } else {
                loadState = null;
                items = null;
            }
        } else {
            // Defaults for a title- or filter-only pass; none of them reaches a view, because
            // every mask that writes them excludes those bits.
            pageState = null;
            pageItems = null;
            items = null;
            loadState = null;
            cardItems = null;
            confirmButtonVisibility = 0;
            cancelButtonVisibility = 0;
            cardState = null;
        }

        boolean titleNotDNorVD;
        // Bit 0x80000 is set only for a title other than "D", so the result is true only for
        // titles that are neither "D" nor "VD".
        if ((dirtyFlags & 0x80000L) != 0L) {
            titleNotDNorVD = !titleEqualsVD;
        } else {
            titleNotDNorVD = false;
        }
        boolean titleEqualsVP;
        // "VP" is compared only when the title is not "P" (bit 0x1000000); "P" already makes
        // titleEqualsPOrVP true, so the extra compare is not needed.
        if ((dirtyFlags & 0x1000000L) != 0L && title != null) {
            titleEqualsVP = title.equals("VP");
        } else {
            titleEqualsVP = false;
        }
        // These bits mark a title of "VD" or "D", which show a list only when logged in, so filter
        // is reread even if filterDirty was zero. Example: title becomes "D" while filter stays
        // LOGGED_IN; loggedIn was left at 0 above, this sets it to 1, and the first list turns
        // VISIBLE.
        if ((dirtyFlags & 0x8800000000L) != 0L) {
            if (filter == LoginState.LOGGED_IN) {
                loggedIn = 1;
            } else {
                loggedIn = 0;
            }
            // The high bits set here record only which loggedIn branch ran; no later test in this
            // method reads them.
            if ((dirtyFlags & 0x9000L) != 0L) {
                if (loggedIn != 0) {
                        dirtyFlags |= 0x200008000000L;
                } else {
                        dirtyFlags |= 0x100004000000L;
                }
            }
        }

        long typeDirty = dirtyFlags & 0x9100L;
        boolean titleEqualsPOrVP;
        int firstListVisibility;
        int fourthListVisibility;
        if (typeDirty != 0L) {
            // After this step titleNotDNorVD is true only for a title that is neither "D" nor
            // "VD"; null counts as neither.
            if (!titleNotD) {
                titleNotDNorVD = false;
            }
            if (titleEqualsP) {
                titleEqualsPOrVP = true;
            } else {
                titleEqualsPOrVP = titleEqualsVP;
            }
            int showFirstList;
            // Show values are 0 or 1: the matching title passes loggedIn through, while any other
            // title gives 0.
            if (titleEqualsD) {
                showFirstList = loggedIn;
            } else {
                showFirstList = 0;
            }
            int showFourthList;
            if (titleEqualsVD) {
                showFourthList = loggedIn;
            } else {
                showFourthList = 0;
            }
            if (typeDirty != 0L) {
                if (titleNotDNorVD) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                if (titleEqualsPOrVP) {
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                dirtyFlags |= showFirstList != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                dirtyFlags |= showFourthList != 0 ? 2199023255552L : 1099511627776L;
            }
            firstListVisibility = showFirstList != 0 ? View.VISIBLE : View.GONE;
            fourthListVisibility = showFourthList != 0 ? View.VISIBLE : View.GONE;
        } else {
            titleEqualsPOrVP = false;
            fourthListVisibility = 0;
            firstListVisibility = 0;
            titleNotDNorVD = false;
        }

        boolean titleNotDVDNorP;
        // Bit 0x800000 means the title is neither "D" nor "VD"; negating titleEqualsP adds "P" to
        // the excluded titles.
        if ((dirtyFlags & 0x800000L) != 0L) {
            titleNotDVDNorP = !titleEqualsP;
        } else {
            titleNotDVDNorP = false;
        }
        // A title of "P" or "VP" needs the login state for the second list, so filter is reread
        // here as it is for "D" and "VD".
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (filter == LoginState.LOGGED_IN) {
                loggedIn = 1;
            } else {
                loggedIn = 0;
            }
            if ((dirtyFlags & 0x9000L) != 0L) {
                if (loggedIn != 0) {
                        dirtyFlags |= 0x200008000000L;
                } else {
                        dirtyFlags |= 0x100004000000L;
                }
            }
        }

        long secondListDirty = dirtyFlags & 0x9100L;
        int secondListVisibility;
        if (secondListDirty != 0L) {
            // Keeps titleNotDVDNorP false for titles "D" and "VD", whose branch never computed it.
            if (!titleNotDNorVD) {
                titleNotDVDNorP = false;
            }
            int showSecondList;
            if (titleEqualsPOrVP) {
                showSecondList = loggedIn;
            } else {
                showSecondList = 0;
            }
            if (secondListDirty != 0L) {
                if (titleNotDVDNorP) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x9100L) != 0L) {
                dirtyFlags |= showSecondList != 0 ? 2097152L : 1048576L;
            }
            // Example: title "VP" with filter LOGGED_IN gives titleEqualsPOrVP true,
            // showSecondList 1 and a VISIBLE second list; any other filter hides it.
            if (showSecondList == 0) {
                secondListVisibility = View.GONE;
            } else {
                secondListVisibility = View.VISIBLE;
            }
        } else {
            titleNotDVDNorP = false;
            secondListVisibility = 0;
        }

        int showThirdList;
        boolean otherType;
        // Bit 0x20000000 marks a title other than "D", "VD" and "P"; only then is "VP" ruled out,
        // leaving otherType true for every remaining title.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // A null title falls back to titleEqualsVP, which is false, so a null title counts as
            // another type.
            boolean titleIsVP = title != null ? title.equals("VP") : titleEqualsVP;
            showThirdList = 1;
            otherType = !titleIsVP;
        } else {
            showThirdList = 1;
            otherType = false;
        }
        long otherTypeDirty = dirtyFlags & 0x9100L;
        if (otherTypeDirty != 0L) {
            // Forces otherType false for titles "D", "VD" and "P", whose branch never set it.
            if (!titleNotDVDNorP) {
                otherType = false;
            }
            if (otherTypeDirty != 0L) {
                if (otherType) {
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
        } else {
            otherType = false;
        }
        // For another type the third list needs the login state, and filter is compared directly
        // because loggedIn stays 0 on a title-only pass; in the else branch otherType is false, so
        // the value is zeroed below anyway.
        if ((dirtyFlags & 0x2000000000L) != 0L) {
            if (filter != LoginState.LOGGED_IN) {
                showThirdList = 0;
            }
            if ((dirtyFlags & 0x9000L) != 0L) {
                if (showThirdList != 0) {
                        dirtyFlags |= 0x200008000000L;
                } else {
                        dirtyFlags |= 0x100004000000L;
                }
            }
        } else {
            showThirdList = loggedIn;
        }

        long thirdListDirty = dirtyFlags & 0x9100L;
        int thirdListVisibility;
        if (thirdListDirty != 0L) {
            // Example: title "X" with filter LOGGED_IN leaves otherType true and showThirdList 1,
            // so only the third list is VISIBLE; the same title with any other filter hides all
            // four lists.
            if (!otherType) {
                showThirdList = 0;
            }
            if (thirdListDirty != 0L) {
                dirtyFlags |= showThirdList != 0 ? 2147483648L : 1073741824L;
            }
            if (showThirdList == 0) {
                thirdListVisibility = View.GONE;
            } else {
                thirdListVisibility = View.VISIBLE;
            }
        } else {
            thirdListVisibility = 0;
        }

        if ((dirtyFlags & 0xc002L) != 0L) {
            // Each write runs only when one of the bits that fed its value is set, so a view is
            // touched only when an input changed or a full rebind is pending.
            this.confirmButton.setVisibility(confirmButtonVisibility);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            this.cancelButton.setVisibility(cancelButtonVisibility);
        }
        if ((0x9100L & dirtyFlags) != 0L) {
            // While logged in: "D" shows the first list, "P"/"VP" the second,
            // "VD" the fourth and any other type the third.
            this.firstList.setVisibility(firstListVisibility);
            this.secondList.setVisibility(secondListVisibility);
            this.thirdList.setVisibility(thirdListVisibility);
            this.fourthList.setVisibility(fourthListVisibility);
        }
        if ((0xc244L & dirtyFlags) != 0L) {
            // The first and fourth lists share pageItems and pageState but bind different
            // adapters, section here and sort order at the fourth list; separate masks let an
            // adapter change rebind only its own list.
            RecyclerViewBinder.bind(this.firstList, sectionState, pageItems, pageState);
        }
        if ((dirtyFlags & 0x9000L) != 0L) {
            // The panels change only with filter or a full rebind; a title change leaves them
            // alone.
            this.loggedOutPanel.setVisibility(loggedOutPanelVisibility);
            this.loggedInPanel.setVisibility(loggedInPanelVisibility);
        }
        if ((dirtyFlags & 0xe088L) != 0L) {
            RecyclerViewBinder.bind(this.secondList, footerState, cardItems, cardState);
        }
        if ((dirtyFlags & 0xc430L) != 0L) {
            RecyclerViewBinder.bind(this.thirdList, headerState, items, loadState);
        }
        if ((dirtyFlags & 0xc844L) != 0L) {
            RecyclerViewBinder.bind(this.fourthList, sortOrder, pageItems, pageState);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
