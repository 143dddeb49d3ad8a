// Stand-in for the services API's status exception.
package apierror;

public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(int code) {
        super("Status " + code);
        this.status = new Status(code);
    }

    public static class Status {
        public final int code;

        public Status(int code) {
            this.code = code;
        }
    }
}
