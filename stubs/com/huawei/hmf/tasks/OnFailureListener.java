// Stand-in for the HMS task failure listener (Huawei's repository is not reachable here).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
