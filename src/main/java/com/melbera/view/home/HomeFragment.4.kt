package com.melbera.view.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.melbera.R
import com.melbera.databinding.BlockDialogBinding
import com.melbera.databinding.FragmentHomeBinding
import com.melbera.databinding.LikedDialogBinding
import com.melbera.databinding.PromotionChoosepackageBtmsheetBinding
import com.melbera.databinding.ReportDialogBinding
import com.melbera.model.api.ConstantsNew
import com.melbera.model.api.entity.MatchesListParser
import com.melbera.util.ExceptionTrack
import com.melbera.util.MmatchApplication
import java.util.Observer

class HomeFragment : Fragment(), Observer, CustomPagerAdapter.HomeInfoItemClickListener {


    companion object {

        var fromBackPressAction = false

        var isUsable = 0

    }

    lateinit var fragmentHomeBinding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel
    private var exceptionTrack = ExceptionTrack.getInstance()

    private lateinit var reportDialogBinding: ReportDialogBinding
    private lateinit var blockDialogBinding: BlockDialogBinding
    private lateinit var likedDialogBinding: LikedDialogBinding

    var fromFilter: Int? = null

    private lateinit var promotionChoosepackageBtmsheetBinding: PromotionChoosepackageBtmsheetBinding

    private var widenFilterResult: MatchesListParser.WidenFilter? = null

    private fun setupWidenFilterBanner(widenFilterContent: MatchesListParser.WidenFilter?) {

        if (ConstantsNew.isNetworkAvailable()) {
            try {
                fragmentHomeBinding.widenFilterll.widenFilterlayout.visibility = View.VISIBLE
                fragmentHomeBinding.widenFilterll.showProgress.visibility = View.VISIBLE
                val glide = Glide.with(MmatchApplication.getContext())

                val tar = glide.asBitmap()
                    .load(widenFilterResult?.IMAGE)

                tar.into(object : BitmapImageViewTarget(fragmentHomeBinding.widenFilterll.widenFilterimg) {

                    override fun onResourceReady(
                        resource: Bitmap,
                        glideAnimation: Transition<in Bitmap>?
                    ) {
                        super.onResourceReady(resource, glideAnimation)
                        fragmentHomeBinding.widenFilterll.showProgress.visibility = View.GONE
                        fragmentHomeBinding.widenFilterll.widenfilterTitle.text =
                            widenFilterContent?.HEADER
                        fragmentHomeBinding.widenFilterll.widenfilterContent.text =
                            widenFilterContent?.CONTENT
                        fragmentHomeBinding.widenFilterll.btnWidenfilter.text =
                            widenFilterContent?.CTABUTTON

                        if (entryType.contains("P")) {
                            fragmentHomeBinding.widenFilterll.btnWidenfilter.background =
                                context?.let {
                                    ContextCompat.getDrawable(
                                        it,
                                        R.drawable.curved_rectangle_orange_btn
                                    )
                                }
                        }
                        fragmentHomeBinding.widenFilterll.btnWidenfilter.visibility = View.VISIBLE
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)

                        // load the banner again with the stored filter
                        if (widenFilterResult != null) {
                            setupWidenFilterBanner(
                                widenFilterResult
                            )
                        }
                        fragmentHomeBinding.widenFilterll.showProgress.visibility = View.GONE
                    }

                })

            } catch (e: Exception) {
                exceptionTrack.TrackLog(e)
                fragmentHomeBinding.widenFilterll.showProgress.visibility = View.GONE
            }


        } else {
            context?.let { context -> ConstantsNew.showToastMessage(context.getString(R.string.network_error), context) }
        }
    }


}
