// Stand-in for the school's servers and the sign-in server: one small HTTP server in this process
// (MockWebServer on 127.0.0.1, a free port chosen at start) that serves every endpoint of the
// app's Retrofit interfaces: IdpApiV1 (/idp/), GlobalApiV1 (/global/v1/), MobileApiV3
// (/mobile/v3/), EAdminApiV1 (/eadmin/v1/ and its file service /files/), DktApiV1 (/dkt/v1/) and
// NotificationApiV3 (/notification/v3/). Its data is seeded from seed.json (a classpath resource
// beside this package) or from a test's own JSON, kept in memory per account, and what the app
// posts is stored so that later reads return it. start() also sets the app's base-URL setting
// (system property obroria.server.url) to this server.
package hu.obroria.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import hu.obroria.ellenorzo.data.remote.ApiBaseUrls
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class SchoolServer @JvmOverloads constructor(private val seed: JsonObject = SeedData.load()) {

    /** A stored file: uploads, and the documents and attachments of the seed. */
    class StoredFile(val name: String, val bytes: ByteArray, val contentType: String)

    private val server = MockWebServer()
    private val gson = Gson()
    private val nextId = AtomicLong(100_000)

    lateinit var url: String
        private set
    lateinit var accounts: List<Account>
        private set
    lateinit var institutes: JsonArray
        private set
    private lateinit var signIn: SignInService
    /** The sign-in part's settings (the seed's "idp"); a test may change them while the server runs. */
    lateinit var idp: JsonObject
        private set
    private lateinit var settings: JsonObject
    private val files = ConcurrentHashMap<String, StoredFile>()

    /** Starts on a free port of 127.0.0.1 and points the app at it; returns the root URL. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        url = server.url("/").toString().trimEnd('/')
        val data = SeedData.resolve(seed, url).asJsonObject
        val accountSeeds = data.getAsJsonArray("accounts").map { it.asJsonObject }
        // An account with "dataOf" shares the data of the account it names: a student and the
        // guardian who follows that student read and write the same school data.
        accountSeeds.forEach { account ->
            account.get("dataOf")?.let { name -> account.add("data", accountSeeds.first { it.get("userName").asString == name.asString }.get("data")) }
        }
        accounts = accountSeeds.map { Account(it) }
        institutes = data.getAsJsonArray("institutes") ?: JsonArray()
        settings = data.getAsJsonObject("settings") ?: JsonObject()
        idp = data.getAsJsonObject("idp") ?: JsonObject()
        signIn = SignInService(idp, accounts)
        data.getAsJsonObject("files")?.entrySet()?.forEach { (key, value) ->
            val file = value.asJsonObject
            files[key] = StoredFile(
                file.get("name").asString,
                file.get("text").asString.toByteArray(),
                file.get("contentType")?.asString ?: "application/octet-stream"
            )
        }
        System.setProperty(ApiBaseUrls.SERVER_URL_PROPERTY, url)
        return url
    }

    fun stop() {
        server.shutdown()
        if (System.getProperty(ApiBaseUrls.SERVER_URL_PROPERTY) == url) {
            System.clearProperty(ApiBaseUrls.SERVER_URL_PROPERTY)
        }
    }

    /** The seed account of userName, to read what was posted or add records in a test. */
    fun account(userName: String): Account = accounts.first { it.userName.equals(userName, ignoreCase = true) }

    /** How many requests reached the server. */
    val requestCount: Int get() = server.requestCount

    // region Dispatch

    private class HttpError(val status: Int, val body: JsonElement, val authenticate: String? = null) : Exception()

    private class Call(val request: RecordedRequest, val params: Map<String, String>, val server: SchoolServer) {
        val method: String = request.method.orEmpty()
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun queries(name: String): List<String> = request.requestUrl?.queryParameterValues(name).orEmpty().filterNotNull()
        val bodyText: String by lazy { request.body.clone().readUtf8() }
        val json: JsonElement by lazy { JsonParser.parseString(bodyText.ifEmpty { "null" }) }
        val jsonObject: JsonObject get() = json.asJsonObject
        val form: Map<String, String> by lazy {
            bodyText.split('&').filter { it.isNotEmpty() }.associate {
                val (key, value) = (it.split('=', limit = 2) + "").take(2)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
        }
        val account: Account by lazy { server.authenticate(request) }
        operator fun get(name: String): String = params.getValue(name)
    }

    private class Route(val method: String, pattern: String, val handler: (Call) -> MockResponse) {
        val segments = pattern.trim('/').split('/')

        fun match(method: String, path: List<String>): Map<String, String>? {
            if (method != this.method) return null
            val params = HashMap<String, String>()
            var i = 0
            for ((index, segment) in segments.withIndex()) {
                if (segment == "**") {
                    params["**"] = path.drop(i).joinToString("/")
                    return params
                }
                if (i >= path.size) return null
                when {
                    segment.startsWith("{") -> params[segment.trim('{', '}')] = path[i]
                    segment != path[i] -> return null
                }
                i++
                if (index == segments.lastIndex && i != path.size) return null
            }
            return params.takeIf { i == path.size }
        }
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPathSegments.orEmpty()
            .filter { it.isNotEmpty() }
            .map { URLDecoder.decode(it, "UTF-8") }
        val method = request.method.orEmpty()
        return try {
            for (route in routes) {
                val params = route.match(method, path) ?: continue
                return route.handler(Call(request, params, this))
            }
            throw notFound(path.firstOrNull())
        } catch (error: HttpError) {
            MockResponse().setResponseCode(error.status).setJsonBody(error.body).apply {
                error.authenticate?.let { setHeader("WWW-Authenticate", it) }
            }
        } catch (refusal: SignInService.Refusal) {
            MockResponse().setResponseCode(400).setJsonBody(JsonObject().apply { addProperty("error", refusal.error) })
        }
    }

    private fun authenticate(request: RecordedRequest): Account {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")?.trim()
        val session = token?.let { signIn.session(it) }
            ?: throw HttpError(401, JsonObject(), "Bearer error=\"invalid_token\"")
        if (session.expiresAtMillis <= System.currentTimeMillis()) {
            // An expired token is answered without invalid_token, so the app refreshes it.
            throw HttpError(401, JsonObject(), "Bearer")
        }
        return session.account
    }

    private fun MockResponse.setJsonBody(body: JsonElement): MockResponse =
        setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    private fun json(body: JsonElement?): MockResponse =
        if (body == null || body is JsonNull) throw notFound("mobile")
        else MockResponse().setResponseCode(200).setJsonBody(body)

    private fun text(body: String): MockResponse =
        MockResponse().setResponseCode(200).setHeader("Content-Type", "text/plain; charset=utf-8").setBody(body)

    private fun done(): MockResponse = json(JsonObject())

    private fun file(file: StoredFile?): MockResponse {
        file ?: throw notFound("files")
        return MockResponse().setResponseCode(200)
            .setHeader("Content-Type", file.contentType)
            .setHeader("Content-Disposition", "attachment; filename=\"${file.name}\"")
            .setBody(Buffer().write(file.bytes))
    }

    /** A 404 with the error body of the API the path belongs to. */
    private fun notFound(api: String?): HttpError = HttpError(
        404,
        when (api) {
            "eadmin", "files" -> JsonObject().apply {
                addProperty("uzenet", "Nem található")
                addProperty("hibaAzonosito", java.util.UUID.randomUUID().toString())
                addProperty("datumUtc", Instant.now().toString())
                addProperty("megnevezes", "NotFound")
                addProperty("hibakod", "404")
                addProperty("isBusinessException", false)
            }
            "idp" -> JsonObject().apply { addProperty("error", "not_found") }
            else -> JsonObject().apply {
                addProperty("Message", "Not found")
                addProperty("ExceptionId", java.util.UUID.randomUUID().toString())
                addProperty("ExceptionType", "VaratlanHiba")
            }
        }
    )

    private fun newId(): Long = nextId.incrementAndGet()

    // endregion

    // region Data helpers

    private fun JsonArray.findBy(field: String, value: String): JsonObject? =
        firstOrNull { it.isJsonObject && it.asJsonObject.get(field)?.takeUnless(JsonElement::isJsonNull)?.asString == value }?.asJsonObject

    private fun JsonArray.filtered(predicate: (JsonObject) -> Boolean): JsonArray =
        JsonArray().also { result -> forEach { if (predicate(it.asJsonObject)) result.add(it) } }

    /** The date of an ISO instant or date text, in the school's time zone. */
    private fun dateOf(text: String?): LocalDate? = text?.let {
        try {
            Instant.parse(it).atZone(SeedData.zone).toLocalDate()
        } catch (e: DateTimeParseException) {
            try { LocalDate.parse(it.take(10)) } catch (e: DateTimeParseException) { null }
        }
    }

    /** Whether the date of text falls between from and to, both inclusive and both optional. */
    private fun inRange(text: String?, from: String?, to: String?): Boolean {
        val date = dateOf(text) ?: return false
        return (from == null || !date.isBefore(dateOf(from))) && (to == null || !date.isAfter(dateOf(to)))
    }

    private fun JsonObject.text(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString

    /**
     * The seeded subjects of an education type, each with the average of its mid-year marks in the
     * groups of that type: weighted by their percent weights, with the running average after each
     * mark, oldest first.
     */
    private fun subjectAverages(account: Account, educationTypeUid: String): JsonArray {
        val groups = account.list("mobile", "groups").filter { it.asJsonObject.text("educationTypeUid") == educationTypeUid }
            .map { it.asJsonObject.text("uid") }
        val marks = account.list("mobile", "evaluations").map { it.asJsonObject }.filter {
            it.text("typeName") == "evkozi_jegy_ertekeles" && it.text("formTypeName") == "Osztalyzat" &&
                it.text("numberValue") != null && it.text("groupUid") in groups
        }.sortedBy { Instant.parse(it.text("recordDate")) }
        val subjects = JsonArray()
        (account.map("mobile", "subjectAverages").getAsJsonArray(educationTypeUid) ?: JsonArray()).forEach { seeded ->
            val subject = seeded.asJsonObject.deepCopy()
            var sum = 0.0
            var weights = 0.0
            val averages = JsonArray()
            marks.filter { it.text("subjectCategoryUid") == subject.text("subjectCategoryUid") }.forEach {
                val weight = it.text("weight")!!.trimEnd('%').toDouble()
                sum += it.get("numberValue").asInt * weight
                weights += weight
                averages.add(sum / weights)
            }
            subject.addProperty("average", if (weights > 0) "%.2f".format(Locale("hu"), sum / weights) else "")
            subject.addProperty("sumOfWeightedEvaluations", sum)
            subject.addProperty("sumOfWeights", weights)
            subject.add("sortedListOfAverages", averages)
            subjects.add(subject)
        }
        return subjects
    }

    /** Stores the parts of a multipart upload as temporary files; returns the first. */
    private fun storeUpload(call: Call): JsonObject {
        val contentType = call.request.getHeader("Content-Type").orEmpty()
        val boundary = contentType.substringAfter("boundary=", "").trim('"')
        val reader = MultipartReader(Buffer().write(call.request.body.clone().readByteArray()), boundary)
        var result: JsonObject? = null
        reader.use {
            while (true) {
                val part = it.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                val bytes = part.body.readByteArray()
                val id = newId().toString()
                val name = URLDecoder.decode(fileName, "UTF-8")
                files["files:$id"] = StoredFile(name, bytes, part.headers["Content-Type"] ?: "application/octet-stream")
                result = result ?: JsonObject().apply {
                    addProperty("fileId", id)
                    addProperty("fileName", name)
                    addProperty("fileLength", bytes.size.toLong())
                    addProperty("extension", name.substringAfterLast('.', "").takeIf { e -> e.isNotEmpty() }?.let { e -> ".$e" })
                }
            }
        }
        return result ?: throw HttpError(400, JsonObject().apply { addProperty("uzenet", "Nincs fájl") })
    }

    // endregion

    private val routes: List<Route> = listOf(
        // region Sign-in (IdpApiV1)
        Route("GET", "idp/nonce") { text(signIn.newNonce()) },
        Route("POST", "idp/token") { call ->
            val answer = if (call.form["grant_type"] == "refresh_token") {
                signIn.refresh(call.form, call.request.getHeader("X-Signature"))
            } else {
                signIn.login(call.form, call.request.getHeader("X-Nonce"), call.request.getHeader("X-Signature"))
            }
            json(answer)
        },
        Route("POST", "idp/revoke") { call -> signIn.revoke(call.form["token"].orEmpty()); done() },
        // endregion

        // region Institute list (GlobalApiV1)
        Route("GET", "global/v1/institutes") { json(institutes) },
        // endregion

        // region School data (MobileApiV3)
        Route("GET", "mobile/v3/student") { json(it.account.value("mobile", "student")) },
        Route("GET", "mobile/v3/groups") { json(it.account.list("mobile", "groups")) },
        Route("GET", "mobile/v3/classgroups") { call ->
            json(call.account.value("mobile", "classGroups") ?: call.account.list("mobile", "groups"))
        },
        Route("POST", "mobile/v3/student/contact") { call ->
            val student = call.account.value("mobile", "student")?.asJsonObject ?: throw notFound("mobile")
            synchronized(call.account.data) {
                student.addProperty("email", call.form["email"])
                student.addProperty("phoneNumber", call.form["phoneNumber"])
            }
            done()
        },
        Route("POST", "mobile/v3/student/bankaccount") { call ->
            val student = call.account.value("mobile", "student")?.asJsonObject ?: throw notFound("mobile")
            val body = call.jsonObject
            synchronized(call.account.data) {
                student.add("bankAccount", JsonObject().apply {
                    add("bankAccountNumber", body.get("bankAccountNumber"))
                    add("bankAccountOwnerType", body.get("bankAccountOwnerType"))
                    add("bankAccountOwnerName", body.get("bankAccountOwnerName"))
                    add("bankIdentifierCode", body.get("bankIdentifierCode"))
                    addProperty("isReadOnly", false)
                })
            }
            done()
        },
        Route("DELETE", "mobile/v3/student/bankaccount") { call ->
            val student = call.account.value("mobile", "student")?.asJsonObject ?: throw notFound("mobile")
            synchronized(call.account.data) { student.add("bankAccount", JsonNull.INSTANCE) }
            done()
        },
        Route("POST", "mobile/v3/covidform") { call ->
            call.account.add("mobile", "covidForms", JsonObject().apply {
                addProperty("phoneNumber", call.form["phoneNumber"])
                addProperty("emailAddress", call.form["emailAddress"])
                addProperty("sentAt", Instant.now().toString())
            })
            done()
        },
        Route("GET", "mobile/v3/schoolyearcalendar") { json(it.account.list("mobile", "schoolYearCalendar")) },
        Route("GET", "mobile/v3/guardian4t") { json(it.account.value("mobile", "guardian4T")) },
        Route("PUT", "mobile/v3/guardian4t") { call -> saveGuardian4T(call, registering = false); done() },
        Route("POST", "mobile/v3/teszek/registration") { call ->
            saveGuardian4T(call, registering = true)
            call.account.add("mobile", "teszekRegistrations", call.json)
            done()
        },
        Route("GET", "mobile/v3/teszek/registration") { call ->
            val registered = call.account.value("mobile", "guardian4T")?.asJsonObject?.get("isRegistered")?.asBoolean == true
            text(if (registered) "Registered" else "NotRegistered")
        },
        Route("GET", "mobile/v3/teszek/devicegiven") { json(it.account.value("mobile", "deviceGiven") ?: JsonPrimitive(false)) },
        Route("GET", "mobile/v3/lessons") { call ->
            json(call.account.list("mobile", "lessons").filtered {
                inRange(it.text("KezdetIdopont"), call.query("fromDate"), call.query("toDate"))
            })
        },
        Route("GET", "mobile/v3/lessons/{uid}") { call -> json(call.account.list("mobile", "lessons").findBy("Uid", call["uid"])) },
        Route("GET", "mobile/v3/timetableweeks") { call ->
            val from = dateOf(call.query("fromDate"))
            val to = dateOf(call.query("toDate"))
            json(call.account.list("mobile", "timeTableWeeks").filtered {
                val start = dateOf(it.text("startDate"))
                val end = dateOf(it.text("endDate"))
                start != null && end != null && (to == null || !start.isAfter(to)) && (from == null || !end.isBefore(from))
            })
        },
        Route("GET", "mobile/v3/announcedtests") { call ->
            json(call.account.list("mobile", "announcedTests").filtered {
                inRange(it.text("date"), call.query("fromDate"), call.query("toDate"))
            })
        },
        Route("GET", "mobile/v3/evaluations") { json(it.account.list("mobile", "evaluations")) },
        Route("GET", "mobile/v3/subjectaverages") { call ->
            json(subjectAverages(call.account, call.query("educationTypeUid").orEmpty()))
        },
        Route("GET", "mobile/v3/classaverages") { call ->
            val averages = call.account.map("mobile", "classAverages").get(call.query("educationTypeUid").orEmpty())?.asJsonArray ?: JsonArray()
            json(averages.filtered { it.text("subjectUid") == call.query("subjectUid") })
        },
        Route("GET", "mobile/v3/homeworks") { call ->
            json(call.account.list("mobile", "homeworks").filtered {
                inRange(it.text("deadlineDate"), call.query("fromDate"), null)
            })
        },
        Route("GET", "mobile/v3/homeworks/{uid}") { call -> json(call.account.list("mobile", "homeworks").findBy("uid", call["uid"])) },
        Route("GET", "mobile/v3/omissions") { json(it.account.list("mobile", "omissions")) },
        Route("GET", "mobile/v3/notes") { json(it.account.list("mobile", "notes")) },
        Route("GET", "mobile/v3/noticeboard") { json(it.account.list("mobile", "noticeBoard")) },
        Route("GET", "mobile/v3/classmasters") { call ->
            val uids = call.query("uids").orEmpty().split(';').toSet()
            json(call.account.list("mobile", "classMasters").filtered { it.text("uid") in uids })
        },
        Route("GET", "mobile/v3/consultinghours") { call ->
            val lists = JsonArray()
            call.account.list("mobile", "consultingHours").forEach { teacher ->
                val copy = teacher.asJsonObject.deepCopy()
                copy.add("consultingHours", copy.getAsJsonArray("consultingHours").filtered {
                    inRange(it.text("startTime"), call.query("date"), null)
                })
                lists.add(copy)
            }
            json(lists)
        },
        Route("GET", "mobile/v3/consultinghours/{uid}") { call -> json(consultingHour(call.account, call["uid"])) },
        Route("POST", "mobile/v3/consultinghours/timeslots/{uid}/reservation") { call -> reserve(call, true) },
        Route("DELETE", "mobile/v3/consultinghours/timeslots/{uid}/reservation") { call -> reserve(call, false) },
        Route("GET", "mobile/v3/lepevents") { json(it.account.list("mobile", "lepEvents")) },
        Route("POST", "mobile/v3/lepevents/permission") { call ->
            val body = call.jsonObject
            val event = call.account.list("mobile", "lepEvents").findBy("id", body.get("eventId").asString)
                ?: throw notFound("mobile")
            synchronized(call.account.data) { event.add("permittedByGuardian", body.get("isPermitted")) }
            done()
        },
        Route("GET", "mobile/v3/attachments/{uid}") { call -> call.account; file(files["mobile:attachments/${call["uid"]}"]) },
        // endregion

        // region E-administration (EAdminApiV1) and its file service
        Route("GET", "eadmin/v1/institution") { json(it.account.value("eadmin", "institution")) },
        Route("GET", "eadmin/v1/status") { call ->
            call.account
            json(JsonObject().apply {
                addProperty("fileServiceApiUrl", "$url/files")
                add("fileServiceFeatures", settings.get("fileServiceFeatures") ?: JsonArray())
            })
        },
        Route("GET", "eadmin/v1/messages") { json(it.account.list("eadmin", "messages")) },
        Route("GET", "eadmin/v1/messages/{id}") { call -> json(call.account.list("eadmin", "messages").findBy("id", call["id"])) },
        Route("POST", "eadmin/v1/messages") { call -> json(sendMessage(call)) },
        Route("POST", "eadmin/v1/messages/read") { call -> markMessages(call, "isOlvasott", "isRead"); done() },
        Route("POST", "eadmin/v1/messages/bin") { call -> markMessages(call, "isKuka", "isDeleted"); done() },
        Route("DELETE", "eadmin/v1/messages") { call ->
            val ids = call.queries("mailboxItemIds").toSet()
            val messages = call.account.list("eadmin", "messages")
            synchronized(call.account.data) { messages.removeAll { it.asJsonObject.text("id") in ids } }
            done()
        },
        Route("GET", "eadmin/v1/addresseetypes") { json(it.account.list("eadmin", "addresseeTypes")) },
        Route("GET", "eadmin/v1/addresseetypes/classes") { json(it.account.list("eadmin", "classAddresseeTypes")) },
        Route("GET", "eadmin/v1/classes") { json(it.account.list("eadmin", "classes")) },
        Route("GET", "eadmin/v1/classes/{id}/guardians") { call -> json(call.account.map("eadmin", "classGuardians").get(call["id"]) ?: JsonArray()) },
        Route("GET", "eadmin/v1/classes/{id}/szmkrepresentatives") { call ->
            json(call.account.map("eadmin", "classSzmkRepresentatives").get(call["id"]) ?: JsonArray())
        },
        Route("GET", "eadmin/v1/teachers") { json(it.account.list("eadmin", "teachers")) },
        Route("GET", "eadmin/v1/directors") { json(it.account.list("eadmin", "directors")) },
        Route("GET", "eadmin/v1/classmasters") { json(it.account.list("eadmin", "classMasters")) },
        Route("GET", "eadmin/v1/administrators") { json(it.account.list("eadmin", "administrators")) },
        Route("GET", "eadmin/v1/cases") { json(it.account.list("eadmin", "cases")) },
        Route("GET", "eadmin/v1/cases/{id}") { call -> json(call.account.list("eadmin", "cases").findBy("id", call["id"])) },
        Route("GET", "eadmin/v1/casetypes") { json(it.account.list("eadmin", "caseTypes")) },
        Route("GET", "eadmin/v1/tmgicasetypes") { json(it.account.list("eadmin", "tmgiCaseTypes")) },
        Route("POST", "eadmin/v1/tmgicases") { call -> json(createTmgiCase(call)) },
        Route("PUT", "eadmin/v1/cases/{id}/rectification") { call -> json(rectify(call)) },
        Route("GET", "eadmin/v1/child") { json(it.account.value("eadmin", "child")) },
        Route("GET", "eadmin/v1/signer") { json(it.account.value("eadmin", "signer")) },
        Route("GET", "eadmin/v1/accesscontrol/events") { json(it.account.list("eadmin", "accessControlEvents")) },
        Route("POST", "eadmin/v1/temporaryfiles") { call -> call.account; json(storeUpload(call)) },
        Route("GET", "eadmin/v1/**") { call -> call.account; file(files["eadmin:${call["**"]}"]) },
        Route("POST", "files/**") { call -> call.account; json(storeUpload(call)) },
        Route("GET", "files/{id}") { call -> file(files["files:${call["id"]}"]) },
        // endregion

        // region Task API (DktApiV1), below /dkt/v1/intezmenyek/tanulok/orak/
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/beadasok/{id}/beadas") { call ->
            text(submit(call, "classworkSubmissions"))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/hazifeladatok/beadasok/{id}/beadas") { call ->
            text(submit(call, "homeworkSubmissions"))
        },
        Route("PUT", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/beadasok/{id}") { call ->
            text(saveSolution(call, "classworkSubmissions"))
        },
        Route("PUT", "dkt/v1/intezmenyek/tanulok/orak/hazifeladatok/beadasok/{id}") { call ->
            text(saveSolution(call, "homeworkSubmissions"))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/beadasok/{sid}/fajlok/{id}/url") { call ->
            text(attachmentUrl(call, "classworkSolutionAttachments", call["sid"]))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/hazifeladatok/beadasok/{sid}/fajlok/{id}/url") { call ->
            text(attachmentUrl(call, "homeworkSolutionAttachments", call["sid"]))
        },
        Route("POST", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/beadasok/{sid}/fajlok/veglegesites") { call ->
            addSolutionAttachment(call, "classworkSolutionAttachments"); done()
        },
        Route("POST", "dkt/v1/intezmenyek/tanulok/orak/hazifeladatok/beadasok/{sid}/fajlok/veglegesites") { call ->
            addSolutionAttachment(call, "homeworkSolutionAttachments"); done()
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/beadasok/{sid}/fajlok") { call ->
            json(call.account.map("dkt", "classworkSolutionAttachments").get(call["sid"]) ?: JsonArray())
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/hazifeladatok/beadasok/{sid}/fajlok") { call ->
            json(call.account.map("dkt", "homeworkSolutionAttachments").get(call["sid"]) ?: JsonArray())
        },
        Route("DELETE", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/beadasok/{sid}/fajlok/{id}") { call ->
            deleteSolutionAttachment(call, "classworkSolutionAttachments"); done()
        },
        Route("DELETE", "dkt/v1/intezmenyek/tanulok/orak/hazifeladatok/beadasok/{sid}/fajlok/{id}") { call ->
            deleteSolutionAttachment(call, "homeworkSolutionAttachments"); done()
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/groupok/{groupId}") { call ->
            json(call.account.list("dkt", "classworks").filtered { it.text("groupId") == call["groupId"] })
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/{id}/beadas") { call ->
            json(call.account.map("dkt", "classworkSubmissions").get(call["id"]))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/hazifeladatok/{id}/beadas") { call ->
            json(call.account.map("dkt", "homeworkSubmissions").get(call["id"]))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/{id}/fajlok/{fileId}/url") { call ->
            text(attachmentUrl(call, "classworkAttachments", call["id"], "fileId"))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/{id}/fajlok") { call ->
            json(call.account.map("dkt", "classworkAttachments").get(call["id"]) ?: JsonArray())
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/oraifeladatok/{id}") { call ->
            json(call.account.list("dkt", "classworks").findBy("id", call["id"]))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/nyelvifeladatok/groupok/{groupId}/beadas") { call ->
            json(call.account.map("dkt", "languageTaskSubmissions").get(call["groupId"]))
        },
        Route("GET", "dkt/v1/intezmenyek/tanulok/orak/nyelvifeladatok/{groupId}") { call ->
            json(call.account.map("dkt", "languageTasks").get(call["groupId"]))
        },
        Route("POST", "dkt/v1/intezmenyek/tanulok/orak/tananyagok") { call ->
            val classworkId = call.jsonObject.get("feladatId")?.takeUnless(JsonElement::isJsonNull)?.asString
            json(call.account.list("dkt", "teachingMaterials").filtered { it.text("feladatId") == classworkId })
        },
        // endregion

        // region Push registration (NotificationApiV3)
        Route("POST", "notification/v3/Registration") { call ->
            val registration = JsonObject().apply {
                addProperty("registrationId", newId().toString())
                addProperty("handle", call.query("Handle"))
                addProperty("notificationRole", call.query("NotificationRole"))
                addProperty("notificationEnvironment", call.query("NotificationEnvironment"))
                addProperty("platform", call.query("Platform"))
                addProperty("notificationType", call.query("NotificationType"))
                addProperty("notificationSource", call.query("NotificationSource"))
            }
            call.account.add("notification", "registrations", registration)
            json(JsonObject().apply { add("registrationId", registration.get("registrationId")) })
        },
        Route("PUT", "notification/v3/Registration") { call ->
            val registration = registration(call.query("RegistrationId"))
            synchronized(this) {
                registration.addProperty("handle", call.query("Handle"))
                registration.addProperty("notificationType", call.query("NotificationType"))
            }
            done()
        },
        Route("DELETE", "notification/v3/Registration") { call ->
            val id = call.query("RegistrationId")
            registration(id)
            accounts.forEach { account ->
                val list = account.list("notification", "registrations")
                synchronized(account.data) { list.removeAll { it.asJsonObject.text("registrationId") == id } }
            }
            done()
        },
        // endregion
    )

    // region Handlers that change the data

    private fun saveGuardian4T(call: Call, registering: Boolean) {
        val body = call.jsonObject
        val existing = call.account.value("mobile", "guardian4T")?.asJsonObject
        val guardian = JsonObject().apply {
            add("namePrefix", body.get("credential"))
            listOf("surname", "firstname", "surnameOfBirth", "firstnameOfBirth", "mothersSurname", "mothersFirstname", "placeOfBirth")
                .forEach { add(it, body.get(it)) }
            // The form sends the date of birth as a date; it is kept as the instant of that day.
            val date = body.text("dateOfBirth")
            addProperty("dateOfBirthAsString", dateOf(date)?.atStartOfDay(SeedData.zone)?.toInstant()?.toString() ?: date)
            addProperty("isRegistered", registering || existing?.get("isRegistered")?.asBoolean == true)
        }
        call.account.put("mobile", "guardian4T", guardian)
    }

    private fun consultingHour(account: Account, uid: String): JsonObject? =
        account.list("mobile", "consultingHours")
            .flatMap { it.asJsonObject.getAsJsonArray("consultingHours") }
            .firstOrNull { it.asJsonObject.text("uid") == uid }?.asJsonObject

    /** Reserves or frees a time slot; the uid of a consulting hour stands for its first slot. */
    private fun reserve(call: Call, reserved: Boolean): MockResponse {
        val uid = call["uid"]
        val hours = call.account.list("mobile", "consultingHours").flatMap { it.asJsonObject.getAsJsonArray("consultingHours") }
        val slot = hours.flatMap { it.asJsonObject.getAsJsonArray("timeSlots") }.firstOrNull { it.asJsonObject.text("uid") == uid }
            ?: hours.firstOrNull { it.asJsonObject.text("uid") == uid }?.asJsonObject?.getAsJsonArray("timeSlots")?.firstOrNull()
            ?: throw notFound("mobile")
        synchronized(call.account.data) { slot.asJsonObject.addProperty("isReserved", reserved) }
        return done()
    }

    /** A sent message lands in the mailbox as a sent item; returns it. */
    private fun sendMessage(call: Call): JsonObject {
        val message = call.jsonObject.deepCopy()
        val id = newId()
        message.addProperty("id", id)
        message.addProperty("sentDate", Instant.now().toString())
        // Uploaded attachments become the message's documents, downloadable by their new id.
        message.getAsJsonArray("attachments")?.forEach { attachment ->
            val upload = attachment.asJsonObject.text("temporaryFileId")?.let { files["files:$it"] } ?: return@forEach
            val attachmentId = newId()
            attachment.asJsonObject.addProperty("id", attachmentId)
            files["eadmin:dokumentumok/uzenetek/$attachmentId"] = upload
        }
        val item = JsonObject().apply {
            addProperty("id", id)
            addProperty("isRead", true)
            addProperty("isDeleted", false)
            add("type", settings.get("sentMessageType") ?: JsonNull.INSTANCE)
            add("message", message)
        }
        call.account.add("eadmin", "messages", item)
        return item
    }

    private fun markMessages(call: Call, flagField: String, target: String) {
        val body = call.jsonObject
        val ids = body.getAsJsonArray("postaladaElemAzonositoLista").map { it.asString }.toSet()
        synchronized(call.account.data) {
            call.account.list("eadmin", "messages").forEach {
                if (it.asJsonObject.text("id") in ids) it.asJsonObject.add(target, body.get(flagField))
            }
        }
    }

    private fun createTmgiCase(call: Call): JsonObject {
        val body = call.jsonObject
        fun instantOf(text: String?) = dateOf(text)?.let {
            if (text!!.length > 10) text else it.atStartOfDay(SeedData.zone).toInstant().toString()
        }
        val case = JsonObject().apply {
            addProperty("id", newId())
            addProperty("sentDateAsString", Instant.now().toString())
            add("state", settings.get("newCaseState"))
            add("type", body.get("caseType"))
            addProperty("studentFamilyName", body.text("childLastName"))
            addProperty("studentFirstName", body.text("childFirstName"))
            addProperty("studentEducationId", body.text("childEducationId"))
            addProperty("reason", body.text("reason"))
            add("justificationType", body.get("tmgiCaseType"))
            addProperty("requestedAbsenceStartAsString", instantOf(body.text("startDate")))
            addProperty("requestedAbsenceEndAsString", instantOf(body.text("endDate")))
            add("attachments", JsonArray().also { list ->
                body.getAsJsonArray("optionalDocuments")?.forEach { document ->
                    list.add(JsonObject().apply {
                        addProperty("id", document.asJsonObject.get("id")?.takeUnless(JsonElement::isJsonNull)?.asInt ?: newId().toInt())
                        add("fileName", document.asJsonObject.get("fileName"))
                    })
                }
            })
            add("applicationMandatoryDocument", body.get("mandatoryDocuments") ?: JsonArray())
            add("decisions", JsonArray())
        }
        call.account.add("eadmin", "cases", case)
        return case
    }

    private fun rectify(call: Call): JsonObject {
        val body = call.jsonObject
        val case = call.account.list("eadmin", "cases").findBy("id", call["id"]) ?: throw notFound("eadmin")
        synchronized(call.account.data) {
            body.get("statusz")?.let { case.add("state", it) }
            case.addProperty("lastModificationDateAsString", Instant.now().toString())
            val attachments = case.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray
                ?: JsonArray().also { case.add("attachments", it) }
            body.getAsJsonArray("csatolmanyok")?.forEach { document ->
                attachments.add(JsonObject().apply {
                    addProperty("id", document.asJsonObject.get("id")?.takeUnless(JsonElement::isJsonNull)?.asInt ?: newId().toInt())
                    add("fileName", document.asJsonObject.get("fileName"))
                })
            }
        }
        call.account.add("eadmin", "rectifications", body)
        return case
    }

    /** The submission with this id, or the one of the task with this id, made when missing. */
    private fun submission(call: Call, kind: String): JsonObject {
        val id = call["id"]
        val submissions = call.account.map("dkt", kind)
        return synchronized(call.account.data) {
            submissions.entrySet().map { it.value.asJsonObject }.firstOrNull { it.text("id") == id }
                ?: submissions.get(id)?.asJsonObject
                ?: JsonObject().apply {
                    addProperty("id", newId())
                    addProperty("egyediId", java.util.UUID.randomUUID().toString())
                    addProperty("feladatId", id.toIntOrNull())
                    addProperty("statuszId", settings.get("savedStatusId")?.asInt ?: 1)
                    addProperty("letrehozva", Instant.now().toString())
                }.also { submissions.add(id, it) }
        }
    }

    private fun saveSolution(call: Call, kind: String): String {
        val submission = submission(call, kind)
        synchronized(call.account.data) {
            submission.add("szoveg", call.jsonObject.get("szoveg"))
            submission.addProperty("utoljaraModositva", Instant.now().toString())
        }
        return submission.text("egyediId").orEmpty()
    }

    private fun submit(call: Call, kind: String): String {
        val submission = submission(call, kind)
        synchronized(call.account.data) {
            submission.addProperty("statuszId", settings.get("submittedStatusId")?.asInt ?: 2)
            submission.addProperty("utoljaraModositva", Instant.now().toString())
        }
        return submission.text("egyediId").orEmpty()
    }

    private fun addSolutionAttachment(call: Call, kind: String) {
        val body = call.jsonObject
        val fileId = body.text("fajlId").orEmpty()
        val fullName = body.text("teljesFajlNev") ?: files["files:$fileId"]?.name.orEmpty()
        val extension = fullName.substringAfterLast('.', "").takeIf { it.isNotEmpty() }?.let { ".$it" }
        val attachment = JsonObject().apply {
            addProperty("id", newId())
            addProperty("egyediId", fileId)
            // The signed-in student is the uploader.
            addProperty("feltoltoTanuloId", call.account.claims.text("kreta:student_id")?.toLongOrNull())
            addProperty("feladatBeadasId", call["sid"].toLongOrNull())
            addProperty("nev", fullName)
            addProperty("fajlNev", extension?.let { fullName.removeSuffix(it) } ?: fullName)
            addProperty("kiterjesztes", extension)
        }
        val lists = call.account.map("dkt", kind)
        synchronized(call.account.data) {
            val list = lists.get(call["sid"])?.asJsonArray ?: JsonArray().also { lists.add(call["sid"], it) }
            list.add(attachment)
        }
    }

    private fun deleteSolutionAttachment(call: Call, kind: String) {
        val list = call.account.map("dkt", kind).get(call["sid"])?.asJsonArray ?: throw notFound("dkt")
        synchronized(call.account.data) { list.removeAll { it.asJsonObject.text("id") == call["id"] } }
    }

    /** The download URL of an attachment: its stored file on this server. */
    private fun attachmentUrl(call: Call, kind: String, listKey: String, idParam: String = "id"): String {
        val attachment = (call.account.map("dkt", kind).get(listKey)?.asJsonArray ?: JsonArray()).findBy("id", call[idParam])
            ?: throw notFound("dkt")
        return "$url/files/${attachment.text("egyediId")}"
    }

    private fun registration(id: String?): JsonObject =
        accounts.asSequence()
            .flatMap { it.list("notification", "registrations").asSequence() }
            .map { it.asJsonObject }
            .firstOrNull { it.text("registrationId") == id }
            ?: throw HttpError(404, JsonObject().apply {
                addProperty("Message", "Registration not exist")
                addProperty("ExceptionType", "RegistrationNotExist")
            })

    // endregion

    companion object {
        /** Starts a server on the shipped seed; the caller stops it. */
        @JvmStatic
        fun startDefault(): SchoolServer = SchoolServer().also { it.start() }
    }
}
