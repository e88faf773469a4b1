// Stand-in for androidx.core's FontResourcesParserCompat.FontFileResourceEntry, under the name the app
// imports: one font file of a family, with its weight and slant.
package app.typeface;

public final class FontFileEntry {
    public final String fileName;
    public final int weight;
    public final boolean italic;

    public FontFileEntry(String fileName, int weight, boolean italic) {
        this.fileName = fileName;
        this.weight = weight;
        this.italic = italic;
    }
}
