/*
 * Immutable pair of a feature state string and an Int resource.
 */
package com.lorvario.diary.model

data class FeatureWriteDiary(val stateFeature: String,val resource:Int)
