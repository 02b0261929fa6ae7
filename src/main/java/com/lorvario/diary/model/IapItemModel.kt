/*
 * Describes one purchasable item, with its billing, view and purchase types, price and selection.
 */
package com.lorvario.diary.model

data class IapItemModel(
    val id: String,
    val typeBilling: String,
    val typeView: Int,
    val typeIap: String,
    val price: String,
    val description: String,
    var isSelected: Boolean = false
)
