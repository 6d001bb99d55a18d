/*
 * Builds a fixed list of ringtone entries, each pairing a raw audio resource with a display title,
 * and hands them one at a time to the hosting activity while a progress dialog is on screen. The
 * constructor casts the activity to ResultLoadListner and shows the dialog. doInBackground then
 * runs on a worker thread, builds the list with getRingtoneDetails and publishes each entry. Each
 * entry reaches the listener through onProgressUpdate on the UI thread, and onPostExecute closes
 * the dialog. The listener and dialog fields are the only state the constructor shares with these
 * callbacks.
 */
package com.ap.Tbekat.Hjulh.offlin.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ap.Tbekat.Hjulh.offlin.javafile.ResultLoadListner;
import com.ap.Tbekat.Hjulh.offlin.javafile.RingtoneDetails;
import com.ap.Tbekat.Hjulh.offlin.ring.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The String parameters passed to execute are ignored. Progress values carry the loaded entries,
 * and the task returns no result, so Void is used.
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {

    /**
     * This is the same object as the Activity passed to the constructor, seen through the listener
     * interface. It receives every loaded entry.
     */
    private ResultLoadListner resultLoadListner;
    /**
     * The dialog is created and shown in the constructor and dismissed only in onPostExecute, so
     * it stays visible for the whole load.
     */
    private ProgressDialog dialog;

    /**
     * Titles are matched to resources by number: title N goes with R.raw.ringtone_N in
     * getRingtoneDetails. Some titles are written as Unicode escapes and others as literal text,
     * and Java treats both forms the same way.
     */
    private static final String RINGTONE_TITLE_1 = "اغاني اجنبية هجولة 2017 - اقلاع  مطلوبة";
    private static final String RINGTONE_TITLE_2 = "\u0627\u063a\u0627\u0646\u064a \u0627\u0641\u063a\u0627\u0646\u064a\u0629 - \u0647\u062c\u0648\u0644\u0629  \u062a\u0627\u0644\u0641 \u00d7 \u062a\u0627\u0644\u0641   \u0645\u062e\u062a\u0627\u0631\u0627\u062a  \u0644\u062d\u0646";
    private static final String RINGTONE_TITLE_3 = "اغاني دبكات هجوله 2017";
    private static final String RINGTONE_TITLE_4 = "اغاني هجوله مغربيه  - 2017";
    private static final String RINGTONE_TITLE_5 = "اغنيه كرديه هجوله 2017 تهيض";
    private static final String RINGTONE_TITLE_6 = "أغنيه مغربيهطرب هجوله بطيء";
    private static final String RINGTONE_TITLE_7 = "\u0627\u0642\u062f\u062d \u0645\u0639\u0632\u0648\u0641\u0647 \u0647\u062c\u0648\u0644\u0647  \u0645\u0639\u0632\u0648\u0641\u0647 \u0627\u064a\u0631\u0627\u0646\u064a\u0647 2017";
    private static final String RINGTONE_TITLE_8 = "دبكات حماسي هجوله 2017";
    private static final String RINGTONE_TITLE_9 = "دبكات هجولة حبك ذابحني ذبح  2017";
    private static final String RINGTONE_TITLE_10 = "دبكات هجولة 2017";
    private static final String RINGTONE_TITLE_11 = "دبكات هجولة ريمكس حماس 2017";
    private static final String RINGTONE_TITLE_12 = "دبكات هجوله - 2017";
    private static final String RINGTONE_TITLE_13 = "دبكات هجوله - طرب طررررب";
    private static final String RINGTONE_TITLE_14 = "دبكات هجوله - معن المجروح 2017";
    private static final String RINGTONE_TITLE_15 = "\u062f\u0628\u0643\u0627\u062a \u0647\u062c\u0648\u0644\u0647 \u0637\u0631\u0628 \u0645\u0639\u0632\u0648\u0641\u0647 ";
    private static final String RINGTONE_TITLE_16 = "\u062f\u0628\u0643\u0627\u062a \u0647\u062c\u0648\u0644\u0647 \u0643\u0631\u062f\u064a\u0647 2017  \u0634\u0641 \u0634\u0641 \u0634\u0644\u0627\u0642";
    private static final String RINGTONE_TITLE_17 = "دبكات هجوله- مطلوبة 2017";
    private static final String RINGTONE_TITLE_18 = "دبكة طرب هجولة 2017";
    private static final String RINGTONE_TITLE_19 = "دبكة هجولة 2017 حماس إقلاع";
    private static final String RINGTONE_TITLE_20 = "\u062f\u0628\u0643\u0647 - 2017  \u0645\u062d\u0631\u0648\u0645 \u0645\u0646 \u0634\u0648\u0641\u062a \u0627\u062d\u0628\u0627\u0628\u064a";
    private static final String RINGTONE_TITLE_21 = "دبكه هجوله  اشخلها -2017";
    private static final String RINGTONE_TITLE_22 = "ريمكس مصري 2017 ضياع";
    private static final String RINGTONE_TITLE_23 = "كردي هجوله ١٧ جديد";
    private static final String RINGTONE_TITLE_24 = "كردي هجوله 2017";
    /**
     * This holds the same text as RINGTONE_TITLE_24, so two entries in the list show identical
     * titles but point at different raw resources.
     */
    private static final String RINGTONE_TITLE_25 = "كردي هجوله 2017";
    private static final String RINGTONE_TITLE_26 = "هجوله - دبكة شقد عاشرنا وحبينا 2017";

    /**
     * The dialog appears as soon as the task is constructed, before execute is called. This means
     * construction has to happen on the UI thread.
     */
    public LoadRingtonThread(Activity activity) {
        // If the activity does not implement ResultLoadListner, this cast throws
        // ClassCastException and no dialog is created.
        this.resultLoadListner = (ResultLoadListner) activity;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        dialog.show();
    }

    /**
     * This runs on a background thread. It publishes every entry separately rather than returning
     * the list, so the listener can receive entries as they are posted instead of waiting for the
     * task to end.
     */
    @Override
    protected Void doInBackground(String... strings) {


        List<RingtoneDetails> details = getRingtoneDetails();
        // Entries are published in list order, so the listener sees ringtone_1 first and
        // ringtone_26 last.
        for (int i = 0; i < details.size(); i++) {
            publishProgress(details.get(i));
        }

        // Nothing is returned because all data has already gone out through publishProgress.
        return null;
    }

    /**
     * AsyncTask runs this on the UI thread. Because each publishProgress call passes a single
     * entry, values always holds exactly one element here. That makes 26 calls to onResultLoad,
     * each with an array of length one.
     */
    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // The varargs array is passed straight to the listener. A listener that expects the whole
        // list in one call would only ever see one entry at a time.
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }

    /**
     * This runs on the UI thread after doInBackground returns, and after the progress updates it
     * posted have been delivered.
     */
    @Override
    protected void onPostExecute(Void aVoid) {
        // The isShowing check keeps dismiss from being called when the dialog is no longer on
        // screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }

    /**
     * Builds 26 entries in ascending order, so index i of the returned list holds
     * R.raw.ringtone_(i+1) with RINGTONE_TITLE_(i+1). For example, index 0 holds ringtone_1. It
     * reads only static constants and generated resource ids, and it does not touch the dialog, so
     * it can run on the worker thread. Each call returns a fresh list.
     */
    public List<RingtoneDetails> getRingtoneDetails() {
        List<RingtoneDetails> details = new ArrayList<>();

        // Each block follows the same three steps: create an entry, set the raw resource id and
        // matching title, then append it. Adding a ringtone means adding a title constant and one
        // more block in the position where it should appear.
        RingtoneDetails ringtone_1 = new RingtoneDetails();
        ringtone_1.setRingtoneid(R.raw.ringtone_1);
        ringtone_1.setTitle(RINGTONE_TITLE_1);
        details.add(ringtone_1);

        RingtoneDetails ringtone_2 = new RingtoneDetails();
        ringtone_2.setRingtoneid(R.raw.ringtone_2);
        ringtone_2.setTitle(RINGTONE_TITLE_2);
        details.add(ringtone_2);

        RingtoneDetails ringtone_3 = new RingtoneDetails();
        ringtone_3.setRingtoneid(R.raw.ringtone_3);
        ringtone_3.setTitle(RINGTONE_TITLE_3);
        details.add(ringtone_3);

        RingtoneDetails ringtone_4 = new RingtoneDetails();
        ringtone_4.setRingtoneid(R.raw.ringtone_4);
        ringtone_4.setTitle(RINGTONE_TITLE_4);
        details.add(ringtone_4);

        RingtoneDetails ringtone_5 = new RingtoneDetails();
        ringtone_5.setRingtoneid(R.raw.ringtone_5);
        ringtone_5.setTitle(RINGTONE_TITLE_5);
        details.add(ringtone_5);

        RingtoneDetails ringtone_6 = new RingtoneDetails();
        ringtone_6.setRingtoneid(R.raw.ringtone_6);
        ringtone_6.setTitle(RINGTONE_TITLE_6);
        details.add(ringtone_6);

        RingtoneDetails ringtone_7 = new RingtoneDetails();
        ringtone_7.setRingtoneid(R.raw.ringtone_7);
        ringtone_7.setTitle(RINGTONE_TITLE_7);
        details.add(ringtone_7);

        RingtoneDetails ringtone_8 = new RingtoneDetails();
        ringtone_8.setRingtoneid(R.raw.ringtone_8);
        ringtone_8.setTitle(RINGTONE_TITLE_8);
        details.add(ringtone_8);

        RingtoneDetails ringtone_9 = new RingtoneDetails();
        ringtone_9.setRingtoneid(R.raw.ringtone_9);
        ringtone_9.setTitle(RINGTONE_TITLE_9);
        details.add(ringtone_9);

        RingtoneDetails ringtone_10 = new RingtoneDetails();
        ringtone_10.setRingtoneid(R.raw.ringtone_10);
        ringtone_10.setTitle(RINGTONE_TITLE_10);
        details.add(ringtone_10);

        RingtoneDetails ringtone_11 = new RingtoneDetails();
        ringtone_11.setRingtoneid(R.raw.ringtone_11);
        ringtone_11.setTitle(RINGTONE_TITLE_11);
        details.add(ringtone_11);

        RingtoneDetails ringtone_12 = new RingtoneDetails();
        ringtone_12.setRingtoneid(R.raw.ringtone_12);
        ringtone_12.setTitle(RINGTONE_TITLE_12);
        details.add(ringtone_12);


        RingtoneDetails ringtone_13 = new RingtoneDetails();
        ringtone_13.setRingtoneid(R.raw.ringtone_13);
        ringtone_13.setTitle(RINGTONE_TITLE_13);
        details.add(ringtone_13);

        RingtoneDetails ringtone_14 = new RingtoneDetails();
        ringtone_14.setRingtoneid(R.raw.ringtone_14);
        ringtone_14.setTitle(RINGTONE_TITLE_14);
        details.add(ringtone_14);

        RingtoneDetails ringtone_15 = new RingtoneDetails();
        ringtone_15.setRingtoneid(R.raw.ringtone_15);
        ringtone_15.setTitle(RINGTONE_TITLE_15);
        details.add(ringtone_15);

        RingtoneDetails ringtone_16 = new RingtoneDetails();
        ringtone_16.setRingtoneid(R.raw.ringtone_16);
        ringtone_16.setTitle(RINGTONE_TITLE_16);
        details.add(ringtone_16);

        RingtoneDetails ringtone_17 = new RingtoneDetails();
        ringtone_17.setRingtoneid(R.raw.ringtone_17);
        ringtone_17.setTitle(RINGTONE_TITLE_17);
        details.add(ringtone_17);

        RingtoneDetails ringtone_18 = new RingtoneDetails();
        ringtone_18.setRingtoneid(R.raw.ringtone_18);
        ringtone_18.setTitle(RINGTONE_TITLE_18);
        details.add(ringtone_18);

        RingtoneDetails ringtone_19 = new RingtoneDetails();
        ringtone_19.setRingtoneid(R.raw.ringtone_19);
        ringtone_19.setTitle(RINGTONE_TITLE_19);
        details.add(ringtone_19);

        RingtoneDetails ringtone_20 = new RingtoneDetails();
        ringtone_20.setRingtoneid(R.raw.ringtone_20);
        ringtone_20.setTitle(RINGTONE_TITLE_20);
        details.add(ringtone_20);

        RingtoneDetails ringtone_21 = new RingtoneDetails();
        ringtone_21.setRingtoneid(R.raw.ringtone_21);
        ringtone_21.setTitle(RINGTONE_TITLE_21);
        details.add(ringtone_21);

        RingtoneDetails ringtone_22 = new RingtoneDetails();
        ringtone_22.setRingtoneid(R.raw.ringtone_22);
        ringtone_22.setTitle(RINGTONE_TITLE_22);
        details.add(ringtone_22);

        RingtoneDetails ringtone_23 = new RingtoneDetails();
        ringtone_23.setRingtoneid(R.raw.ringtone_23);
        ringtone_23.setTitle(RINGTONE_TITLE_23);
        details.add(ringtone_23);

        RingtoneDetails ringtone_24 = new RingtoneDetails();
        ringtone_24.setRingtoneid(R.raw.ringtone_24);
        ringtone_24.setTitle(RINGTONE_TITLE_24);
        details.add(ringtone_24);

        RingtoneDetails ringtone_25 = new RingtoneDetails();
        ringtone_25.setRingtoneid(R.raw.ringtone_25);
        ringtone_25.setTitle(RINGTONE_TITLE_25);
        details.add(ringtone_25);

        RingtoneDetails ringtone_26 = new RingtoneDetails();
        ringtone_26.setRingtoneid(R.raw.ringtone_26);
        ringtone_26.setTitle(RINGTONE_TITLE_26);
        details.add(ringtone_26);

        // The list is returned in insertion order, and doInBackground publishes it in that order.
        return details;
    }
}
