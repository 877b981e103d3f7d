/*
 * Search screen for scans. Each edit of the search field sends the trimmed text to the shared view
 * model, which filters the bound list. The cancel button first clears an active query and only
 * closes the screen when the field is already empty. The view model rebuilds its searchable data
 * on create and again on every restart. Results from screens launched from here are passed back to
 * the caller, and result code 2 also removes the returned path from the list.
 */
package com.jallevik.blk2golive.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.databinding.ActivitySearchScansBinding
import com.jallevik.blk2golive.utils.ALAppUtils
import com.jallevik.blk2golive.viewmodels.ALRealityCaptureViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This activity used to search scans.
 * */


class ALSearchScansActivity : ALBaseAppCompatActivity() {
    lateinit var binding: ActivitySearchScansBinding
    lateinit var viewModel: ALRealityCaptureViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_scans)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ALRealityCaptureViewModel::class.java)
        binding.viewModel = viewModel


        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Runs on every keystroke with the trimmed text, so "  abc " searches "abc" and an
            // emptied field searches "".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.searchScan(s.toString().trim())
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        binding.tvCancel.setOnClickListener {
            // Cancel works in two stages: a press with text resets the search and hides the
            // keyboard, and a press on an empty field leaves the screen.
            if (binding.etSearch.text!!.isNotEmpty()) {
                binding.etSearch.text?.clear()
                viewModel.searchScan("")
                ALAppUtils.dismissKeyboard(it)
            } else {
                onBackPressed()
            }
        }
        // Runs after the view model is bound so the list has data before the first search;
        // onRestart repeats it so changes made on other screens show up here.
        viewModel.prepareDataForSearch()

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 passes the returned path, or an empty string if it is missing, to the view model,
        // then refreshes the adapter on the main dispatcher.
        if (resultCode == 2) {
            lifecycleScope.launch(Dispatchers.Main) {
                val selectedItem = data?.getStringExtra("path")
                viewModel.notifyItemDelete(selectedItem.orEmpty())
                binding.getScanAdapter()?.notifyDataSetChanged()
            }
        }
        // For every result code, the "path" extra (possibly null) and the same code are forwarded
        // to this screen's caller, and the screen closes.
        val intent = Intent()
        intent.putExtra("path", data?.getStringExtra("path"))
        setResult(resultCode, intent)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val intent = Intent()
        // Result code 9 tells the caller the user left with back, with no extras attached.
        setResult(9, intent)
        finish()
        super.onBackPressed()
        overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit)
    }

    override fun onRestart() {
        super.onRestart()
        viewModel.prepareDataForSearch()
    }

}
