// Stand-in for an animation library's progress listener.
package progress;

public interface ProgressListener {
    void onProgress(float value);
}
