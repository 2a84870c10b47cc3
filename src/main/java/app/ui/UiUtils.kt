/*
 * Gathers stateless Android UI helpers in a companion object: address text, view visibility,
 * keyboard hiding, toasts, snackbars, the location permission request and the app settings screen.
 * Most helpers take a nullable Context, Activity or Fragment and do nothing when it is null. The
 * class itself implements four interfaces: it returns the remote config, parses integers through
 * Lottie's IntegerParser, reports wall-clock time and builds empty LinkedHashSets. currentUser is
 * the one piece of shared mutable state.
 */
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
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.misabex.app.model.Address
import com.misabex.app.model.User
import com.airbnb.lottie.parser.IntegerParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.android.datatransport.runtime.time.Clock
import com.google.gson.internal.ObjectConstructor
import helpers.LayoutStyle
import remote.ConfigProvider
import supply.ValueSupplier
import java.util.WeakHashMap

class UiUtils : LayoutStyle, ValueSupplier, ObjectConstructor<Any>, Clock {

    companion object {
        @JvmField
        public var currentUser: User? = null

        @JvmField
        public val instance = UiUtils()

        @JvmField
        public val instanceB = UiUtils()

        @JvmField
        public val instanceD = UiUtils()

        @JvmStatic
        public fun formatAddress(address: Address?): String {
            // A null address gives a fixed fallback message; otherwise the result is "address,
            // city, state - pincode, India". Any null field inside the address prints as the text
            // "null".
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
            // With a null context the ImageView keeps whatever drawable it already had.
            if (context != null) {
                imageView.setImageDrawable(
                    b0.a_2.c_2.b(
                        context, drawableResId
                    )
                )
            }
        }

        @JvmStatic
        fun hideKeyboard(editText: EditText, activity: Activity?) {
            // A null activity ends the call quietly; hiding uses the edit text's window token,
            // with no flags.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        @JvmStatic
        fun hideKeyboard(editText: SearchView, activity: Activity?) {
            // Same as the EditText overload, using the SearchView's window token.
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
            // Explicit intent for cls; a null context starts nothing.
            context?.startActivity(Intent(context, cls))
        }

        /**
         * Asks for fine and coarse location with the system dialog; the answer goes to the
         * activity's onRequestPermissionsResult under PermissionHelper.REQUEST_CODE.
         */
        @JvmStatic
        public fun requestLocationPermission(activity: Activity) {
            androidx.core.app.ActivityCompat.requestPermissions(
                activity,
                arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION),
                utils.PermissionHelper.REQUEST_CODE
            )
        }

        @JvmStatic
        public fun openAppSettings(activity: Activity) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // The package: URI makes the settings screen open this app's own details page, where
            // the user can grant permissions that were denied.
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri
            activity.startActivity(intent)
        }

        @JvmStatic
        public fun showToast(fragment: Fragment?, resId: Int) {
            // Inside run, context and getString resolve against the fragment; the fragment
            // overloads use LENGTH_LONG, while the Context overloads below use LENGTH_SHORT.
            fragment?.run {
                Toast.makeText(context, getString(resId), Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        public fun showToast(fragment: Fragment?, message: String) {
            fragment?.run {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show()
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
        public fun showLongToast(fragment: Fragment?, resId: Int) {
            fragment?.run {
                Toast.makeText(context, getString(resId), Toast.LENGTH_SHORT).show()
            }
        }

        @JvmStatic
        public fun showLongToast(fragment: Fragment?, message: String) {
            fragment?.run {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }

        // Shows a snackbar anchored above the given view
        @JvmStatic
        public fun showSnackbar(view: View, message: String, w: View) {
            val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
            snackbar.setAnchorView(w)
            snackbar.show()
        }

        @JvmStatic
        public fun showSnackbarAction(
            context: Context?,
            view: View,
            message: String,
            actionMessage: String?,
            listener: View.OnClickListener?
        ) {
            // Falls back to the view's own context when none is given; LENGTH_INDEFINITE keeps the
            // bar visible until it is dismissed or replaced.
            val snackBar = Snackbar.make(context ?: view.context, view, message, Snackbar.LENGTH_INDEFINITE)

            // Assumes the first child of the snackbar view is its SnackbarContentLayout; the cast
            // throws otherwise.
            val contentLayout = (snackBar.view as android.view.ViewGroup).getChildAt(0) as SnackbarContentLayout

            val actionView = contentLayout.actionView

            // TextUtils.isEmpty treats both null and "" as empty, so either one hides the action
            // button and clears its listener.
            if (!TextUtils.isEmpty(actionMessage)) {
                snackBar.setAction(actionMessage, listener)
                actionView.visibility = View.VISIBLE
                actionView.text = actionMessage
            } else {
                actionView.visibility = View.GONE
                actionView.setOnClickListener(null)
                snackBar.setAction(null, null)
            }

            snackBar.show()
        }
    }

    override fun getConfigValue(): Any {
        return ConfigProvider.instance.get().remoteConfig()
    }

    override fun parse(reader: JsonReader, scale: Float): Any {
        // Passes both the reader and the scale straight to Lottie's integer parser.
        return IntegerParser.INSTANCE.parse(reader, scale)
    }

    override fun getTime(): Long {
        // Wall-clock time in milliseconds, so it can jump when the device clock is changed.
        return System.currentTimeMillis()
    }

    /**
     * Each call returns a new empty set that keeps insertion order.
     */
    override fun construct(): Any = LinkedHashSet<Any?>()
}
