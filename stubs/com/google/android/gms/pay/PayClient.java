// Stand-in for Google Play services' PayClient: syncs a bundle of passes with the wallet.
package com.google.android.gms.pay;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PayClient {
  PayClient() {}

  public Task<Void> syncBundle(String bundleId) {
    if (bundleId == null || bundleId.isEmpty()) {
      return Tasks.forException(
          new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No bundle id")));
    }
    return Tasks.forResult(null);
  }
}
