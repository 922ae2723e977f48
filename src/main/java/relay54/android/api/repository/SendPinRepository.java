/*
 * Sends a door's pin signal by POSTing the apt54 value as JSON to the send_signal URL for that
 * door's number. It reports the outcome through two callbacks. Retrofit's enqueue runs the request
 * asynchronously. A transport failure reaches onError directly, while a received response is
 * sorted by the shared handleResponse: status 200 with a body goes to onSuccess, and any other
 * status goes to onError. All request inputs are fixed in the constructor.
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

public final class SendPinRepository implements RequestRepository
{
    private final ServiceApi serviceApi;

    private final Gson gson;

    private final Door door;

    private final String address;

    private final String apt54;

    public SendPinRepository(ServiceApi serviceApi, Gson gson, Door door, String address, String apt54) {
        this.serviceApi = serviceApi;
        this.gson = gson;
        this.door = door;
        this.address = address;
        this.apt54 = apt54;
    }

    /**
     * Delegates to the interface's shared helper, so both send repositories classify responses the
     * same way.
     */
    public <T> void handleResponse(Response<T> response, Function1<? super T, Unit> onSuccess, Function1<? super Exception, Unit> onError) {
        RequestRepository.DefaultImpls.handleResponse(this, response, onSuccess, onError);
    }

    public final void sendPin(final Function1<? super SendResponseBody, Unit> onSuccess, final Function1<? super Exception, Unit> onError) {
        ServiceApi api = this.serviceApi;
        ApiBodies apiBodies = ApiBodies.INSTANCE;
        // URL, headers and body are rebuilt on each call; enqueue returns at once, and one of the
        // callback methods below runs once the call ends.
        api.sendSignal(apiBodies.buildSendSignalUrl(this.door.getNumber(), this.address), apiBodies.defaultHeaders(), apiBodies.toPinRequestJson(this.gson, this.apt54)).enqueue(new Callback<SendResponseBody>() {
            @Override
            public void onFailure(Call<SendResponseBody> call, Throwable t) {
                // Transport failures go to onError as they are; a Throwable that is no Exception is wrapped.
                onError.invoke(t instanceof Exception ? (Exception) t : new Exception(t));
            }

            @Override
            public void onResponse(Call<SendResponseBody> call, Response<SendResponseBody> sendResponse) {
                SendPinRepository.this.handleResponse(sendResponse, onSuccess, onError);
            }
        });
    }


}
