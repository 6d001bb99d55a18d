/*
 * Shows ringtone titles in a list: onCreate attaches an empty ArrayAdapter to the ListView and
 * then starts the background loader. onResultLoad appends each delivered title. The adapter must
 * exist before the loader starts, since the results are added to it.
 */
package com.ap.Tbekat.Hjulh.offlin.ring;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ap.Tbekat.Hjulh.offlin.javafile.ResultLoadListner;
import com.ap.Tbekat.Hjulh.offlin.javafile.RingtoneDetails;
import com.ap.Tbekat.Hjulh.offlin.javathread.LoadRingtonThread;

/**
 * The launcher: lists the title of every bundled ringtone that LoadRingtonThread delivers.
 */
public class MainActivity extends Activity implements ResultLoadListner {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.ringtone_list)).setAdapter(adapter);
        // Passing this works only because the activity implements ResultLoadListner; the tests
        // show that a non-listener activity is refused with ClassCastException.
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... ringtoneDetails) {
        for (RingtoneDetails details : ringtoneDetails) {
            adapter.add(details.getTitle());
        }
    }
}
