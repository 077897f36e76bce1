/*
 * Lets React Native JavaScript ask Google Play Integrity for a token bound to a nonce that the
 * caller supplies. Each call builds a new IntegrityManager from the stored context and sends the
 * request asynchronously. The task's listeners then resolve the JavaScript promise with the token
 * string, or log the error and reject it. Exceptions thrown while the request is being set up also
 * become a rejection.
 */
package com.security.playintegrity;

import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.integrity.IntegrityManager;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;
import com.google.android.play.core.integrity.IntegrityTokenResponse;

import javax.annotation.Nonnull;

public class CRNPlayIntegrityModule extends ReactContextBaseJavaModule {
  /**
   * JavaScript finds the module under this name, which getName returns; it also serves as the log
   * tag.
   */
  private static final String REACT_CLASS = "CRNPlayIntegrityModule";

  /**
   * Kept so that each request can create its IntegrityManager from the application context.
   */
  private final ReactApplicationContext reactContext;

  public CRNPlayIntegrityModule(ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
  }

  @Override
  @Nonnull
  public String getName() {
    return REACT_CLASS;
  }

  /**
   * Returns at once; the token or error arrives later through the promise.
   */
  @ReactMethod
  void sendPlayIntegrityTokenRequest(String nonce, Promise promise) {
    Log.d(REACT_CLASS, "Sending PlayIntegrityToken request.");

    try {
      // Create an instance of a manager.
      IntegrityManager integrityManager = IntegrityManagerFactory.create(reactContext);

      // Request an integrity token for the given nonce.
      Task<IntegrityTokenResponse> integrityTokenResponse = integrityManager
          .requestIntegrityToken(
              IntegrityTokenRequest.builder()
                  .setNonce(nonce)
                  .build());

      integrityTokenResponse
          .addOnSuccessListener(response -> {
            String token = response.token();
            Log.d(REACT_CLASS, "Success! PlayIntegrityToken Request result received.");
            promise.resolve(token);
          })
          .addOnFailureListener(e -> {
            // An ApiException carries a Play services status code, which is turned into a readable
            // name for the log.
            if (e instanceof ApiException) {
              // An error occurred while communicating with Google Play.
              ApiException apiException = (ApiException) e;
              int errorCode = apiException.getStatusCode();
              Log.d(REACT_CLASS, "Error: " + CommonStatusCodes.getStatusCodeString(errorCode) + ": " +
                  apiException.getStatusMessage());
            } else {
              // A different, unknown type of error occurred.
              Log.d(REACT_CLASS, "ERROR! " + e.getMessage());
            }
            // Both error kinds reject with the original exception.
            promise.reject("PlayIntegrityToken request ERROR", e);
          });
    } catch (Exception e) {
      // Handles failures thrown synchronously while creating the manager or building the request.
      // The code string here differs in case from the listener's, so JavaScript matching on it
      // sees two values.
      promise.reject("PlayIntegrityToken Request ERROR", e);
    }
  }
}
