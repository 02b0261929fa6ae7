/*
 * Declares two suspending GET endpoints whose JSON arrays are parsed into lists of category and
 * diary background network models.
 */
package com.lorvario.diary.retrofit

import com.lorvario.diary.retrofit.model.CategoryBgNetWork
import com.lorvario.diary.retrofit.model.DiaryBgNetWork
import retrofit2.http.GET

interface ApiRetrofit {

    @GET("get_all_category.php")
    suspend fun getCategoryBg(): List<CategoryBgNetWork>

    @GET("get_all_background.php")
    suspend fun getDiaryBackground(): List<DiaryBgNetWork>

}
