// Stand-in for Google Play services' TapAndPayClient (the Google Pay wallet on the device). It keeps
// one wallet per app process: its id and the tokens pushed to it. Requests that the real wallet
// answers with its own screens start an activity for result in com.google.android.gms, and the
// answer comes back to the calling activity.
package com.google.android.gms.tapandpay;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest;
import com.google.android.gms.tapandpay.issuer.TokenStatus;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class TapAndPayClient {
  private static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;
  private static final int TAP_AND_PAY_TOKEN_NOT_FOUND = 15003;
  private static final int TOKEN_STATE_ACTIVE = 5;
  private static final String PLAY_SERVICES = "com.google.android.gms";

  private static final Map<Application, TapAndPayClient> wallets = new WeakHashMap<>();

  private String walletId;
  /** Token state by token service provider and issuer token id. */
  private final Map<String, Integer> tokenStates = new HashMap<>();

  public static TapAndPayClient getClient(Activity activity) {
    synchronized (wallets) {
      TapAndPayClient client = wallets.get(activity.getApplication());
      if (client == null) {
        client = new TapAndPayClient();
        wallets.put(activity.getApplication(), client);
      }
      return client;
    }
  }

  public void createWallet(Activity activity, int requestCode) {
    // The wallet id is set before the activity starts, so getActiveWalletId succeeds even if the
    // user cancels, unlike Play services, where a wallet exists only once its flow finishes.
    ensureWallet();
    activity.startActivityForResult(new Intent().setPackage(PLAY_SERVICES), requestCode);
  }

  public void pushTokenize(Activity activity, PushTokenizeRequest request, int requestCode) {
    ensureWallet();
    String issuerTokenId = UUID.randomUUID().toString();
    // The token is stored as active before the activity runs, so getTokenStatus finds it even if
    // the push flow is cancelled, unlike Play services, which adds it only on success.
    tokenStates.put(tokenKey(request.getTokenServiceProvider(), issuerTokenId), TOKEN_STATE_ACTIVE);
    Intent intent = new Intent().setPackage(PLAY_SERVICES);
    request.putExtras(intent);
    intent.putExtra("extra_issuer_token_id", issuerTokenId);
    activity.startActivityForResult(intent, requestCode);
  }

  public Task<TokenStatus> getTokenStatus(int tokenServiceProvider, String issuerTokenId) {
    Integer state = tokenStates.get(tokenKey(tokenServiceProvider, issuerTokenId));
    if (state == null) {
      return failure(TAP_AND_PAY_TOKEN_NOT_FOUND, "Token not found");
    }
    return Tasks.forResult(new TokenStatus(state));
  }

  public Task<String> getActiveWalletId() {
    if (walletId == null) {
      return failure(TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet");
    }
    return Tasks.forResult(walletId);
  }

  public Task<String> getLinkingToken(String tokenServiceProvider) {
    if (walletId == null) {
      return failure(TAP_AND_PAY_NO_ACTIVE_WALLET, "No active wallet");
    }
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256")
          .digest((walletId + ":" + tokenServiceProvider).getBytes(StandardCharsets.UTF_8));
      return Tasks.forResult(Base64.encodeToString(digest, Base64.NO_WRAP | Base64.URL_SAFE));
    } catch (NoSuchAlgorithmException e) {
      return Tasks.forException(e);
    }
  }

  private void ensureWallet() {
    if (walletId == null) {
      walletId = UUID.randomUUID().toString();
    }
  }

  private static String tokenKey(int tokenServiceProvider, String issuerTokenId) {
    return tokenServiceProvider + "/" + issuerTokenId;
  }

  private static <T> Task<T> failure(int statusCode, String message) {
    return Tasks.forException(new ApiException(new Status(statusCode, message)));
  }
}
