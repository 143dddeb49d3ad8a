// Stand-in for the transport library's store settings.
package defaults;

public class StoreDefaults {
}
