// Stand-in for a class of the Pangle (CSJ) ad SDK's internal HTTPS helper package: the hostname
// verifier that the decompiled helper api.a.c_2 installs on its connections. It keeps the
// platform's default verification.
package com.bytedance.sdk.openadsdk.api.a;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

public final class a_2 {

    public static final HostnameVerifier a = HttpsURLConnection.getDefaultHostnameVerifier();

    private a_2() {
    }
}
