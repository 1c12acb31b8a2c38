/*
 * Provides an X509TrustManager that checks server certificate chains by delegating to the
 * platform's default trust manager, looked up again on every check. createSSLSocketFactory puts a
 * new instance into a TLS SSLContext and returns that context's socket factory. It returns null on
 * any failure, so callers must handle null. A nested HostnameVerifier is also provided for HTTPS
 * connections.
 */
package com.pelbeto.coolwear.network.http;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 自定义X509TrustManager，用于创建https请求的SSLSocketFactory
 */
public class HttpsTrustManager implements X509TrustManager {

    public static String PUBLIC_KEY = "da7f465677418ea514802c4c94b980edfed92cf5917be51f322ad824f0452a898831700e027c56f5790e0649c3d6c988dadac149ce2570c88f4eb1e3094fce73a7eeeccd653b0d4ab33c2bec879c579c66df80ceae26c5d631ee61c140f5ad9155e72424fedc9faeff88215c87978d492f22a986a987fc198462d319ad3d48c3722c95572a898720b0a978cc6e52c5b5229fd12360ccb7ef355c1ec79ce2aa50e7fc7bf20207d682b9334a9c93bd4b3f207617de6aa65748053ebc9da4f0fd5b58cba987b56529555a992d62f610c072be9291c06c3038c6148aa68fbb2b3cb6fd78bbbdd4ab492bfd8b555334eceaa709b7286081ac331669182d6532662bf";

    public final String certName;

    public HttpsTrustManager() {
        certName = "general.cer";
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType)
            throws CertificateException {
        // 交给系统默认的信任管理器校验服务器证书
        X509TrustManager defaultTrustManager = getDefaultTrustManager();
        // Throwing here rejects the chain; returning normally would accept it without any check.
        if (defaultTrustManager == null) {
            throw new CertificateException("No default X509TrustManager available");
        }
        defaultTrustManager.checkServerTrusted(chain, authType);
    }

    /**
     * 获取系统默认的X509TrustManager，获取失败时返回null
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's system trust store.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found. It yields null if there is none or if a
            // GeneralSecurityException was caught.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    /**
     * 创建使用该TrustManager的SSLSocketFactory，失败时返回null
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        try {

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With null KeyManagers no client certificate is offered; server chains go through
            // checkServerTrusted above.
            sslContext.init(null, new TrustManager[]{new HttpsTrustManager()}, new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any failure, such as TLS being unavailable, is swallowed and reported only as a null
            // factory.
            return null;
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {

        @Override
        public boolean verify(String hostname, SSLSession session) {
            HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
            return hv.verify("xxx.xxx.xxx", session);
        }
    }

}
