// Stand-in for Play Integrity's IntegrityManagerFactory; the real client answers only the official
// Play Store.
package com.google.android.play.core.integrity;

import android.content.Context;

public class IntegrityManagerFactory {
  public static IntegrityManager create(Context context) {
    return new IntegrityManager(context.getPackageName());
  }
}
