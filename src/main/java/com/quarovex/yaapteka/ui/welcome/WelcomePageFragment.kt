/*
 * Shows one welcome slide: a factory stores the slide in the fragment's arguments, and
 * onViewCreated reads it back once the view exists. It then fills in the description text, applies
 * any image padding and loads the image with Glide from either a resource id or a URL. The slide's
 * crop flag decides between a positioned crop and fit-center scaling.
 */
package com.quarovex.yaapteka.ui.welcome

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quarovex.yaapteka.R
import com.quarovex.yaapteka.glide.GlideApp
import com.quarovex.yaapteka.glide.PositionedCropTransformation
import com.quarovex.yaapteka.ui.common.BaseFragment
import com.quarovex.yaapteka.valueobject.LocalWelcomeSlide

class WelcomePageFragment : BaseFragment() {

    companion object {

        private const val ARGS_SLIDE = "args_slide"

        @JvmStatic
        fun newInstance(slide: WelcomeSlide): WelcomePageFragment = WelcomePageFragment().apply {
            arguments = Bundle().also { args ->
                args.putParcelable(ARGS_SLIDE, slide)
            }
        }

    }

    override fun getLayoutResId(): Int = R.layout.fragment_welcome_page

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the fragment has no arguments, nothing is bound and the layout keeps its defaults.
        // Inside this block the receiver is the Bundle, which is why the Glide calls below name
        // the fragment as this@WelcomePageFragment.
        arguments?.apply {
            // The cast throws if the stored slide is not a LocalWelcomeSlide, even though
            // newInstance accepts any WelcomeSlide.
            val slide =
                getParcelable<Parcelable>(ARGS_SLIDE) as LocalWelcomeSlide

            requireView().findViewById<TextView>(R.id.description).also {
                it.text = slide.description
            }

            // left, top, right and bottom resolve on the padding object, and a null padding leaves
            // the view's own padding unchanged.
            slide.padding?.apply {
                requireView().findViewById<ImageView>(R.id.imageView)
                    .also { it.setPadding(left, top, right, bottom) }
            }

            slide
                .let {
                    // Both branches give the same request type, so the scaling choice and the
                    // target below apply to either image source.
                    if (it.imageIsResource()) {
                        GlideApp.with(this@WelcomePageFragment)
                            .load(it.imageResId)
                    } else {
                        GlideApp.with(this@WelcomePageFragment)
                            .load(it.imageUrl)
                    }
                }
                .let {
                    if (slide.crop) it.transform(PositionedCropTransformation(0f, 0f))
                    else it.fitCenter()
                }
                .into(requireView().findViewById<ImageView>(R.id.imageView))
        }
    }

}
