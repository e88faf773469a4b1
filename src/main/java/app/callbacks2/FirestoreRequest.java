/*
 * Describes one Firestore operation as an action code plus two strings whose roles shift with the
 * action, and runs it through execute with a ResultCallback. execute builds the document path from
 * tag and accountId, picks the read source and attaches listener objects that finish the work and
 * report to the callback. Action 0 reads the ban collection, 1 a global-variables document, 2 a
 * single document from the server and 3 a cached characters collection. Any other code merges an
 * ads flag into a document. toEntities turns loaded documents into Player objects that carry their
 * document ids.
 */
package app.callbacks2;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;

import app.core.SwitchingHandler;
import app.dispatch.InterstitialClearListener;
import app.duels.DispatchTask;
import pvp.clone.ResultListener;
import app.callbacks.ResultCallback;
import loader.TalentLoader;

import app.store.Document;
import com.google.firebase.firestore.DocumentReference;
import app.store.FirestoreSource;
import com.google.firebase.firestore.SetOptions;

public final class FirestoreRequest {

    /**
     * Set by the constructor that is used. The tag-only and (tag, account) constructors set 6 and
     * the no-argument one sets 5, and both of those fall to the default branch of execute.
     */
    public int action;
    public String tag;
    public String accountId;

    /**
     * The fourth argument is not stored.
     */
    public FirestoreRequest(String account, String tag, int action, int k) {
        this.action = action;
        this.accountId = account;
        this.tag = tag;
    }

    /**
     * Tags longer than 23 characters throw IllegalArgumentException: a 24-character tag is
     * rejected and a 23-character one is kept. A null or empty account becomes a null accountId.
     */
    public FirestoreRequest(String tag, String account) {
        this.action = 6;
        int length = tag.length();
        int i = 23;
        Object[] objArr = {tag, Integer.valueOf(i)};
        if (length <= i) {
            this.tag = tag;
            this.accountId = (account == null || account.length() <= 0) ? null : account;
        } else {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", objArr));
        }
    }

    /**
     * Delegates with a null account, so accountId ends up null.
     */
    public FirestoreRequest(String tag) {
        this(tag, null);
        this.action = 6;
    }

    public FirestoreRequest(String tag, String accountId, int action) {
        this.action = action;
        this.accountId = accountId;
        this.tag = tag;
    }

    /**
     * Leaves tag and accountId null, so both must be assigned before execute, which builds its
     * path from them.
     */
    public FirestoreRequest() {
        this.action = 5;
    }


    public final void execute(final ResultCallback callback) {
        switch (this.action) {

            // Switches loading on, then reads the path tag / global_variables /
            // global_variables_collection / accountId with the default source.
            case 1: {
                callback.setLoading(true);

                FirebaseFirestore.getInstance().collection(tag).document("global_variables")
                        .collection("global_variables_collection").document(accountId).get(FirestoreSource.DEFAULT).addOnSuccessListener(new ResultListener(callback, 2)).addOnFailureListener(new DispatchTask(this, callback, 18));
                break;
            }
            case 2: {
                // Here the roles swap: accountId names the collection and tag names the document.
                // The read goes to the server only, and the failure listener also receives the
                // document reference.
                String documentId = this.accountId;
                DocumentReference documentReference = FirebaseFirestore.getInstance().collection(documentId).document(this.tag);

                documentReference.get(FirestoreSource.SERVER).addOnSuccessListener(new DispatchTask(this, callback, 28))
                        .addOnFailureListener(new TalentLoader(this, documentReference, callback, 19));
                break;
            }
            case 3:
                // Reads the characters subcollection from the local cache only. A cache failure
                // goes to SwitchingHandler along with this request and the callback.
                FirebaseFirestore firestore = FirebaseFirestore.getInstance();

                firestore.collection(accountId).document(tag).collection("characters").get(FirestoreSource.CACHE).addOnSuccessListener(new TalentLoader(this, firestore, callback, 20)).addOnFailureListener(new SwitchingHandler(2, this, callback));
                break;

            case 0 : {
                callback.setLoading(true);
                Log.d("BANNED_", "getting banned list for account: " + accountId);
                // Separate BanStatusListener instances handle success and failure. Both hold this
                // request, so the success path can match document ids against accountId.
                FirebaseFirestore.getInstance().collection(tag).get(FirestoreSource.DEFAULT).addOnSuccessListener(new BanStatusListener(this, callback)).addOnFailureListener(new BanStatusListener(this, callback));
                break;
            }

            default: {
                // MERGE keeps the document's other fields and only sets ads_turned_off to true.
                // Success and failure both go to InterstitialClearListener, and unlike cases 0 and
                // 1 this branch never switches loading on.
                HashMap hashMap = new HashMap();
                hashMap.put("ads_turned_off", Boolean.TRUE);
                FirebaseFirestore.getInstance().collection(accountId).document(tag).set(hashMap, SetOptions.MERGE).addOnSuccessListener(new InterstitialClearListener(callback)).addOnFailureListener(new InterstitialClearListener(callback));
            }
        }
    }

    /**
     * The request argument is not used. Each document's id is copied onto its Player, so every
     * returned Player carries the id of the document it came from.
     */
    public static ArrayList toEntities(FirestoreRequest request, ArrayList list) {
        ArrayList<Player> arrayList = new ArrayList<>();
        for (Document document : (ArrayList<Document>) list) {
            Player player = document.toObject(Player.class);
            player.setDocumentId(document.getId());
            arrayList.add(player);
            Log.i("DB_LIST_CHARACTERS", ("Load list iter: " + player.getSaveStateLog()).toString());
        }
        return arrayList;
    }

}
