/*
 * Carries the card holder's name, street address, locality, administrative area, country code,
 * postal code and phone number as seven immutable strings. These can be set only through
 * UserBuilder. Each of its setters stores one field and returns the builder, so calls chain. build
 * copies the builder's current values into a new User. A field never set stays null, and no value
 * is checked or trimmed.
 */
package com.zalmevex.emv.provision;

/**
 * The card holder and address that push provisioning sends with the card.
 */
public class User {

  private final String name;
  private final String address1;
  private final String locality;
  private final String administrativeArea;
  private final String countryCode;
  private final String postalCode;
  private final String phoneNumber;

  /**
   * The constructor is private, so build is the only way in. Later builder changes do not reach a
   * User already built, since each field is assigned once here.
   */
  private User(UserBuilder builder) {
    this.name = builder.name;
    this.address1 = builder.address1;
    this.locality = builder.locality;
    this.administrativeArea = builder.administrativeArea;
    this.countryCode = builder.countryCode;
    this.postalCode = builder.postalCode;
    this.phoneNumber = builder.phoneNumber;
  }

  public String getName() {
    return name;
  }

  public String getAddress1() {
    return address1;
  }

  public String getLocality() {
    return locality;
  }

  public String getAdministrativeArea() {
    return administrativeArea;
  }

  public String getCountryCode() {
    return countryCode;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public static class UserBuilder {

    private String name;
    private String address1;
    private String locality;
    private String administrativeArea;
    private String countryCode;
    private String postalCode;
    private String phoneNumber;

    public UserBuilder setName(String name) {
      this.name = name;
      return this;
    }

    public UserBuilder setAddress1(String address1) {
      this.address1 = address1;
      return this;
    }

    public UserBuilder setLocality(String locality) {
      this.locality = locality;
      return this;
    }

    public UserBuilder setAdministrativeArea(String administrativeArea) {
      this.administrativeArea = administrativeArea;
      return this;
    }

    public UserBuilder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }

    public UserBuilder setPostalCode(String postalCode) {
      this.postalCode = postalCode;
      return this;
    }

    public UserBuilder setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
      return this;
    }

    /**
     * This can be called more than once. Each call gives a separate User holding the values set so
     * far.
     */
    public User build() {
      return new User(this);
    }
  }
}
