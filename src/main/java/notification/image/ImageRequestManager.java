/*
 * Request manager that builds ImageRequestBuilder instances through its a factory and casts the
 * parent's e, m and n results to that type. It also wraps any options object that is not an
 * ImageRequestOptions before passing it to the parent's o.
 */
package notification.image;

import D1.f_2;
import D1.l_2;

import G1.e_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import j1.j_2;
import j1.k_2;

/**
 * Request manager that creates ImageRequestBuilder instances.
 */
public class ImageRequestManager extends k_2 {

    public ImageRequestManager(j1.e_2 glide, f_2 lifecycleTracker, l_2 treeNode, Context context) {
        super(glide, lifecycleTracker, treeNode, context);
    }

    /**
     * Builds an ImageRequestBuilder for the given resource class, passing this manager along with
     * its a and b fields.
     */
    @Override
    public <ResourceType> j_2<ResourceType> a(Class<ResourceType> resourceClass) {
        return new ImageRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public j_2<Bitmap> e() {
        return (ImageRequestBuilder<Bitmap>) super.e();
    }

    /**
     * Calls a(Drawable.class) directly instead of the parent's k.
     */
    @Override
    public j_2<Drawable> k() {
        return (ImageRequestBuilder<Drawable>) a(Drawable.class);
    }

    @Override
    public j_2<Drawable> m(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.m(resourceId);
    }

    @Override
    public j_2<Drawable> n(String string) {
        return (ImageRequestBuilder<Drawable>) super.n(string);
    }

    /**
     * Example: a plain options object is first copied into a new ImageRequestOptions by
     * applyOptions, so the parent always receives this subclass.
     */
    @Override
    public void o(e_2 toAdd) {
        if (toAdd instanceof ImageRequestOptions) {
            super.o(toAdd);
        } else {
            super.o(new ImageRequestOptions().applyOptions(toAdd));
        }
    }

    /**
     * Typed wrappers around e, m and n that let callers reach the builder's setters without
     * casting.
     */
    public ImageRequestBuilder<Bitmap> bitmapBuilder() {
        return (ImageRequestBuilder<Bitmap>) super.e();
    }

    public ImageRequestBuilder<Drawable> loadResource(Integer resourceId) {
        return (ImageRequestBuilder<Drawable>) super.m(resourceId);
    }

    public ImageRequestBuilder<Drawable> loadString(String string) {
        return (ImageRequestBuilder<Drawable>) super.n(string);
    }
}
