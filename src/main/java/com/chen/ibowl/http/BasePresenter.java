/*
 * Base for presenters: builds a Retrofit ApiServer against Constants.BASE_URL and runs each
 * request passed to addDisposable on an io thread, delivering results to the observer on the main
 * thread. All subscriptions collect in one CompositeDisposable, which detachView disposes after
 * dropping the view.
 */
package com.chen.ibowl.http;

import com.chen.ibowl.app.Constants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Base of the presenters: holds the view and the ApiServer, and runs each request on an io
 * thread with its result on the main thread. detachView disposes the requests still running.
 */
public class BasePresenter<V extends BaseView> {

    private CompositeDisposable compositeDisposable;
    /**
     * Null after detachView, so a callback arriving later must not rely on it.
     */
    public V baseView;
    protected ApiServer apiServer;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        // Retrofit tries converters in order: the scalars converter takes String and primitive
        // bodies raw, and Gson parses every other type.
        apiServer = new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServer.class);
    }

    public void detachView() {
        baseView = null;
        removeDisposable();
    }

    public void addDisposable(Observable<?> observable, DisposableObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // Network work runs on the io scheduler, and observer callbacks run on the main thread.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            // Once disposed, the CompositeDisposable also disposes anything added later at once,
            // so requests made after detachView do not run.
            compositeDisposable.dispose();
        }
    }
}
