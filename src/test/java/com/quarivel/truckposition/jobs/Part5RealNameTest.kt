package com.quarivel.truckposition.jobs

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.ImageDecoder
import android.hardware.Camera
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmelix.majorcstm.sdk.auth.activity.TwoProtocolsActivity
import com.pelmelix.majorcstm.sdk.auth.utils.UserMajorSDK
import com.quarivel.truckposition.AppDriver
import com.quarivel.truckposition.JobTest
import com.quarivel.truckposition.R
import com.pelmelix.majorcstm.sdk.auth.R as SR
import com.quarivel.truckposition.activity.AuthResultFailActivity
import com.quarivel.truckposition.activity.MainActivity
import com.quarivel.truckposition.activity.PersonAuthActivity
import com.quarivel.truckposition.activity.RealNameAuthActivity
import com.quarivel.truckposition.activity.UploadIdCardActivity
import com.quarivel.truckposition.activity.VnoActivity
import com.quarivel.truckposition.data.dataClass.FaceAuthRequest
import com.quarivel.truckposition.data.dataClass.SaveSuccessRequest
import com.quarivel.truckposition.network.repository.UserRepository
import com.quarivel.truckposition.util.DataUtils
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import standin.backend.Backend
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import javax.imageio.ImageIO

/** Jobs 5.1 (face real name, and the ID card upload after a failed face check) and 5.2 (new-channel real name). */
@Config(shadows = [P5ImageDecoder::class])
class Part5RealNameTest : JobTest() {
    private val d = AppDriver

    @After fun after() = P5.release()

    /**
     * 5.1: fast search -> PersonAuthActivity; the ID rule; the face stand-in fails (retry) until the person's face matches;
     * the two agreements then open once with the person's pre-user id, and once signed the search goes on.
     */
    @Test fun faceRealNameFailsUntilTheFaceMatches() {
        P5.loginToMain()
        P5.tapId(R.id.llSearch)
        val auth = d.current() as PersonAuthActivity
        P5.type(R.id.et_id_card_name, "张三")
        // Seventeen digits break the ID rule, so submitting only toasts.
        P5.type(R.id.et_id_card_number, "11010119900307451")
        P5.tapId(R.id.btnSubmit)
        assertEquals("请输入正确的身份证号码", P5.toast())
        P5.type(R.id.et_id_card_number, P5.ID_CARD)
        P5.tapId(R.id.btnSubmit)
        P5.tap("确定", 2000)
        assertTrue(d.current() is AuthResultFailActivity)
        assertTrue(P5.texts().contains("人脸核身未通过，是否选择其他认证方式？"))
        assertFalse(DataUtils.isRealNameAuth(d.app))
        P5.tap("重新人脸识别")
        assertEquals(auth, d.current())

        // The face check passes only while this switch is on. The finally block turns it off even
        // if a tap fails, so later checks fail again.
        WbCloudFaceVerifySdk.setDeviceVerifies(true)
        try {
            P5.tapId(R.id.ivSelect)
            P5.tapId(R.id.btnSubmit, 3000)
        } finally {
            WbCloudFaceVerifySdk.setDeviceVerifies(false)
        }
        assertTrue(auth.isFinishing)
        assertTrue(DataUtils.isRealNameAuth(d.app))
        assertEquals("张三", DataUtils.getUserInfo(d.app)!!.authName)
        assertTrue(runBlocking { UserRepository().getUserInfo() }.data!!.personAuth)

        // the two agreements open once, with the person's pre-user id, and are signed; the search then asks nothing again
        val books = d.current() as TwoProtocolsActivity
        val pre = runBlocking { UserRepository().getUserInfo() }.data!!.zyPreUserId
        assertFalse("no pre-user id answered", pre.isNullOrEmpty())
        assertEquals(pre, books.preUserId)
        assertEquals(pre, DataUtils.getUserInfo(d.app)!!.zyPreUserId)
        books.findViewById<CheckBox>(SR.id.user_center_protocol_one_cb).isChecked = true
        books.findViewById<CheckBox>(SR.id.user_center_protocol_two_cb).isChecked = true
        P5.tapId(SR.id.activity_two_agrment_agree_tv, 3000)
        d.runUntil { books.isFinishing }
        assertTrue(DataUtils.getUserInfo(d.app)!!.agreeZyVagueProtocol)
        assertTrue(d.current() is MainActivity)
        // The message shows the visible texts if a dialog is up.
        assertNull(P5.texts().toString(), d.dialog())
        P5.tapId(R.id.llSearch, 2000)
        d.runUntil { d.current() is VnoActivity }
        assertNull(d.dialog())
        // TwoProtocolsActivity was started once over the whole test, not again by the second
        // search.
        assertEquals(1, d.controllers.count { it.get() is TwoProtocolsActivity })
    }

