/*
 * Switches a window to full-screen immersive mode, hiding both the status bar and the navigation
 * bar.
 */
package com.tds.moment;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ScreenHelper {

  public static void fullScreenImmersive(Window window) {
    // Below API 19 the window is left unchanged, because SYSTEM_UI_FLAG_IMMERSIVE is only
    // available from that level.
    if (Build.VERSION.SDK_INT >= 19) {
      window.setFlags(
          WindowManager.LayoutParams.FLAG_FULLSCREEN,
          WindowManager.LayoutParams.FLAG_FULLSCREEN
      );

      int uiOption =
          View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
              | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
      window.getDecorView().setSystemUiVisibility(uiOption);
    }
  }
}
