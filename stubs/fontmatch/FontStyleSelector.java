// Stand-in for a font-matching style reader.
package fontmatch;

public interface FontStyleSelector {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
