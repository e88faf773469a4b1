/*
 * Serves as one callback class for several jobs, chosen by the kind field or by which interface
 * method is called, with the three Object fields cast to different types on each path. apply with
 * kind 2 writes an event into the SQLite event tables, kind 3 runs an update and purges events
 * with 16 or more attempts, kind 4 rebuilds events from a cursor into a list, and any other kind
 * groups dropped-event counts into a metrics record. execute logs an event and stores it through a
 * kind-2 instance run by the store's l method, then notifies the scheduler. get merges a remote
 * change set into the target cache and local documents, and onSuccess writes a character move to
 * Firestore when it beats the stored damage.
 */
package app.callbacks2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import app.arena.ai.SkillAiRules;
import app.duels.DispatchTask;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.util.CharacterMove;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventDispatchTask implements OnSuccessListener, w5.b_2, v5.k_2, db.p_2 {
	/**
	 * The meaning of target, first and second depends on the path; a caller passing objects of the
	 * wrong types gets a ClassCastException when the path casts them.
	 */
	public final Object target;
	public final Object first;
	public final Object second;
	public final int kind;

	/**
	 * The third argument becomes first and the fourth becomes second, which is the order apply
	 * reads them in as upper and lower.
	 */
	public EventDispatchTask(Object target,Object upper,Object lower,int kind) {
		this.kind=kind;
		this.target = target;
		this.first = upper;
		this.second = lower;
	}

	@Override
	public final Object apply(Object input) {
		s5.c_2 cacheFull = s5.c_2.CACHE_FULL;
		Integer zero = 0;
		int type=this.kind;
		Object lower=this.second;
		Object upper = this.first;
		// target is cast before the switch, so every kind of apply needs a v5.m_2 as target, even
		// the cursor-reading ones.
		v5.m_2 queue = (v5.m_2) this.target;
		switch (type) {
			case 2:
				// Stores the event unless the database has reached its size limit.
				p5.h_2 encodedPayload = (p5.h_2) upper;
				p5.i_2 requestMetadata = (p5.i_2) lower;
				SQLiteDatabase database = (SQLiteDatabase) input;
				m5.c_2 name = v5.m_2.f;
				// The database size in bytes is page count times page size; for example 1000 pages
				// of 4096 bytes give 4,096,000, which is compared against limits.a.
				long value = queue.b().compileStatement("PRAGMA page_count").simpleQueryForLong() * queue.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
				v5.a_2 limits = queue.d;
				Long returnValue = -1L;
				// Reaching the limit exactly already counts as full; the event is dropped, queue.l
				// gets a u5.i_2 with a count of 1 and CACHE_FULL, and -1 is returned.
				if (value >= limits.a) {
					String transportName = encodedPayload.a;
					queue.l(new u5.i_2(transportName, 1L, cacheFull));
				} else {
					// A context row is reused when one matches the metadata; otherwise a new one
					// is inserted with next_request_ms 0 and its row id is used.
					Long findContextId = v5.m_2.c(database,requestMetadata);
					long longValue = findContextId != null ? findContextId.longValue() : -1L;
					if (findContextId == null) {
						ContentValues contentValues = new ContentValues();
						contentValues.put("backend_name", requestMetadata.a);
						contentValues.put("priority", Integer.valueOf(y5.a_2.a(requestMetadata.c)));
						contentValues.put("next_request_ms", zero);
						byte[] extras = requestMetadata.b;
						if (extras != null) {
							// The extras column is only written when extras exist, and it holds
							// the bytes as Base64 text.
							contentValues.put("extras", Base64.encodeToString(extras, Base64.DEFAULT));
						}
						longValue = database.insert("transport_contexts", null, contentValues);
					}
					byte[] payloadBytes = encodedPayload.c.b;
					int length = payloadBytes.length;
					int maxBlobSize = limits.e;
					// A payload exactly maxBlobSize long still counts as inline.
					boolean inline = length <= maxBlobSize;
					ContentValues contentValues2 = new ContentValues();
					contentValues2.put("context_id", Long.valueOf(longValue));
					contentValues2.put("transport_name", encodedPayload.a);
					contentValues2.put("timestamp_ms", Long.valueOf(encodedPayload.d));
					contentValues2.put("uptime_ms", Long.valueOf(encodedPayload.e));
					contentValues2.put("payload_encoding", encodedPayload.c.a.a);
					contentValues2.put("code", encodedPayload.b);
					contentValues2.put("num_attempts", zero);
					contentValues2.put("inline", Boolean.valueOf(inline));
					// Rows that are not inline keep an empty payload column, so readers must fetch
					// the bytes from event_payloads.
					contentValues2.put("payload", inline ? payloadBytes : new byte[0]);
					long insert = database.insert("events", null, contentValues2);
					if (!inline) {
						// Payloads that are too large are split into numbered chunks.
						int chunkCount = (int) Math.ceil(((double) payloadBytes.length) / ((double) maxBlobSize));
						// With 2500 bytes and a maxBlobSize of 1000 there are ceil(2.5) = 3 chunks
						// covering [0,1000), [1000,2000) and [2000,2500); sequence_num starts at 1
						// and gives the reassembly order.
						for (int chunk = 1; chunk <= chunkCount; chunk++) {
							byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, payloadBytes.length));
							ContentValues contentValues3 = new ContentValues();
							contentValues3.put("event_id", Long.valueOf(insert));
							contentValues3.put("sequence_num", Integer.valueOf(chunk));
							contentValues3.put("bytes", chunkBytes);
							database.insert("event_payloads", null, contentValues3);
						}
					}
					// Each metadata entry becomes its own event_metadata row tied to the new event
					// id.
					for (Map.Entry entry : Collections.unmodifiableMap(encodedPayload.f).entrySet()) {
						ContentValues contentValues4 = new ContentValues();
						contentValues4.put("event_id", Long.valueOf(insert));
						contentValues4.put("name", (String) entry.getKey());
						contentValues4.put("value", (String) entry.getValue());
						database.insert("event_metadata", null, contentValues4);
					}
					returnValue = Long.valueOf(insert);
				}
				return returnValue;
			case 3:
				// Runs the given statement, then removes events with too many attempts.
				String updateSql = (String) lower;
				String countQuery = (String) upper;
				SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) input;
				m5.c_2 eventName = v5.m_2.f;
				// The update runs first and the count query second, so counts include its changes;
				// the delete runs last so the events being purged are still counted.
				sqLiteDatabase.compileStatement(updateSql).execute();
				v5.m_2.g0(sqLiteDatabase.rawQuery(countQuery, null), new v5.h_2(queue, 2));
				sqLiteDatabase.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
				return null;
			case 4:
				// Reads the stored events of one context from the cursor.
				List list2 = (List) upper;
				p5.i_2 requestMetadata2 = (p5.i_2) lower;
				Cursor cursor = (Cursor) input;
				m5.c_2 name4 = v5.m_2.f;
				// Columns are read by position: 0 event id, 1 transport name, 2 and 3 the two
				// timestamps, 4 encoding name, 5 inline payload, 6 optional code, 7 the inline
				// flag.
				while (cursor.moveToNext()) {
					long eventId = cursor.getLong(0);
					boolean inline = cursor.getInt(7) != 0;
					ia.b_2 builder = new ia.b_2(6);
					builder.g = new HashMap<>();
					String transportName = cursor.getString(1);
					// A null transport name fails the whole read with NullPointerException rather
					// than skipping the row.
					if (transportName == null) {
						throw new NullPointerException("Null transportName");
					}
					builder.b = transportName;
					builder.e = cursor.getLong(2);
					builder.f = cursor.getLong(3);
					if (inline) {
						String encodingName = cursor.getString(4);
						// A null encoding name falls back to v5.m_2.f.
						builder.x(new p5.l_2(encodingName == null ? v5.m_2.f : new m5.c_2(encodingName), cursor.getBlob(5)));
					} else {
						String encodingName = cursor.getString(4);
						m5.c_2 encoding = encodingName == null ? v5.m_2.f : new m5.c_2(encodingName);
						SQLiteDatabase eventDatabase = queue.b();
						// For chunked events the event_payloads rows are queried ordered by
						// sequence_num and handed to the WantedQuestFactory(11) handler, whose
						// result is used as the payload bytes.
						byte[] payload = (byte[]) v5.m_2.g0(eventDatabase.query("event_payloads", new String[]{"bytes"}, "event_id = ?", new String[]{String.valueOf(eventId)}, null, null, "sequence_num"),new WantedQuestFactory(11));
						builder.x(new p5.l_2(encoding, payload));
					}
					// When column 6 is null the builder's code stays unset.
					if (!cursor.isNull(6)) {
						builder.c = cursor.getInt(6);
					}
					p5.h_2 event = builder.g();
					list2.add(new v5.b_2(eventId, requestMetadata2, event));
				}
				return null;
			default:
				// Groups the dropped-event counts and builds the metrics record.
				Map map = (Map) upper;
				l2.h_2 wrapperHolder = (l2.h_2) lower;
				Cursor cursor2 = (Cursor) input;
				m5.c_2 name2 = v5.m_2.f;
				// Reason codes 1 to 6 map to named reasons and 0 to REASON_UNKNOWN; any other code
				// is logged and also treated as REASON_UNKNOWN.
				while (cursor2.moveToNext()) {
					String source = cursor2.getString(0);
					int reasonCode = cursor2.getInt(1);
					s5.c_2 reason = s5.c_2.REASON_UNKNOWN;
					if (reasonCode != 0) {
						if (reasonCode == 1) {
							reason = s5.c_2.MESSAGE_TOO_OLD;
						} else if (reasonCode == 2) {
							reason = cacheFull;
						} else if (reasonCode == 3) {
							reason = s5.c_2.PAYLOAD_TOO_BIG;
						} else if (reasonCode == 4) {
							reason = s5.c_2.MAX_RETRIES_REACHED;
						} else if (reasonCode == 5) {
							reason = s5.c_2.INVALID_PAYLOD;
						} else if (reasonCode == 6) {
							reason = s5.c_2.SERVER_ERROR;
						} else {
							p5.m_2.m(reasonCode, "SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
						}
					}
					long count = cursor2.getLong(2);
					// Rows are grouped by source, keeping cursor order inside each group.
					if (!map.containsKey(source)) {
						map.put(source, new ArrayList());
					}
					List list = (List) map.get(source);
					list.add(new s5.d_2(count, reason));
				}
				// Each group becomes an s5.e_2 holding an unmodifiable view of its list, appended
				// to wrapperHolder.b.
				for (Map.Entry entry : ((Set<Map.Entry>) map.entrySet())) {
					int groupDefault = s5.e_2.c;
					List emptyList = new ArrayList();
					String key = (String) entry.getKey();
					List entries = (List) entry.getValue();
					s5.e_2 eventDropGroup = new s5.e_2(key, Collections.unmodifiableList(entries));
					((List) wrapperHolder.b).add(eventDropGroup);
				}
				// The current time comes from the clock in queue.b and is given to the v5.j_2
				// handler, which builds the metrics from the stored last upload time.
				long now = ((x5.c_2) queue.b).a();
				SQLiteDatabase db2 = queue.b();
				// endTransaction sits in finally, so the transaction is closed even when the query
				// or handler throws.
				db2.beginTransaction();
				s5.g_2 metrics;
				try {
					metrics = (s5.g_2) v5.m_2.g0(db2.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new v5.j_2(now, 1));
					db2.setTransactionSuccessful();
				} finally {
					db2.endTransaction();
				}
				wrapperHolder.a = metrics;
				int freeNodes = s5.b_2.b;
				ListenerHub hub = new ListenerHub(21);
				// The current database size is measured the same way as when storing and paired
				// with the limit from v5.a_2.f in an s5.f_2.
				long value2 = queue.b().compileStatement("PRAGMA page_count").simpleQueryForLong() * queue.b().compileStatement("PRAGMA page_size").simpleQueryForLong();
				long limit = v5.a_2.f.a;
				hub.target = new s5.f_2(value2,limit);
				s5.f_2 pageBudget = (s5.f_2) hub.target;
				wrapperHolder.c = new s5.b_2(pageBudget);
				wrapperHolder.d = (String) queue.e.get();
				s5.g_2 uploadMetrics = (s5.g_2) wrapperHolder.a;
				List groups = Collections.unmodifiableList((List) wrapperHolder.b);
				s5.b_2 matchHolder = (s5.b_2) wrapperHolder.c;
				String identity = (String) wrapperHolder.d;
				// The record is built only after all four holder fields are filled: metrics, the
				// groups, the size holder and the string from queue.e.
				return new s5.a_2(uploadMetrics,groups,matchHolder,identity);
		}
	}

	@Override
	public final Object execute() {
		// target must be a t5.b_2 whose d field holds the event store.
		t5.b_2 scheduler = (t5.b_2) this.target;
		p5.i_2 record = (p5.i_2) this.first;
		p5.h_2 event = (p5.h_2) this.second;
		v5.m_2 eventStore = (v5.m_2) scheduler.d;
		Object[] logArgs = {record.c, event.a, record.a};
		String loggerTag = p5.m_2.q("SQLiteEventStore");
		// The message is only formatted when debug logging is enabled.
		if (Log.isLoggable(loggerTag, Log.DEBUG)) {
			Log.d(loggerTag, String.format("Storing event with priority=%s, name=%s for destination %s", logArgs));
		}
		// The new task gets event as first and record as second, which matches the casts in
		// apply's kind-2 branch.
		EventDispatchTask task = new EventDispatchTask(eventStore,event,record,2);
		// The store's l method runs the kind-2 task and returns its Long, which is -1 when the
		// store was full.
		long insertedId = ((Long) eventStore.l(task)).longValue();
		((u5.d_2) scheduler.a).a(record, 1, false);
		return null;
	}

	// Applies a remote event to the cached target data and documents.
	@Override
	public final Object get() {
		ya.i_2 viewSyncproj1 = (ya.i_2) this.target;
		r3.g_2 carrotProjection = (r3.g_2) this.first;
		za.p_2 remoteVersion = (za.p_2) this.second;
		int i = ya.i_2.n;
		Map map = (Map) carrotProjection.c;
		ad.d_2 remoteStoreP = viewSyncproj1.a;
		// The largest batch id is read once before the loop and applied to every target.
		long largestBatchId = remoteStoreP.d0().o();
		Iterator iterator = map.entrySet().iterator();
		ya.u0 targetCache;
		// targetCache is assigned before the hasNext check so it is set even when the map is empty
		// and the loop ends at once.
		while (true) {
			boolean hasNext = iterator.hasNext();
			targetCache = viewSyncproj1.i;
			if (!hasNext) {
				break;
			}
			Map.Entry targetEntry = (Map.Entry) iterator.next();
			int intValue = (Integer) targetEntry.getKey();
			cb.z_2 targetProjection = (cb.z_2) targetEntry.getValue();
			SparseArray sparseArray = viewSyncproj1.j;
			ya.v0_2 viewSyncCharacterInstance = (ya.v0_2) sparseArray.get(intValue);
			// Targets with no entry in the sparse array are skipped and left untouched.
			if (viewSyncCharacterInstance == null) {
				continue;
			}
			targetCache.b(targetProjection.e, intValue);
			targetCache.i(targetProjection.c, intValue);
			ya.v0_2 viewSyncCharacterInstance2 = viewSyncCharacterInstance.b(largestBatchId);
			// Targets listed in carrotProjection.d get an empty resume token and have their
			// version fields set to za.p_2.b.
			if (((Map) carrotProjection.d).containsKey(intValue)) {
				com.google.protobuf.l_2 emptyBytes = com.google.protobuf.m_2.b;
				za.p_2 byAddingSeconds = za.p_2.b;
				ya.v0_2 viewSyncCharacterInstance5 = viewSyncCharacterInstance2.a(emptyBytes, byAddingSeconds);
				viewSyncCharacterInstance2 = new ya.v0_2(viewSyncCharacterInstance5.a, viewSyncCharacterInstance5.b, viewSyncCharacterInstance5.c, viewSyncCharacterInstance5.d, viewSyncCharacterInstance5.e, byAddingSeconds, viewSyncCharacterInstance5.g, null);
			} else {
				com.google.protobuf.m_2 resumeToken = targetProjection.a;
				// An empty resume token leaves the stored target as it is, apart from the batch
				// id.
				if (!resumeToken.isEmpty()) {
					viewSyncCharacterInstance2 = viewSyncCharacterInstance2.a(resumeToken, (za.p_2) carrotProjection.b);
				}
			}
			sparseArray.put(intValue, viewSyncCharacterInstance2);
			// The new target is always kept in the sparse array but only written to the cache when
			// ya.i_2.c allows it.
			if (ya.i_2.c(viewSyncCharacterInstance, viewSyncCharacterInstance2, targetProjection)) {
				targetCache.f(viewSyncCharacterInstance2);
			}
		}
		Map map3 = (Map) carrotProjection.e;
		Set set = (Set) carrotProjection.f;
		// Only documents present both in the change map and in the set from carrotProjection.f are
		// passed to d0().d.
		for (za.i_2 key : (Set<za.i_2>) map3.keySet()) {
			if (set.contains(key)) {
				remoteStoreP.d0().d(key);
			}
		}
		HashMap hashMap = new HashMap<>();
		ArrayList removals = new ArrayList<>();
		HashSet newCarrotProjection2 = new HashSet<>();
		Set keys = map3.keySet();
		ya.b0_2 localStoreProj = viewSyncproj1.e;
		Map matchingDocs = localStoreProj.r(keys);
		for (Map.Entry it : (Set<Map.Entry>) map3.entrySet()) {
			za.i_2 documentKey = (za.i_2) it.getKey();
			za.m_2 docIdProj = (za.m_2) it.getValue();
			za.m_2 actualProj = (za.m_2) matchingDocs.get(documentKey);
			// A document whose d() flag differs from the local copy is recorded in the second set
			// given to ga.h0_2.
			if (docIdProj.d() != actualProj.d()) {
				newCarrotProjection2.add(documentKey);
			}
			// A change in state 3 with the za.p_2.b version is treated as a removal and skips the
			// version checks below.
			if (r.h_2.b(docIdProj.c, 3) && docIdProj.d.equals(za.p_2.b)) {
				removals.add(docIdProj.b);
				hashMap.put(documentKey, docIdProj);
				continue;
			}
			// Unless the local copy is in state 1, an older remote version is ignored, and an
			// equal one is ignored too when the local copy neither has c() set nor has state 2 in
			// g.
			if (!r.h_2.b(actualProj.c, 1) && docIdProj.d.a(actualProj.d) <= 0 && (docIdProj.d.a(actualProj.d) != 0 || !actualProj.c() && !r.h_2.b(actualProj.g, 2))) {
				l5.s_2.b(1, "LocalStore", "Ignoring outdated watch update for %s.Current version: %s  Watch version: %s", documentKey, actualProj.d, docIdProj.d);
				continue;
			}
			// The checked condition requires the change's e field to differ from za.p_2.b before
			// the document is added.
			ad.d_2.z3(!za.p_2.b.equals(docIdProj.e), "Cannot add a document when the remote version is zero");
			localStoreProj.n(docIdProj, docIdProj.e);
			hashMap.put(documentKey, docIdProj);
		}
		// Removals are applied in one call after the loop.
		localStoreProj.s(removals);
		ga.h0_2 changes = new ga.h0_2(hashMap, newCarrotProjection2);
		za.p_2 lastVersion = targetCache.e();
		// A remote version equal to za.p_2.b leaves the cached version alone; any other must not
		// be older than the last stored version before it is saved.
		if (!remoteVersion.equals(za.p_2.b)) {
			ad.d_2.z3(remoteVersion.a(lastVersion) >= 0, "Watch stream reverted to previous snapshot?? (%s < %s)", remoteVersion, lastVersion);
			targetCache.g(remoteVersion);
		}
		return viewSyncproj1.f.e(hashMap, changes.c);
	}

	@Override
	public final void onSuccess(Object obj) {
		// target is the move just made, and obj holds the stored move, which is null when nothing
		// is stored yet.
		CharacterMove newCharacterMove = (CharacterMove) this.target;
		Player player = (Player) this.first;
		String newName = (String) this.second;
		CharacterMove newCharacterMove2 = ((ua.h_2) obj).g(CharacterMove.class);
		// An update is needed when nothing is stored or the stored damage is lower; stored 40
		// against new 50 gives 40 >= 50 false, so dmgInc is true, while equal damage means no
		// update.
		boolean dmgInc = !(newCharacterMove2 != null && newCharacterMove2.getDamage() >= newCharacterMove.getDamage());
		Log.i("MAX_DMG_", "update needed: " + dmgInc);
		if (dmgInc) {
			// The move is written to the max_damage document in the collection named by newName
			// with the ua.d0_2.c option; success goes to DispatchTask 22 and failure to
			// SkillAiRules 19.
			FirebaseFirestore.getInstance().a(newName).d("max_damage").g(newCharacterMove, ua.d0_2.c).addOnSuccessListener(new DispatchTask(22,player,newCharacterMove)).addOnFailureListener(new SkillAiRules(19));
		}
	}

	public EventDispatchTask(v5.m_2 delegate,String query) {
		this.kind = 3;
		this.target = delegate;
		this.second = query;
		// The 16-attempt threshold in this count query matches the delete that apply runs
		// afterwards for kind 3.
		this.first = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
	}
}
