/*
 * Gives React Native one native module, CRNPlayIntegrityModule, built with the React context it is
 * handed, and no views. MainApplication lists this package in its host.
 */
package com.security.playintegrity;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Registers the Play Integrity module with React Native.
 */
public class CRNPlayIntegrityPackage implements ReactPackage {

  @Override
  @Nonnull
  public List<NativeModule> createNativeModules(@Nonnull ReactApplicationContext reactContext) {
    return Collections.singletonList(new CRNPlayIntegrityModule(reactContext));
  }

  @Override
  @Nonnull
  public List<ViewManager> createViewManagers(@Nonnull ReactApplicationContext reactContext) {
    // The list is empty because the package offers JS no native UI to render.
    return Collections.emptyList();
  }
}
