package com.garlenex;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.PromiseImpl;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android does, from the manifest's MainApplication and MainActivity, and plays
 * the JS side through the React Native host.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
  protected ActivityController<MainActivity> controller;
  protected MainActivity activity;
  protected ReactInstanceManager host;

  @Before
  public void startApp() {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    host = ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactInstanceManager();
  }

  /** Calls a native method as JS does, then runs what it posted to the main looper. */
  protected PromiseImpl call(String module, String method, Object... args) {
    PromiseImpl promise = host.callNativeMethod(module, method, args);
    shadowOf(Looper.getMainLooper()).idle();
    return promise;
  }
}
