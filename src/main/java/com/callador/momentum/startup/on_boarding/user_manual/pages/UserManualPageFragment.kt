/*
 * Shows one page of the user manual. newInstance puts a title, a text and an image resource name
 * into the arguments bundle, and onCreateView reads them back under the same keys. Title and text
 * become data-binding variables of the layout, and a non-empty image name is handed to
 * setImageDrawableFromName for the top image.
 */
package com.callador.momentum.startup.on_boarding.user_manual.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentUserManualPageBinding
import com.callador.momentum.generic.extensions.setImageDrawableFromName

/**
 * A page of the user manual: an image named in the resources, a title and a text.
 */
class UserManualPageFragment : AnalyticsBaseFragment() {

    private lateinit var binding: FragmentUserManualPageBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentUserManualPageBinding.inflate(inflater, container, false)
        // These are layout variables, not view text, so the layout's binding expressions decide
        // where the strings appear. requireArguments throws when the fragment was built without
        // newInstance.
        binding.title = requireArguments().getString(TITLE)
        binding.text = requireArguments().getString(TEXT)
        // An empty name leaves the page without an image.
        requireArguments().getString(IMAGE).let {
            if (!it.isNullOrEmpty()) binding.topImage.setImageDrawableFromName(it)
        }
        return binding.root
    }

    override fun getAnalyticsViewType() = ScreenViewType.USER_MANUAL

    companion object {
        private const val TITLE = "title"
        private const val TEXT = "text"
        private const val IMAGE = "image"

        fun newInstance(title: String, text: String, image: String) = UserManualPageFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE, title)
                putString(TEXT, text)
                putString(IMAGE, image)
            }
        }
    }
}
