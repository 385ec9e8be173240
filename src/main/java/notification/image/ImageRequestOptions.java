/*
 * Options subclass whose methods call the parent's versions and cast the result to
 * ImageRequestOptions, so a chain started on it keeps that type. The named helpers, such as
 * placeholder, errorRes and sizeOverride, wrap the parent's single-letter methods to give
 * ImageRequestBuilder and ImageRequestManager readable calls. Both of those classes convert
 * foreign options with applyOptions before using them.
 */
package notification.image;

import G1.e_2;

import android.graphics.drawable.Drawable;

import n1.f_2;

import q1.h_2;

import x1.i_2;

/**
 * Request options whose chained calls return ImageRequestOptions.
 */
public class ImageRequestOptions extends e_2 {

    /**
     * ImageRequestBuilder and ImageRequestManager use this to turn any options object into this
     * type before applying further settings.
     */
    public ImageRequestOptions applyOptions(e_2 options) {
        return (ImageRequestOptions) super.b(options);
    }

    /**
     * super.d() calls the parent's d, not the override below.
     */
    public ImageRequestOptions noTransition() {
        return (ImageRequestOptions) super.d();
    }

    public ImageRequestOptions placeholder(int value) {
        return (ImageRequestOptions) super.k(value);
    }

    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.l();
    }

    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.q();
    }

    public ImageRequestOptions sizeOverride(int width, int height) {
        return (ImageRequestOptions) super.s(width, height);
    }

    public ImageRequestOptions errorRes(int value) {
        return (ImageRequestOptions) super.t(value);
    }

    public ImageRequestOptions errorDrawable(Drawable value) {
        return (ImageRequestOptions) super.u(value);
    }

    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.A();
    }


    /**
     * Each override here casts the parent's result, which throws ClassCastException if the parent
     * returns another type.
     */
    @Override
    public e_2 b(e_2 o) {
        return (ImageRequestOptions) super.b(o);
    }

    @Override
    public e_2 c() {
        return (ImageRequestOptions) super.c();
    }

    @Override
    public e_2 d() {
        throw null;
    }

    /**
     * Copies through e_5 rather than Object.clone.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (ImageRequestOptions) super.e_5();
    }

    @Override
    public e_2 e_5() {
        return (ImageRequestOptions) super.e_5();
    }

    @Override
    public e_2 g(Class<?> clazz) {
        return (ImageRequestOptions) super.g(clazz);
    }

    @Override
    public e_2 h(h_2 transformation) {
        return (ImageRequestOptions) super.h(transformation);
    }

    @Override
    public e_2 j(i_2 transform) {
        return (ImageRequestOptions) super.j(transform);
    }

    @Override
    public e_2 k(int id) {
        return (ImageRequestOptions) super.k(id);
    }

    @Override
    public e_2 l() {
        return (ImageRequestOptions) super.l();
    }

    /**
     * Sets t and returns this without calling the parent.
     */
    @Override
    public e_2 n() {
        t = true;
        return this;
    }

    @Override
    public e_2 o() {
        return (ImageRequestOptions) super.o();
    }

    @Override
    public e_2 p() {
        return (ImageRequestOptions) super.p();
    }

    @Override
    public e_2 q() {
        return (ImageRequestOptions) super.q();
    }

    @Override
    public e_2 s(int width, int height) {
        return (ImageRequestOptions) super.s(width, height);
    }

    @Override
    public e_2 t(int id) {
        return (ImageRequestOptions) super.t(id);
    }

    @Override
    public e_2 u(Drawable value) {
        return (ImageRequestOptions) super.u(value);
    }

    @Override
    public e_2 v() {
        return (ImageRequestOptions) super.v();
    }

    @Override
    public e_2 A() {
        return (ImageRequestOptions) super.A();
    }

    @Override
    public e_2 B() {
        return (ImageRequestOptions) super.B();
    }

    /**
     * Routes to D with true instead of the parent's E.
     */
    @Override
    public e_2 E(x1.d_2 transformation) {
        return (ImageRequestOptions) D(transformation, true);
    }

    @Override
    public e_2 G() {
        return (ImageRequestOptions) super.G();
    }

    @Override
    public <T> e_2 y(f_2<T> option, T value) {
        return (ImageRequestOptions) super.y(option, value);
    }

    @Override
    public e_2 z(n1.e_2 signature) {
        return (ImageRequestOptions) super.z(signature);
    }
}
