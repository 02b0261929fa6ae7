/*
 * Shows a paywall with three fixed purchase plans in a horizontally snapping carousel and starts a
 * purchase for the chosen plan. init fills iapItemList first, then builds the RecyclerView from
 * it, then attaches click handlers; the list must be filled before initRv submits it. Tapping a
 * card updates the billed text and scrolls that card to the centre, using an offset measured once
 * after the first layout. The subscribe button passes the selected item's id and product type to
 * IapCommon on the IO dispatcher.
 */
package com.lorvario.diary.ui.iap

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.lorvario.diary.R
import com.lorvario.diary.base.BaseFragment
import com.lorvario.diary.databinding.FragmentIapBinding
import com.lorvario.diary.model.IapItemModel
import com.lorvario.diary.ui.iap.adapter.IapItemAdapter
import com.lorvario.diary.util.Constant
import com.lorvario.diary.util.IapCommon
import com.lorvario.diary.util.setPreventDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class IapFragment : Hilt_IapFragment<FragmentIapBinding>(FragmentIapBinding::inflate) {

    private var iapAdapter: IapItemAdapter? = null
    /**
     * Shared state: initFistView fills it, the adapter shows it, the item decoration reads its
     * last index, and the subscribe handler reads the isSelected flag.
     */
    val iapItemList = mutableListOf<IapItemModel>()
    private val snapHelper = LinearSnapHelper()
    /**
     * Left offset that centres a card. It is zero until scrollFirstView's posted block runs, so a
     * scrollItem call before then aligns the card to the left edge.
     */
    private var offset: Int = 0

    override fun init(view: View) {
        setBackgroundSc(binding.ivBg)
        initFistView()
        initRv()
        onListener()
    }

    private fun onListener() {
        binding.run {
            tvSkip.setPreventDoubleClick {
                onSubscribeEventBack()
            }

            rlSubscribe.setPreventDoubleClick {
                // If no item is selected, nothing happens. If the fragment has no activity, the
                // query is skipped.
                lifecycleScope.launch(Dispatchers.IO) {
                    iapItemList.firstOrNull { it.isSelected }?.let {
                        activity?.let { it1 -> IapCommon.queryPurchaseAsync(it1, it.id, it.typeBilling) }
                    }
                }

            }

            tvTermsConditions.setPreventDoubleClick {
                // startActivity throws ActivityNotFoundException when no app can open the link, so
                // the exception is logged instead of crashing the screen.
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri
                        .parse("https://apps.example/terms-of-use")
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("TAG", "tvTermsConditions: ${e.message}")
                }
            }
            tvPrivacyPolicy.setPreventDoubleClick {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri
                        .parse("https://apps.example/policy/privacy-policy")
                    startActivity(intent)
                } catch (e: Exception) {
                    Log.e("TAG", "tvPrivacyPolicy: ${e.message}")
                }
            }
        }


    }

    private fun initRv() = binding.run {
        // The adapter calls this with the tapped item and its adapter index, which then drive the
        // billed text and the scroll position.
        iapAdapter = IapItemAdapter { iapItem, index ->
            setTextBilled(iapItem)
            scrollItem(index)
        }

        rvIapItem.run {
            layoutManager =
                LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
                )

            adapter = this@IapFragment.iapAdapter

        }

        iapAdapter?.submitList(iapItemList)

        rvIapItem.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Centers the first and last items and spreads the spacing over the ones between
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                // Example with item_spacing 30, parent width 1000 and card width 600. Position 0
                // gets left 200 and right 20. Position 1 gets left 10 and right 10. Position 2
                // (last) gets left 20 and right 200. So both gaps between cards are 30, and the
                // end cards can sit centred.
                val itemSpacing =
                    rvIapItem.resources.getDimensionPixelSize(R.dimen.item_spacing)

                val adapterPosition = parent.getChildAdapterPosition(view)

                outRect.left = if (adapterPosition == 0) {
                    parent.width / 2 - view.width / 2
                } else {
                    // itemSpacing / 3 is integer division, so spacing that is not a multiple of 3
                    // loses the remainder on each side.
                    itemSpacing / 3 * (adapterPosition % 3)
                }

                outRect.right =
                    if (adapterPosition == iapItemList.size - 1) parent.width / 2 - view.width / 2 else itemSpacing - (adapterPosition % 3 + 1) * itemSpacing / 3
            }
        })
        // Snapping keeps a card resting in the centre after a fling, which matches the centring
        // offsets above.
        snapHelper.attachToRecyclerView(rvIapItem)
        scrollFirstView()
    }


    private fun scrollFirstView() {
        binding.apply {
            rvIapItem.post {
                val layoutManager = rvIapItem.layoutManager as LinearLayoutManager
                // post defers this until after layout, so the widths are measured. The width of
                // the first child stands for every card's width. Position 1 is the yearly item,
                // the one created with a true final argument and whose billed text initFistView
                // already shows.
                offset = rvIapItem.width / 2 - rvIapItem.getChildAt(0).width / 2
                layoutManager.scrollToPositionWithOffset(1, offset)
            }
        }
    }


    private fun scrollItem(index: Int) {
        // A negative index, such as -1 for a position that is no longer bound, is ignored.
        if (index > -1) {
            val layoutManager = binding.rvIapItem.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(index, offset)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setTextBilled(iap: IapItemModel) {
        binding.run {
            // typeIap holds the same localized strings that initFistView stores, so matching on
            // getString works. A value that matches none leaves tvBilled unchanged.
            when (iap.typeIap) {
                getString(R.string.text_monthly) -> {
                    tvBilled.text = getString(
                        R.string.text_billed,
                        iap.price,
                        getString(R.string.text_monthly),
                        getString(R.string.text_billed_auto_renew_cancel_anytime)
                    )
                }

                getString(R.string.text_yearly) -> {
                    tvBilled.text = getString(
                        R.string.text_billed,
                        iap.price,
                        getString(R.string.text_yearly),
                        getString(R.string.text_billed_auto_renew_cancel_anytime)
                    )
                }

                // Lifetime is a one-time purchase, so the auto-renew clause is filled with an
                // empty string.
                getString(R.string.text_lifetime) -> {
                    tvBilled.text =
                        getString(
                            R.string.text_billed,
                            iap.price,
                            getString(R.string.text_lifetime),
                            ""
                        )
                }
            }
        }
    }


    private fun initFistView() {
        iapItemList.run {
            add(
                IapItemModel(
                    Constant.ID_MONTHLY, BillingClient.ProductType.SUBS,
                    ITEM_IAP,
                    getString(R.string.text_monthly),
                    Constant.PRICE_MONTHLY,
                    getString(R.string.text_iap_des, getString(R.string.text_1_month), Constant.PRICE_MONTHLY)
                )
            )

            add(
                IapItemModel(
                    Constant.ID_YEARLY,
                    BillingClient.ProductType.SUBS,
                    ITEM_IAP_BEST_CHOOSE,
                    getString(R.string.text_yearly),
                    Constant.PRICE_YEARLY,
                    getString(R.string.text_iap_des, getString(R.string.text_1_year), Constant.PRICE_YEARLY),
                    true
                )
            )
            add(
                IapItemModel(
                    Constant.ID_LIFE_TIME,
                    BillingClient.ProductType.INAPP,
                    ITEM_IAP,
                    getString(R.string.text_lifetime),
                    Constant.PRICE_LIFE_TIME,
                    getString(R.string.text_onetime_payment)
                )
            )
        }

        // Index 1 is the yearly item, so the first billed text matches the card that
        // scrollFirstView centres.
        setTextBilled(iapItemList[1])

        val priceYl = Constant.PRICE_YEARLY
        val priceMonth = Constant.PRICE_MONTHLY
        val priceLifetime = Constant.PRICE_LIFE_TIME
        binding.tvDes.text = getString(R.string.text_des_iap, priceYl, priceMonth, priceLifetime)
    }

    /**
     * View-type values stored in each IapItemModel. Only the yearly item uses
     * ITEM_IAP_BEST_CHOOSE.
     */
    companion object {
        const val ITEM_IAP = 0
        const val ITEM_IAP_BEST_CHOOSE = 1
    }


    /**
     * Left empty: this screen observes nothing.
     */
    override fun onSubscribeObserver(view: View) {

    }
}
