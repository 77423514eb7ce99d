/*
 * Shared race state: the fragments read playerData, observe playbackEvent and call the handler
 * functions that the screen assigns.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galbetra.presentation.dataModels.PlayerDataClass;

import app.ui2.PlaybackEvent;

import kotlin.jvm.functions.Function1;

/**
 * State of one race against a bot, held by HumanVsBotScreen and shared with its bot and human
 * fragments: the opponent, the playback events both fragments observe, and the screen's handlers.
 */
public final class TimerViewModel extends ViewModel {
    public PlayerDataClass playerData;
    /**
     * One LiveData for both fragments, so each observer receives the same latest event, including
     * one posted before it subscribed.
     */
    public final MutableLiveData<PlaybackEvent> playbackEvent = new MutableLiveData<>();
    // Stores a result flag on the screen.
    public Function1 resultDialogHandler;
    // Receives the human's cube check: true wins, false asks whether to leave or resume.
    public Function1 winDialogHandler;
    // Ends the game with the flag it is given; the bot calls it with false when its cube is solved.
    public Function1 loseDialogHandler;
}
