/*
 * Shared helpers for the inquiry tests. They create inquiries over HTTP against the backend, start
 * the SDK's activity either from onboarding or as a host app would, and drive its screens by
 * finding views by their visible text. Waiting is done by advancing Robolectric's main looper in
 * small steps while real time passes, because the SDK's network answers arrive on other threads;
 * click, cameraFrame and captureDriverLicense all build on waitFor. Camera input is simulated in
 * two ways: addBackCamera registers a camera CameraX can open, and JpegFrame images are handed
 * straight to the SDK's analyzer. startFromOnboarding sets a system property naming the KYC
 * template and clears it once the inquiry has started.
 */
package app.inquiry

import android.app.Activity
import android.app.Application
import android.Manifest
import android.content.Intent
import com.elverex.mobile.R
import com.elverex.rogue.common.view.ProgressButton
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.onboarding.SAM
import com.elverex.rogue.onboarding.awaitScreen
import com.elverex.rogue.onboarding.defaultFlags
import com.elverex.rogue.onboarding.openOnboarding
import com.elverex.rogue.onboarding.patchCustomer
import com.elverex.rogue.onboarding.postAsCustomer
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment
import java.nio.ByteBuffer
import java.io.ByteArrayOutputStream
import dagger.hilt.android.EntryPointAccessors
import app.camera.CameraCapture
import androidx.camera.core.impl.utils.ExifData
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImageInfo
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Paint
import android.graphics.Canvas
import android.graphics.Bitmap
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.elverex.rogue.testing.Backend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalrador.sdk.inquiry.Inquiry
import com.jalrador.sdk.inquiry.internal.InquiryActivity
import java.net.HttpURLConnection
import java.time.Duration
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/** An inquiry of the stand-in (POST inquiries, as the app's backend makes them): its id and session token. */
class TestInquiry(val id: String, val sessionToken: String)

/**
 * Holds no state of its own; the only things shared between calls are the backend it calls and the
 * main looper it drives.
 */
object InquiryTesting {
    /**
     * Creates an inquiry the way the app's backend does, with no session token. It returns the id
     * from data.id and the token from meta.sessionToken, and a null reference id is sent as JSON
     * null.
     */
    fun createInquiry(templateId: String, referenceId: String? = null): TestInquiry {
        val reference = referenceId?.let { "\"$it\"" } ?: "null"
        val json = call("POST", "api/internal/verify/v1/inquiries", null,
            """{"data": {"attributes": {"templateId": "$templateId", "referenceId": $reference}}}""")
        return TestInquiry(json.getAsJsonObject("data")["id"].asString, json.getAsJsonObject("meta")["sessionToken"].asString)
    }

