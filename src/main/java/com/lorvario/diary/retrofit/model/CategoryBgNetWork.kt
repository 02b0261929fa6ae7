/*
 * Gson model for one item of the category response, filled from the JSON keys id and name.
 */
package com.lorvario.diary.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryBgNetWork(

    @Expose
    @SerializedName("id")
    var id: Int,

    @Expose
    @SerializedName("name")
    var name: String

)
