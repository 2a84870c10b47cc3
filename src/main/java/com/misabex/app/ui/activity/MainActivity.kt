/*
 * Hosts the app's main screen: a drawer, a bottom navigation bar and a NavHostFragment whose
 * NavController all navigation goes through. onCreate wires the views, starts the view model's
 * data loads, asks PushToken for a push token and schedules a periodic auth-token refresh job.
 * Bottom-bar taps, reselections, drawer clicks and back presses are then routed to the controller
 * through the listener methods. Permission and Razorpay payment results reach this activity as
 * callbacks and are handed on unchanged to PermissionHelper and RazorPaymentManager.
 */
package com.misabex.app.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import base.BaseActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.misabex.app.callbacks.RazorPaymentManager
import com.misabex.app.viewModel.MainViewModel
import com.misabex.app.api.refreshToken.RefreshTokenWorkerManager as RefreshAuthTokenWorker
import config.BuildFlags
import dagger.hilt.android.AndroidEntryPoint
import `in`.misabex.app.R
import `in`.misabex.app.databinding.ActivityMainBinding
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import listener.TokenListener
import logging.AppLogger
import utils.PermissionHelper
import app.prefs.SharedPrefs
import app.token.PushToken

@AndroidEntryPoint
class MainActivity : BaseActivity(),
    NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener,
    View.OnClickListener, PaymentResultWithDataListener, TokenListener {

    private val viewModel: MainViewModel by viewModels()
    private lateinit var navController: NavController
    private lateinit var binding: ActivityMainBinding

    @Inject
    lateinit var sharedPrefs: SharedPrefs

    /**
     * These statics are set in each onCreate, so every new instance replaces them; reading them
     * before any MainActivity has been created throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var drawerLayout: DrawerLayout
        lateinit var bottomNavigationView: BottomNavigationView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The static views must be assigned before anything reads them, so this comes first in
        // onCreate after the layout is set.
        drawerLayout = findViewById(R.id.drawerLayout)
        bottomNavigationView = binding.bottomNavView

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        /** Sync (connect) the bottomNavigationView with our navController:
         * menu selection navigates, destination changes update the selected item */
        NavigationUI.setupWithNavController(bottomNavigationView, navController)

        // This replaces the item-selected listener that setupWithNavController installed, so taps
        // go through onNavigationItemSelected; the destination-change sync of the checked item
        // stays in place.
        bottomNavigationView.setOnItemSelectedListener(this)
        bottomNavigationView.setOnItemReselectedListener(this)

        // Set up navigation drawer click listeners
        binding.navHeaderLayout.userName.text = sharedPrefs.getUserName()
        binding.navHeaderLayout.userName.setOnClickListener(this)
        binding.bookings.setOnClickListener(this)

        binding.offers.setOnClickListener(this)
        binding.referAndEarn.setOnClickListener(this)
        binding.help.setOnClickListener(this)
        binding.settings.setOnClickListener(this)
        binding.logoutButton.setOnClickListener(this)
        binding.yourAppliances.setOnClickListener(this)

        // Display version name
        val appVersionTextView: TextView = drawerLayout.findViewById(R.id.appVersionTextView)
        // Production builds show the formatted version as is, other builds get a " - UAT" suffix.
        appVersionTextView.text = getString(R.string.app_version_1_s, "0.0.61").let {
            if (BuildFlags.isProductionApp) it else "$it - UAT"
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            AppLogger.logger.log("onDestinationChanged: ${destination.label}")
        }

        // These view-model loads run on every creation, including after a configuration change.
        viewModel.fetchInitialData()

        // The push token comes back to onFirebaseTokenSuccess / onFirebaseTokenFailure
        PushToken.fetch(this, this)

        // Load the user's address details
        viewModel.getAddressDetails(sharedPrefs.getMobileNumber())

        // Runs on every onCreate; with the KEEP policy an already-enqueued job of the same name is
        // left as it is.
        setupRefreshAuthTokenToRemoveHeader()

        lifecycleScope.launch {
            viewModel.requestForUserPincodeData()
        }
    }

    /**
     * Derives the refresh period from the stored expiry time, in epoch milliseconds, and enqueues
     * the job under a fixed unique name.
     */
    private fun setupRefreshAuthTokenToRemoveHeader() {
        // A missing value reads as -1, which leaves repeatInterval at 0.
        val authTokenExpiry = sharedPrefs.preferences.getLong("authTokenExpiry", -1L)
        AppLogger.logger.log("RefreshAuthTokenUtil: scheduleWork : $authTokenExpiry------------")
        var repeatInterval = 0L
        if (authTokenExpiry > 0L) {
            val timeLeft = authTokenExpiry - System.currentTimeMillis()
            if (timeLeft <= 0L) {
                println("Time Limit exceeds")
            } else {
                // repeat 20 minutes ahead of the token expiry
                val refreshMargin = TimeUnit.MINUTES.toMinutes(20L)
                // Example: if the expiry is two hours away, timeLeft is 7,200,000 ms, which is 120
                // minutes, and the interval becomes 120 − 20 = 100 minutes.
                repeatInterval = TimeUnit.MILLISECONDS.toMinutes(timeLeft) - refreshMargin
                println("Time Left in future (in seconds) : $repeatInterval")
            }
        }
        AppLogger.logger.log("RefreshAuthTokenUtil: repeatInterval : $repeatInterval")
        // WorkManager raises any period below its 15-minute minimum to that minimum, so an
        // interval of 0 or less still yields a valid request.
        val refreshRequest = PeriodicWorkRequest.Builder(
            RefreshAuthTokenWorker::class.java,
            repeatInterval,
            TimeUnit.MINUTES
        ).build()
        val workManager = WorkManager.getInstance(this)
        workManager.enqueueUniquePeriodicWork(
            "refreshAuthTokenWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            refreshRequest
        )
        // The observer is tied to this activity's lifecycle and only logs the state changes of
        // this request.
        workManager.getWorkInfoByIdLiveData(refreshRequest.id).observe(this) { workInfo ->
            AppLogger.logger.log("RefreshAuthTokenUtil: workInfo : ${workInfo?.state}")
        }
    }

    /**
     * Both push-token callbacks only log. They switch the shared logger's tag to "Firebase", which
     * changes the tag for whatever logs next.
     */
    override fun onFirebaseTokenSuccess(token: String?) {
        AppLogger.logger.setTag("Firebase")
        AppLogger.logger.log("onFirebaseTokenSuccess: $token")
    }

    override fun onFirebaseTokenFailure(e: Exception?) {
        AppLogger.logger.setTag("Firebase")
        AppLogger.logger.log("onFirebaseTokenFailure: $e")
    }


    /**
     * A reselected tab is reset by popping back to its own destination while keeping that
     * destination on the stack.
     */
    override fun onNavigationItemReselected(item: MenuItem) {

        val desId = item.itemId
        when (item.itemId) {
            R.id.navigation_home -> {
                val isPopBackStackSuccess = navController.popBackStack(desId, false)
                AppLogger.logger.log("isPopBackStackSuccess To Navigation Home : $isPopBackStackSuccess")

                // popBackStack returns false when home is not on the back stack, so the code
                // navigates there instead.
                if (!isPopBackStackSuccess) {
                    navController.navigate(R.id.navigation_home, null, null)
                }
            }

            else -> {
                // If the destination is absent from the stack, nothing is popped and the result is
                // ignored.
                navController.popBackStack(desId, false)
            }
        }
    }

    override fun onBackPressed() {
        AppLogger.logger.log("onBackPressed----------------------")

        when (navController.currentDestination?.id) {

            /* On Home the whole app is closed. */
            R.id.navigation_home -> {
                // finishAffinity closes every activity in this task, not just this one.
                super.finishAffinity()
            }

            R.id.issueFragment -> {
                navController.navigateUp()
            }

            R.id.inWarrantyFragment -> {
                navController.navigateUp()
            }

            // This destination is left to the default back handling instead of the NavController.
            R.id.preScheduleSummaryFragment -> {
                super.onBackPressed()
            }

            else -> if (!navController.popBackStack()) {
                // Falls back to the default handling only when the NavController has nothing left
                // to pop.
                super.onBackPressed()
            }
        }
    }

    /**
     * Each drawer entry closes the drawer first and then navigates from a task posted to the main
     * looper 250 ms later, so the navigation starts while the drawer is already closing. A null
     * view or an unknown id does nothing.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == binding.navHeaderLayout.userName.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            Handler(Looper.getMainLooper()).postDelayed({
                // The flag tells the profile destination that it was opened from here; it reads
                // the argument under this key.
                val bundle = bundleOf("comingFromActivity" to true)
                navController.navigate(R.id.profileFragment, bundle, null)
            }, 250)
        } else if (id == binding.yourAppliances.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            Handler(Looper.getMainLooper()).postDelayed({
                navController.navigate(R.id.appliancesListFragment, null, null)
            }, 250)
        } else if (id == binding.bookings.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            Handler(Looper.getMainLooper()).postDelayed({
                navController.navigate(R.id.bookingListFragment, null, null)
            }, 250)
        } else if (id == binding.offers.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            Handler(Looper.getMainLooper()).postDelayed({
                navController.navigate(R.id.couponsAndOffersFragment, null, null)
            }, 250)
        } else if (id == binding.referAndEarn.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            Handler(Looper.getMainLooper()).postDelayed({
                navController.navigate(R.id.referAndEarnFragment, null, null)
            }, 250)
        } else if (id == binding.help.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            Handler(Looper.getMainLooper()).postDelayed({
                navController.navigate(R.id.activeOrdersFragment, null, null)
            }, 250)
        } else if (id == binding.settings.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            Handler(Looper.getMainLooper()).postDelayed({
                navController.navigate(R.id.settingsFragment, null, null)
            }, 250)
        } else if (id == binding.logoutButton.id) {
            drawerLayout.closeDrawers() // closing the drawer menu
            // Logout waits only 100 ms and passes the controller to doLogout.
            Handler(Looper.getMainLooper()).postDelayed({
                doLogout(navController)
            }, 100)
        }
    }

    /**
     * Home pops back to the existing home entry rather than pushing a new one. Other items go
     * through NavigationUI's default menu-to-destination navigation.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.navigation_home -> {
                navController.popBackStack(R.id.navigation_home, false)
            }
            else -> {
                NavigationUI.onNavDestinationSelected(item, navController)
            }
        }
        // Always returning true makes the tapped item show as selected, even when the navigation
        // call above failed.
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result goes only to whichever listener PermissionHelper holds at that moment; when
        // it is null, the result is dropped after the super call.
        PermissionHelper.listener?.onPermissionsResult(permissions, grantResults)
    }

    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        // Razorpay delivers its results to the hosting activity, so both callbacks are forwarded
        // to RazorPaymentManager unchanged.
        RazorPaymentManager.onPaymentSuccess(paymentId, paymentData)
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
       RazorPaymentManager.onPaymentError(code, response, paymentData)
    }
}
