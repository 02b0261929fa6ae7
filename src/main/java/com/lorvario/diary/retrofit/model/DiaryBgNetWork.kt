/*
 * Gson model for one background item, mapping the JSON keys id, idCategory and url onto the
 * matching properties.
 */
package com.lorvario.diary.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DiaryBgNetWork(

    @Expose
    @SerializedName("id")
    var id: Int,

    @Expose
    @SerializedName("idCategory")
    var idCategory: Int,

    @Expose
    @SerializedName("url")
    var url: String

)
