/*
 * Shows the scans from SkipModeViewModel as a swipeable pager of fragments, with neighbouring
 * pages peeking in at the sides, a dot indicator, a progress bar and a close button. onCreate
 * builds the view model, the click listener, the observers and then the pager, in that order. Each
 * non-empty scan list that arrives is pushed into the adapter, and the dot indicator is attached
 * or detached by scan count. The adapter, view model and indicator are fields that setup creates
 * and the observer callbacks later read.
 */
package com.jallevik.blk2golive.activities.skip

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.AppMode
import unnamed.HorizontalMarginItemDecoration

class ALSkipModeActivity : ALBaseAppCompatActivity() {

    var adapter: ALSkipModeFragmentAdapter? = null
    var mViewModel: SkipModeViewModel? = null
    var pagerIndicator: TabLayoutMediator? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_skip_mode)
        // Must run before initObservers, which reads mViewModel through a safe call and would
        // register nothing if it were still null.
        initViewModel()
        initOnClickListeners()
        initObservers()
        // Runs after the observers are registered, yet the adapter and indicator exist in time:
        // LiveData delivers values only once the screen is started, which happens after onCreate
        // returns.
        setupViewPager()
        findViewById<ImageView>(R.id.searchButton).drawable?.setTint(Color.parseColor("#989A9C"))
    }
    private fun initOnClickListeners() {
        findViewById<ImageView>(R.id.btnClose)?.setOnClickListener {
            // Resets the shared app mode before leaving this screen.
            ALAppUtils.mAppMode = AppMode.NONE
            finish()
        }
    }
    private fun initViewModel() {
        mViewModel = ViewModelProvider(this)[SkipModeViewModel::class.java]
    }
    private fun initObservers() {
        // Observed with this screen's lifecycle, so the observers go when it is destroyed; an empty
        // or null list leaves the pager unchanged.
        mViewModel?.handleScansData?.observe(this) { scans ->
            if (scans?.isNotEmpty() == true) {
                adapter?.refreshData(scans)
                val numberOfScans = scans.size
                // One scan needs no dots, so the indicator is attached only for two or more pages.
                if (numberOfScans > 1) {
                    pagerIndicator?.attach()
                } else {
                    pagerIndicator?.detach()
                }
            }
        }
        mViewModel?.handleLoader?.observe(this) { loader ->
            loader?.let {
                // A null loader value leaves the progress bar as it is.
                findViewById<ProgressBar>(R.id.progressBar)?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setupViewPager() {
        findViewById<ViewPager2>(R.id.pager)?.apply {
            // Turning off clipping lets the neighbouring pages, shifted by the transformer below,
            // be drawn outside the pager's own bounds.
            clipToPadding = false
            clipChildren = false
        }

        adapter = ALSkipModeFragmentAdapter(this@ALSkipModeActivity)

        findViewById<ViewPager2>(R.id.pager)?.adapter = adapter
        // Keeps one page on each side created, so the peeking neighbours are already drawn.
        findViewById<ViewPager2>(R.id.pager)?.offscreenPageLimit = 1
        // Distance a page moves per unit of position: the visible slice of the next item plus the
        // current item's horizontal margin.
        val transitionValue = resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        // Position is 0 for the centred page and ±1 for its neighbours. A neighbour at 1 is pulled
        // back by the full transitionValue and scaled to 0.92 of its height; at 0.5 it scales to
        // 0.96.
        findViewById<ViewPager2>(R.id.pager).setPageTransformer { page, position ->
            page.translationX = -transitionValue * position
            page.scaleY = 1 - (0.08f * Math.abs(position))
        }

        // horizontal margins
        val itemDecoration = HorizontalMarginItemDecoration(
            this,
            R.dimen.viewpager_current_item_horizontal_margin
        )
        findViewById<ViewPager2>(R.id.pager)?.addItemDecoration(itemDecoration)

        // Set up the dots indicator
        pagerIndicator = TabLayoutMediator(
            findViewById<TabLayout>(R.id.dotIndicator),
            findViewById<ViewPager2>(R.id.pager),
            true
        ) { _, _ -> }
    }
}
