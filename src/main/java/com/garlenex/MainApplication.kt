/*
 * Runs the app as a React Native application. Its host names the three packages whose modules and
 * views JS can reach, and turns developer support on only for debug builds. onCreate sets the
 * factory that React Native's networking builds its HTTP client from.
 */
package com.garlenex

import android.app.Application
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import com.facebook.react.modules.network.OkHttpClientProvider
import com.security.playintegrity.CRNPlayIntegrityPackage
import com.zalmevex.emv.provision.CRNWalletPackage
import org.devio.rn.splashscreen.SplashScreenReactPackage

class MainApplication : Application(), ReactApplication {

  private val reactNativeHost: ReactNativeHost =
    object : ReactNativeHost(this) {
      override fun getPackages(): List<ReactPackage> =
        listOf(SplashScreenReactPackage(), CRNWalletPackage(), CRNPlayIntegrityPackage())

      override fun getUseDeveloperSupport(): Boolean = BuildConfig.DEBUG
    }

  override fun getReactNativeHost(): ReactNativeHost = reactNativeHost

  override fun onCreate() {
    super.onCreate()
    // React Native's networking takes its client from this factory, so every request is pinned.
    OkHttpClientProvider.setOkHttpClientFactory(SSLPinnerFactory())
  }
}
