/*
 * Hilt module that builds the ApiRetrofit service once for the app; Retrofit turns the calls
 * ApiRetrofit declares into HTTP requests and parses their JSON bodies.
 */
package com.lorvario.diary.di

import android.content.Context
import com.google.gson.Gson
import com.lorvario.diary.R
import com.lorvario.diary.retrofit.ApiRetrofit
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    /**
     * The base URL is the api_base_url setting; ApiRetrofit's relative paths resolve against it.
     */
    @Singleton
    @Provides
    fun provideApiRetrofit(gson: Gson, @ApplicationContext context: Context): ApiRetrofit {
        // Uses the injected Gson so JSON is parsed with the app's shared instance. baseUrl throws
        // IllegalArgumentException if the string is not a valid URL or does not end in "/".
        return Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiRetrofit::class.java)
    }
}
