/*
 * Drives the identity-verification workers against Backend through a Retrofit client that setUp
 * builds again before every test, and asserts on what each worker's flow emits: the first item
 * with first(), or every item with toList(). Government-ID, database and document verifications
 * are created, filled and then submitted or checked through the three service objects. Two tests
 * wrap a real API by delegation and replace only its status call with a queue of scripted replies,
 * so the number of status calls can be read from what is left in the queue. The last test builds a
 * client with an unreachable base URL to see which workers emit null instead of throwing.
 */
package app.verification

import android.app.Application
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.inquiry.InquiryTesting
import app.inquiry.TestInquiry
import app.inquiry.document.DocumentApi
import app.inquiry.document.DocumentUploadWorker
import app.inquiry.ui2.CheckInquiryWorker
import app.inquiry.ui2.CreateVerificationWorker
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.ApiSession
import com.jalrador.sdk.inquiry.database.network.CreateDatabaseVerificationRequest
import com.jalrador.sdk.inquiry.database.network.DatabaseVerificationStatusResponse
import com.jalrador.sdk.inquiry.document.network.DocumentVerificationStatusResponse
import com.jalrador.sdk.inquiry.governmentid.network.CreateVerificationRequest
import com.jalrador.sdk.inquiry.governmentid.network.FailureReason
import com.jalrador.sdk.inquiry.network.NetworkModule
import govid.verification.CheckVerificationWorker as GovernmentIdCheck
import govid.verification.SubmitVerificationWorker
import govid.verification.VerificationService
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import retrofit2.Response