    /** 5.1: after a failed face check the ID card can be uploaded; the day's third failure closes the retry (code 430). */
    @Test fun failedFaceGoesOnByIdCardUploadAndTheDayLimitEndsRetries() {
        P5.loginToMain()
        P5.tapId(R.id.llSearch)
        P5.type(R.id.et_id_card_name, "张三")
        P5.type(R.id.et_id_card_number, P5.ID_CARD)
        P5.tapId(R.id.ivSelect)
        // Each of the three failed checks still offers a retry; the fourth submission shows the
        // day limit with no retry.
        repeat(3) {
            P5.tapId(R.id.btnSubmit, 2000)
            assertTrue(d.current() is AuthResultFailActivity)
            P5.tap("重新人脸识别")
        }
        P5.tapId(R.id.btnSubmit, 2000)
        val fail = d.current() as AuthResultFailActivity
        assertTrue(P5.texts().toString(), P5.texts().any { it.contains("今日认证次数已用完") })
        assertEquals(View.GONE, fail.findViewById<View>(R.id.tvReFaceRecognition).visibility)

        P5.tapId(R.id.tvUploadIdCard)
        val upload = d.current() as UploadIdCardActivity
        P5.tapId(R.id.tvSubmit)
        assertEquals("请上传身份证人像面", P5.toast())
        P5.pickPhoto(R.id.ivFrontSide)
        // No OCR answer is queued yet, so the first front-side photo is not read.
        assertEquals("未识别到身份证信息，请重新拍摄", P5.toast())
        Backend.putOcr("name", "李四", "number", "110101198512120016")
        P5.pickPhoto(R.id.ivFrontSide)
        assertEquals("李四", P5.text(R.id.tvName))
        assertEquals("110101198512120016", P5.text(R.id.tvNumber))
        P5.pickPhoto(R.id.ivBackSide)
        P5.tapId(R.id.tvSubmit)
        P5.tap("确定", 2000)
        assertTrue(upload.isFinishing)
        assertTrue(DataUtils.isRealNameAuth(d.app))
        assertEquals("李四", runBlocking { UserRepository().getUserInfo() }.data!!.authName)
    }

    /** 5.2: new channel -> precise search -> RealNameAuthActivity: ID photos, OCR, save; no face option once the day's face checks are used. */
    @Test fun newChannelRealNameByIdCardPhotos() {
        Backend.setDataChannel(1)
        d.login(P5.PHONE)
        // Three face checks are used up through the repository before the screen opens, so it
        // offers no face option.
        runBlocking { repeat(3) { UserRepository().faceAuth(FaceAuthRequest("王五", "11010119800101002X")) } }
        d.startToMain()
        P5.tapId(R.id.rlRight)
        P5.tapId(R.id.llSearch)
        val auth = d.current() as RealNameAuthActivity
        assertEquals(View.GONE, auth.findViewById<View>(R.id.llFaceRecognition).visibility)
        Backend.putOcr("name", "王五", "number", "11010119800101002X")
        P5.pickPhoto(R.id.ivFrontSide)
        assertEquals("王五", P5.text(R.id.etIdCardName))
        assertEquals("11010119800101002X", P5.text(R.id.etIdCardNumber))
        // a gallery item with no file on the phone (the media store gives no path) is not taken
        P5.pickPhoto(R.id.ivBackSide, onPhone = false)
        P5.tapId(R.id.tvSubmit)
        assertEquals("请上传身份证国徽面", P5.toast())
        P5.pickPhoto(R.id.ivBackSide)
        P5.tapId(R.id.tvSubmit, 2000)
        assertTrue(auth.isFinishing)
        assertTrue(DataUtils.isRealNameAuth(d.app))
        // This route records personalAuthWay 1.
        assertEquals(1, DataUtils.getUserInfo(d.app)!!.personalAuthWay)
        assertEquals("王五", runBlocking { UserRepository().getUserInfo() }.data!!.authName)
    }
}

/** The device's camera for the OCR screens: the shutter gives a real JPEG of the card held in front of it. */
@Implements(Camera::class)
class P5Camera : ShadowCamera() {
    @RealObject lateinit var real: Camera

    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        jpeg?.onPictureTaken(P5.photo(P5.shot.first, P5.shot.second), real)
    }
}

