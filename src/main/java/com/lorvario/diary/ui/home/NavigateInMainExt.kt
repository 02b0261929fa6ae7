/*
 * Extension functions on HomeFragment that each call navToScreen with the home destination id and
 * one navigation action, sometimes with an argument bundle. Three of them use the same write-diary
 * action and differ only in the bundle they send: none for a new entry, a selected day, or an id
 * and identity for editing.
 */
package com.lorvario.diary.ui.home

import androidx.core.os.bundleOf
import com.lorvario.diary.R

/**
 * The day goes under "KEY_DAY_SELECTED_TO_WRITE" as a Long, and the write screen has to read that
 * same key.
 */
fun HomeFragment.navToWriteDiaryFragment(daySelected: Long) {
    navToScreen(
        R.id.homeFragment,
        R.id.action_homeFragment_to_writeDiaryFragment,
        bundleOf("KEY_DAY_SELECTED_TO_WRITE" to daySelected)
    )
}

fun HomeFragment.navToWriteDiaryFragment() {
    navToScreen(
        R.id.homeFragment,
        R.id.action_homeFragment_to_writeDiaryFragment
    )
}

/**
 * This reuses the write-diary action, and the two edit keys in the bundle are what set an edit
 * apart from a new entry.
 */
fun HomeFragment.navToEditDiaryFragment(idDiary: Long, identity: String) {
    navToScreen(
        R.id.homeFragment, R.id.action_homeFragment_to_writeDiaryFragment,
        bundleOf(
            "KEY_IS_EDIT_DIARY" to idDiary,
            "KEY_IS_EDIT_IDENTITY" to identity
        )
    )
}

fun HomeFragment.navToLockFragment() {
    navToScreen(
        R.id.homeFragment,
        R.id.action_homeFragment_to_lockDiaryFragment
    )
}

fun HomeFragment.navToIapFragment() {
    navToScreen(
        R.id.homeFragment,
        R.id.action_homeFragment_to_iapFragment
    )
}

fun HomeFragment.navToReminderSc() {
    navToScreen(
        R.id.homeFragment, R.id.action_homeFragment_to_reminderFragment
    )
}
