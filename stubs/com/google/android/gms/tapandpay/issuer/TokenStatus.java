// Stand-in for Google Play services' TokenStatus: a pushed token's state in the wallet.
package com.google.android.gms.tapandpay.issuer;

public class TokenStatus {
  private final int tokenState;

  public TokenStatus(int tokenState) {
    this.tokenState = tokenState;
  }

  public int getTokenState() {
    return tokenState;
  }
}
