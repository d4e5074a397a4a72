/*
 * Adapts MainApiModule.provideApi to Dagger's Factory interface. Each get() takes a Retrofit from
 * the held provider and passes it to the module, so the module is called again on every get()
 * unless a caller keeps the result.
 */
package com.nj.baijiayun.module_main.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainApiModule_ProvideApiFactory implements Factory<MainService> {
    private final Provider<Retrofit> retrofitProvider;

    public MainApiModule_ProvideApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MainService get() {
        return provideInstance(retrofitProvider);
    }

    public static MainService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvideApi(retrofitProvider.get());
    }

    /**
     * Only wraps the provider; no Retrofit is requested until get() is called.
     */
    public static MainApiModule_ProvideApiFactory create(Provider<Retrofit> retrofitProvider) {
        return new MainApiModule_ProvideApiFactory(retrofitProvider);
    }

    public static MainService proxyProvideApi(Retrofit retrofit) {
        // Throws a NullPointerException with this message if the module returns null, because the
        // binding is not marked @Nullable.
        return Preconditions.checkNotNull(MainApiModule.provideApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
