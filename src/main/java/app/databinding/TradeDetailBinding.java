/*
 * Binds a card's package-tracking screen to a ProductViewModel: a card image, masked number and
 * name, a loading overlay, and rows for status, dates, courier, follow-up id, package type and
 * delivery address. setAvatar stores the view model and raises a dirty bit. executeBindings
 * registers the model's selectedProduct, loading and summary LiveData in local slots 0, 1 and 2,
 * so their later changes come back through onFieldChange as more dirty bits. Each pass reads and
 * clears mDirtyFlags, then recomputes and applies only the groups of views whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.BindingAdapters;
import app.binding.view.LoadingOverlays;
import app.model.PackageTracking;
import app.util.EmptyChecker;
import app.wallet.ui.ProductViewModel;
import card.application.BranchAddress;
import card.application.CardApplicationRequest;
import card.ui.CardInfoUtils;

public final class TradeDetailBinding extends AvatarBinding {
    public final LinearLayout amountRow;
    public final TextView amountValue;
    public final FrameLayout imageContainer;
    /**
     * Pending-work bits: 1 selectedProduct changed, 2 loading changed, 4 summary changed, 8 view
     * model replaced, 16 full rebind; every read and write takes the instance lock.
     */
    public long mDirtyFlags;
    public final LinearLayout priceRow;
    public final TextView priceValue;
    public final LinearLayout quantityRow;
    public final TextView quantityValue;
    public final LinearLayout statusRow;
    public final TextView statusValue;
    public final LinearLayout dateRow;
    public final TextView dateValue;
    public final LinearLayout feeRow;
    public final TextView feeValue;
    public final LinearLayout totalRow;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView totalValue;

    public TradeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 18 views with no include layouts and no id lookup table; the
        // private constructor relies on that slot order for its casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, null));
    }

    private TradeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // The all-ones start is overwritten by invalidateAll at the end, so the first pass sees
        // bit 16 plus any bits set by later setter calls.
        this.mDirtyFlags = -1L;
        // Clearing each view's tag removes the markers mapBindings used to find it; setRootTag
        // then ties the root view to this binding.
        this.avatarImageView.setTag(null);
        this.imageContainer = (FrameLayout) bindings[0];
        this.imageContainer.setTag(null);
        this.statusRow = (LinearLayout) bindings[10];
        this.statusRow.setTag(null);
        this.statusValue = (TextView) bindings[11];
        this.statusValue.setTag(null);
        this.dateRow = (LinearLayout) bindings[12];
        this.dateRow.setTag(null);
        this.dateValue = (TextView) bindings[13];
        this.dateValue.setTag(null);
        this.feeRow = (LinearLayout) bindings[14];
        this.feeRow.setTag(null);
        this.feeValue = (TextView) bindings[15];
        this.feeValue.setTag(null);
        this.totalRow = (LinearLayout) bindings[16];
        this.totalRow.setTag(null);
        this.totalValue = (TextView) bindings[17];
        this.totalValue.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.amountRow = (LinearLayout) bindings[4];
        this.amountRow.setTag(null);
        this.amountValue = (TextView) bindings[5];
        this.amountValue.setTag(null);
        this.quantityRow = (LinearLayout) bindings[6];
        this.quantityRow.setTag(null);
        this.quantityValue = (TextView) bindings[7];
        this.quantityValue.setTag(null);
        this.priceRow = (LinearLayout) bindings[8];
        this.priceRow.setTag(null);
        this.priceValue = (TextView) bindings[9];
        this.priceValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selectedProduct LiveData registered in executeBindings; a change
        // with fieldId 0 sets bit 1, so the next pass redraws the card image, title and subtitle.
        if (localFieldId == 0) {
            return onChangeSummary(fieldId);
        }
        // Local field 1 is the loading LiveData; its change sets bit 2, and only the loading
        // overlay is refreshed.
        if (localFieldId == 1) {
            return onChangeStatus(fieldId);
        }
        // Local field 2 is the summary LiveData, handled inline: fieldId 0 sets bit 4 and returns
        // true to ask for a rebind, and any other id is ignored.
        if (localFieldId != 2) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeSummary(int fieldId) {
        // Any fieldId other than 0 returns false and leaves the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeStatus(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void setAvatar(ProductViewModel avatar) {
        // Bit 8 lies in every group mask (25, 26 and 28), so a new view model re-registers all
        // three LiveData slots and redraws every view on the next pass.
        this.productViewModel = avatar;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step leaves any bit set during the view
        // updates for a later pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ProductViewModel productViewModel = this.productViewModel;
        // Starts as GONE and changes only when the summary is dirty and has a delivery address, so
        // a summary without an address hides the address row.
        int addressVisibility = 8;
        boolean isTypeD;
        int titleVisibility;
        Boolean loading;
        PackageTracking summary;
        boolean deliveryAddressMissing;
        boolean statusPresent;
        String postalAddress;
        int followUpIdVisibility;
        String maskedCardNo;
        String cardName;
        int lastUpdateVisibility;
        String deliveryDateText;
        int deliveryDateVisibility;
        String courierName;
        String lastUpdateText;
        String packageType;
        String followUpIdText;
        int courierVisibility;
        int packageTypeVisibility;
        String cardProductId;
        int subtitleVisibility;
        String clubCode;
        String packageStatus;
        // Mask 31 covers bits 1, 2, 4, 8 and 16; when none is set, every value below keeps its
        // default and no view is touched.
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is bits 1, 8 and 16: the selected product changed, the view model changed,
            // or a full rebind was requested.
            long selectedProductFlags = dirtyFlags & 25;
            if (selectedProductFlags != 0) {
                MutableLiveData<CardApplicationRequest> selectedProductData = productViewModel != null ? productViewModel.selectedProduct : null;
                // Registering slot 0 on each pass keeps the listener on the current view model's
                // LiveData; a null view model passes null, which drops the earlier registration.
                updateLiveDataRegistration(0, selectedProductData);
                CardApplicationRequest selectedProduct = selectedProductData != null ? selectedProductData.getValue() : null;
                String cardTypeCode;
                if (selectedProduct != null) {
                    cardProductId = selectedProduct.getCardProductId();
                    maskedCardNo = selectedProduct.getMaskedCardNo();
                    cardName = selectedProduct.getCardName();
                    clubCode = selectedProduct.getClubCode();
                    cardTypeCode = selectedProduct.getCardTypeCode();
                } else {
                    cardTypeCode = null;
                    cardProductId = null;
                    maskedCardNo = null;
                    cardName = null;
                    clubCode = null;
                }
                // Title and subtitle visibility test only for null, so an empty masked number or
                // name still leaves its view VISIBLE with empty text.
                boolean selectedProductNullOrEmpty = maskedCardNo == null;
                boolean selectedProductSubtitleNullOrEmpty = cardName == null;
                // True only for the exact type code "D"; a null code gives false.
                isTypeD = "D".equals(cardTypeCode);
                if (selectedProductFlags != 0) {
                    if (selectedProductNullOrEmpty) {
                        // Bits above 16 are set only on this local copy to record which branch was
                        // taken; later steps in the same pass test some of them to decide what
                        // else to compute.
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                if ((dirtyFlags & 25) != 0) {
                    if (selectedProductSubtitleNullOrEmpty) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                titleVisibility = selectedProductNullOrEmpty ? View.GONE : View.VISIBLE;
                if (selectedProductSubtitleNullOrEmpty) {
                    subtitleVisibility = View.GONE;
                } else {
                    subtitleVisibility = View.VISIBLE;
                }
            } else {
                // These placeholders are never applied, because the view updates for mask 25 are
                // skipped as well.
                isTypeD = false;
                cardProductId = null;
                titleVisibility = 0;
                subtitleVisibility = 0;
                maskedCardNo = null;
                cardName = null;
                clubCode = null;
            }
            // Mask 26 is bits 2, 8 and 16; loading stays null when there is no view model or no
            // LiveData, and that null is passed to the overlay unchanged.
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<Boolean> loadingData = productViewModel != null ? productViewModel.loading : null;
                updateLiveDataRegistration(1, loadingData);
                if (loadingData != null) {
                    loading = loadingData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            // Mask 28 is bits 4, 8 and 16 and governs every tracking row; a missing view model or
            // summary leaves all of its fields null.
            long summaryFlags = dirtyFlags & 28;
            if (summaryFlags != 0) {
                MutableLiveData<PackageTracking> summaryData = productViewModel != null ? productViewModel.summary : null;
                updateLiveDataRegistration(2, summaryData);
                if (summaryData != null) {
                    summary = summaryData.getValue();
                } else {
                    summary = null;
                }
                Long followUpId;
                String deliveryDateToCourier;
                BranchAddress deliveryAddress;
                String lastUpdateDate;
                if (summary != null) {
                    followUpId = summary.getFollowUpId();
                    deliveryDateToCourier = summary.getDeliveryDateToCourier();
                    deliveryAddress = summary.getPackageDeliveryAddress();
                    courierName = summary.getCourierName();
                    lastUpdateDate = summary.getLastUpdateDate();
                    packageStatus = summary.getPackageStatus();
                    packageType = summary.getPackageType();
                } else {
                    followUpId = null;
                    deliveryDateToCourier = null;
                    deliveryAddress = null;
                    courierName = null;
                    lastUpdateDate = null;
                    packageStatus = null;
                    packageType = null;
                }
                // The follow-up id is shown as its decimal string, so 1234 becomes "1234"; a null
                // id hides its row.
                followUpIdText = followUpId != null ? followUpId.toString() : null;
                boolean followUpIdMissing = followUpId == null;
                // Both dates go through CardInfoUtils.formatDate, and each row is hidden only when
                // that call returns null.
                deliveryDateText = CardInfoUtils.formatDate(deliveryDateToCourier);
                deliveryAddressMissing = deliveryAddress == null;
                // Courier and package type are hidden when EmptyChecker.isEmpty holds, while the
                // status uses EmptyChecker.isNotBlank instead.
                boolean courierEmpty = EmptyChecker.isEmpty(courierName);
                lastUpdateText = CardInfoUtils.formatDate(lastUpdateDate);
                statusPresent = EmptyChecker.isNotBlank(packageStatus);
                boolean packageTypeEmpty = EmptyChecker.isEmpty(packageType);
                if (summaryFlags != 0) {
                    if (followUpIdMissing) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (deliveryAddressMissing) {
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 8388608;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (courierEmpty) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (statusPresent) {
                        // Each of these constants combines two bits; only the missing-status value
                        // contains 134217728, which the sub-status step below tests, so changing
                        // either constant changes that fallback.
                        dirtyFlags |= 268435712;
                    } else {
                        dirtyFlags |= 134217856;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (packageTypeEmpty) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (deliveryAddress != null) {
                    postalAddress = deliveryAddress.getPostalAddress();
                } else {
                    postalAddress = null;
                }
                followUpIdVisibility = followUpIdMissing ? View.GONE : View.VISIBLE;
                boolean deliveryDateMissing = deliveryDateText == null;
                courierVisibility = courierEmpty ? View.GONE : View.VISIBLE;
                boolean lastUpdateMissing = lastUpdateText == null;
                packageTypeVisibility = packageTypeEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 28) != 0) {
                    if (deliveryDateMissing) {
                        dirtyFlags |= 67108864;
                    } else {
                        dirtyFlags |= 33554432;
                    }
                }
                if ((dirtyFlags & 28) != 0) {
                    if (lastUpdateMissing) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                lastUpdateVisibility = lastUpdateMissing ? View.GONE : View.VISIBLE;
                deliveryDateVisibility = deliveryDateMissing ? View.GONE : View.VISIBLE;
            } else {
                // Placeholders only: every later use of these values sits behind a mask-28 check
                // or a bit that only the summary branch sets.
                summary = null;
                followUpIdVisibility = 0;
                postalAddress = null;
                packageStatus = null;
                deliveryAddressMissing = false;
                statusPresent = false;
                lastUpdateVisibility = 0;
                deliveryDateText = null;
                deliveryDateVisibility = 0;
                courierName = null;
                lastUpdateText = null;
                packageType = null;
                followUpIdText = null;
                courierVisibility = 0;
                packageTypeVisibility = 0;
            }
        } else {
            summary = null;
            isTypeD = false;
            subtitleVisibility = 0;
            followUpIdVisibility = 0;
            titleVisibility = 0;
            loading = null;
            postalAddress = null;
            clubCode = null;
            cardProductId = null;
            packageStatus = null;
            deliveryAddressMissing = false;
            statusPresent = false;
            maskedCardNo = null;
            cardName = null;
            lastUpdateVisibility = 0;
            deliveryDateText = null;
            deliveryDateVisibility = 0;
            courierName = null;
            lastUpdateText = null;
            packageType = null;
            followUpIdText = null;
            courierVisibility = 0;
            packageTypeVisibility = 0;
        }
        // set when a delivery address is present
        long addressPresentFlags = dirtyFlags & 8388608;
        int postalAddressVisibility;
        // The postal text is checked only when that bit is set; empty text gives 8 (GONE) and
        // anything else 0 (VISIBLE), which the address row uses only when an address exists.
        if (addressPresentFlags != 0) {
            boolean postalAddressEmpty = EmptyChecker.isEmpty(postalAddress);
            if (addressPresentFlags != 0) {
                if (postalAddressEmpty) {
                    dirtyFlags |= 65536;
                } else {
                    dirtyFlags |= 32768;
                }
            }
            if (postalAddressEmpty) {
                postalAddressVisibility = 8;
            } else {
                postalAddressVisibility = 0;
            }
        } else {
            postalAddressVisibility = 0;
        }
        // without a package status the event station name is shown instead
        String eventStationName;
        int statusVisibility;
        // This mask matches only the bits set for a missing status, so the sub-status is read only
        // in that case.
        if ((dirtyFlags & 134217856) != 0) {
            if (summary != null) {
                eventStationName = summary.getPackageSubStatus();
            } else {
                eventStationName = null;
            }
            long statusMissingFlags = dirtyFlags & 134217728;
            // Example: a status that fails isNotBlank with a sub-status that passes it sets bit 64
            // and makes the status row VISIBLE; if the sub-status also fails, the row is GONE.
            if (statusMissingFlags != 0) {
                boolean stationPresent = EmptyChecker.isNotBlank(eventStationName);
                if (statusMissingFlags != 0) {
                    if (stationPresent) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (!stationPresent) {
                    statusVisibility = View.GONE;
                } else {
                    statusVisibility = View.VISIBLE;
                }
            } else {
                statusVisibility = 0;
            }
        } else {
            eventStationName = null;
            statusVisibility = 0;
        }
        // These final choices combine values from both steps above, so they run only under mask 28
        // and must stay after them.
        long summaryBindFlags = dirtyFlags & 28;
        if (summaryBindFlags != 0) {
            if (!statusPresent) {
                packageStatus = eventStationName;
            }
            // With no delivery address, addressVisibility keeps its initial 8 and the address row
            // hides whatever the postal text is.
            if (!deliveryAddressMissing) {
                addressVisibility = postalAddressVisibility;
            }
            // A status that passes isNotBlank always makes its row VISIBLE.
            if (statusPresent) {
                statusVisibility = 0;
            }
        } else {
            // These values are not applied, because the row updates below use the same mask.
            addressVisibility = 0;
            packageStatus = null;
            statusVisibility = 0;
        }
        // Card image, title and subtitle use the values read from selectedProduct; the image call
        // gets clubCode, cardProductId and isTypeD, with its other arguments null.
        if ((dirtyFlags & 25) != 0) {
            BindingAdapters.setClubImage(this.avatarImageView, clubCode, cardProductId, null, isTypeD, null, null, null);
            TextViewBindings.setTextIfChanged(this.subtitleText, cardName);
            this.subtitleText.setVisibility(subtitleVisibility);
            TextViewBindings.setTextIfChanged(this.titleText, maskedCardNo);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 26) != 0) {
            // The overlay on imageContainer follows the loading value, which may be null.
            LoadingOverlays.updateLoadingOverlay(this.imageContainer, loading, null);
        }
        // Row-to-value pairing: statusRow/statusValue take the status text, dateRow/dateValue the
        // delivery date, feeRow/feeValue the last update, totalRow/totalValue the postal address,
        // amountRow/amountValue the follow-up id, quantityRow/quantityValue the courier and
        // priceRow/priceValue the package type.
        if (summaryBindFlags != 0) {
            this.statusRow.setVisibility(statusVisibility);
            TextViewBindings.setTextIfChanged(this.statusValue, packageStatus);
            this.dateRow.setVisibility(deliveryDateVisibility);
            TextViewBindings.setTextIfChanged(this.dateValue, deliveryDateText);
            this.feeRow.setVisibility(lastUpdateVisibility);
            TextViewBindings.setTextIfChanged(this.feeValue, lastUpdateText);
            this.totalRow.setVisibility(addressVisibility);
            TextViewBindings.setTextIfChanged(this.totalValue, postalAddress);
            this.amountRow.setVisibility(followUpIdVisibility);
            TextViewBindings.setTextIfChanged(this.amountValue, followUpIdText);
            this.quantityRow.setVisibility(courierVisibility);
            TextViewBindings.setTextIfChanged(this.quantityValue, courierName);
            this.priceRow.setVisibility(packageTypeVisibility);
            TextViewBindings.setTextIfChanged(this.priceValue, packageType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including one added by a LiveData change after the last pass,
            // reports pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies in masks 25, 26 and 28, so a full invalidation recomputes every group
            // and re-registers all three LiveData slots.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
