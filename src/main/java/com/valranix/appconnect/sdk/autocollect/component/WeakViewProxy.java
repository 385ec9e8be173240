/*
 * Gives null-tolerant access to a ViewProxy through a weak reference, so holding this wrapper does
 * not keep the proxy, or the view it holds, reachable. Each method reads the referent once into a
 * local, which keeps it alive for the rest of that call. Once the reference is cleared, getters
 * return null, getId returns NO_ID, isInstanceOf returns false and setters do nothing.
 * CharSequence values come back as Strings, and results of the lookups are wrapped again in new
 * WeakViewProxy objects.
 */
package com.valranix.appconnect.sdk.autocollect.component;

import android.graphics.Rect;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import java.lang.ref.WeakReference;

/**
 * A {@link ViewProxy} wrapper that holds a weak reference to the target {@link ViewProxy}.
 * Defined to limit any kind of memory leaks caused by using {@link ViewProxy}s.
 */
final class WeakViewProxy<T extends View> {

    /**
     * The referent is the ViewProxy, not the View; if nothing else holds that proxy strongly it
     * can be cleared at the next garbage collection.
     */
    private final WeakReference<ViewProxy<T>> viewRef;

    public WeakViewProxy(ViewProxy<T> view) {
        viewRef = new WeakReference<>(view);
    }

    public final WeakViewProxy<? extends View> findViewById(int viewId) {
        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return null;
        }

        final ViewProxy<? extends View> subView = view.findViewById(viewId);
        // The child ViewProxy is created inside findViewById and held only by this new weak
        // wrapper, so it may already be cleared by the time a caller uses it.
        return subView == null ? null : new WeakViewProxy<>(subView);
    }

    public final Object getTagById(int viewId) {
        final ViewProxy<T> view = viewRef.get();
        return view == null ? null : view.getTagById(viewId);
    }

    public final String getHint() {
        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return null;
        }

        final CharSequence hint = view.getHint();
        // toString drops any styling spans, so a spanned hint comes back as plain text.
        return hint == null ? null : hint.toString();
    }

    public final int getId() {
        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return ViewProxy.NO_ID;
        }

        return view.getId();
    }

    public final String getResourceName() {
        final ViewProxy<T> view = viewRef.get();

        if (view == null) {
            return null;
        }

        // The local view keeps the proxy reachable, so getId cannot hit the cleared case here;
        // NO_ID means the view itself has no id, and then null is returned without a resource
        // lookup.
        final int id = getId();

        return id == ViewProxy.NO_ID ? null : view.getResourceName(id);
    }

    public final Integer getInputType() {
        final ViewProxy<T> view = viewRef.get();

        if (view == null) {
            return null;
        }

        return view.getInputType();
    }

    public final WeakViewProxy<? extends View> getParent() {
        final ViewProxy<T> view = viewRef.get();

        if (view == null) {
            return null;
        }

        final ViewProxy<? extends View> parent = view.getParent();

        // Like findViewById, the parent proxy is new and held only weakly by the returned wrapper.
        return parent == null ? null : new WeakViewProxy<>(parent);
    }

    public final Object getTag() {
        final ViewProxy<T> view = viewRef.get();
        return view == null ? null : view.getTag();
    }

    public final String getText() {
        final ViewProxy<T> view = viewRef.get();

        if (view == null) {
            return null;
        }

        final CharSequence text = view.getText();
        return text == null ? null : text.toString();
    }

    public final String getViewClassName() {
        final ViewProxy<T> view = viewRef.get();
        return view == null ? null : view.getViewClassName();
    }

    public final Rect getVisibleRect() {
        final ViewProxy<T> view = viewRef.get();
        return view == null ? null : view.getVisibleRect();
    }

    public final void setTag(int tagKey, Object tag) {
        final ViewProxy<T> view = viewRef.get();

        if (view == null) {
            return;
        }

        view.setTag(tagKey, tag);
    }

    public final String getContentDescription() {

        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return null;
        }

        final CharSequence cd = view.getContentDescription();

        return cd == null ? null : cd.toString();
    }

    public final boolean isInstanceOf(Class<? extends View> filterClass) {

        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return false;
        }

        // Subclasses match: with filter TextView an EditText target gives true, while with filter
        // Button a plain TextView gives false.
        return filterClass.isAssignableFrom(view.getViewClass());
    }

    public final void addTextWatcher(AppConnectTextWatcher appConnectTextWatcher) {
        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return;
        }

        view.addTextWatcher(appConnectTextWatcher);
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return;
        }

        view.setClickListener(clickListener);
    }

    public final void setCheckedChangeListeners(
            CompoundButton.OnCheckedChangeListener compoundCheckedListener,
            RadioGroup.OnCheckedChangeListener radioCheckedListener
    ) {
        final ViewProxy<T> view = viewRef.get();
        if (view == null) {
            return;
        }

        view.setCheckedChangeListeners(compoundCheckedListener, radioCheckedListener);
    }
}
