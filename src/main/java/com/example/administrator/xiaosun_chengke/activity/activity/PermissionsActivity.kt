/*
 * Checks a list of permissions and asks the user only for those not yet held, then finishes with a
 * result code. Callers start it through startActivityForResult, which packs the names into the
 * intent. onCreate filters them, and onRequestPermissionsResult turns the user's answers into
 * PERMISSIONS_GRANTED or PERMISSIONS_DENIED.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat

/** Asks for the permissions still missing; returns PERMISSIONS_GRANTED, or PERMISSIONS_DENIED with a data Intent. */
class PermissionsActivity : Activity() {
    companion object {
        const val PERMISSIONS_GRANTED = 0
        const val PERMISSIONS_DENIED = 1
        private const val EXTRA_PERMISSIONS = "permissions"

        fun startActivityForResult(activity: Activity, requestCode: Int, vararg permissions: String) {
            val intent = Intent(activity, PermissionsActivity::class.java)
            intent.putExtra(EXTRA_PERMISSIONS, permissions)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present, as startActivityForResult puts it there; a missing extra
        // throws.
        val missing = intent.getStringArrayExtra(EXTRA_PERMISSIONS)!!.filter {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_DENIED
        }
        // When nothing is missing, the activity finishes at once and no dialog is shown.
        if (missing.isEmpty()) {
            setResult(PERMISSIONS_GRANTED)
            finish()
        } else {
            ActivityCompat.requestPermissions(this, missing.toTypedArray(), 0)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // One refusal is enough: if three permissions are asked and one is denied, the result is
        // PERMISSIONS_DENIED.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            setResult(PERMISSIONS_DENIED, Intent())
        } else {
            setResult(PERMISSIONS_GRANTED)
        }
        finish()
    }
}
