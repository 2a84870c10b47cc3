package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.n
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.misabex.app.model.Address
import com.misabex.app.model.User
import e3.c_2
import e6.f2_2
import e6.g2_2
import e6.h2_2
import j9.j_2
import listener.BookingClickListener
import o5.b_2
import z5.z9
import java.util.WeakHashMap

class UiUtils : j0_2, f2_2, j_2, b_2 {

    companion object {
        @JvmField
        public var currentUser: User? = null

        @JvmField
        public val instance = UiUtils()

        @JvmField
        public val instanceB = UiUtils()

        @JvmField
        public val instanceD = UiUtils()

        /**
         * A null address gives a fixed placeholder. Otherwise the result has the form "street,
         * city, state - pincode, India".
         */
        @JvmStatic
        public fun formatAddress(address: Address?): String {
            return if (address == null) {
                "Address not available"
            } else "${address.address}, ${address.city}, ${address.state} - ${address.pincode}, India"
        }

        @JvmStatic
        public fun setIcon(
            imageView: ImageView,
            context: Context?,
            drawableResId: Int
        ) {
            // Nothing happens when the context is null; the image view keeps its current drawable.
            if (context != null) {
                b0.a_2.a
                imageView.setImageDrawable(
                    b0.a_2.c_2.b(
                        context, drawableResId
                    )
                )
            }
        }

        @JvmStatic
        fun hideKeyboard(editText: EditText, activity: Activity?) {
            // Returns without hiding anything when the activity is null.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        @JvmStatic
        fun hideKeyboard(editText: SearchView, activity: Activity?) {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        @JvmStatic
        public fun hide(view: View) = view.setVisibility(View.GONE)

        @JvmStatic
        public fun makeInvisible(view: View) = view.setVisibility(View.INVISIBLE)

        @JvmStatic
        fun show(view: View) = view.setVisibility(View.VISIBLE)

        @JvmStatic
        public fun startActivityOf(context: Context?, cls: Class<*>) {
            context?.startActivity(Intent(context, cls))
        }

        @JvmStatic
        public fun openAppSettings(activity: Activity) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The "package:<name>" URI opens the details screen of this app, not a general
            // settings list.
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }

        @JvmStatic
        public fun showToast(fragment: n?, resId: Int) {
            // A null fragment is ignored and no toast appears.
            fragment?.run {
                Toast.makeText(O(), Y(resId), Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        public fun showToast(fragment: n?, message: String) {
            fragment?.run {
                Toast.makeText(O(), message, Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        public fun showToast(context: Context?, resId: Int) {
            context?.run {
                Toast.makeText(
                    context, getString(resId), Toast.LENGTH_SHORT
                ).show()
            }
        }

        @JvmStatic
        public fun showToast(context: Context?, message: String) {
            context?.run {
                Toast.makeText(
                    context, message, Toast.LENGTH_SHORT
                ).show()
            }
        }

        @JvmStatic
        public fun showLongToast(fragment: n?, resId: Int) {
            fragment?.run {
                Toast.makeText(O(), Y(resId), Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        public fun showLongToast(fragment: n?, message: String) {
            fragment?.run {
                Toast.makeText(O(), message, Toast.LENGTH_SHORT).show()
            }
        }

        // Shows a snackbar anchored above the given view
        @JvmStatic
        public fun showSnackbar(view: View, message: String, w: View) {
            val snackbar = Snackbar.m(null, view, message, Snackbar.LENGTH_LONG)
            val sb = snackbar.l
            // Any callback already stored in l has a() called before l is replaced below.
            if (sb != null) sb.a()

            val callback = BaseTransientBottomBar.f_2(snackbar, w)
            val viewInfo: WeakHashMap<View, m0.h0_2> = m0.z.a
            // The global layout listener is added only when this check on w passes, while the
            // attach-state listener is always added.
            if (m0.z.g_2.b(w)) {
                w.getViewTreeObserver().addOnGlobalLayoutListener(callback)
            }
            w.addOnAttachStateChangeListener(callback)
            snackbar.l = callback
            snackbar.n()
        }

        @JvmStatic
        public fun showSnackbarAction(
            context: Context?,
            view: View,
            message: String,
            actionMessage: String?,
            listener: View.OnClickListener?
        ) {
            // An indefinite snackbar stays on screen until it is dismissed.
            val snackBar = Snackbar.m(context, view, message, Snackbar.LENGTH_INDEFINITE)

            val contentLayout = snackBar.i.getChildAt(0) as SnackbarContentLayout

            val actionView = contentLayout.actionView

            // A null or empty action message hides the action button and removes its click
            // listener, leaving a message-only snackbar.
            if (!TextUtils.isEmpty(actionMessage)) {
                snackBar.C = true
                actionView.visibility = View.VISIBLE
                actionView.text = actionMessage
                actionView.setOnClickListener(BookingClickListener(snackBar, listener, 0))
            } else {
                actionView.visibility = View.GONE
                actionView.setOnClickListener(null)
                snackBar.C = false
            }

            snackBar.n()
        }
    }

    override fun a(): Any {
        val flagHolder: g2_2 = h2_2.b
        return z9.b.a().r()
    }

    override fun b(reader: c_2, scale: Float): Any {
        // The scaled value is rounded to the nearest whole number: 2.4 at scale 2 gives 5.
        return Math.round(r_2.d(reader) * scale)
    }

    /**
     * Milliseconds since the Unix epoch, from the wall clock, so the value can jump if the device
     * time changes.
     */
    fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * A LinkedHashSet keeps elements in insertion order and drops duplicates.
     */
    override fun h(): Any = LinkedHashSet<Any?>()
}
