/*
 * Shows one content item, passed in the intent, as a vertical list of images and texts whose
 * header fades in once the list is scrolled. The adapter's button opens
 * ContentDetailCampListActivity for a result. This screen closes itself when that screen returns
 * result 90 for request 10. The scroll listener and the fade-in's callbacks share the isAnimating
 * flag so that a fade-in is not restarted while one is running.
 */
package io.codevo.wallet.home.activity;

import app.dispatch.CampaignInfoAdapter;

import android.animation.Animator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.activity.BaseActivity;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;

import java.util.List;

import app.wallet.navigation.ScreenName;

@ScreenName("Content Detay")
public class ContentDetailActivity extends BaseActivity {

    public CampaignInfoAdapter adapter;
    public Campaign content;
    public CampaignTab campaignTab;

    public View headerView;
    public RecyclerView recyclerView;
    /**
     * True while a fade-in started by the scroll listener is running. The start and end callbacks
     * of that animation set and clear it.
     */
    public boolean isAnimating;

    @Override
    public final int getEnterAnimation() {
        return 1;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 is the campaign list opened by the button. A result of 90 from it closes
        // this detail screen as well, and any other result keeps it open.
        if (requestCode == 10 && resultCode == 90) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_campaign_detail);
        // The intent must carry a Campaign under CONTENT_ITEM_KEY because content is used right
        // below. The tab extra is only forwarded to the campaign list.
        content = (Campaign) getIntent().getSerializableExtra("CONTENT_ITEM_KEY");
        campaignTab = (CampaignTab) getIntent().getSerializableExtra("CONTENT_TAB_KEY");
        recyclerView = findViewById(R.id.campaign_detail_recyclerView);
        headerView = findViewById(R.id.clHeaderParent);
        StatusBarUtils.setTransparent(headerView);
        // The header starts fully transparent, and the scroll listener is what makes it visible.
        headerView.setAlpha(0f);

        List<String> contentImageUrls = content.getContentCampaignImgURLs();
        List<String> contentTexts = content.getContentCampaignTexts();
        View.OnClickListener clickListenerToOpenCampaigns = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // The list screen receives the item's index, the content code and this screen's
                // tab. It is started with request code 10 so that onActivityResult can react to
                // its result.
                Intent intent = new Intent(ContentDetailActivity.this, ContentDetailCampListActivity.class);
                intent.putExtra("CONTENT_INDEX_INTENT_KEY", content.getIndex());
                intent.putExtra("CONTENT_CODE_INTENT_KEY", content.getContentCode());
                intent.putExtra("CONTENT_TAB_INTENT_KEY", ContentDetailActivity.this.campaignTab);
                startActivityForResult(intent, 10);
            }
        };
        // The item's related-campaigns flag becomes the adapter's buttonVisible value, which
        // controls the button that opens the campaign list.
        Boolean newUser = content.getHasRelatedCampaigns();
        adapter = new CampaignInfoAdapter();
        adapter.context = this;
        adapter.imageUrls = contentImageUrls;
        adapter.labels = contentTexts;
        adapter.clickListener = clickListenerToOpenCampaigns;
        adapter.buttonVisible = newUser;

        // Orientation 1 is vertical, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);

        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // The offset is the distance scrolled from the top, so any value above 0 means the
                // list has left its top. For example, scrolling 10 px down gives 10, and the
                // header fades to alpha 1 over 300 ms; scrolling back to 0 fades it to 0.
                boolean isScrolled = recyclerView.computeVerticalScrollOffset() > 0;
                if (isScrolled) {
                    // A fade-in starts only when none is running and the header is fully hidden,
                    // so the many onScrolled calls during one scroll do not restart it.
                    if (!isAnimating && headerView.getAlpha() == 0f) {
                        headerView.animate()
                                .alpha(1f)
                                .setDuration(300)
                                .setListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {
                                        isAnimating = true;
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        isAnimating = false;
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {
                                    }
                                }).start();
                    }
                } else {
                    // At the top, a 300 ms fade to alpha 0 starts on each scroll callback without
                    // checking isAnimating.
                    headerView.animate()
                            .alpha(0f)
                            .setDuration(300)
                            .start();
                }
            }
        });
    }
}