/** Robolectric's legacy image decoder lacks the API 34+ file-descriptor entry that ImageView.setImageURI reaches: decode the bytes instead. */
@Implements(ImageDecoder::class)
class P5ImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic @Implementation(minSdk = 34)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder? {
            val bytes = FileInputStream(fd).readBytes()
            // The byte-array nCreate on ShadowImageDecoder is private, so it is reached by
            // reflection. The whole descriptor is read, and the decode covers offset 0 to
            // bytes.size; the length argument is not used.
            return ShadowImageDecoder::class.java.getDeclaredMethod("nCreate", ByteArray::class.java, Int::class.java, Int::class.java, ImageDecoder.Source::class.java)
                .apply { isAccessible = true }.invoke(null, bytes, 0, bytes.size, src) as ImageDecoder?
        }
    }
}

/** The device's gallery (the media store): photos the person picks from. */
class P5Gallery : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<out String>?, s: String?, args: Array<out String>?, o: String?) =
        MatrixCursor(arrayOf("_id", MediaStore.Images.Media.DATA)).apply { (args?.firstOrNull() ?: P5.photos[uri.lastPathSegment])?.let { addRow(arrayOf(1, it)) } }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(File(P5.photos.getValue(uri.lastPathSegment!!)), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, args: Array<out String>?) = 0
}

/** Parts 5 and 6 helpers: a person's taps and typing, the device's camera, gallery and WeChat, the auth SDK's back end. */
internal object P5 {
    const val PHONE = "13800000051"
    const val ID_CARD = "110101199003074514"
    private val d = AppDriver
    /**
     * Keys are "1", "2", … and match the last segment of the content URIs pickPhoto hands back;
     * values are absolute paths of JPEGs in the cache directory.
     */
    val photos = mutableMapOf<String, String>()
    private var lastTap = 0L
    /** The size of the JPEG the device's camera gives. */
    var shot = 1600 to 1200

    fun release() {
        shot = 1600 to 1200
        WbCloudFaceVerifySdk.setDeviceVerifies(false)
        photos.clear()
    }

    fun loginToMain(phone: String = PHONE): MainActivity {
        d.login(phone)
        d.startToMain()
        d.run(1000)
        return main()
    }

    fun main() = d.controllers.map { it.get() }.first { it is MainActivity } as MainActivity

    /** The topmost showing dialog, else the current screen. */
    fun root(): View = d.dialog()?.window?.decorView ?: d.current()!!.window.decorView

    fun texts() = d.visibleTexts(root())

    /** A finger's tap: the app and its SDK drop taps closer than a second apart. */
    fun tapView(v: View, run: Long = 1500) {
        // The app and SDK drop taps under a second apart, so this sleeps on the wall clock until
        // 1050 ms have passed since the last tap. For example, a tap 400 ms after the previous one
        // sleeps 650 ms. The first tap never sleeps because lastTap starts at 0.
        Thread.sleep(maxOf(0, 1050 - (System.currentTimeMillis() - lastTap)))
        v.performClick()
        lastTap = System.currentTimeMillis()
        d.run(run)
    }

    fun tap(text: String, run: Long = 1500, root: View? = null) {
        // The wait's timeout is swallowed so that the next line fails instead, with the visible
        // texts in its message.
        runCatching { d.runUntil(3000) { find(root ?: root(), text) != null } }
        var v: View? = find(root ?: root(), text) ?: error("no \"$text\" on ${d.current()?.javaClass?.simpleName}: ${texts()}")
        // The matched label often has no listener, so the tap goes to its nearest ancestor that
        // has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tapView(checkNotNull(v) { "\"$text\" takes no tap" }, run)
    }

    fun tapId(id: Int, run: Long = 1500, root: View? = null) {
        runCatching { d.runUntil(3000) { shown(root ?: root(), id) != null } }
        tapView(checkNotNull(shown(root ?: root(), id)) { "no view $id shown on ${d.current()}: ${texts()}" }, run)
    }

    fun type(id: Int, text: String, root: View = root()) = (checkNotNull(shown(root, id)) { "no field $id" } as EditText).setText(text)

    fun text(id: Int, root: View = root()) = (checkNotNull(shown(root, id)) { "no text $id shown" } as TextView).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun alert(which: Int, run: Long = 1500) {
        d.runUntil { d.dialog() is AlertDialog }
        tapView((d.dialog() as AlertDialog).getButton(which), run)
    }

