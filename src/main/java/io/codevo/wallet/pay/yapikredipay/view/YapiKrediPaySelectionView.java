/*
 * Card that inflates an icon-and-two-texts layout into itself, tints the icon with a theme colour,
 * and fills the icon and both texts from the XML attributes listed in StyleableIds.badgeStyleIds.
 * The three setters can change these values later.
 */
package io.codevo.wallet.pay.yapikredipay.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import app.bootstrap.StyleableIds;

import app.databinding.IconTextBinding2;

import app.state.AppUtils;

import inflate.BindingInflater;

public class YapiKrediPaySelectionView extends CardView {

    public final IconTextBinding2 binding;

    public YapiKrediPaySelectionView(Context context, AttributeSet attibutebause) {
        super(context, attibutebause, 2131886363);

        // The layout is attached to this card (attachToRoot true). binding must be assigned before
        // the setters below run, because each of them writes through it.
        binding = (IconTextBinding2) BindingInflater.inflate(LayoutInflater.from(getContext()), 2131493562, this, true, null);

        int d = AppUtils.resolveThemeColor(2130903291, getContext());
        binding.icon.setColorFilter(d);

        TypedArray a = getContext().obtainStyledAttributes(attibutebause, StyleableIds.badgeStyleIds, 0, 0);
        // Attribute index 2 goes to setTitle, which writes the subtitle view, and index 1 goes to
        // setText, which writes the title view. A missing attribute gives resource 0 or null text.
        setImage(a.getResourceId(0 , 0));
        setTitle(a.getText(2));
        setText(a.getText(1));
        a.recycle();

    }

    public void setImage(int icon) {
        binding.icon.setImageResource(icon);
    }

    public void setText(CharSequence text) {
        binding.title.setText(text);
    }

    public void setTitle(CharSequence text) {
        binding.subtitle.setText(text);
    }
}
