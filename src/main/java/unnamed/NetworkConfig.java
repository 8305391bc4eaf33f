/*
 * An OkHttp interceptor that rewrites each outgoing request's URL query before passing it on.
 * Multipart bodies get the RequestSigner's upload query. Every other request gets the signer's
 * result for its current query. The request is then rebuilt and sent through chain.proceed.
 * Instances come only from NetworkConfigBuilder, and setRequestSigner must be called before the
 * first request.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Replaces each request's query with the one the signer makes of it; multipart uploads get the
 * signer's upload query.
 */
public class NetworkConfig implements Interceptor {

    private final boolean debug;
    private RequestSigner requestSigner;

    private NetworkConfig(boolean debug) {
        this.debug = debug;
    }

    public void setRequestSigner(RequestSigner requestSigner) {
        this.requestSigner = requestSigner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        String query;
        if (request.body() instanceof MultipartBody) {
            query = requestSigner.getUploadQuery();
        } else {
            // A URL with no query passes an empty string, not null, to the signer.
            query = requestSigner.getSignedQuery(url.query() == null ? "" : url.query());
        }
        // encodedQuery inserts the signer's text as already encoded, so it must be
        // percent-encoded. The original query is replaced, not appended to.
        request = request.newBuilder().url(url.newBuilder().encodedQuery(query).build()).build();
        if (debug) {
            // Logs the method and the full rewritten URL, so the signed query appears in the log.
            Log.d("NetworkConfig", request.method() + " " + request.url());
        }
        return chain.proceed(request);
    }

    public static class NetworkConfigBuilder {

        private final boolean debug;

        /**
         * @param debug logs each signed request when true
         */
        public NetworkConfigBuilder(boolean debug) {
            this.debug = debug;
        }

        public NetworkConfig build() {
            return new NetworkConfig(debug);
        }
    }
}
