/*
 * Calls CRNWalletModule's methods as JS does and checks how each promise settles against the
 * device state each test arranges. That state covers installed packages, NFC hardware and its
 * on/off state, the default payment service, whether there is an activity, and activity results.
 * removeNfc runs after every test to take NFC hardware away again, because ShadowNfcAdapter keeps
 * that setting in static state.
 */
package com.garlenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;
import android.view.View;

import com.facebook.react.bridge.PromiseImpl;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowNfcAdapter;

public class WalletModuleTest extends AppTestCase {
  private static final String MODULE = "CRNWalletModule";

  @After
  public void removeNfc() {
    ShadowNfcAdapter.setNfcHardwareExists(false);
  }

  /**
   * Registers a package with Robolectric's package manager so that lookups by name find it.
   */
  private void installPackage(String packageName) {
    PackageInfo info = new PackageInfo();
    info.packageName = packageName;
    shadowOf(activity.getPackageManager()).installPackage(info);
  }

  /**
   * Gives the device NFC hardware with the NFC and host-card-emulation features, then sets the
   * adapter on or off. The returned adapter lets a test switch it later.
   */
  private NfcAdapter nfc(boolean enabled) {
    ShadowNfcAdapter.setNfcHardwareExists(true);
    shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
    shadowOf(activity.getPackageManager())
        .setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity);
    shadowOf(adapter).setEnabled(enabled);
    return adapter;
  }

  /**
   * A rejection here means a settled promise with a matching code; the message and cause are not
   * checked.
   */
  private void assertRejected(String code, PromiseImpl promise) {
    assertTrue(promise.isSettled());
    assertEquals(code, promise.getCode());
  }

  @Test
  public void provisionNxpStartsTheTokenizeUriOnlyWhenPlayServicesResolvesIt() {
    String uri = "https://pay.example/tokenize?card=1";
    // With no activity that handles the https URI, nothing is started.
    call(MODULE, "provisionNXP", uri);
    assertNull(shadowOf(activity).getNextStartedActivityForResult());

    // A Play services activity with a VIEW filter for https makes the URI resolve. The second call
    // then starts it with request code 100 and the URI as data.
    ComponentName tokenize = new ComponentName("com.google.android.gms", "com.google.android.gms.Tokenize");
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(tokenize);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addDataScheme("https");
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(tokenize, filter);
    call(MODULE, "provisionNXP", uri);

    IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(100, started.requestCode);
    assertEquals(uri, started.intent.getDataString());
  }

  @Test
  public void tokenStatusNamesThePushedTokensState() {
    // A button with only opc set still pushes on click. getTokenStatus then reports that pushed
    // token id as active, and resolves an unknown id with a not-found name rather than rejecting.
    View button = host.createView("CRNWalletButton", 3, Collections.singletonMap("opc", "OPC"));
    button.performClick();
    String tokenId = shadowOf(activity).getNextStartedActivityForResult().intent
        .getStringExtra("extra_issuer_token_id");

    assertEquals("TOKEN_STATE_ACTIVE", call(MODULE, "getTokenStatus", tokenId).getValue());
    assertEquals("TAP_AND_PAY_TOKEN_NOT_FOUND", call(MODULE, "getTokenStatus", "unknown").getValue());
  }

  @Test
  public void callsThatNeedTheActivityRejectWhenThereIsNone() {
    // Pausing clears the React context's current activity, so both calls see none.
    controller.pause();
    assertRejected("CURRENT-ACTIVITY-NULL", call(MODULE, "getTokenStatus", "any"));
    assertRejected("CURRENT-ACTIVITY-NULL", call(MODULE, "isGooglePayDefaultWallet"));
  }

  @Test
  public void googlePayIsDefaultWalletOnlyWhenItsHceServiceIsTheDefault() {
    nfc(true);
    // With NFC on but no default payment service set, the answer is false rather than a rejection.
    assertEquals(false, call(MODULE, "isGooglePayDefaultWallet").getValue());

    org.robolectric.shadows.ShadowCardEmulation.setDefaultServiceForCategory(
        new ComponentName("com.google.android.gms", "com.google.android.gms.tapandpay.hce.service.TpHceService"),
        CardEmulation.CATEGORY_PAYMENT);
    assertEquals(true, call(MODULE, "isGooglePayDefaultWallet").getValue());
  }

  @Test
  public void nfcMustBeOnWithAlertAndPresentWithout() {
    NfcAdapter adapter = nfc(false);
    // With the adapter off, true as the argument gives false and false gives true; after switching
    // it on, true gives true.
    assertEquals(false, call(MODULE, "isdeviceNFCEnabled", true).getValue());
    assertEquals(true, call(MODULE, "isdeviceNFCEnabled", false).getValue());
    shadowOf(adapter).setEnabled(true);
    assertEquals(true, call(MODULE, "isdeviceNFCEnabled", true).getValue());
  }

  @Test
  public void withoutNfcThereIsNoWalletId() {
    // The device starts with no NFC hardware, so the check gives false and the wallet calls reject
    // with NFC-NOT-SUPPORTED.
    assertEquals(false, call(MODULE, "isdeviceNFCEnabled", false).getValue());
    assertRejected("NFC-NOT-SUPPORTED", call(MODULE, "getActiveWalletId", false));
    assertRejected("NFC-NOT-SUPPORTED", call(MODULE, "isGooglePayDefaultWallet"));
  }

  @Test
  public void walletIdNonceAndCreateWalletFollowTheWallet() {
    nfc(true);
    // Before a wallet exists the id call rejects, and getNonce rejects with an empty code.
    assertRejected("NO-ACTIVE-WALLET", call(MODULE, "getActiveWalletId", true));
    assertRejected("", call(MODULE, "getNonce", "3"));

    PromiseImpl created = call(MODULE, "createWallet");
    IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
    // createWallet starts its request with code 400, and its promise settles only once the result
    // comes back.
    assertEquals(400, request.requestCode);
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
    assertEquals("CREATE-WALLET-SUCCESS", created.getValue());

    String walletId = (String) call(MODULE, "getActiveWalletId", true).getValue();
    assertFalse(walletId.isEmpty());
    String nonce = (String) call(MODULE, "getNonce", "3").getValue();
    assertFalse(nonce.isEmpty());
    // Nonces asked for with "3" and "4" differ.
    assertFalse(nonce.equals(call(MODULE, "getNonce", "4").getValue()));

    // A cancelled create rejects even though a wallet already exists.
    PromiseImpl refused = call(MODULE, "createWallet");
    shadowOf(activity).receiveResult(
        shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    assertRejected("CREATE-WALLET-FAILED", refused);
  }

  @Test
  public void syncBundleSucceedsForABundleId() {
    assertEquals("SUCCESS", call(MODULE, "syncBundle", "bundle-1").getValue());
    // An empty bundle id rejects with an empty code.
    assertRejected("", call(MODULE, "syncBundle", ""));
  }

  @Test
  public void packageAndPlayServicesChecksFollowTheInstalledPackages() {
    // Robolectric starts with neither package installed, so both checks reject until
    // installPackage adds them.
    assertRejected("PACKAGE-NOT-FOUND", call(MODULE, "isPackageInstalled", "com.example.bank"));
    assertRejected("PLAY_SERVICES_NOT_AVAILABLE", call(MODULE, "isPlayServicesAvailable"));

    installPackage("com.example.bank");
    installPackage("com.google.android.gms");
    assertEquals(true, call(MODULE, "isPackageInstalled", "com.example.bank").getValue());
    assertEquals(true, call(MODULE, "isPlayServicesAvailable").getValue());
  }
}
