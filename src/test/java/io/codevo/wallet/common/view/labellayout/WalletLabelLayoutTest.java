package io.codevo.wallet.common.view.labellayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import io.codevo.wallet.R;

/** A form field of a screen: label from its XML attributes, the clear icon, and the validation message the bindings route to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalletLabelLayoutTest {

    private Activity activity;
    private WalletLabelLayout field;
    private EditText input;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        field = new WalletLabelLayout(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.label, "Kart numarası")
                .addAttribute(R.attr.clearable, "true")
                .build());
        input = new EditText(activity);
        field.addView(input);
        FrameLayout root = new FrameLayout(activity);
        root.addView(field);
        activity.setContentView(root);
    }

    @Test
    public void labelAndInputTakeTheirPlacesAndTheClearIconEmptiesTheField() {
        assertEquals("Kart numarası", field.label.getText().toString());
        assertEquals(View.VISIBLE, field.label.getVisibility());
        // A child declared inside the field goes to the item container and becomes the text it serves.
        assertSame(field.itemContainer, input.getParent());
        assertSame(input, field.activeTextView);

        input.requestFocus();
        input.setText("4111");
        assertEquals(View.VISIBLE, field.clearIcon.getVisibility());
        field.clearIcon.performClick();
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, field.clearIcon.getVisibility());
    }

    @Test
    public void validationMessageIsShownForItsKeyAndClearedOnTheNextPass() {
        ValidationBindings.setValidationKey(field, "cardNumber");
        BindingItem error = new BindingItem();
        error.fieldName = "cardNumber";
        error.text = "Kart numarası hatalı";

        ValidationBindings.showValidationErrors((FrameLayout) field.getParent(), List.of(error));
        assertEquals(View.VISIBLE, field.validation.getVisibility());
        assertEquals("Kart numarası hatalı", field.validation.textView.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());

        ValidationBindings.showValidationErrors((FrameLayout) field.getParent(), Collections.emptyList());
        assertEquals(View.GONE, field.validation.getVisibility());
    }
}
