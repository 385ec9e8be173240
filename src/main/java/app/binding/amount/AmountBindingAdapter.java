package app.binding.amount;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.statement.TransactionDetail2;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostTransactionType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.model.home.Campaign;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Binding adapters that show amounts in text views (two decimals, Turkish grouping, the currency
 * after the number when asked), and the text of HTTP bodies that the callbacks and interceptors read.
 */
public final class AmountBindingAdapter {

    /** Shared by the database helpers that walk their tables one row index at a time. */
    public static final Object lock = new Object();
    public static int index;

    private static final Locale LOCALE = new Locale("tr", "TR");

    private AmountBindingAdapter() {
    }

    /** The amount with two decimals, followed by the currency when showCurrency is true. */
    public static String formatAmount(BigDecimal amount, String currency, Object showCurrency) {
        if (amount == null) {
            return "";
        }
        NumberFormat format = NumberFormat.getNumberInstance(LOCALE);
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        String text = format.format(amount);
        if (Boolean.TRUE.equals(showCurrency) && currency != null && !currency.isEmpty()) {
            text = text + " " + currency;
        }
        return text;
    }

    public static void setAmount(TextView view, BigDecimal amount, String currency, Object showCurrency) {
        view.setText(formatAmount(amount, currency, showCurrency));
    }

    public static void setAmountText(TextView view, BigDecimal amount, String currency, Object showCurrency) {
        setAmount(view, amount, currency, showCurrency);
    }

    public static void bindAmount(TextView view, BigDecimal amount, String currency, Object showCurrency) {
        setAmount(view, amount, currency, showCurrency);
    }

    public static void setFormattedAmount(TextView view, BigDecimal amount, String currency, Object showCurrency) {
        setAmount(view, amount, currency, showCurrency);
    }

    public static void bind(TextView view, BigDecimal amount, String currency, Object showCurrency) {
        setAmount(view, amount, currency, showCurrency);
    }

    /** The whole body as text; null when there is no body or it cannot be read. */
    public static String readBody(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            // Read without consuming: callers read the same body again (DispatchCallback kind 2).
            body.source().request(Long.MAX_VALUE);
            return body.source().getBuffer().clone().readUtf8();
        } catch (IOException e) {
            return null;
        }
    }

    public static String bodyToString(ResponseBody body) {
        return readBody(body);
    }

    public static String responseBodyToString(ResponseBody body) {
        return readBody(body);
    }

    public static String readString(ResponseBody body) {
        return readBody(body);
    }

    /** The request body as text (written into a buffer); null when there is none or it fails. */
    public static String requestBodyToString(RequestBody body) {
        if (body == null) {
            return null;
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return null;
        }
    }

    public static String readRequestBody(RequestBody body) {
        return requestBodyToString(body);
    }

    /** The campaign's main image (its mainImageUrl) as a Glide request; the caller puts it into its view. */
    public static RequestBuilder<Drawable> loadImageUrl(Context context, Campaign campaign) {
        return Glide.with(context).load(campaign.getMainImageUrl());
    }

    /** The campaign's small image (its smallImageUrl, the banner icon) as a Glide request. */
    public static RequestBuilder<Drawable> loadIconUrl(Context context, Campaign campaign) {
        return Glide.with(context).load(campaign.getSmallImageUrl());
    }
    /**
     * The transaction as the installment and postponement screens take it: its amount, date, texts,
     * counts and index, and the type its flags allow (both actions, installment only, postponement
     * only, else a cancelable postponement or installment), numbered as InsAndPostTransactionType.
     * A null transaction gives null.
     */
    public static InstallmentAndPostponementTransactionWithTypeDTO toInstallmentTransaction(TransactionDetail2 transaction) {
        if (transaction == null) {
            return null;
        }
        TransactionDetailForInstallmentAndPostponementDTO dto = new TransactionDetailForInstallmentAndPostponementDTO();
        dto.setIndex(transaction.getIndex());
        dto.setInstallCount(transaction.getInstallCount());
        dto.setInstallmentCount(transaction.getNofInstallments());
        dto.setSectorInformation(transaction.getSectorInformation());
        dto.setTransactionDate(transaction.getOperationDate());
        dto.setDescription(transaction.getDescription());
        dto.setTransactionAmount(transaction.getAmount());
        dto.setCurrencyCode(transaction.getCurrency());
        dto.setPendingProvision(transaction.getPendingProvision());
        boolean install = Boolean.TRUE.equals(transaction.getIsCanInstall());
        boolean postpone = Boolean.TRUE.equals(transaction.getIsCanPostpone());
        InsAndPostTransactionType type;
        if (install && postpone) {
            type = InsAndPostTransactionType.INSTALLMENT_AND_POSTPONEMENT;
        } else if (install) {
            type = InsAndPostTransactionType.INSTALLMENT;
        } else if (postpone) {
            type = InsAndPostTransactionType.POSTPONEMENT;
        } else if (Boolean.TRUE.equals(transaction.getIsCanCancelPostpone())) {
            type = InsAndPostTransactionType.CANCELABLE_POSTPONEMENT;
        } else if (Boolean.TRUE.equals(transaction.getIsCanCancelInstall())) {
            type = InsAndPostTransactionType.CANCELABLE_INSTALLMENT;
        } else {
            type = null;
        }
        return new InstallmentAndPostponementTransactionWithTypeDTO(dto, type);
    }
}
