/*
 * Sends one test request to the given address, with the apt54 value converted to JSON through
 * Gson, asynchronously through Retrofit's enqueue. A transport failure is wrapped in an Exception
 * and given to onError. Any HTTP response, whatever its status, is handed together with both
 * callbacks to RequestRepository's default handleResponse.
 */
package relay54.android.api.repository;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import relay54.android.api.ApiBodies;
import relay54.android.api.ApiBodies.TestResponseBody;
import relay54.android.api.service.ServiceApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts the apt54 body to the address's test_connection endpoint; the callback twin of
 * TestConnectionRepository.
 */
public final class RequestTestAddress implements RequestRepository
{
    private final ServiceApi serviceApi;

    private final Gson gson;

    private final String address;

    private final String apt54;

    public RequestTestAddress(ServiceApi serviceApi, Gson gson, String address, String apt54) {
        this.serviceApi = serviceApi;
        this.gson = gson;
        this.address = address;
        this.apt54 = apt54;
    }

    /**
     * Forwards to the interface's default method, which a Kotlin interface exposes to Java code
     * through its DefaultImpls class.
     */
    public <T> void handleResponse(Response<T> response, Function1<? super T, Unit> onSuccess, Function1<? super Exception, Unit> onError) {
        RequestRepository.DefaultImpls.handleResponse(this, response, onSuccess, onError);
    }

    public final void testRequest(final Function1<? super TestResponseBody, Unit> onSuccess, final Function1<? super Exception, Unit> onError) {
        ServiceApi api = this.serviceApi;
        ApiBodies apiBodies = ApiBodies.INSTANCE;
        // Retrofit's callbacks run on its callback executor, which on Android is the main thread
        // by default.
        api.sendPinResponse(apiBodies.buildTestConnectionUrl(this.address), apiBodies.defaultHeaders(), apiBodies.toPinRequestJson(this.gson, this.apt54)).enqueue(new Callback<TestResponseBody>() {
            @Override
            public void onFailure(Call<TestResponseBody> call, Throwable t) {
                onError.invoke(new Exception(t));
            }

            @Override
            public void onResponse(Call<TestResponseBody> call, Response<TestResponseBody> testResponse) {
                // The outer instance is named explicitly because the code runs inside the
                // anonymous Callback.
                RequestTestAddress.this.handleResponse(testResponse, onSuccess, onError);
            }
        });
    }
}
