/*
 * Converts epoch-millisecond Longs and minute-count Ints into calendars, formatted strings and
 * numeric values. Most of the Long helpers build a Calendar in the default time zone with
 * toCalendar and then format it. toStartDate and toEndDate find day boundaries by round-tripping
 * through toDate, and Int.toTime splits minutes since midnight with toHour and toMinute.
 */
@file:JvmName("DateExtensionKt")

package app.vellatec.ringtone.maker.utils

import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Long.toCalendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return calendar
}

fun Long.toDateText(): String {
    val cal = this.toCalendar().time
    val datePattern1 = "k:mm"
    val currentTime = DateFormat.format(datePattern1, cal) as String
    val datePattern2 = "dd"
    val currentDate = DateFormat.format(datePattern2, cal) as String
    val datePattern3 = "MMM"
    val currentMonth = DateFormat.format(datePattern3, cal) as String

    return "$currentDate $currentMonth at $currentTime"
}

fun Long.toDate(pattern: String = "dd/MM/yyyy"): String {
    val calendar = this.toCalendar()
    val dateTimeFormat = SimpleDateFormat(pattern, Locale("en", "en"))
    return dateTimeFormat.format(calendar.time)
}

/**
 * Returns minutes since midnight, e.g. 14:05 gives 845f.
 */
fun Long.toHourMinute(): Float {
    val calendar = this.toCalendar()
    val hour = calendar[Calendar.HOUR_OF_DAY]
    val minute = calendar[Calendar.MINUTE]
    return (hour * 60 + minute).toFloat()
}

/**
 * Returns the day of month as a float, e.g. the 9th gives "09" and then 9f; it returns 0f if the
 * text cannot be parsed.
 */
fun Long.toDay(): Float {
    return try {
        val dateString = this.toDate("dd")
        dateString.toFloat()
    } catch (e: NumberFormatException) {
        0f
    }
}

fun Long.toDateWeek() : String {
    val inputMillis = this.toCalendar()
    val todayMillis = this.toCalendar()

    // Tuần tính từ Chủ nhật đến thứ Bảy
    todayMillis.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
    // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this counts the days to that week's
    // Saturday, e.g. Wednesday (4) gives 3. The start date is six days before that Saturday.
    val daysUntilStartOfWeek = Calendar.SATURDAY - inputMillis.get(Calendar.DAY_OF_WEEK)
    todayMillis.timeInMillis = inputMillis.timeInMillis + daysUntilStartOfWeek * 1000 * 24 * 60 * 60L

    // Tạo Date cho các ngày
    val startDate = Date(todayMillis.timeInMillis - 1000 * 24 * 60 * 60L * 6)
    val endDate = Date(todayMillis.timeInMillis)

    val formatter = SimpleDateFormat("MMM dd", Locale("en", "en"))
    val currentWeek = "${formatter.format(startDate.time)} - ${formatter.format(endDate.time)}"
    return currentWeek
}

fun Long.toTime(pattern: String = "HH:mm"): String {
    return this.toDate(pattern)
}

fun Long.toDayOfWeek(): Float {
    val calendar = this.toCalendar()
    return calendar[Calendar.DAY_OF_WEEK].toFloat()
}

fun Calendar.toTime(pattern: String = "HH:mm dd/MM/yyyy"): String {
    val dateTimeFormat = SimpleDateFormat(pattern, Locale.getDefault())
    return dateTimeFormat.format(this.time)
}

@Throws(ParseException::class)
fun Long.toStartDate(pattern: String = "dd/MM/yyyy"): Long {
    val dateTimeFormat = SimpleDateFormat(pattern, Locale.getDefault())
    // Formatting and then parsing with the same pattern drops every field the pattern omits, so
    // the default pattern yields that day's midnight.
    val str = this.toDate(pattern)
    return dateTimeFormat.parse(str)?.time ?: 0L
}

@Throws(ParseException::class)
fun Long.toEndDate(pattern: String = "dd/MM/yyyy"): Long {
    val dateTimeFormat = SimpleDateFormat(pattern, Locale.getDefault())
    val str = this.toDate(pattern)
    // Adds 24 h to the start of the day, giving the start of the next day.
    return (dateTimeFormat.parse(str)?.time ?: 0L) + 1000 * 24 * 60 * 60L
}

fun Int.toTime(): String {
    var timeInMinute = this
    // Out-of-range values are shifted by one day, e.g. -30 becomes 1410, which gives "23:30".
    if (timeInMinute < 0) {
        timeInMinute += 24 * 60
    } else if (timeInMinute > 24 * 60) {
        timeInMinute -= 24 * 60
    }
    val hour = timeInMinute.toHour()
    val minute = timeInMinute.toMinute()
    val hourText = if (hour < 10) "0$hour" else hour.toString()
    val minuteText = if (minute < 10) "0$minute" else minute.toString()
    return "$hourText:$minuteText"
}

fun Long.toTotalTime(): String {
    // The receiver is in seconds, and leftover seconds are dropped, e.g. 3725 gives 1 h and 2 m,
    // so "1h 2m".
    val hour = (this / (60 * 60)).toInt()
    val minute = ((this - hour * 60 * 60) / 60).toInt()

    return if (hour == 0) {
        "${minute}m"
    } else {
        "${hour}h ${minute}m"
    }
}

fun Int.toHour(): Int {
    return this / 60
}

fun Int.toMinute(): Int {
    // Returns the remainder after whole hours, the same as this % 60, e.g. 135 gives 15.
    return this - this / 60 * 60
}
