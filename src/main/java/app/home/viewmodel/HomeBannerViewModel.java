/*
 * Exposes the home banners, a list of DocumentInfo, as LiveData for the view to observe.
 */
package app.home.viewmodel;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.model.home.DocumentInfo;

public final class HomeBannerViewModel extends BaseViewModel2 {
    public final MutableLiveData<List<DocumentInfo>> banners = new MutableLiveData<>();
}
