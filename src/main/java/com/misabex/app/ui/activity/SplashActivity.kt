/*
 * Moves the user from the splash screen to the right first screen, asking for the notification
 * permission on the way when the OS version needs it. On Android 13 and newer, onCreate either
 * goes straight on or launches the permission request, and the request's callback then goes on
 * whatever the answer. openNextScreen waits briefly, switches to the main dispatcher and picks
 * onboarding, main or login from stored preferences. sharedPrefs is lateinit, so it must be
 * assigned before that main-thread block reads it.
 */
package com.misabex.app.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.prefs.SharedPrefs
import app.ui.UiUtils
import viewbinding.ActivitySplashBinding

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Read only inside openNextScreen for the first-time flag, token and user id; reading it
     * before assignment throws.
     */
    lateinit var sharedPrefs: SharedPrefs

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * result API requires; the callback ignores the grant result and always continues.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted ->

           openNextScreen()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                // When already granted, or when a rationale would be shown after an earlier
                // denial, no request is made and the flow continues at once.
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED || shouldShowRequestPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                ) -> {
                    openNextScreen()
                }
                else -> {
                    permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } else {
            openNextScreen()
        }

    }

    fun openNextScreen() {
        lifecycleScope.launch(Dispatchers.IO) {
            // A 100 ms pause before the screen is chosen.
            delay(100)
            // Back on the main thread to start the next screen
            lifecycleScope.launch(Dispatchers.Main) {
                // Order of checks matters: the first-time flag defaults to true, so with no stored
                // flag the user goes to onboarding even if a token exists; main needs both token
                // and user id non-empty; anything else goes to login.
                val targetActivity = when {
                    sharedPrefs.preferences.getBoolean(
                        "isUserFirstTime",
                        true
                    ) -> OnboardingActivity::class.java
                    sharedPrefs.token.isNotEmpty() && sharedPrefs.userId.isNotEmpty() -> MainActivity::class.java
                    else -> LoginActivity::class.java
                }
                UiUtils.startActivityOf(context = this@SplashActivity,cls = targetActivity)
            }
        }
    }
}
