/*
 * Shows a place-search box with a dropdown of matching places and hands the chosen place back to
 * the caller. Each text change sends a suggestion request for the typed keyword, limited to the
 * city shown in search_city. onGetSuggestionResult starts a new list and asks mPoiSearch for the
 * details of each suggestion that has an address. Each successful detail adds an entry and
 * rebuilds the dropdown. Tapping an entry returns its name and coordinates with result code 1, and
 * the close image returns code 2. Both search clients are created in initView and destroyed in
 * onDestroy.
 */
package com.example.administrator.xiaosun_chengke.activity.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView

import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchOption
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener
import com.baidu.mapapi.search.sug.SuggestionResult
import com.baidu.mapapi.search.sug.SuggestionSearch
import com.baidu.mapapi.search.sug.SuggestionSearchOption
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.activity.contract.SearchCon
import com.example.administrator.xiaosun_chengke.activity.presenter.SearchPre
import com.example.administrator.xiaosun_chengke.adapter.MyPoiSearchAdapter
import com.example.administrator.xiaosun_chengke.adapter.PoiSearchEntry
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.zaaach.citypicker.CityPicker
import com.zaaach.citypicker.adapter.OnPickListener
import com.zaaach.citypicker.model.City
import com.zaaach.citypicker.model.LocatedCity
import kotlinx.android.synthetic.main.activity_search.*

/**
 * 搜索框页面
 */
