/*
 * Main passenger screen, which starts the app's data from the device's location. After startup it
 * polls every two seconds until a located city gives a non-empty service-type list from the
 * presenter. That list is cached on BaseApplication as a name-to-id JSON map, the default tab is
 * chosen, TailoredFragment is shown and a five-second nearby-vehicle poll begins, whose results go
 * to that fragment over EventBus. The activity is the presenter's view: paired methods build
 * request JSON and receive the HttpInEnty replies. Lifecycle hooks check GPS and permissions,
 * offer version updates, bind MyHuiFuService and stop both polls.
 */
package com.example.administrator.xiaosun_chengke

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.util.Log
import android.view.KeyEvent
import android.view.View

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.location.LocationClient
import com.baidu.mapapi.utils.route.RouteParaOption
import com.example.administrator.xiaosun_chengke.activity.activity.LogInActivity
import com.example.administrator.xiaosun_chengke.activity.activity.PermissionsActivity
import com.example.administrator.xiaosun_chengke.activity.activity.PersonalActivity
import com.example.administrator.xiaosun_chengke.activity.activity.XiaoXiActivity
import com.example.administrator.xiaosun_chengke.activity.contract.MainCon
import com.example.administrator.xiaosun_chengke.activity.presenter.MainlInPre
import com.example.administrator.xiaosun_chengke.base.BaseActivity
import com.example.administrator.xiaosun_chengke.base.BaseApplication
import com.example.administrator.xiaosun_chengke.fragment.fragment.TailoredFragment
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.Data
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindAroundSearchEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.FindListEnt
import com.example.administrator.xiaosun_chengke.fragment.httpEnty.HttpInEnty
import com.example.administrator.xiaosun_chengke.service.MyHuiFuService
import com.example.administrator.xiaosun_chengke.utils.PermissionsChecker
import com.example.administrator.xiaosun_chengke.utils.httputils.isNetConnectUtil
import com.example.administrator.xiaosun_chengke.utils.uiutils.InitLoginingDlg
import com.example.administrator.xiaosun_chengke.utils.uiutils.ToastUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUEnt
import com.example.administrator.xiaosun_chengke.utils.universalutils.EventBusUtils
import com.example.administrator.xiaosun_chengke.utils.universalutils.MessageEvent
import com.example.administrator.xiaosun_chengke.utils.universalutils.SharedPreferenceUtil
import com.example.administrator.xiaosun_chengke.utils.universalutils.baidumaputils.BaiduMapUtils

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_main.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Acts as the MainCon view for MainlInPre and as the Baidu location listener; BaseActivity obtains
 * the presenter through createPresenter.
 */
class MainActivity : BaseActivity<MainCon.IView, MainlInPre>(), MainCon.IView, BDLocationListener {
    /**
     * Time of the last Back press that showed the exit toast; it starts at creation time, so
     * onKeyDown measures the first press against it.
     */
    private var mExitTime: Long? = System.currentTimeMillis()
    /**
     * Request code shared by startPermissionsActivity and the check in onActivityResult.
     */
    private var REQUEST_CODE: Int = 0

    private var mPermissionsChecker: PermissionsChecker? = null
    private var findAroundSearch: JSONObject? = null
    /**
     * Assigned in initView before the startup poll, which reads isStarted on it every tick.
     */
    private lateinit var mLocClient: LocationClient

    private var subscription: Subscription? = null
    /**
     * Holds the service-type list once it has arrived; the startup poll's takeUntil ends when this
     * is non-null and non-empty.
     */
    private var data: List<FindListEnt>? = null
    private lateinit var MyHuiFuServiceIntent: Intent
    private lateinit var myHuiFuServiceConnection: MyServiceConnection

