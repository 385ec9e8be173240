/*
 * Image request builder whose setters always store an ImageRequestOptions in f. When d() already
 * returns one, the setter's call is applied to it directly; otherwise a new ImageRequestOptions is
 * first filled from f by applyOptions. The listener methods create the list in i on first use, so
 * a new builder needs no preset list. Overrides of the parent's chained methods either return this
 * builder or cast the parent's result to ImageRequestBuilder, so chains keep reaching these
 * setters.
 */
package notification.image;

import G1.e_2;

import android.content.Context;

import app.image.transform.CurvedCornerTransformation;

import io.codevo.wallet.home.activity.CampaignDetailActivity;

import j1.j_2;
import j1.k_2;

import java.util.ArrayList;

/**
 * Request builder that applies its options through ImageRequestOptions.
 */
public class ImageRequestBuilder<TranscodeType> extends j_2<TranscodeType> {

    public ImageRequestBuilder() {
        super(null, null, null, null);
        throw null;
    }

    public ImageRequestBuilder(j1.e_2 glide, k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Shares the lazily created list in i with addRequestListener, but returns nothing, so it
     * cannot be chained.
     */
    public void addDetailListener(CampaignDetailActivity.ImageLoadListener listener) {
        if (this.i == null) {
            this.i = new ArrayList<>();
        }

        this.i.add(listener);
    }

    public j_2<TranscodeType> addRequestListener(G1.d_2<TranscodeType> listener) {
        if (this.i == null) {
            this.i = new ArrayList<>();
        }

        this.i.add(listener);
        return this;
    }

    public void applyOptionsInternal(e_2 options){
        super.b(options);
    }

    /**
     * Example: if d() returns some other options type, a new ImageRequestOptions is filled from f
     * by applyOptions, placeholder(value) is applied, and the result replaces f; the other setters
     * below follow the same two branches.
     */
    public void setPlaceholder(int value) {
        if (d() instanceof ImageRequestOptions) {
            f = ((ImageRequestOptions) d()).placeholder(value);
        } else {
            f = new ImageRequestOptions().applyOptions(f).placeholder(value);
        }
    }

    public void setNoTransition() {
        if (d() instanceof ImageRequestOptions) {
            f = ((ImageRequestOptions) d()).noTransition();
        } else {
            f = new ImageRequestOptions().applyOptions(f).noTransition();
        }
    }

    public void setOverrideSize(int width, int height) {
        if (d() instanceof ImageRequestOptions) {
            f = ((ImageRequestOptions) d()).sizeOverride(width, height);
        } else {
            f = new ImageRequestOptions().applyOptions(f).sizeOverride(width, height);
        }
    }

    public void setErrorRes(int value) {
        if (d() instanceof ImageRequestOptions) {
            f = ((ImageRequestOptions) d()).errorRes(value);
        } else {
            f = new ImageRequestOptions().applyOptions(f).errorRes(value);
        }
    }

    /**
     * The result of D(transformation, true) is cast back to ImageRequestOptions before it is
     * stored in f.
     */
    public void setTransformation(CurvedCornerTransformation transformation) {
        if (d() instanceof ImageRequestOptions) {
            f = (ImageRequestOptions) ((ImageRequestOptions) d()).D(transformation, true);
        } else {
            f = (ImageRequestOptions) new ImageRequestOptions().applyOptions(f).D(transformation, true);
        }
    }

    /**
     * Calls the parent, then returns this builder rather than the parent's return value.
     */
    @Override
    public j_2<TranscodeType> b(e_2 o) {
        super.b(o);
        return this;
    }

    /**
     * This cast, like those below, throws ClassCastException if the parent returns an object that
     * is not an ImageRequestBuilder.
     */
    @Override
    public j_2<TranscodeType> h(Integer value) {
        return (ImageRequestBuilder<TranscodeType>) super.h(value);
    }

    /**
     * Stores the string in h and sets j to true without calling the parent; j(l1.e_2) below does
     * the same with its argument.
     */
    @Override
    public j_2<TranscodeType> i(String value) {
        this.h = value;
        j = true;
        return this;
    }

    @Override
    public j_2<TranscodeType> c_5() {
        return (ImageRequestBuilder<TranscodeType>) super.c_5();
    }

    /**
     * Copies through c_5 rather than Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (ImageRequestBuilder<TranscodeType>) super.c_5();
    }

    @Override
    public j_2<TranscodeType> j(l1.e_2 k) {
        this.h = k;
        j = true;
        return this;
    }
}
