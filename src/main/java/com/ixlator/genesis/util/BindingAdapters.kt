/*
 * Data binding adapters that map layout attributes onto views. Two of them resolve a drawable by
 * its resource name through reflection on R.drawable. Others switch visibility, set text from a
 * string resource or a formatted time, and fill a RadioGroup with one button per duration,
 * checking the first.
 */
package com.ixlator.genesis.util

import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.ixlator.genesis.R

import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

@BindingAdapter("dashboardCardBackground")
fun View.setDashboardCardBackground(resource: String) {
    val drawablesClass: Class<R.drawable> = R.drawable::class.java
    // getDeclaredField throws if no drawable has this exact name; getInt reads the static resource
    // id, so its argument is ignored.
    val field: Field = drawablesClass.getDeclaredField(resource)

    setBackgroundResource(field.getInt(field))

    // All backgrounds except these three names are drawn at alpha 128 of 255, about half opacity.
    if (resource != "pa_quickstart" &&
        resource != "pa_deepenyourpractice" &&
        resource != "pa_mindfulawareness"
    ) {
        background.alpha = 128
    }
}

@BindingAdapter("visible")
fun View.setVisible(visible: Boolean) {
    // INVISIBLE keeps the view's layout space, while GONE below frees it.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("durations")
fun RadioGroup.setDurations(durations: List<Int>?) {
    val padding: Int = resources.getDimensionPixelSize(R.dimen.small_content_padding)

    durations?.forEachIndexed { i, duration ->
        val button = RadioButton(context).apply {
            // Ids are list positions, so the checked button id is the index of the chosen
            // duration.
            id = i
            setBackgroundResource(R.drawable.bg_duration_checkbox)
            buttonDrawable = null
            gravity = Gravity.CENTER
            setTextColor(
                ContextCompat.getColorStateList(
                    context, R.color.text_duration_checkbox
                )
            )
            // durations are given in seconds, shown in minutes
            text = TimeUnit.MINUTES.convert(duration.toLong(), TimeUnit.SECONDS).toString()
            typeface = ResourcesCompat.getFont(context, R.font.avenir_medium)
        }
        // Margins are set after addView because the group assigns layout params only when it adds
        // the child.
        addView(button)
        (button.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            padding, padding, padding, padding
        )
    }
    // A null or empty list adds no buttons, so there is no first child and nothing is checked.
    getChildAt(0)?.let { (it as RadioButton).isChecked = true }
}

@BindingAdapter("android:src")
fun ImageView.setImageViewResource(resource: String?) {
    // A null name leaves the current image in place.
    resource?.let {
        val drawablesClass: Class<R.drawable> = R.drawable::class.java
        val field: Field = drawablesClass.getDeclaredField(it)
        setImageResource(field.getInt(field))
    }
}

@BindingAdapter("textRes")
fun TextView.setTextRes(textRes: Int) {
    setText(textRes)
}

@BindingAdapter("time")
fun TextView.setTime(time: Date) {
    // hh is the 12-hour clock, with its AM/PM marker: 14:05 shows as 02:05 PM.
    val pattern = if (DateFormat.is24HourFormat(context)) "HH:mm" else "hh:mm a"
    // The am/pm marker follows the default locale.
    text = SimpleDateFormat(pattern, Locale.getDefault()).format(time)
}
