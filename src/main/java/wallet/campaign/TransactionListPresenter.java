package wallet.campaign;

import android.content.Context;

import io.codevo.wallet.common.util.DateFormatType;
import io.codevo.wallet.pay.paydashboard.models.TransactionItem;
import model4.LoadState;

import java.util.Calendar;
import java.util.List;

/**
 * Transaction list state with today's and yesterday's date labels.
 */
public final class TransactionListPresenter implements TransactionListView {

    /** The current state of the presenter */
    public LoadState state = LoadState.LOADING;

    /** Account ID */
    public final String accountId;

    /** The current context. */
    public final Context context;

    /** Last received list of transactions. */
    public List<TransactionItem> list;

    /** Today format */
    public String today = null;

    /** Yesterday format */
    public String yesterday = null;

    /** Text shown when the list is empty; null shows the table's built-in text. */
    public String emptyMessage = null;

    /** Default constructor */
    public TransactionListPresenter(Context context, String accountId) {
        // The date labels are computed once here, so a presenter still alive after midnight keeps
        // the previous day's labels.
        this.context = context;
        this.accountId = accountId;
        this.list = null;

        Calendar calendar = Calendar.getInstance();
        today = DateFormatType.dd_MMMM.format(calendar.getTime());
        // Calendar.add rolls over the month and year, so on 1 March "yesterday" becomes the last
        // day of February.
        calendar.add(Calendar.DATE, -1);
        yesterday = DateFormatType.dd_MMMM.format(calendar.getTime());
    }
}
