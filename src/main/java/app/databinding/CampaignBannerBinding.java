package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

/**
 * The included row binding is kept in titleView as a CommonBindingBase. Each pass, pending check,
 * reset and lifecycle owner is therefore forwarded to it.
 */
public final class CampaignBannerBinding extends RowBaseBinding {

    public static final ViewDataBinding.e_2 sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in all. sViewsWithIds maps two view ids onto slots 6 and 7.
        sIncludes = new ViewDataBinding.e_2(8);
        sIncludes.a(1, new String[]{"campaign_tracking_indicator"}, new int[]{5}, new int[]{2131492943});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297018, 6);
        sViewsWithIds.put(2131296665, 7);
    }


    public long mDirtyFlags;

    public CampaignBannerBinding(Object component, View view, CommonBindingBase base, WalletButton walletButton, ImageView imageView, AppCompatTextView textView) {
        super(component, view, base, walletButton, imageView, textView);
    }

    @Override
    public final void f() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 6) != 0) {
            // Fails with a NullPointerException when the row data is dirty
            throw null;
        }
        ((CommonBindingBase) this.titleView).g();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((CommonBindingBase) this.titleView).k()) {
            return true;
        }
        return false;
    }

    @Override
    public final void m() {
        synchronized (this) {
            // Bit 4 marks a full refresh. Bit 1 comes only from a change in the included binding.
            this.mDirtyFlags = 4;
        }
        ((CommonBindingBase) this.titleView).m();
        r();
    }

    @Override
    public final boolean p(Object localFieldId, int fieldId, int localFieldObject) {
        switch (fieldId) {
            case 0:
                return onChangeTitleView((CommonBindingBase) localFieldId, localFieldObject);
            default:
                return false;
        }
    }

    @Override
    public final void u(androidx.lifecycle.o_2 lifecycleOwner) {
        super.u(lifecycleOwner);
        ((CommonBindingBase) this.titleView).u(lifecycleOwner);
    }

    private boolean onChangeTitleView(CommonBindingBase localFieldId, int localFieldObject) {
        // Only change id 0 marks the include dirty (bit 1). Bit 1 lies outside mask 6, so it never
        // reaches the row-data branch.
        if (localFieldObject == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
}
