/*
 * Retrofit interface whose three POST calls each take the full URL from @Url, headers from a map
 * and a ready-made string body; testConnection is a suspend function, the other two return Call
 * objects.
 */
package relay54.android.api.service;

import java.util.Map;

import kotlin.coroutines.Continuation;

import relay54.android.api.ApiBodies.SendResponseBody;
import relay54.android.api.ApiBodies.TestResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ServiceApi
{
    @POST
    Object testConnection(@Url String url, @HeaderMap Map<String, String> headers, @Body String body, Continuation<? super TestResponseBody> continuation);

    @POST
    Call<TestResponseBody> sendPinResponse(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);

    @POST
    Call<SendResponseBody> sendSignal(@Url String url, @HeaderMap Map<String, String> headers, @Body String body);
}
