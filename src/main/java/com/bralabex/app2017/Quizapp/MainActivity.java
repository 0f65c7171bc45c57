/*
 * Builds the start menu: a vertical list of tappable topic titles, each opening the exercise
 * screen for its topic. themen and exernumber are parallel arrays, and each generated TextView's
 * id is its index, so the shared click listener can look up both. The last entry, "Neue Übungen",
 * counts its exercises from rows in the local database and is launched with typ "notif"; all
 * others get "nrml". onCreate also loads the banner ad and subscribes to the B1Test messaging
 * topic.
 */
package com.bralabex.app2017.Quizapp;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;

public class MainActivity extends AppCompatActivity {
    /**
     * Exercise count per topic, at the same index as themen.
     */
    public int[] exernumber;
    public String[] themen;
    public Typeface tf;

    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setad();
    
        FirebaseMessaging.getInstance().subscribeToTopic("B1Test");
        themen = new String[]{"Konjunktiv_1", "Konjunktiv_2", "Präpositionen", "Passiv", "Dativ_oder_Akkusativ", "Lokale_Präpositionen",
                "Reflexive_Verben", "Wechselpräpositionen_Wo_Wohin", "komparativ", "Relativsatz", "Neue Übungen"
        };
        // Must keep the same length and order as themen; the last value is the current row count
        // of the local ubung table.
        exernumber = new int[]{2, 1, 2, 2, 1, 2, 2, 1, 1, 1,getneuexercices()};
        // tf must be set before set() runs, since every menu entry uses it.
        tf = Typeface.createFromAsset(getApplicationContext().getAssets(), "fonts/orangealt.ttf");
        TextView Title=findViewById(R.id.Title);
        TextView thema=findViewById(R.id.thema);
        thema.setTypeface(tf);
        Title.setTypeface(tf);
        set();
        scrapquestion();
        FirebaseDatabase.getInstance().getReference("Question");
   }

    public void setad(){
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        AdView mAdView = findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Both branches pass theme and exernb; only the typ extra differs.
     */
    public void startexerpage(String theme,int exenb){
        if(theme.equals("Neue Übungen")) {
            Intent relativ = new Intent(this, exercicespage.class);
            relativ.putExtra("theme", theme);
            relativ.putExtra("exernb", exenb);
            relativ.putExtra("typ", "notif");
            startActivity(relativ);
        }
        else{
            Intent relativ = new Intent(this, exercicespage.class);
            relativ.putExtra("theme", theme);
            relativ.putExtra("exernb", exenb);
            relativ.putExtra("typ", "nrml");
            startActivity(relativ);
        }

    }
    /**
     * Creating the helper with "ubngg1" still opens Deutscha.db, and the count covers all rows of
     * table ubung.
     */
    public int getneuexercices(){
        Dbconnectionslocale db = new Dbconnectionslocale(this,"ubngg1");
        List<Question> arrayli = db.getAllquestions();

        return arrayli.size();
    }
    public void scrapquestion(){
        FirebaseDatabase.getInstance().getReference("Antworten");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    public void btndb(View view) {
    }
    public void set(){

        // One listener serves every entry, and the view id selects the topic.
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() <= themen.length)
                    startexerpage(themen[v.getId()],exernumber[v.getId()]);

            }
        };

        for (int toShow = 0; toShow < themen.length; toShow++) {
            TextView btn = new TextView(this);
            // The id equals the index into themen and exernumber, which onClick relies on.
            btn.setId(toShow);
            btn.setOnClickListener(clicks);
            // Underscores become spaces only for display, so "Konjunktiv_1" shows as "*Konjunktiv
            // 1" while the unchanged name is what gets passed on.
            btn.setText("*"+themen[toShow].replace("_"," "));
            // getDimension returns pixels, which is why COMPLEX_UNIT_PX is used below.
            int sizetx=(int) getResources().getDimension(R.dimen.themsname);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizetx);
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(Color.parseColor("#B52F26"));
            btn.setTypeface(tf);
            LinearLayout exce = findViewById(R.id.menuid);
            exce.addView(btn);


        }

    }

}
