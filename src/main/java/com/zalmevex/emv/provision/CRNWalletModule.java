/*
 * A React Native module that exposes wallet operations to JavaScript. These cover push
 * provisioning through a view intent or TapAndPay pushTokenize, token and wallet queries, NFC
 * checks, bundle sync, wallet creation, and package and Play services checks. Most methods re-read
 * the current activity into a field and build a fresh client from it before each call. Results
 * return either through Promises settled in Task listeners, or through onActivityResult, which the
 * constructor registers. Push-tokenize outcomes become events addressed to the view id stored in
 * DataStore, and wallet creation settles a saved promise.
 */
package com.zalmevex.emv.provision;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.cardemulation.CardEmulation;
import android.util.Log;
import android.view.Window;

import com.zalmevex.R;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.pay.Pay;
import com.google.android.gms.pay.PayClient;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tapandpay.issuer.UserAddress;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

import javax.annotation.Nonnull;

public class CRNWalletModule extends ReactContextBaseJavaModule implements ActivityEventListener {

  private static final String REACT_CLASS = "CRNWalletModule";
  private final ReactApplicationContext reactContext;
  /**
   * Overwritten at the start of most calls, so it always reflects the latest call rather than the
   * activity that started an earlier request.
   */
  private Activity currentActivity;
  /**
   * Token-state strings are stored here and status-code strings in the next map.
   * getTokenStateString checks this map first, then the next.
   */
  private HashMap<Integer, String> tapAndPayStringMap = new HashMap<>();
  private HashMap<Integer, String> tapAndPayStatusCodeStringMap = new HashMap<>();
  private TapAndPayClient tapAndPayClient;
  /**
   * Held until onActivityResult receives REQUEST_CREATE_WALLET. A second createWallet call before
   * that result replaces it.
   */
  private Promise createWalletPromise;
  private PayClient payClient;

  // Request code used to track a push tokenization request.
  private static final int REQUEST_CODE_PUSH_TOKENIZE = 100;
  /**
   * onActivityResult uses these codes to tell results apart.
   */
  private static final int REQUEST_CREATE_WALLET = 400;

  public CRNWalletModule(@Nonnull ReactApplicationContext reactContext) {
    super(reactContext);
    this.reactContext = reactContext;
    // Registration is what routes activity results, including tokenization outcomes, to this
    // instance.
    this.reactContext.addActivityEventListener(this);
    initialiseTapAndPayStatusCodeHashMaps();
  }

  @Override
  @Nonnull
  public String getName() {
    return REACT_CLASS;
  }

  @ReactMethod
  void provisionNXP(String tokenizeUri) {

    this.currentActivity = this.getCurrentActivity();

    // Google Pay URI to provision the card
    Intent intent =
        new Intent(Intent.ACTION_VIEW, Uri.parse(tokenizeUri))
            .setPackage("com.google.android.gms");

    PackageManager packageManager = this.currentActivity.getPackageManager();
    // If no activity in the gms package handles the URI, nothing starts and no event or result
    // ever reaches JavaScript.
    if (intent.resolveActivity(packageManager) != null) {
      this.currentActivity.startActivityForResult(intent, REQUEST_CODE_PUSH_TOKENIZE);
    }
  }

  @ReactMethod
  void provisionEMV(
      String cardHolderName,
      String address1,
      String locality,
      String administrativeArea,
      String countryCode,
      String postalCode,
      String phoneNumber,
      String displayName,
      String lastDigits,
      String opc) {

    this.currentActivity = this.getCurrentActivity();
    // The client must be created here because addCardToGooglePay uses this field rather than
    // creating its own.
    this.tapAndPayClient = TapAndPayClient.getClient(currentActivity);

    User user =
        new User.UserBuilder()
            .setName(cardHolderName)
            .setAddress1(address1)
            .setLocality(locality)
            .setAdministrativeArea(administrativeArea)
            .setCountryCode(countryCode)
            .setPostalCode(postalCode)
            .setPhoneNumber(phoneNumber)
            .build();
    addCardToGooglePay(user, displayName, lastDigits, new OPCHelper(opc));
  }

