/*
 * Hosts the React Native component "GarleNex" in an Android activity. On creation it shows the
 * splash screen and filters one uncaught-exception case before starting React. On API 35 and later
 * it pads the content view for system bars, cutouts and the keyboard.
 */
package com.garlenex

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import org.devio.rn.splashscreen.SplashScreen

class MainActivity : ReactActivity() {

  override fun getMainComponentName(): String = "GarleNex"

  override fun onCreate(savedInstanceState: Bundle?) {
    SplashScreen.show(this)

    // Ignore "Already closed" IllegalStateExceptions thrown on the "PDF renderer" thread;
    // pass anything else on to the previous handler.
    val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
    // Installed before super.onCreate, so it already covers threads started during React startup.
    Thread.setDefaultUncaughtExceptionHandler { thread, throwable ->
      val isPdfRendererRace =
        thread.name == "PDF renderer" &&
          throwable is IllegalStateException &&
          throwable.message?.contains("Already closed") == true
      if (!isPdfRendererRace) {
        // With no earlier handler, every uncaught exception ends here without being handled.
        previousHandler?.uncaughtException(thread, throwable)
      }
    }

    // Passing null means saved state is never handed on, so React always starts fresh after
    // recreation.
    super.onCreate(null)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      val content = findViewById<View>(android.R.id.content)
      ViewCompat.setOnApplyWindowInsetsListener(content) { _, insets ->
        val systemBars =
          insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
              or WindowInsetsCompat.Type.displayCutout()
              or WindowInsetsCompat.Type.ime()
          )
        // Top padding is left at 0; only the sides and bottom are padded.
        content.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)
        // Consuming the insets keeps child views from applying the same padding again.
        WindowInsetsCompat.CONSUMED
      }
    }
  }

  override fun createReactActivityDelegate(): ReactActivityDelegate =
    DefaultReactActivityDelegate(this, mainComponentName, DefaultNewArchitectureEntryPoint.fabricEnabled)
}
