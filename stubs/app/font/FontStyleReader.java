// Stand-in for androidx.core's internal TypefaceCompatBaseImpl.StyleExtractor, under the name the app
// imports: reads the weight and slant of a font entry.
package app.font;

public interface FontStyleReader {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
