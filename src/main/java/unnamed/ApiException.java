/*
 * Unchecked exception that wraps the failed HttpResult. Its message is the result's msg, and
 * getResult gives handlers the whole result, code included.
 */
package unnamed;

import com.teltevex.network.entity.HttpResult;

/**
 * Raised when a response's HttpResult carries a code other than 200; it reaches
 * Callback.onFailure with the result.
 */
public class ApiException extends RuntimeException {

    private final HttpResult result;

    public ApiException(HttpResult result) {
        super(result.getMsg());
        this.result = result;
    }

    public HttpResult getResult() {
        return result;
    }
}
