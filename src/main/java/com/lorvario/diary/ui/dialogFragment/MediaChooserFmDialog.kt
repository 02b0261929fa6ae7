/*
 * A bottom-anchored dialog for picking images, with a "recent" grid of all scanned media and an
 * "album" grid of folders. On init it asks the activity-scoped MainViewModel to scan images and
 * shows a progress bar. It then builds both adapters from the Glide manager passed to newInstance
 * and observes the media and folder lists. Each list arrival attaches its grid, fills the adapter
 * and, after a one-second delay, hides the progress bar and reapplies currentTab. Tab taps, folder
 * taps and the back arrow share currentTab, isLoading and isClickAlbum. Results go out through
 * onDoneClick or onClickOne.
 */
package com.lorvario.diary.ui.dialogFragment

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.RequestManager
import com.lorvario.diary.R
import com.lorvario.diary.base.BaseDialogFragment
import com.lorvario.diary.databinding.DialogMediaChooserBinding
import com.lorvario.diary.model.Media
import com.lorvario.diary.model.MediaFolder
import com.lorvario.diary.ui.MainViewModel
import com.lorvario.diary.ui.writeDiary.adapter.AlbumAdapter
import com.lorvario.diary.ui.writeDiary.adapter.MediaAdapter
import com.lorvario.diary.util.FirebaseInstance
import com.lorvario.diary.util.gone
import com.lorvario.diary.util.isInvisible
import com.lorvario.diary.util.setPreventDoubleClick
import com.lorvario.diary.util.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaChooserFmDialog :
    BaseDialogFragment<DialogMediaChooserBinding>(DialogMediaChooserBinding::inflate) {

    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Set only by newInstance; while null, initAdapter builds no adapters and both grids get a
     * null adapter.
     */
    private var glide: RequestManager? = null
    private var onDoneClick: (List<Media>) -> Unit = {}
    private var mediaAdapter: MediaAdapter? = null
    /**
     * Full list from the latest imageMedia emission, kept so the back arrow can restore it after a
     * folder has replaced the grid contents.
     */
    private var mediaListDefault: MutableList<Media> = mutableListOf()
    private var albumAdapter: AlbumAdapter? = null
    private var isSelectOne = false

    private var onClickOne: (Media) -> Unit = {}

    override fun init() {

        FirebaseInstance.logEvent("AddImage_Show")

        initFirstTabRecent()

        // Height is 75% of the screen, e.g. a 2000-pixel display gives 1500 pixels.
        handelUiDialog(
            Gravity.BOTTOM,
            (resources.displayMetrics.heightPixels * 0.75).toInt(),
        )

        scanAllImage()
        // loading must run before the observers so the grids start hidden with isLoading true, and
        // initAdapter must run before onObserve because the observers attach these adapters to the
        // RecyclerViews.
        loading()
        initAdapter()
        onListener()
        onObserve()
    }

    private fun initFirstTabRecent() {
        binding.tvRecent.isSelected = true
        binding.tvRecent.setTextAppearance(R.style.text_style_font_selected)
    }

    private fun onObserve() {
        // Every emission reattaches the grid, replaces mediaListDefault and the displayed list,
        // and schedules another displayContent.
        mainViewModel.imageMedia.observe(viewLifecycleOwner) {
            initRv()
            mediaListDefault.clear()
            mediaListDefault.addAll(it)
            mediaAdapter?.submitList(it)
            displayContent()
        }

        mainViewModel.dataImageMediaFolder.observe(viewLifecycleOwner) {
            // Null or empty folder lists are ignored, so they neither reattach the album grid nor
            // end the loading state.
            if (!it.isNullOrEmpty()) {
                initRvAlbum()
                albumAdapter?.submitList(it.toMutableList())
                displayContent()
            }
        }
    }

    private fun initRvAlbum() {
        binding.rvAlbum.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = albumAdapter
        }
    }

    private fun initRv() {
        binding.rvChooseImg.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mediaAdapter
        }
    }


    private fun initAdapter() {
        glide?.let {
            // The first callback keeps the add button's visibility tied to whether listSelected is
            // empty. The second dismisses and passes the single media to onClickOne.
            mediaAdapter = MediaAdapter(it, isSelectOne, { _ ->
                FirebaseInstance.logEvent("AddImage_Choose_Clicked")
                binding.tvAddPhotos.isInvisible(mediaAdapter?.listSelected()?.isEmpty() == true)
            }, { media ->
                dismiss()
                onClickOne(media)
            })

            // Tapping a folder switches to the recent tab and shows that folder's media in the
            // same media grid, under a header naming the folder.
            albumAdapter = AlbumAdapter(it) { folder ->
                mediaAdapter?.submitList(null)

                currentTab = TAB_RECENT
                observerClickTab(TAB_RECENT)

                // Must be set before onFolderShowMedia, which shows the header only while this
                // flag is true.
                isClickAlbum = true
                onFolderShowMedia(folder)
                mediaAdapter?.submitList(folder.mediaList)
            }
        }
    }

    /**
     * Holds TAB_RECENT or TAB_ALBUM, and displayContent restores this tab once loading ends.
     */
    private var currentTab = TAB_RECENT

    /**
     * True from loading() until a displayContent delay completes. While it is true, selecting a
     * tab restyles its label but leaves its grid hidden.
     */
    private var isLoading = false

    /**
     * True while the media grid shows one folder instead of the full list.
     */
    private var isClickAlbum = false

    private fun scanAllImage() {
        context?.let {
            mainViewModel.scanAllImage(it)
        }
    }

    private fun onListener() {
        with(binding) {
            ivBackAlbum.setPreventDoubleClick {
                // Acts only inside a folder view: it returns to the album tab, hides the folder
                // header and restores the full list.
                if (isClickAlbum) {
                    isClickAlbum = false
                    currentTab = TAB_ALBUM
                    observerClickTab(TAB_ALBUM)
                    lnListOfAlbum.gone()
                    mediaAdapter?.submitList(null)
                    // A copy, as the observer refills mediaListDefault in place
                    mediaAdapter?.submitList(mediaListDefault.toList())
                }
            }
            tvAddPhotos.setPreventDoubleClick {
                // Runs whenever the adapter exists, even when nothing is selected.
                mediaAdapter?.listSelected()?.let {
                    FirebaseInstance.logEvent("AddImage_Done_Clicked")
                    onDoneClick(it)
                    dismiss()
                }
            }
            rlIndicator.setPreventDoubleClick {
                dismiss()
            }
            tvRecent.setPreventDoubleClick {
                // Taps on the tab that is already active do nothing.
                if (currentTab != TAB_RECENT) {
                    currentTab = TAB_RECENT
                    observerClickTab(TAB_RECENT)
                }
            }
            tvAlbum.setPreventDoubleClick {
                if (currentTab != TAB_ALBUM) {
                    currentTab = TAB_ALBUM
                    observerClickTab(TAB_ALBUM)
                }
            }
        }
    }

    private fun loading() {
        isLoading = true
        binding.rvChooseImg.gone()
        binding.rvAlbum.gone()
        binding.progressBar.show()
    }

    private fun displayContent() {
        lifecycleScope.launch {
            // Each call launches its own coroutine, so two emissions produce two delayed runs, and
            // each of them re-shows the grid of currentTab.
            delay(1000)
            binding.progressBar.gone()
            isLoading = false

            observerClickTab(currentTab)
        }
    }

    /**
     * Selects one tab and deselects the other. The deselected tab's grid is always hidden, and the
     * selected tab's grid appears only when not loading. Any other value changes nothing.
     */
    private fun observerClickTab(tab: Int) {
        when (tab) {
            TAB_RECENT -> {
                onTabRecentSelected()
                onTabAlbumNoSelected()
            }

            TAB_ALBUM -> {
                onTabAlbumSelected()
                onTabRecentNoSelected()
            }

            else -> {

            }
        }
    }

    private fun onTabRecentSelected() {
        with(binding) {
            tvRecent.isSelected = true
            tvRecent.setTextAppearance(R.style.text_style_font_selected)

            if (!isLoading) {
                rvChooseImg.show()
            }
        }
    }

    private fun onTabAlbumSelected() {
        with(binding) {
            tvAlbum.isSelected = true
            tvAlbum.setTextAppearance(R.style.text_style_font_selected)

            if (!isLoading) {
                rvAlbum.show()
            }
        }
    }

    private fun onTabRecentNoSelected() {
        with(binding) {
            tvRecent.isSelected = false
            tvRecent.setTextAppearance(R.style.text_style_font_no_selected)

            rvChooseImg.gone()
        }
    }

    private fun onTabAlbumNoSelected() {
        with(binding) {
            tvAlbum.isSelected = false
            tvAlbum.setTextAppearance(R.style.text_style_font_no_selected)

            rvAlbum.gone()
        }
    }

    private fun onFolderShowMedia(folder: MediaFolder) {
        if (isClickAlbum) {
            binding.lnListOfAlbum.show()
            binding.tvNameFolder.text = folder.nameFolder
        }
    }

    companion object {
        /**
         * isSelectOne defaults to false and onClickOne to a no-op, so callers that only need
         * multi-select pass just glide and onDoneClick.
         */
        fun newInstance(
            glide: RequestManager,
            isSelectOne: Boolean = false,
            onDoneClick: (List<Media>) -> Unit,
            onClickOne: (Media) -> Unit = {},
        ) =
            MediaChooserFmDialog().apply {
                this.glide = glide
                this.onDoneClick = onDoneClick
                this.isSelectOne = isSelectOne
                this.onClickOne = onClickOne
            }

        const val TAG = "MediaChooserBottomDialog"
        /**
         * Tab ids stored in currentTab and passed to observerClickTab.
         */
        const val TAB_RECENT = 0
        const val TAB_ALBUM = 1
    }
}
