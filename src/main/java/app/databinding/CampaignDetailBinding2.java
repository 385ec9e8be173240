/*
 * Binds the campaign detail screen to three handlers: a CampaignSubmitter whose loading LiveData
 * drives the header overlay, a CampaignViewModel whose campaign list drives the action button, and
 * a CampaignDetailViewModel that supplies the campaign, tracking result, code text, loading state
 * and condition message. A setter or an observed change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-registers only the sources whose bits are set, and updates only the matching views. Bit 0x400
 * from invalidateAll is in every mask, so a full invalidate refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import app.home.viewmodel.CampaignDetailViewModel;
import app.home.viewmodel.CampaignSubmitter;
import app.home.viewmodel.CampaignViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.campaignstatus.CampaignStatusView;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.home.view.CampaignCondition;
import io.codevo.wallet.home.view.LastLoginDateView;
import io.codevo.wallet.model.home.Campaign;
import app.livedata.ListLiveData;
import tracking.CampaignListResult;
import app.util2.CommonUtils;

import java.util.List;

public final class CampaignDetailBinding2 extends CampaignDetailBinding {
  /**
   * Maps view ids to slots 8 to 36 of the array that mapBindings fills. The private constructor
   * casts each slot to a fixed view type, so a slot here must agree with the cast used for it
   * there.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131296547, 8);
    sViewsWithIds.put(2131296643, 9);
    sViewsWithIds.put(2131297092, 10);
    sViewsWithIds.put(2131296429, 11);
    sViewsWithIds.put(2131297055, 12);
    sViewsWithIds.put(2131297643, 13);
    sViewsWithIds.put(2131296673, 14);
    sViewsWithIds.put(2131296657, 15);
    sViewsWithIds.put(2131297057, 16);
    sViewsWithIds.put(2131297674, 17);
    sViewsWithIds.put(2131296701, 18);
    sViewsWithIds.put(2131296642, 19);
    sViewsWithIds.put(2131297642, 20);
    sViewsWithIds.put(2131297065, 21);
    sViewsWithIds.put(2131297891, 22);
    sViewsWithIds.put(2131298521, 23);
    sViewsWithIds.put(2131298767, 24);
    sViewsWithIds.put(2131296654, 25);
    sViewsWithIds.put(2131298437, 26);
    sViewsWithIds.put(2131296580, 27);
    sViewsWithIds.put(2131296722, 28);
    sViewsWithIds.put(2131297687, 29);
    sViewsWithIds.put(2131297686, 30);
    sViewsWithIds.put(2131297217, 31);
    sViewsWithIds.put(2131297766, 32);
    sViewsWithIds.put(2131298787, 33);
    sViewsWithIds.put(2131298223, 34);
    sViewsWithIds.put(2131298309, 35);
    sViewsWithIds.put(2131296653, 36);
  }
  /**
   * Extra bound views kept beside the superclass fields: mboundView1 is slot 2 and shows the
   * campaign title, and mboundView10 is slot 3 and shows the campaign code text.
   */
  public final AppCompatTextView mboundView1;
  public final TextView mboundView10;

  public CampaignDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Fills a 37-slot array with the root, the tagged views and the id-listed views, then hands it
    // to the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
  }
  private CampaignDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order. A wrong index
    // throws ClassCastException when the types differ, or binds the wrong view when they match.
    super(bindingComponent, root
        , (AppBarLayout) bindings[11]
        , (View) bindings[8]
        , (View) bindings[27]
        , (RelativeLayout) bindings[9]
        , (CampaignCondition) bindings[4]
        , (LottieAnimationView) bindings[36]
        , (LinearLayout) bindings[25]
        , (WalletButton) bindings[6]
        , (ImageView) bindings[15]
        , (RelativeLayout) bindings[0]
        , (WalletCampaignEndDateView) bindings[1]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[18]
        , (AppCompatTextView) bindings[19]
        , (CampaignStatusView) bindings[7]
        , (LoadingView) bindings[5]
        , (RelativeLayout) bindings[28]
        , (CollapsingToolbarLayout) bindings[12]
        , (ConstraintLayout) bindings[16]
        , (AppCompatImageButton) bindings[21]
        , (CoordinatorLayout) bindings[10]
        , (LoadingView) bindings[31]
        , (TextView) bindings[30]
        , (TextView) bindings[29]
        , (LastLoginDateView) bindings[32]
        , (AppCompatImageButton) bindings[22]
        , (ConstraintLayout) bindings[35]
        , (NestedScrollView) bindings[26]
        , (AppCompatImageButton) bindings[23]
        , (View) bindings[33]
        );
    // Clears the binding tags on the views that executeBindings updates, now that mapBindings has
    // used them to find those views.
    this.conditionView.setTag(null);
    this.actionButton.setTag(null);
    this.headerLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.statusView.setTag(null);
    this.loadingView.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[2];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[3];
    this.mboundView10.setTag(null);
    // setRootTag links the root view to this binding. invalidateAll makes the first
    // executeBindings fill every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x400 replaces any pending bits. Because it is part of every mask that executeBindings
        // tests, every source is re-read and re-registered.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setDetailHandler(CampaignSubmitter DetailHandler) {
    this.detailHandler = DetailHandler;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(51);
    requestRebind();
  }
  @Override
  public final void setEndDateHandler(CampaignViewModel EndDateHandler) {
    this.endDateHandler2 = EndDateHandler;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(103);
    requestRebind();
  }
  @Override
  public final void setStatusHandler(CampaignDetailViewModel StatusHandler) {
    this.statusHandler2 = StatusHandler;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(190);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    switch (localFieldId) {
      case 0 :
        return onChangeStatusFlag(fieldId);
      case 1 :
        return onChangeTitleFlag(fieldId);
      case 2 :
        return onChangeBalanceFlag(fieldId);
      case 3 :
        return onChangeNoteFlag(fieldId);
      case 4 :
        return onChangeLoadingFlag(fieldId);
      case 5 :
        return onChangeCardFlag(fieldId);
      case 6 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
            changed = true;
          }
        }
        return changed;
      default:
        return false;
    }
  }
  /**
   * Only fieldId 0 marks the bit; any other property id from the observed source is ignored and
   * returns false.
   */
  public final boolean onChangeStatusFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  /**
   * Sets bit 0x2, which executeBindings uses to re-read the detail handler's loading LiveData
   * registered as local field 1.
   */
  public final boolean onChangeTitleFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x4 re-reads the campaigns list and the action button state.
   */
  public final boolean onChangeBalanceFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x8 re-reads campaignList for the status view's tracking detail.
   */
  public final boolean onChangeNoteFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x10 re-reads the campaign code text shown in mboundView10.
   */
  public final boolean onChangeLoadingFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }
  /**
   * Bit 0x20 re-reads the status handler's loading LiveData for statusView and loadingView.
   */
  public final boolean onChangeCardFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Flags are copied and zeroed under the lock. A change that arrives while views are being set
    // adds fresh bits and schedules another pass, so it is not lost.
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    CampaignSubmitter detailHandler = this.detailHandler;
    CampaignViewModel endDateHandler = endDateHandler2;
    CampaignDetailViewModel statusHandler = statusHandler2;
    Boolean detailHandlerLoadingValue;
    // Mask 0x482 means invalidate, a detail handler swap, or a change in its loading LiveData.
    // Re-registering slot 1 each time moves the observer onto the current handler's LiveData, and
    // a null handler yields a null value.
    if ((dirtyFlags & 0x482L) != 0L) {
        androidx.lifecycle.MutableLiveData<Boolean> detailHandlerLoading;
        if (detailHandler != null) {
            detailHandlerLoading = detailHandler.loading;
        } else {
            detailHandlerLoading = null;
        }
        updateLiveDataRegistration(1, detailHandlerLoading);
        if (detailHandlerLoading != null) {
            detailHandlerLoadingValue = detailHandlerLoading.getValue();
        } else {
            detailHandlerLoadingValue = null;
        }
    } else {
        detailHandlerLoadingValue = null;
    }
    boolean hasCampaigns;
    if ((dirtyFlags & 0x504L) != 0L) {
        ListLiveData endDateHandlerCampaigns;
        if (endDateHandler != null) {
            endDateHandlerCampaigns = endDateHandler.campaigns;
        } else {
            endDateHandlerCampaigns = null;
        }
        updateLiveDataRegistration(2, endDateHandlerCampaigns);
        List campaignsValue;
        if (endDateHandlerCampaigns != null) {
            campaignsValue = (List) endDateHandlerCampaigns.getValue();
        } else {
            campaignsValue = null;
        }
        // Null and empty lists both count as size 0. For example, a list of 3 campaigns gives
        // hasCampaigns true, and that value is passed to actionButton.setLoading.
        if ((campaignsValue != null ? campaignsValue.size() : 0) > 0) {
            hasCampaigns = true;
        } else {
            hasCampaigns = false;
        }
    } else {
        hasCampaigns = false;
    }
    Campaign campaign;
    String title;
    CampaignListResult campaignListValue;
    String campaignCodeText;
    Boolean statusLoadingValue;
    String messageText;
    boolean hasMessage;
    // 0x679 is the union of all status-handler masks, so this block runs if the handler or any of
    // its five sources changed. Each inner check then re-reads only its own source.
    if ((dirtyFlags & 0x679L) != 0L) {
        if ((dirtyFlags & 0x601L) != 0L) {
            androidx.databinding.ObservableField campaignInfo;
            if (statusHandler != null) {
                campaignInfo = statusHandler.campaignInfo;
            } else {
                campaignInfo = null;
            }
            // Registers local field 0 on the current ObservableField. Passing null drops the old
            // registration, so a replaced campaignInfo no longer marks bit 0x1.
            updateRegistration(0, campaignInfo);
            if (campaignInfo != null) {
                campaign = (Campaign) campaignInfo.get();
            } else {
                campaign = null;
            }
            if (campaign != null) {
                title = campaign.getTitle();
            } else {
                title = null;
            }
        } else {
            campaign = null;
            title = null;
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            androidx.lifecycle.MutableLiveData<CampaignListResult> campaignList;
            if (statusHandler != null) {
                campaignList = statusHandler.campaignList;
            } else {
                campaignList = null;
            }
            updateLiveDataRegistration(3, campaignList);
            if (campaignList != null) {
                campaignListValue = campaignList.getValue();
            } else {
                campaignListValue = null;
            }
        } else {
            campaignListValue = null;
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            androidx.lifecycle.MutableLiveData<String> codeText;
            if (statusHandler != null) {
                codeText = statusHandler.campaignCodeText;
            } else {
                codeText = null;
            }
            updateLiveDataRegistration(4, codeText);
            if (codeText != null) {
                campaignCodeText = codeText.getValue();
            } else {
                campaignCodeText = null;
            }
        } else {
            campaignCodeText = null;
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> statusLoading;
            if (statusHandler != null) {
                statusLoading = statusHandler.loading;
            } else {
                statusLoading = null;
            }
            updateLiveDataRegistration(5, statusLoading);
            if (statusLoading != null) {
                statusLoadingValue = statusLoading.getValue();
            } else {
                statusLoadingValue = null;
            }
        } else {
            statusLoadingValue = null;
        }
        long messageFlags = dirtyFlags & 0x640L;
        if (messageFlags != 0L) {
            androidx.lifecycle.MutableLiveData<String> message;
            if (statusHandler != null) {
                message = statusHandler.messageText;
            } else {
                message = null;
            }
            updateLiveDataRegistration(6, message);
            if (message != null) {
                messageText = message.getValue();
            } else {
                messageText = null;
            }
            // hasMessage only means the LiveData held a non-null string; emptiness is tested
            // below. The 0x4000 or 0x2000 bit records which case applies for that step.
            hasMessage = messageText != null;
            if (messageFlags != 0L) {
                if (hasMessage) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            messageText = null;
            hasMessage = false;
        }
    } else {
        messageText = null;
        campaignListValue = null;
        campaignCodeText = null;
        statusLoadingValue = null;
        hasMessage = false;
        campaign = null;
        title = null;
    }
    // The condition view is shown only for a non-null, non-empty message
    boolean showMessage;
    if ((dirtyFlags & 0x4000L) != 0L) {
        // Example: message "" gives hasMessage true but showMessage false, so the view is GONE.
        // "abc" gives VISIBLE, and null gives GONE.
        showMessage = !(messageText != null ? messageText.isEmpty() : false);
    } else {
        showMessage = false;
    }
    long conditionFlags = dirtyFlags & 0x640L;
    int conditionVisibility;
    if (conditionFlags != 0L) {
        if (!hasMessage) {
            showMessage = false;
        }
        if (conditionFlags != 0L) {
            dirtyFlags |= showMessage ? 0x1000L : 0x800L;
        }
        if (!showMessage) {
            conditionVisibility = View.GONE;
        } else {
            conditionVisibility = View.VISIBLE;
        }
    } else {
        // 0 is only a placeholder. Visibility is applied under the same 0x640 mask, so this value
        // is never used when that mask is clear.
        conditionVisibility = 0;
    }
    if ((dirtyFlags & 0x640L) != 0L) {
        CampaignCondition conditionView = this.conditionView;
        // A null message leaves the previous detail text in place, and the visibility set next
        // hides the view in that case.
        if (messageText != null) {
            conditionView.getConditionDetails().setText(messageText);
        }
        this.conditionView.setVisibility(conditionVisibility);
    }
    if ((0x504L & dirtyFlags) != 0L) {
        this.actionButton.setLoading(hasCampaigns);
    }
    if ((0x482L & dirtyFlags) != 0L) {
        // The overlay gets the raw Boolean, which is null when the handler or its LiveData is
        // null.
        LoadingOverlays.updateLoadingOverlay(this.headerLayout, detailHandlerLoadingValue, null);
    }
    if ((dirtyFlags & 0x601L) != 0L) {
        WalletCampaignEndDateView endDateView = this.endDateView;
        // The end-date view keeps its old campaign when the campaign is null, while the title text
        // is still set with null.
        if (campaign != null) {
            endDateView.setCampaignDTO(campaign);
        }
        CommonUtils.setHighlightedText(this.mboundView1, title, null);
    }
    if ((dirtyFlags & 0x620L) != 0L) {
        // statusView and loadingView both follow the same status loading value, and a null value
        // is passed through unchanged.
        this.statusView.setContentIsNotReady(statusLoadingValue);
        VisibilityBindings.setVisibleIfTrue(this.loadingView, statusLoadingValue);
    }
    if ((dirtyFlags & 0x608L) != 0L) {
        this.statusView.setCampaignTrackingDetail(campaignListValue);
    }
    if ((dirtyFlags & 0x610L) != 0L) {
        CommonUtils.setHighlightedText(this.mboundView10, campaignCodeText, null);
    }
  }
  /**
   * The all-ones start is replaced by 0x400 when the constructor calls invalidateAll().
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
