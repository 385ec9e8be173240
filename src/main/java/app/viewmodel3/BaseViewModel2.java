/*
 * Base for view models that run Retrofit calls and report form errors. enqueue2 raises a per-model
 * request count that drives the loading LiveData, and for blocking calls also a shared
 * ActiveRequestState count. The inner BaseCallback lowers both counts when the call ends, then
 * routes to onSuccess, onEmpty or onError. Errors are kept as a BindingItem list in the scanner's
 * items LiveData, filled by checkErrors and by server error details.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import microservice.ApiClientHolder;
import app.binding2.AnnotationScanner;
import app.binding2.BindingItem;
import app.bootstrap.CommonUtils;
import api.services.ServiceManager2;
import app.state.ActiveRequestState;
import util.HashCombiner;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.common.network.exception.ResponseException;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseViewModel2 extends ViewModel {

    public final ApiClientHolder dispatcher = ApiClientHolder.instance;
    public final ServiceManager2 storage = ServiceManager2.getInstance();
    public final AnnotationScanner messageQueue = new AnnotationScanner.Builder().build();
    /**
     * Number of calls started by enqueue2 that have not finished yet; loading is true while it is
     * above zero.
     */
    public int requestCount = 0;
    public final androidx.lifecycle.MutableLiveData<Boolean> loading = new androidx.lifecycle.MutableLiveData<>();

    public BaseViewModel2() {
        this.loading.setValue(Boolean.FALSE);
    }

    /**
     * Passes non-empty input to CommonUtils.rsaEncrypt; null and empty input both give null.
     */
    public static String encodeOrNull(String data) {
        return (data != null && !data.isEmpty()) ? CommonUtils.rsaEncrypt(data) : null;
    }

    public static String joinWithSemicolon(List<String> items) {
        if (items != null && !items.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String item : items) {
                if (item != null) {
                    sb.append(item);
                } else {
                    sb.append("");
                }
                sb.append(";");
            }
            // Removes the trailing separator, so ["a", null, "b"] is joined as "a;;b" before it is
            // passed to rsaEncrypt.
            sb.deleteCharAt(sb.lastIndexOf(";"));
            return CommonUtils.rsaEncrypt(sb.toString());
        }
        return null;
    }

    /**
     * An item with a null fieldName is ignored; otherwise any stored item for the same field is
     * removed and the new one appended, keeping one error per field.
     */
    public final void addError(BindingItem item) {
        AnnotationScanner scanner = messageQueue;
        if (item.fieldName != null) {
            MutableLiveData items2 = scanner.items;
            List<BindingItem> items3 = (List) items2.getValue();
            for (BindingItem existing : items3) {
                String eField = existing.fieldName;
                if (item.fieldName.equals(eField)) {
                    items3.remove(existing);
                    break;
                }
            }
            items3.add(item);
            items2.setValue(items3);
        }
    }

    public final void clearErrors() {
        HashCombiner.reset(messageQueue.items);
    }

    /**
     * Clamps at zero so that extra calls can't make the count negative; loading goes false only
     * when the last outstanding request ends.
     */
    public final void endRequest() {
        if (--requestCount <= 0) {
            requestCount = 0;
            Boolean falseValue = Boolean.FALSE;
            loading.setValue(falseValue);
        }
    }

    /**
     * showLoading is always set here, so each call is matched by one endRequest in the callback;
     * only blocking calls also change the shared ActiveRequestState count.
     */
    public final <T> void enqueue2(Call<T> call, boolean showBlocking, BaseCallback<? super T> callback) {
        beginRequest();
        callback.showLoading = true;
        callback.blocking = showBlocking;
        if (showBlocking) {
            ActiveRequestState state = ActiveRequestState.getInstance();
            state.count++;
            state.updateState();
        }
        call.enqueue((Callback) callback);
    }

    public androidx.lifecycle.MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }

    /**
     * Sets loading true only when the count moves up from zero: two calls in a row give one true
     * value and a count of 2.
     */
    public final void beginRequest() {
        if (requestCount <= 0) {
            requestCount = 0;
            loading.setValue(Boolean.TRUE);
        }
        requestCount++;
    }

    /**
     * Removes the stored error for one field without adding anything; null or empty names are
     * ignored, and the list is set again even when nothing matched.
     */
    public final void removeError(String fieldName) {
        AnnotationScanner scanner = messageQueue;
        if (fieldName != null && !fieldName.isEmpty()) {
            MutableLiveData items2 = scanner.items;
            List<BindingItem> items3 = (List) items2.getValue();
            for (BindingItem item : items3) {
                String eField = item.fieldName;
                if (fieldName.equals(eField)) {
                    items3.remove(item);
                    break;
                }
            }
            items2.setValue(items3);
        }
    }

    public boolean validate() {
        return checkErrors(new Object[0], this);
    }

    /**
     * Scans the primary object and then each extra, and the combined list replaces the stored
     * errors, so a clean pass clears earlier errors; returns true when none were found.
     */
    public boolean checkErrors(Object[] extras, Object primary) {
        AnnotationScanner scanner = messageQueue;
        ArrayList<BindingItem> items = scanner.scanAnnotations(primary);
        for (Object e : extras) {
            List<BindingItem> errors = scanner.scanAnnotations(e);
            items.addAll(errors);
        }
        scanner.items.setValue(items);
        return items.isEmpty();
    }

    /**
     * Inner class so that it can reach its view model's request count and error list; subclasses
     * are built with viewModel.super(), and enqueue2 sets the flags before the call starts.
     */
    public abstract class BaseCallback<T> implements Callback<T> {
        public boolean showLoading = false;
        public boolean blocking = false;

        @Override
        public final void onFailure(Call<T> call, Throwable error) {
            if (showLoading) {
                endRequest();
            }
            if (blocking) {
                ActiveRequestState state = ActiveRequestState.getInstance();
                state.count--;
                state.updateState();
            }
            // Server error details become the whole error list; every failure then reaches
            // onError, which does nothing unless a subclass overrides it.
            if (error instanceof ErrorException) {
                messageQueue.items.setValue(((ErrorException) error).details);
            } else if (error instanceof ResponseException) {
                error.getMessage();
            }
            onError(error);
        }

        public void onError(Throwable err) {
        }

        @Override
        public final void onResponse(Call<T> call, Response<T> response) {
            // A non-2xx response goes through onFailure with a ResponseException, which lowers the
            // counters there, and the return stops them being lowered a second time.
            if (!response.isSuccessful()) {
                onFailure(call, new ResponseException(response));
                return;
            }
            if (showLoading) {
                endRequest();
            }
            if (blocking) {
                ActiveRequestState state = ActiveRequestState.getInstance();
                state.count--;
                state.updateState();
            }
            // A successful response with no body goes to onEmpty, which does nothing unless
            // overridden, so onSuccess only ever gets a non-null body.
            if (response.body() != null) {
                T body = response.body();
                onSuccess(body);
            } else {
                onEmpty(response);
            }
        }

        public void onEmpty(Response<T> response) {
        }

        public abstract void onSuccess(T obj);
    }
}
