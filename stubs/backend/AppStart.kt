// The start command (README: mvn test -Dtest=AppStart; `mvn test` skips it). It starts the backend stand-in and the
// app's launcher screen under Robolectric on a device whose GPS fix is 30.5928,114.3055 (named 武汉市 by the
// Geocoder, see DeviceGeocoder), lets start-up finish, prints what the screen shows and saves
// target/screenshots/home.png. Device and DeviceGeocoder are also used by the app's tests.
package backend

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.example.administrator.xiaosun_chengke.MainActivity
import com.example.administrator.xiaosun_chengke.R
import com.example.administrator.xiaosun_chengke.service.MyHuiFuService
import com.example.administrator.xiaosun_chengke.utils.httputils.APIService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.util.Locale

/** The device's Geocoder: names the place of any fix as `city` (湖北省; postal code = Baidu city code 218). */
@Implements(Geocoder::class)
class DeviceGeocoder {
    companion object {
        var city = "武汉市"
    }

    /**
     * Android's Geocoder asks a geocoding service about the point, may return no address or throw
     * IOException, and returns at most maxResults addresses. This shadow ignores maxResults and
     * always returns exactly one address, without failing.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> = listOf(Address(Locale.CHINA).apply {
        this.latitude = latitude
        this.longitude = longitude
        locality = city
        adminArea = "湖北省"
        postalCode = "218"
        setAddressLine(0, "湖北省${city}江岸区沿江大道")
    })
}

/** The device: GPS on with a fix at 30.5928,114.3055, the app's permissions granted, MyHuiFuService bindable. */
object Device {
    fun setUp(app: Application) {
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.5928
            longitude = 114.3055
            time = System.currentTimeMillis()
        })
        shadowOf(app).grantPermissions(*MainActivity.PERMISSIONS)
        val binder = Robolectric.buildService(MyHuiFuService::class.java).create().get().onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MyHuiFuService::class.java), binder)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [DeviceGeocoder::class])
class AppStart {
    @Test
    fun start() {
        APIService.https = "http://127.0.0.1:${Backend.start()}/"
        Device.setUp(RuntimeEnvironment.getApplication())
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && ((activity.findViewById<RadioGroup>(R.id.tailored_rg)?.childCount ?: 0) == 0 ||
                        activity.findViewById<TextView>(R.id.tailored_car_tv)!!.text.toString() == "附近有0辆车")) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()

        println("==== screen ====")
        show(activity.window.decorView, "")
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { println("dialog:"); show(it.window!!.decorView, "  ") }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }

        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screenshots/home.png")
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath} ${bmp.width}x${bmp.height}")

        controller.pause().stop().destroy()
        Backend.stop()
    }

    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) {
            val checked = if (view is RadioButton && view.isChecked) " [选中]" else ""
            println("$indent${view.text}$checked")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i), indent)
    }
}
