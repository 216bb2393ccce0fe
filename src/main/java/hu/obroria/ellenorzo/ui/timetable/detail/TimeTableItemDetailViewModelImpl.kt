/*
 * Drives a lesson detail screen. Assigning parameters through setCallback seeds the header and
 * asks the base class to observe and update local data. Each TimeTableItem assigned afterwards is
 * turned into the bound display strings and flags. List selections log the choice and open the
 * matching detail screen; attachment clicks download through the delegate and write each download
 * state back into the attachments LiveData. createListItems builds the rows from the lesson, its
 * classwork and its language task.
 */
package hu.obroria.ellenorzo.ui.timetable.detail

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.fragment.app.FragmentActivity
import io.reactivex.subjects.BehaviorSubject
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.PropertyDelegates
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.sync.LessonRepository
import app.rating.RatingTrigger
import mapper.EvaluationMapper
import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.KretaAttachment
import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.model.TimeTableItemAttachment
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.R
import app.timetable.detail.OpenZaldaNoIntent
import app.timetable.detail.ClassworkDetailIntentFactory
import app.timetable.detail.CloseActivityAction
import app.timetable.detail.HomeworkDetailIntentFactory
import app.timetable.detail.ElriRaDetailIntentFactory
import app.timetable.detail.TimeTableItemDetailListItem
import app.timetable.detail.TimeTableItemDetailParameters
import app.timetable.detail.TimeTableItemDetailViewModel
import app.timetable.detail.TimetableDetailItem
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import app.extras.fromHtml
import app.extras.setListItem
import app.extras.wrapWithTag
import dates.DateFormatter
import ui.listeners.AttachmentActions
import ui.listeners.AttachmentItem
import app.api.error.ApiException
import app.api.error.isNotFound
import app.timetable.TimeTableRepository
import attachment.AttachmentGateway
import auth.AuthenticationService
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

/**
 * AttachmentActions members not overridden here are forwarded to attachmentDelegate, which is also
 * called directly by onAttachmentClick.
 */
