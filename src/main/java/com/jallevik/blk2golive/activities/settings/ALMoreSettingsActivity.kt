/*
 * Shows a settings screen for image compression, point cloud density and dynamic initialization,
 * reading each current value from the device on the IO dispatcher and then updating views on the
 * main thread. Each switch gets its change listener only after its initial state is set, and user
 * changes are written back through the view model or the connection helper in fire-and-forget
 * coroutines. The density and initialization sections are hidden when the matching feature is
 * unavailable.
 */
package com.jallevik.blk2golive.activities.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.ALBaseAppCompatActivity
import com.jallevik.blk2golive.databinding.ActivityAlmoreSettingBinding
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.utils.ALConnectionHelper
import com.jallevik.blk2golive.utils.ALConnectionPreference
import com.jallevik.blk2golive.viewmodels.ALMoreSettingsViewModel
import com.welrirel.adi.ALFeatureType
import com.welrirel.adi.ALPointFilterConfig
import com.welrirel.adi.ALSlamInitMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ALMoreSettingsActivity : ALBaseAppCompatActivity() {

    private lateinit var mBinding: ActivityAlmoreSettingBinding
    private val mViewModel = ALMoreSettingsViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before the init calls below, because each of them reads
        // mBinding and findViewById needs the content view in place.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_almore_setting)

        initImageCompressionSwitch()
        initPointCloudDensity()
        initializationSwitch()
        initClickListeners()
    }

    private fun initClickListeners() {
        mBinding.back.setOnClickListener {
            finish()
        }

        // Lower point cloud density means stronger filtering
        findViewById<TextView>(R.id.pcdLow).setOnClickListener {
            setDensity(ALPointFilterConfig.HIGH)
        }
        findViewById<TextView>(R.id.pcdMedium).setOnClickListener {
            // The labels run opposite to the filter names: the medium option maps to LOW
            // filtering, while the full option turns filtering off.
            setDensity(ALPointFilterConfig.LOW)

        }
        findViewById<TextView>(R.id.pcdFull).setOnClickListener {
            setDensity(ALPointFilterConfig.NO_FILTER)
        }
    }

    /**
     * Clears all three highlights first so exactly one option ends up highlighted; any config
     * other than LOW or HIGH highlights the full option. It always pushes the config to the
     * device, including when it is called with the value just read from the device.
     */
    private fun setDensity(config: ALPointFilterConfig){
        findViewById<TextView>(R.id.pcdLow).background = null
        findViewById<TextView>(R.id.pcdMedium).background = null
        findViewById<TextView>(R.id.pcdFull).background = null

        if (config == ALPointFilterConfig.LOW) {
            findViewById<TextView>(R.id.pcdMedium).setBackgroundResource(R.drawable.rounded_corners_pointcloud_filtering_white)
        } else if (config == ALPointFilterConfig.HIGH) {
            findViewById<TextView>(R.id.pcdLow).setBackgroundResource(R.drawable.rounded_corners_pointcloud_filtering_white)
        } else {
            findViewById<TextView>(R.id.pcdFull).setBackgroundResource(R.drawable.rounded_corners_pointcloud_filtering_white)
        }
        updatePointCloudDensity(config)
    }

    private fun initImageCompressionSwitch() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val imageCompressionFromDevice =
                    ALConnectionHelper.getImageCompressionFromDevice()
                // Views are touched only after switching back to Main, because the device read
                // runs on IO.
                withContext(Dispatchers.Main) {
                    mBinding.imageCompressionSwitch.isChecked = imageCompressionFromDevice
                    // The listener is attached after isChecked is set, so the initial assignment
                    // does not trigger updateImageCompression and write the same value back.
                    mBinding.imageCompressionSwitch.setOnCheckedChangeListener { _, isChecked ->
                        updateImageCompression(isChecked)
                    }
                }
            }
        }
    }

    private fun initPointCloudDensity() {
        // When the feature is missing, the group is hidden and the device is never queried.
        if (!ALAppUtils.isFeatureAvailable(ALFeatureType.POINT_CLOUD_FILTER)) {
            mBinding.pointCloudGroup.visibility = View.GONE
            return
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val pointCloudDensityFromDevice =
                    ALConnectionHelper.getPointCloudDensityFromDevice()
                withContext(Dispatchers.Main) {
                   setDensity(pointCloudDensityFromDevice)
                }
            }
        }
    }

    private fun updateImageCompression(isEnabled: Boolean) {
        // The write is launched without awaiting its result, so the switch is not rolled back if
        // the update fails.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                mViewModel.setImageCompressionFlag(isEnabled)
            }
        }
    }

    private fun updatePointCloudDensity(density: ALPointFilterConfig) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                ALConnectionHelper.setPointCloudDensity(density)
            }
        }
    }

    private fun initializationSwitch() {
        if (!ALAppUtils.isFeatureAvailable(ALFeatureType.DYNAMIC_INITIALIZATION)) {
            mBinding.dynamicInitializationGroup.visibility = View.GONE
            return
        }
        // Visibility is set explicitly here because the early return above is the only path that
        // hides the group.
        mBinding.dynamicInitializationGroup.visibility = View.VISIBLE
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val slamInitMode = mViewModel.getSLAMInitMode()
                withContext(Dispatchers.Main) {
                    // Any mode other than DYNAMIC leaves the switch off.
                    val isInitializationEnabled = slamInitMode == ALSlamInitMode.DYNAMIC
                    mBinding.dynamicInitializationSwitch.isChecked = isInitializationEnabled
                    // The derived flag is stored locally every time the screen opens, so the
                    // preference follows the device value rather than the last toggle.
                    ALConnectionPreference.setDynamicInitializationStatus(isInitializationEnabled)
                    // As with image compression, the listener is attached last so that setting the
                    // initial state does not call updateSLAMInitMode.
                    mBinding.dynamicInitializationSwitch.setOnCheckedChangeListener { _, isChecked ->
                        updateSLAMInitMode(isChecked)
                    }
                }
            }
        }
    }

    private fun updateSLAMInitMode(isEnabled: Boolean) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Passes the switch state as a Boolean; the view model is given only on or off,
                // not an ALSlamInitMode value.
                mViewModel.setSLAMInitMode(isEnabled)
            }
        }
    }
}
