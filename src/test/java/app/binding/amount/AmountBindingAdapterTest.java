package app.binding.amount;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

import app.databinding.BalanceItemBinding;
import app.points.AvailablePointSummary;
import io.codevo.wallet.R;

/** Amounts as the bindings show them: two decimals, Turkish grouping, the currency only when asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AmountBindingAdapterTest {

    @Test
    public void pointSummaryRowShowsItsAmountAndClearsItForNoItem() {
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.earnings_term_point_list_view, null);
        BalanceItemBinding binding = new BalanceItemBinding(null, row);
        binding.setItem(new Gson().fromJson("{\"currency\":\"TL\",\"availablePointAmount\":1234.5,"
                + "\"description\":\"Worldpuan\",\"expiryDate\":\"31.12.2026\"}", AvailablePointSummary.class));
        binding.executePendingBindings();

        assertEquals("Worldpuan", binding.descriptionText.getText().toString());
        assertEquals("31.12.2026", binding.titleView.getText().toString());
        assertEquals("1.234,50", binding.subtitleView.getText().toString());

        binding.setItem(null);
        binding.executePendingBindings();
        assertEquals("", binding.subtitleView.getText().toString());
    }

    @Test
    public void currencyFollowsTheAmountOnlyWhenAsked() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        AmountBindingAdapter.setAmount(view, new BigDecimal("1000000"), "USD", Boolean.TRUE);
        assertEquals("1.000.000,00 USD", view.getText().toString());
        AmountBindingAdapter.setAmount(view, new BigDecimal("0.456"), "USD", Boolean.FALSE);
        assertEquals("0,46", view.getText().toString());
    }
}