class TimeTableItemDetailViewModelImpl(
	callbackRegistry: BindingCallbackRegistry,
	commandDispatcher: UiCommandDispatcher,
	authenticationService: AuthenticationService,
	viewAttachable: ViewAttachable,
	private val attachmentDelegate: AttachmentActions,
	private val application: Application,
	val timeTableRepository: TimeTableRepository,
	private val groupRepository: EvaluationMapper,
	val lessonRepository: LessonRepository,
	private val attachmentFileProvider: AttachmentGateway,
	private val eventBus: RatingTrigger
) : AuthenticatedListViewModelImpl<TimeTableItemDetailListItem>(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
	AttachmentActions by attachmentDelegate,
	TimeTableItemDetailViewModel, TimetableDetailItem {

	/**
	 * These labels are read once, at construction, from the application resources and serve as
	 * prefixes in the timeTableItem observer.
	 */
	private val digitalInstrumentTypeTitle: String =
		application.getString(R.string.lessonDetailsActivity_digitalInstrumentTypeTitle)
	private val lessonLabel: String = application.getString(R.string.lesson)
	private val topicTurnedOffText: String = application.getString(R.string.lessonTopicTurnedOff)
	private val digitalPlatformTypeTitle: String =
		application.getString(R.string.lessonDetailsActivity_digitalPlatformTypeTitle)
	private val supportedDigitalInstrumentTypesTitle: String =
		application.getString(R.string.lessonDetailsActivity_supportedDigitalInstrumentTypesTitle)

	/**
	 * Starts as false and is passed to every downloadAttachment call, so all downloads from this
	 * screen share this one subject.
	 */
	private val downloadingSubject = BehaviorSubject.createDefault(false)

	/**
	 * On assignment, any subject text or category uid in the parameters is copied into the bound
	 * properties before show is called, so the header can appear before the lesson arrives.
	 */
	private var timeTableItemDetailParameters: TimeTableItemDetailParameters by PropertyDelegates.ObservableLateInit<TimeTableItemDetailParameters> { parameters ->
		parameters.subjectText?.let { subjectText = it }
		parameters.subjectCategoryUid?.let { subjectCategoryUid = it }
		show(ObserveLocalDataFunction(this), UpdateLocalDataFunction(this), true, false)
	}

	/**
	 * Runs after every assignment; assigning null leaves all previously bound values as they were.
	 */
	var timeTableItem: TimeTableItem? by Delegates.observable<TimeTableItem?>(null) { _, _, newValue ->
		if (newValue != null) {
			// A null, empty or "Na" value yields an empty string; for example "Tablet" yields the
			// title, a space, then "Tablet".
			val digitalInstrumentType = (newValue.digitalInstrumentType ?: "").let {
				if (it == "Na" || it.isEmpty()) "" else "$digitalInstrumentTypeTitle $it"
			}
			this.digitalInstrumentType = digitalInstrumentType

			val digitalPlatformType = (newValue.digitalPlatformType ?: "").let {
				if (it == "Na" || it.isEmpty()) "" else "$digitalPlatformTypeTitle $it"
			}
			this.digitalPlatformType = digitalPlatformType

			// Entries equal to "Na" are dropped before joining; ["Na", "A", "B"] gives the title
			// followed by "A, B", and ["Na"] alone gives an empty string.
			val supportedDigitalInstrumentTypes = newValue.supportedDigitalInstrumentTypes
				.filter { it != "Na" }
				.let {
					if (it.isEmpty()) ""
					else "$supportedDigitalInstrumentTypesTitle ${it.joinToString(", ")}"
				}
			this.supportedDigitalInstrumentTypes = supportedDigitalInstrumentTypes

			// The lesson's own subject is used only while the header is hidden, that is, when the
			// parameters did not provide both a non-blank subject and category. The onChange
			// handlers then recompute headerVisible.
			if (!headerVisible) {
				subjectText = newValue.subjectName ?: ""
				subjectCategoryUid = newValue.subjectCategoryUid ?: ""
			}

			// No separator is inserted; a schedule number 3 becomes "3" directly followed by
			// lessonLabel, and a null number becomes empty.
			scheduleNumberText = newValue.classScheduleNumber?.let {
				"$it$lessonLabel"
			} ?: ""

			val timeText = String.format(
				"%s - %s",
				DateFormatter.formatTime(newValue.zoneStartTime),
				DateFormatter.formatTime(newValue.zoneEndTime)
			)
			this.timeText = timeText

			// With lessonNumber 5, state "Naplozott" and topic "Fractions", the pieces are
			// "5"+lessonLabel and "Fractions", both wrapped with the strong tag and joined by " -
			// ". The lesson number appears only in that state.
			val topic = mutableListOf<CharSequence>()
			newValue.lessonNumber?.let {
				if (!newValue.stateName.isNullOrEmpty() && newValue.stateName == "Naplozott") {
					topic.add(
						wrapWithTag(
							text = "$it$lessonLabel",
							tag = "strong"
						)
					)
				}
			}
			val lessonTopic = newValue.topic
			// The turned-off text, wrapped with the i tag, is added only when the topic is missing
			// and the state is neither "Nem_naplozott" nor "Elmaradt"; in those two states the
			// topic part is left out.
			if (!lessonTopic.isNullOrEmpty()) {
				topic.add(
					wrapWithTag(
						text = lessonTopic,
						tag = "strong"
					)
				)
			} else if (newValue.stateName != "Nem_naplozott" && newValue.stateName != "Elmaradt") {
				topic.add(
					wrapWithTag(
						text = topicTurnedOffText,
						tag = "i"
					)
				)
			}
			// The parts are joined as HTML markup and only then parsed, so the tags become styling
			// in the resulting CharSequence.
			topicText = topic.joinToString(" - ").fromHtml()

			teacherText = newValue.teacher ?: ""
			supplyTeacherText = newValue.supplyTeacher?.let {
				"($it)"
			} ?: ""

			// groupText is set through bindValue with a property reference, unlike the direct
			// assignments around it.
			bindValue(
				property = this::groupText,
				value = groupRepository.groupName(newValue.groupUid)
			)

			// The date uses the device's default zone on startTime, while the time range above is
			// formatted from the zoned start and end times.
			val dateText = DateFormatter.formatDate(
				ZonedDateTime.ofInstant(newValue.startTime, ZoneId.systemDefault())
			)
			// A null classroom still yields the date in parentheses, preceded by a space.
			classroomWithDate = (newValue.classroom ?: "") + " ($dateText)"

			// LiveData.setValue must be called on the main thread.
			attachments.setValue(newValue.attachments)

			attachmentsVisible = newValue.attachments.isNotEmpty()
		}
	}

	override var headerVisible: Boolean by bindBoolean(85, false)
	/**
	 * Together with the subjectCategoryUid handler, this keeps headerVisible true only while both
	 * values are non-blank, whichever one changes last.
	 */
	override var subjectText: String by bindString(193, onChange = { subject ->
		headerVisible = subject.isNotBlank() && subjectCategoryUid.isNotBlank()
	})
	override var subjectCategoryUid: String by bindString(190, onChange = { categoryUid ->
		headerVisible = categoryUid.isNotBlank() && subjectText.isNotBlank()
	})
	override var scheduleNumberText: String by bindString(165)
	override var timeText: String by bindString(211)
	override var topicText: CharSequence by bindCharSequence(221)
	override var teacherText: String by bindString(205)
	override var supplyTeacherText: String by bindString(196)
	override var groupText: String by bindString(81)
	override var classroomWithDate: String by bindString(44)
	private val attachments: MutableLiveData<List<TimeTableItemAttachment>> = MutableLiveData()
	override var digitalInstrumentType: String by bindString(59)
	override var digitalPlatformType: String by bindString(60)
	override var supportedDigitalInstrumentTypes: String by bindString(197)
	override var infoForGuardianVisible: Boolean by bindBoolean(86, false)
	override var attachmentsVisible: Boolean by bindBoolean(30)

	/**
	 * Reads the parameters, so it is only usable after setCallback has assigned them.
	 */
	val timeTableItemUid: String
		get() = timeTableItemDetailParameters.timeTableItemId

	/**
	 * Not-found is checked first and closes the screen from the dialog's positive action; any
	 * other ApiException falls through both branches and is not shown here.
	 */
	override fun handleError(throwable: Throwable) {
		when {
			throwable.isNotFound -> showMessageDialog(
				message = R.string.lessonDetailsActivity_CloseActivityErrorMessage,
				onPositive = CloseActivityAction(this)
			)
			throwable !is ApiException -> showError(throwable)
		}
	}

	/**
	 * Announced test and homework rows take their uid from the current lesson and do nothing while
	 * the lesson or that uid is null. Classwork and language rows carry their own ids in the list
	 * item.
	 */
	override fun onItemSelected(item: TimeTableItemDetailListItem) {
		when (item.type) {
			TimeTableItemDetailListItem.ItemType.ANNOUNCED_TEST -> {
				val uid = timeTableItem?.zaldaNoUid ?: return
				appStoreServiceContainer.logSelectItem("TimeTableItemDetail", uid, "ZaldaNoDetailActivity")
				startActivityForIntent(OpenZaldaNoIntent(uid))
			}
			TimeTableItemDetailListItem.ItemType.CLASS_WORK -> {
				val classworkId = item.classworkId
				appStoreServiceContainer.logSelectItem("TimeTableItemDetail", classworkId, "ClassworkDetailActivity")
				startActivityForIntent(ClassworkDetailIntentFactory(this, classworkId))
			}
			TimeTableItemDetailListItem.ItemType.HOMEWORK -> {
				val uid = timeTableItem?.homeWorkUid ?: return
				appStoreServiceContainer.logSelectItem("TimeTableItemDetail", uid, "HomeworkDetailActivity")
				val intent = HomeworkDetailIntentFactory(uid, this)
				startActivityForIntent(intent)
			}
			TimeTableItemDetailListItem.ItemType.LANGUAGE_TASK -> {
				val elriRaId = item.elriRaId
				val languageSubTaskId = item.languageSubTaskId
				appStoreServiceContainer.logSelectItem("TimeTableItemDetail", elriRaId, "ElriRaDetailActivity")
				startActivityForIntent(ElriRaDetailIntentFactory(elriRaId, languageSubTaskId, this))
			}
		}
	}

	/**
	 * The attachment must be a TimeTableItemAttachment, and a KretaAttachment for the download
	 * call, or the casts throw.
	 */
	override fun onAttachmentClick(attachment: AttachmentItem) {
		val timeTableItemAttachment = attachment as TimeTableItemAttachment
		attachmentDelegate.downloadAttachment(
			this,
			downloadingSubject,
			{ newState ->
				val newItem = timeTableItemAttachment.copy(downloadState = newState)
				// Each state change copies the attachment as it was when clicked, then replaces
				// the entry with the same uid in the current list.
				val index = (attachments.value ?: emptyList())
					.indexOfFirst { it.uid == timeTableItemAttachment.uid }
				attachments.setListItem(newItem, index)
			},
			{ attachmentFileProvider.downloadKretaAttachment(attachment as KretaAttachment) }
		)
	}

	/**
	 * Rows are added in a fixed order: homework, announced test, each classwork, then each
	 * language subtask. classworkList is ignored unless classworkGroupId is non-empty. Language
	 * rows need a non-empty elriRaGroupId, a non-null elriRa and a non-null subTaskList.
	 */
	fun createListItems(
		timeTableItem: TimeTableItem,
		classworkList: List<Classwork>,
		elriRa: ElriRa?
	): List<TimeTableItemDetailListItem> {
		val listItems = mutableListOf<TimeTableItemDetailListItem>()

		// Both the homework and announced-test rows depend only on their uid being non-empty; the
		// row carries no uid, which onItemSelected reads again from timeTableItem.
		if (!timeTableItem.homeWorkUid.isNullOrEmpty()) {
			listItems.add(
				TimeTableItemDetailListItem(
					type = TimeTableItemDetailListItem.ItemType.HOMEWORK,
					imageResource = R.drawable.ic_homework,
					title = application.getString(R.string.label_lesson_homework)
				)
			)
		}

		if (timeTableItem.zaldaNoUid.isNullOrEmpty().not()) {
			listItems.add(
				TimeTableItemDetailListItem(
					type = TimeTableItemDetailListItem.ItemType.ANNOUNCED_TEST,
					imageResource = R.drawable.ic_announced_test,
					title = application.getString(R.string.label_lesson_test)
				)
			)
		}

		if (timeTableItem.classworkGroupId.isNullOrEmpty().not()) {
			listItems.addAll(classworkList.map { classwork ->
				TimeTableItemDetailListItem(
					type = TimeTableItemDetailListItem.ItemType.CLASS_WORK,
					imageResource = R.drawable.ic_classwork,
					title = classwork.title,
					classworkId = classwork.id
				)
			})
		}

		if (timeTableItem.elriRaGroupId.isNullOrEmpty().not() && elriRa != null) {
			elriRa.subTaskList?.let {
				listItems.addAll(it.map { subTask ->
					TimeTableItemDetailListItem(
						type = TimeTableItemDetailListItem.ItemType.LANGUAGE_TASK,
						imageResource = R.drawable.ic_language,
						title = subTask.title,
						subTitle = elriRa.title,
						elriRaId = elriRa.id,
						languageSubTaskId = subTask.id
					)
				})
			}
		}

		return listItems
	}

	/**
	 * This assignment is the entry point that starts loading through the parameters observer.
	 */
	override fun setCallback(callback: TimeTableItemDetailParameters) {
		timeTableItemDetailParameters = callback
	}

	/**
	 * The rating request follows the base onCreate each time the lifecycle owner is created.
	 */
	override fun onCreate(owner: LifecycleOwner) {
		super<AuthenticatedListViewModelImpl>.onCreate(owner)
		eventBus.requestRating(this)
	}

	// The detail layout's binding reads the bound properties above through these getters.
	override fun getAttachments(): LiveData<List<TimeTableItemAttachment>> = attachments
	override fun getTheme(): String = subjectCategoryUid
	override fun isHomeworkDone(): Boolean = headerVisible
	override fun getDateText(): String = subjectText
	override fun getNote(): String = scheduleNumberText
	override fun getClassroom(): String = classroomWithDate
	override fun isEditable(): Boolean = attachmentsVisible
	override fun getStartTime(): String = timeText
	override fun getSubjectName(): String = digitalInstrumentType
	override fun getRoomName(): String = digitalPlatformType
	override fun getEndTime(): String = supportedDigitalInstrumentTypes
	override fun isCancelled(): Boolean = infoForGuardianVisible
	override fun getTeacherName(): String = teacherText
	override fun getGroupName(): String = groupText
	override fun getHomework(): String = supplyTeacherText
	override fun getDescription(): CharSequence = topicText
	override fun isDividerVisible(): Boolean = attachmentsVisible
	/**
	 * progressVisible comes from the base list view model.
	 */
	override fun isLoading(): Boolean = progressVisible
	override fun getMenuActions(): LiveData<(FragmentActivity) -> Unit> = getPendingTransaction()
	/**
	 * These three entry points all route to the same handlers, so selection and download behaviour
	 * is defined once in onItemSelected and onAttachmentClick.
	 */
	override fun onSelect(item: TimeTableItemDetailListItem) = onItemSelected(item)
	override fun onSelectAttachment(attachment: TimeTableItemAttachment) = onAttachmentClick(attachment)
	override fun setAttachmentListener(child: AttachmentItem) = onAttachmentClick(child)

	/**
	 * The attachments LiveData is a plain field rather than a delegated property, so it is not
	 * listed here.
	 */
	companion object {
		// The delegated properties, in declaration order.
		@JvmField
		val properties: Array<KProperty<Any?>> = arrayOf(
			TimeTableItemDetailViewModelImpl::timeTableItemDetailParameters,
			TimeTableItemDetailViewModelImpl::timeTableItem,
			TimeTableItemDetailViewModelImpl::headerVisible,
			TimeTableItemDetailViewModelImpl::subjectText,
			TimeTableItemDetailViewModelImpl::subjectCategoryUid,
			TimeTableItemDetailViewModelImpl::scheduleNumberText,
			TimeTableItemDetailViewModelImpl::timeText,
			TimeTableItemDetailViewModelImpl::topicText,
			TimeTableItemDetailViewModelImpl::teacherText,
			TimeTableItemDetailViewModelImpl::supplyTeacherText,
			TimeTableItemDetailViewModelImpl::groupText,
			TimeTableItemDetailViewModelImpl::classroomWithDate,
			TimeTableItemDetailViewModelImpl::digitalInstrumentType,
			TimeTableItemDetailViewModelImpl::digitalPlatformType,
			TimeTableItemDetailViewModelImpl::supportedDigitalInstrumentTypes,
			TimeTableItemDetailViewModelImpl::infoForGuardianVisible,
			TimeTableItemDetailViewModelImpl::attachmentsVisible
		)
	}
}
