// Stand-in for Play Integrity's IntegrityManager: answers a token computed from the nonce and the
// app's package name.
package com.google.android.play.core.integrity;

import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class IntegrityManager {
  private final String packageName;

  IntegrityManager(String packageName) {
    this.packageName = packageName;
  }

  public Task<IntegrityTokenResponse> requestIntegrityToken(IntegrityTokenRequest request) {
    String nonce = request.nonce();
    if (nonce == null || nonce.isEmpty()) {
      return Tasks.forException(
          new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "Nonce is empty")));
    }
    try {
      byte[] digest = MessageDigest.getInstance("SHA-256")
          .digest((packageName + ":" + nonce).getBytes(StandardCharsets.UTF_8));
      return Tasks.forResult(
          new IntegrityTokenResponse(Base64.encodeToString(digest, Base64.NO_WRAP | Base64.URL_SAFE)));
    } catch (NoSuchAlgorithmException e) {
      return Tasks.forException(e);
    }
  }
}
