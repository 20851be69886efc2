/*
 * Builds the About Us screen: a title, a fixed version label, and a back button plus three
 * document links. All four controls share one click listener, told apart by an integer code.
 * openWebPage opens the web route with a shared-element transition.
 */
package com.lanneto.venus.ui.mine.common

import android.app.ActivityOptions
import android.util.Pair
import android.view.View
import com.therouter.TheRouter
import com.lanneto.venus.R
import com.lanneto.venus.base.TQBaseFragment
import com.lanneto.venus.databinding.FragmentAboutUsBinding
import app.ui.editor.AboutUsClickListener

class AboutUsFragment : TQBaseFragment<FragmentAboutUsBinding, CommonViewModel>(
    FragmentAboutUsBinding::inflate
) {
    companion object {
    }

    override fun initView() {
        binding.llTitle.apply {
            tvTitle.text = getString(R.string.str_about_us)
            // Code 0 marks the back button; the links use codes 1 to 3.
            ibBack.setOnClickListener(AboutUsClickListener(this@AboutUsFragment, 0))
        }
        // A literal, so the shown version changes only when edited here.
        binding.tvVersion.text = "1.0.27"
    }

    override fun initData() {
        binding.tvUserProtocol.setOnClickListener(AboutUsClickListener(this, 1))
        binding.tvPrivacy.setOnClickListener(AboutUsClickListener(this, 2))
        binding.tvCollectPersonalInfo.setOnClickListener(AboutUsClickListener(this, 3))
    }

    fun openWebPage(view: View, title: String, url: String) {
        // Pairs the tapped view with the transition name "tvTitle" for the shared-element
        // animation.
        @Suppress("DEPRECATION") val sceneTransitionAnimation = ActivityOptions.makeSceneTransitionAnimation(
            requireActivity(), Pair(view, "tvTitle")
        )
        TheRouter.build("/web").withString("title", title).withString("url", url)
            .withOptionsCompat(sceneTransitionAnimation.toBundle()).navigation(requireActivity())
    }
}
