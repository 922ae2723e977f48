package relay54.android.api.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.HttpException;
import retrofit2.Response;

public interface RequestRepository
{

    /**
     * Shared response handling for all repositories.
     */
    public static final class DefaultImpls {
        // A 200 response with a body goes to onSuccess; any other status goes to onError as an HttpException.
        public static <T> void handleResponse(RequestRepository repository, Response<T> response, Function1<? super T, Unit> onSuccess, Function1<? super Exception, Unit> onError) {
            // Only status 200 counts as success; other 2xx codes are also reported as errors.
            if (response.code() != 200) {
                onError.invoke(new HttpException(response));
                return;
            }
            T body = response.body();
            // A 200 response with a null body calls neither callback, so the caller may never hear
            // back.
            if (body != null) {
                onSuccess.invoke(body);
            }
        }
    }

}
