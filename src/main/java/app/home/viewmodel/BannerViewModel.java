/*
 * Holds the home screen's banner content links in a LiveData that HomeBannerCallback fills from a
 * content list reply.
 */
package app.home.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.ContentLink;
import java.util.List;

public final class BannerViewModel extends BaseViewModel2 {
    public final MutableLiveData<List<ContentLink>> banners;

    public BannerViewModel() {
        super();
        this.banners = new MutableLiveData<>();
    }
}
