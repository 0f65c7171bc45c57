/*
 * Shows a finished quiz as a scrolling list. onCreate reads three string arrays from the launching
 * intent: the questions, the user's answers and the right answers. It hands them to
 * listviewadapterr, which builds one row per question. A banner ad is loaded into the layout's ad
 * view on creation. Back and the menu handler both return to MainActivity; back also clears the
 * activities above it and closes this screen.
 */
package com.bralabex.app2017.Quizapp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class SeeResult extends AppCompatActivity {
    public String[] userQuestionarray;
    public String[] useranswerarray;
    public  String[] trueanswerarray;

    public InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_see_result);
        setad();
        Intent intent=getIntent();
        userQuestionarray =intent.getStringArrayExtra("frage");
        useranswerarray=intent.getStringArrayExtra("useranswer");
        // This assignment replaces the array read under "frage", so the list shows the
        // "userQuestion" extra.
        userQuestionarray=intent.getStringArrayExtra("userQuestion");
        trueanswerarray=intent.getStringArrayExtra("trueanswer");
        ListView lisview = findViewById(R.id.list);
        // The three arrays are read in parallel by row position. The answer arrays must be at
        // least as long as the question array, because getCount takes its length from that one.
        listviewadapterr listviadapt=new listviewadapterr(userQuestionarray,useranswerarray,trueanswerarray);
        lisview.setAdapter(listviadapt);
    }


    public void setad(){
        MobileAds.initialize(getApplicationContext(), getString(R.string.banner_ad_unit_id));
        AdView mAdView = findViewById(R.id.adViewmain);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed(){
        Intent backact= new Intent( this, MainActivity.class);
        // CLEAR_TOP with NEW_TASK brings up MainActivity and removes any activities above it in
        // the task. finish then drops this screen too, so back never returns here.
        backact.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(backact);
        finish();
    }
    /**
     * Public with a single View parameter, the shape an XML onClick handler needs. Unlike the back
     * key, it sets no flags and does not finish this activity.
     */
    public void startmenu(View v){
        Intent backact=new Intent(this,MainActivity.class);
        startActivity(backact);
    }

    /**
     * Adapter backed directly by the three arrays; each item's id is simply its position.
     */
    class listviewadapterr extends BaseAdapter{
        Context context;
        public  String[] Questionarray;
        public  String[] useranswerarray;
        public  String[] trueanswerarray;

        public listviewadapterr(String[] Question,String[] useranswer,String[] trueanswer){
            this.context=context;
            this.Questionarray=Question;
            this.useranswerarray=useranswer;
            this.trueanswerarray=trueanswer;
        }
        @Override
        public int getCount() {
            return Questionarray.length;
        }

        @Override
        public Object getItem(int position) {
            return Questionarray[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row without a parent on every call, then fills its three text views
            // in the asset font.
            View view1=getLayoutInflater().inflate(R.layout.row,null);
            TextView questionview=view1.findViewById(R.id.Question);
            TextView useranswer=view1.findViewById(R.id.useranswer);
            TextView trueanswerr=view1.findViewById(R.id.trueanswerr);
            Typeface tf= Typeface.createFromAsset(getApplicationContext().getAssets(),"fonts/orangealt.ttf");
            useranswer.setText("Ihre Antwort :"+useranswerarray[position]);
            // Numbering is one-based for display: position 0 gives "1.Frage " followed by the
            // question text.
            questionview.setText((position+1)+".Frage "+Questionarray[position]);
            trueanswerr.setText("Richtige Antwort :"+trueanswerarray[position]);
            useranswer.setTypeface(tf);
            questionview.setTypeface(tf);
            trueanswerr.setTypeface(tf);
            return view1;
        }
    }

}
