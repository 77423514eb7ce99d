/*
 * Lets the player pick a time limit in a dialog of two number pickers, shows it as a countdown
 * with a progress bar, and runs the challenge on a cube view. Picker changes update minutes and
 * seconds, and updateTimer turns them into totalSeconds, refreshes the display and rebinds the
 * start button to TimerChallengeClickListener code 1. startChallenge marks the run, loads the
 * snapshot on a full-length start and runs timerChallengeCountdown under countdownJob, which
 * onDestroy cancels. Back presses go through an options dialog to TimerChallengeViewHandler.
 */
package com.galbetra.presentation.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.galbetra.R
import com.galbetra.cubegame.GLView
import com.galbetra.injection.App
import com.google.android.gms.ads.AdSize
import com.shawnlin.numberpicker.NumberPicker
import databinding.TimerChallengeBinding
import app.ui.handlers.TimerChallengeClickListener
import app.ui.handlers.TimerChallengeViewHandler
import app.ui.handlers.timerChallengeCountdown
import app.ui.handlers.loadTimerChallengeSnapshot
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui.TapHintListener
import app.cube.util.applyStatusBarColor
import app.cube.util.formatMinutesSeconds
import app.cube.util.showOptionsDialog

class TimerChallengeActivity : BaseActivity() {
    
    val binding by lazy {
        TimerChallengeBinding.inflate(layoutInflater)
    }

    /**
     * One Job serves every countdown, and once it is cancelled any coroutine launched with it is
     * cancelled at once.
     */
    @JvmField var countdownJob = Job()
    /**
     * This starts as an empty list, and splitting an empty list yields no chunks.
     */
    @JvmField var items: List<Any> = ArrayList()
    @JvmField val chunks = ArrayList<Any>()

    @JvmField var selectedDuration = 0

    /**
     * totalSeconds holds the real total only after updateTimer runs in onCreate: 2 * 60 + 0 = 120.
     */
    @JvmField var minutes = INITIAL_MINUTES
    @JvmField var seconds = INITIAL_SECONDS
    @JvmField var totalSeconds = INITIAL_SECONDS

    @JvmField var running = false
    lateinit var glView: GLView

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        glView = findViewById<View>(R.id.glView) as GLView
        applyStatusBarColor(this, R.color.cubesCardBluueee)

        App.instance!!.adsManager.loadBannerAd(
            this,
            AdSize.LARGE_BANNER,
            binding.adView,
            getString(R.string.banner_ad_id),
            binding.shimmerLayout
        )

        // Any failure while building the dialog is printed and skipped, which leaves the default
        // time in place.
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setContentView(R.layout.layout_challnege_timer_dialog)

            val displayMetrics = resources.displayMetrics
            // The dialog takes 95% of the screen width, so a 1080 px screen gives 1026.
            val width = (displayMetrics.widthPixels * 0.95).toInt()
            dialog.setCancelable(false)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            val numberPicker1 = dialog.findViewById<NumberPicker>(R.id.numberPicker1)
            val numberPicker2 = dialog.findViewById<NumberPicker>(R.id.numberPicker2)
            val close = dialog.findViewById<ImageView>(R.id.close)
            val rl_done = dialog.findViewById<RelativeLayout>(R.id.rl_done)

            // Each picker shows the minutes or seconds that its value stands for.
            numberPicker1.setFormatter { value -> (1 + value).toString() }
            // A seconds value of 3 shows 15 and sets seconds to 15, and a minutes value of 0 shows
            // and sets 1.
            numberPicker2.setFormatter { value -> (value * 5).toString() }
            numberPicker1.setOnValueChangedListener { _, _, newVal ->
                minutes = 1 + newVal
                // Each change recomputes totalSeconds and refills the progress bar.
                updateTimer()
            }

            numberPicker2.setOnValueChangedListener { _, _, newVal ->
                seconds = newVal * 5
                updateTimer()
            }

            close.setOnClickListener {
                dialog.dismiss()
            }

            rl_done.setOnClickListener {
                // Done and close both only dismiss the dialog, because the picker listeners have
                // already stored the chosen time.
                dialog.dismiss()
            }

            dialog.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

        lifecycleScope.launch {
            chunks.addAll(splitIntoChunks(items))
        }

        // The default time stands, and start works, until a picker changes it.
        updateTimer()

        binding.backButton.setOnClickListener(TimerChallengeClickListener(this, 0))

        binding.touchArea.setOnTouchListener(TapHintListener(
            this,
            binding.touchArea,
            1
        ))
    }

    override fun onBackPressed() {
        // Back goes through the options dialog, and TimerChallengeViewHandler code 0 runs from its
        // callback.
        showOptionsDialog(this, this) { TimerChallengeViewHandler(this, 0).invoke() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown runs under countdownJob, not under the lifecycle's job, so it stops here.
        countdownJob.cancel()
    }

    fun updateTimer() {
        // For 3 minutes and 15 seconds this gives 3 * 60 + 15 = 195, which formatMinutesSeconds
        // then shows.
        totalSeconds = minutes * 60 + seconds
        binding.timeText.text = formatMinutesSeconds(totalSeconds)

        binding.progressBar.apply {
            progressMax = totalSeconds.toFloat()
            // The max and the progress are both the total, so the bar starts full.
            progress = totalSeconds.toFloat()
        }

        // The start button gets its listener here, first from onCreate, then on each picker change.
        val listener = TimerChallengeClickListener(this, 1)
        binding.startButton.setOnClickListener(listener)
    }

    fun startChallenge(duration: Int) {
        Toast.makeText(
            this@TimerChallengeActivity,
            getString(R.string.msg_started_challenge),
            Toast.LENGTH_SHORT
        ).show()

        running = true
        binding.statusText.text = getString(R.string.challenge_running)
        selectedDuration = duration

        // A fresh start (a full time) takes the snapshot of the solved cube and shuffles it.
        if (duration == totalSeconds) {
            // This runs on the lifecycle scope and not under countdownJob, so cancelling the
            // countdown does not stop it.
            lifecycleScope.launch { loadTimerChallengeSnapshot(this@TimerChallengeActivity) }
        }
        // Counts down once a second; at zero the cube is checked against the snapshot.
        lifecycleScope.launch(countdownJob) {
            timerChallengeCountdown(duration, this@TimerChallengeActivity)
        }
    }

    // Splits the list into consecutive chunks of at most 9 items.
    private fun splitIntoChunks(list: List<Any>): ArrayList<List<Any>> {
        val chunks = arrayListOf<List<Any>>()
        val chunkSize = 9
        val size = list.size
        // For 20 items the starts are 0, 9 and 18, giving chunks of 9, 9 and 2.
        for (i in 0 until size step chunkSize) {
            chunks.add(list.subList(i, minOf(i + chunkSize, size)))
        }
        return chunks
    }

    companion object {
        private const val INITIAL_MINUTES = 2
        private const val INITIAL_SECONDS = 0

        @JvmStatic
        fun splitIntoChunks(activity: TimerChallengeActivity, list: List<Any>) = activity.splitIntoChunks(list)
    }
}