/** The verification workers against the identity API: what each reports for passed, failed and pending verifications. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationWorkersTest {
    /**
     * Robolectric's application serves two purposes: it builds the Retrofit client, and its cache
     * directory holds the files the document tests upload.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The three lateinit APIs are set in setUp before each test, and all three share the one
     * Retrofit instance built there.
     */
    private lateinit var governmentIds: VerificationService
    private lateinit var databases: DatabaseVerificationApi
    private lateinit var documents: DocumentApi

    @Before
    fun setUp() {
        // Backend is started before the client is built, so every request the workers make reaches
        // it; Backend.received() later lists what it got.
        Backend.start()
        // This is the app's own NetworkModule chain of interceptor, OkHttp client and Moshi; the
        // offline test copies it and changes only the base URL.
        val retrofit = NetworkModule.retrofit(app, NetworkModule.okhttpClient(NetworkModule.interceptor("camel")), NetworkModule.moshi())
        governmentIds = NetworkModule.verificationService(retrofit)
        databases = NetworkModule.databaseVerificationApi(retrofit)
        documents = NetworkModule.documentApi(retrofit)
    }

    @Test
    fun refusedGovernmentIdsReportTheirReasonAndTheThirdRejectsTheInquiry() = runBlocking {
        val inquiry = InquiryTesting.createInquiry("itmpl_kyc")
        // Three new verifications are made on one inquiry, each given a text body labelled
        // image/jpeg, so every upload is unreadable as an image; map keeps their results in order.
        val results = (1..3).map {
            val token = governmentIds.createVerification(inquiry.sessionToken, CreateVerificationRequest()).body()!!.data.id
            val text = "not a photo".toByteArray().toRequestBody("image/jpeg".toMediaType())
            governmentIds.uploadDocuments(inquiry.sessionToken, token,
                listOf(MultipartBody.Part.createFormData("data[attributes][front_photo]", "front.jpg", text)))
            // Only the submit worker's first emission is kept for each verification.
            SubmitVerificationWorker(inquiry.sessionToken, token, governmentIds).run().first()
        }

        // The verification token is new each time, yet the third result differs from the first
        // two, so the Rejected below depends on the two earlier refusals on the same inquiry.
        assertEquals(FailureReason.UnprocessableImage, (results[0] as GovernmentIdCheck.Result.Failure).reason)
        assertEquals(FailureReason.UnprocessableImage, (results[1] as GovernmentIdCheck.Result.Failure).reason)
        assertEquals(GovernmentIdCheck.Result.Rejected, results[2])
    }

    @Test
    fun databaseVerificationPassesFailsOrIsUnknown() = runBlocking {
        // This inquiry carries Alex's customer id from ApiSession. The two forms differ only in
        // birthdate, and only 1988-04-12 passes.
        val inquiry = InquiryTesting.createInquiry("itmpl_kyc", ApiSession("alex@example.com").customerId)
        fun form(birthdate: String) = BasicInfoForm(countryCode = "US", birthdate = birthdate, nameFirst = "Alex", nameLast = "Rivera",
            addressStreet1 = "100 Congress Ave", addressCity = "Austin", addressSubdivision = "TX", addressPostalCode = "78701",
            identificationNumber = "123-45-6789")

        // decide creates a verification, updates it with the form and checks it, all on the same
        // inquiry. With 1990-01-01 the check comes back Failed.
        val failed = decide(inquiry, form("1990-01-01"))
        val passed = decide(inquiry, form("1988-04-12"))
        // ver_unknown was never created, and the worker still emits an outcome, Failed, rather
        // than throwing.
        val unknown = CheckVerificationWorker(inquiry.sessionToken, "ver_unknown", databases).run().first()

        assertEquals(CheckVerificationWorker.CheckOutcome.Failed, failed)
        assertEquals(CheckVerificationWorker.CheckOutcome.Passed, passed)
        assertEquals(CheckVerificationWorker.CheckOutcome.Failed, unknown)
        // The update goes out as a PUT to the verification's path, and its JSON names the first
        // street line addressStreet-1. This checks the request's field naming along with the
        // outcomes.
        assertTrue(Backend.received().any { it.startsWith("PUT /api/internal/verify/v1/verification/databases/") && it.contains("\"addressStreet-1\":\"100 Congress Ave\"") })
    }

    /** A verification still being checked is asked about again after a pause; the decision ends the polling. */
    @Test
    fun aSubmittedDatabaseVerificationIsAskedAgainUntilDecided() = runBlocking {
        // Each status call removes one reply. A fourth call would find the deque empty, and
        // removeFirst would throw NoSuchElementException.
        val replies = ArrayDeque(listOf("submitted", "submitted", "passed"))
        // Kotlin's delegation with `by` sends every other call to the real API; only the status
        // lookup is scripted.
        val scripted = object : DatabaseVerificationApi by databases {
            override suspend fun getDatabaseVerificationStatus(sessionToken: String, verificationToken: String) =
                Response.success(DatabaseVerificationStatusResponse(DatabaseVerificationStatusResponse.Data(
                    DatabaseVerificationStatusResponse.Attributes(replies.removeFirst()))))
        }

        // toList() collects until the flow completes, so this also shows the worker stops once a
        // decision arrives.
        val outcomes = CheckVerificationWorker("session", "ver_submitted", scripted).run().toList()

        // The two submitted replies produced no items; the only item is Passed.
        assertEquals(listOf(CheckVerificationWorker.CheckOutcome.Passed), outcomes)
        // All three replies were taken, so the worker asked exactly three times: twice while
        // submitted and once more for the decision.
        assertTrue(replies.isEmpty())
    }

    @Test
    fun aDecidedDatabaseVerificationCannotBeUpdatedAgain() = runBlocking {
        val inquiry = InquiryTesting.createInquiry("itmpl_kyc")
        // One verification is created here; both updates below use its token.
        val token = databases.createDatabaseVerification(inquiry.sessionToken, CreateDatabaseVerificationRequest()).body()!!.data.id
        val form = BasicInfoForm(nameFirst = "Ada", nameLast = "Lovelace", birthdate = "1990-12-10", addressStreet1 = "1 Main St",
            addressCity = "Austin", addressSubdivision = "TX", addressPostalCode = "78701", identificationNumber = "123456789")

        val first = UpdateVerificationWorker(inquiry.sessionToken, token, form, databases).run().first()
        // The second update is collected in full, so any item after the refusal would show up in
        // the list.
        val second = UpdateVerificationWorker(inquiry.sessionToken, token, form, databases).run().toList()

        assertEquals(UpdateVerificationWorker.UpdateOutcome.Success, first)
        // a refused update is the only outcome: nothing is submitted after it
        assertEquals(listOf(UpdateVerificationWorker.UpdateOutcome.Failure), second)
    }

    @Test
    fun documentsPassOnlyWhenTheFileIsAnImageOrPdf() = runBlocking {
        val inquiry = InquiryTesting.createInquiry("itmpl_kyc")
        // A real 20×20 bitmap is compressed to JPEG, so the upload carries image bytes and not
        // only an image's file name.
        val photo = File(app.cacheDir, "statement.jpg").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The file holds plain text under a .txt name; the same worker and document kind report it
        // as Failure.
        val text = File(app.cacheDir, "statement.txt").apply { writeText("not a document") }

        // The worker is given a file path and the document kind proof_of_address; first() takes
        // its first result.
        val passed = DocumentUploadWorker(inquiry.sessionToken, documents, photo.path, "proof_of_address").run().first()
        val failed = DocumentUploadWorker(inquiry.sessionToken, documents, text.path, "proof_of_address").run().first()

        assertEquals(DocumentUploadWorker.Result.Success, passed)
        assertEquals(DocumentUploadWorker.Result.Failure, failed)
        // After the passed upload nothing remains at the photo's path. The text file's fate is not
        // checked.
        assertTrue(!photo.exists())
    }

    /** A refused document verification ends the upload with a failure; it is not asked about again. */
    @Test
    fun aFailedDocumentVerificationReportsAFailure() = runBlocking {
        val inquiry = InquiryTesting.createInquiry("itmpl_kyc")
        val photo = File(app.cacheDir, "refused.jpg").apply {
            outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        // The second reply, passed, is used only if the worker asks again after failed.
        val replies = ArrayDeque(listOf("failed", "passed"))
        val scripted = object : DocumentApi by documents {
            override suspend fun getVerificationStatus(sessionToken: String, verificationId: String) =
                Response.success(DocumentVerificationStatusResponse(DocumentVerificationStatusResponse.Data(
                    DocumentVerificationStatusResponse.Attributes(replies.removeFirst()))))
        }

        val outcomes = DocumentUploadWorker(inquiry.sessionToken, scripted, photo.path, "proof_of_address").run().toList()

        // Had the worker polled again, the scripted passed would have added a second item to the
        // list.
        assertEquals(listOf(DocumentUploadWorker.Result.Failure), outcomes)
    }

    /** Offline, reading the inquiry and creating a verification report a failure (null) rather than throwing. */
    @Test
    fun withoutAConnectionTheInquiryWorkersReportAFailure() = runBlocking {
        // The same chain as setUp is built, but newBuilder points it at port 1 on the loopback
        // address, where no server is expected to answer.
        val offline = NetworkModule.retrofit(app, NetworkModule.okhttpClient(NetworkModule.interceptor("camel")), NetworkModule.moshi())
            .newBuilder().baseUrl("https://127.0.0.1:1/").build()

        // CheckInquiryWorker takes an inquiry id, a session and a device string; offline, its
        // first emission is null.
        assertEquals(null, CheckInquiryWorker("inq_1", "session", "device", NetworkModule.inquiryApi(offline)).run().first())
        assertEquals(null, CreateVerificationWorker.database("session", NetworkModule.databaseVerificationApi(offline)).run().first())
    }

    /**
     * Runs one database verification from creation to decision: create, update, then check, each
     * on a new token. The update must succeed or the test fails here. The method returns the check
     * worker's first outcome.
     */
    private suspend fun decide(inquiry: TestInquiry, form: BasicInfoForm): CheckVerificationWorker.CheckOutcome {
        val token = databases.createDatabaseVerification(inquiry.sessionToken, CreateDatabaseVerificationRequest()).body()!!.data.id
        assertEquals(UpdateVerificationWorker.UpdateOutcome.Success, UpdateVerificationWorker(inquiry.sessionToken, token, form, databases).run().first())
        return CheckVerificationWorker(inquiry.sessionToken, token, databases).run().first()
    }
}
