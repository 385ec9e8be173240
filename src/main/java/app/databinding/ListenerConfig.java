/*
 * Composes three included child bindings (headerView, contentView, footerView) inside a
 * LinearLayout and shows a loading overlay on the FrameLayout container. setModelA, setModelB and
 * setModelC each feed one child and decide whether that child's root is VISIBLE or GONE.
 * setModelD's observable results feed each child's second model, and its loading LiveData drives
 * the overlay. Setters and observable callbacks OR bits into mDirtyFlags, and executeBindings
 * takes and clears them under the lock. It then pushes values to the children and runs the
 * children's own bindings in the same pass, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach all three children.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.models.application.ApplicationInfo2;
import app.models.application.ApplicationSummary;
import app.models.application.CardApplicationInfo;
import tracking.AccountModel;
import tracking.CardModel2;
import tracking.DateModel;
import app.profile.ProfileViewModel;
import app.binding.view.LoadingOverlays;

public final class ListenerConfig extends MultiSectionBinding {

    /**
     * Five binding slots; slot 1 is the LinearLayout that holds the three included layouts at
     * slots 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public long mDirtyFlags = -1L;
    public final FrameLayout container;

    static {
        // Each include entry pairs a layout name with its slot index and layout resource id;
        // mapBindings uses this to create the child bindings placed in those slots.
        sIncludes.setIncludes(
            1, new String[] {"credit_card_application", "debit_card_application", "credit_card_limit_application"}, new int[] {2, 3, 4}, new int[] {2131492958, 2131492973, 2131492961});
    }

    public ListenerConfig(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    private ListenerConfig(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CreditCardApplicationBinding) bindings[2]
            , (AmountDetailBinding) bindings[4]
            , (DateTextBinding3) bindings[3]
            );
        // mContainingBinding links each child back to this binding, so a rebind the child requests
        // is routed through this binding's requestRebind.
        if(this.headerView != null) {
            this.headerView.mContainingBinding = this;
        }
        if(this.contentView != null) {
            this.contentView.mContainingBinding = this;
        }
        if(this.footerView != null) {
            this.footerView.mContainingBinding = this;
        }
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Slot 1 is not kept as a field; only its tag is cleared.
        LinearLayout oldvalue = (LinearLayout) bindings[1];
        oldvalue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setModelB(CardApplicationInfo ModelB) {
        this.mModelB = ModelB;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public final void setModelC(ApplicationSummary ModelC) {
        this.mModelC = ModelC;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setModelD(ProfileViewModel ModelD) {
        this.mModelD = ModelD;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    public final boolean onChangeApplicationStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLimitStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDebitFee(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCreditFee(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDebitLimit(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCreditCardStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CardApplicationInfo modelB = mModelB;
        ApplicationSummary modelC = mModelC;
        ApplicationInfo2 modelA = mModelA;
        ProfileViewModel modelD = mModelD;
        int modelAViewGoneUnlessModelA0 = 0;
        // 0x880 is setModelB (0x80) plus invalidateAll (0x800). Example: setModelB(null) gives
        // flags 0x80, so contentView's root becomes GONE and its bank model is set to null; a
        // non-null model makes it VISIBLE.
        long modelBFlags = dirtyFlags & 0x880L;
        int modelBViewGoneUnlessModelB1;
        if (modelBFlags != 0L) {
            boolean hasModelB = modelB != null;
            if (modelBFlags != 0L) {
                // The higher bits 0x1000 to 0x20000 record which branch was taken; they are set
                // only in the local copy and are not stored back into mDirtyFlags.
                dirtyFlags |= hasModelB ? 8192L : 4096L;
            }
            modelBViewGoneUnlessModelB1 = hasModelB ? View.VISIBLE : View.GONE;
        } else {
            modelBViewGoneUnlessModelB1 = 0;
        }
        // 0x900 is setModelC (0x100) plus invalidateAll; the result drives footerView's
        // visibility.
        long modelCFlags = dirtyFlags & 0x900L;
        int modelCViewGoneUnlessModelC2;
        if (modelCFlags != 0L) {
            boolean hasModelC = modelC != null;
            if (modelCFlags != 0L) {
                dirtyFlags |= hasModelC ? 32768L : 16384L;
            }
            modelCViewGoneUnlessModelC2 = hasModelC ? View.VISIBLE : View.GONE;
        } else {
            modelCViewGoneUnlessModelC2 = 0;
        }
        // 0xa00 is setModelA (0x200) plus invalidateAll; the result drives headerView's
        // visibility.
        long modelAFlags = dirtyFlags & 0xa00L;
        if (modelAFlags != 0L) {
            boolean hasModelA = modelA != null;
            if (modelAFlags != 0L) {
                dirtyFlags |= hasModelA ? 131072L : 65536L;
            }
            modelAViewGoneUnlessModelA0 = hasModelA ? View.VISIBLE : View.GONE;
        }
        Boolean modelDLoadingValue;
        CardModel2 modelDDeleteResultsB;
        AccountModel modelDUpdateResultsB;
        DateModel modelDFetchResultsB;
        // 0xc1e joins setModelD (0x400), invalidateAll (0x800) and the four observable bits 0x2,
        // 0x4, 0x8 and 0x10. Each inner test then re-reads only the source whose own bit, or one
        // of the two model-wide bits, is set. Example: a deleteResults change gives 0x4, so only
        // deleteResults is re-read and only contentView's card model is reset.
        if ((dirtyFlags & 0xc1eL) != 0L) {
            if ((dirtyFlags & 0xc02L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> modelDLoading;
                if (modelD != null) {
                    modelDLoading = modelD.loading;
                } else {
                    modelDLoading = null;
                }
                // Registers modelD.loading under local id 1 so that later value changes reach
                // onFieldChange; with no modelD, null is passed, which drops the earlier
                // observation.
                updateLiveDataRegistration(1, modelDLoading);
                if (modelDLoading != null) {
                    modelDLoadingValue = modelDLoading.getValue();
                } else {
                    modelDLoadingValue = null;
                }
            } else {
                modelDLoadingValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                androidx.databinding.ObservableField modelDDeleteResults;
                if (modelD != null) {
                    modelDDeleteResults = modelD.deleteResults;
                } else {
                    modelDDeleteResults = null;
                }
                // Ids 2, 3 and 4 track deleteResults, updateResults and fetchResults the same way.
                // Their values are cast to CardModel2, AccountModel and DateModel.
                updateRegistration(2, modelDDeleteResults);
                if (modelDDeleteResults != null) {
                    modelDDeleteResultsB = (CardModel2) modelDDeleteResults.get();
                } else {
                    modelDDeleteResultsB = null;
                }
            } else {
                modelDDeleteResultsB = null;
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                androidx.databinding.ObservableField modelDUpdateResults;
                if (modelD != null) {
                    modelDUpdateResults = modelD.updateResults;
                } else {
                    modelDUpdateResults = null;
                }
                updateRegistration(3, modelDUpdateResults);
                if (modelDUpdateResults != null) {
                    modelDUpdateResultsB = (AccountModel) modelDUpdateResults.get();
                } else {
                    modelDUpdateResultsB = null;
                }
            } else {
                modelDUpdateResultsB = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                androidx.databinding.ObservableField modelDFetchResults;
                if (modelD != null) {
                    modelDFetchResults = modelD.fetchResults;
                } else {
                    modelDFetchResults = null;
                }
                updateRegistration(4, modelDFetchResults);
                if (modelDFetchResults != null) {
                    modelDFetchResultsB = (DateModel) modelDFetchResults.get();
                } else {
                    modelDFetchResultsB = null;
                }
            } else {
                modelDFetchResultsB = null;
            }
        } else {
            modelDFetchResultsB = null;
            modelDDeleteResultsB = null;
            modelDUpdateResultsB = null;
            modelDLoadingValue = null;
        }
        if ((dirtyFlags & 0xa00L) != 0L) {
            // Visibility and model are set together, so a child made GONE also receives the null
            // model.
            this.headerView.getRoot().setVisibility(modelAViewGoneUnlessModelA0);
            this.headerView.setItemModel(modelA);
        }
        // Each child takes a second model from modelD, set under its own mask, so a single
        // observable change touches only one child.
        if ((dirtyFlags & 0xc08L) != 0L) {
            this.headerView.setAccountModel(modelDUpdateResultsB);
        }
        if ((0x880L & dirtyFlags) != 0L) {
            this.contentView.getRoot().setVisibility(modelBViewGoneUnlessModelB1);
            this.contentView.setBankModel(modelB);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.contentView.setCardModel(modelDDeleteResultsB);
        }
        if ((dirtyFlags & 0x900L) != 0L) {
            this.footerView.getRoot().setVisibility(modelCViewGoneUnlessModelC2);
            this.footerView.setStatus(modelC);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            this.footerView.setDetail(modelDFetchResultsB);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // The loading value is null when modelD, its loading LiveData or its current value is
            // absent; it is passed on as is.
            LoadingOverlays.updateLoadingOverlay(this.container, modelDLoadingValue, null);
        }
        // Runs the children's pending bindings now, so the values set above are applied within
        // this same pass.
        executeBindingsOn(this.headerView);
        executeBindingsOn(this.footerView);
        executeBindingsOn(this.contentView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or any of the three children still has dirty bits.
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        if (this.footerView.hasPendingBindings()) {
            return true;
        }
        if (this.contentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x800, which every mask in executeBindings includes, so
                // the next pass rebuilds every part. The children are invalidated too, so their
                // own views redraw.
                mDirtyFlags = 0x800L;
        }
        this.headerView.invalidateAll();
        this.footerView.invalidateAll();
        this.contentView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 1 to 4 are the registrations made in executeBindings for modelD's loading,
        // deleteResults, updateResults and fetchResults. Their bits 0x2, 0x4, 0x8 and 0x10 are the
        // ones the 0xc02, 0xc04, 0xc08 and 0xc10 masks test. Ids 0, 5 and 6 set 0x1, 0x20 and
        // 0x40. Each case reacts only to fieldId 0 and otherwise returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeApplicationStatus(fieldId);
            case 1 :
                return onChangeCreditCardStatus(fieldId);
            case 2 :
                return onChangeCreditFee(fieldId);
            case 3 :
                return onChangeDebitFee(fieldId);
            case 4 :
                return onChangeDebitLimit(fieldId);
            case 5 :
                return onChangeLimitStatus(fieldId);
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner, so their LiveData registrations observe with it.
        super.setLifecycleOwner(lifecycleOwner);
        this.headerView.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
        this.contentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setModelA(ApplicationInfo2 ModelA) {
        this.mModelA = ModelA;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(57);
        requestRebind();
    }
}