  @ReactMethod
  void getTokenStatus(String tsp, Promise promise) {
    this.currentActivity = this.getCurrentActivity();
    if (currentActivity != null) {
      this.tapAndPayClient = TapAndPayClient.getClient(currentActivity);
      // Failure never rejects the promise; it resolves a descriptive string instead. Only a
      // missing activity causes a rejection.
      tapAndPayClient
          .getTokenStatus(3, tsp)
          .addOnCompleteListener(
              new OnCompleteListener<TokenStatus>() {
                @Override
                public void onComplete(Task<TokenStatus> task) {
                  if (task.isSuccessful()) {
                    TokenStatus tokenStatus = task.getResult();
                    int status = tokenStatus.getTokenState();
                    // Maps the state through getTokenStateString, e.g. 5 gives
                    // "TOKEN_STATE_ACTIVE" and an unmapped 9 gives "Error fetching token state".
                    promise.resolve(getTokenStateString(status));
                  } else {
                    // Assumes the failure is an ApiException so its status code can be read.
                    ApiException apiException = (ApiException) task.getException();
                    // 15003: token not found
                    if (apiException.getStatusCode() == 15003) {
                      promise.resolve("TAP_AND_PAY_TOKEN_NOT_FOUND");
                    } else promise.resolve("Token Status Task Failed");
                  }
                }
              });
    } else promise.reject("CURRENT-ACTIVITY-NULL", "CURRENT-ACTIVITY-NULL");
  }

  @ReactMethod
  void isGooglePayDefaultWallet(Promise promise) {
    this.currentActivity = this.getCurrentActivity();
    if (currentActivity != null) {
      NfcAdapter nfcAdapter =
          ((NfcManager) currentActivity.getSystemService(Context.NFC_SERVICE))
              .getDefaultAdapter();
      // A null adapter means the device has no NFC hardware, so the component check below cannot
      // run.
      if (nfcAdapter == null) {
        promise.reject("NFC-NOT-SUPPORTED", "NFC-NOT-SUPPORTED");
        return;
      }
      CardEmulation cardEmulation = CardEmulation.getInstance(nfcAdapter);

      ComponentName tapAndPayComponentName =
          new ComponentName(
              "com.google.android.gms",
              "com.google.android.gms.tapandpay.hce.service.TpHceService");
      // Resolves true only when the TapAndPay HCE service is the default handler for the payment
      // category.
      if (cardEmulation.isDefaultServiceForCategory(
          tapAndPayComponentName, CardEmulation.CATEGORY_PAYMENT)) {
        promise.resolve(true);
      } else promise.resolve(false);

    } else {
      promise.reject("CURRENT-ACTIVITY-NULL", "CURRENT-ACTIVITY-NULL");
    }
  }

  @ReactMethod
  void isdeviceNFCEnabled(boolean alert, Promise promise) {
    promise.resolve(isDeviceNFCEnabled(alert));
  }

  /**
   * With alert true the result needs an adapter that is present and enabled. With alert false,
   * presence alone suffices. For example, NFC hardware that is switched off gives false with alert
   * and true without it. A missing activity always gives false.
   */
  boolean isDeviceNFCEnabled(boolean alert) {
    this.currentActivity = this.getCurrentActivity();
    if (currentActivity != null) {
      NfcManager manager = (NfcManager) currentActivity.getSystemService(Context.NFC_SERVICE);
      NfcAdapter adapter = manager.getDefaultAdapter();
      if (alert) return adapter != null && adapter.isEnabled();
      else if (adapter != null) return true;
      else return false;
    } else return false;
  }

  /**
   * Same result as the alert-true branch of the overload above.
   */
  boolean isDeviceNFCEnabled() {
    this.currentActivity = this.getCurrentActivity();
    if (currentActivity != null) {
      NfcManager manager = (NfcManager) currentActivity.getSystemService(Context.NFC_SERVICE);
      NfcAdapter adapter = manager.getDefaultAdapter();
      return adapter != null && adapter.isEnabled();
    } else return false;
  }

