/*
 * Builds a request configuration whose signer delegates both signed-query and upload-query strings
 * to the SignedParamsBuilder singleton. That configuration is then exposed as an OkHttp
 * Interceptor.
 */
package unnamed;

import okhttp3.Interceptor;

public class NetworkClient {

    private NetworkConfig client;

    public NetworkClient() {
        client = new NetworkConfig.NetworkConfigBuilder(false).build();
        client.setRequestSigner(new RequestSigner() {
            @Override
            public String getSignedQuery(String path) {
                return SignedParamsBuilder.getInstance().buildSignedQuery(path);
            }

            @Override
            public String getUploadQuery() {
                return SignedParamsBuilder.getInstance().buildUploadQuery();
            }

        });
    }

    public Interceptor getInterceptor() {
        // Returning the config as an Interceptor compiles because NetworkConfig is assignable to
        // that type.
        return client;
    }
}
