/*
 * Runs one quiz, where Frage supplies the questions, answer options and scoring, and user records
 * each question with the given and correct answer. Each question appears either as radio buttons
 * or as up to three text fields. nextbtn stores the current answer, advances Questionnumber and
 * redraws; after the last question it computes the score and starts userresult with the recorded
 * arrays. Questionnumber and useransweridx move together, and useranswer holds the pending choice
 * between taps. Banner and interstitial ads load in onCreate.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class thema extends AppCompatActivity {
    public String mythema;
    public TextView Question,themname,questionnumber;
    Frage fragen;
    public TextView nextbtn;
    public Typeface tf;
    public int Questionnumber=0;
    public EditText answerfeld1,answerfeld2,answerfeld3;
    public boolean next = true;
    EditText[] textfeldss;
    /**
     * One entry per question, filled as nextbtn moves on and handed to fragen.checkanswer for
     * scoring at the end.
     */
    public int useranswerarray[];
    /**
     * Index of the checked radio button for the current question; it is -1 while nothing is
     * chosen.
     */
    public  int useranswer=-1;
    public  int useransweridx=0;
    /**
     * Running score from text-field questions, added to the radio-button score at the end.
     */
    int Notefortextfeldquestion=0;

        RadioGroup rgp;

    user Topuser;

    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so these calls
        // come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_relativsatz);
        // Must run before Writeanswer, which uses rgp.
        init();
        answerfeld1 = findViewById(R.id.answer1);
        answerfeld2 = findViewById(R.id.answer2);
        answerfeld3 = findViewById(R.id.answer3);
        textfeldss=new EditText[]{ answerfeld1, answerfeld2, answerfeld3};
        setad();
        //creat Fragen, benötigt Thema und context
        mythema = getIntent().getStringExtra("thema");
        String typfrage=getIntent().getStringExtra("typ");
        // "typ" must be present. "notif" takes the prepared Frage from the intent, and any other
        // value builds one from the theme name. In both cases user gets arrays sized to the
        // question count.
        if (typfrage.equals("notif")){
            mythema ="Neue Übung";
            fragen=(Frage)getIntent().getExtras().getSerializable("notiffragen");
            Topuser= new user(fragen.getnumberofquestion());
        }
        else {
            fragen = new Frage(mythema, getApplicationContext(), "nrml", null);
            Topuser= new user(fragen.getnumberofquestion());
        }

        TextStyle();
        //init nextbtn Fontstyle und dem Fragenanzahltext

        if(typfrage.equals("notif")) {
            themname.setText("Neue Übung");
        }
        else{
            // Drops the last two characters after underscores become spaces, so "ab_cdu1" shows as
            // "ab cd". The second delete uses the original length minus two, which after the first
            // delete is the new last index.
            String themename=mythema.replace("_"," ");
            StringBuilder sb=new StringBuilder(themename);
            sb.deleteCharAt(themename.length()-1);
            sb.deleteCharAt(themename.length()-2);
            themname.setText(sb.toString());
        }

        // TextStyle above must run first, since these methods draw into the views it looks up.
        writequestion();
        Writeanswer();
        useranswerarray=new int[fragen.getnumberofquestion()];
        RadioGroup rb=findViewById(R.id.anwergroupe);
        // Each button carries its loop index as id, so the child index read here matches the
        // option order from getantwort.
        rb.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                useranswer=rgp.indexOfChild(findViewById(rgp.getCheckedRadioButtonId())); //get answer index(text)
            }
        });

        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad));

        // Create ad request.
        final AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloads after each close so a fresh ad can be ready for the next show.
                mInterstitialAd.loadAd(adRequestBuilder.build());
            }
        });
        // Begin loading your interstitial.
        mInterstitialAd.loadAd(adRequestBuilder.build());
    }
    public void setad(){
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    public void TextStyle(){
        tf= Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/orangen.ttf");
        nextbtn=findViewById(R.id.nextbtn);
        questionnumber=findViewById(R.id.questionnumber);
        themname=findViewById(R.id.themname);
        themname.setTypeface(tf);
        questionnumber.setTypeface(tf);
        nextbtn.setTypeface(tf);
        Question=findViewById(R.id.questionid);
        Question.setTypeface(tf);
    }
    public void writequestion(){
        // Shows Questionnumber as it is, starting from 0.
        questionnumber.setText("Frage Nummer "+ Questionnumber +":");
        if(Questionnumber<fragen.getnumberofquestion()) {
            String Frage1 = fragen.getfrage(Questionnumber);
            Question.setText(Frage1);
        }
    }
    /**
     * Shows the first n of the three fields. A question with more than three text answers would
     * index past the end of textfeldss.
     */
    public void Puttextfeld(){
        rgp.clearCheck();
        rgp.removeAllViews(); //remove old questions answers
        int nbofanswers=fragen.getnumberofanswerfromQuestion(Questionnumber);
        for(int i=0; i<nbofanswers;i++){
            textfeldss[i].setVisibility(View.VISIBLE);
            textfeldss[i].setTypeface(tf);
            textfeldss[i].clearComposingText();
            textfeldss[i].setHint("Antwort...");
            textfeldss[i].setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.useredittextanswersize));
        }
    }
    public void init(){
        rgp=findViewById(R.id.anwergroupe);
    }

    public void Writeanswer(){
        if (Questionnumber<fragen.getnumberofanswer()) {
            if (fragen.isQuestionwithTextfeld(Questionnumber) == true) {
                Puttextfeld();
            // This is the value setuseranswer stores for a text-field question before it resets
            // useranswer to -1.
            useranswer = 1111;
        }

            else {
                rgp.clearCheck();
                rgp.removeAllViews(); //löscht die Antworten der vorigen Frage
                rgp = findViewById(R.id.anwergroupe);
                String[] Antworten = fragen.getantwort(Questionnumber);
                for (int i = 0; i < Antworten.length; i++) {
                    RadioButton radioButton = new RadioButton(this); //create radibuttonnow
                    radioButton.setText(Antworten[i]); //set text
                    radioButton.setTypeface(tf);
                    radioButton.setTextSize(35);
                    // Using the index as id lets the change listener and getspecificanswer treat
                    // the checked button as an option index.
                    radioButton.setId(i); //set index als id
                    radioButton.setGravity(Gravity.CENTER);
                    radioButton.setTextColor(Color.parseColor("#FF1630A4"));
                    RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    rgp.addView(radioButton, rprms);
                }
            }
        }
    }

    /**
     * Must run while Questionnumber still points at the current question. It reads, clears and
     * hides that question's fields, then adds their score from checktexfeldanswer to
     * Notefortextfeldquestion.
     */
    public String[] getuseranswerfromtextfeld(){
        String[] useranswer=new String[fragen.getnumberofanswerfromQuestion(Questionnumber)];
        for( int i=0;i<useranswer.length;i++){
            useranswer[i]=textfeldss[i].getText().toString();
            textfeldss[i].setText(""); //nach Gebrauch wiederingedichte
        }

        int nbofanswers=fragen.getnumberofanswerfromQuestion(Questionnumber);
        for(int i=0; i<nbofanswers;i++){
            textfeldss[i].setVisibility(View.INVISIBLE);
            textfeldss[i].setTypeface(tf);}
      Notefortextfeldquestion=Notefortextfeldquestion+fragen.checktexfeldanswer(useranswer,Questionnumber);
        return useranswer;
    }

    public void setuseranswer(){
         // Stored before the text-field branch resets useranswer, so a text question records the
         // value Writeanswer set for it.
         useranswerarray[useransweridx]=useranswer;
        if(fragen.isQuestionwithTextfeld(Questionnumber)){
            Topuser.setuseranswer(fragen.getfrage(Questionnumber),getuseranswerfromtextfeld(),fragen.gettrueanswer(Questionnumber));
            useranswer=-1; //residu zu lösschen um countprojekt bei der prüfung zu vermeiden
        }
        if(!fragen.isQuestionwithTextfeld(Questionnumber)) {
            Topuser.setuseranswer(fragen.getfrage(Questionnumber), fragen.getspecificanswer(Questionnumber, useranswer), fragen.gettrueanswer(Questionnumber));
        }
    }

