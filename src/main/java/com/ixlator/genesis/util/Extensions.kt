/*
 * Extension helpers shared across the app: resetting a Calendar to midnight, parsing date strings,
 * observing LiveData and ObservableField with plain lambdas, bit-flag arithmetic, version-aware
 * TimePicker setters, a connectivity check, styled dialog and snackbar display, and mapping
 * subscription product ids to display strings. The LiveData helpers wrap each lambda in
 * ObserverWrapper1 or ObserverWrapper2, so callers pass a (T) -> Unit instead of an Observer.
 * handleProducts starts a repository fetch, listens on productsReceived through onPropertyChanged,
 * and copies matching Android products into the Premium fields.
 */
package com.ixlator.genesis.util

import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import android.widget.TimePicker

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixlator.genesis.R
import com.ixlator.genesis.architecture.repository.ProductRepository
import com.google.android.material.snackbar.Snackbar
import com.rd.utils.DensityUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Mutates the receiver in its own time zone and returns that same instance, so the call can be
 * chained.
 */
fun Calendar.dateAtMidnight() = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Context.displayRestorePurchaseDialog() {
    val warningDialog = AlertDialog.Builder(this).create()

    val inflater = LayoutInflater.from(this)
    val view = inflater.inflate(R.layout.view_restoration_failed_dialog, null)

    warningDialog.setView(view)

    // The transparent window background leaves only the inflated layout visible.
    warningDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    view.findViewById<Button>(R.id.ok).setOnClickListener { warningDialog.dismiss() }

    warningDialog.show()

    // These attributes are applied after show(), copying the shown window's attributes and
    // changing only the size: a fixed 248dp width and a height that wraps the content.
    val lp = WindowManager.LayoutParams()
    lp.copyFrom(warningDialog.window?.attributes)
    lp.width = DensityUtils.dpToPx(248)
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT
    warningDialog.window?.attributes = lp
}

inline fun <T> mutableLiveDataOf(initialValue: T) = MutableLiveData<T>().apply { value = initialValue }

/**
 * observeForever delivers the already-set initialValue to the observer at once, then each later
 * change; it stays registered until something calls removeObserver.
 */
fun <T> mutableLiveDataOf(initialValue: T, observer: (T) -> Unit) =
    mutableLiveDataOf(initialValue).apply {
        observeForever(ObserverWrapper1(observer))
    }

fun View.fadeIn() {
    val fadeIn: Animation = AlphaAnimation(0f, 1f)
    fadeIn.interpolator = DecelerateInterpolator()
    fadeIn.duration = 1000
    startAnimation(fadeIn)
    visibility = View.VISIBLE
}

/**
 * LiveData delivers to the lambda only while the owner is at least STARTED, and drops the observer
 * when the owner is destroyed.
 */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) =
    observe(owner, ObserverWrapper2(observer))

fun <T> ObservableField<T>.onPropertyChanged(callback: (T) -> Unit) =
    addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // Reads the field's current value rather than using sender or propertyId, so every
            // change notification passes the latest value.
            callback(get() as T)
        }
    })


/**
 * Every bit of flag must be set: 0b0110.hasFlag(0b0010) is true, while 0b0110.hasFlag(0b0011) is
 * false; a flag of 0 is always true.
 */
fun Int.hasFlag(flag: Int): Boolean = this and flag == flag
fun Int.withFlag(flag: Int): Int = this or flag
/**
 * Clears only the flag's bits, so 0b0110.minusFlag(0b0010) gives 0b0100.
 */
fun Int.minusFlag(flag: Int): Int = this and flag.inv()

fun TimePicker.setHourCompat(hour: Int) {
    // The hour and minute properties exist from API 23; earlier versions use the deprecated
    // currentHour and currentMinute.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.hour = hour
    } else {
        @Suppress("DEPRECATION")
        this.currentHour = hour
    }
}

fun TimePicker.setMinuteCompat(minute: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        this.minute = minute
    } else {
        @Suppress("DEPRECATION")
        this.currentMinute = minute
    }
}

/**
 * Returns false when there is no active network, not only when one exists but is disconnected.
 */
fun Context.isNetworkAvailable(): Boolean =
    (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected
        ?: false


fun Snackbar.showWithMargins() =
    view.run {

        val resources = this@showWithMargins.context.resources
        val margin = resources.getDimensionPixelSize(R.dimen.content_padding)

        setBackgroundColor(ContextCompat.getColor(this@showWithMargins.context, R.color.snackBarBackground))

        // This cast requires the snackbar to sit inside a CoordinatorLayout; any other parent
        // throws ClassCastException.
        val layoutParams = layoutParams as CoordinatorLayout.LayoutParams

        // The padding is added to the existing margins, and the top is left as is: with a 16px
        // padding and zero margins, left, right and bottom each become 16px.
        layoutParams.setMargins(
            layoutParams.leftMargin + margin,
            layoutParams.topMargin,
            layoutParams.rightMargin + margin,
            layoutParams.bottomMargin + margin
        )

        setLayoutParams(layoutParams)

        findViewById<TextView>(R.id.snackbar_text).run {
            setTextColor(ContextCompat.getColor(this@showWithMargins.context, R.color.colorAccent))
        }

        this@showWithMargins.show()

    }

const val ANDROID_LIFETIME = "android_lifetime"
/**
 * The Play Billing static test product id.
 */
const val TEST = "android.test.purchased"
const val ANDROID_MONTHLY = "android_monthly"
const val ANDROID_ANNUAL = "android_annual"
const val ANDROID_TEST_MONTHLY = "android_test_monthly"


/**
 * A null context yields null; an id matching none of the constants falls back to the annual label.
 */
fun String.handlePricingPlan(context: Context?): String? {
    return when (this) {
        ANDROID_TEST_MONTHLY -> context?.getString(R.string.subscription_test_roost)
        TEST -> context?.getString(R.string.subscription_test)
        ANDROID_MONTHLY -> context?.getString(R.string.subscription_monthly)
        ANDROID_ANNUAL -> context?.getString(R.string.subscription_annual)
        ANDROID_LIFETIME -> context?.getString(R.string.subscription_lifetime)
        else -> context?.getString(R.string.subscription_annual)
    }
}

fun String.toCalendar(): Calendar {

    // Starts from the current moment, but its time is fully replaced by the parsed date.
    val calendar = Calendar.getInstance()
    try {
        val timeZoneSp = SimpleDateFormat(SESSION_TIME_FORMAT, Locale.getDefault())
        calendar.time = timeZoneSp.parse(this)
    } catch (e: ParseException) {
        // Falls back to the same pattern without a zone offset
        val timeSp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // A string matching neither pattern makes this parse throw ParseException to the caller.
        calendar.time = timeSp.parse(this)
    }
    return calendar
}


internal inline fun handleProducts(productRepository: ProductRepository){
    productRepository.fetchProductFromServer()
    // The callback runs on each change of productsReceived and acts only when the new value is
    // true.
    productRepository.productsReceived.onPropertyChanged {
        if(it == true){
            productRepository.productsFromServer.map {
                when {
                    // Only Android products are kept; if several share a duration type, the last
                    // one in the list is the one left in Premium.
                    it.durationType == "Annual" && it.platform == "Android" -> Premium.annualProduct.set(it)
                    it.durationType == "Monthly" && it.platform == "Android" -> Premium.monthlyProduct.set(it)
                    it.durationType == "Lifetime" && it.platform == "Android" -> Premium.lifetimeProduct.set(it)
                }
            }
        }
    }

}
