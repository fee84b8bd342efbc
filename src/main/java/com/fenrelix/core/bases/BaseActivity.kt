/*
 * A generic base for view-binding activities that drives a fixed setup pipeline. onCreate calls
 * the no-argument setTheme, which by default runs performViewOperations: the binding is inflated
 * and set as content, then the subclass hooks run in order, with ads loaded only when online.
 * applyTheme maps a theme key to a style, updates the status bar and reruns that same pipeline.
 * Both permission launchers end in onPermissionGranted or onPermissionDenied on the binding, and a
 * local broadcast receiver forwards to onReceivedBroadcast. While the activity is resumed, a
 * coroutine may redirect to the PIN lock screen.
 */
package com.fenrelix.core.bases

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.fenrelix.core.R
import com.fenrelix.core.extensions.isVersionGreaterThanEqualTo
import com.fenrelix.core.extensions.isVersionLessThanEqualTo
import com.fenrelix.core.extensions.lazyAndroid
import com.fenrelix.core.extensions.log
import com.fenrelix.core.extensions.checkPermissionGranted
import com.fenrelix.core.extensions.checkPermissionRationale
import com.fenrelix.core.extensions.isInternetConnected
import com.fenrelix.core.extensions.launchMain
import com.fenrelix.core.extensions.pinLockScreen
import com.fenrelix.core.extensions.secureScreen
import com.fenrelix.core.extensions.securityQuestionScreen
import com.fenrelix.core.extensions.setStatusBarColor
import com.fenrelix.core.extensions.splashScreen
import com.fenrelix.core.utils.LocaleHelper
import com.fenrelix.core.utils.ConstantsKt.isDiaryLockEnabled
import com.fenrelix.core.utils.ConstantsKt.pauseAppLocker
import com.fenrelix.core.utils.ConstantsKt.getShouldShowLockScreen

