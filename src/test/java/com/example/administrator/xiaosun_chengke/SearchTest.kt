/*
 * Checks SearchActivity's destination search, with a Baidu BDLocation set as the located city. The
 * helper types a keyword, waits for the suggestion adapter, opens the dropdown itself and returns
 * the dropdown's ListView. The test then moves the search to another city through the picker
 * dialog and picks a place. That place must come back as the activity's result, with name and
 * coordinates.
 */
package com.example.administrator.xiaosun_chengke

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import com.baidu.location.BDLocation
import com.example.administrator.xiaosun_chengke.activity.activity.SearchActivity
import com.example.administrator.xiaosun_chengke.adapter.PoiSearchEntry
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import kotlinx.android.synthetic.main.activity_search.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /** Types the keyword and returns the dropdown once its last row is the place expected. */
    private fun SearchActivity.dropdownAfterTyping(keyword: String, place: String): ListView {
        searchkey.setText(keyword)
        // The ?. calls keep the condition false while no adapter is set. The 20 ms Duration is
        // passed to idleUntil.
        idleUntil(Duration.ofMillis(20)) { (searchkey.adapter?.run { getItem(count - 1) } as PoiSearchEntry?)?.key == place }
        // Robolectric never makes the window app-visible, so the view cannot open its own dropdown
        searchkey.showDropDown()
        // Idling the main looper for 50 ms lets the popup lay out its rows before its ListView is
        // taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The dropdown is the latest popup window that the application's shadow has recorded.
        return shadowOf(application).latestPopupWindow.contentView as ListView
    }

    /**
     * Returns the text of the TextView with the given id in the row at child index i; the first
     * row is the default.
     */
    private fun ListView.row(id: Int, i: Int = 0) = getChildAt(i).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun typePickAndReadTheResultAfterChangingTheCity() {
        BaseApplication.bdLocation = BDLocation().apply { city = "武汉市"; province = "湖北省"; cityCode = "218" }
        // Without the SearchActivityTag extra, the search field has no hint.
        assertNull(Robolectric.buildActivity(SearchActivity::class.java).setup().get().searchkey.hint) // no tag: no hint
        val intent = Intent(BaseApplication.context, SearchActivity::class.java).putExtra("SearchActivityTag", 1001)
        val a = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        assertEquals("您到哪儿去", a.searchkey.hint.toString())
        assertEquals("武汉市", a.search_city.text.toString())

        // the located city scopes the search; each row shows its own place's key and address
        val wuhan = a.dropdownAfterTyping("武汉", "武汉大学")
        // 武汉 gives two suggestions in 武汉市: 武汉站 with its address first, then 武汉大学.
        assertEquals(listOf(2, "武汉站", "武汉市洪山区白云路", "武汉大学"), listOf(wuhan.count, wuhan.row(R.id.poi_search_key_tv),
                wuhan.row(R.id.poi_search_address_tv), wuhan.row(R.id.poi_search_key_tv, 1)))
        // Closed here so the city picker opens over no popup.
        a.searchkey.dismissDropDown()

        // the picker lists the located city first; picking 北京市 moves the search there
        a.search_city.performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        // Item 1 of the picker is 北京市; choosing it changes the city label and the city the search
        // covers.
        assertEquals("武汉市", picker.listView.adapter.getItem(0))
        shadowOf(picker).clickOnItem(1)
        assertEquals("北京市", a.search_city.text.toString())
        val beijing = a.dropdownAfterTyping("站", "北京站")
        assertEquals(listOf(1, "北京站"), listOf(beijing.count, beijing.row(R.id.poi_search_key_tv)))

        // Picking a row gives result code 1. The city extra joins the city with the place name,
        // the place's coordinates are added, and the activity finishes.
        beijing.performItemClick(beijing.getChildAt(0), 0, 0)
        val result = shadowOf(a)
        assertEquals(1, result.resultCode)
        assertEquals("北京市北京站", result.resultIntent.getStringExtra("city"))
        assertEquals(39.9029, result.resultIntent.getDoubleExtra("latitude", 0.0), 1e-6)
        assertEquals(116.4271, result.resultIntent.getDoubleExtra("longitude", 0.0), 1e-6)
        assertTrue(a.isFinishing)
    }
}
