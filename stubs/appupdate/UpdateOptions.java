// Stand-in for the in-app update library.
package appupdate;

public class UpdateOptions {
    public final int type;

    public UpdateOptions(int type) {
        this.type = type;
    }

    public static UpdateOptions defaults() {
        return new UpdateOptions(1);
    }
}
