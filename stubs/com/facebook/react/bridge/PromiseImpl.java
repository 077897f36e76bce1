// Stand-in for React Native's PromiseImpl: the promise that the JS side hands to a native method,
// recording how it settled. As in React Native, only the first settling counts.
package com.facebook.react.bridge;

public class PromiseImpl implements Promise {
  private boolean settled;
  private Object value;
  private String code;
  private Throwable throwable;

  @Override
  public void resolve(Object value) {
    if (settled) return;
    settled = true;
    this.value = value;
  }

  @Override
  public void reject(String code, String message) {
    if (settled) return;
    settled = true;
    this.code = code;
  }

  @Override
  public void reject(String code, Throwable throwable) {
    if (settled) return;
    settled = true;
    this.code = code;
    this.throwable = throwable;
  }

  public boolean isSettled() {
    return settled;
  }

  /** True once resolved; a rejected promise has a code. */
  public boolean isResolved() {
    return settled && code == null;
  }

  public Object getValue() {
    return value;
  }

  public String getCode() {
    return code;
  }

  public Throwable getThrowable() {
    return throwable;
  }
}
