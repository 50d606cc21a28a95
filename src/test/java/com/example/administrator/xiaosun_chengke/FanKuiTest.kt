/*
 * Runs the feedback screen inside SheZhiActivity end to end against a local Backend. An empty
 * submit must only toast. Then one picture is picked through a picker built by hand, and the text
 * and the file are uploaded. The history tab must then list the new entry first and open its
 * details in a popup. The Pictures directory gets one image and one text file, so the picker's
 * single entry shows that only the image is offered.
 */
package com.example.administrator.xiaosun_chengke

import android.content.Intent
import android.os.Environment
import android.support.v7.widget.RecyclerView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import backend.Backend
import com.example.administrator.xiaosun_chengke.activity.activity.SheZhiActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.fragment.FanKuiFragment
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import com.imnjh.imagepicker.PickerActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FanKuiTest {
    @After
    fun stopBackend() = Backend.stop()


    @Test
    fun submitWithOnePictureThenReadItInTheHistory() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        BaseApplication.logIn(Backend.tokenFor("13800000001")!!, 1, "13800000001")
        BaseApplication.findListJson = JSONObject().put("专车", 1) // MainActivity fills this from /findServiceTypeList
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val picture = File(pictures, "seat.png").apply { writeBytes(ByteArray(64)) }
        File(pictures, "notes.txt").writeText("no image")

        // The SheZhiFragment extra 1 makes the activity show the feedback fragment that the test
        // reads next.
        val activity = Robolectric.buildActivity(SheZhiActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SheZhiActivity::class.java).putExtra("SheZhiFragment", 1)).setup().get()
        val view = FanKuiFragment.insctence.view!!
        val confirm = view.findViewById<Button>(R.id.fankui_queren_btn)!!

        // empty content: toast, nothing sent (the history below holds the seeded entry and ours only)
        confirm.performClick()
        assertEquals("您还未填写反馈内容", ShadowToast.getTextOfLatestToast())

        // the 添加 cell opens the picker; it lists the images of Pictures, one is ticked and returned
        idleUntil(Duration.ofMillis(20)) { view.findViewById<RecyclerView>(R.id.image_list)!!.childCount == 1 }
        // Before a picture is chosen the grid holds only the add cell, so child 0 is the cell that
        // opens the picker.
        view.findViewById<RecyclerView>(R.id.image_list)!!.getChildAt(0).performClick()
        // The picker is not launched for real: its start intent is captured here and used to build
        // it by hand.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PickerActivity::class.java.name, request.intent.component!!.className)
        val picker = Robolectric.buildActivity(PickerActivity::class.java, request.intent).setup().get()
        // In the picker's root layout, child 0 is the image list and child 1 confirms the
        // selection.
        val pickerRoot = picker.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as LinearLayout
        val list = pickerRoot.getChildAt(0) as ListView
        assertEquals(1, list.adapter.count)
        list.performItemClick(null, 0, 0)
        pickerRoot.getChildAt(1).performClick()
        assertEquals(listOf(picture.path), shadowOf(picker).resultIntent.getStringArrayListExtra("EXTRA_RESULT_SELECTION"))
        // Request code 105 and the picker's result are handed to the fragment directly, because no
        // activity result is delivered on its own.
        FanKuiFragment.insctence.onActivityResult(105, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals(2, view.findViewById<RecyclerView>(R.id.image_list)!!.adapter!!.itemCount) // picture + 添加

        // submit: /saveFeedback, then /saveFeedbackIcon with the one real file
        view.findViewById<EditText>(R.id.fankui_neirong_et)!!.setText("车内空调太冷")
        confirm.performClick()
        // The wait's result is ignored; the assertion on the next line is what fails if the upload
        // never arrives.
        idleUntil(Duration.ofMillis(20)) { Backend.iconCount(2) == 1 }
        assertEquals(1, Backend.iconCount(2))

        // history tab lists both feedbacks, newest first
        view.findViewById<RadioGroup>(R.id.fan_kui_f_rg)!!.check(R.id.fan_kui_f_rb2)
        // The second radio button has switched the screen to the history list, which is filled
        // from the backend.
        val rows = view.findViewById<RecyclerView>(R.id.fan_kui_f_rlv)!!
        // childCount counts laid-out rows and itemCount counts adapter data; both must reach 2.
        idleUntil(Duration.ofMillis(20)) { rows.childCount == 2 }
        assertEquals(2, rows.adapter!!.itemCount)
        val first = rows.getChildAt(0)
        // Row 0 holds this submission, because the history lists newest first.
        assertEquals("车内空调太冷", first.findViewById<TextView>(R.id.fankui_xiangqing_tv)!!.text.toString())

        // tapping the row opens the popup, filled from /findFeedback
        first.performClick()
        // The click's popup is taken as the last PopupWindow Robolectric saw shown.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        val text = { id: Int -> popup.contentView.findViewById<TextView>(id)!!.text.toString() }
        // The popup shows before /findFeedback answers, so the test waits until its content text
        // is filled.
        idleUntil(Duration.ofMillis(20)) { text(R.id.xiangqing_neirong_tv) == "车内空调太冷" }
        assertEquals("车内空调太冷", text(R.id.xiangqing_neirong_tv))
        assertEquals("专车", text(R.id.xiangqing_cheneixing_tv))
        // The time is not fixed by the test, so it only checks that some time is shown.
        assertTrue(text(R.id.xiangqing_shijian_tv).isNotEmpty())
    }
}
