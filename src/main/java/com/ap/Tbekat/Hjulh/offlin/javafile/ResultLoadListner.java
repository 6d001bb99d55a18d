/*
 * Callback contract; MainActivity implements it to receive loaded ringtone entries.
 */
package com.ap.Tbekat.Hjulh.offlin.javafile;

/**
 * Receives the ringtones that LoadRingtonThread publishes, on the UI thread.
 */
public interface ResultLoadListner {

    void onResultLoad(RingtoneDetails... ringtoneDetails);
}
