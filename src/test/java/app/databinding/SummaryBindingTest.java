package app.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * OnlineDebitCardSummaryFragment inflates layout 2131493517 through the data binding runtime and reads
 * the views of the SummaryBaseBinding it gets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SummaryBindingTest {

    /**
     * Maps the one layout under test as the app's mapper (io.codevo.wallet.DataBinderMapperImpl)
     * does; that mapper joins the build once every binding class that it names compiles.
     */
    private static final class AccountCellMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            return layoutId == R.layout.view_debitcard_application_confirm_account_cell
                    && "layout/view_debitcard_application_confirm_account_cell_0".equals(view.getTag())
                    ? new SummaryBinding5(bindingComponent, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            return null;
        }
    }

    @Test
    public void numberedLayoutInflatesIntoBindingOfItsViews() {
        DataBindingUtil.sMapper.addMapper(new AccountCellMapper());
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

        SummaryBaseBinding binding = (SummaryBaseBinding) ViewDataBinding.inflateInternal(inflater, 2131493517, null, false, null);

        assertTrue(binding instanceof SummaryBinding5);
        View root = binding.getRoot();
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertNull(root.getTag());
        assertSame(root.findViewById(2131298517), binding.divider);
        assertSame(root.findViewById(2131296329), binding.primaryText);
        assertSame(root.findViewById(2131296330), binding.secondaryText);
        assertSame(root.findViewById(2131296602), binding.tertiaryText);
    }
}
