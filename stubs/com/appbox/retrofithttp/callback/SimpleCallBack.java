// Stand-in for the appbox retrofithttp library's SimpleCallBack: the answer of a request, on the main thread.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public class SimpleCallBack {

    public void onSuccess(Object result) {
    }

    public void onError(ApiException e) {
    }
}
