// Stand-in for the transport library's store function.
package store;

public interface StoreFunction {
    Object process(Object input);
}
