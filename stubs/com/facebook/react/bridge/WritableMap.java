// Stand-in for React Native's WritableMap: a map of values sent to JS.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class WritableMap {
  private final Map<String, Object> values = new HashMap<>();

  public void putString(String key, String value) {
    values.put(key, value);
  }

  public String getString(String key) {
    return (String) values.get(key);
  }

  @Override
  public String toString() {
    return values.toString();
  }
}
