/*
 * Abstract binding that exposes an avatar image, a name text, a date text and a nested DateBinding
 * for the header, for a layout driven by an ArticleModel and a Date.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.statement.ArticleModel;

import java.util.Date;

/**
 * View references for an article row with an included DateBinding header; model and
 * updatedAt come through the abstract setters.
 */
public abstract class ArticleBinding extends ViewDataBinding {
    public Date updatedAt;
    public ArticleModel model;
    public final ImageView avatar;
    public final DateBinding header;
    public final TextView nameText;
    public final TextView dateText;

    public abstract void setModel(ArticleModel articleModel);

    public abstract void setUpdatedAt(Date date);

    public ArticleBinding(Object obj, View view, ImageView imageView, DateBinding transactionDateBinding, TextView textView, TextView textView2) {
        // Reserves one observable-field slot for the concrete subclass; the header's own views are
        // reached through the nested binding object, not through fields here.
        super(obj, view, 1);
        this.avatar = imageView;
        this.header = transactionDateBinding;
        this.nameText = textView;
        this.dateText = textView2;
    }
}
