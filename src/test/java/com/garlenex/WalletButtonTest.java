/*
 * Drives the wallet button as JS does. Each test creates the button through the host with a full
 * set of props, clicks it, and feeds Play services' answers back into the activity. The tests
 * cover the drawables chosen by buttonStyle, the push intent built from the props, which JS
 * callback each result reaches, the dialog shown when no OPC is given, and an init button that
 * only reports the press.
 */
package com.garlenex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.facebook.react.ReactInstanceManager.JSEvent;
import com.facebook.react.bridge.PromiseImpl;
import com.zalmevex.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

public class WalletButtonTest extends AppTestCase {

  /**
   * The tag becomes the target of the button's JS events. A null opc leaves the prop out entirely
   * rather than setting it to null.
   */
  private View createButton(int tag, String opc, boolean init, int buttonStyle) {
    Map<String, Object> props = new HashMap<>();
    props.put("cardName", "Transit card");
    props.put("cardHolder", "Ada Lovelace");
    props.put("cardLast4digits", "4242");
    props.put("address1", "1 Main St");
    props.put("locality", "Springfield");
    props.put("administrativeArea", "IL");
    props.put("countryCode", "US");
    props.put("postalCode", "62701");
    props.put("phoneNumber", "5550100");
    props.put("theme", "dark");
    props.put("init", init);
    props.put("buttonStyle", buttonStyle);
    if (opc != null) {
      props.put("opc", opc);
    }
    return host.createView("CRNWalletButton", tag, props);
  }

  /**
   * This throws an index error when no event has been recorded.
   */
  private JSEvent lastEvent() {
    List<JSEvent> events = host.getJSEvents();
    return events.get(events.size() - 1);
  }

  @Test
  public void buttonStyleOneSwapsBothDrawables() {
    // With buttonStyle 0 both the background and the logo come from the Google Pay drawables; with
    // 1 both come from the Google Wallet ones.
    View plain = createButton(5, "opc", false, 0);
    ImageView plainImage = plain.findViewById(R.id.iv_google);
    assertEquals(R.drawable.googlepay_button_no_shadow_background_dark,
        shadowOf(plain.getBackground()).getCreatedFromResId());
    assertEquals(R.drawable.add_to_googlepay_button_content_dark,
        shadowOf(plainImage.getDrawable()).getCreatedFromResId());

    View styled = createButton(6, "opc", false, 1);
    ImageView styledImage = styled.findViewById(R.id.iv_google);
    assertEquals(R.drawable.googlewallet_button_no_shadow_background_dark,
        shadowOf(styled.getBackground()).getCreatedFromResId());
    assertEquals(R.drawable.add_to_googlewallet_button_content_dark,
        shadowOf(styledImage.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void clickPushesTheCardAndTheResultReachesTheButtonClickedLast() {
    createButton(7, "OPC-123", false, 0).performClick();

    // The click starts an activity for result with request code 100. The intent carries the
    // display name, last four digits, OPC, network 6, provider 3, the transit flag and an address
    // bundle, all from the props.
    IntentForResult push = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(100, push.requestCode);
    Intent intent = push.intent;
    assertEquals("com.google.android.gms", intent.getPackage());
    assertEquals("Transit card", intent.getStringExtra("extra_display_name"));
    assertEquals("4242", intent.getStringExtra("extra_last_digits"));
    // The OPC arrives as the bytes of the string in the platform default charset.
    assertArrayEquals("OPC-123".getBytes(), intent.getByteArrayExtra("extra_opaque_payment_card"));
    assertEquals(6, intent.getIntExtra("extra_network", 0));
    assertEquals(3, intent.getIntExtra("extra_token_service_provider", 0));
    assertTrue(intent.getBooleanExtra("extra_is_transit", false));
    Bundle address = intent.getBundleExtra("extra_user_address");
    assertEquals("Ada Lovelace", address.getString("name"));
    assertEquals("62701", address.getString("postalCode"));

    // The button makes the token id itself, so the test reads it back from the intent to hand it
    // back in the result.
    String tokenId = intent.getStringExtra("extra_issuer_token_id");
    shadowOf(activity).receiveResult(intent, Activity.RESULT_OK,
        new Intent().putExtra("extra_issuer_token_id", tokenId));
    // The success goes to view 7, the last button clicked, with the token id from the returned
    // intent as payload.
    assertEquals(7, lastEvent().tag);
    assertEquals("onSuccess", lastEvent().callback);
    assertEquals(tokenId, lastEvent().payload.getString("tokenId"));

    // A cancelled result with no data reaches the same button as onFailure.
    shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
    assertEquals(7, lastEvent().tag);
    assertEquals("onFailure", lastEvent().callback);

    // A createWallet request started after the push still settles its own promise when its result
    // arrives.
    PromiseImpl created = call("CRNWalletModule", "createWallet");
    shadowOf(activity).receiveResult(
        shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    assertEquals("CREATE-WALLET-SUCCESS", created.getValue());
  }

  @Test
  public void clickWithoutAnOpcShowsTheDialogInstead() {
    createButton(8, null, false, 0).performClick();

    assertNull(shadowOf(activity).getNextStartedActivityForResult());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals(activity.getString(R.string.no_opc_set), shadowOf(dialog).getTitle().toString());
  }

  @Test
  public void clickOnAnInitButtonOnlySendsOnPress() {
    // With init true the click starts nothing and sends only onPress, the single event recorded in
    // this test.
    createButton(9, "OPC-123", true, 0).performClick();

    assertNull(shadowOf(activity).getNextStartedActivityForResult());
    assertEquals(1, host.getJSEvents().size());
    assertEquals(9, lastEvent().tag);
    assertEquals("onPress", lastEvent().callback);
  }
}