class SearchActivity : BaseActivity<SearchCon.IView, SearchPre>(), TextWatcher,
        OnGetSuggestionResultListener, AdapterView.OnItemClickListener {

    // Created in initView with this activity as its result listener, so every suggestion reply
    // arrives in onGetSuggestionResult.
    private var mSuggestionSearch: SuggestionSearch? = null

    // 从哪进入的标志
    private var searchActivityTag = -1



    // Holds the dropdown entries; the adapter is built on this same list object, so the position
    // onItemClick receives indexes it directly.
    var suggest: MutableList<PoiSearchEntry>? = null

    // Detail-search client; its result listener is set inside onGetSuggestionResult, not here.
    var mPoiSearch: PoiSearch? = null


    override fun getView(): Int = R.layout.activity_search

    override fun initData() {

    }

    override fun createPresenter(): SearchPre = SearchPre()

    override fun initView(savedInstanceState: Bundle?) {
        mPoiSearch = PoiSearch.newInstance()


        // Defaults to 0 when the extra is missing, which matches neither hint branch in onResume,
        // so the layout's own hint stays.
        searchActivityTag = intent.getIntExtra("SearchActivityTag", 0)


        // 初始化建议搜索模块，注册建议搜索事件监听
        mSuggestionSearch = SuggestionSearch.newInstance()
        // The activity is also the click listener for the city label and close image, and those
        // clicks are handled in onClick below.
        mSuggestionSearch!!.setOnGetSuggestionResultListener(this)
        search_city.setOnClickListener(this)
        image_finsh.setOnClickListener(this)


        searchkey.dropDownHorizontalOffset = -10
        searchkey.dropDownVerticalOffset = 28
        // A threshold of 1 lets the dropdown open after a single typed character.
        searchkey.threshold = 1
        searchkey.addTextChangedListener(this)
        searchkey.onItemClickListener=this

        // Starts with the city from BaseApplication.bdLocation, which is null until a location is
        // known, so the label can start empty.
        search_city.text= BaseApplication.bdLocation?.city
    }

    /**
     * 键盘输入时回调
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Clearing the field sends no request, so the last list stays as it was.
        if (s!!.isEmpty()) {
            return
        }
        // The city filter is whatever search_city shows at that moment, either the located city or
        // one chosen in the picker.
        mSuggestionSearch!!.requestSuggestion(SuggestionSearchOption()
                // 关键字
                .keyword(s.toString())
                // 城市, 可为空, 即不区分城市
                .city(search_city?.text as String?))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }

    /**
     * 给我们动态规划的地址信息列表
     */
    override fun onGetSuggestionResult(res: SuggestionResult?) {
        // A null reply or one without suggestions leaves the current list and dropdown unchanged.
        if (res == null || res.allSuggestions == null) {
            return
        }
        // Each reply replaces the list, dropping entries from earlier keywords; detail results
        // that arrive later are added to whichever list is current at that time.
        suggest = ArrayList()
        for (info in res.allSuggestions) {
            // Only suggestions with an address get a detail lookup by uid; for example, 5
            // suggestions with 3 addresses give 3 requests and at most 3 entries.
            if (info.address != null) {
                mPoiSearch!!.searchPoiDetail(PoiDetailSearchOption().poiUid(info.uid))
                mPoiSearch!!.setOnGetPoiSearchResultListener(object :OnGetPoiSearchResultListener{
                    override fun onGetPoiResult(p0: PoiResult?) {
                    }
                    override fun onGetPoiDetailResult(p0: PoiDetailSearchResult?) {
                    }
                    override fun onGetPoiDetailResult(p0: PoiDetailResult?) {
                        // On success, an entry for the place of this detail (the one listener
                        // gets every detail) takes its address and is appended. The adapter is
                        // rebuilt from the whole list, so the dropdown grows as each detail arrives.
                        if (p0!!.error== SearchResult.ERRORNO.NO_ERROR){
                            val mPoiSearchEntry = PoiSearchEntry().apply { key = p0.name; latLng = p0.location }
                            mPoiSearchEntry.address=p0.address
                            suggest?.add(mPoiSearchEntry)

                            val mMyPoiSearchAdapter=MyPoiSearchAdapter(suggest!!,this@SearchActivity)

                            searchkey.setAdapter(mMyPoiSearchAdapter)
                            mMyPoiSearchAdapter.notifyDataSetChanged()
                        }
                    }
                    override fun onGetPoiIndoorResult(p0: PoiIndoorResult?) {
                    }
                })

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 根据不同的标志,设置UI的提示语
        when (searchActivityTag) {
            1000->searchkey.hint="您从哪儿出发"
            1001->searchkey.hint="您到哪儿去"
        }

    }
    /**
     * listview 点击事件
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any exception here, for example an entry whose location is null, is caught and ignored,
        // and the page stays open.
        try {
            searchkey.setText(suggest!![position].key)                                               //listview item 点击后返回结果并传值
            val mIntent= Intent()
            // The city name is joined directly to the place name, so city "北京市" and key "天安门" give
            // "北京市天安门".
            mIntent.putExtra("city",search_city.text.toString() +suggest!![position].key)
            mIntent.putExtra("latitude",suggest!![position].latLng!!.latitude)
            mIntent.putExtra("longitude",suggest!![position].latLng!!.longitude)
            // Result code 1 means a place was chosen; the close button sends code 2 with no data.
            setResult(1,mIntent)
            BaseApplication.insctence.finishActivity()
        }catch (e:Exception){
        }
    }

    /**
     * 控件点击事件
     */
    override fun onClick(v: View) {
        when (v) {
            // Opens the city picker with the located city filled in; a picked name replaces the
            // label and so changes the city used in later suggestion requests.
            search_city -> {
                // 城市选择
                CityPicker.from(this).setLocatedCity(LocatedCity(BaseApplication.bdLocation?.city,
                        BaseApplication.bdLocation?.province,
                        BaseApplication.bdLocation?.cityCode)).setOnPickListener(object : OnPickListener {
                    override fun onPick(position: Int, data: City?) {
                        search_city.text = data?.name
                    }

                    override fun onCancel() {
                    }

                    override fun onLocate() {
                    }
                }).show()
            }
             image_finsh->{
                 setResult(2)
                 BaseApplication.insctence.finishActivity()
             }
        }
    }
    // Releases both search clients created in initView.
    override fun onDestroy() {
        super.onDestroy()
        // 释放操作
        if (mSuggestionSearch != null) mSuggestionSearch!!.destroy()
        if (mPoiSearch != null) mPoiSearch!!.destroy()
     }
}
