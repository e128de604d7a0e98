// Stand-in for the profile installer's diagnostics listener: told the result code of a write.
package listener;

public interface ProfileListener {
    void onResult(int code, Object data);
}
