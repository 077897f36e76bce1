// Stand-in for Google Play services' Pay: hands out the wallet's pass client.
package com.google.android.gms.pay;

import android.app.Activity;

public class Pay {
  public static PayClient getClient(Activity activity) {
    return new PayClient();
  }
}
