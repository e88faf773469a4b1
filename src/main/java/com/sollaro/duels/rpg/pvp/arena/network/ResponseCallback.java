package com.sollaro.duels.rpg.pvp.arena.network;

/**
 * The answer of a server request that brings no value back but the outcome: null when it went
 * through, else the error's message.
 */
public interface ResponseCallback {
    /**
     * error is null on success and holds a message on failure, so the caller tells the outcome by
     * null alone.
     */
    void onResult(String error);
}
