// Stand-in for the HMS task success listener (Huawei's repository is not reachable here).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
