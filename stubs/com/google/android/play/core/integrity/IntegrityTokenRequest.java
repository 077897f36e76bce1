// Stand-in for Play Integrity's IntegrityTokenRequest: the nonce to bind a token to.
package com.google.android.play.core.integrity;

public class IntegrityTokenRequest {
  private final String nonce;

  private IntegrityTokenRequest(String nonce) {
    this.nonce = nonce;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String nonce() {
    return nonce;
  }

  public static final class Builder {
    private String nonce;

    public Builder setNonce(String nonce) {
      this.nonce = nonce;
      return this;
    }

    public IntegrityTokenRequest build() {
      return new IntegrityTokenRequest(nonce);
    }
  }
}
