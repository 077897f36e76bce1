/*
 * Registers the wallet button with React Native under the name "CRNWalletButton". Each instance is
 * created by inflating a layout, and the application React context is injected into it. Each
 * @ReactProp setter copies one JavaScript prop onto the matching view field. A buttonStyle of 1
 * also swaps the background and icon drawables. The exported event map links native event names,
 * sent by the view and by CRNWalletModule, to the JavaScript callbacks onPress, onPassCreate,
 * onSuccess and onFailure.
 */
package com.zalmevex.emv.provision;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.zalmevex.R;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

import java.util.Map;

import javax.annotation.Nonnull;

public class CRNWalletButtonViewManager extends SimpleViewManager<CRNWalletButtonView> {

  /**
   * JavaScript looks up the native component by this exact string.
   */
  private static final String REACT_CLASS = "CRNWalletButton";

  /**
   * Application-level context, used for loading drawables and handed to each view so a tap can
   * construct CRNWalletModule.
   */
  private final ReactApplicationContext reactContext;

  public CRNWalletButtonViewManager(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }

  @Override
  @Nonnull
  public String getName() {
    return REACT_CLASS;
  }

  @Override
  @Nonnull
  protected CRNWalletButtonView createViewInstance(@Nonnull ThemedReactContext context) {
    LayoutInflater inflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // The cast assumes the layout's root element is a CRNWalletButtonView. Inflating with a null
    // parent means any layout_ attributes on that root are ignored.
    CRNWalletButtonView crnWalletButtonView =
        (CRNWalletButtonView) inflater.inflate(R.layout.add_to_googlepay_button_dark, null);
    // Must be set here, because the view's click path builds the module from getReactContext().
    crnWalletButtonView.setReactContext(reactContext);
    return crnWalletButtonView;
  }

  @ReactProp(name = "buttonStyle")
  public void setButtonStyle(CRNWalletButtonView crnWalletButtonView, int buttonStyle) {
    // Only value 1 changes the visuals, swapping the layout's drawables for the no-shadow variant.
    // Any other value, for example 0, keeps the inflated look and is only stored.
    if (buttonStyle == 1) {
      // Expects the inflated layout to contain an ImageView with id iv_google.
      ImageView imageview = crnWalletButtonView.findViewById(R.id.iv_google);
      crnWalletButtonView.setBackground(
          reactContext
              .getResources()
              .getDrawable(R.drawable.googlewallet_button_no_shadow_background_dark));
      imageview.setImageDrawable(
          reactContext
              .getResources()
              .getDrawable(R.drawable.add_to_googlewallet_button_content_dark));
      // Requests a redraw so the new drawables appear.
      crnWalletButtonView.invalidate();
    }
    crnWalletButtonView.setButtonStyle(buttonStyle);
  }

  /**
   * JavaScript prop names differ from the view's setters here: cardName goes to cardDisplayName,
   * and below, cardHolder goes to cardHolderName.
   */
  @ReactProp(name = "cardName")
  public void setCardDisplayName(CRNWalletButtonView crnWalletButtonView, String displayName) {
    crnWalletButtonView.setCardDisplayName(displayName);
  }

  @ReactProp(name = "cardLast4digits")
  public void setCardLast4digits(CRNWalletButtonView crnWalletButtonView, String last4digits) {
    crnWalletButtonView.setCardLast4digits(last4digits);
  }

  @ReactProp(name = "cardHolder")
  public void setCardHolderName(CRNWalletButtonView crnWalletButtonView, String cardHolderName) {
    crnWalletButtonView.setCardHolderName(cardHolderName);
  }

  @ReactProp(name = "address1")
  public void setAddress1(CRNWalletButtonView crnWalletButtonView, String address1) {
    crnWalletButtonView.setAddress1(address1);
  }

  @ReactProp(name = "locality")
  public void setLocality(CRNWalletButtonView crnWalletButtonView, String locality) {
    crnWalletButtonView.setLocality(locality);
  }

  @ReactProp(name = "administrativeArea")
  public void setAdministrativeArea(
      CRNWalletButtonView crnWalletButtonView, String administrativeArea) {
    crnWalletButtonView.setAdministrativeArea(administrativeArea);
  }

  @ReactProp(name = "countryCode")
  public void setCountryCode(CRNWalletButtonView crnWalletButtonView, String countryCode) {
    crnWalletButtonView.setCountryCode(countryCode);
  }

  @ReactProp(name = "postalCode")
  public void setPostalCode(CRNWalletButtonView crnWalletButtonView, String postalCode) {
    crnWalletButtonView.setPostalCode(postalCode);
  }

  @ReactProp(name = "opc")
  public void setOPC(CRNWalletButtonView crnWalletButtonView, String opc) {
    crnWalletButtonView.setOPC(opc);
  }

  @ReactProp(name = "theme")
  public void setTheme(CRNWalletButtonView crnWalletButtonView, String theme) {
    crnWalletButtonView.setTheme(theme);
  }

  @ReactProp(name = "phoneNumber")
  public void setPhoneNumber(CRNWalletButtonView crnWalletButtonView, String phoneNumber) {
    crnWalletButtonView.setPhoneNumber(phoneNumber);
  }

  /**
   * Decides whether a tap provisions natively or only raises onPress in JavaScript.
   */
  @ReactProp(name = "init")
  public void setInit(CRNWalletButtonView crnWalletButtonView, boolean init) {
    crnWalletButtonView.setInit(init);
  }

  /**
   * Each key is the event name passed to receiveEvent, and "bubbled" names the JavaScript prop
   * that receives it. For example, the module's "onProvisionSuccessEvent", carrying a tokenId,
   * arrives as onSuccess.
   */
  @Override
  public Map getExportedCustomBubblingEventTypeConstants() {
    return MapBuilder.builder()
        .put(
            "onPassCreateEvent",
            MapBuilder.of(
                "phasedRegistrationNames",
                MapBuilder.of("bubbled", "onPassCreate")))
        .put(
            "onPressEvent",
            MapBuilder.of(
                "phasedRegistrationNames",
                MapBuilder.of("bubbled", "onPress")))
        .put(
            "onProvisionSuccessEvent",
            MapBuilder.of(
                "phasedRegistrationNames",
                MapBuilder.of(
                    "bubbled", "onSuccess")))
        .put(
            "onProvisionFailureEvent",
            MapBuilder.of(
                "phasedRegistrationNames",
                MapBuilder.of("bubbled", "onFailure")))
        .build();
  }
}
