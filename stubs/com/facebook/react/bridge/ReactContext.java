// Stand-in for React Native's ReactContext: the context that native modules and views share, with
// the current activity, the activity's events and the JS modules.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

public class ReactContext extends ContextWrapper {
  private final JavaScriptModule jsModules;
  private final List<ActivityEventListener> activityEventListeners = new ArrayList<>();
  private Activity currentActivity;
  private LayoutInflater inflater;

  protected ReactContext(Context base, JavaScriptModule jsModules) {
    super(base);
    this.jsModules = jsModules;
  }

  public Activity getCurrentActivity() {
    return currentActivity;
  }

  public void setCurrentActivity(Activity currentActivity) {
    this.currentActivity = currentActivity;
  }

  public void addActivityEventListener(ActivityEventListener listener) {
    activityEventListeners.add(listener);
  }

  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    for (ActivityEventListener listener : new ArrayList<>(activityEventListeners)) {
      listener.onActivityResult(activity, requestCode, resultCode, data);
    }
  }

  public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
    return jsInterface.cast(jsModules);
  }

  /** Views inflated through this context have it as their context, as in React Native. */
  @Override
  public Object getSystemService(String name) {
    if (Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
      if (inflater == null) {
        inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
      }
      return inflater;
    }
    return super.getSystemService(name);
  }
}
