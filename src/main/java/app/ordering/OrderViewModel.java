/*
 * Holds an order form whose rules come from the server. OrderStatusCallback fills orderResult and
 * productOptions and sets whether amount and period are required. The UI edits amount and period
 * through the getters, and submitOrder validates, checks the product selection and sends a
 * ProductForm. OrderLoadCallback publishes the reply to orderSaveResult, and OrderResetCallback
 * publishes to orderUpdateResult and resets the fields.
 */
package app.ordering;

import androidx.lifecycle.MutableLiveData;
import app.telemetry.CollectionUtils;
import app.binding2.BindingItem;
import app.livedata.DecimalLiveData;
import app.livedata.SimpleLiveData;
import app.models.info.DefaultStatusMessage;
import app.payment.model.OrderListModel;
import app.payment.model.OrderPeriodModel;
import app.reminder2.ProductForm;
import app.validation.annotations.FieldValidation;
import app.viewmodel3.BaseViewModel2;
import io.codevo.validator.common.ValidationRequiredField;
import model4.SelectionItem;
import validation4.CurrencyRange;
import validation4.NotNull;

import java.math.BigDecimal;
import java.util.ArrayList;

public final class OrderViewModel extends BaseViewModel2 {

    public final MutableLiveData<OrderPeriodModel> orderResult = new MutableLiveData();
    
    public final MutableLiveData<OrderListModel> orderSaveResult = new MutableLiveData();
    
    public final MutableLiveData<OrderListModel> orderUpdateResult = new MutableLiveData();

    public final SimpleLiveData<DefaultStatusMessage> productOptions = new SimpleLiveData();

    @ValidationRequiredField
    private boolean requiresAmount;

    @ValidationRequiredField
    private boolean requiresPeriod;

    public final MutableLiveData<Boolean> orderEnabled = new MutableLiveData();

    /**
     * Starts at zero, which is also its reset value and the range minimum.
     */
    @FieldValidation("requiresAmount")
    @CurrencyRange(minValue = 0L, required = false)
    private DecimalLiveData<BigDecimal> orderAmount = new DecimalLiveData(BigDecimal.ZERO);

    @FieldValidation("requiresPeriod")
    @NotNull(messageResId = 2131822818)
    private MutableLiveData<SelectionItem> orderPeriod = new MutableLiveData();

    /**
     * The static setters let callbacks in this package write the private flags.
     */
    public static void setRequiresAmount(OrderViewModel viewModel, boolean requiresAmount) {
        viewModel.requiresAmount = requiresAmount;
    }

    public static void setRequiresPeriod(OrderViewModel viewModel, boolean requiresPeriod) {
        viewModel.requiresPeriod = requiresPeriod;
    }

    /**
     * The amount goes back to zero and the period to null, so a new order starts without a chosen
     * period.
     */
    public static void resetOrderFields(OrderViewModel viewModel) {
        viewModel.orderAmount.setValue(BigDecimal.ZERO);
        viewModel.orderPeriod.setValue(null);
    }

    public final DecimalLiveData getOrderAmount() {
        return orderAmount;
    }

    public final MutableLiveData<SelectionItem> getOrderPeriod() {
        return orderPeriod;
    }

    /**
     * Nothing happens unless validation passes and orderResult already holds a response from
     * OrderStatusCallback.
     */
    public final void submitOrder(ArrayList list) {
        OrderPeriodModel orderPeriodModel = orderResult.getValue();
        if (validate() && orderPeriodModel != null) {
            // A product selection is mandatory for this order type
            if (orderPeriodModel.getContainsProduct() && CollectionUtils.isNullOrEmpty(list)) {
                // Orders that contain a product but have a null or empty list get a hidden error
                // on the product list field, and no request is sent.
                BindingItem bindingItem = new BindingItem();
                bindingItem.hidden = true;
                bindingItem.fieldName = "selectedProductServerIndexList";
                bindingItem.resId = 2131822818;
                addError(bindingItem);
                return;
            }
            // The amount is always copied, even when requiresAmount is false.
            ProductForm productForm = new ProductForm();
            productForm.setAmount(orderAmount.getValue());
            // The period is optional here; its index is added only when one is chosen.
            if (orderPeriod.getValue() != null) {
                productForm.setSelectedPeriodServerIndex(orderPeriod.getValue().getIndex());
            }
            productForm.setSelectedProductServerIndexList(list);
            enqueue2(storage.getProfileService().submitProductOrder(productForm), false, new OrderLoadCallback(this));
        }
    }
}
