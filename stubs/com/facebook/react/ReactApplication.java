// Stand-in for React Native's ReactApplication: the Application that hands its host to the activity.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
