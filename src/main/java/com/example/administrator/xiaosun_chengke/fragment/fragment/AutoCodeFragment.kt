/*
 * Drives the SMS verification-code screen: it requests a code for the phone number passed in the
 * arguments, runs a 60-second resend countdown, and submits the entered code once the code view
 * reports completion. The countdown runs on a TimerTask that decrements the shared companion timer
 * and posts each value over EventBus tagged with fTag, and event() shows it on autocode_tv_time.
 * Once the code is entered, uploadTag picks a code login (1) or a verification request (any other
 * value). Server replies come back through the presenter callbacks, which either route to the next
 * fragment or post 0 to re-enable the resend button.
 */
package com.example.administrator.xiaosun_chengke.fragment.fragment

import android.os.Bundle
import android.view.View

import com.example.administrator.xiaosun_chengke.MainActivity
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.base.BaseFragment
import com.example.administrator.xiaosun_chengke.fragment.contract.AutoCodefragmentCon
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.fragment.myview.VerificationCodeView
import com.example.administrator.xiaosun_chengke.fragment.presenter.AutoCodefragmentPre
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUEnt
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.MessageEvent
import com.example.administrator.xiaosun_chengke.utils.universalutils.TimerUtils

import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.fragment_auto_code.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AutoCodeFragment : BaseFragment<AutoCodefragmentCon.IView, AutoCodefragmentPre>(), AutoCodefragmentCon.IView {
    /**
     * Companion members are shared by every instance and live for the whole process, so the
     * fragment, its presenter and the countdown value carry over between uses of this screen.
     */
    companion object {
        //单利模式
        var insctence: AutoCodeFragment=AutoCodeFragment()

        var autoCodefragmentPre: AutoCodefragmentPre= AutoCodefragmentPre()

        /**
         * A value of 60 means no countdown is running, and getCodeS only starts a new countdown in
         * that state.
         */
        var timer:Int=60
    }

    //需要传递的数据
    private var phone_name: String? =null

    //跳转的fragment
    private var uploadTag: Int? =-1

    /**
     * mvp
     * 根据验证码进行登录
     */
    override fun codeLogin(t: HttpInEnty<Data>) {
        // A 200 reply opens MainActivity. A 300 reply posts 0 under fTag, so event() switches the
        // timer text into the resend state. Any other code only shows the server message.
        when(t.code){
            200->{
                ToastUtils.showShortToast(context!!, t.msg)
                openActivity(MainActivity::class.java,true,null)
            }
            300->{
                //通知重新获取验证码
                EventBusUtils.post(0,fTag!!)
                ToastUtils.showShortToast(context!!, t.msg)
            }
            else->{
                ToastUtils.showShortToast(context!!, t.msg)
            }
        }
    }
    /**
     * mvp
     * 需求参数
     */
    override fun codeLogin(): JSONObject {
        val jsonObject=JSONObject()
        // With org.json, putting a null value removes the key, so the mobile field is left out
        // when no phone_name argument was given.
        jsonObject.put("mobile",phone_name)
        jsonObject.put("code",BaseApplication.verificationTag)
        return jsonObject
    }

    /**
     * mvp
     * 获取验证码
     */
    override fun getCode(t: HttpInEnty<Data>) {
        // Only 500 gives feedback. A 200 reply, and any other code, is silently ignored.
        when(t.code){
            200->{

            }
            500->{
                ToastUtils.showShortToast(context!!, t.msg)
            }
        }
    }

    /**
     * mvp
     * 需求参数
     */
    override fun getCode(): JSONObject {
        val jsonObject=JSONObject()
        // Only the phone number is sent, because the code has not been entered yet when this
        // request is made.
        jsonObject.put("mobile",phone_name)
        return jsonObject
    }

    /**
     * mvp
     * 需求参数
     */
    override fun verificationCode(): JSONObject {
        val jsonObject=JSONObject()
        jsonObject.put("mobile",phone_name)
        jsonObject.put("code",BaseApplication.verificationTag)
        return jsonObject
    }

    /**
     * mvp
     * 请求回来的参数
     */
    override fun isVerificationCode(t: HttpInEnty<Data>) {
        when(t.code){
            // On success the screen routes by uploadTag. Values 0, 2 and 4 reuse the
            // SetLoginPassFragment singleton with SetLoginPassFragmentTag 1, 0 and 2. Value 3
            // shows RenZhengFragment, and value 1 finishes the activity. Any other tag does
            // nothing.
            200->{
                //根据不同的数据进行跳转
                when(uploadTag){
                    0->{
                        val setLoginPassFragment = SetLoginPassFragment.insctence
                        //根据需求创建所需要的Bundle对象
                        val bundle = Bundle()
                        bundle.putString("phone_name",phone_name)
                        bundle.putInt("SetLoginPassFragmentTag",1)
                        //根据需求添加
                        setLoginPassFragment.arguments=bundle


                        uploadFragmentView(R.id.login_fragment,setLoginPassFragment, false)
                    }
                    1->{
                        //删除activity
                        BaseApplication.insctence.finishActivity()
                    }
                    2->{
                        val setLoginPassFragment = SetLoginPassFragment.insctence
                        //根据需求创建所需要的Bundle对象
                        val bundle = Bundle()
                        bundle.putString("phone_name",phone_name)
                        bundle.putInt("SetLoginPassFragmentTag",0)
                        //根据需求添加
                        setLoginPassFragment.arguments=bundle
                        uploadFragmentView(R.id.login_fragment,setLoginPassFragment, false)
                    }
                    3->{
                        uploadFragmentView(R.id.shezhi_fragment, RenZhengFragment.insctence, false)
                    }
                    4->{
                        val setLoginPassFragment = SetLoginPassFragment.insctence
                        //根据需求创建所需要的Bundle对象
                        val bundle = Bundle()
                        bundle.putString("phone_name",phone_name)
                        bundle.putInt("SetLoginPassFragmentTag",2)
                        //根据需求添加
                        setLoginPassFragment.arguments=bundle
                        uploadFragmentView(R.id.shezhi_fragment,setLoginPassFragment, false)

                    }
                }

            }
            else->{
                //通知重新获取验证码
                EventBusUtils.post(0,fTag!!)
                ToastUtils.showShortToast(context!!, t.msg)
            }
        }
    }

    /**
     * Hands back the shared companion presenter rather than building a new one, so every view of
     * this screen talks to the same instance.
     */
    override fun createPresenter(): AutoCodefragmentPre {
        return autoCodefragmentPre
    }

    override fun onResume() {
        super.onResume()
        // The back arrow is hidden for uploadTag 3 and 4, the two flows whose next fragment goes
        // into shezhi_fragment.
        when(uploadTag){
            4->view!!.autocode_set_arrowleft.setVisibility(View.GONE)
            3->view!!.autocode_set_arrowleft.setVisibility(View.GONE)
            else->view!!.autocode_set_arrowleft.setVisibility(View.VISIBLE)
        }
        getCodeS()
    }

    private fun getCodeS(){
        // The guard stops a resume during a running countdown from starting a second timer or
        // sending another code request.
        if(timer==60){
            //自动发送验证码
            TimerUtils.timerStart(Timer(),object :TimerTask(){
                override fun run() {
                    // Worked example: from 60, the ticks post 59 down to 0. Posting 0 triggers the
                    // resend state in event(), and the next tick sees 0, cancels the timer and
                    // restores 60.
                    if(timer<=0){
                        TimerUtils.timerCancel()
                        timer=60
                        return
                    }
                    timer--
                    EventBusUtils.post(timer,fTag!!)
                }
            })
            // The code request is sent right after the countdown starts, and the code view is
            // cleared so leftover digits from an earlier attempt are not submitted.
            autoCodefragmentPre.getCode(this)
            //清除
            view!!.verificationcodeview.delete()
            //监听验证码事件
            view!!.verificationcodeview.setOnCodeFinishListener(object :VerificationCodeView.OnCodeFinishListener{
                //验证码输入完成
                override fun onComplete(content: String) {
                    //取消时钟
                    TimerUtils.timerCancel()
                    // Resetting to 60 here lets a later resend tap pass the guard in getCodeS,
                    // even if the request that follows fails.
                    timer=60
                    //设置验证码
                    BaseApplication.verificationTag=content
                    // Flow 1 logs in directly with the code. Every other flow sends the
                    // verification request instead, whose reply arrives in isVerificationCode.
                    when(uploadTag){
                        1->{
                            autoCodefragmentPre.codeLogin(this@AutoCodeFragment)
                        }
                        else->{
                            //发送请求
                            autoCodefragmentPre.getData(this@AutoCodeFragment)
                        }
                    }

                }
            })
        }

    }

    override fun onPause() {
        super.onPause()
    }
    /**
     * The event bus registration and the shared countdown are both cleared here, so a view created
     * later starts from 60 and sends a fresh code request.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBusUtils.unregister(this)
        TimerUtils.timerCancel()
        timer=60
    }

    /**
     * Eventbus通信方式
     *
     * threadMode为ThreadMode.ASYNC:因为是异步开启一个子线程，没有影响主线程，所以可以进行耗时操作了。
     * threadMode为ThreadMode.BACKGROUND：会先判断发送的消息是否在哪个线程里面，在主线程中就开辟一个子线程，在子线程中就在子线程中执行。
     * threadMode为ThreadMode.MAIN :如果在子线程中发送信息，则会等待主线程更新完UI在执行。如果在主线程中，则直接就在主线程中执行。所以如果在子线程中发送信息，不能进行耗时操作了。
     * threadMode为ThreadMode.MAIN_ORDERED :事件总是排队后在主线程中依次执行。
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun event(messageEvent: MessageEvent<EventBusUEnt<Int>>){
        // Events are filtered by fTag, so countdown posts from other screens are ignored.
        // MAIN_ORDERED delivers the timer thread's posts on the main thread, where the TextView
        // may be touched.
        if(messageEvent.msg!!.what==fTag){
            // The tag records the button state that onClick reads: "1" allows a resend, and "0"
            // means a countdown is in progress.
            if(messageEvent.msg!!.data==0){
                view!!.autocode_tv_time.text = "重新获取验证码"
                view!!.autocode_tv_time.tag = "1"
            }else{
                view!!.autocode_tv_time.text = messageEvent.msg!!.data.toString()
                view!!.autocode_tv_time.tag = "0"
            }

        }
    }



    override fun initMyView(view: View) {
        phone_name = arguments?.getString("phone_name")
        // Bundle.getInt returns 0 when the key is missing, which selects flow 0. Missing arguments
        // leave uploadTag null, which falls to the default branches.
        uploadTag = arguments?.getInt("uploadTag")
        //注册事件
        EventBusUtils.register(this)

        this.view!!.autocode_set_arrowleft.setOnClickListener(this)
        this.view!!.autocode_tv_time.setOnClickListener(this)
        this.view!!.auto_code_tv.text = "验证码已发送到+86  "+phone_name

        // "-1" marks the state before any countdown value has arrived, so taps on the timer text
        // are ignored until the first resend state.
        this.view!!.autocode_tv_time.tag = "-1"


    }
    override fun initData() {

    }

    override fun onClick(v: View?) {
        when(view!!.autocode_set_arrowleft==v){
            true-> mActivity.onBackPressed()
            else->{}
        }
        when(v==view!!.autocode_tv_time){
            true->{
                // A resend is allowed only after the countdown has posted 0. Timer is set to 60
                // first, because at that moment it may still be 0 and getCodeS would otherwise do
                // nothing.
                if(view!!.autocode_tv_time.tag=="1"){
                    timer=60
                    getCodeS()
                }
            }
            else->{}
        }

    }

    override fun initView(): Int {
        return R.layout.fragment_auto_code
    }

}
