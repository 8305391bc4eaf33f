package unnamed;

import android.app.Dialog;
import android.databinding.ObservableInt;
import android.util.Log;

import com.teltevex.network.entity.HttpResult;
import com.teltevex.network.entity.ListData;

import java.io.IOException;

public abstract class BaseRequestCallback<T> implements ApiCallback<T> {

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
    public void onResponse(ApiCall<T> call, ApiResponse<T> response) {

        finishLoading(response);

        if (response.getBody() == null) {
            showMessage(AppContext.get().getString(R.string.request_error));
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

    public void handleErrorResponse(ApiCall<T> call, ApiResponse<T> res) {

        finishLoading(null);

        if (res.code() >= 400) {
            showMessage(AppContext.get().getString(R.string.request_error));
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
    public void onFailure(ApiCall<T> call, Throwable t) {

        finishLoading(null);

        if (loadingState != null) {
            loadingState.set(2);
        }
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            HttpResultHandler.handle(e.getResult(), call, this);
        }
        if (t instanceof IOException) {
            Log.d("RequestCallBack", "timeout");
            showMessage(AppContext.get().getString(R.string.network_error));
            if (loadingState != null) {
                loadingState.set(3);
            }
        }
        t.printStackTrace();
    }

    private void finishLoading(ApiResponse<T> res) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        if (pager != null) {
            if (res != null && res.getBody() instanceof HttpResult) {
                if (((HttpResult) res.getBody()).getData() instanceof ListData) {
                    pager.setPage(((ListData) ((HttpResult) res.getBody()).getData()).getPage());
                }
            }
            pager.finishRefresh();
        }
    }

    private void showMessage(String msg) {
        ToastUtil.show(msg);
    }

    public abstract void onSuccess(ApiCall<T> call, ApiResponse<T> response);
}
