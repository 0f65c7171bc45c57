/*
 * Subscribes to the "Question" node of Firebase Realtime Database and maps each snapshot into a
 * Questions object. It then refreshes the screen from the local question store. setdb opens that
 * store, loads all stored questions and shows the name of the last one. The listener is detached
 * in onDestroy.
 */
package com.bralabex.app2017.Quizapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

public class Testa extends AppCompatActivity {
    public Questions ques;
    public Dbconnectionslocale db;
    public List<Question> arrayli;

    private FirebaseDatabase database;
    private DatabaseReference myRef;
    private ValueEventListener questionListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testa);

        database=FirebaseDatabase.getInstance();
        myRef=database.getReference("Question");
        // addValueEventListener fires once with the current data and again on every change, until
        // onDestroy removes it, so setdb runs each time.
        questionListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // getValue maps the snapshot's fields onto Questions and the result is kept in
                // ques; setdb reads only the local store.
                ques=dataSnapshot.getValue(Questions.class);
                setdb();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        myRef.removeEventListener(questionListener);
    }
    public void setdb(){
        // A new Dbconnectionslocale is created on every data change. It is opened under the same
        // name, "ubngg1", that exercicespage uses.
        db=new Dbconnectionslocale(this,"ubngg1");
        arrayli=db.getAllquestions();
        TextView themaubung=findViewById(R.id.ubname);
        // Takes the last entry; with none stored the name stays empty.
        if (!arrayli.isEmpty())
            themaubung.setText(arrayli.get(arrayli.size()-1).Ubname);
    }
}
