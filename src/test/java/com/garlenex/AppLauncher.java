/*
 * Writes the started app to standard output: first the activity and application class names, then
 * the view tree of the activity's window, then the view tree of the latest dialog, which it reads
 * as the splash screen. Each view prints as one line with its class name, any content description
 * and any TextView text.
 */
package com.garlenex;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command: launches the app under Robolectric and prints what its screen holds.
 * Its name keeps it out of the test run.
 */
public class AppLauncher extends AppTestCase {

  @Test
  public void printScreen() {
    System.out.println("Activity " + activity.getClass().getName() + " of "
        + activity.getApplication().getClass().getName());
    print(activity.getWindow().getDecorView(), "");
    Dialog splash = ShadowDialog.getLatestDialog();
    System.out.println("Splash dialog, showing: " + splash.isShowing());
    print(splash.getWindow().getDecorView(), "");
  }

  private static void print(View view, String indent) {
    String line = indent + view.getClass().getSimpleName();
    if (view.getContentDescription() != null) {
      line += " \"" + view.getContentDescription() + "\"";
    }
    if (view instanceof TextView) {
      line += " text=\"" + ((TextView) view).getText() + "\"";
    }
    System.out.println(line);
    // The walk is depth first with two more spaces per level. Each child's whole subtree prints
    // under its parent before the next sibling.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
