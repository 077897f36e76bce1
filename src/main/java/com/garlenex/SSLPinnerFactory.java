package com.garlenex;

import com.facebook.react.modules.network.OkHttpClientFactory;
import com.facebook.react.modules.network.OkHttpClientProvider;

import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

public class SSLPinnerFactory implements OkHttpClientFactory  {
    /**
     * Pinning covers only this exact hostname; other hosts connect unpinned.
     */
    private static String hostname = "api.host.example";
    /**
     * A connection to the host passes when any one of these pins matches a certificate in its
     * chain. A new server key must be listed here before it goes live.
     */
    private static String[] pins = {
            "sha256/UaBA+VCoyHxTJ7Xb20Mk7di6pPQoQ06TpFA7OJmOFB4=",
            "sha256/qYtjV/b72yMPbIU9L7mWDVGbgIjuGpOrRNznzspQQo0=",
            "sha256/1eeuQb8WhIVBcXtg2bza9tEZtIQ1cBwaNLme02s11uA=",
            "sha256/nxSGBs407/nikt6JvoWGpbwbO+MpNUAyFCTZaW43T5Y=",
            "sha256/5k52J5ir+fKpQgFS4gNVvIohVaPSMmyrw1AJaMFfUIQ=",
            "sha256/gdKtcorR4GPnqa6CIJDw7uyzIpACduHD23ge86dRmDI=",
            "sha256/wT6F5mM4B0fQCW8nv7BbavoApy/OYViC7+fu/Es7ZLY=",
            "sha256/OWLSFwQKNNLcaqXUc3QazFag28yrNkRRbglLrqSQ2G4=",
            "sha256/i+o3f3w8iVX9VXyit+sUqEMSWVIHnylYjI+R8CLgCpc=",
            "sha256/CU0EQKsSNgmnu9x+BxIta7uVBBec25CgZaOZbCOIpBY="
    };


    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(hostname, pins)
                .build();

        // Builds on the shared React Native builder, so its defaults stay and only the pinner is
        // added.
        return OkHttpClientProvider.createClientBuilder()
                .certificatePinner(certificatePinner)
                .build();
    }
}
