/*
 * Sends a door signal authorised by a session string. It POSTs {"session": value} to the
 * send_signal URL built from the door's number and the stored address. The call runs
 * asynchronously through enqueue. Failures before any response arrive at onError. A received
 * response goes through the shared handleResponse, which passes a 200 body to onSuccess and turns
 * any other status into an HttpException for onError. The request body differs from the pin
 * repository's, but the URL and headers are identical.
 */
package relay54.android.api.repository;

import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import relay54.android.api.ApiBodies;
import relay54.android.api.ApiBodies.SendResponseBody;
import relay54.android.api.service.ServiceApi;
import relay54.android.office.model.Door;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SendSessionRepository implements RequestRepository
{
    private final ServiceApi serviceApi;

    private final Gson gson;

    private final Door door;

    private final String address;

    private final String session;

    public SendSessionRepository(ServiceApi serviceApi, Gson gson, Door door, String address, String session) {
        this.serviceApi = serviceApi;
        this.gson = gson;
        this.door = door;
        this.address = address;
        this.session = session;
    }

    /**
     * Uses the interface's shared response handling rather than its own status checks.
     */
    public <T> void handleResponse(Response<T> response, Function1<? super T, Unit> onSuccess, Function1<? super Exception, Unit> onError) {
        RequestRepository.DefaultImpls.handleResponse(this, response, onSuccess, onError);
    }

    public final void sendSignal(final Function1<? super SendResponseBody, Unit> onSuccess, final Function1<? super Exception, Unit> onError) {
        ServiceApi api = this.serviceApi;
        ApiBodies apiBodies = ApiBodies.INSTANCE;
        // The URL is the same send_signal endpoint the pin flow uses; only the JSON body carries
        // the session instead of apt54.
        api.sendSignal(apiBodies.buildSendSignalUrl(this.door.getNumber(), this.address), apiBodies.defaultHeaders(), apiBodies.toSessionRequestJson(this.gson, this.session)).enqueue(new Callback<SendResponseBody>() {
            @Override
            public void onFailure(Call<SendResponseBody> call, Throwable t) {
                // Network or conversion failures go to onError as they are; a Throwable that is no Exception is wrapped.
                onError.invoke(t instanceof Exception ? (Exception) t : new Exception(t));
            }

            @Override
            public void onResponse(Call<SendResponseBody> call, Response<SendResponseBody> sendResponse) {
                SendSessionRepository.this.handleResponse(sendResponse, onSuccess, onError);
            }
        });
    }
}
