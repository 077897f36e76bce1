// Stand-in for React Native's ReactInstanceManager and the JS side of its bridge. It builds the
// React context once from the app's packages, and plays the JS app: it calls native methods by
// module and method name, creates native components by name with their props, and records the
// events that reach JS callbacks.
package com.facebook.react;

import android.app.Application;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.PromiseImpl;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReactInstanceManager implements RCTEventEmitter {
  private static final String TAG = "ReactNativeJS";

  /** An event as a JS component receives it: the view's tag, its callback prop and the payload. */
  public static final class JSEvent {
    public final int tag;
    public final String callback;
    public final WritableMap payload;

    JSEvent(int tag, String callback, WritableMap payload) {
      this.tag = tag;
      this.callback = callback;
      this.payload = payload;
    }
  }

  private final ReactApplicationContext reactContext;
  private final Map<String, NativeModule> nativeModules = new HashMap<>();
  private final Map<String, ViewManager> viewManagers = new HashMap<>();
  private final Map<Integer, ViewManager> viewManagersByTag = new HashMap<>();
  private final List<JSEvent> jsEvents = new ArrayList<>();
  private ViewGroup rootView;

  ReactInstanceManager(Application application, List<ReactPackage> packages) {
    reactContext = new ReactApplicationContext(application, this);
    for (ReactPackage reactPackage : packages) {
      for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
        nativeModules.put(module.getName(), module);
      }
      for (ViewManager viewManager : reactPackage.createViewManagers(reactContext)) {
        viewManagers.put(viewManager.getName(), viewManager);
      }
    }
  }

  public ReactApplicationContext getCurrentReactContext() {
    return reactContext;
  }

  void setRootView(ViewGroup rootView) {
    this.rootView = rootView;
  }

  /**
   * Calls a @ReactMethod as JS does. When the method takes a Promise last, one is made and
   * returned, so that the caller can read how it settled; otherwise null is returned.
   */
  public PromiseImpl callNativeMethod(String moduleName, String methodName, Object... args) {
    NativeModule module = nativeModules.get(moduleName);
    if (module == null) {
      throw new IllegalArgumentException("No native module " + moduleName);
    }
    for (Method method : module.getClass().getDeclaredMethods()) {
      if (method.getName().equals(methodName) && method.isAnnotationPresent(ReactMethod.class)) {
        Class<?>[] types = method.getParameterTypes();
        PromiseImpl promise = null;
        Object[] callArgs = args;
        if (types.length > 0 && types[types.length - 1] == com.facebook.react.bridge.Promise.class) {
          promise = new PromiseImpl();
          callArgs = Arrays.copyOf(args, args.length + 1);
          callArgs[args.length] = promise;
        }
        method.setAccessible(true);
        try {
          method.invoke(module, callArgs);
        } catch (IllegalAccessException e) {
          throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
          throw new RuntimeException(e.getCause());
        }
        return promise;
      }
    }
    throw new IllegalArgumentException("No @ReactMethod " + moduleName + "." + methodName);
  }

  /** Creates a native component by its JS name in the current activity, as the UI manager does. */
  @SuppressWarnings("unchecked")
  public View createView(String componentName, int tag, Map<String, Object> props) {
    ViewManager viewManager = viewManagers.get(componentName);
    if (viewManager == null) {
      throw new IllegalArgumentException("No view manager " + componentName);
    }
    View view = viewManager.createView(
        tag, new ThemedReactContext(reactContext, reactContext.getCurrentActivity()));
    viewManagersByTag.put(tag, viewManager);
    viewManager.updateProperties(view, props);
    if (rootView != null) {
      rootView.addView(view);
    }
    return view;
  }

  /** The events that reached a JS callback, in the order they arrived. */
  public List<JSEvent> getJSEvents() {
    return jsEvents;
  }

  @Override
  @SuppressWarnings("rawtypes")
  public void receiveEvent(int targetTag, String eventName, WritableMap event) {
    ViewManager viewManager = viewManagersByTag.get(targetTag);
    Map constants = viewManager == null ? null : viewManager.getExportedCustomBubblingEventTypeConstants();
    if (constants == null || !constants.containsKey(eventName)) {
      Log.w(TAG, "Event " + eventName + " for view " + targetTag + " reaches no callback");
      return;
    }
    Map registrationNames = (Map) ((Map) constants.get(eventName)).get("phasedRegistrationNames");
    String callback = (String) registrationNames.get("bubbled");
    jsEvents.add(new JSEvent(targetTag, callback, event));
    Log.i(TAG, "View " + targetTag + " " + callback + " " + event);
  }
}
