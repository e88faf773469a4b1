/*
 * Keeps a looted player's name and document id, copied from a Player, so Tyrant can check by id
 * whether that player already took loot; the no-argument constructor leaves both null.
 */
package com.sollaro.duels.rpg.pvp.arena.model.tyrant;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import java.io.Serializable;

public final class TyrantPlayer implements Serializable {

    String playerName;
    String documentId;

    public TyrantPlayer(Player player) {
        this.playerName = player.getName();
        this.documentId = player.getDocumentId();
    }

    public TyrantPlayer() {

    }

    public String getDocumentId() {
        return documentId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }
}
