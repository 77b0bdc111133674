/*
 * Sends Android broadcasts through a stored Context and limits delivery to receivers holding the
 * PERM_PRIVATE permission. It also defines the action strings these broadcasts carry. The
 * one-argument overload passes null extras, so every broadcast goes out through the two-argument
 * method.
 */
package tv.wizzard.podcastapp.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Helper class for sending app-private broadcasts, guarded by {@link #PERM_PRIVATE}.
 */

public class LibsynBroadcast {

    public static final String PERM_PRIVATE = "com.example.podcast.android.app.PRIVATE";

    /**
     * Kept for the object's lifetime and used on every send; the constructor accepts null without
     * checking, so a null context only fails with a NullPointerException at the first send.
     */
    private Context mContext;

    public LibsynBroadcast(Context context) {
        mContext = context;
    }

    public void sendBroadcast(String action) {
        sendBroadcast(action, null);
    }

    /**
     * Builds an Intent with only the action set, so receivers can match on the action alone.
     */
    public void sendBroadcast(String action, Bundle extras) {
        Intent intent = new Intent(action);
        // Null extras yields a broadcast that carries nothing but the action.
        if (extras != null) {
            intent.putExtras(extras);
        }
        // Passing the permission makes Android deliver only to receivers granted it.
        mContext.sendBroadcast(intent, PERM_PRIVATE);
    }

    /**
     * A receiver's intent filter must name one of these exact strings to get that event.
     */
    public static final String
            ACTION_DB_CATEGORIES_COMPLETE = "tv.wizzard.podcastapp.DB_CATEGORIES_COMPLETE",
            ACTION_DB_UPDATE_COMPLETE = "tv.wizzard.podcastapp.DB_UPDATE_COMPLETE",
            ACTION_DB_ITEM_UPDATED = "tv.wizzard.podcastapp.DB_ITEM_UPDATED",
            ACTION_DB_SHOW_UPDATED = "tv.wizzard.podcastapp.DB_SHOW_UPDATED",
            ACTION_DB_PLAYLIST_UPDATED = "tv.wizzard.podcastapp.DB_PLAYLIST_UPDATED",
            ACTION_DB_NEW_ADDED = "tv.wizzard.podcastapp.DB_NEW_ADDED",
            ACTION_DB_PREMIUM_UPDATED = "tv.wizzard.podcastapp.DB_PREMIUM_UPDATED",
            ACTION_DB_DEVICE_ONLINE = "tv.wizzard.podcastapp.DEVICE_ONLINE",
            ACTION_DB_DEVICE_OFFLINE = "tv.wizzard.podcastapp.DEVICE_OFFLINE",
            ACTION_PLAYTHROUGH = "tv.wizzard.podcastapp.PLAYTHROUGH",
            ACTION_NOW_PLAYING = "tv.wizzard.podcastapp.NOW_PLAYING",
            ACTION_SKIP_CHANGED = "tv.wizzard.podcastapp.SKIP_CHANGED",
            ACTION_RELOAD_CATALOG_SHOWS = "tv.wizzard.podcastapp.RELOAD_CATALOG_SHOWS",
            ACTION_SYSTEM_MESSAGE = "tv.wizzard.podcastapp.SYSTEM_MESSAGE";
}
