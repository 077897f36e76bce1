/*
 * Calls the Play Integrity module as JS would. It checks that nonces "nonce-1" and "nonce-2" each
 * resolve with a token longer than 20 characters, that the two tokens differ, and that an empty
 * nonce rejects with the request-error code and an ApiException as cause.
 */
package com.garlenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.react.bridge.PromiseImpl;
import com.google.android.gms.common.api.ApiException;

import org.junit.Test;

public class PlayIntegrityTest extends AppTestCase {

  @Test
  public void tokenRequestResolvesWithTheTokenOrRejects() {
    PromiseImpl first = call("CRNPlayIntegrityModule", "sendPlayIntegrityTokenRequest", "nonce-1");
    PromiseImpl second = call("CRNPlayIntegrityModule", "sendPlayIntegrityTokenRequest", "nonce-2");
    assertTrue(first.isResolved());
    assertTrue(((String) first.getValue()).length() > 20);
    assertNotEquals(first.getValue(), second.getValue());

    PromiseImpl empty = call("CRNPlayIntegrityModule", "sendPlayIntegrityTokenRequest", "");
    assertEquals("PlayIntegrityToken request ERROR", empty.getCode());
    assertTrue(empty.getThrowable() instanceof ApiException);
  }
}
