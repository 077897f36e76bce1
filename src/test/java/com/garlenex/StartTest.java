package com.garlenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartTest extends AppTestCase {

  @Test
  public void splashShowsOverTheReactRootUntilJsHidesIt() {
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertEquals("GarleNex", content.getChildAt(0).getContentDescription());
    Dialog splash = ShadowDialog.getLatestDialog();
    assertTrue(splash.isShowing());
    ViewGroup launchScreen = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
    assertEquals("GarleNex", ((TextView) launchScreen.getChildAt(0)).getText().toString());

    call("SplashScreen", "hide");

    assertFalse(splash.isShowing());
  }
}
