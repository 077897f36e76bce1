// Stand-in for Google Play services' PushTokenizeRequest: a card to push into the wallet.
package com.google.android.gms.tapandpay.issuer;

import android.content.Intent;

public class PushTokenizeRequest {
  private byte[] opaquePaymentCard;
  private int network;
  private int tokenServiceProvider;
  private String displayName;
  private String lastDigits;
  private UserAddress userAddress;
  private boolean isTransit;

  public int getTokenServiceProvider() {
    return tokenServiceProvider;
  }

  /** Carries the request's fields to the wallet's screen. */
  public void putExtras(Intent intent) {
    intent.putExtra("extra_opaque_payment_card", opaquePaymentCard)
        .putExtra("extra_network", network)
        .putExtra("extra_token_service_provider", tokenServiceProvider)
        .putExtra("extra_display_name", displayName)
        .putExtra("extra_last_digits", lastDigits)
        .putExtra("extra_user_address", userAddress.toBundle())
        .putExtra("extra_is_transit", isTransit);
  }

  public static final class Builder {
    private final PushTokenizeRequest request = new PushTokenizeRequest();

    public Builder setOpaquePaymentCard(byte[] opaquePaymentCard) {
      request.opaquePaymentCard = opaquePaymentCard;
      return this;
    }

    public Builder setNetwork(int network) {
      request.network = network;
      return this;
    }

    public Builder setTokenServiceProvider(int tokenServiceProvider) {
      request.tokenServiceProvider = tokenServiceProvider;
      return this;
    }

    public Builder setDisplayName(String displayName) {
      request.displayName = displayName;
      return this;
    }

    public Builder setLastDigits(String lastDigits) {
      request.lastDigits = lastDigits;
      return this;
    }

    public Builder setUserAddress(UserAddress userAddress) {
      request.userAddress = userAddress;
      return this;
    }

    public Builder setIsTransit(boolean isTransit) {
      request.isTransit = isTransit;
      return this;
    }

    public PushTokenizeRequest build() {
      return request;
    }
  }
}
