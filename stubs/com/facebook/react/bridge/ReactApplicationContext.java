// Stand-in for React Native's ReactApplicationContext: the app-wide React context.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
  public ReactApplicationContext(Context base, JavaScriptModule jsModules) {
    super(base, jsModules);
  }
}
