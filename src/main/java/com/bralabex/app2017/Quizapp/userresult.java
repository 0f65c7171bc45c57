/*
 * Shows a finished quiz's score as a fraction, a star rating and a grade word, then passes the
 * question, user answer and correct answer arrays on to the SeeResult screen. onCreate reads the
 * score, question count and arrays from the launching intent before setresult uses them. The
 * button tries to show an interstitial ad first, and SeeResult opens when that ad closes or on
 * every second click while no ad is loaded. Back always returns to MainActivity.
 */
package com.bralabex.app2017.Quizapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class userresult extends AppCompatActivity {

    public int Note=1;
    public int numberofquestion=1;
    public String[]   useranswerarray;
    public String[]   userQuestionarray;
    public String[]   trueanswerarray;

    public Typeface tf;
    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userresult);

        // tf must be set before setresult runs, because setresult applies it to the score and
        // message views.
        tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/orangen.ttf");

        TextView ergebnis=findViewById(R.id.Ergebnistxt);
        ergebnis.setTypeface(tf);


        Intent intent =getIntent();
        // Falls back to -1 when the extra is absent.
        Note=intent.getIntExtra("note",-1);

        // Falls back to 1; this value is the divisor in setresult and raitingmsg, so it must not
        // be zero.
        numberofquestion=intent.getIntExtra("totalepoint",1);

        useranswerarray=intent.getStringArrayExtra("useranswer");
        userQuestionarray=intent.getStringArrayExtra("userQuestion");
        trueanswerarray=intent.getStringArrayExtra("trueanswer");



        // Runs only after all extras are read, since it depends on Note and numberofquestion.
        setresult();




        // Prepare an InterstitialAd
        mInterstitialAd = new InterstitialAd(userresult.this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad));
        // Load ads into Interstitial Ads
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Loads a fresh ad so a later click can show one again, then opens the results
                // screen.
                mInterstitialAd.loadAd(adRequestBuilder.build());
                Seeresultbtn();
            }
        });



        mInterstitialAd.loadAd(adRequestBuilder.build());


        TextView nextbtn=findViewById(R.id.seeresbtn);
        nextbtn.setOnClickListener(new View.OnClickListener() {

            // Counts clicks that found no loaded ad; it lives in this listener, so it persists
            // across clicks.
            public int ad=0;
            @Override
            public void onClick(View v) {


                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }else {
                    // Without a loaded ad the first click does nothing and the second resets the
                    // count, requests another ad and opens SeeResult.
                    ad++;
                    if (ad==2){
                        ad=0;
                        requestNewInterstitial();
                        Seeresultbtn();

                    }

                }

            }
        });


        setad();

    }

    private void requestNewInterstitial() {
        // Unlike the request in onCreate, this one adds a test device entry before loading.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    public void setad() {

        // Initializes the ads SDK before the banner request is sent.
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        AdView mAdView = findViewById(R.id.adViewmain);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


    }



    public void setresult() {


        TextView ress = findViewById(R.id.ressult);
        ress.setText(Note + "/" + numberofquestion);
        ress.setTypeface(tf);

        RatingBar starnote = findViewById(R.id.ratingBar);

        // Integer percent, then 0.05 stars per point. Example: Note 7 of 8 gives 700 / 8 = 87, and
        // 87 * 0.05 = 4.35 stars, so 100 percent gives 5.
        int notepor = Note * 100 / numberofquestion;
        double rating = notepor * 0.05;

        starnote.setRating((float) rating);

        TextView ressmsg = findViewById(R.id.resmsg);
        ressmsg.setText(raitingmsg());
        ressmsg.setTypeface(tf);

    }

    public String raitingmsg() {

        // Same integer percent as setresult. Example: 87 falls in 75 to 90 and gives "Gut".
        // Anything below 50, or above 100, gives "Nicht ausreichend".
        int notepor = Note * 100 / numberofquestion;

        String message="";

        if (notepor >= 91 && notepor <= 100) {
            message = "Sehr gut ";
        } else if (notepor < 91 && notepor >= 75) {

            message = "Gut";
        } else if (notepor < 75 && notepor >= 58) {
            message = "Befriedigen";
        } else if (notepor < 58 && notepor >= 50) {

            message = "Ausreichend";

        } else
            message = "Nicht ausreichend";


        return  message;
    }

    /**
     * Does the same as the no-argument overload, ignoring the view.
     */
    public void Seeresultbtn(View view) {

        Intent intent=new Intent(this,SeeResult.class);
        intent.putExtra("useranswer",useranswerarray);
        intent.putExtra("trueanswer",trueanswerarray);
        intent.putExtra("userQuestion",userQuestionarray);
        startActivity(intent);

    }


    public void Seeresultbtn() {

        Intent intent=new Intent(this,SeeResult.class);
        intent.putExtra("useranswer",useranswerarray);
        intent.putExtra("trueanswer",trueanswerarray);
        intent.putExtra("userQuestion",userQuestionarray);
        startActivity(intent);

    }
    @Override
    public void onBackPressed() {
        Intent backact=new Intent(this,MainActivity.class);
        // CLEAR_TOP drops activities above an existing MainActivity, and finish then closes this
        // screen as well.
        backact.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        backact.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(backact);
        finish();
    }
}
