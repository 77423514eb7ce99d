/*
 * Four events marking the start, pause, resume and end of playback.
 */
package app.ui2;

public enum PlaybackEvent {
    START_PLAY,
    PAUSE_PLAY,
    RESUME_PLAY,
    END_PLAY
}