    /**
     * An invisible view hides its whole subtree; the first visible match in depth-first order is
     * returned.
     */
    fun shown(v: View, id: Int): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v.id == id) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) shown(v.getChildAt(i), id)?.let { return it }
        return null
    }

    /**
     * Matches the full text exactly, not a part of it.
     */
    fun find(v: View, text: String): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The laid-out rows of the shown list [rvId]. */
    fun rows(rvId: Int, root: View = root()): List<View> {
        val rv = checkNotNull(shown(root, rvId)) { "no list $rvId shown" } as RecyclerView
        // Measured 1080 wide and up to 20000 high so every row is laid out. Rows still without a
        // view holder are dropped by mapNotNull.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until (rv.adapter?.itemCount ?: 0)).mapNotNull { rv.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /** The system resumes the screen under one that has just finished. */
    fun resumeUnder() {
        d.controllers.last { !it.get().isFinishing && !it.get().isDestroyed }.pause().resume()
        d.run(1000)
    }

    /** Hands [child]'s result to the screen under it, as the system does when it finishes. */
    fun deliverResult(child: Activity) {
        val screens = d.controllers.map { it.get() }
        // The parent is the nearest screen below [child] that is neither finishing nor destroyed.
        // A [child] not in the controllers makes subList throw.
        val parent = screens.subList(0, screens.indexOf(child)).last { !it.isFinishing && !it.isDestroyed }
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        d.run(2000)
    }

    /** The phone: a back camera, camera and storage permissions granted, a gallery. */
    fun device() {
        shadowOf(d.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(d.app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // Cleared first so repeated calls leave exactly one camera, the back one at index 0.
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    fun installWeChat() = shadowOf(d.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })

    /** On the camera screen showing now: the preview comes up, the person presses the shutter; the photo goes back to the caller. */
    fun shoot(shutter: Int) {
        val camera = d.current()!!
        // The preview only starts once the surface callbacks run, so they are called by hand with
        // a 1080x1920 surface. They run over a copy of the list, so a callback that changes the
        // list does not disturb the loop.
        val sv = all(camera.window.decorView).first { it is SurfaceView } as SurfaceView
        val holder = (shadowOf(sv) as ShadowSurfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder); it.surfaceChanged(holder, 0, 1080, 1920) }
        tapId(shutter, 3000, camera.window.decorView)
        // The camera screen's result is handed to the screen under it only when the shutter
        // finished it.
        if (camera.isFinishing) deliverResult(camera)
    }

    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps [id] to choose a picture, then picks a new photo in the gallery the app opened ([onPhone] false: one with no file on the phone). */
    fun pickPhoto(id: Int, request: Intent = Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), onPhone: Boolean = true) {
        // The gallery provider is registered under the "media" authority on the first pick after
        // release, which clears photos.
        if (photos.isEmpty()) Robolectric.setupContentProvider(P5Gallery::class.java, "media")
        val screen = d.current()!!
        device()
        tapId(id)
        // With onPhone false no entry is stored, so the next pick reuses the same number.
        val n = (photos.size + 1).toString()
        if (onPhone) photos[n] = File(d.app.cacheDir, "gallery$n.jpg").apply { writeBytes(photo(1200, 800)) }.absolutePath
        // [request] must match the intent the screen started so its request code is found; the SDK
        // album starts an ACTION_CHOOSER.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/media/$n")))
        d.run(3000)
    }

    fun photo(w: Int, h: Int): ByteArray {
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        // A blue rectangle on black. At 1600x1200 it sits at (200,150) and is 800x600.
        img.createGraphics().apply { color = java.awt.Color(40, 90, 160); fillRect(w / 8, h / 8, w / 2, h / 2); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(img, "jpg", it) }.toByteArray()
    }

    /** Real name through the face check (the routes the app calls around the face SDK). */
    fun faceRealName() = runBlocking {
        val repo = UserRepository()
        // The order number from faceAuth is saved as a success, and the user info is stored so the
        // app sees the real name without the face screens.
        repo.saveSuccess(SaveSuccessRequest(repo.faceAuth(FaceAuthRequest("张三", ID_CARD)).data!!.orderNo))
        DataUtils.setUserInfo(d.app, repo.getUserInfo().data!!)
    }

    /** What the person did earlier in the auth SDK's real-name screens; the SDK tells the app. Returns the appUserId. */
    fun sdkRealName(phone: String = PHONE): String {
        val id = d.sdk("realName/certificate", "name" to "张三", "idCard" to ID_CARD, "phone" to phone, "verifyCode" to d.sdkSms(phone))["data"].asJsonObject["appUserId"].asString
        // The status 1001 message is what the app receives as the SDK's real-name result.
        UserMajorSDK.getInstance().vehicleNameAuthCallback("""{"status":"1001","message":"认证成功","appUserId":"$id"}""")
        d.run(1000)
        return id
    }

    /** The owner authorises [plate] for [appUserId] (through the share link, outside the app); returns the token. */
    fun ownerAuthorises(appUserId: String, plate: String, phone: String = PHONE): String =
        d.sdk("vehicle/applyAuth", "appUserId" to appUserId, "phone" to phone, "verifyCode" to d.sdkSms(phone), "months" to 1,
            "vehiList" to listOf(mapOf("vno" to plate, "vin" to "LFQ6N39A7G8094453", "identify" to "licence-photo")))["data"].asJsonArray[0].asJsonObject["accessToken"].asString
}
