package io.codevo.wallet.common.view.profilepicture;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The user's profile picture (set by ProfilePictureUtils and the login screens with
 * setImageBitmap), shown clipped to a circle.
 */
public class ProfileImageView extends AppCompatImageView {
  public ProfileImageView(Context context) {
    this(context, null);
  }

  public ProfileImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOutlineProvider(new ViewOutlineProvider() {
      @Override public void getOutline(View view, Outline outline) {
        outline.setOval(0, 0, view.getWidth(), view.getHeight());
      }
    });
    setClipToOutline(true);
  }
}
