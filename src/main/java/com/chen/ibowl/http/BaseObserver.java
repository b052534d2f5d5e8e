/*
 * Adapts an RxJava DisposableObserver for raw responses. It shows a loading indicator on the
 * BaseView when subscribed and hides it when a result or error arrives. Each successful item goes
 * to onSuccess. Transport and parse failures are mapped to short Chinese messages and delivered
 * through the abstract onError(String), so subclasses only implement onSuccess and
 * onError(String).
 */
package com.chen.ibowl.http;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<T> {
    /**
     * These codes are used only inside this class to choose a message in onException.
     */
    public static final int BAD_NETWORK = 1007;
    public static final int CONNECT_ERROR = 1006;
    public static final int CONNECT_TIMEOUT = 1005;
    public static final int PARSE_ERROR = 1008;
    public static final int NOT_TRUE_OVER = 1004;

    public static final int NETWORK_ERROR = 100000;


    /**
     * May be null, and every use checks for that, so an observer built without a view just skips
     * the loading calls.
     */
    public BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }


    /**
     * DisposableObserver calls onStart once on subscription, before any item arrives.
     */
    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T response) {
        Log.e("#######","ll=="+response.toString());
        try {
            if (view != null) {
                view.hideLoading();
            }

            // A null response skips onSuccess without reporting an error.
            if (response != null) {
                onSuccess(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onError(e.toString());
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.e("#######","Throwable="+e.getMessage());
        if (view != null) {
            view.hideLoading();
        }
        // The instanceof checks run in order. An HttpException reports 网络超时, a connect or
        // unknown-host failure 连接错误, an interrupted or timed-out IO 连接超时, and any Gson, org.json
        // or text parse failure 数据解析失败. Any other throwable is passed on as its toString.
        if (e instanceof HttpException) {
            //HTTP错误
            onException(BAD_NETWORK, "");
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //连接错误
            onException(CONNECT_ERROR, "");
        } else if (e instanceof InterruptedIOException) {
            //连接超时
            onException(CONNECT_TIMEOUT, "");
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //解析错误
            onException(PARSE_ERROR, "");
            e.printStackTrace();
        } else if (e != null) {
            onError(e.toString());
        } else {
            onError("未知错误");
        }
    }

    /**
     * Turns a code into its message. NOT_TRUE_OVER forwards the given message, and an unlisted
     * code produces no callback at all.
     */
    private void onException(int code, String message) {

        switch (code) {
            case CONNECT_ERROR:
                onError("连接错误");
                break;

            case CONNECT_TIMEOUT:
                onError("连接超时");
                break;
            case BAD_NETWORK:
                onError("网络超时");
                break;

            case PARSE_ERROR:
                onError("数据解析失败");
                break;
            case NOT_TRUE_OVER:
                onError(message);
                break;
            default:
                break;
        }
    }



    @Override
    public void onComplete() {
    }

    public abstract void onError(String errorMsg);

    public abstract void onSuccess(T model) throws JSONException;
}
