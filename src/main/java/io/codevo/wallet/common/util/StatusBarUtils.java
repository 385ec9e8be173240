package io.codevo.wallet.common.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Status and navigation bar helpers for the screens that draw under a translucent status bar:
 * its height, the top padding that keeps content below it, and the light/dark bar icons.
 */
public final class StatusBarUtils {
  private StatusBarUtils() {
  }

  /** Height of the status bar in pixels, from the system dimension; 0 when it is not defined. */
  public static int getStatusBarHeight(Context context) {
    if (context == null) {
      return 0;
    }
    int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
  }

  /** Adds the status bar height to the view's top padding, so its content starts below the bar. */
  public static void addStatusBarPadding(View view) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
        view.getPaddingRight(), view.getPaddingBottom());
  }

  /** Keeps a bottom block above the navigation bar: its bottom padding grows by the bar's inset. */
  public static void applyWindowInsets(View view) {
    final int bottom = view.getPaddingBottom();
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
      int inset = insets.getInsets(androidx.core.view.WindowInsetsCompat.Type.navigationBars()).bottom;
      v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + inset);
      return insets;
    });
  }

  /** Light bar: dark status bar icons on a light background; otherwise light icons. */
  public static void setLightStatusBar(Window window, boolean light) {
    setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
  }

  public static void setLightNavigationBar(Window window, boolean light) {
    setSystemUiFlag(window, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
  }

  /** Lets the window draw under a translucent status bar (or clears that). */
  public static void setTranslucent(Window window, boolean translucent) {
    if (translucent) {
      window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    } else {
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  /** A header drawn over the top of the window: the window draws under the status bar and the header's content starts below it. */
  public static void setTransparent(View view) {
    if (view.getContext() instanceof android.app.Activity) {
      setTranslucent(((android.app.Activity) view.getContext()).getWindow(), true);
    }
    addStatusBarPadding(view);
  }

  /** Bold (true) or regular (false) text on the view, keeping its font family. */
  public static void applyTextStyle(TextView view, boolean bold) {
    view.setTypeface(Typeface.create(view.getTypeface(), bold ? Typeface.BOLD : Typeface.NORMAL));
  }

  public static void setVisible(View view, boolean visible) {
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public static void setViewEnabled(View view, boolean enabled) {
    view.setEnabled(enabled);
  }

  private static void setSystemUiFlag(Window window, int flag, boolean set) {
    View decor = window.getDecorView();
    int flags = decor.getSystemUiVisibility();
    decor.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
  }
}
