/*
 * Builds one shared Retrofit client that can send each request to a different server. The
 * constructor reads the url_new setting, normalises it into baseUrl, and Retrofit forms every
 * request URL from that prefix. The interceptor then cuts baseUrl off each URL and puts the
 * address named by the url_name header in its place. It looks the setting up again on every call,
 * so a changed property applies to the next request.
 */
package com.pelbeto.coolwear.network.http;

import android.text.TextUtils;

import com.pelbeto.commonlib.utils.SPUtils;
import com.pelbeto.coolwear.BuildConfig;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例。请求头 url_name（url_new / url_old）选择服务器地址；服务器地址是同名的设置项
 * （系统属性 url_new / url_old），由运行环境指向所用的服务器。每个请求带上用户的 token。
 */
public class RetrofitFactory {

    public static final String URL_NAME = "url_name";
    public static final String URL_NEW = "url_new";
    public static final String TOKEN = "token";

    /**
     * Volatile, so a thread that reads a non-null instance also sees its fully built final fields.
     */
    private static volatile RetrofitFactory instence;

    private final Retrofit retrofit;
    private final String baseUrl;

    /**
     * Double-checked locking: the outer check skips the lock once the client exists, and the inner
     * check stops two threads that both saw null from building two clients.
     */
    public static RetrofitFactory getInstence() {
        if (instence == null) {
            synchronized (RetrofitFactory.class) {
                if (instence == null) {
                    instence = new RetrofitFactory();
                }
            }
        }
        return instence;
    }

    private RetrofitFactory() {
        // Without url_new there is no base for Retrofit, so construction throws; instence stays
        // null and the next getInstence call tries again.
        String url = serverUrl(URL_NEW);
        if (url == null) {
            throw new IllegalStateException("server address setting " + URL_NEW + " is not set");
        }
        // HttpUrl.get throws on a malformed address. Its canonical string is kept because
        // intercept strips exactly that many characters off each request URL.
        baseUrl = HttpUrl.get(url).toString();
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(this::intercept);
        if (BuildConfig.useHttps) {
            HttpsTrustManager trustManager = new HttpsTrustManager();
            builder.sslSocketFactory(new SSLSocketFactoryCompat(trustManager), trustManager);
        }
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T API(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 换成 url_name 所指的服务器地址，并带上 token
     */
    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String name = request.header(URL_NAME);
        String server = serverUrl(name == null ? URL_NEW : name);
        if (server == null) {
            throw new IOException("server address setting " + name + " is not set");
        }
        Request.Builder builder = request.newBuilder()
                .removeHeader(URL_NAME)
                .url(server + request.url().toString().substring(baseUrl.length()));
        // An empty stored token counts as none, and the header is then left out rather than sent
        // blank.
        String token = SPUtils.getString(TOKEN, "");
        if (!TextUtils.isEmpty(token)) {
            builder.header(TOKEN, token);
        }
        return chain.proceed(builder.build());
    }

    private static String serverUrl(String name) {
        String url = System.getProperty(name);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Adds the trailing slash that the appended path joins on, so an address with or without
        // one gives the same URLs. An unset or empty property gives null.
        return url.endsWith("/") ? url : url + "/";
    }
}
