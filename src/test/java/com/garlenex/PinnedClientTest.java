/*
 * Checks that the HTTP client React Native's networking gets, once the app has started, pins
 * api.host.example and no other host. One self-signed certificate, valid for both names, serves a
 * local HTTPS server and is the client's only trusted root. Both hosts therefore pass ordinary
 * trust checks, and only a pin can tell them apart.
 */
package com.garlenex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.facebook.react.modules.network.OkHttpClientProvider;

import java.net.InetAddress;
import java.util.Collections;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;

public class PinnedClientTest extends AppTestCase {

  @Test
  public void networkingClientPinsTheApiHostOnly() throws Exception {
    HeldCertificate certificate = new HeldCertificate.Builder()
        .addSubjectAlternativeName("localhost")
        .addSubjectAlternativeName("api.host.example")
        .build();
    HandshakeCertificates serverCertificates = new HandshakeCertificates.Builder()
        .heldCertificate(certificate)
        .build();
    HandshakeCertificates clientCertificates = new HandshakeCertificates.Builder()
        .addTrustedCertificate(certificate.certificate())
        .build();
    InetAddress loopback = InetAddress.getByName("127.0.0.1");

    try (MockWebServer server = new MockWebServer()) {
      server.useHttps(serverCertificates.sslSocketFactory(), false);
      server.enqueue(new MockResponse().setBody("unpinned"));
      // Port 0 lets the system pick a free port, which getPort reads back.
      server.start(loopback, 0);
      // newBuilder keeps the factory's certificate pinner while swapping in the test's trust store
      // and a DNS that sends every host name to the loopback server.
      OkHttpClient client = OkHttpClientProvider.createClient().newBuilder()
          .sslSocketFactory(clientCertificates.sslSocketFactory(), clientCertificates.trustManager())
          .dns(hostname -> Collections.singletonList(loopback))
          .build();

      SSLPeerUnverifiedException pinFailure = assertThrows(SSLPeerUnverifiedException.class,
          () -> client.newCall(new Request.Builder()
              .url("https://api.host.example:" + server.getPort() + "/").build()).execute());
      // Pinning fails right after the handshake, before any request is sent, so the one queued
      // response is still there for the localhost call.
      assertTrue(pinFailure.getMessage().startsWith("Certificate pinning failure"));

      try (Response response = client.newCall(new Request.Builder()
          .url("https://localhost:" + server.getPort() + "/").build()).execute()) {
        assertEquals("unpinned", response.body().string());
      }
    }
  }
}
