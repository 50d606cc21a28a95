/*
 * Runs a feedback screen with two modes, switched by a radio group: a form that submits a service
 * type, text and up to three picked images, and a list of the member's past feedback whose entries
 * open a full-screen detail popup. Each request goes through the shared FanKuifragmentPre, which
 * is given this fragment as its view. The parameterless overloads build the JSON request bodies,
 * and the overloads that take an HttpInEnty handle the replies. Submission runs in two steps: the
 * text is saved first, and the returned id then drives the image upload.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.TextView

import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.FanKuifragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindFeedEnts
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.myview.FPXGfrgRLVAdapter
import com.example.administrator.xiaosun_chengke.fragment.myview.FanKuitemListener
import com.example.administrator.xiaosun_chengke.fragment.myview.FankuiItemClickListener
import com.example.administrator.xiaosun_chengke.fragment.myview.FankuiTuRLVAdapter
import com.example.administrator.xiaosun_chengke.fragment.presenter.FanKuifragmentPre
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import com.imnjh.imagepicker.SImagePicker

import org.json.JSONObject

class FanKuiFragment : BaseFragment<FanKuifragmentCon.IView, FanKuifragmentPre>(), FanKuitemListener,
    FankuiItemClickListener, RadioGroup.OnCheckedChangeListener, FanKuifragmentCon.IView {
    private lateinit var fankuiTuRLVAdapter: FankuiTuRLVAdapter
    private lateinit var fPXGfrgRLVAdapter: FPXGfrgRLVAdapter
    /**
     * Service type name used as the key into BaseApplication.findListJson when saving; onResume
     * replaces the initial prompt text with "专车".
     */
    private var fankuiFrag: String = "请选择服务类型"
    /**
     * Image paths shown by the grid adapter and returned by getsaveFeedIcons; it holds one entry
     * more than the picked paths until three are picked.
     */
    private lateinit var pathList: MutableList<String>
    override fun onItemeClick(viewHolder: FankuiTuRLVAdapter.ViewHodler, position: Int) {
        // Opens the picker for at most three images under request code 105, which onActivityResult
        // matches.
        SImagePicker
            .from(this)
            .maxCount(3)
            .rowCount(6)
            .pickMode(1)
            .forResult(105)
    }

    private var findFeedEnt: FindFeedEnts.FindFeedEnt? = null
    override fun getsaveFeedIcons(): MutableList<String> {
        return pathList
    }

    /**
     * Set from the save reply before the image upload is started, and sent by saveFeedbackIcon();
     * it becomes null if the reply has no feedback id.
     */
    private var feedbackId: Int? = -1
    override fun saveFeedbackIcon(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("feedbackId", feedbackId)
        return jsonObject
    }

    /**
     * Fills the popup's date, content and service-name views from the detail reply; the popup may
     * already be showing with its earlier text until this reply arrives.
     */
    override fun findFeedback(t: HttpInEnty<FindFeedEnts>) {
        if (t.code==200){
            ToastUtils.showLongToast(context!!,t.msg)
            fanKuiPopupWindowView.findViewById<TextView>(R.id.xiangqing_shijian_tv).text = t.data?.feedback?.createDate
            fanKuiPopupWindowView.findViewById<TextView>(R.id.xiangqing_neirong_tv).text = t.data?.feedback?.content
            fanKuiPopupWindowView.findViewById<TextView>(R.id.xiangqing_cheneixing_tv).text = t.data?.feedback?.serviceType?.serviceName

        }else{
            ToastUtils.showLongToast(context!!,t.msg)
        }
    }

    override fun findFeedback(): JSONObject {
        val jsonObject = JSONObject()
        // Uses the entry stored by the list click, so onItemeClick must set findFeedEnt before the
        // presenter asks for this body.
        jsonObject.put("feedbackId", findFeedEnt?.id)
        return jsonObject
    }

    override fun findFeedbackList(t: HttpInEnty<FindFeedEnts>) {
        if (t.code==200){
            // No feedbackList shows an empty list.
            var feedbackList = t.data?.feedbackList ?: ArrayList()
            fPXGfrgRLVAdapter.setData(feedbackList)
            fPXGfrgRLVAdapter.notifyDataSetChanged()
            ToastUtils.showLongToast(context!!,t.msg)
        }else{
            ToastUtils.showLongToast(context!!,t.msg)
        }
    }

    override fun findFeedbackList(): JSONObject {
        val jsonObject = JSONObject()
        // The member id is read from shared preferences under "id", the same key saveFeedback()
        // uses.
        jsonObject.put("memberInfoId", SharedPreferenceUtil.readIntFromPreference(BaseApplication.context, "id"))
        return jsonObject
    }

    override fun saveFeedback(t: HttpInEnty<FindFeedEnts>) {
        if (t.code==200){
            // feedbackId must be stored before the icon upload starts, because saveFeedbackIcon()
            // reads it when building that request.
            feedbackId=t.data?.feedback?.id
            fanKuifragmentPre.saveFeedbackIcon(this)
            ToastUtils.showLongToast(context!!,t.msg)
        }
        else{
            ToastUtils.showLongToast(context!!,t.msg)
        }

    }

    override fun saveFeedback(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("memberInfoId", SharedPreferenceUtil.readIntFromPreference(BaseApplication.context, "id"))
        // getInt throws when the name is not a key, and the !! throws when findListJson is null;
        // onClick catches both and shows a toast.
        jsonObject.put("serviceTypeId", BaseApplication.findListJson?.getInt(fankuiFrag)!!)
        jsonObject.put("content", view!!.findViewById<EditText>(R.id.fankui_neirong_et).text.toString())

        return jsonObject
    }

    override fun onItemeClick(viewHolder: FPXGfrgRLVAdapter.ViewHodler, position: Int) {
        // The list adapter stores each row's FindFeedEnt as the tag of its detail text view; that
        // tag is read here.
        findFeedEnt = viewHolder.fankui_xiangqing_tv.getTag() as FindFeedEnts.FindFeedEnt
        fanKuifragmentPre.findFeedback(this)
        // The check keeps a second tap from calling showAtLocation on a popup that is already
        // open.
        if (!fanKuiPopupWindow.isShowing) {
            fanKuiPopupWindow.showAtLocation(
                mActivity.getWindow()
                    .getDecorView(), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0
            )
        }
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {


        when (checkedId) {
            R.id.fan_kui_f_rb1 -> {
                // Form mode: the input block is shown and the history list is hidden.
                view!!.findViewById<LinearLayout>(R.id.tifanhui_ll).visibility = View.VISIBLE
                view!!.findViewById<RecyclerView>(R.id.fan_kui_f_rlv).visibility = View.GONE

            }
            R.id.fan_kui_f_rb2 -> {
                view!!.findViewById<RecyclerView>(R.id.fan_kui_f_rlv).visibility = View.VISIBLE
                view!!.findViewById<LinearLayout>(R.id.tifanhui_ll).visibility = View.GONE

                // The list is fetched again each time history mode is chosen, so it reflects
                // feedback saved in the meantime.
                fanKuifragmentPre.findFeedbackList(this)
            }
            else -> {
            }
        }
    }

    private lateinit var fanKuiPopupWindow: PopupWindow
    private lateinit var fanKuiPopupWindowView: View
    override fun onResume() {
        super.onResume()
        fankuiFrag = "专车"
        view!!.findViewById<TextView>(R.id.fan_kui_fuwu_tv).text = fankuiFrag
        // Checking rb1 fires onCheckedChanged only when the selection changes, so the visibility
        // lines below set form mode on every resume.
        view!!.findViewById<RadioGroup>(R.id.fan_kui_f_rg).check(R.id.fan_kui_f_rb1)
        view!!.findViewById<LinearLayout>(R.id.tifanhui_ll).visibility = View.VISIBLE
        view!!.findViewById<RecyclerView>(R.id.fan_kui_f_rlv).visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
    }


    companion object {
        /**
         * Companion members are shared by every FanKuiFragment, so all instances use one
         * presenter.
         */
        var insctence: FanKuiFragment = FanKuiFragment()
        var fanKuifragmentPre: FanKuifragmentPre = FanKuifragmentPre()
    }

    override fun createPresenter(): FanKuifragmentPre {
        // Returns the shared companion presenter rather than creating a new one per fragment.
        return fanKuifragmentPre
    }

    override fun initMyView(view: View) {
        // initMyView reads the fragment's own view rather than its parameter, and the button's
        // clicks go to onClick below.
        this.view!!.findViewById<Button>(R.id.fankui_queren_btn).setOnClickListener(this)
        this.view!!.findViewById<RecyclerView>(R.id.fan_kui_f_rlv).layoutManager = LinearLayoutManager(context)
        fPXGfrgRLVAdapter = FPXGfrgRLVAdapter(ArrayList<FindFeedEnts.FindFeedEnt>(), context)
        this.view!!.findViewById<RecyclerView>(R.id.fan_kui_f_rlv).adapter = fPXGfrgRLVAdapter
        fPXGfrgRLVAdapter.setItemClickListenner(this)
        this.view!!.findViewById<RecyclerView>(R.id.image_list).layoutManager =
            GridLayoutManager(context,3)
        pathList = ArrayList()
        // The grid starts with this single entry, so before any pick it has one cell to tap.
        pathList.add("")
        fankuiTuRLVAdapter = FankuiTuRLVAdapter(context, pathList)
        this.view!!.findViewById<RecyclerView>(R.id.image_list).adapter = fankuiTuRLVAdapter
        fankuiTuRLVAdapter.setOnItemtClickListener(this)
        this.view!!.findViewById<RadioGroup>(R.id.fan_kui_f_rg).setOnCheckedChangeListener(this)
        // The popup layout is inflated once with no parent and reused for every detail; its close
        // icon also goes to onClick.
        fanKuiPopupWindowView = View.inflate(context, R.layout.fankui_pop, null)
       fanKuiPopupWindowView.findViewById<ImageView>(R.id.fankui_pop_iv).setOnClickListener(this)
        fanKuiPopupWindow = PopupWindow(
            fanKuiPopupWindowView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

    }

    override fun initData() {

    }

    override fun onDestroyView() {
        // Dismissed here so the popup is not left attached to the window after the fragment's view
        // is gone.
        fanKuiPopupWindow.dismiss()
        super.onDestroyView()
    }

    override fun initView(): Int {
        return R.layout.fragment_fan_kui
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {

            // The picker's list replaces pathList. For example, two picks give two paths, and one
            // more entry is appended to make three cells; three picks get no extra entry.
            pathList = data?.getStringArrayListExtra("EXTRA_RESULT_SELECTION")!!
            if (pathList.size < 3) {
                pathList.add(pathList.size, "")
            }
            fankuiTuRLVAdapter.setData(pathList)
            fankuiTuRLVAdapter.notifyDataSetChanged()
        }

    }

    override fun onClick(v: View?) {

        // Views are matched by identity against the popup's close icon and the form's confirm
        // button; any other click is ignored.
        if (v == fanKuiPopupWindowView.findViewById<ImageView>(R.id.fankui_pop_iv)) {
            fanKuiPopupWindow.dismiss()

        } else if (v == view!!.findViewById<Button>(R.id.fankui_queren_btn)) {

            // An empty text field stops the submission before any request is built.
            if (view!!.findViewById<EditText>(R.id.fankui_neirong_et).text.isNullOrEmpty()) {
                ToastUtils.showShortToast(context!!, "您还未填写反馈内容")
                return
            }
            // An exception from building the save request (no id for the service type) is told
            // in a toast.
            try {
                fanKuifragmentPre.saveFeedback(this)
            } catch (e: Exception) {
                ToastUtils.showShortToast(context!!, "该服务类型暂不可用")
            }


        }


    }

    override fun saveFeedbackIcon(t: HttpInEnty<FindFeedEnts>) {
    }


}