  @ReactMethod
  private void getActiveWalletId(boolean alert, Promise promise) {

    // Any false result is rejected as NFC-NOT-SUPPORTED, which with alert true includes NFC
    // switched off or a missing activity.
    if (isDeviceNFCEnabled(alert)) {
      this.currentActivity = this.getCurrentActivity();
      this.tapAndPayClient = TapAndPayClient.getClient(currentActivity);

      Task<String> getActiveWalletTask;
      // Catches exceptions thrown synchronously while starting the task, rejecting with an empty
      // code and the exception message.
      try {
        getActiveWalletTask = tapAndPayClient.getActiveWalletId();
      } catch (Exception e) {
        promise.reject("", e.getMessage());
        return;
      }
      getActiveWalletTask.addOnCompleteListener(
          new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {

              if (task.isSuccessful()) {
                String result = task.getResult();
                promise.resolve(result);
              } else {
                ApiException apiException = (ApiException) task.getException();
                // 15002: no active wallet
                if (apiException.getStatusCode() == 15002) {
                  promise.reject("NO-ACTIVE-WALLET", "NO-ACTIVE-WALLET");
                } else {
                  // Every code other than 15002 rejects with an empty code and the raw exception.
                  promise.reject("", apiException);
                }
              }
            }
          });
    } else promise.reject("NFC-NOT-SUPPORTED", "NFC-NOT-SUPPORTED");
  }

  @ReactMethod
  private void getNonce(String tsp, Promise promise) {
    this.currentActivity = this.getCurrentActivity();
    this.tapAndPayClient = TapAndPayClient.getClient(currentActivity);
    // Resolves the linking token string returned for the given tsp, or rejects with the
    // ApiException on failure.
    tapAndPayClient
        .getLinkingToken(tsp)
        .addOnCompleteListener(
            new OnCompleteListener<String>() {
              @Override
              public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                  String result = task.getResult();
                  Log.d("CRNWalletModule", "Nonce received");
                  promise.resolve(result);

                } else {
                  ApiException e = (ApiException) task.getException();
                  Log.d("CRNWalletModule", "Nonce = " + e);
                  e.printStackTrace();
                  promise.reject("", e);
                }
              }
            });
  }

  @ReactMethod
  private void syncBundle(String bundleId, Promise promise) {
    this.currentActivity = this.getCurrentActivity();
    this.payClient = Pay.getClient(currentActivity);

    payClient
        .syncBundle(bundleId)
        .addOnCompleteListener(
            new OnCompleteListener<Void>() {
              @Override
              public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                  Log.d("CRNWalletModule", "SUCCESS ");
                  promise.resolve("SUCCESS");
                } else {
                  // The catch also covers a failed cast or a null exception, so the promise is
                  // still rejected in those cases.
                  try {
                    ApiException apiException = (ApiException) task.getException();
                    Log.d("CRNWalletModule", "sync Bundle Exception = " + apiException.getStatusCode());
                    Log.d("CRNWalletModule", "sync Bundle Exception = " + apiException);
                    promise.reject("", apiException);
                  } catch (Exception e) {
                    Log.d("CRNWalletModule", "Exception = " + e);
                    promise.reject("", e);
                  }
                }
              }
            });
  }

  @ReactMethod
  private void createWallet(Promise promise) {
    try {
      this.currentActivity = this.getCurrentActivity();
      this.tapAndPayClient = TapAndPayClient.getClient(currentActivity);
      // Saved before createWallet runs so onActivityResult can settle it. A synchronous exception
      // rejects immediately instead.
      this.createWalletPromise = promise;
      this.tapAndPayClient.createWallet(this.currentActivity, REQUEST_CREATE_WALLET);
    } catch (Exception e) {
      promise.reject("CREATE-WALLET-FAILED", "CREATE-WALLET-FAILED");
    }
  }

  private void initialiseTapAndPayStatusCodeHashMaps() {
    tapAndPayStringMap.put(1, "TOKEN_STATE_UNTOKENIZED");
    tapAndPayStringMap.put(2, "TOKEN_STATE_PENDING");
    tapAndPayStringMap.put(3, "TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION");
    tapAndPayStringMap.put(4, "TOKEN_STATE_SUSPENDED");
    tapAndPayStringMap.put(5, "TOKEN_STATE_ACTIVE");
    tapAndPayStringMap.put(6, "TOKEN_STATE_FELICA_PENDING_PROVISIONING");

    // getTokenStateString falls back to these entries only when a value is absent from the
    // token-state map.
    tapAndPayStatusCodeStringMap.put(15002, "TAP_AND_PAY_NO_ACTIVE_WALLET");
    tapAndPayStatusCodeStringMap.put(15003, "TAP_AND_PAY_TOKEN_NOT_FOUND");
    tapAndPayStatusCodeStringMap.put(15004, "TAP_AND_PAY_INVALID_TOKEN_STATE");
    tapAndPayStatusCodeStringMap.put(15005, "TAP_AND_PAY_ATTESTATION_ERROR");
    tapAndPayStatusCodeStringMap.put(15009, "TAP_AND_PAY_UNAVAILABLE");
  }

  /**
   * Example: 2 returns "TOKEN_STATE_PENDING", 15009 returns "TAP_AND_PAY_UNAVAILABLE", and 0
   * returns the error text.
   */
  private String getTokenStateString(int status) {
    if (tapAndPayStringMap.containsKey(status)) return tapAndPayStringMap.get(status);
    else if (tapAndPayStatusCodeStringMap.containsKey(status))
      return tapAndPayStatusCodeStringMap.get(status);
    return "Error fetching token state";
  }

  private void addCardToGooglePay(User user, String displayName, String lastDigits, OPCHelper opc) {

    if (opc.isOPCSet()) {
      // String.getBytes() encodes with the platform default charset, which on Android is UTF-8.
      final byte[] opaquePaymentCard = opc.getOPC().getBytes();
      UserAddress address =
          UserAddress.newBuilder()
              .setName(user.getName())
              .setAddress1(user.getAddress1())
              .setLocality(user.getLocality())
              .setAdministrativeArea(user.getAdministrativeArea())
              .setCountryCode(user.getCountryCode())
              .setPostalCode(user.getPostalCode())
              .setPhoneNumber(user.getPhoneNumber())
              .build();
      // Network, provider and transit flag are fixed. Only the display name, last digits and
      // address come from the caller.
      PushTokenizeRequest pushTokenizeRequest =
          new PushTokenizeRequest.Builder()
              .setOpaquePaymentCard(opaquePaymentCard)
              .setNetwork(6)
              .setTokenServiceProvider(3)
              .setDisplayName(displayName)
              .setLastDigits(lastDigits)
              .setUserAddress(address)
              .setIsTransit(true)
              .build();

      // The outcome arrives in onActivityResult under REQUEST_CODE_PUSH_TOKENIZE.
      tapAndPayClient.pushTokenize(
          this.currentActivity, pushTokenizeRequest, REQUEST_CODE_PUSH_TOKENIZE);
    } else {

      // Without an OPC a dialog is shown and no event reaches JavaScript, so neither onSuccess nor
      // onFailure fires.
      final AlertDialog.Builder builder =
          new AlertDialog.Builder(
              this.currentActivity, android.R.style.Theme_Material_Light_Dialog_Alert);

      builder
          .setTitle(R.string.no_opc_set)
          .setMessage(R.string.you_need_to_set_an_opc)
          .setPositiveButton(
              android.R.string.ok,
              (dialog, id) -> {
                // nothing to do, the dialog just closes
              });
      final AlertDialog dialog = builder.create();

      // requestWindowFeature must be called before the dialog's content is installed, which
      // happens in show().
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.show();
    }
  }

  private void onProvisionSuccessEvent(String tokenId) {
    WritableMap event = Arguments.createMap();
    event.putString("tokenId", tokenId);
    // The target is whichever button last stored its id in DataStore.
    reactContext
        .getJSModule(RCTEventEmitter.class)
        .receiveEvent(
            DataStore.getInstance().getViewId(), "onProvisionSuccessEvent", event);
  }

  private void onProvisionFailureEvent() {
    WritableMap event = Arguments.createMap();
    event.putString("event", "onProvisionFailureEvent");
    reactContext
        .getJSModule(RCTEventEmitter.class)
        .receiveEvent(
            DataStore.getInstance().getViewId(), "onProvisionFailureEvent", event);
  }

  @Override
  public void onNewIntent(Intent intent) {}

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    if (requestCode == REQUEST_CODE_PUSH_TOKENIZE) {
      // Every non-OK code, including user cancellation, is reported as a failure event.
      if (resultCode != Activity.RESULT_OK) {
        // Handle failure

        onProvisionFailureEvent();
      } else {
        // Defaults to "" so the success event is still sent when the extra is missing. If data is
        // null, the thrown exception is caught and the id stays "".
        String issuerTokenId = "";
        try {
          issuerTokenId = data.getStringExtra("extra_issuer_token_id");
        } catch (Exception e) {
          Log.d("CRNWalletModule", "Provision Success without EXTRA_ISSUER_TOKEN_ID "+e.getMessage());
        }
        Log.d("CRNWalletModule", "EXTRA_ISSUER_TOKEN_ID "+issuerTokenId);
        onProvisionSuccessEvent(issuerTokenId);
      }
    } else if (requestCode == REQUEST_CREATE_WALLET && createWalletPromise != null) {
      if (resultCode == Activity.RESULT_OK) {
        createWalletPromise.resolve("CREATE-WALLET-SUCCESS");
      } else {
        createWalletPromise.reject("CREATE-WALLET-FAILED", "CREATE-WALLET-FAILED");
      }
    }
  }

  @ReactMethod
  private void isPackageInstalled(String packageName, Promise promise) {
    PackageManager pm = this.reactContext.getApplicationContext().getPackageManager();
    try {
      // A missing package makes getPackageInfo throw, so this method rejects and never resolves
      // false.
      pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
      promise.resolve(true);

    } catch (Exception e) {
      promise.reject("PACKAGE-NOT-FOUND", e);
    }
  }

  @ReactMethod
  private void isPlayServicesAvailable(Promise promise) {
    GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
    int status = apiAvailability.isGooglePlayServicesAvailable(this.reactContext);
    // Any status other than SUCCESS, such as an outdated or missing Play services install,
    // rejects.
    if(status != ConnectionResult.SUCCESS) {
      promise.reject("PLAY_SERVICES_NOT_AVAILABLE", "Play services not available");
      return;
    }
    promise.resolve(true);
  }
}