abstract class BaseActivity<B : ViewBinding>(
    private val bindingFactory: (LayoutInflater) -> B
) : AppCompatActivity() {
    /**
     * The default key maps to DiaryTheme2 in applyTheme, which is also the fallback for unknown
     * keys.
     */
    var selectedTheme = "iv_home_img_bg_2"

    /**
     * Created on first access from bindingFactory and the activity's layoutInflater, then reused
     * for every hook, the receiver and the permission callbacks.
     */
    val binding: B by lazyAndroid { inflateBinding() }
    private fun inflateBinding(): B {
        return bindingFactory(layoutInflater)
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity reaches STARTED, as the Activity Result API requires. The handler ignores the
     * returned ActivityResult and decides by the current POST_NOTIFICATIONS grant.
     */
    val permissionFiles = registerForActivityResult(StartIntentSenderForResult()) {
        onPermissionFilesResult(it)
    }
    val permissionLauncher =
        registerForActivityResult(RequestPermission()) { onPermissionLauncherResult(it) }
    /**
     * One receiver serves every action passed to registerReceiver, so all of them reach the same
     * onReceivedBroadcast hook.
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            binding.onReceivedBroadcast()
        }
    }
    /**
     * Enabled from construction, so every back press goes to onBackPress while this activity is
     * the dispatcher's owner.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@BaseActivity.onBackPress()
        }
    }

    open fun onViewBindingCreated(savedInstanceState: Bundle?) {}

    open fun B.onReceivedBroadcast() {}

    open fun B.bindViews() {}

    open fun B.bindListeners() {}

    open fun B.bindObservers() {}

    open fun B.loadData() {}

    open fun B.loadAds() {}

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default setTheme builds the content here. A subclass that overrides it without
        // calling super gets no content until applyTheme runs.
        setTheme()
        LocaleHelper.onAttach(this)
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    public override fun onDestroy() {
        super.onDestroy()
    }

    open fun B.onPermissionGranted() {}

    open fun B.onPermissionDenied() {}

    /**
     * Reports synchronously only when no prompt is shown. When the launcher is started, callback
     * is never called, and the answer arrives through onPermissionGranted or onPermissionDenied.
     * For example, with showDialog false, no grant and no rationale, callback receives false and
     * nothing is requested.
     */
    fun checkNotificationPermission(
        showDialog: Boolean = false,
        callback: (Boolean) -> Unit
    ) {
        if (isVersionGreaterThanEqualTo(Build.VERSION_CODES.TIRAMISU)) {
            val isGranted =
                checkPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)

            if (isGranted) {
                callback(true)
            } else if (showDialog || checkPermissionRationale(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                // Request permission
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                callback(false)
            }
        } else {
            // Below API 33 the notification permission is not requested at runtime, so it counts
            // as granted.
            callback(true)
        }
    }

    fun onPermissionFilesResult(result: ActivityResult) {
        if (checkPermissionGranted(Manifest.permission.POST_NOTIFICATIONS)) {
            binding.onPermissionGranted()
        } else {
            binding.onPermissionDenied()
        }
    }

    fun onPermissionLauncherResult(isGranted: Boolean) {
        if (isGranted) {
            binding.onPermissionGranted()
        } else {
            binding.onPermissionDenied()
        }
    }

    /**
     * Each call registers the same receiver for one more action, and a repeated action adds a
     * second registration. unregisterReceiver drops every one of them at once.
     */
    fun registerReceiver(action: String) {
        val manager = LocalBroadcastManager.getInstance(this)
        manager.registerReceiver(receiver, IntentFilter(action))
    }

    fun sendBroadcast(action: String) {
        val manager = LocalBroadcastManager.getInstance(this)
        manager.sendBroadcast(Intent(action))
    }

    fun unregisterReceiver() {
        val manager = LocalBroadcastManager.getInstance(this)
        manager.unregisterReceiver(receiver)
    }

    /**
     * This default ignores dark and always applies backgroundColor; overrides can use the flag
     * from applyTheme.
     */
    open fun B.setStatusBarColor(dark: Boolean = false) {
        this@BaseActivity.setStatusBarColor(R.color.backgroundColor)
    }

    /**
     * setContentView runs before the hooks so the views are attached when the hooks read or change
     * them. The locker coroutine starts before bindViews.
     */
    private fun performViewOperations() {
        val binding = binding
        setContentView(binding.root)
        onViewBindingCreated(null)
        attachDiaryLocker()
        binding.bindViews()
        binding.bindListeners()
        binding.bindObservers()
        binding.loadData()
        if (this@BaseActivity.isInternetConnected()) {
            binding.loadAds()
        }
    }

    /**
     * repeatOnLifecycle reruns the block on each resume and cancels it when the activity drops
     * below RESUMED. secureScreen runs once per launch of this coroutine, before the first check.
     */
    private fun attachDiaryLocker() {
        launchMain {
            secureScreen()
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The splash, PIN lock and security question screens are excluded so the lock
                // screen does not relaunch itself or interrupt those flows.
                if (!getShouldShowLockScreen() || !isDiaryLockEnabled() ||
                    this@BaseActivity::class.java == splashScreen() ||
                    this@BaseActivity::class.java == pinLockScreen() ||
                    this@BaseActivity::class.java == securityQuestionScreen()
                ) return@repeatOnLifecycle
                val intent = Intent(this@BaseActivity, pinLockScreen())
                startActivity(intent)
                // On API 33 and below the launch animation is suppressed with zero resources.
                if (isVersionLessThanEqualTo(Build.VERSION_CODES.TIRAMISU)) {
                    overridePendingTransition(0, 0)
                }
            }
        }
    }

    open fun setTheme() {
        performViewOperations()
    }

    /**
     * pauseAppLocker is called before finish, and the custom exit animation is applied only on API
     * 33 and below.
     */
    open fun onBackPress() {
        pauseAppLocker()
        finish()
        if (isVersionLessThanEqualTo(Build.VERSION_CODES.TIRAMISU))
            overridePendingTransition(
                R.anim.activity_left_to_right,
                R.anim.activity_right_to_left
            )
    }

    fun applyTheme(selectedTheme: String) {
        this.selectedTheme = selectedTheme
        log("BaseActivity", "applyTheme: $selectedTheme", true)
        // This is the platform setTheme(Int) overload, not the no-argument open setTheme above.
        // Keys that are not listed fall back to DiaryTheme2.
        setTheme(
            when (selectedTheme) {
                "WriteDiary" -> 2132018399

                "iv_home_img_bg_0" -> R.style.DiaryTheme
                "iv_home_img_bg_1" -> R.style.DiaryTheme1
                "iv_home_img_bg_2" -> R.style.DiaryTheme2
                "iv_home_img_bg_3" -> R.style.DiaryTheme3
                "iv_home_img_bg_4" -> R.style.DiaryTheme4
                "iv_home_img_bg_5" -> R.style.DiaryTheme5
                "iv_home_img_bg_6" -> R.style.DiaryTheme6
                "iv_home_img_bg_7" -> R.style.DiaryTheme7
                "iv_home_img_bg_8" -> R.style.DiaryTheme8
                "iv_home_img_bg_9" -> R.style.DiaryTheme9
                "iv_home_img_bg_10" -> R.style.DiaryTheme10
                "iv_home_img_bg_11" -> R.style.DiaryTheme11
                "iv_home_img_bg_12" -> R.style.DiaryTheme12
                "iv_home_img_bg_13" -> R.style.DiaryTheme13
                "iv_home_img_bg_14" -> R.style.DiaryTheme14
                "iv_home_img_bg_15" -> R.style.DiaryTheme15
                "iv_home_img_bg_16" -> R.style.DiaryTheme16
                "iv_home_img_bg_17" -> R.style.DiaryTheme17
                "iv_home_img_bg_18" -> R.style.DiaryTheme18
                "iv_home_img_bg_19" -> R.style.DiaryTheme19

                "iv_home_color_bg_0" -> R.style.BgTheme0
                "iv_home_color_bg_1" -> R.style.BgTheme1
                "iv_home_color_bg_2" -> R.style.BgTheme2
                "iv_home_color_bg_3" -> R.style.BgTheme3
                "iv_home_color_bg_4" -> R.style.BgTheme4
                "iv_home_color_bg_5" -> R.style.BgTheme5
                "iv_home_color_bg_6" -> R.style.BgTheme6
                "iv_home_color_bg_7" -> R.style.BgTheme7
                "iv_home_color_bg_8" -> R.style.BgTheme8
                "iv_home_color_bg_9" -> R.style.BgTheme9
                "iv_home_color_bg_10" -> R.style.BgTheme10
                "iv_home_color_bg_11" -> R.style.BgTheme11
                "iv_home_color_bg_12" -> R.style.BgTheme12
                "iv_home_color_bg_13" -> R.style.BgTheme13
                "iv_home_color_bg_14" -> R.style.BgTheme14
                "iv_home_color_bg_15" -> R.style.BgTheme15
                "iv_home_color_bg_16" -> R.style.BgTheme16
                "iv_home_color_bg_17" -> R.style.BgTheme17

                else -> R.style.DiaryTheme2
            }
        )
        // Any key containing "color" counts as dark: "iv_home_color_bg_3" gives true, while
        // "iv_home_img_bg_3" and "WriteDiary" give false.
        val dark = "color" in selectedTheme
        binding.setStatusBarColor(dark)
        // The whole pipeline runs again with the same binding instance, so every hook is called a
        // second time, including loadAds when online.
        performViewOperations()
    }
}
