/*
 * Pairs an operation string with a payload of any type T. Both are null until set, and nothing
 * ties the operation to the payload type.
 */
package io.codevo.wallet.pay.mobilepayment.models.model;

public class HCEPushData<T> {

    private T data;

    private String operation;

    public T getData() {

        return data;
    }

    public String getOperation() {

        return operation;
    }

    public void setData(T data) {

        this.data = data;
    }

    public void setOperation(String operation) {

        this.operation = operation;
    }

}
