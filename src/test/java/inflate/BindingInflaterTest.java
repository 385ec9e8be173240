package inflate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import app.databinding.SummaryBinding5;
import io.codevo.wallet.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The screens inflate their bound layouts with BindingInflater.inflate(inflater, layout, container,
 * false, this) and the activities with setContentView(this, layout, this).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingInflaterTest {
    /** The id the screens pass; the resources resolve it to the layout the mapper knows. */
    private static final int LAYOUT = 2131493517;
    private FragmentActivity activity;

    /** Maps the one layout as the app's mapper does, until io.codevo.wallet.DataBinderMapperImpl compiles. */
    private static final class OneLayoutMapper extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            return layoutId == R.layout.view_debitcard_application_confirm_account_cell ? new SummaryBinding5(component, view) : null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }
    }

    @Before
    public void setUp() {
        DataBindingUtil.sMapper.addMapper(new OneLayoutMapper());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void screenGetsTheBindingOfItsLayoutObservedUnderItself() {
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        int observers = lifecycle.getObserverCount();

        SummaryBinding5 binding = BindingInflater.inflate(LayoutInflater.from(activity), LAYOUT, null, false, activity);

        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        assertEquals(observers + 1, lifecycle.getObserverCount());
    }

    @Test
    public void activityContentIsBound() {
        ViewDataBinding binding = BindingInflater.setContentView(activity, LAYOUT, activity);

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(binding instanceof SummaryBinding5);
        assertSame(content.getChildAt(0), binding.getRoot());
    }

    @Test
    public void ownerlessInflateObservesNothing() {
        LifecycleRegistry lifecycle = (LifecycleRegistry) activity.getLifecycle();
        int observers = lifecycle.getObserverCount();

        ViewDataBinding binding = BindingInflater.inflate(LayoutInflater.from(activity), LAYOUT, null, false);

        assertTrue(binding instanceof SummaryBinding5);
        assertEquals(observers, lifecycle.getObserverCount());
    }
}
