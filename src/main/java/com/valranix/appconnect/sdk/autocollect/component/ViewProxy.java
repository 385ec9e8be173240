/*
 * Wraps one Android View and gives read access to its id, tags, text, hint, input type, visible
 * bounds, class and supplied attributes, answering null or an empty map where the view's type has
 * no such property. Lookups by id or tag and the parent lookup return fresh proxies around the
 * views they find. The two listener setters attach SDK listeners only when the view has no
 * listener of that kind, using ListenerChecker to inspect what is already set.
 */
package com.valranix.appconnect.sdk.autocollect.component;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.valranix.appconnect.sdk.core.event.attributeprovider.AttributeProvider;
import com.valranix.appconnect.sdk.internal.StringBuilderFactory;

import java.util.Collections;
import java.util.Map;

/**
 * A proxy object wrapping a {@link View}.
 */
public class ViewProxy<T extends View> {

    /**
     * Same value as Android's View.NO_ID; WeakViewProxy returns it when its target is gone and
     * treats it as having no resource name.
     */
    public static final int NO_ID = -1;

    private final T view;

    private final ListenerChecker listenerChecker = new ListenerChecker();

    public ViewProxy(T view) {
        this.view = view;
    }

    /**
     * Gives only the entry name of the id, without package or type; an unknown id or a
     * NullPointerException along the way yields null instead of an exception.
     */
    public final String getResourceName(int viewId) {
        try {
            return view.getResources().getResourceEntryName(viewId);
        } catch (Resources.NotFoundException | NullPointerException e) {
            return null;
        }
    }

    public final Object getTagById(int viewId) {
        return view.getTag(viewId);
    }

    public final CharSequence getHint() {
        if (view instanceof TextView) {
            return ((TextView) view).getHint();
        }
        return null;
    }

    public final int getId() {
        return view.getId();
    }

    /**
     * Boxed so that views other than EditText can answer null instead of an input type.
     */
    public final Integer getInputType() {
        if (view instanceof EditText) {
            return ((EditText) view).getInputType();
        }

        return null;
    }

    public final ViewProxy<? extends View> getParent() {

        // Only a parent that is itself a View is wrapped; the ViewParent above a hierarchy's root
        // view is not a View, so the result there is null.
        final ViewParent parent = view.getParent();

        if (parent instanceof View) {
            return new ViewProxy<>((View) parent);
        }

        return null;
    }

    /**
     * View.findViewById checks this view and its descendants; a miss gives null, not an empty
     * proxy.
     */
    public ViewProxy<? extends View> findViewById(int viewId) {
        final View subView = view.findViewById(viewId);
        return subView == null ? null : new ViewProxy<>(subView);
    }

    public ViewProxy<? extends View> findViewWithTag(Object viewTag) {
        final View subView = view.findViewWithTag(viewTag);
        return subView == null ? null : new ViewProxy<>(subView);
    }

    public final CharSequence getText() {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        return null;
    }

    /**
     * Views that do not implement AttributeProvider get an immutable empty map; otherwise the
     * provider's map is returned as it comes.
     */
    public Map<String, Object> getProvidedAttributes() {

        if (view instanceof AttributeProvider) {
            return ((AttributeProvider) view).getAttributes().getAttributes();
        }

        return Collections.emptyMap();
    }

    public Map<String, Object> getProvidedStuntAttributes() {

        if (view instanceof AttributeProvider) {
            return ((AttributeProvider) view).getAttributes().getStuntAttributes();
        }

        return Collections.emptyMap();
    }

    public Object getTag() {
        return view.getTag();
    }

    public T getView() {
        return view;
    }

    public final Class<? extends View> getViewClass() {
        return view.getClass();
    }

    public final String getViewClassName() {
        return view.getClass().getName();
    }

    @Override
    public String toString() {
        // The suffix is the proxy's own hashCode, not the view's, so two proxies for one view
        // print the same resId and class but usually different suffixes.
        return StringBuilderFactory.newBuilder("ViewProxy{ resId=")
                .append(view.getId())
                .append(" className=")
                .append(view.getClass().getName())
                .append("}@")
                .append(hashCode())
                .toString();
    }

    public final void setTag(int tagKey, Object tag) {
        view.setTag(tagKey, tag);
    }

    public final Rect getVisibleRect() {
        final Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    public final CharSequence getContentDescription() {
        return view.getContentDescription();
    }

    /**
     * Each call registers a new TextWatcherAdapter, so adding one watcher twice delivers every
     * change to it twice; views other than EditText are ignored.
     */
    public final void addTextWatcher(AppConnectTextWatcher appConnectTextWatcher) {
        if (view instanceof EditText) {
            ((EditText) view).addTextChangedListener(new TextWatcherAdapter(appConnectTextWatcher));
        }
    }

    /**
     * Defensively add click listener to buttons if no click listeners are currently set.
     *
     * @param clickListener listener that will be set if no click listeners are currently set.
     */
    public final void setClickListener(View.OnClickListener clickListener) {
        // CompoundButton subclasses of Button, such as checkboxes and switches, are excluded here
        // and left to setCheckedChangeListeners; an existing click listener is never replaced.
        if (
                view instanceof Button &&
                        !(view instanceof CompoundButton) &&
                        !listenerChecker.hasClickListeners(view)
        ) {
            view.setOnClickListener(clickListener);
        }
    }

    /**
     * Defensively add check change listeners to Checkable views if no listeners of its type are currently set.
     *
     * @param compoundCheckedListener listener that will be set if no {@link CompoundButton.OnCheckedChangeListener} is currently set on the instance.
     * @param radioCheckedListener    listener that will be set if no {@link RadioGroup.OnCheckedChangeListener} is currently set on the instance.
     */
    public final void setCheckedChangeListeners(
            CompoundButton.OnCheckedChangeListener compoundCheckedListener,
            RadioGroup.OnCheckedChangeListener radioCheckedListener
    ) {
        // ListenerChecker reports a listener as present when reflection fails, so such a view is
        // left untouched; a CompoundButton that already has a listener falls to the RadioGroup
        // test, which it fails, so at most one listener is set.
        if (view instanceof CompoundButton && !listenerChecker.hasCompoundCheckedListener((CompoundButton) view)) {
            ((CompoundButton) view).setOnCheckedChangeListener(compoundCheckedListener);
        } else if (view instanceof RadioGroup && !listenerChecker.hasRadioCheckedListener((RadioGroup) view)) {
            ((RadioGroup) view).setOnCheckedChangeListener(radioCheckedListener);
        }
    }
}
