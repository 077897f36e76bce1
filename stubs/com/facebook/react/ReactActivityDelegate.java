// Stand-in for React Native's ReactActivityDelegate: joins the activity to the app's React
// instance and shows the root view of the JS app.
package com.facebook.react;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

public class ReactActivityDelegate {
  private final Activity activity;
  private final String mainComponentName;
  private ReactInstanceManager reactInstanceManager;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    this.activity = activity;
    this.mainComponentName = mainComponentName;
  }

  protected void onCreate(Bundle savedInstanceState) {
    reactInstanceManager =
        ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
    FrameLayout rootView = new FrameLayout(activity);
    // The JS app that React Native would render here is named by the main component name.
    rootView.setContentDescription(mainComponentName);
    reactInstanceManager.setRootView(rootView);
    activity.setContentView(rootView);
  }

  protected void onResume() {
    reactInstanceManager.getCurrentReactContext().setCurrentActivity(activity);
  }

  protected void onPause() {
    reactInstanceManager.getCurrentReactContext().setCurrentActivity(null);
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    reactInstanceManager.getCurrentReactContext().onActivityResult(activity, requestCode, resultCode, data);
  }
}
