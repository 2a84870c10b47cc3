/*
 * Lets the user pick a delivery date from a single-row calendar and a time from three grids of
 * morning, day and evening slots, then stores that choice in an activity-scoped OrderViewModel.
 * onViewCreated wires the buttons, fills the calendar through setCalendarSettings, and parses a
 * JSON schedule bundled in assets into one SlotTimingAdapter per time of day. setDateAndTime
 * writes the date and time into the view model and builds a readable note. Any change to
 * deliveryTime then enables the confirm button. The dialog opens fully expanded, and each button
 * dismisses it before posting any follow-up task to the main thread.
 */
package app.address

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.BottomSheetSelectBookingSlotBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.michalsvec.singlerowcalendar.calendar.SingleRowCalendar
import com.misabex.app.model.SlotSchedule
import com.misabex.app.viewModel.OrderViewModel
import db.MonthCalendarManager
import e6.DateUtils
import listeners.PaymentConfirmListener
import `in`.misabex.app.R
import java.io.IOException
import java.util.Calendar
import java.util.Date
import app.observers.DelayedTasks
import app.adapter.SlotTimingAdapter

class BookingSlotBottomSheet : HiltSheetBaseBeta(), View.OnClickListener {

    //region ### fields
    private val spanCount: Int = 3
    /**
     * This is the date that setDateAndTime stores, and it holds the creation time until it is
     * reassigned. It is public, so code outside this class can write it.
     */
    @JvmField var selectedDate: Date = Date()
    /**
     * This instance is shared and mutable: setCalendarSettings moves it forward by days, so
     * onViewCreated resets it to now before passing it in.
     */
    private val calendar = Calendar.getInstance()
    /**
     * The view model is scoped to the host activity, so the chosen date, time and note outlive
     * this sheet and are visible to other fragments of that activity.
     */
    private val viewModel: OrderViewModel by activityViewModels()
    lateinit var binding: BottomSheetSelectBookingSlotBinding
    private lateinit var dialog: BottomSheetDialog

    /**
     * These stay null until onViewCreated builds them, and they remain null if the fragment has no
     * context at that point.
     */
    @JvmField var morningSlotAdapter: SlotTimingAdapter? = null
    @JvmField var afternoonSlotAdapter: SlotTimingAdapter? = null
    @JvmField var eveningSlotAdapter: SlotTimingAdapter? = null

    /**
     * These fields live in the companion object, so each one holds a single value per process that
     * every instance of the sheet shares.
     */
    companion object {
        @JvmField var calendarListener: CalendarChangeListener? = null
        @JvmField var currentInstance: BookingSlotBottomSheet? = null
        @JvmField var dataHolder: PaymentConfirmListener? = null
    }
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with the fragment's own layoutInflater, and the root is not
        // attached to container, because the dialog attaches it.
        binding = BottomSheetSelectBookingSlotBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.check.setOnClickListener(this@BookingSlotBottomSheet)
        binding.orderPaymentConfirm.setOnClickListener(this@BookingSlotBottomSheet)
        binding.cancel.setOnClickListener(this@BookingSlotBottomSheet)
        // This reset is required: a previous setCalendarSettings call advanced calendar by several
        // days, and without it the date range would drift.
        calendar.time = Date()
        val month = calendar.get(Calendar.MONTH)
        val singleRowCalendar = binding.selectDateCalendar
        setCalendarSettings(calendar, singleRowCalendar)
        // adding calendar day click event listener
        singleRowCalendar.init()
        // Index 0 is the first date in the list, which is two days after today.
        singleRowCalendar.select(0)
        // LiveData delivers the current value when the view starts, so a time chosen earlier also
        // enables the button immediately.
        viewModel.deliveryTime.observe(viewLifecycleOwner) {
            enableNextButton()
        }
        context?.let { context ->
            // reads the bundled slot schedule and splits it by time of day
            val jsonFileString = try {
                val inputStream = context.assets.open("schedule_slots.json")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
            val json = jsonFileString ?: ""
            val gson = Gson()
            // The TypeToken keeps the generic List<SlotSchedule> type for Gson, because a plain
            // class literal would lose it through erasure.
            val listUserType = object : TypeToken<List<SlotSchedule>>() {}.type
            val bookingSlot: List<SlotSchedule> = gson.fromJson(json, listUserType)

            var morningSlots: List<String> = ArrayList()
            var afternoonSlots: List<String> = ArrayList()
            var eveningTimeSlot: List<String> = ArrayList()
            for (slotSchedule in bookingSlot) {
                // Keys must match exactly. Unknown keys are ignored, a repeated key overwrites the
                // earlier list, null slots become empty, and a group with no entry keeps its empty
                // list.
                when (slotSchedule.slotTime) {
                    "morning" -> morningSlots = slotSchedule.slots ?: emptyList()
                    "day" -> afternoonSlots = slotSchedule.slots ?: emptyList()
                    "evening" -> eveningTimeSlot = slotSchedule.slots ?: emptyList()
                }
            }

            // Morning Slots
            val morningSlotListRV = binding.morningSlotListRV
            // Each adapter receives a localized heading, its slot strings, and a listener that
            // holds this sheet.
            morningSlotAdapter = SlotTimingAdapter(
                getString(R.string.morning),
                morningSlots,
                MorningSlotListener(this)
            )
            morningSlotListRV.adapter = morningSlotAdapter
            // Three columns means that, for example, seven slots lay out as rows of 3, 3 and 1.
            morningSlotListRV.layoutManager =
                GridLayoutManager(morningSlotListRV.context, spanCount)

            // Afternoon Slots
            val afternoonSlotListRV = binding.afternoonSlotListRV
            afternoonSlotAdapter = SlotTimingAdapter(
                getString(R.string.day),
                afternoonSlots,
                AfternoonSlotListener(this)
            )
            afternoonSlotListRV.adapter = afternoonSlotAdapter
            afternoonSlotListRV.layoutManager =
                GridLayoutManager(afternoonSlotListRV.context, spanCount)

            // Evening Slots
            val eveningSlotListRV = binding.eveningSlotListRV
            eveningSlotAdapter = SlotTimingAdapter(
                getString(R.string.evening),
                eveningTimeSlot,
                EveningSlotListener(this)
            )
            eveningSlotListRV.adapter = eveningSlotAdapter
            eveningSlotListRV.layoutManager =
                GridLayoutManager(eveningSlotListRV.context, spanCount)
        }
    }

