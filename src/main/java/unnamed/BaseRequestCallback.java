/*
 * Retrofit callback base that turns each outcome of a call into UI feedback before subclasses see
 * it. Every path first calls finishLoading, which dismisses the optional dialog and ends the
 * optional list refresh. Each path then sets the optional ObservableInt state: 0 on success; 2 on
 * an empty body, a non-4xx error or any failure; 3 on codes from 400 up or an IOException. Error
 * messages are shown as toasts. Only a successful response with a body reaches onSuccess. Each
 * constructor sets just one of the three optional targets, and the others stay null.
 */
package unnamed;

import android.app.Dialog;
import android.databinding.ObservableInt;
import android.util.Log;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;

import java.io.IOException;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseRequestCallback<T> implements Callback<T> {

    /**
     * Bound loading state. It is written only when a constructor supplied it, so every write is
     * null-guarded.
     */
    private ObservableInt loadingState;
    private Dialog loadingDialog;
    private ListRefreshListener pager;

    public BaseRequestCallback() {

    }

    public BaseRequestCallback(Dialog dialog) {
        loadingDialog = dialog;
    }

    public BaseRequestCallback(ListRefreshListener pager) {
        this.pager = pager;
    }

    public BaseRequestCallback(ObservableInt loadingState) {
        this.loadingState = loadingState;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {

        // Runs before the body check, so the dialog and refresh end even when the response is
        // rejected below.
        finishLoading(response);

        // A null body is tested before isSuccessful, so it ends here with state 2 and a toast, and
        // onSuccess is never called with a null body.
        if (response.body() == null) {
            showMessage(AppContext.getContext().getString(R.string.request_error));
            if (loadingState != null) {
                loadingState.set(2);
            }
            return;
        }

        if (response.isSuccessful()) {
            if (loadingState != null) {
                loadingState.set(0);
            }
            onSuccess(call, response);
        } else {
            handleErrorResponse(call, response);
        }
    }

    /**
     * Splits errors at code 400. From 400 up, the user gets a toast and state 3. Below 400, only
     * state 2 is set, with no message.
     */
    public void handleErrorResponse(Call<T> call, Response<T> res) {

        finishLoading(null);

        if (res.code() >= 400) {
            showMessage(AppContext.getContext().getString(R.string.request_error));
            if (loadingState != null) {
                loadingState.set(3);
            }
        } else {
            if (loadingState != null) {
                loadingState.set(2);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        finishLoading(null);

        if (loadingState != null) {
            loadingState.set(2);
        }
        // The two type checks are independent. A throwable matching both would be handled by
        // HttpResultHandler and would then move the state from 2 to 3.
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            HttpResultHandler.handle(e.getResult(), call, this);
        }
        if (t instanceof IOException) {
            Log.d("RequestCallBack", "timeout");
            showMessage(AppContext.getContext().getString(R.string.network_error));
            if (loadingState != null) {
                loadingState.set(3);
            }
        }
        t.printStackTrace();
    }

    /**
     * A null res skips the page update but still calls finishRefresh. The page is copied only when
     * the body is an HttpResult whose data is a ListData.
     */
    private void finishLoading(Response<T> res) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (pager != null) {
            if (res != null && res.body() instanceof HttpResult) {
                if (((HttpResult) res.body()).getData() instanceof ListData) {
                    pager.setPage(((ListData) ((HttpResult) res.body()).getData()).getPage());
                }
            }
            pager.finishRefresh();
        }
    }

    private void showMessage(String msg) {
        ToastUtil.show(msg);
    }

    public abstract void onSuccess(Call<T> call, Response<T> response);
}
