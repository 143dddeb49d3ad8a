// Stand-in for an animation library's progress holder, kept in [0, 1].
package progress;

public class ProgressSource {
    private float value;

    public void setProgress(float value) {
        this.value = Math.max(0F, Math.min(1F, value));
    }

    public float currentValue() {
        return value;
    }
}
