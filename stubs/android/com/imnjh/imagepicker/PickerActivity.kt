// Stands in for the image-picker library com.imnjh:imagepicker, which no registry here serves.
// Lists the jpg/jpeg/png files of the device's Pictures folder; the user ticks up to maxCount and 确定 returns their paths.
package com.imnjh.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView

class PickerActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 1)
        // The library lists images from the device's photo albums; this stub reads only the files
        // directly inside the Pictures folder and skips subfolders.
        val files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles().orEmpty()
            .filter { it.isFile && it.extension.lowercase() in listOf("jpg", "jpeg", "png") }.sortedBy { it.name }
        val list = ListView(this)
        list.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_multiple_choice, files.map { it.name })
        list.setOnItemClickListener { _, _, position, _ ->
            if (list.checkedItemCount > maxCount) list.setItemChecked(position, false)
        }
        val ok = Button(this)
        ok.text = "确定"
        ok.setOnClickListener {
            val paths = ArrayList(files.filterIndexed { i, _ -> list.isItemChecked(i) }.map { it.path })
            setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_RESULT_SELECTION, paths))
            finish()
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(ok)
        setContentView(root)
    }

    companion object {
        const val EXTRA_RESULT_SELECTION = "EXTRA_RESULT_SELECTION"
        const val EXTRA_MAX_COUNT = "EXTRA_MAX_COUNT"
    }
}
