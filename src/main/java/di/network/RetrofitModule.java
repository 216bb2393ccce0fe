/*
 * Creates the base Retrofit builder, configured to write null fields in JSON and to run calls on
 * the RxJava I/O scheduler. The builder has no base URL or client yet; callers such as
 * DktApiModule add both before building.
 */
package di.network;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Scheduler;

import di.ProviderFactory;

import java.util.Objects;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import javax.inject.Provider;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule {
    public static Retrofit.Builder provideRetrofitBuilder(ProviderFactory receiver) {
        Objects.requireNonNull(receiver);
        GsonBuilder jsonBuilder = new GsonBuilder();
        // By default Gson leaves null fields out. With this setting they are written as JSON null.
        jsonBuilder.serializeNulls();
        Gson config = jsonBuilder.create();
        Retrofit.Builder builder = new Retrofit.Builder();
        ScalarsConverterFactory plainConverterFactory = ScalarsConverterFactory.create();
        // Retrofit tries converters in the order they are added. String and primitive bodies
        // therefore go to the scalars converter before Gson, which would accept any type.
        builder.addConverterFactory(plainConverterFactory);
        GsonConverterFactory jsonConverterFactory = GsonConverterFactory.create(config);
        builder.addConverterFactory(jsonConverterFactory);
        Scheduler scheduler = Schedulers.io();
        scheduler = Objects.requireNonNull(scheduler, "scheduler == null");
        // With createWithScheduler, every call is subscribed on Schedulers.io(), so callers need
        // not add subscribeOn themselves.
        RxJava2CallAdapterFactory rxCallAdapterFactory = RxJava2CallAdapterFactory.createWithScheduler(scheduler);
        builder.addCallAdapterFactory(rxCallAdapterFactory);
        return builder;
    }
}
