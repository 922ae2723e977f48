/*
 * Checks that the service at a stored address answers by POSTing the session as JSON to its
 * test_connection URL as a Kotlin suspend call.
 */
package relay54.android.api.repository;

import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import relay54.android.api.ApiBodies;
import relay54.android.api.ApiBodies.TestResponseBody;
import relay54.android.api.service.ServiceApi;

public final class TestConnectionRepository implements RequestRepository
{
    private final ServiceApi serviceApi;

    private final Gson gson;

    private final String address;

    private final String session;

    public TestConnectionRepository(ServiceApi serviceApi, Gson gson, String address, String session) {
        this.serviceApi = serviceApi;
        this.gson = gson;
        this.address = address;
        this.session = session;
    }

    /**
     * The continuation makes Retrofit run this as a suspend function. The returned Object is
     * either the decoded TestResponseBody or the coroutine suspension marker. A non-2xx status is
     * thrown as HttpException rather than passed to handleResponse.
     */
    public final Object testConnection(Continuation<? super TestResponseBody> continuation) {
        ServiceApi api = this.serviceApi;
        ApiBodies apiBodies = ApiBodies.INSTANCE;
        return api.testConnection(apiBodies.buildTestConnectionUrl(this.address), apiBodies.defaultHeaders(), apiBodies.toSessionRequestJson(this.gson, this.session), continuation);
    }

}
