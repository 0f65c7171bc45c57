/*
 * Receives a question pushed through the Firebase Realtime Database node "Question" and stores it
 * as a row in the local ubung table. Its exercise name is then shown in a text view and in a
 * dialog. When the user taps to open it, an interstitial ad is shown if one has loaded. Closing
 * the ad, or not getting one, leads to startactivity, which opens the thema screen with a Frage
 * built from the last stored row. initdb must have run before startactivity, since initdb fills
 * arrayli.
 */
package com.bralabex.app2017.Quizapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

public class Notiact extends AppCompatActivity {
    private DatabaseReference mPostReference;
    private FirebaseDatabase database;
    private DatabaseReference myRef;
    private DatabaseReference mDatabase;
    /**
     * Latest value read from the Question node; initdb copies its fields into a new row.
     */
    public Questions ques;
    public String Frage;
    public String Antworten;
    public String Losung;
    public String Fragentyp;
    public Dbconnectionslocale db;
    /**
     * All stored rows, refreshed by initdb; the last element is treated as the current question.
     */
    public List<Question> arrayli;
    public InterstitialAd mInterstitialAd;
    private ValueEventListener questionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notiact);



        database = FirebaseDatabase.getInstance();
         myRef = database.getReference("Question");
        // addValueEventListener fires once with the current value and again on every change, until
        // onDestroy removes it. Each call with a question inserts a new row, so the same question
        // can be stored more than once.
        questionListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                    // getValue maps the node's keys onto Questions fields and returns null when
                    // the node has no value, which skips the insert.
                    ques = dataSnapshot.getValue(Questions.class);
                    if (ques != null)
                        initdb();

            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Failed to read value

            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad));
        // The builder is kept so that onAdClosed can request a fresh ad for the next tap.
        final AdRequest.Builder adRequestBuilder=new AdRequest.Builder();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
               // An interstitial can be shown only once, so a new one is requested before
               // navigating to let a later tap show an ad again.
               mInterstitialAd.loadAd(adRequestBuilder.build());
                Notiact.this.startactivity();

            }
        });
        mInterstitialAd.loadAd(adRequestBuilder.build());

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRef.removeEventListener(questionListener);
    }
    public void dialog(String txt){
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed with the back key or by touching outside it.
        dialogBuilder.setCancelable(false);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_notiact, null);
        dialogBuilder.setView(dialogView);
        TextView dialogtitle=dialogView.findViewById(R.id.dialogtitle);
        TextView view=dialogView.findViewById(R.id.dialogtext);


        dialogtitle.setText(txt);


        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();
    }
    public void setad(){
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        AdView mAdView = findViewById(R.id.adViewnoti);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);}


    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }
    public String[] stringtoarray(String string){

        // Example: "a--b" gives {"a", "b"}.
        return  string.split("--");
    }

    public void startactivity(){

        Intent thema1 = new Intent(this, thema.class);
        // Two spaces are appended to the exercise name, both in this extra and in the Frage topic.
        thema1.putExtra("thema", arrayli.get(arrayli.size()-1).Ubname +"  ");
        thema1.putExtra("typ", "notif");

        // The "notif" type makes Frage parse the row's packed fields instead of loading a topic
        // database, so the context and topic are not used there.
        Frage frage = new Frage(arrayli.get(arrayli.size()-1).Ubname +"  ", getApplicationContext(), "notif",arrayli.get(arrayli.size()-1));

        // Frage is Serializable, so it is passed whole as an extra.
        thema1.putExtra("notiffragen",frage);
        startActivity(thema1);

    }

    public void initdb(){
        db = new Dbconnectionslocale(this,"ubngg1");
       db.InsertRow(ques.Frage,ques.Antworten,ques.Losung,ques.Fragetyp,ques.Ubname );
        // Every row is re-read after the insert, and the last element of that list is what the
        // view and dialog show.
        arrayli = db.getAllquestions();
        TextView themaubung=findViewById(R.id.themaubung);
        themaubung.setText(arrayli.get(arrayli.size()-1).Ubname);
        dialog(arrayli.get(arrayli.size()-1).Ubname);

    }
    public void dialogopen(View view) {

        // isLoaded is checked up to ten times back to back. If an ad has loaded, show() runs and
        // startactivity follows from onAdClosed; otherwise the tenth check goes straight to
        // startactivity.
        for(int i=0;i<10;i++) {
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                break;
            }
            else if(i==9){
                startactivity();
                return;

            }

        }

    }
}