    /**
     * This method fills the calendar with 9 consecutive dates. Example: if today is the 1st, the
     * first date is the 3rd, then the loop adds the 4th through the 11th. It leaves calendar
     * advanced by 10 days.
     */
    private fun setCalendarSettings(
        calendar: Calendar, singleRowCalendar: SingleRowCalendar
    ) {
        val calendarManager = MonthCalendarManager()
        val calendarChangesObserver = DatePickerListener(this)
        val calendarSelectionManager = CalendarSelectionManager()
        with(singleRowCalendar) {
            this.calendarViewManager = calendarManager
            this.calendarChangesObserver = calendarChangesObserver
            this.calendarSelectionManager = calendarSelectionManager
            val month = calendar.get(Calendar.MONTH)
            val dateWiseSelectionList = ArrayList<Date>()
            calendar.add(Calendar.DATE, 2)
            val startDate = calendar.time
            dateWiseSelectionList.add(startDate)

            // The range 0..7 is inclusive, so the loop runs 8 times.
            for (index in 0..7) {
                calendar.add(Calendar.DATE, 1)
                val date = calendar.time
                dateWiseSelectionList.add(date)
            }
            setDates(dateWiseSelectionList)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is kept in a field so the show listener and other members can reach it.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            if (dialogInterface is BottomSheetDialog) {
                val bottomSheetDialog = dialogInterface as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View?>(
                    com.google.android.material.R.id.design_bottom_sheet
                )
                if (bottomSheet != null) {
                    // The design_bottom_sheet view is looked up only after the dialog is shown,
                    // because it does not exist before then; if it is null, the default behaviour
                    // is left alone.
                    val behaviour = BottomSheetBehavior.from<View?>(bottomSheet)
                    behaviour.skipCollapsed = false
                    // Expanding as soon as the dialog is shown makes the whole sheet visible at
                    // once, instead of only a peek strip.
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                    behaviour.peekHeight = 0

                }
            }
        }
        return dialog
    }

    override fun onClick(v: View?) {
        // A null view, or any view without a matching id, falls through to the else branch and
        // does nothing.
        when (v?.id) {
            binding.check.id -> {
                dismiss()
            }
            binding.orderPaymentConfirm.id -> {
                dismiss()
                // The sheet is dismissed first, and the DelayedTasks.CONFIRM runnable is posted to
                // run 100 ms later on the main thread.
                Handler(Looper.getMainLooper()).postDelayed(DelayedTasks.CONFIRM, 100)
            }
            binding.cancel.id -> {
                dismiss()
                // This branch works the same way as confirm: dismiss first, then run
                // DismissSheetTask.ISSUE_SHEET 100 ms later.
                Handler(Looper.getMainLooper()).postDelayed(DismissSheetTask.ISSUE_SHEET, 100)
            }
            else -> return
        }
    }

    /**
     * Nothing here disables the button again. Once enabled, it stays enabled for the life of this
     * view.
     */
    fun enableNextButton() {
        binding.orderPaymentConfirm.isEnabled = true
        binding.orderPaymentConfirm.text = getString(R.string.next)
    }

    /**
     * Setting .value changes the data synchronously, so it must run on the main thread. It also
     * triggers the deliveryTime observer, which enables the button. The values are read back right
     * away to build the note.
     */
    fun setDateAndTime(time: String) {
        val orderViewModel = viewModel
        val date = selectedDate
        orderViewModel.deliveryDate.value = date
        orderViewModel.deliveryTime.value = time
        val deliveryDate = orderViewModel.deliveryDate.value
        val deliveryTime = orderViewModel.deliveryTime.value
        // The note is written only when a date is present. Its shape is the day name, then the
        // formatted day and month separated by commas, then " - " and the time, for example "<day
        // name>, <day>, <month> - 10:00".
        if (deliveryDate != null) {
            val dayAndMonth = DateUtils.formatDay(deliveryDate) + ", " +
                    DateUtils.formatMonth(deliveryDate)
            val dateTime = DateUtils.formatDayName(deliveryDate) + ", " +
                    dayAndMonth + " - " + deliveryTime
            orderViewModel.note.value = dateTime
        }
    }

    /**
     * There is a single callback with no arguments, and the companion's calendarListener holds at
     * most one implementation.
     */
    interface CalendarChangeListener {
        fun onCalendarChanged()
    }
}
