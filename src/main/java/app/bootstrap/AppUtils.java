package app.bootstrap;

import android.util.Log;
import android.widget.TextView;

import app.binding.amount.AmountBindingAdapter;
import io.codevo.wallet.common.util.DateFormatType;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Date;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Small shared helpers (days, amounts, hashed codes) and a plain holder that callers hand on where
 * an object is needed: a callback for a reply that needs no handling (its failure is logged), or a
 * placeholder payload. kind tells the callers' uses apart; target is the object it was made with.
 */
public final class AppUtils implements Callback<ResponseBody> {

    public final int kind;
    public final Object target;

    public AppUtils(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public AppUtils(Object target) {
        this.kind = -1;
        this.target = target;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.body() != null) {
            response.body().close();
        }
        if (!response.isSuccessful()) {
            Log.e("AppUtils", "Request " + kind + " answered " + response.code());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("AppUtils", "Request " + kind + " failed", t);
    }

    /** The same day at 00:00:00.000 in the default time zone; null stays null. */
    public static Date truncateToDay(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** The amount with two decimals in Turkish grouping, without a currency. */
    public static void setAmountText(TextView view, BigDecimal amount) {
        AmountBindingAdapter.setAmount(view, amount, null, Boolean.FALSE);
    }

    /** The date in the given format; null stays null. */
    public static String dateToString(Date date, DateFormatType type) {
        return date == null ? null : type.format(date);
    }

    /** SHA-256 of the code's UTF-8 bytes as lower-case hex, so the raw digits are not kept; null stays null. */
    public static String getHashedNumber(String number) {
        if (number == null) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(number.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
