/*
 * Shows one CardProduct image. onCreate reads the product and a first-fragment flag from the
 * arguments. onCreateView inflates the image layout and decodes the product's Base64 image string
 * into a bitmap, or inflates a different layout when no product was passed.
 */
package app.creditcard;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.card.model.CardProduct;
import androidx.core.view.ViewCompat;
import io.codevo.wallet.common.util.GsonUtils;


/**
 * Shows a card image.
 */
public class CardImageFragment extends Fragment {
    /**
     * card image object.
     */
    public CardProduct image;
    /**
     * Whether this is the first fragment.
     */
    public boolean isFirst = false;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        image = GsonUtils.getFromBundle(getArguments(),
                CardProduct.class.getName(),
                CardProduct.class);
        // getArguments must be non-null here; a missing key reads as false.
        isFirst = getArguments().getBoolean("isFirstFragment");
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final View frameLayout;

        if (image != null) {
            frameLayout = inflater.inflate(2131492965, container, false);
            final ImageView imageView = (ImageView) AppConnectInternal.findViewById(frameLayout, 2131297123);
            String imageData;
            byte[] decodedBytes;

            imageData = image.getImageArray();
            // With no image string, the ImageView keeps the layout's own content. Bytes that
            // BitmapFactory cannot read give a null bitmap.
            if (imageData != null) {
                decodedBytes = Base64.decode(imageData, Base64.DEFAULT);
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length));
            }

            // Only the first fragment is raised to elevation 8, and any exception from that call
            // is ignored.
            if (isFirst) {
                try {
                    ViewCompat.setElevation(frameLayout, 8.0F);
                } catch (Exception e) {
                }
            }
        } else {
            frameLayout = inflater.inflate(2131492948, container, false);
        }
        return frameLayout;
    }

}