// btn_next
    public void nextbtn(View v){ //fait la correction ,ajout le note etc..
        ScrollView scroll=findViewById(R.id.scrol);
        scroll.fullScroll(ScrollView.FOCUS_UP);
        // v may be null; the keyboard is hidden only when a view supplies a window token.
        if (v!=null){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);}
        // Marks the last question: with five questions, this branch runs when Questionnumber is 4.
        if(Questionnumber >= fragen.getnumberofquestion()-1){

            try {
                setuseranswer();
                // setuseranswer must come first so the last answer is in useranswerarray and
                // Topuser before scoring.
                Topuser.setnote(fragen.checkanswer(useranswerarray)+Notefortextfeldquestion); //getnoteAndSetuseranswer
                Topuser.setNotanswered(fragen.notanswered);
                Intent result=new Intent(this,userresult.class);
                result.putExtra("note",Topuser.getnote());
                result.putExtra("totalepoint",fragen.getTotalePoint());
                result.putExtra("useranswer",Topuser.useranswerarray);
                result.putExtra("trueanswer",Topuser.trueanswerarray);
                result.putExtra("userQuestion",Topuser.userQuestionarray);
                //  show interstitial ad if the user
                for (int ad=0;ad<10;ad++){
                    if(mInterstitialAd.isLoaded()){ //macht user interstitial ad einmal , wenn die letzte Frage beatwortet hat
                        mInterstitialAd.show();
                        break;
                    }
                    if (ad==9){
                        break;
                    }
                }
                startActivity(result);
            }//result zeige noteJeusr
            catch(Exception e){
                Intent backact= new Intent( this, MainActivity.class); //imposible sinn Frage ohne antworten?
                startActivity(backact);
            }
        }

        else {
            // Order matters here: the answer is saved against the current Questionnumber, then the
            // index moves on and the next question and options are drawn.
            setuseranswer();
            Questionnumber = Questionnumber + 1;
            writequestion();
            Writeanswer();
            useransweridx ++;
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

}
