/*
 * Starts the app and checks three things MainActivity sets up. First, the splash dialog shows over
 * the React root until JS hides it. Second, the default uncaught-exception handler drops only one
 * known error from the PDF renderer thread. Third, the content view is padded from the window
 * insets.
 */
package com.garlenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestCase {

  @Test
  public void splashShowsOverTheReactRootUntilJsHidesIt() {
    ViewGroup content = activity.findViewById(android.R.id.content);
    // The root view's content description is the main component name, so this shows that
    // MainActivity names the JS app GarleNex.
    assertEquals("GarleNex", content.getChildAt(0).getContentDescription());
    Dialog splash = ShadowDialog.getLatestDialog();
    assertTrue(splash.isShowing());
    ViewGroup launchScreen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("GarleNex", ((TextView) launchScreen.getChildAt(0)).getText().toString());

    // call idles the main looper afterwards, so a hide posted there has run before the check.
    call("SplashScreen", "hide");

    assertFalse(splash.isShowing());
  }

  @Test
  public void uncaughtHandlerSwallowsOnlyThePdfRendererRace() {
    Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
    List<Throwable> passedOn = new ArrayList<>();
    try {
      // This recorder is installed before the second activity starts, so the handler MainActivity
      // then installs passes other errors on to it.
      Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> passedOn.add(throwable));
      Robolectric.buildActivity(MainActivity.class).setup();
      Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();

      // This error is swallowed because all three conditions hold: the thread is named PDF
      // renderer, the error is an IllegalStateException, and its message contains Already closed.
      handler.uncaughtException(new Thread("PDF renderer"), new IllegalStateException("x Already closed x"));
      assertTrue(passedOn.isEmpty());

      IllegalStateException otherThread = new IllegalStateException("Already closed");
      handler.uncaughtException(new Thread("main"), otherThread);
      RuntimeException otherError = new RuntimeException("Already closed");
      handler.uncaughtException(new Thread("PDF renderer"), otherError);
      IllegalStateException otherMessage = new IllegalStateException("Still open");
      handler.uncaughtException(new Thread("PDF renderer"), otherMessage);
      // Breaking just one of the three conditions is enough to pass an error on, in the order the
      // errors came.
      assertEquals(3, passedOn.size());
      assertSame(otherThread, passedOn.get(0));
      assertSame(otherError, passedOn.get(1));
      assertSame(otherMessage, passedOn.get(2));
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(original);
    }
  }

  @Test
  public void contentIsPaddedByTheSidesAndBottomOfTheInsets() {
    View content = activity.findViewById(android.R.id.content);
    WindowInsetsCompat insets = new WindowInsetsCompat.Builder()
        .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40))
        .setInsets(WindowInsetsCompat.Type.displayCutout(), Insets.of(15, 60, 0, 0))
        .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300))
        .build();

    content.dispatchApplyWindowInsets(insets.toWindowInsets());

    // Left is 15, the larger of the system bar's 10 and the cutout's 15. Right is 30. Top stays 0
    // because no top inset is applied. Bottom is the keyboard's 300, which beats the system bar's
    // 40.
    assertEquals(15, content.getPaddingLeft());
    assertEquals(0, content.getPaddingTop());
    assertEquals(30, content.getPaddingRight());
    assertEquals(300, content.getPaddingBottom());
  }
}
