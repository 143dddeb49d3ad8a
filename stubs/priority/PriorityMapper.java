// Stand-in for the transport library's priorities, by their stored value.
package priority;

public enum PriorityMapper {
    DEFAULT, VERY_LOW, HIGHEST;

    public static PriorityMapper fromValue(int value) {
        if (value < 0 || value >= values().length) throw new IllegalArgumentException("Unknown priority " + value);
        return values()[value];
    }
}
