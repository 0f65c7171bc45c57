/*
 * Lists the exercises of a theme as tappable text views added to the exce container, then opens
 * the quiz screen thema for the one tapped. When "typ" is "notif", the list comes from the
 * questions in the local store, and each tap builds a Frage from the chosen question. Otherwise
 * nbexer numbered entries are made, and a tap opens the theme name with a u1 to u6 suffix. A
 * banner ad is loaded after the list is built.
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

import java.util.List;

public class exercicespage extends AppCompatActivity {
    public String mytheme;
    public  int nbexer;
    public Typeface tf;
  public String theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        tf = Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/orangealt.ttf");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercicespage);
        Intent intent=getIntent();
        mytheme=intent.getStringExtra("theme");
        // Defaults to one exercise when the intent carries no "exernb".
        nbexer=intent.getIntExtra("exernb",1);

        // The intent must carry a "typ" extra, since equals is called on it directly.
        if(getIntent().getStringExtra("typ").equals("notif")){
            setNotifivationubung();
        }
        else{
            set();
        }

        setad();
    }
    public void setad(){
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        AdView  mAdView = findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

    }


    /**
     * Passes "normale" as typ, so thema builds its questions from the theme name rather than from
     * a serialized Frage.
     */
    public void Startthema(String thema1) {
       Intent relativ = new Intent(this, thema.class);

        relativ.putExtra("thema", thema1);
        relativ.putExtra("typ","normale");
        startActivity(relativ);
    }
    public void set(){
        View.OnClickListener clicks=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button's id is its zero-based loop index, so id 2 on theme "X" opens "Xu3".
                // Ids from 6 up match no case, and tapping them does nothing.
                switch (v.getId()){
                    case 0:
                        Startthema(mytheme+"u1");
                        break;
                    case 1:
                        Startthema(mytheme+"u2");
                        break;
                    case 2:
                        Startthema(mytheme+"u3");
                        break;
                    case 3:
                        Startthema(mytheme+"u4");
                        break;
                    case 4:
                        Startthema(mytheme+"u5");
                        break;
                    case 5:
                        Startthema(mytheme+"u6");
                        break;
                }
            }
        };
        // Makes nbexer buttons labelled from "Übung1". Their ids start at 0 so they line up with
        // the switch cases above.
        for (int toShow = 0; toShow < nbexer; toShow ++ ) {
            TextView btn;
            btn = new TextView(this);
            btn.setId(toShow);
            btn.setOnClickListener(clicks);
            btn.setText("Übung" + (toShow + 1));
            // getDimension returns pixels, so the size is set in pixels.
            int size= (int) (this.getResources().getDimension(R.dimen.exertxt));
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(Color.parseColor("#B52F26"));
            btn.setTypeface(tf);
            LinearLayout exce=this.findViewById(R.id.exce);
            exce.addView(btn);
        }

    }
    @Override
    public void onBackPressed(){
        Intent backact= new Intent( this, MainActivity.class);
        backact.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(backact);
        finish();
    }


    //NEUE UBUNG SET BY NOTIFIVATION
    public void Startthemanotification(int id,Dbconnectionslocale db){
        Intent thema1 = new Intent(this, thema.class);
        thema1.putExtra("thema","Neue Übung");
        thema1.putExtra("typ", "notif");
        Frage fragen = new Frage("Neuubung", getApplicationContext(),"notif",db.getquestion(id));

        thema1.putExtra("notiffragen", fragen);
        startActivity(thema1);
    }
    public void setNotifivationubung(){
        // Final so the click listener can use the same store to fetch the tapped question.
        final Dbconnectionslocale db=new Dbconnectionslocale(this,"ubngg1");
        List<Question> questions=db.getAllquestions();
        View.OnClickListener clicks=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Startthemanotification(v.getId(),db);
            }
        };
        for ( Question ques:questions ) {
            TextView btn; //Instiating button on each run
            btn = new TextView(this);
            // The stored question id doubles as the view id, which is how the click listener
            // learns which question was tapped.
            btn.setId(ques.id);
            btn.setOnClickListener(clicks);
            btn.setText(ques.Ubname);
            int size=(int) this.getResources().getDimension(R.dimen.themsname);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            btn.setGravity(Gravity.CENTER);
            btn.setTextColor(Color.parseColor("#B52F26"));
            btn.setTypeface(tf);
            LinearLayout exce=this.findViewById(R.id.exce);
            exce.addView(btn);
        }
    }
}
