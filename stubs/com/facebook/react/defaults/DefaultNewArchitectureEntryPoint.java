// Stand-in for React Native's DefaultNewArchitectureEntryPoint: the new architecture is off here.
package com.facebook.react.defaults;

public class DefaultNewArchitectureEntryPoint {
  public static boolean fabricEnabled = false;
}
