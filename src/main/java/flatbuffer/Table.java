package flatbuffer;

import ui.MainScreen;

import java.nio.ByteBuffer;

/**
 * Base class for tables that are read from a ByteBuffer.
 */
public abstract class Table {
    public int tablePos;
    public Object buffer;

    public int vtablePos;
    public int vtableSize;

    public Table() {
        // Makes sure the shared MainScreen instance exists.
        if (MainScreen.instance == null) {
            MainScreen.instance = new MainScreen();
        }
    }

    // Look up a field in the vtable, return an offset into the buffer.
    public final int getOffset(final int vtableOffset) {
        // Fields past the vtable's size are absent, so 0 means "not present" rather than an error.
        return vtableOffset < this.vtableSize ? ((ByteBuffer)this.buffer).getShort(this.vtablePos + vtableOffset) : 0;
    }
    
    public final void init(final int pos, final ByteBuffer bb) {
        this.buffer = bb;
        // A null buffer leaves every position at 0, so getOffset returns 0 for any field.
        if (bb != null) {
            this.tablePos = pos;
            // The table start holds a signed offset back to its vtable; subtracting it gives the
            // vtable position.
            this.vtablePos = tablePos - ((ByteBuffer)this.buffer).getInt(this.tablePos);
            this.vtableSize = ((ByteBuffer)this.buffer).getShort(this.vtablePos);
        } else {
            this.tablePos = 0;
            this.vtablePos = 0;
            this.vtableSize = 0;
        }
    }
}
