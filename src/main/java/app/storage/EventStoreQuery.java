/*
 * Answers two questions about persisted transport events, picked by mode. Mode 0 reports whether
 * any event row exists for a transport context, and gives false when the context has no id. Every
 * other mode loads a batch of events for a context, tops it up from the other priorities, and
 * attaches each event's stored metadata before returning the list.
 */
package app.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.functions.CursorGrouper;
import com.google.android.datatransport.Priority;
import app.transport.EventPayload;
import app.transport.EventRecord;

import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventStoreQuery implements DatabaseFunction {

    public final EventQueue store;
    public final EventRecord transportContext;
    public final int mode;

    public EventStoreQuery(EventQueue store, EventRecord transportContext, int mode) {this.mode = mode;this.store = store;this.transportContext = transportContext;
    }

    @Override
    public final Object apply(Object input) {
        SQLiteDatabase db = (SQLiteDatabase)input;
        switch (mode) {
            case 0 -> {Long contextId = EventQueue.getContextId(db, this.transportContext);
                if (contextId == null) {
                    return Boolean.FALSE;
                } else {
                    String[] queryArgs = new String[]{contextId.toString()};
                    // The existence check runs on the store's own database handle with LIMIT 1, so
                    // at most one row is read, and the row check's result is returned as a
                    // Boolean.
                    Cursor cursor = this.store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", queryArgs);
                    WantedQuestFactory rowCheck = new WantedQuestFactory(10);
                    return (Boolean) EventQueue.withCursor(cursor, rowCheck);
                }}
            default -> {EventQueue store = this.store;
            EventRecord context = this.transportContext;
            MoveAI config = store.config;
            // The context's own priority is loaded first, with the full batch size as its limit.
            // Example: a batch size of 100 and 60 such events leave room for 40 from the next
            // other priority in Priority.values() order, and the loop stops once no room is left.
            ArrayList eventList = store.loadEvents(db, context, config.batchSize);

            // Fill the remaining batch space with events of the other priorities.
            for (Priority priority : Priority.values()) {
                if (priority != context.priority) {
                    int spaceLeft = config.batchSize - eventList.size();
                    if (spaceLeft <= 0) {
                        break;
                    }
                    eventList.addAll(store.loadEvents(db, context.withPriority(priority), spaceLeft));
                }
            }

            HashMap eventMetadata = new HashMap();
            StringBuilder eventFilter = new StringBuilder("event_id IN (");
            int m = 0;

            // Ids are joined with a comma between each pair and none after the last, so ids 4 and
            // 7 give event_id IN (4,7).
            while(m < eventList.size()) {
                eventFilter.append(((PersistedEvent)eventList.get(m)).id);
                if (m < eventList.size() - 1) {
                    eventFilter.append(',');
                }
                ++m;
            }

            eventFilter.append(')');
            String[] metadataCols = new String[]{"event_id", "name", "value"};
            Cursor metadataCursor = db.query("event_metadata", metadataCols, eventFilter.toString(), null, null, null, null);
            CursorGrouper grouper = new CursorGrouper(eventMetadata, 10);
            EventQueue.withCursor(metadataCursor, grouper);
            ListIterator events = eventList.listIterator();

            // Events that have metadata are swapped in place through the list iterator for copies
            // whose payload carries the name and value pairs, which keeps the list order. Events
            // without metadata stay as loaded.
            while(events.hasNext()) {
                PersistedEvent persisted = (PersistedEvent)events.next();
                if (eventMetadata.containsKey(persisted.id)) {
                    EventPayload.Builder builder = persisted.event.toBuilder();
                    long eventId = persisted.id;

                    for (ArenaListener entry : (Set<ArenaListener>) eventMetadata.get(eventId)) {
                        builder.addMetadata(entry.name, entry.value);
                    }

                    EventPayload rebuilt = builder.build();
                    events.set(new PersistedEvent(eventId, persisted.transportContext, rebuilt));
                }
            }

            return eventList;}
        }
    }

}
