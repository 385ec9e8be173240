package app.dispatch;

import io.codevo.wallet.common.util.BannerUtils;

/**
 * Banner callback of the home screen's login banner: nothing happens when it closes.
 */
public final class EmptyCallback implements BannerUtils.BannerCallback {
}
