// Stand-in for React Native's Arguments: makes the maps that native code sends to JS.
package com.facebook.react.bridge;

public class Arguments {
  public static WritableMap createMap() {
    return new WritableMap();
  }
}
