package com.lorvario.diary.di;

import com.lorvario.diary.retrofit.ApiRetrofit;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ApiRetrofit from RetrofitModule.provideRetrofitBuilder, configured with the Gson taken
 * from gsonProvider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitModule_ProvideRetrofitBuilderFactory implements Factory<ApiRetrofit> {
  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ApiRetrofit get() {
    // Each call fetches Gson and asks the module again. This class keeps no client.
    return provideRetrofitBuilder(gsonProvider.get());
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(gsonProvider);
  }

  public static ApiRetrofit provideRetrofitBuilder(Gson gson) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofitBuilder(gson));
  }
}
