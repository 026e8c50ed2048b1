/*
 * Base presenter that holds its view, a shared Retrofit ApiServer and a CompositeDisposable of
 * running requests. addDisposable can show the view's loading first, then subscribes the request
 * on the io scheduler and delivers results on the Android main thread. detachView disposes every
 * tracked request and nulls the view, and BaseMVPActivity and BaseMVPFragment call it from
 * onDestroy. The ApiServer is cached statically and rebuilt only when the resolved base URL
 * changes.
 */
package com.dalnoria.ArchitectCompany.base;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.dalnoria.ArchitectCompany.http.ApiServer;
import com.dalnoria.ArchitectCompany.http.LogInterceptor;
import com.dalnoria.ArchitectCompany.utils.UrlUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Holds the view and the ApiServer; runs requests on io and replies on the main thread.
 */
public class BasePresenter<V extends BaseView> {
    /**
     * Static cache shared by every presenter: the URL the cached server was built with, and that
     * server.
     */
    private static String serverUrl;
    private static ApiServer server;

    protected V baseView;
    protected ApiServer apiServer;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        this.apiServer = api();
    }

    /**
     * The system property "server.url", when set, replaces UrlUtils.SERVER_URL.
     */
    private static synchronized ApiServer api() {
        // Only the default from UrlUtils is trimmed; a value from the property is used exactly as
        // given.
        String url = System.getProperty("server.url", UrlUtils.SERVER_URL.trim());
        // The client is built on first use, or when the resolved URL differs from the cached one.
        // For example, if server.url is set after a first build, the next presenter gets a fresh
        // client; otherwise all presenters reuse one instance.
        if (server == null || !url.equals(serverUrl)) {
            server = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(new OkHttpClient.Builder().addInterceptor(new LogInterceptor()).build())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(Retrofit2ConverterFactory.create())
                    .build()
                    .create(ApiServer.class);
            // The URL is recorded only after create succeeds, so if Retrofit rejects the base URL
            // the previous cache stays in place.
            serverUrl = url;
        }
        return server;
    }

    public <T> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        addDisposable(observable, observer, false);
    }

    /**
     * showLoading true shows the view's loading until the reply or failure.
     */
    public <T> void addDisposable(Observable<T> observable, BaseObserver<T> observer, Boolean showLoading) {
        // Boolean.TRUE.equals treats a null argument as false, so null never shows loading.
        if (Boolean.TRUE.equals(showLoading)) {
            // The flag is set before subscribing so that the observer's onError or onComplete
            // knows it must hide the loading.
            observer.loadingShown = true;
            baseView.showLoading();
        }
        // Each subscription is added to disposables so that detachView can cancel it later.
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void detachView() {
        // clear disposes the tracked requests but leaves the container usable for later additions.
        disposables.clear();
        baseView = null;
    }
}
