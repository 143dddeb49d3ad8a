// Stand-in for Material's shape state.
package shape;

public class ShapeState {
    public float fraction;
}
