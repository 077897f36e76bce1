// Stand-in for React Native's ViewManager: makes a native component's views and applies the JS
// props to them through its @ReactProp setters.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.uimanager.annotations.ReactProp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class ViewManager<T extends View> {
  public abstract String getName();

  protected abstract T createViewInstance(ThemedReactContext reactContext);

  /** Maps native event names to their JS callback props; null when the view sends none. */
  public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
    return null;
  }

  public T createView(int reactTag, ThemedReactContext reactContext) {
    T view = createViewInstance(reactContext);
    view.setId(reactTag);
    return view;
  }

  public void updateProperties(T view, Map<String, Object> props) {
    for (Map.Entry<String, Object> prop : props.entrySet()) {
      Method setter = findSetter(prop.getKey());
      try {
        setter.invoke(this, view, prop.getValue());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e.getCause());
      }
    }
  }

  private Method findSetter(String propName) {
    for (Method method : getClass().getMethods()) {
      ReactProp reactProp = method.getAnnotation(ReactProp.class);
      if (reactProp != null && reactProp.name().equals(propName)) {
        return method;
      }
    }
    throw new IllegalArgumentException(getName() + " has no prop " + propName);
  }
}
