/*
 * Lets the user pick a start and end date with one shared CalendarView and two read-only fields,
 * then returns the range through the parent fragment's target fragment. The focused field decides
 * which date the calendar edits. The focus listener loads that field's Calendar into the picker
 * and sets currentEdited, and each calendar change writes into the matching Calendar and its
 * field. Picking a start date moves focus to the end field, so the usual flow is start first, then
 * end. OK sends both dates with RESULT_OK and dismisses the parent, unless the start is after the
 * end.
 */
package com.etsy.android.soe.ui.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CalendarView
import android.widget.EditText
import app.data.util.ProviderUtils.showToastResId
import com.etsy.android.soe.R
import com.etsy.android.soe.ui.SOEFragment
import com.etsy.android.uikit.ui.dialog.IDialogFragment
import java.text.DateFormat
import java.util.Calendar

class CustomDateRangeDialog : SOEFragment() {

    /**
     * Marks which Calendar the next calendar selection goes into. Only FocusChangeListener
     * switches it.
     */
    enum class CurrentEdited {
        FromDate, ToDate
    }

    /**
     * Both Calendars start at the moment they are created. Later set(year, month, day) calls keep
     * that time of day, so the OK comparison also weighs those times.
     */
    private val fromCalendar = Calendar.getInstance()
    private val toCalendar = Calendar.getInstance()

    /**
     * Uses the default locale's medium date style for both fields.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    private var currentEdited: CurrentEdited = CurrentEdited.FromDate

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_tellero_customdate_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The date fields are filled only through the calendar, never by typing
        requireView().findViewById<EditText>(R.id.tellero_customdate_edtFrom).let { it.inputType = InputType.TYPE_NULL }
        requireView().findViewById<EditText>(R.id.tellero_customdate_edtTo).let { it.inputType = InputType.TYPE_NULL }

        requireView().findViewById<EditText>(R.id.tellero_customdate_edtFrom).setText(dateFormat.format(fromCalendar.time))
        requireView().findViewById<EditText>(R.id.tellero_customdate_edtTo).setText(dateFormat.format(toCalendar.time))

        // The numbers 0 and 1 must match the branches in FocusChangeListener.onFocusChange: 0
        // edits the start date and 1 edits the end date.
        requireView().findViewById<EditText>(R.id.tellero_customdate_edtFrom).let { it.onFocusChangeListener = FocusChangeListener(0, this) }
        requireView().findViewById<EditText>(R.id.tellero_customdate_edtTo).let { it.onFocusChangeListener = FocusChangeListener(1, this) }

        // Future dates are blocked only when arguments exist. A missing flag reads as false, so it
        // also blocks them. With no arguments at all, any date can be picked.
        if (arguments != null && !arguments!!.getBoolean("CustomDateRangeDialog#allowFutureDates")) {
            requireView().findViewById<CalendarView>(R.id.tellero_customdate_datepicker).let { it.maxDate = System.currentTimeMillis() }
        }

        requireView().findViewById<CalendarView>(R.id.tellero_customdate_datepicker).let {
            it.setOnDateChangeListener(object : CalendarView.OnDateChangeListener {
                override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
                    when (currentEdited) {
                        CurrentEdited.FromDate -> {
                            fromCalendar.set(year, month, dayOfMonth)
                            requireView().findViewById<EditText>(R.id.tellero_customdate_edtFrom).setText(dateFormat.format(fromCalendar.time))
                            // Moving focus fires the end field's listener, which moves the picker
                            // to toCalendar and switches currentEdited to ToDate.
                            requireView().findViewById<EditText>(R.id.tellero_customdate_edtTo).requestFocus()
                        }
                        CurrentEdited.ToDate -> {
                            toCalendar.set(year, month, dayOfMonth)
                            requireView().findViewById<EditText>(R.id.tellero_customdate_edtTo).setText(dateFormat.format(toCalendar.time))
                        }
                    }
                }
            })
        }

        requireView().findViewById<Button>(R.id.tellero_customdate_btnOk).let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Example: a start of the 10th and an end of the 9th shows the error toast,
                    // and nothing is sent or dismissed.
                    if (fromCalendar.timeInMillis > toCalendar.timeInMillis) {
                        showToastResId(
                            context,
                            R.string.tellero_customdate_error_range
                        )
                    } else {
                        val intent = Intent()
                        intent.putExtra("CustomDateRangeDialog#customDateStart", fromCalendar.time)
                        intent.putExtra("CustomDateRangeDialog#customDateEnd", toCalendar.time)

                        // The result reaches the parent's target fragment with this fragment's
                        // targetRequestCode. If the parent or its target is null, nothing is
                        // delivered, but the dismiss still runs. That dismiss requires the parent
                        // to implement IDialogFragment.
                        parentFragment?.targetFragment?.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )

                        (parentFragment as com.etsy.android.uikit.ui.dialog.IDialogFragment).dismiss()
                    }

                }
            })
        }

        //Initially set focus to from
        requireView().findViewById<EditText>(R.id.tellero_customdate_edtFrom).requestFocus()
    }

    /**
     * Only reacts to gaining focus; losing focus changes nothing. The initial requestFocus on the
     * start field at the end of onViewCreated runs this with target 0, so editing starts on the
     * start date.
     */
    internal class FocusChangeListener(private val target: Int, private val dialog: CustomDateRangeDialog) : View.OnFocusChangeListener {

        override fun onFocusChange(view: View, hasFocus: Boolean) {
            when (target) {
                0 -> {
                    if (hasFocus) {
                        dialog.requireView().findViewById<CalendarView>(R.id.tellero_customdate_datepicker).let { it.date = dialog.fromCalendar.timeInMillis }
                        dialog.currentEdited = CurrentEdited.FromDate
                    }
                }
                1 -> {
                    if (hasFocus) {
                        dialog.requireView().findViewById<CalendarView>(R.id.tellero_customdate_datepicker).let { it.date = dialog.toCalendar.timeInMillis }
                        dialog.currentEdited = CurrentEdited.ToDate
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }


}
