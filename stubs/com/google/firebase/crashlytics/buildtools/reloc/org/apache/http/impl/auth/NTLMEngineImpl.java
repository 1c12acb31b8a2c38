// Stand-in for NTLMEngineImpl of firebase-crashlytics-buildtools' relocated Apache HttpClient, whose served versions have no g(int,int).
package com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.impl.auth;

public final class NTLMEngineImpl {

    private NTLMEngineImpl() {
    }

    /** value rotated left by bits (NTLM's MD4 step): g(0x80000001, 1) is 3. */
    public static int g(int value, int bits) {
        return Integer.rotateLeft(value, bits);
    }
}
