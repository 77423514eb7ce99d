/*
 * Drives a screen where the user paints the six faces of a cube tile by tile. Each tile is
 * mirrored both in nine flat views and in a 3D model that JavaScript renders inside a WebView.
 * onCreate wires the banner ad, the premium and manual-limit state, the click listeners and the
 * WebView, and each later tap goes through a CubeViewClickListener built with this activity and a
 * numeric code. Painting runs from selectColor, which sets selectedColor, into paintTile, which
 * writes that color into faces, the flat tile and the 3D sticker, then recounts colors.
 * advanceIfComplete moves currentFace forward once all nine tiles of a face are set, and on the
 * sixth face it starts color generation; faces, currentFace, selectedColor and the color counters
 * are shared by these methods and the coroutines they launch.
 */
package com.galbetra.presentation.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import com.galbetra.R
import com.galbetra.injection.App
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import insets.InsetsListener
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import ads.AdManager
import ads.AdaptiveBannerShimmerListener
import app.ui.handlers.cubeCameraIntro
import app.ui.handlers.cubeCameraIntroAlt
import app.ui.handlers.cubeCameraNudgeForward
import app.ui.handlers.cubeCameraReset
import app.ui.handlers.cubeCameraSequence
import app.ui.handlers.CubeViewClickListener
import app.ui.handlers.CubeViewGenerateColorsCoroutine
import app.ui.handlers.CubeViewLoadCoroutine
import app.ui.handlers.FaceCountCoroutine
import app.ui.handlers.webViewDelayedRun
import model.FaceState
import webcube.FaceStore
import webcube.JsBridge
import bindings.ActivityCubeBinding
import app.cube.util.hide
import app.cube.util.show
import logging.Logger2
import reporting.CrashReporter

class CubeViewActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later use,
     * including onDestroy, gets that same instance.
     */
    val binding: ActivityCubeBinding by lazy { ActivityCubeBinding.inflate(layoutInflater) }

    /**
     * Color id in 1..6 read by paintTile and updateTileMaterial; in this class only selectColor
     * changes it, and an id outside 1..6 leaves it as it was.
     */
    var selectedColor = 1 //selected color
    /**
     * 1-based face number in 1..6; every array access uses currentFace - 1, and advanceIfComplete
     * raises it by one per completed face, never past 6.
     */
    @JvmField var currentFace = 1 //Cube Face to be colored
    /**
     * Set in onCreate from the MANUAL_LIMIT preference only for non-premium users; for premium
     * users it stays 0.
     */
    @JvmField var manualLimit = 0 //limit of free manual inputs

    /**
     * recountColors zeroes these tallies and hands references to them to FaceCountCoroutine, so
     * they are filled from there, not here.
     */
    @JvmField var redCount = 0
    @JvmField var whiteCount = 0
    @JvmField var greenCount = 0
    @JvmField var orangeCount = 0
    @JvmField var yellowCount = 0
    @JvmField var blueCount = 0

    /**
     * Filled in onCreate with six blank faces; index i holds face i + 1.
     */
    @JvmField val faces = ArrayList<FaceState>() //faces of the cube

    /**
     * Indexed by color id and filled in onCreate; updateTileMaterial reads it with selectedColor.
     */
    val colorHexes = ArrayList<String>() //color codes

    val animationDuration = 1200 //animation duration
    val logTag = "CubeViewTag"

    /**
     * One nine-character string per face, each char 'n', the same letter colorLetter returns for
     * an unset or unknown id.
     */
    @JvmField var faceStates = arrayOf("nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn", "nnnnnnnnn")
    @JvmField val sideColors = CharArray(6)


    companion object {
        const val UNSET_COLOR = 0

        // Maps a color id to its letter, e.g. 4 gives "O"; 0 (UNSET_COLOR) and any id outside 1..6
        // give "n". The result depends only on colorId.
        @JvmStatic
        fun colorLetter(activity: CubeViewActivity, colorId: Int) = when (colorId) {
            1 -> "R"
            2 -> "W"
            3 -> "G"
            4 -> "O"
            5 -> "Y"
            6 -> "B"
            else -> "n"
        }

    }

    /**
     * Sets up the cube editor: six faces of nine tiles, with color ids 1..6 and 0 meaning
     * unpainted; currentFace is 1-based and always indexes faces and FaceStore arrays as
     * currentFace - 1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()

        setContentView(binding.root)

        val rootView = findViewById<View>(R.id.main)
        // Insets are applied to the main root view, needed because enableEdgeToEdge lets content
        // draw under the system bars.
        val insetsListener = InsetsListener(16)

        ViewCompat.setOnApplyWindowInsetsListener(rootView, insetsListener)

        //Ads code
        //  Inline banner, adaptive width, shimmer placeholder while loading
        val adsManager = App.instance!!.adsManager
        val frame = binding.adFrame
        val shimmer = binding.shimmerLayout
        val adId = getString(R.string.next_to_App_Icon)

        // Ads-free users get neither the banner nor its shimmer placeholder.
        if (adsManager.preferences.preferences.getBoolean("IS_APP_ADS_FREE", false)) {
            frame.visibility = View.GONE
            shimmer.visibility = View.GONE
        } else {
            val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // With no active connection the ad is skipped and both views are hidden, so no empty
            // frame is left on screen.
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                shimmer.visibility = View.VISIBLE
                shimmer.startShimmer()
                val adView: BaseAdView = AdView(this)
                adView.adUnitId = adId
                // Clears the frame so the new AdView is its only child.
                frame.removeAllViews()
                frame.addView(adView)
                // The listener is given both the shimmer and the frame, so the outcome of the load
                // can update both.
                adView.adListener = AdaptiveBannerShimmerListener(shimmer, frame)
                val defaultDisplay = windowManager.defaultDisplay
                val metrics = DisplayMetrics()
                defaultDisplay.getMetrics(metrics)
                // Width goes in as dp: e.g. 1080 px at density 2.75 gives 392.7, truncated to 392.
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    this,
                    (metrics.widthPixels / metrics.density).toInt()
                )
                // The size has to be set before loadAd is called.
                adView.setAdSize(adSize)
                adView.loadAd(AdManager.buildAdRequest())
            } else {
                frame.visibility = View.GONE
                shimmer.visibility = View.GONE
            }
        }

        //Upgrade specific code
        val pref = App.instance?.preferencesManager
        // Premium users never see the upgrade layout and skip the manual-limit setup.
        if (pref!!.preferences.getBoolean("IS_APP_PREMIUM", false)) {
            val upgradeLayout = binding.upgradeLayout
            upgradeLayout.hide()
        } else {
            //Show the remaining free manual inputs of the user
            val manualLimit = App.instance?.preferencesManager?.preferences?.getInt("MANUAL_LIMIT", 3)
            this.manualLimit = manualLimit!!
            if (this.manualLimit > 1) {
                binding.limitText.text = this.manualLimit.toString() + getString(R.string.manual_limit)
            } else {
                binding.limitText.text = this.manualLimit.toString() + getString(R.string.manual_limit)
            }

        }

        // Each control and tile gets its own listener with a distinct code: 0 and 10..17 for
        // control buttons, and 1..9 for view1..view9, the same numbering paintTile takes.
        binding.controlButton10.setOnClickListener(CubeViewClickListener(this, 10))

        //compile list of cube color codes
        colorHexes.apply {
            // Position in this list is the color id, so selectedColor indexes it directly; id 3
            // gives "#029C56". The order must match colorLetter, setTileColor and selectColor.
            add("#888888") //0
            add("#D94335") //1
            add("#F4F4F4") //2
            add("#029C56") //3
            add("#E66F00") //4
            add("#F3B30A") //5
            add("#3B81F5") //6
        }

        //compile list of faces
        faces.apply {
            // Every tile starts at 0 (UNSET_COLOR), so advanceIfComplete won't leave a face until
            // each of its tiles is painted.
            add(FaceState(0,0,0,0,0,0,0,0,0)) //0
            add(FaceState(0,0,0,0,0,0,0,0,0)) //1
            add(FaceState(0,0,0,0,0,0,0,0,0)) //2
            add(FaceState(0,0,0,0,0,0,0,0,0)) //3
            add(FaceState(0,0,0,0,0,0,0,0,0)) //4
            add(FaceState(0,0,0,0,0,0,0,0,0)) //5
        }

        binding.controlButton13.setOnClickListener(CubeViewClickListener(this, 13))
        binding.controlButton14.setOnClickListener(CubeViewClickListener(this, 14))
        binding.controlButton15.setOnClickListener(CubeViewClickListener(this, 15))
        binding.controlButton16.setOnClickListener(CubeViewClickListener(this, 16))
        binding.controlButton17.setOnClickListener(CubeViewClickListener(this, 17))

        binding.controlButton0.setOnClickListener(CubeViewClickListener(this, 0))

        binding.view1.setOnClickListener(CubeViewClickListener(this, 1))
        binding.view2.setOnClickListener(CubeViewClickListener(this, 2))
        binding.view3.setOnClickListener(CubeViewClickListener(this, 3))
        binding.view4.setOnClickListener(CubeViewClickListener(this, 4))
        binding.view5.setOnClickListener(CubeViewClickListener(this, 5))
        binding.view6.setOnClickListener(CubeViewClickListener(this, 6))
        binding.view7.setOnClickListener(CubeViewClickListener(this, 7))
        binding.view8.setOnClickListener(CubeViewClickListener(this, 8))
        binding.view9.setOnClickListener(CubeViewClickListener(this, 9))

        binding.controlButton11.setOnClickListener(CubeViewClickListener(this, 11))
        binding.controlButton12.setOnClickListener(CubeViewClickListener(this, 12))


        //Start Webview
        try {
            //settings
            val webSettings: WebSettings = binding.webView.settings
            // JavaScript must be on for the evaluateJavascript calls that drive the 3D cube.
            webSettings.javaScriptEnabled = true
            val webView = binding.webView
            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // it to a browser.
            webView.webViewClient = WebViewClient()
            webView.webChromeClient = WebChromeClient()

            //log to chrome, in debuggable builds only
            WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

            //interface
            webView.addJavascriptInterface(JsBridge(), "AndroidInterface")

            // Loading is left to webViewDelayedRun in lifecycleScope, so it is cancelled if the
            // activity is destroyed first.
            lifecycleScope.launch {
                webViewDelayedRun(webView)
            }
        } catch (e: Exception) {
            // A setup failure is logged and reported, and the activity still stays open.
            Logger2.instance.log("Manual_Input")
            CrashReporter.report(e.localizedMessage)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy; a failure here is only logged and
        // reported.
        try {
            binding.webView.destroy()
        } catch (ex: java.lang.Exception) {
            Logger2.instance.log("ERROR")
            CrashReporter.report(ex.localizedMessage)
        }
    }



    //set the color of tile on the cube face
    fun paintTile(cubeTile: Int) {
        try {
            // Points the 3D camera at the face being edited before changing it, so the change is
            // in view.
            val script = "cube.setCameraPosition($currentFace);"
            binding.webView.evaluateJavascript(script, null)

            // Each tile number 1..9 updates its flat view, the matching FaceState field and the 3D
            // sticker, in that order; updateTileMaterial also reads selectedColor, so all three
            // get the same color. A number outside 1..9 changes nothing but still triggers a
            // recount.
            when(cubeTile) {
                1 -> { setTileColor(selectedColor, binding.view1); faces[currentFace-1].tile1 = selectedColor; updateTileMaterial(1) }
                2 -> { setTileColor(selectedColor, binding.view2); faces[currentFace-1].tile2 = selectedColor; updateTileMaterial(2) }
                3 -> { setTileColor(selectedColor, binding.view3); faces[currentFace-1].tile3 = selectedColor; updateTileMaterial(3) }
                4 -> { setTileColor(selectedColor, binding.view4); faces[currentFace-1].tile4 = selectedColor; updateTileMaterial(4) }
                5 -> { setTileColor(selectedColor, binding.view5); faces[currentFace-1].tile5 = selectedColor; updateTileMaterial(5) }
                6 -> { setTileColor(selectedColor, binding.view6); faces[currentFace-1].tile6 = selectedColor; updateTileMaterial(6) }
                7 -> { setTileColor(selectedColor, binding.view7); faces[currentFace-1].tile7 = selectedColor; updateTileMaterial(7) }
                8 -> { setTileColor(selectedColor, binding.view8); faces[currentFace-1].tile8 = selectedColor; updateTileMaterial(8) }
                9 -> { setTileColor(selectedColor, binding.view9); faces[currentFace-1].tile9 = selectedColor; updateTileMaterial(9) }
            }
            recountColors()
        } catch (e: java.lang.Exception) {
            // Errors such as an out-of-range currentFace are only logged; steps already done
            // before the throw are kept.
            Log.d("ERROR", "setChildColor: "+e.localizedMessage+" ")
        }
    }

    fun recountColors() {
        // Counters are zeroed at once, before the coroutine runs, so a read in between sees zeros.
        redCount = 0; whiteCount = 0; greenCount = 0
        orangeCount = 0; yellowCount = 0; blueCount = 0

        // A mutable boolean starting as true, shared with FaceCountCoroutine.
        val cdata = Ref.BooleanRef()
        cdata.element = true
        // Keys are localized color names from resources, and values are references to the counter
        // fields, which lets the coroutine write each counter directly.
        val colorPairs = mapOf(
            getString(R.string.colour_red) to ::redCount, getString(R.string.colour_white) to ::whiteCount,
            getString(R.string.colour_green) to ::greenCount, getString(R.string.colour_orange) to ::orangeCount,
            getString(R.string.colour_yellow) to ::yellowCount, getString(R.string.colour_blue) to ::blueCount
        )

        lifecycleScope.launch {
            FaceCountCoroutine(this@CubeViewActivity, colorPairs, cdata, null).invoke(this, null)
        }


    }


    //Set tile color on the screen
    fun setTileColor(colorIndex: Int, tileView: View) {
        // Ids outside 0..6 leave the background as it was.
        when(colorIndex) {
            UNSET_COLOR -> tileView.setBackgroundColor(ContextCompat.getColor(this, R.color.side_unset))
            1 -> tileView.setBackgroundColor(ContextCompat.getColor(this, R.color.side_red))
            2 -> tileView.setBackgroundColor(ContextCompat.getColor(this, R.color.side_white))
            3 -> tileView.setBackgroundColor(ContextCompat.getColor(this, R.color.side_green))
            4 -> tileView.setBackgroundColor(ContextCompat.getColor(this, R.color.side_orange))
            5 -> tileView.setBackgroundColor(ContextCompat.getColor(this, R.color.side_yellow))
            6 -> tileView.setBackgroundColor(ContextCompat.getColor(this, R.color.side_blue))
        }
    }

    //Use this to refresh the tile colors of the current cube face
    fun refreshTileColors() {
        // Called after currentFace changes so the nine views show the new face's stored colors; a
        // fresh face shows side_unset on every tile.
        try {
            setTileColor(faces[currentFace-1].tile1, binding.view1)
            setTileColor(faces[currentFace-1].tile2, binding.view2)
            setTileColor(faces[currentFace-1].tile3, binding.view3)
            setTileColor(faces[currentFace-1].tile4, binding.view4)
            setTileColor(faces[currentFace-1].tile5, binding.view5)
            setTileColor(faces[currentFace-1].tile6, binding.view6)
            setTileColor(faces[currentFace-1].tile7, binding.view7)
            setTileColor(faces[currentFace-1].tile8, binding.view8)
            setTileColor(faces[currentFace-1].tile9, binding.view9)
        } catch (e: java.lang.Exception) {
            Log.d("ERROR", "setChildColor: "+e.localizedMessage+" ")
        }
    }

    //Sets selected color (to be set on cube face)
    fun selectColor(colorIndex: Int) {
        //Hide all of the selector checkmarks
        binding.selector1.hide()
        binding.selector2.hide()
        binding.selector3.hide()
        binding.selector4.hide()
        binding.selector5.hide()
        binding.selector6.hide()
        when(colorIndex) {
            1 -> {
                binding.selector1.show()
                selectedColor = 1 //red selected
            }
            2 -> { binding.selector2.show(); selectedColor = 2  /*white*/}
            3 -> {
                binding.selector3.show()
                selectedColor = 3 //green
            }
            4 -> { binding.selector4.show(); selectedColor = 4  /*orange*/}
            5 -> { binding.selector5.show(); selectedColor = 5  /*yellow*/}
            6 -> { binding.selector6.show(); selectedColor = 6   /*blue*/}
        }
    }

    fun advanceIfComplete() {
        // every tile of the current face must be painted
        val isComplete = faces[currentFace - 1].tile1 != UNSET_COLOR &&
                faces[currentFace - 1].tile2 != UNSET_COLOR &&
                faces[currentFace - 1].tile3 != UNSET_COLOR &&
                faces[currentFace - 1].tile4 != UNSET_COLOR &&
                faces[currentFace - 1].tile5 != UNSET_COLOR &&
                faces[currentFace - 1].tile6 != UNSET_COLOR &&
                faces[currentFace - 1].tile7 != UNSET_COLOR &&
                faces[currentFace - 1].tile8 != UNSET_COLOR &&
                faces[currentFace - 1].tile9 != UNSET_COLOR
        if (isComplete) {
            // Example: finishing face 4 sets currentFace to 5, relabels both texts as next_limit
            // followed by 5, shows face 5's tiles and calls rotateCube("NEXT"), which then sees 5
            // and runs cubeCameraIntro.
            if (currentFace in 1..5) {
                // Go to the next face and rotate the camera
                currentFace += 1
                binding.faceLabel.text = "${getString(R.string.next_limit)}$currentFace"
                binding.title.text = "${getString(R.string.next_limit)}$currentFace"
                refreshTileColors()
                rotateCube("NEXT")
            } else if (currentFace == 6) {
                // Last face completed
                try {
                    // With face 6 done, currentFace stays 6 and color generation starts in a
                    // coroutine; the catch covers only the launch.
                    lifecycleScope.launch { CubeViewGenerateColorsCoroutine(this@CubeViewActivity, null).invoke(this, null) }
                } catch (e: java.lang.Exception) {
                    Log.d("ERROR", "setChildColor: "+e.localizedMessage+" ")
                }
            }
            // Runs after both an advance and the final face.
            recountColors()


        } else {
            // An incomplete face keeps currentFace unchanged and only shows a toast.
            Toast.makeText(this, R.string.complete_this_face, Toast.LENGTH_SHORT).show()
        }
    }

    //apply the selected color to the tile of the 3D cube
    fun updateTileMaterial(viewRepresentaion: Int) {

        val targetColor = colorHexes //color codes

        //run javascript in WebView
        try {
            // Maps the on-screen tile 1..9 to a sticker index of the current face; any other
            // number returns before a script is built.
            val tile = when(viewRepresentaion) {
                1 -> FaceStore.stickerIndices[currentFace - 1].tile1
                2 -> FaceStore.stickerIndices[currentFace - 1].tile2
                3 -> FaceStore.stickerIndices[currentFace - 1].tile3
                4 -> FaceStore.stickerIndices[currentFace - 1].tile4
                5 -> FaceStore.stickerIndices[currentFace - 1].tile5
                6 -> FaceStore.stickerIndices[currentFace - 1].tile6
                7 -> FaceStore.stickerIndices[currentFace - 1].tile7
                8 -> FaceStore.stickerIndices[currentFace - 1].tile8
                9 -> FaceStore.stickerIndices[currentFace - 1].tile9
                else -> return
            }
            // Example: with selectedColor 3 the color is "#029C56", giving
            // cube.changeMaterialAtIndex2(sticker,faceId,'#029C56'); for the current face's
            // sticker and id.
            val colorInt = FaceStore.faceIds[currentFace - 1]
            val colorString = targetColor[selectedColor]
            val scriptMatIdx = "cube.changeMaterialAtIndex2($tile,$colorInt,'$colorString');"
            binding.webView.evaluateJavascript(scriptMatIdx, null)
        } catch (e: java.lang.Exception) {
            Log.d("ERROR", "setChildColor: "+e.localizedMessage+" ")
        }
    }

    //Rotate camera of the cube to the next or the previous face
    fun rotateCube(direction: String) {
        try {
            Log.d(logTag, "rotateCube: $currentFace ")
            // advanceIfComplete calls this after the increment, so currentFace is already the new
            // face: 2..4 run cubeCameraReset, 5 runs cubeCameraIntro and 6 runs
            // cubeCameraSequence.
            if (direction == "NEXT") {
                if (currentFace in 1..4) {
                    Log.d(logTag, "rotateCube: run camera animate")
                    val webView = binding.webView
                    lifecycleScope.launch {
                        cubeCameraReset(webView, this@CubeViewActivity)
                    }
                } else if (currentFace == 5) {
                    lifecycleScope.launch {
                        cubeCameraIntro(this@CubeViewActivity)
                    }
                } else if(currentFace == 6) {
                    lifecycleScope.launch {
                        cubeCameraSequence(this@CubeViewActivity)
                    }
                }
            } else {
                // Any other direction tests currentFace + 1: faces 1..3 run
                // cubeCameraNudgeForward, 4 runs cubeCameraIntroAlt and 5 runs
                // CubeViewLoadCoroutine, while face 6 matches no branch.
                if (currentFace+1 in 2..4) {
                    val webView = binding.webView
                    lifecycleScope.launch {
                        cubeCameraNudgeForward(webView, this@CubeViewActivity)
                    }
                } else if (currentFace+1 == 5) {
                    lifecycleScope.launch {
                        cubeCameraIntroAlt(this@CubeViewActivity)
                    }
                } else if(currentFace+1 == 6) {
                    lifecycleScope.launch {
                        CubeViewLoadCoroutine(this@CubeViewActivity, null).invoke(this, null)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Only errors raised while launching are caught here; the work inside each launched
            // coroutine runs later, outside this try.
            Log.d("ERROR", "setChildColor: "+e.localizedMessage+" ")
        }

    }


}
