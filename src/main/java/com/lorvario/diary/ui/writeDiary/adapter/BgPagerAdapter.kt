/*
 * Gives a ViewPager2 one page per background category, each a BgPickerFragment listing only that
 * category's backgrounds. The setters replace the held lists without notifying the adapter, so
 * pages reflect whatever both lists hold when each fragment is created.
 */
package com.lorvario.diary.ui.writeDiary.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvario.diary.model.CategoryBg
import com.lorvario.diary.model.DiaryBg
import com.lorvario.diary.ui.writeDiary.diaryFeatureSc.BgPickerFragment

class BgPagerAdapter(
    fragment : Fragment,
    private val onImgClick: (DiaryBg) -> Unit,
) : FragmentStateAdapter(fragment){

    private var diaryBgs: MutableList<DiaryBg> = mutableListOf()
    private var categories: MutableList<CategoryBg> = mutableListOf()

    fun addDiaryBgs(list: List<DiaryBg>){
        this.diaryBgs.clear()
        this.diaryBgs.addAll(list)
    }

    fun addCategories(categories: List<CategoryBg>) {
        this.categories.clear()
        this.categories.addAll(categories)
    }

    /**
     * Page count follows categories, so createFragment's position always indexes categories.
     */
    override fun getItemCount(): Int  = categories.size

    /**
     * Filters by category id. With categories [A id 1, B id 2], position 1 keeps only backgrounds
     * whose idCategory is 2, and a category with no match gets an empty list.
     */
    override fun createFragment(position: Int): Fragment {
        val list = mutableListOf<DiaryBg>()
        diaryBgs.forEach{
            if(it.idCategory == categories[position].id){
                list.add(it)
            }
        }
        // Forwards each picked background from the fragment to this adapter's onImgClick.
        return BgPickerFragment.newInstance(
            list,
            onImgClick = {onImgClick.invoke(it)}
        )
    }
}
