package com.callador.momentum.startup.on_boarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.callador.momentum.databinding.FragmentOnBoardingBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

/**
 * A fragment helping to display an on boarding page.
 */
abstract class OnBoardingFragment : FragmentHandleToolbar() {

    /**
     * The view binding of this fragment.
     */
    private lateinit var binding: FragmentOnBoardingBinding

    /**
     * The page change listener currently registered on the [ViewPager].
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    /**
     * Inflates the view of this fragment and initializes its buttons.
     *
     * @param inflater The inflater used to inflate the view of the [Fragment].
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState When non null, this fragment is being re-constructed from a previous saved state.
     * @return Return the [View] for this [Fragment]'s UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the fragment framework attaches the returned root to
        // the container itself.
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        // Binds this fragment as lifecycle owner so live data bound in the layout updates only
        // while the view is active.
        binding.setLifecycleOwner(this)
        // Buttons are wired here, before onStart, because the pager setup reads the binding
        // created just above.
        initButtons()
        return binding.root
    }

    /**
     * Initialize the [ViewPager] of this [Fragment] at the [Lifecycle.onStart] step.
     */
    override fun onStart() {
        super.onStart()

        // The pager is configured on every start, so the adapter and listeners are set again each
        // time the fragment returns to the foreground.
        initViewPager()
    }

    /**
     * Initialize the [Button] of this [Fragment].
     */
    private fun initButtons() {
        binding.setSkipButtonVisible(isSkipButtonVisible)
        binding.skipButton.setOnClickListener { onSkipPressed() }
    }

    /**
     * Initialize the [ViewPager] of this [Fragment] according to the
     * two variables [isSkipButtonVisible] and [isSwipeEnabled].
     */
    private fun initViewPager() =
        binding.viewPager.apply {
            adapter = this@OnBoardingFragment.adapter

            // Called by hand for the first page because the page change listener is not yet
            // registered and would not report page zero.
            onPageSelected(0)

            if (!isSwipeEnabled)
                // A fake drag left open makes the pager ignore touch swipes while pages can still
                // be changed in code.
                beginFakeDrag()
        }.also {
            // Passing true lets the tab dots follow adapter changes automatically.
            binding.tabDots.setupWithViewPager(
                binding.viewPager,
                true
            )

            // Page selections are forwarded to subclasses only when the skip button is shown, so
            // without it onPageSelected only ever sees page zero.
            pageChangeListener?.let { binding.viewPager.removeOnPageChangeListener(it) }
            pageChangeListener = null
            if (isSkipButtonVisible) {

                binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        this@OnBoardingFragment.onPageSelected(position)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                }.also { pageChangeListener = it })
            }
        }

    /**
     * Move to the next page of the [ViewPager] of this [Fragment]. If the actual page
     * is the last page call [onEndReached].
     */
    protected fun moveToNextPage() {
        with(binding.viewPager) {
            // With three pages, index 2 is the last; pressing next there calls onEndReached
            // instead of moving.
            if (currentItem < this@OnBoardingFragment.adapter.count - 1)
                setCurrentItem(currentItem + 1, true)
            else
                onEndReached()
        }
    }

    /**
     * Change the actual page to be displayed in the
     * [ViewPager] if the page exists.
     *
     * @param position The slide's position to display in the [ViewPager].
     */
    protected fun setCurrentItem(position: Int) {
        // Positions past the last page are ignored; with no adapter the count is 0, so every call
        // does nothing.
        if (position < binding.viewPager.adapter?.count ?: 0)
            binding.viewPager.setCurrentItem(position, true)
    }

    /**
     * Hide the skip button of this [Fragment].
     */
    protected fun hideSkipButton() = binding.setSkipButtonVisible(false)

    /**
     * Show the skip button of this [Fragment].
     */
    protected fun showSkipButton() = binding.setSkipButtonVisible(true)

    /**
     * The [FragmentStatePagerAdapter] to link to the [ViewPager] of this [Fragment].
     */
    abstract val adapter: FragmentStatePagerAdapter

    /**
     * Tells if the skip button has to be displayed.
     */
    abstract val isSkipButtonVisible: Boolean

    /**
     * Tells if the pages of the [ViewPager] can be changed using swipe gestures.
     */
    abstract val isSwipeEnabled: Boolean

    /**
     * A callback fired when the end of the [ViewPager] is reached.
     */
    abstract fun onEndReached()

    /**
     * A callback fired when the user skip the page
     * all over the [OnBoardingFragment].
     */
    abstract fun onSkipPressed()

    /**
     * A callback fired when the user needs
     * to move to the next screen automatically.
     */
    abstract fun onNextPressed()

    /**
     * Called when a new position is reached on the [ViewPager].
     */
    abstract fun onPageSelected(position: Int)
}
