/*
 * Runs a game on the cube view at the size given in the "size" extra, replaying the saved moves
 * when the menu state allows, and shows a banner ad. Its four buttons share GameMoveClickListener,
 * told apart by codes 0 to 3. startSolving gives AutoSolveTask the current moves and shows the
 * pause button, and endSolve hides it and clears solving. onDestroy saves the game through
 * GameMoveSaveCoroutine on an IO scope.
 */
package com.galbetra.presentation.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import android.util.Log
import android.view.Menu
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.galbetra.R
import com.galbetra.cubegame.GLView
import com.galbetra.injection.App
import com.google.android.gms.ads.AdSize
import databinding.GameMoveBinding
import app.cube.util.hide
import app.ui.handlers.AutoSolveTask
import app.ui.handlers.GameMoveClickListener
import app.ui.handlers.GameMoveSaveCoroutine
import app.cube.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.cube.util.applyStatusBarColor

class GameMoveGLActivity : BaseActivity() {

    val binding by lazy {
        GameMoveBinding.inflate(layoutInflater)
    }

    @JvmField val logTag = "GameMoveGLActivityTag"
    @JvmField var solveSize = 0

    @JvmField var glView: GLView? = null

    @JvmField var ready = false
    var solving = true
    /** Set by the pause button; AutoSolveTask stops at its next move. */
    @JvmField var stopRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(binding.root)

        // The "size" extra must be present, because the !! throws when the intent carries no
        // extras at all.
        solveSize = intent.extras!!.getInt("size")
        glView = findViewById<View>(R.id.glView) as GLView
        // The game menu clears adEnabled for every start but "new game", so a saved game of this
        // size comes back unless the person chose a new one.
        val saved = App.savedGameState
        // The saved moves are restored only when their size matches GameMenuActivity.selectedSize,
        // so a game of another size is never replayed onto this cube.
        if (!GameMenuActivity.adEnabled && saved != null && saved.size == GameMenuActivity.selectedSize) {
            glView!!.renderer.restore(saved.moves)
        }
        applyStatusBarColor(this, R.color.cubesCardBluueee)

        App.instance!!.adsManager.loadBannerAd(
            this,
            AdSize.LARGE_BANNER,
            binding.adView,
            getString(R.string.banner_ad_id),
            binding.shimmerLayout
        )

        // Codes 0 to 3 map to back, solve, reset and pause in the shared listener.
        binding.backButton.setOnClickListener(GameMoveClickListener(this, 0))

        binding.solveButton.setOnClickListener(GameMoveClickListener(this, 1))

        binding.resetButton.setOnClickListener(GameMoveClickListener(this, 2))

        binding.pauseSolve.setOnClickListener(GameMoveClickListener(this, 3))
        ready = true
    }

    fun endSolve() {
        binding.pauseSolve.hide()
        solving = false
        binding.solveButton.setBackgroundResource(R.drawable.ic_play)
        // The moves are read before the coroutine starts, so the log shows them as they were when
        // solving ended.
        val moves = glView?.getMoves()
        lifecycleScope.launch {
            Log.d(logTag, "endSolve: moves $moves")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    companion object {
        /** Starts solving: AutoSolveTask undoes the history move by move until it is empty. */
        @JvmStatic
        fun startSolving(activity: GameMoveGLActivity) {
            // ready goes false and stopRequested is reset before the task starts, so a pause left
            // over from an earlier solve does not stop this one at its first move.
            activity.ready = false
            activity.stopRequested = false
            activity.binding.pauseSolve.show()
            activity.lifecycleScope.launch { AutoSolveTask(activity, activity.glView?.getMoves()).run() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // This Job is not tied to the lifecycle, so the save can outlive the destroyed
            // activity, and the same Job is passed to the save coroutine.
            val scope = Job()
            // Keeps the game in App.savedGameState so the game menu can offer to resume it.
            @Suppress("UNCHECKED_CAST")
            CoroutineScope(Dispatchers.IO + scope).launch(block = GameMoveSaveCoroutine(this, scope, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            Log.d(logTag, "onDestroy: ERROR ${e.localizedMessage}")
        }
    }
}
