// Stand-in for Google Play services' UserAddress: the card holder's address in a push request.
package com.google.android.gms.tapandpay.issuer;

import android.os.Bundle;

public class UserAddress {
  private final Bundle fields = new Bundle();

  public static Builder newBuilder() {
    return new Builder();
  }

  Bundle toBundle() {
    return fields;
  }

  public static final class Builder {
    private final UserAddress address = new UserAddress();

    public Builder setName(String name) {
      address.fields.putString("name", name);
      return this;
    }

    public Builder setAddress1(String address1) {
      address.fields.putString("address1", address1);
      return this;
    }

    public Builder setLocality(String locality) {
      address.fields.putString("locality", locality);
      return this;
    }

    public Builder setAdministrativeArea(String administrativeArea) {
      address.fields.putString("administrativeArea", administrativeArea);
      return this;
    }

    public Builder setCountryCode(String countryCode) {
      address.fields.putString("countryCode", countryCode);
      return this;
    }

    public Builder setPostalCode(String postalCode) {
      address.fields.putString("postalCode", postalCode);
      return this;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      address.fields.putString("phoneNumber", phoneNumber);
      return this;
    }

    public UserAddress build() {
      return address;
    }
  }
}
