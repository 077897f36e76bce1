/*
 * A React Native button view that stores card and address props from JavaScript and reacts to
 * taps. On click, when the init flag is false it writes its view id into the DataStore singleton
 * and passes the stored fields to a new CRNWalletModule's provisionEMV. When init is true it only
 * emits "onPressEvent" to JavaScript. CRNWalletModule later reads that stored view id to address
 * provisioning result events back to this button.
 */
package com.zalmevex.emv.provision;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

public class CRNWalletButtonView extends RelativeLayout {

  /**
   * Fields start as empty strings, so a prop that JavaScript never sets reaches provisionEMV as ""
   * rather than null.
   */
  private String cardHolderName = "";
  private String address1 = "";
  private String locality = "";
  private String administrativeArea = "";
  private String countryCode = "";
  private String postalCode = "";
  private String phoneNumber = "";
  private String cardDisplayName = "";
  private String cardLast4digits = "";
  private String opc = "";
  private String theme = "dark";
  /**
   * Selects the click path: false runs native provisioning, true only notifies JavaScript.
   */
  private boolean init = false;
  private int buttonStyle = 0;
  /**
   * Injected by the view manager right after inflation, and handed to the CRNWalletModule
   * constructor on each provisioning tap.
   */
  private ReactApplicationContext reactContext;

  public CRNWalletButtonView(Context context) {
    super(context);
  }

  public CRNWalletButtonView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CRNWalletButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public int getButtonStyle() {
    return buttonStyle;
  }

  public void setButtonStyle(int buttonStyle) {
    this.buttonStyle = buttonStyle;
  }

  public void setCardHolderName(String cardHolderName) {
    this.cardHolderName = cardHolderName;
  }

  public void setAddress1(String address1) {
    this.address1 = address1;
  }

  public void setLocality(String locality) {
    this.locality = locality;
  }

  public void setAdministrativeArea(String administrativeArea) {
    this.administrativeArea = administrativeArea;
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setCardDisplayName(String cardDisplayName) {
    this.cardDisplayName = cardDisplayName;
  }

  public void setCardLast4digits(String cardLast4digits) {
    this.cardLast4digits = cardLast4digits;
  }

  public void setOPC(String opc) {
    this.opc = opc;
  }

  public void setTheme(String theme) {
    this.theme = theme;
  }

  public boolean init() {
    return init;
  }

  public void setInit(boolean init) {
    this.init = init;
  }

  public ReactApplicationContext getReactContext() {
    return reactContext;
  }

  public void setReactContext(ReactApplicationContext reactContext) {
    this.reactContext = reactContext;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // onFinishInflate runs only for views inflated from XML, so an instance built directly through
    // a constructor never gets this listener.
    this.setOnClickListener(
        view -> {
          if (!init()) {
            // The id must be stored before provisioning starts because the module's success and
            // failure events target whatever id DataStore holds.
            setUIComponentId();
            // Each tap builds a new module, and its constructor registers it for activity results
            // so it can receive the pushTokenize outcome.
            CRNWalletModule crnWalletModule = new CRNWalletModule(getReactContext());
            crnWalletModule.provisionEMV(
                cardHolderName,
                address1,
                locality,
                administrativeArea,
                countryCode,
                postalCode,
                phoneNumber,
                cardDisplayName,
                cardLast4digits,
                opc);
          } else {
            onReceiveNativeEvent();
          }
        });
  }

  public void setUIComponentId() {
    int viewId = getId();
    DataStore.getInstance().setViewId(viewId);
  }

  /**
   * The event target is read back from DataStore after this view stores its own id, so the two
   * always match here.
   */
  public void onReceiveNativeEvent() {
    WritableMap event = Arguments.createMap();
    event.putString("event", "onPressEvent");
    Context context = getContext();
    // The cast relies on the view having been inflated with the manager's ThemedReactContext,
    // which is a ReactContext.
    ReactContext reactContext = (ReactContext) context;
    int viewId = getId();
    DataStore.getInstance().setViewId(viewId);
    reactContext
        .getJSModule(RCTEventEmitter.class)
        .receiveEvent(DataStore.getInstance().getViewId(), "onPressEvent", event);
  }

  /**
   * Same steps as onReceiveNativeEvent, but with the name "onPassCreateEvent", which the manager
   * maps to the JavaScript prop onPassCreate.
   */
  public void onReceiveonPassCreateEvent() {
    WritableMap event = Arguments.createMap();
    event.putString("event", "onPassCreateEvent");
    Context context = getContext();
    ReactContext reactContext = (ReactContext) context;
    int viewId = getId();
    DataStore.getInstance().setViewId(viewId);
    reactContext
        .getJSModule(RCTEventEmitter.class)
        .receiveEvent(DataStore.getInstance().getViewId(), "onPassCreateEvent", event);
  }
}