    /** An identity API call as the SDK makes it (the session token as Authorization). */
    fun call(method: String, path: String, sessionToken: String?, body: String?): JsonObject {
        // The path is appended straight onto the server's URL string, so callers pass it with no
        // leading slash.
        val c = URL(Backend.server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // The token is sent bare as the Authorization value, with no scheme; without a token the
        // header is left out.
        sessionToken?.let { c.setRequestProperty("Authorization", it) }
        // Only a call with a body writes output and is marked as JSON.
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Statuses of 400 and above are read from the error stream, so an error body is returned
        // to the caller instead of an exception being thrown.
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        // A top-level JSON array or primitive is wrapped under "list", so callers always get a
        // JsonObject; text that is not JSON makes the parser throw.
        return JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("list", it) } }
    }

    /**
     * The way the app reaches an inquiry: Sam (profile and risk answers complete) logs in, onboarding's "Verify" starts
     * the KYC inquiry, of the stand-in's [template] if given; returns the onboarding activity, the intent it started and
     * the SDK's activity.
     */
    fun startFromOnboarding(template: String? = null): Triple<OnboardingActivity, Intent, InquiryActivity> {
        // Set before the app is prepared and cleared once openInquiry returns, so only this
        // inquiry is created from the given template.
        template?.let { System.setProperty("backend.kyc.template", it) }
        prepareApp()
        defaultFlags()
        // Completes the customer's profile so onboarding reaches its identity step; the address
        // and birth date match what fillDetails later types in.
        patchCustomer(SAM, mapOf("type" to "individual", "country_code" to "US", "us_person" to "true", "address_line1" to "100 Congress Ave",
            "city" to "Austin", "state" to "TX", "postal_code" to "78701", "phone" to "+12015550123", "dob" to "1990-12-10",
            "source_of_funds" to "employment", "ssn" to "123456789"))
        // Each risk question is answered with the id formed from the question id plus "-a".
        for (question in listOf("rr-1", "rr-2", "rr-3"))
            postAsCustomer(SAM, "risk_rating/answer", "{\"question_id\":\"$question\",\"answer_id\":\"$question-a\"}")
        val onboarding = openOnboarding()
        val (inquiry, sdk) = openInquiry(onboarding)
        System.clearProperty("backend.kyc.template")
        return Triple(onboarding, inquiry, sdk)
    }

    /** Clicks onboarding's "Verify" and launches the SDK's activity it asks for. */
    fun openInquiry(onboarding: OnboardingActivity): Pair<Intent, InquiryActivity> {
        // The clickable element is the ProgressButton's inner action button, not the
        // ProgressButton view itself.
        val verify = awaitScreen(onboarding, VerifyIdentityFragment::class.java).requireView()
            .findViewById<ProgressButton>(R.id.primary_btn).binding.actionButton
        // Waits for the button to become enabled before clicking; check fails the test if
        // idleUntil gives up.
        check(idleUntil { verify.isEnabled })
        verify.performClick()
        var inquiry: Intent? = null
        // Polls the activities onboarding started for a result until one targets the SDK's
        // activity, then keeps its intent; other started activities are consumed and passed over.
        check(idleUntil {
            shadowOf(onboarding).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == InquiryActivity::class.java.name }?.also { inquiry = it } != null
        })
        // The SDK's activity is built from the captured intent, so it opens the inquiry onboarding
        // created.
        return inquiry!! to Robolectric.buildActivity(InquiryActivity::class.java, inquiry).setup().get()
    }

    /** The standard inquiry passed with a driver's license; its result goes back to onboarding. */
    fun passStandardInquiry(onboarding: OnboardingActivity, inquiry: Intent, sdk: InquiryActivity) {
        sdk.click("Begin verifying")
        sdk.click("Continue")
        captureDriverLicense(sdk)
        fillDetails(sdk, "Sam", "Lee", "1990-12-10")
        sdk.click("Submit")
        sdk.click("Done")
        // Hands the SDK's result code and intent to onboarding as if the SDK's activity had
        // returned, which is what lets onboarding go on to submit the KYC.
        shadowOf(onboarding).receiveResult(inquiry, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
    }

    /** Starts the inquiry as a host app does (Inquiry.start) and launches the activity it asked for. */
    fun start(inquiry: TestInquiry): Pair<Activity, InquiryActivity> {
        // A bare Activity acts as the host; Robolectric records the intent Inquiry.start asks for
        // instead of launching it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        Inquiry.fromInquiry(inquiry.id).accessToken(inquiry.sessionToken).build().start(host, 43)
        val intent = shadowOf(host).nextStartedActivityForResult.intent
        return host to Robolectric.buildActivity(InquiryActivity::class.java, intent).setup().get()
    }

    /**
     * Runs the main looper (the SDK's calls answer on other threads), its clock going along with the real one (the
     * workers' polling delays run on it), until [done] or 15 s.
     */
    fun waitFor(what: String, done: () -> Boolean) {
        // 750 passes, each advancing looper time 20 ms and sleeping 20 ms of real time, give about
        // 15 s of real waiting while the looper's clock also advances 15 s.
        repeat(750) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // done is first checked after one pass, that is after 20 ms of looper time, never
            // before any idling.
            if (done()) return
            Thread.sleep(20)
        }
        // The failure message lists the last five backend requests, to show where the flow
        // stopped.
        error("timed out waiting for $what; received: " + Backend.received().takeLast(5))
    }

    /** Robolectric's camera stand-in: one back camera that CameraX can open (it streams no frames), the permission granted. */
    fun addBackCamera(context: Application) {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA)
        // The characteristics object is created empty and filled in through its shadow.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // The HAL's formats: YCbCr 4:2:0 (YUV_420_888), BLOB (JPEG), IMPLEMENTATION_DEFINED (PRIVATE).
        for (format in listOf(0x23, 0x21, 0x22)) {
            // Each of the three formats gets the same three sizes: 1920×1080, 640×480 and 320×240.
            sizes.addOutputSize(format, Size(1920, 1080)).addOutputSize(format, Size(640, 480)).addOutputSize(format, Size(320, 240))
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        // The active array matches the largest output size, 1920×1080.
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1080))
        val manager = context.getSystemService(CameraManager::class.java)
        // Camera 0 is added only when no camera is listed, so calling this again in the same
        // process does not register it twice.
        if (manager.cameraIdList.isEmpty()) shadowOf(manager).addCamera("0", characteristics)
    }

    /**
     * Collects the text of every TextView under the view, depth first; buttons and EditTexts are
     * TextViews too, so labels and typed text are both included.
     */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only an exact match of the whole text counts: partial text or different case does not.
     */
    fun Activity.shows(text: String) = texts(window.decorView).any { it == text }

    /** Waits for a view showing [text] and clicks it. */
    fun Activity.click(text: String) {
        // The view must appear within waitFor's limit, or the test fails naming the text.
        waitFor("\"$text\"") { shows(text) }
        // The first TextView with that exact text in depth-first order is clicked directly, so the
        // click goes to it and not to any clickable parent.
        find(window.decorView) { it is TextView && it.text.toString() == text }!!.performClick()
        // Idles the looper so the click's effects are applied before the next step runs.
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun Activity.type(id: Int, text: String) {
        (findViewById<EditText>(id) ?: error("no field")).setText(text)
        // Idled so whatever reacts to the new text runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the first view that matches in depth-first order, testing a group itself before its
     * children; null when nothing matches.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** Picks a driver license and captures both its sides with the camera, keeping each photo. */
    fun captureDriverLicense(sdk: InquiryActivity) {
        sdk.click("Driver license")
        for (side in listOf("Front of your id", "Back of your id")) {
            // Waits until the screen names this side before any frame is fed.
            waitFor(side) { sdk.shows(side) }
            // Frames are fed until the preview offers "Use this photo", which is then clicked to
            // keep the picture.
            cameraFrame(sdk)
            sdk.click("Use this photo")
        }
    }

    /** Fills the database step's form (the address is Alex Rivera's, the stand-in's seeded customer). */
    fun fillDetails(sdk: InquiryActivity, first: String, last: String, birthdate: String) {
        // Every key below must be the tag of an EditText on the details form, since each field is
        // looked up by its tag.
        waitFor("the details form") { sdk.shows("Enter your details") }
        mapOf("nameFirst" to first, "nameLast" to last, "birthdate" to birthdate, "addressStreet1" to "100 Congress Ave",
            "addressCity" to "Austin", "addressSubdivision" to "TX", "addressPostalCode" to "78701", "identificationNumber" to "123-45-6789")
            .forEach { (field, value) -> sdk.window.decorView.findViewWithTag<EditText>(field).setText(value) }
        // each field is labelled in words (the state, not the key's "Address subdivision")
        val state = sdk.window.decorView.findViewWithTag<EditText>("addressSubdivision").hint.toString()
        // The hint must equal the app's own state label string; check fails and shows the hint it
        // found.
        check(state == sdk.getString(R.string.onboarding_user_address_state_label)) { "the state field's label: $state" }
    }

    /** The camera: hands the screen's frame analyzer one frame (a JPEG image). */
    fun cameraFrame(sdk: InquiryActivity) {
        // The SDK's analyzer is reached through its Hilt entry point; the same front analyzer is
        // used for both sides of the id.
        val callbacks = EntryPointAccessors.fromApplication(sdk.applicationContext, InquiryActivity.InquiryEntryPoint::class.java).cameraCallbacks()
        val capture = callbacks.frontAnalyzer as CameraCapture
        // Each poll feeds a fresh grey frame and then checks for "Use this photo", so frames keep
        // coming until the SDK accepts one or waitFor times out.
        waitFor("the camera to capture") {
            capture.analyze(JpegFrame())
            sdk.shows("Use this photo")
        }
    }

    /** A camera frame in JPEG format, a plain grey picture, or with [face] a skin-coloured oval on a dark background. */
    class JpegFrame(face: Boolean = false) : ImageProxy {
        /**
         * Encoded once per frame: a 64×40 bitmap, either plain grey or dark with a filled oval
         * spanning x 16–48 and y 6–34, compressed as JPEG at quality 90.
         */
        private val bytes = ByteArrayOutputStream().also {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).apply {
                eraseColor(if (face) Color.rgb(20, 30, 60) else Color.GRAY)
                if (face) Canvas(this).drawOval(RectF(16f, 6f, 48f, 34f), Paint().apply { color = Color.rgb(224, 172, 140) })
            }.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        /**
         * The single plane carries the whole JPEG byte stream; both strides are reported as 0.
         */
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            // A new buffer is wrapped on every call, each starting at position 0, so repeated
            // reads see every byte.
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }

        override fun close() {}
        /**
         * The crop covers the whole 64×40 picture, and setCropRect leaves it unchanged.
         */
        override fun getCropRect() = Rect(0, 0, 64, 40)
        override fun setCropRect(rect: Rect?) {}
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = 40
        override fun getWidth() = 64
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(plane)
        /**
         * Reports no tags, a zero timestamp and no rotation, and adds no EXIF data.
         */
        override fun getImageInfo(): ImageInfo = object : ImageInfo {
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = 0L
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {}
        }
        /**
         * There is no backing android.media.Image, so a consumer must read the planes.
         */
        override fun getImage(): android.media.Image? = null
    }
}
