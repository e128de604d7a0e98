// Stand-in for Lottie's record of what the user asked of an animation view (kept in its field userActionsTaken).
package playback;

public enum UserAction {
    PLAY_OPTION
}
