package app.photo;

import io.codevo.wallet.common.util.PhotoUtil;

/**
 * PhotoUtil's result listener; kind 1 is ProfileFragment's, whose target is the fragment that uploads the
 * cropped photo.
 */
public final class PhotoCallback implements PhotoUtil.ResultListener {

    public final int kind;
    public final Object target;

    public PhotoCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