    companion object {
        /**
         * Static handle to the live activity, set in initView and cleared in onDestroy.
         */
        var insctence: MainActivity? = null
        /**
         * One presenter shared by every instance, returned by createPresenter and called directly
         * by both polls.
         */
        var mainlInPre: MainlInPre = MainlInPre()

        /**
         * Checked on every resume on API 23+, and passed as varargs to PermissionsActivity.
         */
        var PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.CALL_PHONE,


                Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Only logs the action of package install, remove and replace broadcasts; registered in
     * initReceiver and unregistered in onDestroy.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            Log.i("onReceive", "=================广播内容：" + intent?.action)
        }

    }

    override fun err(t: String) {

    }

    /**
     * Request body for the version check: the installed versionCode under "num" plus fixed type
     * strings. If the package lookup throws, the exception is swallowed and the object goes back
     * empty, because "num" is the first key put.
     */
    override fun getVersions(): JSONObject {
        val obj = JSONObject()
        try {
            obj.put("num", BaseApplication.context.getPackageManager().getPackageInfo(BaseApplication.context.


                    getPackageName(), 0).versionCode)
            obj.put("versionType", "andriod")
            obj.put("userType", "passenger")
        } catch (e: Exception) {
        }

        return obj
    }

    /**
     * Clearing getVersionTag stops onResume from asking again. On code 200 a non-cancellable
     * dialog is shown whose confirm button opens the returned download URL.
     */
    override fun getVersions(t: HttpInEnty<Data>) {
        //修改更新弹框显示的次数
        BaseApplication.getVersionTag = false
        if (t.code == 200) {
            AlertDialog.Builder(this).setTitle("提示").setCancelable(false).setMessage(t.msg + "\r\n" +
                    "如安装不成功，请先下载安装包,卸载老版本重新安装").setPositiveButton("确认", { di, which ->
                di.dismiss()
                getinstallAppIntent(t.data?.versions?.url)

            }).setNegativeButton("取消", { di, which ->
                di.dismiss()

            }).create().show()
        }

    }

    /**
     * 跳转浏览器更新版本
     */
    private fun getinstallAppIntent(url: String?) {
        // With no URL nothing is opened and the dialog has already closed.
        if (url == null) return
        //通过浏览器下载apk文件
        val intent = Intent()
        //这里要是apk的下载地址
        intent.data = Uri.parse(url)
        //这个是显示在浏览器
        intent.action = "android.intent.action.VIEW"
        // Needed because the browser is asked to open in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity")
        // Without that browser, any app that views the address opens it.
        if (packageManager.resolveActivity(intent, 0) == null) intent.component = null
        startActivity(intent)

    }

    /**
     * 卸载这个软件
     */
    private fun getUninstallAppIntent(packageName: String): Intent {
        // Builds a system uninstall request for the given package as a "package:" URI; the caller
        // has to start it.
        val intent = Intent("android.intent.action.DELETE")
        intent.data = Uri.parse("package:$packageName")
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    /**
     * Reply of the five-second poll. On code 200 the vehicle array is posted with tag
     * "TailoredFragmentTag" and code 503; an empty array is replaced with a new list and a toast.
     * A null data or dataArray throws at the !!.
     */
    override fun findAroundSearch(t: HttpInEnty<FindAroundSearchEnt>) {
        if (t.code == 200) {
            if (t.data?.dataArray!!.isEmpty()) {
                t.data?.dataArray = ArrayList()
                ToastUtils.showLongToast(this, "周边暂无车辆")
            }
            EventBusUtils.post(t.data!!.dataArray, "TailoredFragmentTag", 503)
        }


    }

    /**
     * Request for nearby vehicles: current tab's service type id plus "lat,lng" from the last fix.
     * With no fix yet, Kotlin templates give "null,null" as the center.
     */
    override fun findAroundSearch(): JSONObject {
        findAroundSearch = JSONObject()
        findAroundSearch?.put("serviceTypeId", BaseApplication.tabServiceTypeTag)
        findAroundSearch?.put("center", "${BaseApplication.bdLocation?.latitude},${BaseApplication.bdLocation?.longitude}")
        return findAroundSearch!!
    }

    /**
     * Null fixes are dropped; the last good fix is kept globally and read by the polls and request
     * builders.
     */
    override fun onReceiveLocation(bdLocation: BDLocation?) {
        if (bdLocation == null) {
            return
        }
        //获取定位信息
        BaseApplication.bdLocation = bdLocation

    }

    /**
     * Reply to the service-type request and the step that ends startup. The progress dialog closes
     * whatever the code; an empty list only shows a toast, so the startup poll keeps asking.
     */
    override fun findServiceTypeList(t: HttpInEnty<List<FindListEnt>>) {
        //关闭进度框
        if (InitLoginingDlg.isShowing) {
            InitLoginingDlg.closeLoginingDlg()
        }
        if (t.code == 200) {
            if (t.data!!.isEmpty()) {
                ToastUtils.showShortToast(this, "该城市暂无服务")
                return
            }
            if (BaseApplication.isTabTag()) {
                // A city is known now, so location updates stop.
                BaiduMapUtils.stopLocation(null, mLocClient, this)

                this.data = t.data

                // Maps service name to id; for [{专车,3},{快车,5}] this gives {"专车":3,"快车":5} and the
                // tab id becomes 3. A repeated name keeps its last id.
                val obj = JSONObject();
                t.data!!.forEach {
                    obj.put(it.serviceName, it.id)
                }
                BaseApplication.findList = t.data
                BaseApplication.findListJson = obj

                BaseApplication.setTabTag("专车")
                // A list without "专车" starts on its first type.
                BaseApplication.tabServiceTypeTag = BaseApplication.findListJson!!.optInt("专车", t.data!![0].id)
                // The 2-second startup poll stops here, or when the activity is destroyed.
                startupSubscription.unsubscribe()
                uploadFragmentView(R.id.fragment_layout, TailoredFragment.insctence, false)
                //开启5秒更新一次
                startFindAroundSearch()
                //通知标题栏获取数据
                EventBusUtils.post(ArrayList<Any>(), "TailoredFragmentTag", 501)
                BaseApplication.setTabTag(false)
            }


        }


    }

    /**
     * Request body for service types, keyed by the city of the last fix. With no fix the value is
     * null, and org.json's put then leaves the key out.
     */
    override fun findServiceTypeList(): JSONObject {

        val obj: JSONObject = JSONObject()
        obj.put("areaNme", BaseApplication.bdLocation?.city)
        return obj
    }

    override fun createPresenter(): MainlInPre = mainlInPre

    /**
     * Two Back presses within 2000 ms end the process: presses at 10,000 and 11,500 ms exit, while
     * 10,000 and 12,500 ms show the toast again and reset the time.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if ((System.currentTimeMillis() - mExitTime!! > 2000)) {
                    mExitTime = System.currentTimeMillis();
                    ToastUtils.showLongToast(this, "再按一次退出程序");
                } else {
                    System.exit(0);
                }
            }
        }
        // Back is consumed here; every other key goes on to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }


    override fun getView(): Int = R.layout.activity_main

    override fun initData() {

    }


    /**
     * 开始获拿包周边车辆
     */
    private fun startFindAroundSearch() {
        // Cancels any earlier poll so that repeated starts from onClick and onResume do not stack
        // timers.
        if (subscription != null) {
            subscription?.unsubscribe()
            subscription = null
        }
        // Zero initial delay means one request at once and then one every five seconds; the
        // presenter is called on a new thread, not the main thread.
        subscription = Observable.interval(0, 5, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).
                subscribe(object : Action1<Long> {
                    override fun call(p0: Long?) {
                        mainlInPre.findAroundSearch(this@MainActivity)
                    }
                })

    }

    /**
     * The main_image_finsh button reloads the fragment and restarts the vehicle poll; menu and
     * message open their screens only when logged in, otherwise the login screen.
     */
    override fun onClick(v: View?) {
        if (v == main_image_finsh) {
            uploadFragmentView(R.id.fragment_layout, TailoredFragment.insctence, false)
            //开启5秒更新一次
            startFindAroundSearch()
            //通知标题栏获取数据
            EventBusUtils.post(ArrayList<Any>(), "TailoredFragmentTag", 501)
        } else if (v == main_home_menu) {
            if (BaseApplication.isLogIn)
                openActivity(PersonalActivity::class.java)
            else
                openActivity(LogInActivity::class.java)
        } else if (v == main_home_mesg) {
            if (BaseApplication.isLogIn)
                openActivity(XiaoXiActivity::class.java)
            else
                openActivity(LogInActivity::class.java)
        } else if (v == sweep) {
        }
    }


    private fun initReceiver() {
        val filter = IntentFilter()
        filter.addAction("android.intent.action.PACKAGE_ADDED")       //接收安装广播
        filter.addAction("android.intent.action.PACKAGE_REMOVED")     //接收卸载广播
        filter.addAction("android.intent.action.PACKAGE_REPLACED")    //接收替换广播
        // Package broadcasts carry a "package:" data URI, so the filter matches them only with
        // this scheme.
        filter.addDataScheme("package")
        registerReceiver(receiver, filter)


    }

    /**
     * Order matters: EventBus and the receiver are registered, and the location client and dialog
     * are created, before the startup poll, whose first tick runs at once and uses both.
     */
    override fun initView(savedInstanceState: Bundle?) {
        insctence = this
        mPermissionsChecker = PermissionsChecker(this@MainActivity);
        main_home_mesg.setOnClickListener(this)
        sweep.setOnClickListener(this)
        main_home_menu.setOnClickListener(this)
        main_image_finsh.setOnClickListener(this)
        flish_rl.visibility = View.GONE
        titile_rl.visibility = View.VISIBLE
        EventBusUtils.register(this)
        initReceiver()
        //初始化定位
        mLocClient = LocationClient(BaseApplication.context)

        InitLoginingDlg.initLoginingDlg(this);
        //默认开启定位模式
        BaiduMapUtils.openLocation(null, this, mLocClient, false);
        // Startup poll on the main thread every two seconds. takeUntil completes once data is
        // filled, and findServiceTypeList also unsubscribes it directly. Ticks without a network
        // only toast.
        startupSubscription = Observable.interval(0, 2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).takeUntil {
            if (data == null || data!!.isEmpty()) {
                false
            } else {
                true
            }
        }.subscribe {
            if (isNetConnectUtil.getConnectedType(this@MainActivity)) {
                //初始化进度框
                if (InitLoginingDlg.isShowing == false) {
                    InitLoginingDlg.showLoginingDlg("正在初始化界面,请稍后", false);
                }
                //判断地图是否在运行,如果没有运行开启
                if (mLocClient.isStarted == false) {
                    BaiduMapUtils.openLocation(null, this, mLocClient, false)
                }
                //在百度地图刷新回调位置信息的时候
                if (BaseApplication.bdLocation != null && BaseApplication.bdLocation?.city != null && BaseApplication.bdLocation?.city!!.isNotEmpty()) {
                    BaseApplication.setTabTag(true)
                    mainlInPre.findServiceTypeList(this@MainActivity)
                }
            } else {
                ToastUtils.showLongToast(this@MainActivity, "网络暂时不可用,无法获取城市服务");
            }
        }
    }

    // Kept so findServiceTypeList can stop the startup poll once the service list has arrived,
    // and onDestroy if it never does.
    private lateinit var startupSubscription: Subscription

    /**
     * Handles only messages whose what is "MainActivity": 701 shows the title bar and hides
     * flish_rl, 702 does the reverse, and other ids are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun mainactivityEvent(msg: MessageEvent<EventBusUEnt<Int>>) {
        if (msg.msg?.what == MainActivity::class.java.simpleName) {
            val id = msg.msg?.data
            if (id == null) {
                return
            } else if (id == 701) {
                flish_rl.visibility = View.GONE
                titile_rl.visibility = View.VISIBLE
            } else if (id == 702) {
                flish_rl.visibility = View.VISIBLE
                titile_rl.visibility = View.GONE
            }
        }
    }


    /**
     * 初始权限
     */
    private fun startPermissionsActivity() {
        // The spread operator passes the permission array as varargs.
        PermissionsActivity.startActivityForResult(this@MainActivity, REQUEST_CODE, *PERMISSIONS)
    }

    override fun onResume() {
        super.onResume()
        // On API 23+ each resume rechecks: with GPS off, the location settings screen opens with
        // request 0x3; with GPS on, missing permissions open PermissionsActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val locationManager = this@MainActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (gps == true) {
                if (mPermissionsChecker!!.lacksPermissions(*PERMISSIONS)) {
                    startPermissionsActivity()
                }
            } else {
                //设置定位服务
                val intent = Intent()
                intent.action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
                startActivityForResult(intent, 0x3);
            }
        }
        //判断是否更新版本
        if (BaseApplication.getVersionTag) {
            mainlInPre.getVersions(this)
        }
        // The 5-second poll stopped in onPause starts again once it has been started.
        if (subscription != null) startFindAroundSearch()
        //开启随车服务
        MyHuiFuServiceIntent = Intent(this, MyHuiFuService::class.java)
        myHuiFuServiceConnection = MyServiceConnection()
        this.bindService(MyHuiFuServiceIntent, myHuiFuServiceConnection, Context.BIND_AUTO_CREATE)

    }

    override fun onPause() {
        super.onPause()

       // Stops the 5-second poll; onResume starts it again.
       subscription?.unsubscribe()
        // Unbinding here keeps each bind from onResume paired with exactly one unbind.
        this.unbindService(myHuiFuServiceConnection)
    }

    override fun onDestroy() {
        // Clears the static handle so no stale activity stays reachable, then unregisters the bus
        // and receiver and ends the startup poll, which initView always assigns.
        insctence = null;
        EventBusUtils.unregister(this)
        unregisterReceiver(receiver)
        startupSubscription.unsubscribe()
        super.onDestroy()

    }


    //权限回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are ignored, including for the permission request below.
        if (data == null) {
            return
        }
        // Request 101 returns a destination's latitude, longitude and city, from which a Baidu
        // route option is built starting at the current fix; a missing fix throws at the !!.
        if (requestCode == 101) {
            val latLng = BaiduMapUtils.getLatng(data.getDoubleExtra("latitude", 0.0), data.getDoubleExtra("longitude", 0.0))
            val startPoint = BaiduMapUtils.getLatng(BaseApplication.bdLocation!!)
            val para = RouteParaOption().startPoint(startPoint).startName(BaseApplication.bdLocation!!.addrStr).endPoint(latLng).endName(data.getStringExtra("city"))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A permission denial from PermissionsActivity closes this screen; any other result
            // leaves it open.
            if (requestCode == REQUEST_CODE) {
                if (resultCode == PermissionsActivity.PERMISSIONS_DENIED) {
                    finish()
                }
            }
        }
    }


    /**
     * On connect, reads the stored member id under "id" and passes it through the service's binder
     * to findMemberDuringTrip, with this activity as the caller.
     */
    inner class MyServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {

        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val obj = JSONObject()
            obj.put("memberInfoId", SharedPreferenceUtil.readIntFromPreference(BaseApplication.context, "id"))
            (service as MyHuiFuService.MyBinder).findMemberDuringTrip(this@MainActivity, obj)

        }
    }
}
