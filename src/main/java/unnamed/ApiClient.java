/*
 * Builds and caches Retrofit instances. create resolves the current base URL on every call, and
 * getRetrofit reuses or builds the instance for that URL. Each instance gets an OkHttp client with
 * NetworkClient's interceptor, a converter wrapping Gson's, and an executor that posts callbacks
 * to the main Looper. Because the URL is looked up on each create, setting the system property
 * later sends new services to a new instance, while services created earlier keep theirs.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.teltevex.network.entity.HttpResult;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates the API services. The base URL is the system property "shop.baseUrl" if set, else the
 * string resource base_url; one Retrofit is kept per base URL. Callbacks run on the main thread.
 */
public class ApiClient {

    /**
     * Keyed by the base URL string and touched only inside the synchronized getRetrofit. Entries
     * are never removed.
     */
    private static final Map<String, Retrofit> RETROFITS = new HashMap<>();

    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * synchronized so that two threads asking for the same new URL at once build and store only
     * one instance.
     */
    private static synchronized Retrofit getRetrofit() {
        String baseUrl = System.getProperty("shop.baseUrl");
        if (baseUrl == null) {
            // Needs AppContext.init to have run first; before that getContext returns null and
            // this call throws.
            baseUrl = AppContext.getContext().getString(R.string.base_url);
        }
        Retrofit retrofit = RETROFITS.get(baseUrl);
        if (retrofit == null) {
            // One Handler per instance on the main Looper, so callbacks land on the UI thread
            // whichever thread started the call.
            final Handler mainHandler = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new NetworkClient().getInterceptor())
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(new ResultConverterFactory(GsonConverterFactory.create()))
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            // Posting instead of running in place is what moves each callback onto
                            // the main thread.
                            mainHandler.post(command);
                        }
                    })
                    .build();
            RETROFITS.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    /**
     * Gson's converter, except that an HttpResult whose code is not 200 becomes an ApiException.
     */
    private static class ResultConverterFactory extends Converter.Factory {

        private final GsonConverterFactory gson;

        ResultConverterFactory(GsonConverterFactory gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final Converter<ResponseBody, ?> converter = gson.responseBodyConverter(type, annotations, retrofit);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    Object result = converter.convert(value);
                    // Only HttpResult bodies are checked, and other types pass through unchanged.
                    // A result with code 200 returns normally, while code 401, for example, throws
                    // ApiException carrying that result's message.
                    if (result instanceof HttpResult && ((HttpResult) result).getCode() != 200) {
                        throw new ApiException((HttpResult) result);
                    }
                    return result;
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies go to Gson unchanged.
            return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
