/*
 * Builds a new Retrofit ServiceApi on each call, backed by an OkHttp client with a 5-second
 * connect timeout, a 15-second read timeout and a body-level logging interceptor whose output
 * HttpLogger drops.
 */
package relay54.android.api.service;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class ServiceFactory
{
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    private ServiceFactory() {}

    private final HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor(new HttpLogger());
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    public final ServiceApi createServiceApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Applies only to relative @Url values; an absolute address passed to ServiceApi replaces
        // it.
        builder.baseUrl("https://service.example/");
        // Scalars must be registered before Gson, because Retrofit uses the first factory that
        // accepts a type and Gson also accepts String; in the reverse order, the prepared JSON
        // body would be re-encoded as a quoted string.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        clientBuilder.readTimeout(15, unit);
        clientBuilder.connectTimeout(5, unit);
        clientBuilder.addInterceptor(INSTANCE.createLoggingInterceptor());
        builder.client(clientBuilder.build());
        return builder.build().create(ServiceApi.class);
    }
}
