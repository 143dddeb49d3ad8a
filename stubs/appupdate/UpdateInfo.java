// Stand-in for the in-app update library.
package appupdate;

public class UpdateInfo {
    public final int availability;
    public final int allowedType;

    public UpdateInfo(int availability, int allowedType) {
        this.availability = availability;
        this.allowedType = allowedType;
    }

    public Object resolve(UpdateOptions options) {
        return options.type == allowedType ? options : null;
    }
}
