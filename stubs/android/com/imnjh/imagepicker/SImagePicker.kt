// Stands in for the image-picker library com.imnjh:imagepicker, which no registry here serves.
// Only the calls the app makes: from(fragment).maxCount(n).rowCount(n).pickMode(n).forResult(requestCode).
package com.imnjh.imagepicker

import android.content.Intent
import android.support.v4.app.Fragment

class SImagePicker private constructor(private val fragment: Fragment) {
    private var maxCount = 1

    fun maxCount(maxCount: Int) = apply { this.maxCount = maxCount }

    /** Grid columns and pick mode of the library; this stand-in shows a plain list of images either way. */
    fun rowCount(rowCount: Int) = this

    fun pickMode(pickMode: Int) = this

    /** The chosen paths come back to the fragment's onActivityResult under [PickerActivity.EXTRA_RESULT_SELECTION]. */
    fun forResult(requestCode: Int) = fragment.startActivityForResult(
        Intent(fragment.context, PickerActivity::class.java).putExtra(PickerActivity.EXTRA_MAX_COUNT, maxCount), requestCode)

    companion object {
        fun from(fragment: Fragment) = SImagePicker(fragment)
    }
}
